/*
 * Holds the four arguments passed to the dimmer LED actions screen and moves them into and out of
 * a Bundle or a SavedStateHandle. Instances are written with toBundle or toSavedStateHandle and
 * rebuilt by the companion's fromBundle or fromSavedStateHandle, which use the same literal keys.
 * A key missing on read becomes the constructor default: false for the two flags, null for
 * deviceName and id. Writer and reader must agree on every key string, or that argument silently
 * takes its default.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DimmerLedActionsFragmentArgs(
        val isDeviceAsTrigger: Boolean = false,
        val deviceName: String? = null,
        val id: String? = null,
        val isEditing: Boolean = false
) : NavArgs {
    /**
     * deviceName and id are written even when null, so their keys exist and fromBundle takes the
     * present-key branch, which also yields null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
        result.putString("deviceName", this.deviceName)
        result.putString("id", this.id)
        result.putBoolean("isEditing", this.isEditing)
        return result
    }

    /**
     * All four keys are always set, so each contains() check in fromSavedStateHandle succeeds for
     * a handle made here.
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
        fun fromBundle(bundle: Bundle): DimmerLedActionsFragmentArgs {
            // The class loader is assigned before reading so that the bundle unparcels with this
            // class's loader.
            bundle.classLoader = DimmerLedActionsFragmentArgs::class.java.classLoader
            val __isDeviceAsTrigger : Boolean
            // getBoolean already returns false for an absent key, so this branch and the else
            // branch agree on the default.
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
            return DimmerLedActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id,
                    __isEditing)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DimmerLedActionsFragmentArgs {
            // The handle returns untyped boxed values, so the flag is held as Boolean? until it
            // has been checked for null.
            val __isDeviceAsTrigger : Boolean?
            if (savedStateHandle.contains("isDeviceAsTrigger")) {
                __isDeviceAsTrigger = savedStateHandle["isDeviceAsTrigger"]
                // A present key mapped to null throws rather than defaulting; for example, a
                // handle with isDeviceAsTrigger set to null fails here, while one lacking the key
                // gives false.
                if (__isDeviceAsTrigger == null) {
                    throw IllegalArgumentException(
                        """Argument "isDeviceAsTrigger" of type boolean does not support null values""")
                }
            } else {
                __isDeviceAsTrigger = false
            }
            val __deviceName : String?
            if (savedStateHandle.contains("deviceName")) {
                // Strings tolerate a stored null, so both a null value and a missing key end as
                // null.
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
                // The same null rule applies to isEditing: only a missing key defaults to false.
                if (__isEditing == null) {
                    throw IllegalArgumentException(
                        """Argument "isEditing" of type boolean does not support null values""")
                }
            } else {
                __isEditing = false
            }
            return DimmerLedActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id, __isEditing)
        }
    }
}
