/*
 * Screen where the user confirms the Wi-Fi network and password before pairing. WifiSetupViewModel
 * emits one-shot integer events that this fragment turns into UI actions. A save event copies the
 * network name and password into the activity-scoped AddDevicesSharedViewModel and navigates to
 * pairing. An SSID lookup error shows a snack bar whose action retries the lookup.
 */
package com.dratabex.noma.ui.adddevice.wifisetup

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dratabex.core.util.Event
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentWifiSetupBinding
import com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel
import com.dratabex.noma.ui.base.BaseVmdbFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class WifiSetupFragment :
    Hilt_WifiSetupFragment<FragmentWifiSetupBinding>(R.layout.fragment_wifi_setup, BR.viewModel) {

    override val viewModel: WifiSetupViewModel by viewModels()
    private val addDevicesSharedViewModel: AddDevicesSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
    }

    override fun onDestroy() {
        // Hides the keyboard through the binding's root view before the base class tears down.
        KeyboardUtils.dismissKeyboardImplicitly(binding().root)
        super.onDestroy()
    }

    private fun observeViewModel() {
        // Using viewLifecycleOwner removes the observer when the view is destroyed, so a recreated
        // view does not stack duplicate observers.
        viewModel.triggerEvent.observe(viewLifecycleOwner, onEventObserved())
    }

    private fun onEventObserved() = Observer<Event<Int>> {
        // Acts only when contentIfNotHandled yields an id; ids other than the two known constants
        // are ignored.
        it.contentIfNotHandled?.let { id ->
            when (id) {
                WifiSetupViewModel.SAVE_CLICK_EVENT -> onContinue()
                WifiSetupViewModel.ERROR_RETRIEVING_SSID_EVENT -> onError()
            }
        }
    }

    private fun onError() {
        val errorMsg = getString(R.string.wifi_setup_network_error)
        val tryAgain = getString(R.string.wifi_setup_try_again)

        showSnackBar(errorMsg, tryAgain) {
            // The snack bar's action asks the view model for the current SSID again.
            viewModel.getCurrentSsid()
        }
    }

    private fun onContinue() {
        // The shared view model is scoped to the activity, so these values outlive this fragment
        // after navigation.
        addDevicesSharedViewModel.networkName = viewModel.networkName.value.toString()
        addDevicesSharedViewModel.networkPassword = viewModel.networkPassword.value.toString()

        findNavController().navigateSafe(R.id.action_wifiSetupFragment_to_pairingFragment)
    }

    override fun onResume() {
        super.onResume()

        // Sends a session event for this screen on every resume, including returns from other
        // screens.
        viewModel.analyticEvents.trackUserSessionEvent(WifiSetupViewModel.WIFI_SETUP_SCREEN_NAME)
    }
}
