/*
 * Holds the four navigation arguments for the humidifier actions screen and moves them to and from
 * a Bundle or a SavedStateHandle under the same string keys. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle. Every reader falls back to the constructor
 * defaults, false or null, when a key is absent. The key strings must match on both sides, since a
 * key renamed only in a writer makes its reader silently return the default.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HumidifierActionsFragmentArgs(
  val isDeviceAsTrigger: Boolean = false,
  val deviceName: String? = null,
  val id: String? = null,
  val isEditing: Boolean = false
) : NavArgs {
  /**
   * Always writes all four keys, nulls included, so fromBundle later finds every key present.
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
    fun fromBundle(bundle: Bundle): HumidifierActionsFragmentArgs {
      bundle.classLoader = HumidifierActionsFragmentArgs::class.java.classLoader
      val _isDeviceAsTrigger : Boolean
      // Checking containsKey keeps the absent case on the same default as the constructor; an
      // empty Bundle yields (false, null, null, false).
      if (bundle.containsKey("isDeviceAsTrigger")) {
        _isDeviceAsTrigger = bundle.getBoolean("isDeviceAsTrigger")
      } else {
        _isDeviceAsTrigger = false
      }
      val _deviceName : String?
      if (bundle.containsKey("deviceName")) {
        // A key that is present but holds null gives null, the same result as an absent key.
        _deviceName = bundle.getString("deviceName")
      } else {
        _deviceName = null
      }
      val _id : String?
      if (bundle.containsKey("id")) {
        _id = bundle.getString("id")
      } else {
        _id = null
      }
      val _isEditing : Boolean
      if (bundle.containsKey("isEditing")) {
        _isEditing = bundle.getBoolean("isEditing")
      } else {
        _isEditing = false
      }
      return HumidifierActionsFragmentArgs(_isDeviceAsTrigger, _deviceName, _id, _isEditing)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HumidifierActionsFragmentArgs {
      val _isDeviceAsTrigger : Boolean?
      if (savedStateHandle.contains("isDeviceAsTrigger")) {
        _isDeviceAsTrigger = savedStateHandle["isDeviceAsTrigger"]
        // Unlike fromBundle, a boolean key stored with a null value throws rather than defaulting,
        // while an absent key still gives false.
        if (_isDeviceAsTrigger == null) {
          throw IllegalArgumentException("Argument \"isDeviceAsTrigger\" of type boolean does not support null values")
        }
      } else {
        _isDeviceAsTrigger = false
      }
      val _deviceName : String?
      if (savedStateHandle.contains("deviceName")) {
        _deviceName = savedStateHandle["deviceName"]
      } else {
        _deviceName = null
      }
      val _id : String?
      if (savedStateHandle.contains("id")) {
        _id = savedStateHandle["id"]
      } else {
        _id = null
      }
      val _isEditing : Boolean?
      if (savedStateHandle.contains("isEditing")) {
        _isEditing = savedStateHandle["isEditing"]
        if (_isEditing == null) {
          throw IllegalArgumentException("Argument \"isEditing\" of type boolean does not support null values")
        }
      } else {
        _isEditing = false
      }
      return HumidifierActionsFragmentArgs(_isDeviceAsTrigger, _deviceName, _id, _isEditing)
    }
  }
}
