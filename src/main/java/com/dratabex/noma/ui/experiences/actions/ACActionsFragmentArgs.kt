/*
 * Carries the six navigation arguments of the AC actions screen and converts them to and from a
 * Bundle and a SavedStateHandle under the same string keys. A caller builds the data class and
 * hands toBundle() to navigation. The receiving side rebuilds it with fromBundle, or with
 * fromSavedStateHandle when reading from saved state. Every reader falls back to the constructor
 * defaults when a key is absent, so an empty Bundle yields false, null, null, false, null and an
 * empty controllerId. The key strings must stay identical across all four methods, or a value is
 * dropped and its default is used instead.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * controllerId is the only string field that cannot be null, and it defaults to an empty string
 * rather than null.
 */
data class ACActionsFragmentArgs(
  val isDeviceAsTrigger: Boolean = false,
  val deviceName: String? = null,
  val id: String? = null,
  val isEditing: Boolean = false,
  val tempUnit: String? = null,
  val controllerId: String = ""
) : NavArgs {
  /**
   * Every field is written, null strings included, so a round trip through fromBundle finds each
   * key and reads the stored value rather than a default.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
    result.putString("deviceName", this.deviceName)
    result.putString("id", this.id)
    result.putBoolean("isEditing", this.isEditing)
    result.putString("tempUnit", this.tempUnit)
    result.putString("controllerId", this.controllerId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isDeviceAsTrigger", this.isDeviceAsTrigger)
    result.set("deviceName", this.deviceName)
    result.set("id", this.id)
    result.set("isEditing", this.isEditing)
    result.set("tempUnit", this.tempUnit)
    result.set("controllerId", this.controllerId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ACActionsFragmentArgs {
      bundle.setClassLoader(ACActionsFragmentArgs::class.java.classLoader)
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
      val __tempUnit : String?
      if (bundle.containsKey("tempUnit")) {
        __tempUnit = bundle.getString("tempUnit")
      } else {
        __tempUnit = null
      }
      val __controllerId : String
      if (bundle.containsKey("controllerId")) {
        // Absence and explicit null are treated differently here: a Bundle without the key gives
        // "", while a Bundle mapping controllerId to null throws.
        __controllerId = bundle.getString("controllerId") ?:
            throw IllegalArgumentException("Argument \"controllerId\" is marked as non-null but was passed a null value.")
      } else {
        __controllerId = ""
      }
      return ACActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id, __isEditing, __tempUnit,
          __controllerId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ACActionsFragmentArgs {
      // The flags are read as nullable because the handle holds boxed values; a present key mapped
      // to null throws instead of quietly becoming false.
      val __isDeviceAsTrigger : Boolean?
      if (savedStateHandle.contains("isDeviceAsTrigger")) {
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
      val __tempUnit : String?
      if (savedStateHandle.contains("tempUnit")) {
        __tempUnit = savedStateHandle["tempUnit"]
      } else {
        __tempUnit = null
      }
      // As with fromBundle, a missing key gives "" but a key holding null is rejected, keeping the
      // non-null constructor parameter satisfied.
      val __controllerId : String?
      if (savedStateHandle.contains("controllerId")) {
        __controllerId = savedStateHandle["controllerId"]
        if (__controllerId == null) {
          throw IllegalArgumentException("Argument \"controllerId\" is marked as non-null but was passed a null value")
        }
      } else {
        __controllerId = ""
      }
      return ACActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id, __isEditing, __tempUnit,
          __controllerId)
    }
  }
}
