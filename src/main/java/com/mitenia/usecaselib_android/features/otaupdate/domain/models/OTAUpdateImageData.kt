/*
 * Describes one OTA image by type, size, software version, source, checksum and URLs; only api_url
 * may be null.
 */
package com.mitenia.usecaselib_android.features.otaupdate.domain.models

data class OTAUpdateImageData(
    val ota_type: String,
    val ota_size: Int,
    val deploy_url: String,
    val sw_version: String,
    val source: String,
    val checksum: String,
    val api_url: String?
)
