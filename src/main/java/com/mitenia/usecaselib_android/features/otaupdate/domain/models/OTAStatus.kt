package com.mitenia.usecaselib_android.features.otaupdate.domain.models

import com.mitenia.usecaselib_android.features.otaupdate.OnboardConstants

/**
 * Class representing the status for the OTA Request.
 */
data class OTAStatus(
    /**
     * Unique Identifier for the OTA Request.
     */
    val id: String,
    /**
     * Ota Status of the particular device.
     */
    val status: Boolean,
    /**
     * DSN of the particular device.
     */
    val otaDeviceDSN: String,
    /**
     * OTA State of the particular Device.
     */
    val otaState: OnboardConstants.OnboardingStatus
)
