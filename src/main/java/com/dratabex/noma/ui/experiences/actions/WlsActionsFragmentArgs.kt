/*
 * Carries the four navigation arguments for the actions screen and converts them to and from a
 * Bundle or a SavedStateHandle, using the same string keys in both. toBundle and
 * toSavedStateHandle write every field. fromBundle and fromSavedStateHandle read each key only
 * when it is present and otherwise fall back to the constructor defaults, so writing an instance
 * out and reading it back gives an equal instance. The keys must match exactly on both sides,
 * because a misspelled key is not an error: it just yields the default.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WlsActionsFragmentArgs(
    val isDeviceAsTrigger: Boolean = false,
    val deviceName: String? = null,
    val id: String? = null,
    val isEditing: Boolean = false
) : NavArgs {
    /**
     * Null strings are still stored under their keys, so reading the Bundle back finds the key and
     * restores null rather than falling through to the default.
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
        fun fromBundle(bundle: Bundle): WlsActionsFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(WlsActionsFragmentArgs::class.java.classLoader)
            val __isDeviceAsTrigger : Boolean
            // An absent key gives false, the same value as the constructor default.
            if (bundle.containsKey("isDeviceAsTrigger")) {
                __isDeviceAsTrigger = bundle.getBoolean("isDeviceAsTrigger")
            } else {
                __isDeviceAsTrigger = false
            }
            val __deviceName : String?
            if (bundle.containsKey("deviceName")) {
                // A key that is present but holds null still yields null, which the nullable field
                // accepts.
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
            return WlsActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id, __isEditing)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                WlsActionsFragmentArgs {
            // Declared nullable because a SavedStateHandle lookup can return null even when the
            // key exists.
            val __isDeviceAsTrigger : Boolean?
            if (savedStateHandle.contains("isDeviceAsTrigger")) {
                __isDeviceAsTrigger = savedStateHandle["isDeviceAsTrigger"]
                // A present key holding null is rejected instead of treated as absent, unlike the
                // Bundle path, where getBoolean just returns false.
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
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order.
            return WlsActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id, __isEditing)
        }
    }
}
