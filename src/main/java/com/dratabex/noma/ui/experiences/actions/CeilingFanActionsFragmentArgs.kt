/*
 * Holds the four navigation arguments of the ceiling fan actions screen and moves them to and from
 * a Bundle or SavedStateHandle under matching keys. It matches the AC arguments without tempUnit
 * and controllerId, so no field here is a non-null string and fromBundle never throws. Absent keys
 * fall back to the constructor defaults of false, null, null and false.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CeilingFanActionsFragmentArgs(
  val isDeviceAsTrigger: Boolean = false,
  val deviceName: String? = null,
  val id: String? = null,
  val isEditing: Boolean = false
) : NavArgs {
  /**
   * Null strings are still written, so fromBundle finds the key and reads back null, which is the
   * same value as the default.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
    result.putString("deviceName", this.deviceName)
    result.putString("id", this.id)
    result.putBoolean("isEditing", this.isEditing)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isDeviceAsTrigger", this.isDeviceAsTrigger)
    result.set("deviceName", this.deviceName)
    result.set("id", this.id)
    result.set("isEditing", this.isEditing)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CeilingFanActionsFragmentArgs {
      bundle.setClassLoader(CeilingFanActionsFragmentArgs::class.java.classLoader)
      val __isDeviceAsTrigger : Boolean
      if (bundle.containsKey("isDeviceAsTrigger")) {
        __isDeviceAsTrigger = bundle.getBoolean("isDeviceAsTrigger")
      } else {
        __isDeviceAsTrigger = false
      }
      val __deviceName : String?
      if (bundle.containsKey("deviceName")) {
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
      return CeilingFanActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id, __isEditing)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CeilingFanActionsFragmentArgs {
      // A flag key present with a null value throws, while a missing key gives false, so the
      // handle must hold either a real Boolean or nothing for each flag.
      val __isDeviceAsTrigger : Boolean?
      if (savedStateHandle.contains("isDeviceAsTrigger")) {
        __isDeviceAsTrigger = savedStateHandle["isDeviceAsTrigger"]
        if (__isDeviceAsTrigger == null) {
          throw IllegalArgumentException("Argument \"isDeviceAsTrigger\" of type boolean does not support null values")
        }
      } else {
        __isDeviceAsTrigger = false
      }
      // String arguments accept null freely, whether the key is absent or stored with a null
      // value.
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
      return CeilingFanActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id, __isEditing)
    }
  }
}
