/*
 * Navigation arguments for the safety shutoff screen, carrying an optional group id and group name
 * that both default to null. They convert to and from a Bundle or a SavedStateHandle under the
 * same "groupId" and "groupName" keys.
 */
package com.dratabex.noma.ui.device.watercontrollergroup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WaterControllerGroupSafetyShutoffFragmentArgs(
  val groupId: String? = null,
  val groupName: String? = null
) : NavArgs {
  /**
   * Writes both keys even when their values are null, so fromBundle finds the keys present and
   * reads null back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("groupId", this.groupId)
    result.putString("groupName", this.groupName)
    return result
  }

  /**
   * Uses the same keys as toBundle, so either form round-trips to an equal instance.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("groupId", this.groupId)
    result.set("groupName", this.groupName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WaterControllerGroupSafetyShutoffFragmentArgs {
      // Sets this class's loader on the Bundle before any read, so its contents are unparcelled
      // with it.
      bundle.setClassLoader(WaterControllerGroupSafetyShutoffFragmentArgs::class.java.classLoader)
      val __groupId : String?
      if (bundle.containsKey("groupId")) {
        __groupId = bundle.getString("groupId")
      } else {
        __groupId = null
      }
      val __groupName : String?
      if (bundle.containsKey("groupName")) {
        __groupName = bundle.getString("groupName")
      } else {
        __groupName = null
      }
      return WaterControllerGroupSafetyShutoffFragmentArgs(__groupId, __groupName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        WaterControllerGroupSafetyShutoffFragmentArgs {
      val __groupId : String?
      if (savedStateHandle.contains("groupId")) {
        // Same rule as fromBundle: a key that is present, even with a null value, is read; an
        // absent key yields null.
        __groupId = savedStateHandle["groupId"]
      } else {
        __groupId = null
      }
      val __groupName : String?
      if (savedStateHandle.contains("groupName")) {
        __groupName = savedStateHandle["groupName"]
      } else {
        __groupName = null
      }
      return WaterControllerGroupSafetyShutoffFragmentArgs(__groupId, __groupName)
    }
  }
}
