/*
 * Registers the paired candidate device to the user's account using the shared setup token and
 * observes the view model's result on the fragment's view lifecycle. A missing candidate, an error
 * result and a success without data all feed onError. onError retries start without resetting the
 * counter until ERROR_MAX_RETRY retries have been used, and only then shows an error dialog and
 * sends an analytics event. A successful result marks the step PASSED and hands the device to
 * processFinishedSuccessfully.
 */
package com.dratabex.noma.ui.adddevice.pairing.steps

import android.content.Context
import androidx.lifecycle.Observer
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import com.dratabex.noma.util.StepStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RegisteringDeviceToAccount @Inject constructor(
    @ApplicationContext val context: Context,
    private val sharedPairingConfig: SharedPairingConfig,
    val analyticEvents: FirebaseAnalyticEvents
) {
    companion object {
        /**
         * Counts retries, not attempts: with 10, a first attempt plus ten retries run before the
         * dialog appears.
         */
        const val ERROR_MAX_RETRY = 10
        const val DEVICE_ON_BOARDING_REGISTERING_DEVICE_ERROR = "Device Setup Error: Registering device to account failed"
    }

    /**
     * Failed attempts since the last fresh start; it is cleared only when start is called with
     * resetErrorCount true.
     */
    private var errorCount = 0

    fun start(resetErrorCount: Boolean = true) {
        if (resetErrorCount) {
            errorCount = 0
        }
        // A null candidate counts as a failed attempt, so it is retried in the same way as an
        // error result.
        val device = sharedPairingConfig.candidateDevice

        if (device != null) {
            sharedPairingConfig.viewModel
                .registeringDeviceToAccount(device, sharedPairingConfig.sharedViewModel.setupToken)
                .observe(
                    sharedPairingConfig.fragment.viewLifecycleOwner,
                    onRegisteringDeviceToAccountObserved()
                )
        } else {
            onError()
        }
    }

    private fun onRegisteringDeviceToAccountObserved(): Observer<Event<Resource<AylaDevice>>> = Observer {
        it.getContentIfNotHandled()?.run {
            when (status) {
                Status.LOADING -> {
                    // Keep an already passed registration step as it is
                    if (sharedPairingConfig.sharedViewModel.registeringStatus.value != StepStatus.PASSED) {
                        sharedPairingConfig.sharedViewModel.registeringStatus.value = StepStatus.IN_PROGRESS
                    }
                }
                Status.SUCCESS -> registrationSucceed(this)
                Status.ERROR -> {
                    // The message is logged here before onError decides between a retry and the
                    // dialog.
                    AylaLog.d(this@RegisteringDeviceToAccount.TAG, message.toString())
                    onError(message.toString())
                }
                else -> {
                    // DO NOTHING
                }
            }
        }
    }

    private fun registrationSucceed(result: Resource<AylaDevice>) {
        val device = result.data
        if (device != null) {
            sharedPairingConfig.sharedViewModel.registeringStatus.value = StepStatus.PASSED
            AylaLog.d(TAG, device.deviceName)
            try {
                // A NullPointerException from enabling LAN mode is only logged, so completion
                // still goes ahead.
                device.setLanModePermitted(true)
            } catch (e: NullPointerException) {
                AylaLog.d(TAG, "lan mode activation failed")
            }
            sharedPairingConfig.processFinishedSuccessfully(device)
        } else {
            // A success without data is treated as a failed attempt and uses up one retry.
            onError()
        }
    }

    private fun onError(message: String? = null) {
        // Example: errorCount 9 becomes 10 and a retry runs; if that attempt fails too, 10 is not
        // below 10 and the dialog is shown.
        if (errorCount < ERROR_MAX_RETRY) {
            errorCount++
            start(false)
        } else {
            val errorMessage = if (message == null) {
                context.getString(R.string.pairing_device_registration_unexpected_error)
            } else {
                context.getString(R.string.pairing_device_registration_error, message)
            }
            val alertTitle = context.getString(R.string.error_code_server_unavailabale)
            val alertMessage = context.getString(R.string.error_code_server_unavailable_detail)
            sharedPairingConfig.displayErrorCodeDialog(
                alertTitle,
                alertMessage,
                {
                    sharedPairingConfig.sharedViewModel.registeringStatus.value = StepStatus.FAILED
                },
                {
                    // The retry callback restarts from the device-search step rather than
                    // repeating only the registration.
                    sharedPairingConfig.viewModel.lookingForDevice.start()
                },
                true
            )
            trackForErrorMsg()
        }
        // Runs after both branches; in the retry branch it runs after start(false) returns, so the
        // count shown is already incremented.
        AylaLog.d(TAG, "ERROR n°: $errorCount - $message")
    }

    private fun trackForErrorMsg() {

        // Reuses the search step's screen name, so both steps report under the same screen.
        analyticEvents.trackErrorEvent(null, DEVICE_ON_BOARDING_REGISTERING_DEVICE_ERROR, LookingForDevice.DEVICE_SETUP_SCREEN_NAME, "Generic")
    }
}
