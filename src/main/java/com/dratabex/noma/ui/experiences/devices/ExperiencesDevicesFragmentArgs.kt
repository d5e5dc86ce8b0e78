/*
 * Holds the fragment's single navigation argument and converts it to and from a Bundle and a
 * SavedStateHandle under the key "isDeviceAsTrigger". Both readers return false when the key is
 * absent, which matches the constructor default. They differ on a stored null: the Bundle reader
 * has no such case, while the SavedStateHandle reader throws.
 */
package com.dratabex.noma.ui.experiences.devices

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class ExperiencesDevicesFragmentArgs(
    val isDeviceAsTrigger: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
        return result
    }

    /**
     * This writes the same key as toBundle so that fromSavedStateHandle can read the value back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isDeviceAsTrigger"] = this.isDeviceAsTrigger
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExperiencesDevicesFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ExperiencesDevicesFragmentArgs::class.java.classLoader
            val __isDeviceAsTrigger : Boolean
            // A missing key falls back to false instead of failing.
            if (bundle.containsKey("isDeviceAsTrigger")) {
                __isDeviceAsTrigger = bundle.getBoolean("isDeviceAsTrigger")
            } else {
                __isDeviceAsTrigger = false
            }
            return ExperiencesDevicesFragmentArgs(__isDeviceAsTrigger)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ExperiencesDevicesFragmentArgs {
            val __isDeviceAsTrigger : Boolean?
            if (savedStateHandle.contains("isDeviceAsTrigger")) {
                __isDeviceAsTrigger = savedStateHandle["isDeviceAsTrigger"]
                // The handle can hold an explicit null under the key, and that case is rejected,
                // while an absent key yields false.
                if (__isDeviceAsTrigger == null) {
                    throw
                            IllegalArgumentException("Argument \"isDeviceAsTrigger\" of type boolean does not support null values")
                }
            } else {
                __isDeviceAsTrigger = false
            }
            return ExperiencesDevicesFragmentArgs(__isDeviceAsTrigger)
        }
    }
}
