/*
 * Shows details of the device chosen in the activity-scoped shared view model. Once the view
 * exists it copies that device into this fragment's own view model, then overrides the name and,
 * for water controllers, the firmware version when a sub-device is selected. Each resume logs a
 * screen-session event.
 */
package com.dratabex.noma.ui.device.info

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentDeviceInformationBinding
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class DeviceInformationFragment : Hilt_DeviceInformationFragment<FragmentDeviceInformationBinding>(
    R.layout.fragment_device_information,
    BR.viewModel
) {
    override val viewModel: DeviceInfoViewModel by viewModels()
    /**
     * Activity-scoped, so it holds the selection made by other screens of the same activity.
     */
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no selected device, nothing is filled in.
        sharedViewModel.selectedDevice?.let { device ->
            viewModel.displayDeviceInfo(device, sharedViewModel.room.value)
            if (sharedViewModel.subDeviceExist) {
                viewModel.deviceName.set(sharedViewModel.subDeviceName)
                // Water controllers keep one firmware property per unit, so the generic version is
                // replaced by the selected unit's value.
                if (UtilMethods.isWaterController(device.oemModel)) {
                    val subDeviceId = sharedViewModel.subDeviceId
                    // Firmware version property of the selected unit
                    val unit = when (subDeviceId) {
                        "1" -> "Unit1_MCU_Version"
                        "2" -> "Unit2_MCU_Version"
                        "3" -> "Unit3_MCU_Version"
                        "4" -> "Unit4_MCU_Version"
                        else -> ""
                    }
                    // When no property matches, the null value becomes the string "null" before
                    // validateNonAvailableParam sees it.
                    viewModel.firmwareVersion.set(viewModel.validateNonAvailableParam(device.properties.find { it.name == unit }?.value.toString()))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from the background.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(DeviceInfoViewModel.DEVICE_INFO_SCREEN_NAME)
    }

}
