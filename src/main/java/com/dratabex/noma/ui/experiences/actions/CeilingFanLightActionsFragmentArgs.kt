/*
 * Moves four navigation arguments between a typed value and either an Android Bundle or a
 * SavedStateHandle. Each writer stores every property under a key equal to its name, and the
 * matching reader looks up the same keys, so a round trip gives back an equal object. Absent keys
 * take the constructor defaults: false for the flags and null for the strings.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CeilingFanLightActionsFragmentArgs(
  public val isDeviceAsTrigger: Boolean = false,
  public val deviceName: String? = null,
  public val id: String? = null,
  public val isEditing: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    // Both strings are written even when null, so every key is present in the result.
    val result = Bundle()
    result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
    result.putString("deviceName", this.deviceName)
    result.putString("id", this.id)
    result.putBoolean("isEditing", this.isEditing)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isDeviceAsTrigger", this.isDeviceAsTrigger)
    result.set("deviceName", this.deviceName)
    result.set("id", this.id)
    result.set("isEditing", this.isEditing)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CeilingFanLightActionsFragmentArgs {
      // This is set before the first lookup because a Bundle uses its class loader when it
      // unparcels its contents.
      bundle.setClassLoader(CeilingFanLightActionsFragmentArgs::class.java.classLoader)
      val __isDeviceAsTrigger : Boolean
      // getBoolean would also return false for a missing key, but this branch keeps the fallback
      // the same as the constructor default.
      if (bundle.containsKey("isDeviceAsTrigger")) {
        __isDeviceAsTrigger = bundle.getBoolean("isDeviceAsTrigger")
      } else {
        __isDeviceAsTrigger = false
      }
      val __deviceName : String?
      if (bundle.containsKey("deviceName")) {
        // A key that is present but holds null or a value that is not a String also yields null
        // here.
        __deviceName = bundle.getString("deviceName")
      } else {
        __deviceName = null
      }
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
      } else {
        __id = null
      }
      val __isEditing : Boolean
      if (bundle.containsKey("isEditing")) {
        __isEditing = bundle.getBoolean("isEditing")
      } else {
        __isEditing = false
      }
      return CeilingFanLightActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id,
          __isEditing)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CeilingFanLightActionsFragmentArgs {
      val __isDeviceAsTrigger : Boolean?
      if (savedStateHandle.contains("isDeviceAsTrigger")) {
        // A SavedStateHandle can hold an explicit null under a key. A flag stored that way throws
        // instead of defaulting. For example, "isEditing" mapped to null fails, while a missing
        // "isEditing" becomes false.
        __isDeviceAsTrigger = savedStateHandle["isDeviceAsTrigger"]
        if (__isDeviceAsTrigger == null) {
          throw IllegalArgumentException("Argument \"isDeviceAsTrigger\" of type boolean does not support null values")
        }
      } else {
        __isDeviceAsTrigger = false
      }
      val __deviceName : String?
      if (savedStateHandle.contains("deviceName")) {
        __deviceName = savedStateHandle["deviceName"]
      } else {
        __deviceName = null
      }
      val __id : String?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
      } else {
        __id = null
      }
      val __isEditing : Boolean?
      if (savedStateHandle.contains("isEditing")) {
        __isEditing = savedStateHandle["isEditing"]
        if (__isEditing == null) {
          throw IllegalArgumentException("Argument \"isEditing\" of type boolean does not support null values")
        }
      } else {
        __isEditing = false
      }
      return CeilingFanLightActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id,
          __isEditing)
    }
  }
}
