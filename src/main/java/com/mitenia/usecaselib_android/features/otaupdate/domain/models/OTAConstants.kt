/*
 * Groups fixed OTA values in one object: image fields such as checksum, size, type and version,
 * two firmware version lists, a command status enum and a consent key.
 */
package com.mitenia.usecaselib_android.features.otaupdate.domain.models

object OTAConstants {

    const val SELF_OFFLINE = "SelfOffline"
    const val checksum = "719a36eb6f27d8d3c65839147c8c18d5"
    const val deploy_url = "https://images.example/device/images/17728.json"
    const val ota_size = 1437696
    const val ota_type = "host_mcu"
    const val source = "local"
    const val sw_version = "1.9.7-DEV-eng7"
    val FirmwareVersionsToUpdate = listOf("1.9.2","1.9.6")

    /**
     * Holds the same versions as FirmwareVersionsToUpdate, but it is a separate list, so editing
     * one leaves the other unchanged.
     */
    val SOFT_REBOOT_REQUIRED_LIST = listOf("1.9.2","1.9.6")

    enum class OTACommandStatus {
        NONE, NOT_PRESENT, PRESENT
    }

    val USER_CONSENT_GIVEN = "user_consent_given"

}
