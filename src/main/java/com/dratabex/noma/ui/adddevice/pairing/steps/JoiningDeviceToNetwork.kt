/*
 * Runs the step that joins a device to the Wi-Fi network during pairing. It does this as a chain
 * of three calls: send the setup token, connect the device to the access point, then confirm the
 * connection. Each call returns LiveData that is observed against the fragment's view lifecycle,
 * and a SUCCESS result launches the next call after STEP_DELAY. The setup, device, scan result,
 * credentials and step statuses all live in sharedPairingConfig, which every method reads and
 * writes. Every failure goes to onError, which either opens the Wi-Fi password dialog, retries
 * from the token step, or shows an error dialog and records an analytics event.
 */
package com.dratabex.noma.ui.adddevice.pairing.steps

import android.content.Context
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.setup.AylaBLEWiFiSetupDevice
import com.mitenia.aylasdk.setup.ble.AylaConnectStatusCharacteristic
import com.mitenia.aylasdk.setup.ble.AylaSetupTokenGattCharacteristic
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.util.StepStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class JoiningDeviceToNetwork @Inject constructor(
    @ApplicationContext val context: Context,
    private val sharedPairingConfig: SharedPairingConfig,
    val analyticEvents: FirebaseAnalyticEvents
) {
    /**
     * Counts automatic retries. It is compared against ERROR_MAX_RETRY in onError and is cleared
     * only by a manual sendSetupToken call.
     */
    private var errorCount = 0
    /**
     * Called once the connection is confirmed. It must be assigned before that point, because
     * reading an unassigned lateinit property throws.
     */
    lateinit var nextStep: () -> Unit
    /**
     * Sends the setup token to the device
     * @param isManual when true, the retry count is reset before sending
     */
    fun sendSetupToken(isManual: Boolean = true) {
        // onError's retry path passes false, so the count keeps growing across retries instead of
        // being reset.
        if (isManual) {
            errorCount = 0
        }
        val setup = sharedPairingConfig.sharedViewModel.currentSetup
        // With no current setup, onError is called with no message, and the null check in onError
        // sends it straight to the error dialog without a retry.
        if (setup != null) {
            // Catches only exceptions thrown while starting the call or attaching the observer;
            // failures reported later arrive through the observer as ERROR.
            try {
                sharedPairingConfig.viewModel.sendSetupToken(
                        setup,
                        sharedPairingConfig.sharedViewModel.setupToken
                    )
                        .observe(sharedPairingConfig.fragment.viewLifecycleOwner, onSendSetupTokenObserved())
            } catch (e: Exception) {
                onError()
            }
        } else {
            onError()
        }
    }

    private fun onSendSetupTokenObserved(): Observer<Event<Resource<AylaSetupTokenGattCharacteristic>>> {
        return Observer {
            // Only content returned by contentIfNotHandled is acted on; a null value skips the
            // emission entirely.
            it.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.ERROR -> {
                        onError(resource.message.toString())
                    }
                    Status.LOADING -> {
                        // LOADING never overwrites PASSED, so a status that has already succeeded
                        // is not shown as in progress again.
                        if (sharedPairingConfig.sharedViewModel.joiningStatus.value != StepStatus.PASSED) {
                            sharedPairingConfig.sharedViewModel.joiningStatus.value = StepStatus.IN_PROGRESS
                        }
                    }
                    Status.SUCCESS -> {
                        connectToAp()
                    }
                    else -> {
                        // other statuses are ignored
                    }
                }
            }
        }
    }

    /**
     * Connects the device to the access point (wifi network) after a short delay
     */
    fun connectToAp() {
        // If viewModelScope is null, nothing is launched and the chain stops without calling
        // onError.
        sharedPairingConfig.viewModelScope?.launch {
            delay(SharedPairingConfig.STEP_DELAY)
            // If the fragment has no view at this moment, the coroutine returns without observing
            // and without calling onError, so the step status stays as it is.
            val owner = sharedPairingConfig.fragment.viewLifecycleOwnerLiveData.value ?: return@launch
            val setup = sharedPairingConfig.sharedViewModel.currentSetup
            if (setup != null) {
                // A missing scan result or setup sends a null error to onError, which shows the
                // error dialog without retrying.
                val scanResult = sharedPairingConfig.aylaWifiScanResult
                if (scanResult != null) {
                    sharedPairingConfig.viewModel
                            .connectToAp(
                                setup,
                                scanResult,
                                sharedPairingConfig.sharedViewModel.networkName,
                                sharedPairingConfig.sharedViewModel.networkPassword
                            )
                            .observe(owner, onConnectToApObserved())
                } else {
                    onError()
                }
            } else {
                onError()
            }
        }
    }

    private fun onConnectToApObserved(): Observer<Event<Resource<AylaConnectStatusCharacteristic>>> {
        return Observer {
            it.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.ERROR -> {
                        onError(resource.message.toString())
                    }
                    Status.LOADING -> {
                        if (sharedPairingConfig.sharedViewModel.joiningStatus.value != StepStatus.PASSED) {
                            sharedPairingConfig.sharedViewModel.joiningStatus.value = StepStatus.IN_PROGRESS
                        }
                    }
                    Status.SUCCESS -> {
                        // This flag is cleared on every successful access point connection, before
                        // confirmation starts.
                        sharedPairingConfig.networkAuthSuccessAlreadyTriggered = false
                        confirmDeviceConnection()
                    }
                    else -> {
                        // other statuses are ignored
                    }
                }
            }
        }
    }

    /**
     * Confirms the device connection after a short delay
     */
    fun confirmDeviceConnection() {
        sharedPairingConfig.viewModelScope?.launch {
            delay(SharedPairingConfig.STEP_DELAY)
            // Same view-lifecycle guard as in connectToAp: without an owner, the confirmation is
            // skipped silently.
            val owner = sharedPairingConfig.fragment.viewLifecycleOwnerLiveData.value ?: return@launch
            val setup = sharedPairingConfig.sharedViewModel.currentSetup
            if (setup != null) {
                val setupDevice = sharedPairingConfig.sharedViewModel.currentDevice
                if (setupDevice != null) {
                    sharedPairingConfig.viewModel
                            .confirmDeviceConnection(setup, setupDevice, sharedPairingConfig.sharedViewModel.setupToken)
                            .observe(
                                owner,
                                onConfirmDeviceConnectionObserved()
                            )
                } else {
                    onError()
                }
            } else {
                onError()
            }
        }
    }

    private fun onConfirmDeviceConnectionObserved(): Observer<Event<Resource<Map<String, Any>>>> {
        return Observer {
            it.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.ERROR -> {
                        onError(resource.message.toString())
                    }
                    Status.LOADING -> {
                        if (sharedPairingConfig.sharedViewModel.joiningStatus.value != StepStatus.PASSED) {
                            sharedPairingConfig.sharedViewModel.joiningStatus.value = StepStatus.IN_PROGRESS
                        }
                    }
                    Status.SUCCESS -> {
                        // A SUCCESS result with null data is treated as DEFAULT_NETWORK_ERROR,
                        // which onError sends to the generic pairing error popup rather than
                        // retrying.
                        resource.data?.let { data ->
                            sharedPairingConfig.sharedViewModel.joiningStatus.value = StepStatus.PASSED
                            val candidateDevice = data["device"] as AylaBLEWiFiSetupDevice
                            // The "device" entry of the result becomes the candidate device that
                            // later steps read from sharedPairingConfig.
                            sharedPairingConfig.candidateDevice = candidateDevice
                            AylaLog.d(this.getTAG(), sharedPairingConfig.candidateDevice?.deviceName ?: "")
                            AylaLog.d(this.getTAG(), (data["is_device_registered"]).toString())
                            // Setup is exited before nextStep runs, so the following step starts
                            // with the setup already closed.
                            sharedPairingConfig.exitSetup()
                            nextStep()
                        } ?: onError(DEFAULT_NETWORK_ERROR)
                    }
                    else -> {
                        // other statuses are ignored
                    }
                }
            }
        }
    }

    /**
     * Sorts failures by matching substrings in the message. An auth error opens the password
     * dialog. A null message, a default error or exhausted retries show a dialog. Any other
     * message triggers a silent resend of the setup token.
     */
    fun onError(error: String? = null) {
        /*
        Network authentication error 14 opens the WiFi password dialog
        instead of the generic error popup
         */

        if (error?.contains(NETWORK_AUTH_ERROR_MESSAGE) == true) {
            // Statuses change at once in the auth case, whether or not the dialog is actually
            // shown.
            sharedPairingConfig.sharedViewModel.joiningStatus.value = StepStatus.FAILED
            sharedPairingConfig.sharedViewModel.registeringStatus.value = StepStatus.IDLE
            try{
                //single instance of WiFi Password Dialog
                if (!sharedPairingConfig.existsPendingError) {
                    // navigation failures (IllegalArgumentException) are only logged
                    sharedPairingConfig.existsPendingError = true
                    // existsPendingError is set before navigating, so later auth errors skip the
                    // dialog until another part of the code clears the flag.
                    val navController = sharedPairingConfig.fragment.findNavController()
                    navigateSafe(navController, R.id.action_pairingFragment_to_wifiPasswordDialogFragment)
                }
            }catch (exception : IllegalArgumentException){
                AylaLog.d(this.getTAG(),exception.message)

            }
            // The wrong-password event is recorded even when the dialog was already pending.
            trackForErrorMsg(DEVICE_ON_BOARDING_JOINING_DEVICE_TO_NETWORK_ERROR_WRONG_PASSWORD)
            return
        }

        // Example: with a message of "timeout" and errorCount at 4, the count becomes 5 and the
        // token is resent; the next "timeout" then finds 5 >= 5 and shows a dialog, which gives
        // five retries in all.
        if (error == null || (error.contains(DEFAULT_NETWORK_ERROR)) || (errorCount >= ERROR_MAX_RETRY)) {

            // A null message, or a message that has used up its retries without containing either
            // substring, falls through to the server-unavailable dialog instead.
            if (error?.contains(DEFAULT_NETWORK_ERROR) == true || error?.contains(GATT_ERROR) == true) {
                val errorMessage = context.getString(R.string.pairing_joining_device_to_network_default_error)

                // The status updates are passed in as the first callback rather than being set
                // here, so they happen only when displayError invokes that callback.
                sharedPairingConfig.displayError(
                    errorMessage,
                    {
                        sharedPairingConfig.sharedViewModel.joiningStatus.value = StepStatus.FAILED
                        sharedPairingConfig.sharedViewModel.registeringStatus.value = StepStatus.IDLE
                    }, { },
                    false
                )
            } else {
                val primaryText = context.getString(R.string.error_code_server_unavailabale)
                val secondaryText = context.getString(R.string.error_code_server_unavailable_detail)
                // The second callback restarts the lookingForDevice step.
                sharedPairingConfig.displayErrorCodeDialog(
                    primaryText,
                    secondaryText,
                    {
                        sharedPairingConfig.sharedViewModel.joiningStatus.value = StepStatus.FAILED
                        sharedPairingConfig.sharedViewModel.registeringStatus.value = StepStatus.IDLE
                    },
                    { sharedPairingConfig.viewModel.lookingForDevice.start() },
                    false
                )
            }
            trackForErrorMsg(DEVICE_ON_BOARDING_JOINING_DEVICE_TO_NETWORK_ERROR)
        } else {
            // Each retry starts again from the setup token, not from the stage that failed.
            errorCount = errorCount.inc()
            AylaLog.i("TAG", "onError:retryCount $errorCount")
            sendSetupToken(false)
        }
    }

    /**
     * Every error event is reported under the device setup screen name with the category
     * "Generic".
     */
    private fun trackForErrorMsg(message : String){
        analyticEvents.trackErrorEvent(null, message, LookingForDevice.DEVICE_SETUP_SCREEN_NAME, "Generic"
        )
    }

    companion object {
        /**
         * These messages are matched with contains, so they also count when embedded in a longer
         * error text.
         */
        const val DEFAULT_NETWORK_ERROR = "default network error"
        const val GATT_ERROR = "gatt is null"
        const val ERROR_MAX_RETRY = 5
        const val DEVICE_ON_BOARDING_JOINING_DEVICE_TO_NETWORK_ERROR = "Device Setup Error: Joining device to network failed"
        const val DEVICE_ON_BOARDING_JOINING_DEVICE_TO_NETWORK_ERROR_WRONG_PASSWORD = "Device Setup Error: Joining device to network failed due to wrong password"
        const val NETWORK_AUTH_ERROR_MESSAGE = "error code:14"
    }

}
