/*
 * Holds the five navigation arguments of the GDO actions screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed keys. These are the same four as the dual power bar
 * screen plus isSubDevice. Each writer stores every field, and each reader rebuilds the object key
 * by key, using false or null when a key is absent. As a result, toBundle followed by fromBundle
 * returns an equal instance.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GDOActionsFragmentArgs(
  public val isDeviceAsTrigger: Boolean = false,
  public val deviceName: String? = null,
  public val id: String? = null,
  public val isEditing: Boolean = false,
  public val isSubDevice: Boolean = false,
) : NavArgs {
  /**
   * A new argument needs its key here, in toSavedStateHandle and in both readers; a key left out
   * of a reader is silently dropped and comes back as its default.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
    result.putString("deviceName", this.deviceName)
    result.putString("id", this.id)
    result.putBoolean("isEditing", this.isEditing)
    result.putBoolean("isSubDevice", this.isSubDevice)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isDeviceAsTrigger", this.isDeviceAsTrigger)
    result.set("deviceName", this.deviceName)
    result.set("id", this.id)
    result.set("isEditing", this.isEditing)
    result.set("isSubDevice", this.isSubDevice)
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): GDOActionsFragmentArgs {
      // Set before reading so any unparcelling of this bundle uses the app's class loader.
      bundle.classLoader = GDOActionsFragmentArgs::class.java.classLoader
      // The explicit branch sets the default for a missing key to false, the same as the
      // constructor's default.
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
      val __isSubDevice : Boolean
      if (bundle.containsKey("isSubDevice")) {
        __isSubDevice = bundle.getBoolean("isSubDevice")
      } else {
        __isSubDevice = false
      }
      return GDOActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id, __isEditing,
          __isSubDevice)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GDOActionsFragmentArgs {
      // Boolean? lets the code tell a stored null from a stored value: present-but-null throws
      // IllegalArgumentException, while absent gives false.
      val __isDeviceAsTrigger : Boolean?
      if (savedStateHandle.contains("isDeviceAsTrigger")) {
        __isDeviceAsTrigger = savedStateHandle["isDeviceAsTrigger"]
        if (__isDeviceAsTrigger == null) {
          throw IllegalArgumentException("Argument \"isDeviceAsTrigger\" of type boolean does not support null values")
        }
      } else {
        __isDeviceAsTrigger = false
      }
      // String arguments have no null check, so a stored null and a missing key both produce null.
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
      // For example, a handle holding only isSubDevice = true yields GDOActionsFragmentArgs(false,
      // null, null, false, true).
      val __isSubDevice : Boolean?
      if (savedStateHandle.contains("isSubDevice")) {
        __isSubDevice = savedStateHandle["isSubDevice"]
        if (__isSubDevice == null) {
          throw IllegalArgumentException("Argument \"isSubDevice\" of type boolean does not support null values")
        }
      } else {
        __isSubDevice = false
      }
      // Arguments are passed by position, so they must follow the constructor's parameter order;
      // swapping two of the Boolean values would still compile.
      return GDOActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id, __isEditing,
          __isSubDevice)
    }
  }
}
