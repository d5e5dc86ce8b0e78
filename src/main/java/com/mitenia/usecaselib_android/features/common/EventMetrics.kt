/*
 * Lists the analytics event identifiers for signup, password reset, sign-in and sign-out, login,
 * permissions, onboarding, managed OTA, connectivity and post-onboarding steps. Each constant
 * carries rawValue, the string form of the event. Most raw values are snake_case forms of the
 * constant names, often with a system_, user_, cloud_ or device_ prefix. Several raw values differ
 * from their constant names, so code that reports or looks up events must use rawValue, not name.
 */
package com.mitenia.usecaselib_android.features.common

/**
 * Each shown constant has a distinct rawValue, so a lookup by rawValue finds at most one entry.
 */
enum class EventMetrics(val rawValue: String) {
    //signup
    signupStarted("signup_started"),
    signupCompleted("signup_completed"),
    signupFailed("signup_failed"),
    signupMethodUsed("signup_method_used"),
    signupConfirmationEmailSent("signup_confirmation_email_sent"),
    signupVerificationCompleted("signup_verification_completed"),
    socialMediaSignup("social_media_signup"),
    signupAbandoned("signup_abandoned"),

    // Reset Password
    resetPassword("reset_password"),
    /**
     * These raw values add a user_ prefix that the constant names lack.
     */
    resetPasswordInitiated("user_reset_password_initiated"),
    resetPasswordSuccessful("user_reset_password_successful"),

    //SignIn / SignOut
    signinSuccessful("cloud_signin_successful"),
    /**
     * The sign-in and sign-out raw values use cloud_ and user_ prefixes rather than the login_
     * prefix of the login group.
     */
    signOutInitiated("user_signout_initiated"),
    signOutSuccessful("cloud_signout_successful"),

    // login
    loginStarted("login_started"),
    loginSuccessful("login_successful"),
    loginFailed("login_failed"),
    loginMethodUsed("login_method_used"),
    socialMediaLogin("social_media_login"),
    loginAbandoned("login_abandoned"),
    termsAndConditionsViewed("terms_and_conditions_viewed"),
    termsAndConditionsAccepted("terms_and_conditions_accepted"),
    loginEmailEntered("login_email_entered"),
    loginPasswordEntered("login_password_entered"),

    //permissions
    permissionRequested("system_permission_requested"),
    permissionGranted("user_permission_granted"),
    permissionDenied("user_permission_denied"),
    permissionStatus("permission_status"),
    /**
     * These three raw values share the system_nearby_wifi_location_permission_ stem, unlike the
     * generic permission events above them.
     */
    wifiLocationPermissionRequested("system_nearby_wifi_location_permission_requested"),
    wifiLocationPermissionGranted("system_nearby_wifi_location_permission_granted"),
    wifiLocationPermissionDenied("system_nearby_wifi_location_permission_denied"),

    //Onboarding
    deviceProvisioningStarted("system_device_provisioning_started"),
    deviceProvisioningRequested("user_device_provisioning_requested"),
    deviceProvisioningSuccessful("device_device_provisioning_successful"),
    /**
     * Its raw value says onboarding rather than provisioning, so a search by raw value must use
     * user_device_onboarding_abandoned.
     */
    deviceProvisioningAbandoned("user_device_onboarding_abandoned"),
    deviceRegistrationRequested("user_device_registration_requested"),
    deviceScanRequested("user_device_scan_requested"),
    deviceFound("system_device_found"),
    deviceNotFound("system_device_not_found"),
    /**
     * The pairing raw values say bluetooth_pairing, although the constant names say only device
     * pairing.
     */
    devicePairingRequested("system_bluetooth_pairing_requested"),
    devicePairingRequestRetry("system_bluetooth_pairing_request_retry"),
    devicePairingSuccessful("system_bluetooth_pairing_successful"),
    devicePairingFailed("system_bluetooth_pairing_failed"),
    devicePairingTimeout("system_bluetooth_pairing_timeout"),
    deviceConnectRequested("device_connect_requested"),
    deviceConnectSuccessful("device_connect_successful"),
    deviceConnectFailed("device_connect_failed"),
    deviceConnectAbandoned("device_connect_abandoned"),
    deviceAssignedToUser("cloud_device_assigned_to_user"),
    deviceAssignmentToUserFailed("cloud_device_assignment_to_user_failed"),
    deviceProvisioningInfoEntered("device_provisioning_info_entered"),

    //managed OTA
    factoryImageDetected("factory_image_detected"),
    otaRequested("user_ota_requested"),
    otaComplete("cloud_ota_complete"),
    otaFailed("cloud_ota_failed"),
    deviceScanForApRequested("user_device_scan_nearby_ap_requested"),
    deviceScanForApSuccessful("device_scan_nearby_ap_successful"),
    deviceScanForApFailed("device_scan_nearby_ap_failed"),
    deviceScanForApAbandoned("device_scan_nearby_ap_abandoned"),

    /**
     * The following events have no flow prefix and no group comment.
     */
    buttonClick("button_click"),
    screenViewed("screen_viewed"),
    partnerDeviceFound("partner_device_found"),
    appInBackground("app_in_background"),
    appInForeground("app_in_foreground"),
    appKilled("app_killed"),

    selectedWifiRssi("selected_wifi_rssi"),
    /**
     * This is the only constant that starts with an upper-case letter, so valueOf and name use
     * BleRssi exactly as written.
     */
    BleRssi("ble_rssi"),
    /**
     * Despite the constant name, the raw value names an RSSI reading taken when Wi-Fi credentials
     * are sent, not a password.
     */
    selectedWifiPassword("on_wifi_credential_sent_wifi_rssi"),
    /**
     * The raw value names a BLE RSSI reading taken on the device-list scan.
     */
    bleScanList("on_ble_device_list_scan_ble_rssi"),

    bleScanFailed("system_bluetooth_scan_failed"),
    deviceConnectToApFailed("system_device_connect_to_ap_failed"),
    deviceConnectToApRequest("system_device_connect_to_ap_request"),
    deviceConnectToApSuccess("system_device_connect_to_ap_success"),
    /**
     * The raw value leaves out the word registered.
     */
    deviceRegisteredFirmware("system_device_firmware"),
    bluetoothStatus("bluetooth_status"),
    wifiStatus("wifi_status"),
    invalidUserConsentFound("invalid_user_consent_found"),
    setupTokenRequest("setup_token_request"),
    setupTokenRequestRetry("setup_token_request_retry"),
    setupTokenSuccess("setup_token_success"),
    setupTokenFailure("setup_token_failure"),
    deviceNameUpdateRequest("device_name_update_request"),
    deviceNameUpdateSuccessful("device_name_update_successful"),
    deviceNameUpdateFailed("device_name_update_failed"),
    /**
     * The time zone raw values write timezone as one word, while the constant names split it.
     */
    timeZoneRequest("timezone_request"),
    timeZoneReceivedSuccess("timezone_received_success"),
    timeZoneReceivedFailed("timezone_received_failed"),

    // Post Onboarding
    postOnboardDeviceStatus("post_onboard_device_status")
}
