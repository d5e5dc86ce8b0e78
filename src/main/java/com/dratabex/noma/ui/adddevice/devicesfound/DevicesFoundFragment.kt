/*
 * Lets the user pick one device from the last scan result held in the activity-scoped
 * AddDevicesSharedViewModel. onViewCreated builds the adapter first and then observes navigation
 * events. The adapter gets the selection back from DevicesFoundViewModel. Each tap writes the new
 * position back to DevicesFoundViewModel, marks the form valid and stores the device as the shared
 * provisionalDevice. The two event codes lead to troubleshooting or Wi-Fi setup.
 */
package com.dratabex.noma.ui.adddevice.devicesfound

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dratabex.core.model.Device
import com.dratabex.core.util.Event
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentDevicesFoundBinding
import com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class DevicesFoundFragment :
    Hilt_DevicesFoundFragment<FragmentDevicesFoundBinding>(R.layout.fragment_devices_found, BR.viewModel) {

    override val viewModel: DevicesFoundViewModel by viewModels()
    /**
     * This is scoped to the activity, so the device list and provisionalDevice are shared with
     * other screens that use it.
     */
    private val addDevicesSharedViewModel: AddDevicesSharedViewModel by activityViewModels()
    private lateinit var deviceFoundAdapter: DeviceFoundAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDeviceAdapter()
        observeViewModel()
    }

    private fun setupDeviceAdapter() {
        deviceFoundAdapter = DeviceFoundAdapter().apply {
            onItemClick = { device -> this@DevicesFoundFragment.onItemClick(device) }
            // The saved position is set before the list, so a recreated view highlights the same
            // row again.
            selectedPosition = viewModel.selectedPosition
            devices = addDevicesSharedViewModel.lastDevicesResult
        }

        binding().rvDevicesFoundList.adapter = deviceFoundAdapter
    }

    private fun observeViewModel() {
        viewModel.triggerEvent.observe(viewLifecycleOwner, onEventObserved())
    }

    private fun onEventObserved(): Observer<Event<Int>> {
        return Observer { event ->
            event.getContentIfNotHandled()?.let { action ->
                when (action) {
                    DevicesFoundViewModel.NOT_LISTED_CLICK_EVENT -> findNavController().navigateSafe(
                        R.id.action_devicesFoundFragment_to_troubleshootingFragment,
                    )

                    DevicesFoundViewModel.CONTINUE_CLICK_EVENT -> findNavController().navigateSafe(
                        R.id.action_devicesFoundFragment_to_wifiSetupFragment,
                    )
                }
            }
        }
    }

    /**
     * This is called after the adapter has updated its selectedPosition, so the position copied
     * here is the tapped row. The copy is kept in the view model so the highlight can be restored
     * when the view is rebuilt.
     */
    private fun onItemClick(device: Device) {
        viewModel.isFormValid.set(true)
        viewModel.selectedPosition = deviceFoundAdapter.selectedPosition
        addDevicesSharedViewModel.provisionalDevice = device
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the screen event is logged each time the screen becomes
        // visible again.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(DevicesFoundViewModel.DEVICE_FOUND_SCREEN_NAME)
    }
}
