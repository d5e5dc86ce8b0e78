/*
 * Holds the device instance name and the device event method string.
 */
package com.mitenia.usecaselib_android.wrapper.device

object SourceDeviceConstants {
    val instanceName = "device"
    val deviceEventMethod: String = "device.Event"
}
