/*
 * Runs the device-search step of pairing. It first checks that the shared view model holds a
 * provisional device with a Bluetooth address and a current setup, then observes the view model's
 * search LiveData on the fragment's view lifecycle. Each search emission updates the shared step
 * statuses. A found device is stored on the shared view model before control passes on through
 * nextStep. Every failure path ends in onError, which shows an error dialog whose retry callback
 * reruns start, and records an analytics error event.
 */
package com.dratabex.noma.ui.adddevice.pairing.steps

import android.content.Context
import androidx.lifecycle.Observer
import com.mitenia.aylasdk.setup.AylaBLEWiFiSetupDevice
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.R
import com.dratabex.noma.util.StepStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LookingForDevice @Inject constructor(
    @ApplicationContext val context: Context,
    private val sharedPairingConfig: SharedPairingConfig,
    val analyticEvents: FirebaseAnalyticEvents
) {

    companion object {
        /**
         * Serves both as the message passed to onError for a success without data and as the
         * substring onError looks for.
         */
        const val DEVICE_WAS_NOT_FOUND = "The device was not found"
        const val DEVICE_ON_BOARDING_LOOKING_FOR_DEVICE_ERROR = "Device Setup Error: Looking for device failed"
        /**
         * Also reported as the screen name by the registering step's analytics event.
         */
        const val DEVICE_SETUP_SCREEN_NAME = "Onboarding Device"
    }

    /**
     * Must be assigned before a successful search result is observed, because calling it while
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var nextStep: () -> Unit

    fun start() {

        // exitSetup is called before any check, so it also runs on every retry from the error
        // dialog, even when the checks below then fail.
        sharedPairingConfig.exitSetup()
        val device = sharedPairingConfig.sharedViewModel.provisionalDevice
        val macAddress = device?.bluetoothAddress

        if (device == null || macAddress == null) {
            onError()
            return
        }
        val setupDevice = sharedPairingConfig.sharedViewModel.currentSetup

        if (setupDevice == null) {
            onError()
            return
        }

        // An IllegalStateException from starting the search or attaching the observer goes to the
        // generic error path instead of escaping start.
        try {
            sharedPairingConfig.viewModel
                .lookingForDevice(setupDevice, macAddress)
                .observe(
                    sharedPairingConfig.fragment.viewLifecycleOwner,
                    onLookingForDeviceObserved()
                )
        } catch (e: IllegalStateException) {
            onError()
        }
    }

    private fun onLookingForDeviceObserved(): Observer<Event<Resource<AylaBLEWiFiSetupDevice>>> = Observer {
        // When getContentIfNotHandled returns null, the observer does nothing for that emission.
        it.getContentIfNotHandled()?.run {
            when (status) {
                // A new search marks this step in progress and resets every later step to IDLE,
                // clearing statuses left from an earlier attempt.
                Status.LOADING -> {

                    sharedPairingConfig.sharedViewModel.lookingStatus.value = StepStatus.IN_PROGRESS
                    sharedPairingConfig.sharedViewModel.connectDeviceStatus.value = StepStatus.IDLE
                    sharedPairingConfig.sharedViewModel.checkingNetworkStatus.value = StepStatus.IDLE
                    sharedPairingConfig.sharedViewModel.joiningStatus.value = StepStatus.IDLE
                    sharedPairingConfig.sharedViewModel.registeringStatus.value = StepStatus.IDLE
                }
                // The device is stored and its listeners are registered before the step is marked
                // PASSED and nextStep runs, so the following step can read currentDevice.
                Status.SUCCESS -> data?.run {
                    sharedPairingConfig.sharedViewModel.currentDevice = this
                    sharedPairingConfig.sharedViewModel.registerListeners()
                    sharedPairingConfig.sharedViewModel.lookingStatus.value = StepStatus.PASSED
                    nextStep()
                } ?: onError(DEVICE_WAS_NOT_FOUND)
                Status.ERROR -> onError(message.toString())
                else -> {
                    // DO NOTHING
                }
            }
        }
    }

    private fun onError(message: String? = null) {

        val errorMessage = when {
            message == null -> context.getString(R.string.pairing_device_not_found_error_unexpected_error)
            message.contains(DEVICE_WAS_NOT_FOUND) -> {
                val device = sharedPairingConfig.sharedViewModel.provisionalDevice
                context.getString(
                    R.string.pairing_device_not_found_error_with_device_name,
                    device?.name.toString()
                )
            }
            else -> {
                context.getString(
                    R.string.pairing_device_not_found_error_with_sdk_error,
                    message
                )
            }
        }

        // Title and detail come from fixed resources, so the dialog text is the same for every
        // failure cause.
        val alertTitle = context.getString(R.string.error_code_unable_to_locate)
        val alertMessage = context.getString(R.string.error_code_unable_to_locate_detail)

        // The first callback marks this step FAILED and resets the later steps; the second reruns
        // start as a retry.
        sharedPairingConfig.displayErrorCodeDialog(
            alertTitle,
            alertMessage,
            {
                sharedPairingConfig.sharedViewModel.lookingStatus.value = StepStatus.FAILED
                sharedPairingConfig.sharedViewModel.connectDeviceStatus.value = StepStatus.IDLE
                sharedPairingConfig.sharedViewModel.checkingNetworkStatus.value = StepStatus.IDLE
                sharedPairingConfig.sharedViewModel.joiningStatus.value = StepStatus.IDLE
                sharedPairingConfig.sharedViewModel.registeringStatus.value = StepStatus.IDLE
            },
            {
                start()
            },
            true
        )
        trackForErrorMsg()
    }
    /**
     * Sends the same fixed error name, screen name and Generic label for every failure, with null
     * as the first argument.
     */
    private fun trackForErrorMsg() {

        analyticEvents.trackErrorEvent(null, DEVICE_ON_BOARDING_LOOKING_FOR_DEVICE_ERROR, DEVICE_SETUP_SCREEN_NAME, "Generic")
    }
}
