/*
 * Holds the arguments for the water controller actions screen and turns them into, and back from,
 * a Bundle or a SavedStateHandle. Writers and readers use the same five key strings, so a value
 * written by toBundle or toSavedStateHandle is restored by the matching reader. An absent key
 * yields the constructor default: false for the two flags, null for deviceName and id, and an
 * empty string for controllerId. A present key holding null is rejected for controllerId by both
 * readers, and for the two flags only by fromSavedStateHandle.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances with the same five values compare equal, and copy can change one
 * argument while keeping the others.
 */
data class WaterControllerActionsFragmentArgs(
    val isDeviceAsTrigger: Boolean = false,
    val deviceName: String? = null,
    val id: String? = null,
    val isEditing: Boolean = false,
    val controllerId: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
        // putString keeps a null deviceName as a present key with a null value, and fromBundle
        // then reads that null back rather than treating the key as absent.
        result.putString("deviceName", this.deviceName)
        result.putString("id", this.id)
        result.putBoolean("isEditing", this.isEditing)
        result.putString("controllerId", this.controllerId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Each key here must match the one read in fromSavedStateHandle; a mismatch would not fail
        // but would silently give the default.
        result.set("isDeviceAsTrigger", this.isDeviceAsTrigger)
        result.set("deviceName", this.deviceName)
        result.set("id", this.id)
        result.set("isEditing", this.isEditing)
        result.set("controllerId", this.controllerId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WaterControllerActionsFragmentArgs {
            // The class loader is set before any lookup so that values unparceled from the bundle
            // resolve against this app's classes.
            bundle.classLoader = WaterControllerActionsFragmentArgs::class.java.classLoader
            val __isDeviceAsTrigger : Boolean
            // containsKey separates an absent key from a stored value; for example a bundle
            // holding only isEditing = true yields (false, null, null, true, empty string).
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
            val __controllerId : String
            if (bundle.containsKey("controllerId")) {
                // A present controllerId key whose value is null throws instead of falling back to
                // the empty default, so an explicit null counts as an error.
                __controllerId = bundle.getString("controllerId") ?:
                        throw IllegalArgumentException("Argument \"controllerId\" is marked as non-null but was passed a null value.")
            } else {
                __controllerId = ""
            }
            return WaterControllerActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id, __isEditing, __controllerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle:
                SavedStateHandle): WaterControllerActionsFragmentArgs {
            // Declared nullable because a SavedStateHandle can hold null for any key; the check
            // below turns that case into an exception.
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
            val __controllerId : String?
            if (savedStateHandle.contains("controllerId")) {
                __controllerId = savedStateHandle["controllerId"]
                if (__controllerId == null) {
                    throw IllegalArgumentException("Argument \"controllerId\" is marked as non-null but was passed a null value")
                }
            } else {
                __controllerId = ""
            }
            // Past the null checks, the flags and controllerId are smart-cast to their non-null
            // types for the constructor.
            return WaterControllerActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id,
                    __isEditing, __controllerId)
        }
    }
}
