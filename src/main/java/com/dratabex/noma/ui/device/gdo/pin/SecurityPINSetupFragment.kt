/*
 * Lets the user set a voice PIN for a device, whether it was opened from device detail or from
 * device registration. On view creation the fragment takes the device from whichever
 * activity-scoped shared view model holds one and hands it to its own view model. It then links
 * the PIN text field and click events to that view model. Each edit copies the field's text into
 * voicePINFromServer, and clicked view ids come back through itemClickEvent.
 */
package com.dratabex.noma.ui.device.gdo.pin

import com.dratabex.noma.ui.base.BaseFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dratabex.core.util.Event
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.SecurityPinSetupFragmentBinding
import com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.util.launchVoiceAssistantApp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SecurityPINSetupFragment : Hilt_SecurityPINSetupFragment<SecurityPinSetupFragmentBinding>(
    R.layout.security_pin_setup_fragment,
    BR.viewModel
) {

    private val securityPINViewModel: SecurityPINSetupViewModel by viewModels()
    val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    val addDevicesSharedViewModel: AddDevicesSharedViewModel by activityViewModels()

    override val viewModel: SecurityPINSetupViewModel
        get() = securityPINViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both blocks can run. If both shared view models hold a device, initialize runs before
        // setDevice.
        sharedViewModel.selectedDevice?.let {
            // check in device detail
            viewModel.initialize(it)
        }

        addDevicesSharedViewModel.registeredDevice?.let {
            // check in register process
            viewModel.setDevice(it)
        }

        observeViewModel()
    }

    fun observeViewModel() {

        binding().tietVoicePin.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Copies the whole current text on every change, so the view model always holds
                // what the field shows when save is pressed.
                viewModel.voicePINFromServer.set(s.toString())
            }
        })

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // re-created view does not stack duplicate observers.
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
    }

    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer {
            Log.i("TAG", "onClickEventObserved: ")
            it.getContentIfNotHandled()?.let {
                when (it) {
                    R.id.mb_save -> {
                        viewModel.savePIN()
                        // The screen is popped right after savePIN is called, without waiting for
                        // any result from it.
                        findNavController().popBackStack()
                    }
                    R.id.mb_launch_alexa_app -> {
                        // Opens the assistant app by its package name.
                        requireContext().launchVoiceAssistantApp(
                            "com.amazon.dee.app"
                        )
                    }
                }
            }
        }
    }

}
