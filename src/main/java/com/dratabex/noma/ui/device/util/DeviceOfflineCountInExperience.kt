/*
 * Groups offline and total device counts with a Boolean flag for offline devices.
 */
package com.dratabex.noma.ui.device.util

data class DeviceOfflineCountInExperience(
    val offlineDevicesCount: Int,
    val totalDevicesCount: Int,
    val isOfflineDevicePresent: Boolean
)
