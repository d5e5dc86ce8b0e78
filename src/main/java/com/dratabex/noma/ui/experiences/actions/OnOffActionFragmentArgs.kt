/*
 * Carries the isDeviceAsTrigger, deviceName, id and isEditing arguments for the on/off action
 * screen and converts them to and from a Bundle or a SavedStateHandle. Each writer stores all four
 * keys. Each reader checks for a key before reading it and uses the constructor default, false or
 * null, when the key is missing. Writer and reader key strings have to stay identical, otherwise
 * values are silently replaced by defaults.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OnOffActionFragmentArgs(
  val isDeviceAsTrigger: Boolean = false,
  val deviceName: String? = null,
  val id: String? = null,
  val isEditing: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
    result.putString("deviceName", this.deviceName)
    result.putString("id", this.id)
    result.putBoolean("isEditing", this.isEditing)
    return result
  }

  /**
   * Stores the nullable strings as null entries rather than omitting them, so contains reports
   * them present when they are read back.
   */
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
    fun fromBundle(bundle: Bundle): OnOffActionFragmentArgs {
      bundle.classLoader = OnOffActionFragmentArgs::class.java.classLoader
      val _isDeviceAsTrigger : Boolean
      // For example, a Bundle holding only deviceName = "Lamp" yields (false, "Lamp", null,
      // false).
      if (bundle.containsKey("isDeviceAsTrigger")) {
        _isDeviceAsTrigger = bundle.getBoolean("isDeviceAsTrigger")
      } else {
        _isDeviceAsTrigger = false
      }
      val _deviceName : String?
      if (bundle.containsKey("deviceName")) {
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
      return OnOffActionFragmentArgs(_isDeviceAsTrigger, _deviceName, _id, _isEditing)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnOffActionFragmentArgs {
      val _isDeviceAsTrigger : Boolean?
      if (savedStateHandle.contains("isDeviceAsTrigger")) {
        _isDeviceAsTrigger = savedStateHandle["isDeviceAsTrigger"]
        // A present but null boolean is an error here, whereas fromBundle never sees null because
        // getBoolean returns a primitive.
        if (_isDeviceAsTrigger == null) {
          throw IllegalArgumentException("Argument \"isDeviceAsTrigger\" of type boolean does not support null values")
        }
      } else {
        _isDeviceAsTrigger = false
      }
      val _deviceName : String?
      if (savedStateHandle.contains("deviceName")) {
        // Null values for deviceName and id pass through unchanged; only the two booleans are
        // checked.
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
      return OnOffActionFragmentArgs(_isDeviceAsTrigger, _deviceName, _id, _isEditing)
    }
  }
}
