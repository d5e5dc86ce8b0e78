/*
 * Pairs a device key with a connection status kept as a plain String rather than an enum.
 */
package com.mitenia.usecaselib_android.features.otaupdate.domain.models

data class OTADeviceConnectionStatus(
    val deviceKey: String,
    val connectStatus : String
)
