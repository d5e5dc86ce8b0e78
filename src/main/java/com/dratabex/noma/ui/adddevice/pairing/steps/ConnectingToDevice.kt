/*
 * Runs the pairing step that connects to the device selected in the shared view model, using its
 * current setup. start needs both currentDevice and currentSetup, sets
 * isInConnectingToDeviceStage, calls connectToDevice and observes the result on the fragment's
 * view lifecycle, mapping LOADING and SUCCESS onto connectDeviceStatus. A success clears the stage
 * flag, marks the step PASSED and calls nextStep. Any failure goes through onError, which retries
 * once without resetting the count and then shows an error dialog and logs an analytics event.
 */
package com.dratabex.noma.ui.adddevice.pairing.steps

import android.content.Context
import androidx.lifecycle.Observer
import com.mitenia.aylasdk.AylaAPIRequest
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.R
import com.dratabex.noma.util.StepStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ConnectingToDevice @Inject constructor(
    @ApplicationContext val context: Context,
    private val sharedPairingConfig: SharedPairingConfig,
    val analyticEvents: FirebaseAnalyticEvents
) {
    private var errorCount = 0
    /**
     * Must be set before a connection succeeds, because the observer calls it directly.
     */
    lateinit var nextStep: () -> Unit

    fun start(resetErrorCount: Boolean = true) {
        if (resetErrorCount) errorCount = 0

        sharedPairingConfig.sharedViewModel.currentDevice?.let { currentDevice ->
            sharedPairingConfig.sharedViewModel.currentSetup?.let { currentSetup ->
                sharedPairingConfig.sharedViewModel.isInConnectingToDeviceStage = true
                sharedPairingConfig.viewModel.connectToDevice(currentSetup, currentDevice)
                    .observe(
                        sharedPairingConfig.fragment.viewLifecycleOwner,
                        onConnectingToDeviceObserved()
                    )
            } ?: onError()
        } ?: onError()
    }

    private fun onConnectingToDeviceObserved(): Observer<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        return Observer {
            it.contentIfNotHandled?.let { event ->
                when (event.status) {
                    Status.SUCCESS -> {
                        sharedPairingConfig.sharedViewModel.isInConnectingToDeviceStage = false
                        sharedPairingConfig.sharedViewModel.connectDeviceStatus.value =
                            StepStatus.PASSED
                        nextStep()
                    }

                    Status.ERROR -> onError(event.message.toString())
                    Status.LOADING -> {
                        // Keeps a late LOADING event from moving a PASSED status back to
                        // IN_PROGRESS.
                        if (sharedPairingConfig.sharedViewModel.connectDeviceStatus.value != StepStatus.PASSED) {
                            sharedPairingConfig.sharedViewModel.connectDeviceStatus.value =
                                StepStatus.IN_PROGRESS
                        }
                    }
                }
            }
        }
    }

    /**
     * With ERROR_MAX_RETRY of 1, the first failure after a fresh start raises errorCount to 1 and
     * reconnects through start(false); the next failure shows the dialog.
     */
    fun onError(errorMessage: String? = null) {

        if (errorCount < ERROR_MAX_RETRY) {
            errorCount++
            start(false)
        } else {
            val errorText = errorMessage ?: context.getString(R.string.pairing_connect_to_device_error_unexpected_error)

            // Try again marks this step FAILED and sets the checking-network, joining and
            // registering statuses to IDLE; cancel restarts lookingForDevice. isAutomaticCancel is
            // true for every failure in this step.
            sharedPairingConfig.displayErrorCodeDialog(
                title = context.getString(R.string.error_code_connection_error),
                message = String.format(
                    context.getString(R.string.error_code_connection_error_detail),
                    sharedPairingConfig.sharedViewModel.currentDevice?.deviceName
                ),
                onTryAgain = {
                    sharedPairingConfig.sharedViewModel.connectDeviceStatus.value =
                        StepStatus.FAILED
                    sharedPairingConfig.sharedViewModel.checkingNetworkStatus.value = StepStatus.IDLE
                    sharedPairingConfig.sharedViewModel.joiningStatus.value = StepStatus.IDLE
                    sharedPairingConfig.sharedViewModel.registeringStatus.value = StepStatus.IDLE
                },
                onCancel = {
                    sharedPairingConfig.viewModel.lookingForDevice.start()
                },
                isAutomaticCancel = true
            )

            // The analytics event is sent only once retries are spent, not on each failure.
            trackForErrorMsg()
        }

    }
    private fun trackForErrorMsg() {
        // Reports a fixed error text with LookingForDevice's setup screen name and "Generic"; the
        // failure message is not passed along.
        analyticEvents.trackErrorEvent(
            null,
            DEVICE_ON_BOARDING_CONNECTING_TO_DEVICE_ERROR,
            LookingForDevice.DEVICE_SETUP_SCREEN_NAME,
            "Generic"
        )
    }

    companion object {
        const val DEVICE_ON_BOARDING_CONNECTING_TO_DEVICE_ERROR = "Device Setup Error: Connecting to device failed"
        private const val ERROR_MAX_RETRY = 1
    }
}
