/*
 * Carries the four navigation arguments of the device confirmation screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both directions use the same four keys, so whatever
 * toBundle or toSavedStateHandle writes reads back through the matching factory. Each argument is
 * a nullable String: a key present with a null value is accepted, while an absent key makes the
 * reading factory throw IllegalArgumentException. Writers must use exactly these keys, including
 * roomName rather than a snake-case form.
 */
package com.dratabex.noma.ui.adddevice.confirmation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Field order matters because both factories build the object with positional constructor
 * arguments.
 */
data class DeviceConfirmationFragmentArgs(
    val deviceName: String?,
    val deviceType: String?,
    val deviceIcon: String?,
    val roomName: String?
) : NavArgs {
    /**
     * Writes every field, nulls included, so fromBundle later finds all four keys present; a null
     * roomName is stored and read back as null instead of failing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("device_name", this.deviceName)
        result.putString("device_type", this.deviceType)
        result.putString("device_icon", this.deviceIcon)
        result.putString("roomName", this.roomName)
        return result
    }

    /**
     * Uses the same keys as toBundle so fromSavedStateHandle can rebuild an equal object.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["device_name"] = this.deviceName
        result["device_type"] = this.deviceType
        result["device_icon"] = this.deviceIcon
        result["roomName"] = this.roomName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceConfirmationFragmentArgs {
            // Set before the first containsKey, since that call can unparcel the bundle's
            // contents.
            bundle.classLoader = DeviceConfirmationFragmentArgs::class.java.classLoader
            val __deviceName : String?
            if (bundle.containsKey("device_name")) {
                __deviceName = bundle.getString("device_name")
            } else {
                throw IllegalArgumentException("Required argument \"device_name\" is missing and does not have an android:defaultValue")
            }
            val __deviceType : String?
            if (bundle.containsKey("device_type")) {
                __deviceType = bundle.getString("device_type")
            } else {
                throw IllegalArgumentException("Required argument \"device_type\" is missing and does not have an android:defaultValue")
            }
            val __deviceIcon : String?
            if (bundle.containsKey("device_icon")) {
                __deviceIcon = bundle.getString("device_icon")
            } else {
                throw IllegalArgumentException("Required argument \"device_icon\" is missing and does not have an android:defaultValue")
            }
            val __roomName : String?
            if (bundle.containsKey("roomName")) {
                __roomName = bundle.getString("roomName")
            } else {
                throw IllegalArgumentException("Required argument \"roomName\" is missing and does not have an android:defaultValue")
            }
            // Keys are checked in the order device_name, device_type, device_icon, roomName, so
            // with several missing the error names the first; with only device_name present it
            // reports device_type.
            return DeviceConfirmationFragmentArgs(__deviceName, __deviceType, __deviceIcon, __roomName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeviceConfirmationFragmentArgs {
            val __deviceName : String?
            if (savedStateHandle.contains("device_name")) {
                __deviceName = savedStateHandle["device_name"]
            } else {
                throw IllegalArgumentException("Required argument \"device_name\" is missing and does not have an android:defaultValue")
            }
            val __deviceType : String?
            if (savedStateHandle.contains("device_type")) {
                __deviceType = savedStateHandle["device_type"]
            } else {
                throw IllegalArgumentException("Required argument \"device_type\" is missing and does not have an android:defaultValue")
            }
            val __deviceIcon : String?
            if (savedStateHandle.contains("device_icon")) {
                __deviceIcon = savedStateHandle["device_icon"]
            } else {
                throw IllegalArgumentException("Required argument \"device_icon\" is missing and does not have an android:defaultValue")
            }
            val __roomName : String?
            if (savedStateHandle.contains("roomName")) {
                __roomName = savedStateHandle["roomName"]
            } else {
                throw IllegalArgumentException("Required argument \"roomName\" is missing and does not have an android:defaultValue")
            }
            return DeviceConfirmationFragmentArgs(__deviceName, __deviceType, __deviceIcon, __roomName)
        }
    }
}
