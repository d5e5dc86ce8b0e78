/*
 * Holds a device group's name, URL and integer serial together.
 */
package com.dratabex.noma.ui.device.util

data class CustomDeviceGroupWithUrl(
    val customDeviceGroupName: String,
    val customDeviceUrl: String,
    val customDeviceGroupSerial: Int
)
