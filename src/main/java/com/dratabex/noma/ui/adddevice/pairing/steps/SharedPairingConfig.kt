/*
 * Holds the state that the pairing steps of the add-device flow share, as one injected singleton,
 * and handles error dialogs, cancellation and the end of a successful pairing. initialize must run
 * before any other method, because the dialogs and navigation read the lateinit view model and
 * fragment references. existsPendingError gates both dialog methods, so a second error is dropped
 * while one is pending, and each dialog button clears it. cancelAction and
 * processFinishedSuccessfully both call exitSetup before navigating away from the pairing screen.
 */
package com.dratabex.noma.ui.adddevice.pairing.steps

import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.setup.AylaBLEWiFiSetupDevice
import com.mitenia.aylasdk.setup.AylaWifiScanResults
import com.dratabex.core.repository.DeviceRepository
import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel
import com.dratabex.noma.ui.adddevice.pairing.PairingFragment
import com.dratabex.noma.ui.adddevice.pairing.PairingViewModel
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.util.showErrorCodesDialog
import com.dratabex.noma.util.showGenericAlertDialog
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Singleton
class SharedPairingConfig @Inject constructor(
    private val deviceRepository: DeviceRepository
) {
    lateinit var sharedViewModel: AddDevicesSharedViewModel
    lateinit var viewModel: PairingViewModel
    lateinit var fragment: PairingFragment

    var aylaWifiScanResult: AylaWifiScanResults.Result? = null

    /**
     * Set when a dialog is requested and cleared only by one of that dialog's buttons; while it is
     * true, displayError and displayErrorCodeDialog do nothing.
     */
    var existsPendingError: Boolean = false
    var candidateDevice: AylaBLEWiFiSetupDevice? = null
    var networkAuthSuccessAlreadyTriggered = false
    var cancellationWasRequested = false

    var viewModelScope: CoroutineScope? = null

    /**
     * Because the class is a singleton, this clears the flags, the scan result and the candidate
     * device so a new session starts clean; viewModelScope is left as it is.
     */
    fun initialize(
        addDevicesSharedViewModel: AddDevicesSharedViewModel,
        viewModel: PairingViewModel,
        fragment: PairingFragment
    ) {
        aylaWifiScanResult = null
        existsPendingError = false
        candidateDevice = null
        networkAuthSuccessAlreadyTriggered = false
        cancellationWasRequested = false
        this.sharedViewModel = addDevicesSharedViewModel
        this.viewModel = viewModel
        this.fragment = fragment
    }

    fun displayError(
        error: String, errorHandler: () -> Unit,
        retryAction: () -> Unit,
        hasRetryAction: Boolean = true
    ) {
        if (!existsPendingError) {
            existsPendingError = true
            // errorHandler runs before the dialog is built, right after the flag is set.
            errorHandler.invoke()

            // requireContext needs the fragment to still be attached.
            val context = fragment.requireContext()
            if (hasRetryAction) {
                context.showGenericAlertDialog(
                    title = context.getString(R.string.pairing_error_title),
                    message = error,
                    positiveText = context.getString(R.string.pairing_retry),
                    negativeText = context.getString(R.string.general_cancel),
                    positiveAction = { _, _ ->
                        existsPendingError = false
                        retryAction.invoke()
                    },
                    negativeAction = { _, _ ->
                        existsPendingError = false
                        cancelAction()
                    }
                )
            } else {
                // Without a retry, the dialog has a single Cancel button that leaves pairing
                // through cancelAction.
                context.showGenericAlertDialog(
                    title = context.getString(R.string.pairing_error_title),
                    message = error,
                    positiveText = context.getString(R.string.general_cancel),
                    positiveAction = { _, _ ->
                        existsPendingError = false
                        cancelAction()
                    }
                )
            }
        }
    }

    fun displayErrorCodeDialog(
        title: String,
        message: String,
        onTryAgain: () -> Unit,
        onCancel: () -> Unit,
        isAutomaticCancel: Boolean = true
    ) {
        if (!existsPendingError) {
            existsPendingError = true
            // onTryAgain runs as soon as the dialog is requested, not from a button; the dialog's
            // one button clears the flag and runs onCancel.
            onTryAgain.invoke()

            val context = fragment.requireContext()
            context.showErrorCodesDialog(
                headerTitle = title,
                detailInfo = message,
                btnText = context.getString(R.string.error_code_unable_to_locate_btn_text),
                errorHandler = {
                    existsPendingError = false
                    onCancel.invoke()
                }
            )
        }
    }

    /**
     * Ends any setup session and the local connection, then leaves the pairing screen. An
     * IllegalStateException from this path is logged rather than thrown.
     */
    fun cancelAction() {
        try {
            // If we have a setup in progress, exit
            exitSetup()
            fragment.findNavController().popBackStack()
        } catch (ise: IllegalStateException) {
            AylaLog.d(TAG, ise.message)
        }
    }

    fun processFinishedSuccessfully(registeredDevice: AylaDevice) {
        // Exit the setup session
        exitSetup()
        // Stored on the shared view model before navigation so that later screens reached through
        // it can read the device.
        sharedViewModel.registeredDevice = registeredDevice

        try {
            // Navigation to the naming screen happens only inside the callback, after the
            // repository call reports back; exceptions thrown directly by the call are logged and
            // swallowed.
            deviceRepository.removeDeviceFromAllCollections(registeredDevice) {
                fragment.findNavController().navigateSafe(R.id.action_pairingFragment_to_nameDeviceFragment)
            }
        } catch (ex: IllegalArgumentException) {
            AylaLog.d("TAG", "${ex.message}")
        } catch (ex: Exception) {
            AylaLog.d("TAG", "processFinishedSuccessfully: ${ex.message}")
        }
    }

    /**
     * Both calls are asynchronous and report through success and failure callbacks.
     * candidateDevice is cleared only after a successful disconnect, so a device that is not
     * connected locally stays referenced.
     */
    fun exitSetup() {
        // Exit the current setup session, if any
        sharedViewModel.currentSetup?.exitSetup({
            AylaLog.d(TAG, "setup successfully exited")
        }, {
            AylaLog.d(TAG, "failed to exit setup.\n$it")
        })

        // Disconnect the candidate device if it is still connected locally
        candidateDevice?.let { candidate ->
            if (candidate.isConnectedLocal) {
                candidate.disconnectLocal({
                    candidateDevice = null
                    AylaLog.d(TAG, "device successfully disconnected")
                }, {
                    AylaLog.d(TAG, "failed to disconnect device.\n$it")
                })
            }
        }
    }

    companion object {
        /**
         * Three seconds, in milliseconds.
         */
        const val STEP_DELAY = 3000L
    }
}
