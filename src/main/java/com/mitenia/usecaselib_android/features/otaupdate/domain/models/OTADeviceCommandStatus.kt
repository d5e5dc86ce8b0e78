/*
 * Pairs a device key with one OTACommandStatus value: NONE, NOT_PRESENT or PRESENT.
 */
package com.mitenia.usecaselib_android.features.otaupdate.domain.models

data class OTADeviceCommandStatus(
    val deviceKey: String,
    val commandStatus : OTAConstants.OTACommandStatus
)
