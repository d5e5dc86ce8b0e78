/*
 * Holds shared string constants and the OnboardingStatus enum, which names each stage of device
 * onboarding and of the OTA update that follows it.
 */
package com.mitenia.usecaselib_android.features.otaupdate

/**
 * File containing UI constant definitions
 *
 */
object OnboardConstants {
    const val CONTINUE_SETUP = "CONTINUE SETUP"
    const val ALREADY = "ALREADY"
    const val CLOUD = "CLOUD"
    const val WIFI_SSID_NOT_FOUND = "WIFI SSID NOT FOUND"
    const val WIFI_LOW_RSSI = "WIFI LOW RSSI"
    const val SETUP_DEVICE_SCREEN_SETUP = "setup_screen_connect_device_screen_title"
    const val SET_TEXT_I11 = "SetTextI18n"

    /**
     * Constants run in the order of the flow: NONE, then BLE permission and pairing, Wi-Fi access
     * point selection and provisioning, registration, and finally the OTA outcomes. Any comparison
     * by ordinal depends on this order, so insert new stages where they belong.
     */
    enum class OnboardingStatus {
        NONE,
        ONBOARDING_INITIATED,
        CHECK_BLE_PERMISSION,
        BLE_PERMISSION_GRANTED,
        BLE_PERMISSION_REJECTED,
        SEARCHING_DEVICES,
        BLE_PAIRING_SUCCEEDED,
        BLE_PAIRING_FAILED,
        SEARCH_NEARBY_ACCESS_POINTS,
        CONNECT_TO_SELECTED_ACCESS_POINT,
        DEVICE_PROVISIONING_SUCCEEDED,
        DEVICE_PROVISIONING_FAILED,
        DEVICE_REGISTERED,
        OTA_TOBE_INITIATED,
        OTA_UPDATE_INITIATED,
        OTA_COMMAND_FOUND,
        OTA_UPDATE_IN_PROGRESS,
        OTA_UPDATE_RETRY,
        OTA_UPDATE_SUCCEEDED,
        OTA_UPDATE_FAILED,
        OTA_UPDATE_NOT_REQUIRED
    }
}
