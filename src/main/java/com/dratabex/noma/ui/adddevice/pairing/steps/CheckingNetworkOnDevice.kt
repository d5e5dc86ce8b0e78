/*
 * Runs the pairing step that has the device scan for Wi-Fi access points and keeps the result in
 * the shared pairing config. start reads the current setup from the shared view model, calls
 * startScanForAPs and observes the result on the fragment's view lifecycle, mapping LOADING and
 * SUCCESS onto checkingNetworkStatus. A success with data stores the scan result, marks the step
 * PASSED and calls nextStep. Every failure goes through onError, which rescans without resetting
 * the count until the retry limit is spent, then shows an error dialog and logs an analytics
 * event.
 */
package com.dratabex.noma.ui.adddevice.pairing.steps

import android.content.Context
import androidx.lifecycle.Observer
import com.mitenia.aylasdk.setup.AylaWifiScanResults
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.R
import com.dratabex.noma.util.StepStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CheckingNetworkOnDevice @Inject constructor(
    @ApplicationContext val context: Context,
    private val sharedPairingConfig: SharedPairingConfig,
    val analyticEvents: FirebaseAnalyticEvents
) {
    private var errorCount = 0
    /**
     * Must be assigned before a scan succeeds, because reading an unset lateinit property throws.
     */
    lateinit var nextStep: () -> Unit

    /**
     * Outside callers use the default to get a fresh retry budget; onError passes false so
     * failures keep counting toward ERROR_MAX_RETRY.
     */
    fun start(resetErrorCount: Boolean = true) {
        if (resetErrorCount) errorCount = 0

        sharedPairingConfig.sharedViewModel.currentSetup?.let { currentSetup ->
            try {
                sharedPairingConfig.viewModel.startScanForAPs(
                    currentSetup,
                    sharedPairingConfig.sharedViewModel.networkName
                ).observe(
                    sharedPairingConfig.fragment.viewLifecycleOwner,
                    onCheckingNetworkOnDeviceObserved()
                )

            } catch (e: IllegalStateException) {
                // An IllegalStateException while starting or observing the scan counts as a
                // failure and uses up a retry, but carries no message.
                onError()
            }
        } ?: onError()
    }

    private fun onCheckingNetworkOnDeviceObserved(): Observer<Event<Resource<AylaWifiScanResults.Result>>> {
        return Observer {
            it.contentIfNotHandled?.let { event ->
                when (event.status) {
                    Status.SUCCESS -> {
                        // A success with no data counts as a failure with NETWORK_WAS_NOT_FOUND as
                        // its message.
                        event.data?.let {
                            sharedPairingConfig.aylaWifiScanResult = it
                            sharedPairingConfig.sharedViewModel.checkingNetworkStatus.value =
                                StepStatus.PASSED
                            nextStep()
                        } ?: onError(NETWORK_WAS_NOT_FOUND)
                    }

                    Status.ERROR -> onError(event.message.toString())

                    Status.LOADING -> {
                        // Keeps a late LOADING event from moving a PASSED status back to
                        // IN_PROGRESS.
                        if (sharedPairingConfig.sharedViewModel.checkingNetworkStatus.value != StepStatus.PASSED) {
                            sharedPairingConfig.sharedViewModel.checkingNetworkStatus.value =
                                StepStatus.IN_PROGRESS
                        }
                    }
                }
            }
        }
    }

    private fun onError(
        errorMessage: String? = null
    ) {

        // With ERROR_MAX_RETRY of 5 and a fresh start, failures one to five each raise errorCount
        // and rescan; the sixth failure, seen with errorCount 5, shows the dialog.
        if (errorCount < ERROR_MAX_RETRY) {
            errorCount++
            start(false)
        } else {
            // Try again marks this step FAILED and sets the joining and registering statuses to
            // IDLE; cancel restarts lookingForDevice. isAutomaticCancel is true only when a
            // message was passed, which covers ERROR events and successes without data, and false
            // for a missing setup or an IllegalStateException.
            sharedPairingConfig.displayErrorCodeDialog(
                title = context.getString(R.string.error_code_connection_error),
                message = String.format(
                    context.getString(R.string.error_code_connection_error_detail),
                    sharedPairingConfig.sharedViewModel.currentDevice?.deviceName
                ),
                onTryAgain = {
                    sharedPairingConfig.sharedViewModel.checkingNetworkStatus.value = StepStatus.FAILED
                    sharedPairingConfig.sharedViewModel.joiningStatus.value = StepStatus.IDLE
                    sharedPairingConfig.sharedViewModel.registeringStatus.value = StepStatus.IDLE
                },
                onCancel = {
                    sharedPairingConfig.viewModel.lookingForDevice.start()
                },
                isAutomaticCancel = errorMessage != null
            )

            trackForErrorMsg()
        }

    }

    private fun trackForErrorMsg() {
        analyticEvents.trackErrorEvent(
            null,
            DEVICE_ON_BOARDING_CHECKING_NETWORK_ON_DEVICE_ERROR,
            LookingForDevice.DEVICE_SETUP_SCREEN_NAME,
            "Generic"
        )
    }

    companion object {
        const val ERROR_MAX_RETRY = 5
        const val DEVICE_ON_BOARDING_CHECKING_NETWORK_ON_DEVICE_ERROR = "Device Setup Error: Checking network on device failed"
        const val NETWORK_WAS_NOT_FOUND = "The network was not found"
    }
}
