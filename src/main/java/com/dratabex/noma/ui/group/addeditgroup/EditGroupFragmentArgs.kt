/*
 * Holds the two optional arguments of the group edit screen. It converts them to and from a Bundle
 * or a SavedStateHandle under the keys "groupUuid" and "groupName". Both properties default to
 * null, and a key missing from the source also gives null. So a round trip through either form
 * returns the same values.
 */
package com.dratabex.noma.ui.group.addeditgroup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class EditGroupFragmentArgs(
  public val groupUuid: String? = null,
  public val groupName: String? = null
) : NavArgs {
  /**
   * Null values are stored as well, so both keys are always present in the returned bundle.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("groupUuid", this.groupUuid)
    result.putString("groupName", this.groupName)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("groupUuid", this.groupUuid)
    result.set("groupName", this.groupName)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditGroupFragmentArgs {
      // Set before any value is read, so the bundle unpacks its contents with this class's loader.
      bundle.classLoader = EditGroupFragmentArgs::class.java.classLoader
      val __groupUuid : String?
      if (bundle.containsKey("groupUuid")) {
        __groupUuid = bundle.getString("groupUuid")
      } else {
        __groupUuid = null
      }
      val __groupName : String?
      if (bundle.containsKey("groupName")) {
        __groupName = bundle.getString("groupName")
      } else {
        __groupName = null
      }
      return EditGroupFragmentArgs(__groupUuid, __groupName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditGroupFragmentArgs {
      val __groupUuid : String?
      if (savedStateHandle.contains("groupUuid")) {
        // Same rule as fromBundle: a key that is not in the handle gives null rather than failing.
        __groupUuid = savedStateHandle["groupUuid"]
      } else {
        __groupUuid = null
      }
      val __groupName : String?
      if (savedStateHandle.contains("groupName")) {
        __groupName = savedStateHandle["groupName"]
      } else {
        __groupName = null
      }
      return EditGroupFragmentArgs(__groupUuid, __groupName)
    }
  }
}
