package com.mitenia.usecaselib_android.features.otaupdate.domain.models

/**
 * Class representing the response after issuing an OTA Request.
 */
data class OTARequestResponseStatus(
    /**
     * Key of the device on which an OTA Request has been initiated.
     */
    val deviceKey: String,
    /**
     * ID of the device on which an OTA Request has been initiated.
     */
    val deviceID: String,
    /**
     * OTA Status after issuing an OTA Request for the particular device.
     */
    val otaStatus: OTAStatus
)
