/*
 * Lets the user name one water controller unit during device setup and saves that name as a
 * property on the selected device. When the view is created, the name field is pre-filled with a
 * default label taken from the unit's pairing status property, which arrives as a navigation
 * argument. A save event from the view model, or the second handler of the back-press dialog,
 * calls save(). save() maps the pairing property to the matching name property and sends the
 * change through the view model. It then observes the result: loading shows progress, success
 * opens the confirmation screen, and an error is tracked in analytics.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mitenia.aylasdk.AylaDatapoint
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentNameWaterCotrolllerDeviceBinding
import com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.util.KeyboardUtils
import com.dratabex.noma.util.showGenericAlertDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_NameWaterControllerDeviceFragment from BaseFragment, and this class extends
 * it so its dependencies are injected.
 */
@AndroidEntryPoint(BaseFragment::class)
class NameWaterControllerDeviceFragment : Hilt_NameWaterControllerDeviceFragment<FragmentNameWaterCotrolllerDeviceBinding>(R.layout.fragment_name_water_cotrolller_device,BR.viewModel) {
    override val viewModel: NameWaterControllerDeviceViewModel by viewModels()
    /**
     * Activity-scoped, so it is shared with the earlier screens that chose the device being named.
     */
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private val addDevicesSharedViewModel: AddDevicesSharedViewModel by activityViewModels()
    private val saveArgs by navArgs<NameWaterControllerDeviceFragmentArgs>()
    private var initialDeviceName: String = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the callback is enabled and tied to viewLifecycleOwner, back presses show the
        // dialog instead of navigating. The callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner){
            requireContext().showGenericAlertDialog(getString(R.string.name_device_cancel_title),
                getString(R.string.name_device_cancel_message),
                getString(R.string.general_continue),
                getString(R.string.name_device_skip),
                { _, _ -> },
                { _, _ ->
                    save()
                }
            )

        }
        observeViewModel()
    }
    fun observeViewModel(){
        val deviceName = addDevicesSharedViewModel.registeredDevice?.deviceName
        // If the registered device or its name is null, this stores the string "null".
        initialDeviceName = deviceName.toString()
        // The field is seeded only while the view model holds no name, so a name typed before a
        // configuration change is not replaced.
        if (saveArgs.deviceName != null && viewModel.deviceName.value.isNullOrEmpty()) {
            setWaterControllerDeviceName(saveArgs.deviceName!!)
    }
        viewModel.triggerEvent.observe(viewLifecycleOwner, onEventObserved())

    }
    private fun setWaterControllerDeviceName(waterControllerName:String){
        // For example, "Unit2_Pairing_Status" gives "Water Controller 2", and any unknown argument
        // leaves the field empty.
        viewModel.deviceName.value =  when(waterControllerName){
            "Unit4_Pairing_Status"->{
               "Water Controller 4"
            }
            "Unit3_Pairing_Status"->{
                "Water Controller 3"
            }
            "Unit2_Pairing_Status"->{
                "Water Controller 2"
            }
            "Unit1_Pairing_Status"->{
                "Water Controller 1"
            }
            else->{
                ""
            }
        }
    }
    private fun onEventObserved(): Observer<Event<Int>> {
        return Observer { event: Event<Int> ->
            when (event.getContentIfNotHandled()) {
                NameWaterControllerDeviceViewModel.SAVE_DATA_EVENT -> {
                    save()
                }
                NameWaterControllerDeviceViewModel.ADD_ROOM_EVENT -> {
                    navigateSafe(findNavController(),
                        R.id.action_nameDeviceFragment_to_addEditRoomFragment)
                }
            }
        }
    }
    fun save() {
        KeyboardUtils.dismissKeyboardImplicitly(binding().clNameDevice)
        // Without the navigation argument there is no unit to name, so nothing is saved.
        val waterControllerName = saveArgs.deviceName ?: return
        // Maps the pairing status property to the matching device name property
        val propertyName = when(waterControllerName){
            "Unit4_Pairing_Status"->{
               "Unit4_Device_Name"
            }
            "Unit3_Pairing_Status"->{
                "Unit3_Device_Name"
            }
            "Unit2_Pairing_Status"->{
                "Unit2_Device_Name"
            }
            "Unit1_Pairing_Status"->{
                "Unit1_Device_Name"
            }
            else->{
                ""
            }
        }


        // If there is no selected device or no name, no request is made and nothing is observed.
        // An unknown argument reaches the view model with an empty property name.
        sharedViewModel.selectedDevice?.let {
            // Each call to save() adds a new observer on the LiveData that changeDeviceProperty
            // returns.
            viewModel.deviceName.value?.let { deviceName -> viewModel.changeDeviceProperty(it, deviceName,propertyName) }
            ?.observe(
                viewLifecycleOwner,
                onChangePropertyObserved()
            )
        }

    }

    private fun onChangePropertyObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer { event: Event<Resource<AylaDatapoint<Any>>> ->
            val result = event.getContentIfNotHandled() ?: return@Observer
            when (result.status) {
                Status.LOADING -> {
                    viewModel.progressBarVisibility.set(true)
                }
                Status.SUCCESS -> {
                    viewModel.progressBarVisibility.set(false)
                    processFinished()
                }
                Status.ERROR -> {
                 viewModel.progressBarVisibility.set(false)
                    // A null message becomes the string "null" before it is parsed.
                    trackForErrorMsg(result.message.toString())
                }
            }
        }

    }
    private fun processFinished() {
        val deviceName = viewModel.deviceName.value
        val waterControllerName = saveArgs.deviceName
        // Both the chosen name and the pairing property are passed on, so the confirmation screen
        // knows which unit was named.
        if (waterControllerName != null) {
            val action = NameWaterControllerDeviceFragmentDirections.
            actionNameWaterControllerDeviceFragmentToWaterControllerDeviceConfirmationFragment(deviceName, waterControllerName)
            navigateSafe(findNavController(), action)
        }
    }
    private fun trackForErrorMsg(msg: String) {
        val errorMessage = AylaErrorUtil.gettingErrorMessageFromErrorResponse(msg)
        // An error is tracked only when a message can be extracted from the response.
        errorMessage?.let {
            viewModel.analyticEvents.trackErrorEvent(
                null,
                it,
                NameWaterControllerDeviceViewModel.WATER_CONTROLLER_DEVICE_RENAMING_SCREEN,
                "Generic"
            )
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen logs another session event.
        viewModel.analyticEvents.trackUserSessionEvent( NameWaterControllerDeviceViewModel.WATER_CONTROLLER_DEVICE_RENAMING_SCREEN)
    }

}
