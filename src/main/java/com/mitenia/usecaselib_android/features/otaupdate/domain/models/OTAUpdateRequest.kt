/*
 * Pairs a device DSN with the OTA image metadata for one update request.
 */
package com.mitenia.usecaselib_android.features.otaupdate.domain.models

data class OTAUpdateRequest(
    val dsn: String,
    val image: OTAUpdateImageData
)
