/*
 * Runs the device pairing screen. It binds an activity-scoped AddDevicesSharedViewModel next to
 * the screen's own PairingViewModel and turns one-shot events from both into pairing steps.
 * onViewCreated binds the shared model, registers observers, initializes sharedPairingConfig with
 * both models and this fragment, and only then starts lookingForDevice. Flags kept on
 * sharedPairingConfig stop the same event from being handled twice. onDestroyView resets the
 * shared model before the view goes away.
 */
package com.dratabex.noma.ui.adddevice.pairing

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaLog
import com.dratabex.core.util.Event
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentPairingBinding
import com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.util.showGenericAlertDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class PairingFragment : Hilt_PairingFragment<FragmentPairingBinding>(R.layout.fragment_pairing, BR.viewModel) {

    override val viewModel: PairingViewModel by viewModels()

    /**
     * Activity scope keeps this model alive past this fragment's view, which is why onDestroyView
     * resets and unregisters it.
     */
    private val addDevicesSharedViewModel: AddDevicesSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().setSharedViewModel(addDevicesSharedViewModel)
        observeViewModel()
        // Bound to viewLifecycleOwner, so it replaces the default back action only while the view
        // exists; the first click listener does nothing and the second calls cancelAction.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireContext().showGenericAlertDialog(
                getString(R.string.pairing_cancel_setup_title),
                getString(R.string.pairing_cancel_message),
                getString(R.string.general_continue),
                getString(R.string.general_cancel),
                { _, _ -> },
                { _, _ -> viewModel.sharedPairingConfig.cancelAction() }
            )
        }
    }

    override fun onDestroyView() {
        // Without this reset, a later pairing attempt would start from the states this one left
        // behind.
        addDevicesSharedViewModel.resetStatesToInitialValues()
        addDevicesSharedViewModel.unregisterListeners()
        super.onDestroyView()
    }

    private fun observeViewModel() {
        // contentIfNotHandled hands each Event out once, so a re-observed value does not repeat
        // its action.
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        addDevicesSharedViewModel.triggerEvent.observe(viewLifecycleOwner, onEventObserved())
        viewModel.sharedPairingConfig.initialize(
            addDevicesSharedViewModel,
            viewModel,
            this
        )
        viewModel.lookingForDevice.start()
    }

    private fun onClickEventObserved() = Observer<Event<Int>> {
        it.contentIfNotHandled?.let { viewModelEvent ->
            when (viewModelEvent) {
                PairingViewModel.CANCEL_SETUP_EVENT -> {
                    // Set before cancelAction; the back-press path calls cancelAction without
                    // setting it.
                    viewModel.sharedPairingConfig.cancellationWasRequested = true
                    viewModel.sharedPairingConfig.cancelAction()
                }
            }
        }
    }

    private fun onEventObserved() = Observer<Event<Int>> {
        it.contentIfNotHandled?.let { message ->

            when (message) {
                AddDevicesSharedViewModel.CONNECT_DEVICE_ERROR -> viewModel.connectingToDevice.onError(
                    getString(R.string.pairing_connect_to_device_error_with_connection_error)
                )
                AddDevicesSharedViewModel.NETWORK_AUTH_ERROR -> viewModel.joiningDeviceToNetwork.onError("error code:14")
                AddDevicesSharedViewModel.CONNECTION_TIME_OUT_ERROR -> viewModel.joiningDeviceToNetwork.onError("default network error")
                AddDevicesSharedViewModel.PASSWORD_CHANGE_CANCELED_EVENT -> viewModel.sharedPairingConfig.cancelAction()
                AddDevicesSharedViewModel.INCORRECT_PASSWORD -> {
                    try {
                        // Several INCORRECT_PASSWORD events open the password dialog only once;
                        // PASSWORD_CHANGED_EVENT clears the flag again.
                        if (!viewModel.sharedPairingConfig.existsPendingError) {
                            viewModel.sharedPairingConfig.existsPendingError =
                                true // to avoid duplicate errors
                            (viewModel.sharedPairingConfig.fragment as Fragment).findNavController()
                                .navigateSafe(R.id.action_pairingFragment_to_wifiPasswordDialogFragment)
                        }
                    } catch (e: IllegalArgumentException) {
                        // An IllegalArgumentException from navigation is logged and not rethrown.
                        AylaLog.d(getTAG(), e.message)
                    }
                }
                AddDevicesSharedViewModel.PASSWORD_CHANGED_EVENT -> {
                    viewModel.sharedPairingConfig.existsPendingError = false
                    // After the flag is cleared, the device retries the join with the changed
                    // password.
                    viewModel.joiningDeviceToNetwork.connectToAp()
                }
            }

            // Checked outside the when. Success confirms the connection once per config. If
            // currentDevice is null, the event is dropped and the flag stays false.
            if (message == AddDevicesSharedViewModel.NETWORK_AUTH_SUCCESS && !viewModel.sharedPairingConfig.networkAuthSuccessAlreadyTriggered && addDevicesSharedViewModel.currentDevice != null) {
                viewModel.sharedPairingConfig.networkAuthSuccessAlreadyTriggered = true
                viewModel.joiningDeviceToNetwork.confirmDeviceConnection()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen is tracked again.
        viewModel.analyticEvents.trackUserSessionEvent(PairingViewModel.PAIRING_SCREEN_NAME)
    }
}
