/*
 * Converts four navigation arguments, two flags and two nullable strings, to and from a Bundle or
 * a SavedStateHandle. The writers and readers share the same key strings, so whatever toBundle or
 * toSavedStateHandle produces is read back unchanged by the matching from* method. A missing key
 * falls back to the value that the constructor would default to.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ColorLedActionsFragmentArgs(
  public val isDeviceAsTrigger: Boolean = false,
  public val deviceName: String? = null,
  public val id: String? = null,
  public val isEditing: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
    result.putString("deviceName", this.deviceName)
    result.putString("id", this.id)
    result.putBoolean("isEditing", this.isEditing)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    // A null string is stored as an explicit null entry. The key then counts as present, and
    // fromSavedStateHandle reads it back as null.
    val result = SavedStateHandle()
    result.set("isDeviceAsTrigger", this.isDeviceAsTrigger)
    result.set("deviceName", this.deviceName)
    result.set("id", this.id)
    result.set("isEditing", this.isEditing)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ColorLedActionsFragmentArgs {
      // The loader has to be set before any key is read, because reading is what unparcels a
      // Bundle's contents.
      bundle.setClassLoader(ColorLedActionsFragmentArgs::class.java.classLoader)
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
      // An absent key and a stored false both produce false, so the reader cannot tell them apart.
      if (bundle.containsKey("isEditing")) {
        __isEditing = bundle.getBoolean("isEditing")
      } else {
        __isEditing = false
      }
      return ColorLedActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id, __isEditing)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ColorLedActionsFragmentArgs {
      val __isDeviceAsTrigger : Boolean?
      if (savedStateHandle.contains("isDeviceAsTrigger")) {
        // This reader rejects a null stored for a Boolean key with IllegalArgumentException. The
        // Bundle path cannot see such a value, because getBoolean never returns null.
        __isDeviceAsTrigger = savedStateHandle["isDeviceAsTrigger"]
        if (__isDeviceAsTrigger == null) {
          throw IllegalArgumentException("Argument \"isDeviceAsTrigger\" of type boolean does not support null values")
        }
      } else {
        __isDeviceAsTrigger = false
      }
      val __deviceName : String?
      if (savedStateHandle.contains("deviceName")) {
        // String arguments accept a stored null, which makes a present-but-null key equivalent to
        // an absent one.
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
      return ColorLedActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id, __isEditing)
    }
  }
}
