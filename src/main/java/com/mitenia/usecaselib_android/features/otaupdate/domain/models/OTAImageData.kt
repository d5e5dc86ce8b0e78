/*
 * Describes one OTA image record as an immutable data class, with its identity, dates kept as
 * strings, size, checksum, flags and URLs; only minSwVersion, releaseNotes and apiURL may be null.
 */
package com.mitenia.usecaselib_android.features.otaupdate.domain.models

data class OTAImageData(
    val id: Int,
    val updatedAt: String,
    val createdAt: String,
    val oem: String,
    val model: String,
    val otaType: String,
    val swVersion: String,
    val minSwVersion: String?,
    val releaseNotes: String?,
    val otaSize: Int,
    val checksum: String,
    val description: String,
    val internalState: Boolean,
    val source: String,
    val lanOTA: Boolean,
    val localDevice: Boolean,
    val homekit: Boolean,
    val locked: Boolean,
    val deployURL: String,
    val apiURL: String?,
    val location: String,
    val jobIds: List<Int>
)
