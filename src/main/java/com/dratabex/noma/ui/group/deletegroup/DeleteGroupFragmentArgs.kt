/*
 * Carries the optional groupId argument for the delete-group screen, either as a Bundle or as a
 * SavedStateHandle. Each to/from pair uses the same "groupId" key, so an argument written by one
 * side is read back by the other.
 */
package com.dratabex.noma.ui.group.deletegroup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeleteGroupFragmentArgs(
  val groupId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("groupId", this.groupId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("groupId", this.groupId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeleteGroupFragmentArgs {
      // The class loader is set before the bundle is read.
      bundle.setClassLoader(DeleteGroupFragmentArgs::class.java.classLoader)
      val __groupId : String?
      if (bundle.containsKey("groupId")) {
        __groupId = bundle.getString("groupId")
      } else {
        __groupId = null
      }
      return DeleteGroupFragmentArgs(__groupId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeleteGroupFragmentArgs {
      val __groupId : String?
      if (savedStateHandle.contains("groupId")) {
        // The stored value is read as a String? to match the field's type.
        __groupId = savedStateHandle["groupId"]
      } else {
        __groupId = null
      }
      return DeleteGroupFragmentArgs(__groupId)
    }
  }
}
