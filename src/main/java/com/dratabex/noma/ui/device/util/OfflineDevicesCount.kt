package com.dratabex.noma.ui.device.util

/**
 * Data Class for Show Offline Devices Count Text View.
 */
data class OfflineDevicesCount(
    val isShowOfflineDeviceCountLabel: Boolean,
    val isAllOffline: Boolean,
    var onlineDevicesCount: Int = -1,
    var offlineDevicesCount: Int = -1,
    val offlineDevicesCountText: String
)
