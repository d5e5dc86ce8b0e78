package com.mitenia.usecaselib_android.common

import android.content.Context
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaSystemSettings

/**
 * Device detail provider to customise some device detail functionality
 *
 * This class defines the list of properties which can be locally controlled for each device
 */
class DeviceDetailProvider(applicationContext: Context) :
    AylaSystemSettings.DeviceDetailProvider {

    /**
     * Provides an array of property names to be managed locally
     *
     * @param aylaDevice an AylaDevice object to identify the names of the properties to control
     */
    override fun getManagedPropertyNames(aylaDevice: AylaDevice?): Array<String>? {

        // A null device or oemModel leaves this null.
        val isBehindRing = aylaDevice?.oemModel?.contains("Ring01")
        // Only oem models containing "Ring01" have a locally managed property. Every other model
        // returns null.
        if (isBehindRing == true) {
            val properties = arrayListOf<String>()
            properties.add("power")

            return properties.toTypedArray()
        }
        return null
    }
}
