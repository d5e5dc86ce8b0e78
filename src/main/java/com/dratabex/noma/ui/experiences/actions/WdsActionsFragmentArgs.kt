/*
 * Holds the four arguments for the Wds actions screen and converts them to and from a Bundle or a
 * SavedStateHandle under matching key strings. An absent key yields the constructor default: false
 * for both flags and null for deviceName and id. fromBundle accepts whatever is stored, while
 * fromSavedStateHandle throws when either flag key is present but holds null.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WdsActionsFragmentArgs(
    val isDeviceAsTrigger: Boolean = false,
    val deviceName: String? = null,
    val id: String? = null,
    val isEditing: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
        // A null deviceName is stored as a present key with a null value, which fromBundle reads
        // back as null.
        result.putString("deviceName", this.deviceName)
        result.putString("id", this.id)
        result.putBoolean("isEditing", this.isEditing)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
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
        fun fromBundle(bundle: Bundle): WdsActionsFragmentArgs {
            // The class loader is set before any lookup so that values unparceled from the bundle
            // resolve against this app's classes.
            bundle.classLoader = WdsActionsFragmentArgs::class.java.classLoader
            val __isDeviceAsTrigger : Boolean
            // A bundle holding only isDeviceAsTrigger = true produces (true, null, null, false).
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
            return WdsActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id, __isEditing)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WdsActionsFragmentArgs {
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
                // Unlike the flags, id may be present with a null value and is passed on as null.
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
            // The flags are smart-cast to Boolean after the null checks above.
            return WdsActionsFragmentArgs(__isDeviceAsTrigger, __deviceName, __id, __isEditing)
        }
    }
}
