/*
 * Maps each screen to a fixed string id, with onboarding and OTA screens first, then the device,
 * scene, favorite, group and routine screens.
 */
package com.mitenia.usecaselib_android.features.common

enum class ScreenIds(val id: String) {
    ADD_DEVICE_SCREEN(id = "add_device_screen"),
    DISCOVERY_SCREEN(id = "discovery_screen"),
    PAIRING_HELP_SCREEN(id = "pairing_help_screen"),
    PAIRING_PERMISSION_SCREEN(id = "pairing_permission_screen"),
    PAIRING_SCREEN(id = "pairing_screen"),
    PROVISIONING_WIFI_SELECTION_SCREEN(id = "provisioning_wifi_selection_screen"),
    /**
     * The id keeps its mixed-case WiFi spelling, so string matches must use this exact casing.
     */
    ENTER_THE_WIFI_PASSWORD_SCREEN(id = "enter_the_WiFi_Password_screen"),
    PROVISIONING_HELP_SCREEN(id = "provisioning_help_screen"),

    PROVISIONING_STATUS_SCREEN(id = "provisioning_status_screen"),
    DEVICE_PERSONALIZE_SCREEN(id = "device_personalize_screen"),
    ONBOARDING_SUCCESS_SCREEN(id = "onboarding_success_screen"),
    OTA_FAILED_RETRY_POPUP_SCREEN(id = "ota_failed_retry_popup_screen"),
    OTA_FAILED_TROUBLESHOOT_POPUP_SCREEN(id = "ota_failed_troubleshoot_popup_screen"),
    OTA_TROUBLESHOOT_SCREEN(id = "ota_troubleshoot_screen"),
    OTA_SUCCESS_POPUP_SCREEN(id = "ota_success_popup_screen"),
    SUPPORT_SCREEN(id = "support_screen"),
    ONBOARDING_ABANDONED_POPUP_SCREEN(id = "onboarding_abandoned_popup_screen"),

    DEVICE_LIST_SCREEN(id = "device_list_screen"),
    /**
     * The id differs from the constant name, so lookups by id must use this string.
     */
    DEVICE_DETAIL_SCREEN(id = "device_screen"),
    SCENE_CUSTOMIZE_SCREEN(id="scene_customize_screen"),
    FAVORITE_LIST_SCREEN(id ="favorite_list_screen"),
    GROUP_LIST_SCREEN(id ="group_list_screen"),
    ROUTINE_LIST_SCREEN(id ="routine_list_screen")
}
