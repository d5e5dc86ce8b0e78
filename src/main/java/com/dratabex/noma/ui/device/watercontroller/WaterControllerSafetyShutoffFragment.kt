/*
 * Shows the water controller's safety shutoff durations as a checkable list and sends the tapped
 * choice to the view model. When the view is created, it hides the main add-device button and
 * loads the selected device, or sub-device, and its room into the view model. It then builds the
 * list and checks the row that matches the duration held in the shared device-detail view model.
 * The adapter reports taps through two callbacks: one passes the position to the view model, the
 * other redraws a previous row.
 */
package com.dratabex.noma.ui.device.watercontroller

import com.dratabex.noma.ui.device.notification.BaseDeviceNotificationFragment
import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.WaterControllerSafetyShutoffFragmentBinding
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.home.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDeviceNotificationFragment::class)
class WaterControllerSafetyShutoffFragment :
    Hilt_WaterControllerSafetyShutoffFragment<WaterControllerSafetyShutoffFragmentBinding>(
        R.layout.water_controller_safety_shutoff_fragment,
        BR.viewModel
    ) {
    override val viewModel: WaterControllerSafetyShutoffViewModel by viewModels()
    private val mainSharedViewModel: MainViewModel by activityViewModels()
    private val deviceDetailSharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private lateinit var waterControllerSafetyShutoffDurationAdapter: WaterControllerSafetyShutoffDurationAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainSharedViewModel.addDeviceButtonIsVisible.value = false
        // When no device is selected, nothing below runs, so the list is never built and the
        // lateinit adapter stays unset.
        sharedViewModel.selectedDevice?.let { device ->
            if (sharedViewModel.subDeviceExist) {
                viewModel.setSubDeviceData(
                    device,
                    sharedViewModel.subDeviceName,
                    sharedViewModel.room.value,
                    sharedViewModel.subDeviceId
                )
            } else {
                viewModel.setDeviceData(device, sharedViewModel.room.value)
            }

            viewModel.initialize(device)
            // This must run before the checkbox update below, because that call uses the lateinit
            // adapter assigned here.
            setupSafetyDurationAdapter()

            val safetyShutoffDuration = deviceDetailSharedViewModel.safetyShutoffValueChange
            Log.d(TAG, "SafetyShutoffDuration = $safetyShutoffDuration")
            // The returned value is used directly as a row position in the duration list.
            val checkedIndex = viewModel.readSafetyShutoffDuration(safetyShutoffDuration)
            waterControllerSafetyShutoffDurationAdapter.updateCheckboxState(checkedIndex, true)
        }
    }

    private fun setupSafetyDurationAdapter() {
        // Each id equals the row's position, so a tapped position can stand for the duration. For
        // example, tapping "180 Minutes" sends 2 to the view model.
        val safetyDurations = ArrayList<SafetyDuration>()
        safetyDurations.addAll(
            listOf(
                SafetyDuration(0, "60 Minutes", isChecked = false),
                SafetyDuration(1, "120 Minutes", isChecked = false),
                SafetyDuration(2, "180 Minutes", isChecked = false),
                SafetyDuration(3, "240 Minutes", isChecked = false),
            )
        )
        waterControllerSafetyShutoffDurationAdapter = WaterControllerSafetyShutoffDurationAdapter()
        waterControllerSafetyShutoffDurationAdapter.onItemClick = {
            onItemClick(it)
        }
        waterControllerSafetyShutoffDurationAdapter.onItemClickToUpdateLastPosition = {
            onItemClickForLastPosition(it)
        }
        binding().recyclerview.layoutManager = LinearLayoutManager(context)
        binding().recyclerview.itemAnimator = DefaultItemAnimator()
        binding().recyclerview.adapter = waterControllerSafetyShutoffDurationAdapter
        // The rows are supplied only after the adapter is attached to the RecyclerView.
        waterControllerSafetyShutoffDurationAdapter.setDurations(safetyDurations)
    }

    private fun onItemClick(position: Int) {
        viewModel.updateSafetyShutoffDuration(position, sharedViewModel)
    }

    /**
     * Rebinds the row at the position the adapter reports, so that its checkbox shows the
     * adapter's current state after another row is tapped.
     */
    private fun onItemClickForLastPosition(lastPosition: Int) {
        waterControllerSafetyShutoffDurationAdapter.notifyItemChanged(lastPosition)
    }
}
