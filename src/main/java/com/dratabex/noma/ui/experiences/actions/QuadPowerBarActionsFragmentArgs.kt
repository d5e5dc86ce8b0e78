/*
 * Carries four navigation arguments for the quad power bar actions screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both writers store all four keys, including null strings,
 * and both readers look up the same key strings, so a round trip gives back an equal instance. A
 * reader uses the constructor default whenever a key is absent, so a misspelled key does not raise
 * an error but silently becomes a default.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults must match the fallbacks in fromBundle and fromSavedStateHandle, or an instance
 * built with no arguments will differ from one read from an empty Bundle.
 */
data class QuadPowerBarActionsFragmentArgs(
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
    fun fromBundle(bundle: Bundle): QuadPowerBarActionsFragmentArgs {
      // A Bundle unpacks its contents lazily on the first read, so the class loader is set before
      // any get call.
      bundle.setClassLoader(QuadPowerBarActionsFragmentArgs::class.java.classLoader)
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
      // Example: a Bundle holding only id = "42" yields (false, null, "42", false).
      return QuadPowerBarActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id,
          __isEditing)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuadPowerBarActionsFragmentArgs {
      val __isDeviceAsTrigger : Boolean?
      if (savedStateHandle.contains("isDeviceAsTrigger")) {
        __isDeviceAsTrigger = savedStateHandle["isDeviceAsTrigger"]
        // A SavedStateHandle can hold an explicit null under a key, so a boolean key that is
        // present but null is rejected instead of becoming false; the two string arguments accept
        // null.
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
      return QuadPowerBarActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id,
          __isEditing)
    }
  }
}
