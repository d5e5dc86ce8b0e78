/*
 * Carries the optional device name handed to the water controller naming screen and converts it to
 * and from a Bundle or a SavedStateHandle, always under the key "deviceName". Both readers fall
 * back to null when the key is absent, so a value written by either writer reads back unchanged.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NameWaterControllerDeviceFragmentArgs(
    val deviceName: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deviceName", this.deviceName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("deviceName", this.deviceName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NameWaterControllerDeviceFragmentArgs {
            // The bundle's class loader is set before anything is read from it.
            bundle.classLoader =
                    NameWaterControllerDeviceFragmentArgs::class.java.classLoader
            val __deviceName : String?
            if (bundle.containsKey("deviceName")) {
                __deviceName = bundle.getString("deviceName")
            } else {
                __deviceName = null
            }
            return NameWaterControllerDeviceFragmentArgs(__deviceName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NameWaterControllerDeviceFragmentArgs {
            val __deviceName : String?
            if (savedStateHandle.contains("deviceName")) {
                __deviceName = savedStateHandle["deviceName"]
            } else {
                __deviceName = null
            }
            return NameWaterControllerDeviceFragmentArgs(__deviceName)
        }
    }
}
