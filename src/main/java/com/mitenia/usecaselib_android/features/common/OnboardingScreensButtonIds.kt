/*
 * Gives each tappable control on the onboarding, OTA result and help screens a stable snake_case
 * string, read through id. Only id is a value sent elsewhere, so an enum constant can be renamed
 * without changing any id, while editing an id string changes what consumers receive.
 */
package com.mitenia.usecaselib_android.features.common

enum class OnboardingScreensButtonIds(val id: String) {
    ADD_DEVICE_LIST_ROW("add_device_list_row"),
    DISCOVERY_YES_ITS_BLINKING_BUTTON("discovery_yes_its_blinking_button"),
    DISCOVERY_TAP_HERE_BUTTON("discovery_tap_here_button"),
    PAIRING_HELP_GOT_IT_BUTTON("pairing_help_got_it_button"),
    PAIRING_PERMISSION_OKAY_BUTTON("pairing_permission_okay_button"),
    PROVISIONING_WIFI_SELECTION_TAP_HERE_BUTTON("provisioning_wifi_selection_tap_here_button"),
    PROVISIONING_HELP_GOT_IT_BUTTON("provisioning_help_got_it_button"),
    PROVISIONING_HELP_TAP_HERE_BUTTON("provisioning_help_tap_here_button"),
    DEVICE_PERSONALIZE_NEXT_BUTTON("device_personalize_next_button"),
    ONBOARDING_SUCCESS_FINISH_BUTTON("onboarding_success_finish_button"),
    OTA_FAILED_RETRY_BUTTON("ota_failed_retry_button"),
    OTA_RETRY_CANCEL_BUTTON("ota_retry_cancel_button"),
    OTA_FAILED_TROUBLESHOOT_BUTTON("ota_failed_troubleshoot_button"),
    OTA_TROUBLESHOOT_CANCEL_BUTTON("ota_troubleshoot_cancel_button"),
    OTA_TROUBLESHOOT_GOT_IT_BUTTON("ota_troubleshoot_got_it_button"),
    OTA_TROUBLESHOOT_CONTACT_US_BUTTON("ota_troubleshoot_contact_us_button"),
    OTA_SUCCESS_OK_BUTTON("ota_success_ok_button"),

    /**
     * Entries from here on are support and information items rather than onboarding or OTA steps.
     */
    CONTACT_US("contact_us"),
    ABOUT("about"),
    FAQ("faq"),
    PRIVACY_POLICY("privacy_policy"),
    /**
     * The only entry whose id is not its constant name in lowercase; code that compares ids must
     * use this string, not terms_of_use.
     */
    TERMS_OF_USE("user_agreements_and_terms_of_use"),
    SEND_LOGS("send_logs")
}
