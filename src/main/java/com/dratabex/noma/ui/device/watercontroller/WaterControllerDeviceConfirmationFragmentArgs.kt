/*
 * Carries two optional string navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Both fields default to null, and each reader maps a missing key to null, so a
 * round trip through either form keeps the values, null included.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WaterControllerDeviceConfirmationFragmentArgs(
    val deviceName: String? = null,
    val devicePairingStatus: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Null values are still written, so the key exists and fromBundle reads it back as null.
        result.putString("deviceName", this.deviceName)
        result.putString("devicePairingStatus", this.devicePairingStatus)
        return result
    }

    /**
     * Builds a fresh handle with both keys set, null values included.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("deviceName", this.deviceName)
        result.set("devicePairingStatus", this.devicePairingStatus)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WaterControllerDeviceConfirmationFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = WaterControllerDeviceConfirmationFragmentArgs::class.java.classLoader
            val __deviceName : String?
            if (bundle.containsKey("deviceName")) {
                __deviceName = bundle.getString("deviceName")
            } else {
                __deviceName = null
            }
            val __devicePairingStatus : String?
            if (bundle.containsKey("devicePairingStatus")) {
                __devicePairingStatus = bundle.getString("devicePairingStatus")
            } else {
                __devicePairingStatus = null
            }
            return WaterControllerDeviceConfirmationFragmentArgs(__deviceName, __devicePairingStatus)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                WaterControllerDeviceConfirmationFragmentArgs {
            // Same missing-key rule as fromBundle: an absent key becomes null rather than an
            // error.
            val __deviceName : String? = if (savedStateHandle.contains("deviceName")) {
                savedStateHandle["deviceName"]
            } else {
                null
            }
            val __devicePairingStatus : String? = if (savedStateHandle.contains("devicePairingStatus")) {
                savedStateHandle["devicePairingStatus"]
            } else {
                null
            }
            return WaterControllerDeviceConfirmationFragmentArgs(__deviceName, __devicePairingStatus)
        }
    }
}
