/*
 * Wraps a failed onboarding setup step and its underlying cause as a Throwable, and maps that step
 * to a user-facing message. The step type alone chooses the text, except for scanDevices, which
 * passes the cause's own message through.
 */
package com.mitenia.usecaselib_android.features.onboarding.data.entities

class AylaDeviceSetupError(val errorType: SetupError, var error: Throwable) :
    Throwable() {

    // Fixed at construction; later changes to `error` don't affect it
    override val message: String? = getDefaultMessage()

    /**
     * Returns an empty string for fetchingWiFiAccessPoints, joiningDeviceToNetwork and none.
     */
    fun getDefaultMessage(): String {
        return when (errorType) {
            // A null cause message becomes the literal text "null" here.
            SetupError.scanDevices -> error.message.toString()
            SetupError.connectingToDevice -> "Bluetooth pairing between the device and your smartphone failed. Please exit the setup process, put the device back in pairing mode and try again."
            SetupError.sendSetupTokenFailed -> "Bluetooth pairing with your device couldn't be established. Please retry."
            SetupError.confirmDeviceConnected -> "The device’s connection to the Wi-Fi network was disrupted. Ensure the device is powered on and attempt to reconnect"
            SetupError.registeringDevice -> "Device registration failed, Please retry."
            else -> ""
        }
    }

    /**
     * This is recomputed on every call, so for scanDevices it follows the current error, unlike
     * message.
     */
    override fun getLocalizedMessage(): String? = getDefaultMessage()

    enum class SetupError {
        scanDevices, connectingToDevice, sendSetupTokenFailed, fetchingWiFiAccessPoints, joiningDeviceToNetwork, confirmDeviceConnected, registeringDevice, none
    }
}
