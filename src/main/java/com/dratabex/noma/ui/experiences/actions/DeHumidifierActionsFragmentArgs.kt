/*
 * Carries the four navigation arguments for the dehumidifier actions screen and converts them to
 * and from a Bundle and a SavedStateHandle. Values are written by toBundle or toSavedStateHandle
 * and read back by the companion's fromBundle or fromSavedStateHandle, all under the same four
 * string keys. On reading, any key that is absent falls back to the constructor defaults (false,
 * null, null, false). The key strings must match on both sides, so renaming one in only the writer
 * or only the reader makes that argument quietly revert to its default.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeHumidifierActionsFragmentArgs(
        val isDeviceAsTrigger: Boolean = false,
        val deviceName: String? = null,
        val id: String? = null,
        val isEditing: Boolean = false
) : NavArgs {
    /**
     * Nullable strings are stored even when null, so the key is still present and fromBundle reads
     * null instead of taking the default branch; both paths give null here.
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
     * Every key is set, including null strings, so contains() is true for all four when this
     * handle is read back.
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
        fun fromBundle(bundle: Bundle): DeHumidifierActionsFragmentArgs {
            // The class loader is set before any read so that the bundle unparcels its values with
            // this class's loader.
            bundle.classLoader = DeHumidifierActionsFragmentArgs::class.java.classLoader
            val __isDeviceAsTrigger : Boolean
            // Without the containsKey check, getBoolean would also return false for a missing key,
            // so a missing key and an explicit false give the same result.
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
            return DeHumidifierActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id, __isEditing)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DeHumidifierActionsFragmentArgs {
            // Booleans are read as Boolean? because the handle holds boxed values that may be
            // null.
            val __isDeviceAsTrigger : Boolean?
            if (savedStateHandle.contains("isDeviceAsTrigger")) {
                __isDeviceAsTrigger = savedStateHandle["isDeviceAsTrigger"]
                // A key that is present but holds null is rejected instead of becoming false; for
                // example, set("isDeviceAsTrigger", null) makes this method throw.
                if (__isDeviceAsTrigger == null) {
                    throw IllegalArgumentException(
                        """Argument "isDeviceAsTrigger" of type boolean does not support null values""")
                }
            } else {
                __isDeviceAsTrigger = false
            }
            val __deviceName : String?
            if (savedStateHandle.contains("deviceName")) {
                // A stored null is accepted for strings, so a null value and a missing key both
                // give null.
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
                // The same null rule applies as for isDeviceAsTrigger, so an explicit null here
                // throws instead of defaulting to false.
                if (__isEditing == null) {
                    throw IllegalArgumentException(
                        """Argument "isEditing" of type boolean does not support null values""")
                }
            } else {
                __isEditing = false
            }
            return DeHumidifierActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id,
                    __isEditing)
        }
    }
}
