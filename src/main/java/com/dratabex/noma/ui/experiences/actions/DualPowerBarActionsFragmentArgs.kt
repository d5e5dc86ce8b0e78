/*
 * Holds the four navigation arguments of the dual power bar actions screen and moves them in and
 * out of a Bundle or a SavedStateHandle under fixed string keys. toBundle pairs with fromBundle,
 * and toSavedStateHandle with fromSavedStateHandle. Both readers fall back to the constructor
 * defaults when a key is missing, so an empty Bundle gives (false, null, null, false). A key
 * spelled differently on the writing and reading sides is not reported; it just yields the
 * default.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DualPowerBarActionsFragmentArgs(
  public val isDeviceAsTrigger: Boolean = false,
  public val deviceName: String? = null,
  public val id: String? = null,
  public val isEditing: Boolean = false,
) : NavArgs {
  /**
   * Writes every field, null strings included, so fromBundle finds all four keys present for any
   * instance written here.
   */
  public fun toBundle(): Bundle {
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
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): DualPowerBarActionsFragmentArgs {
      // Set before any read so that values unparcelled from this bundle resolve classes with the
      // app's own class loader.
      bundle.classLoader = DualPowerBarActionsFragmentArgs::class.java.classLoader
      val __isDeviceAsTrigger : Boolean
      // The containsKey branches give the same values as the constructor defaults, so a missing
      // key and an omitted argument produce the same result.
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
      return DualPowerBarActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id, __isEditing)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DualPowerBarActionsFragmentArgs {
      // Nullable so that an explicit null under a present key can be told apart from an absent
      // key: the first throws below, while the second becomes false. For example, a handle with
      // isEditing set to null fails, and one without isEditing returns isEditing = false.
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
        // Strings accept a stored null, so null and absent both give null here.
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
      return DualPowerBarActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id, __isEditing)
    }
  }
}
