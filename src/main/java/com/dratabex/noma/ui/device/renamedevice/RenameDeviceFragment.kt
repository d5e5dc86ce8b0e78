/*
 * Renames a device picked earlier and held on the activity-scoped shared view model, either the
 * device itself or one of its sub devices. onViewCreated copies the device into this screen's view
 * model and starts listening for click events. A rename event then takes one of three paths: a
 * water controller property, a light_name property, or a full device rename. Each path returns
 * LiveData whose Resource states drive the progress bar, navigation back and error reporting.
 */
package com.dratabex.noma.ui.device.renamedevice

import com.dratabex.noma.ui.base.BaseFragment
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentRenameDeviceBinding
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.util.KeyboardUtils
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.showSnackBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_RenameDeviceFragment as a subclass of BaseFragment, which injects
 * dependencies into this fragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class RenameDeviceFragment constructor() :
    Hilt_RenameDeviceFragment<FragmentRenameDeviceBinding>(R.layout.fragment_rename_device, BR.viewModel) {
    /**
     * Scoped to this fragment, so edits are lost when the screen closes.
     */
    override val viewModel: RenameDeviceViewModel by viewModels()

    /**
     * Scoped to the activity, so it still holds the device and sub device chosen on the earlier
     * screen.
     */
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()

    /**
     * Copied from the selected device here and read again when the rename event arrives, to choose
     * which property to write.
     */
    var oemModel: String = ""

    /**
     * Loads the selected device into the view model and listens for clicks
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.selectedDevice?.let { device ->
            viewModel.setDevice(device)
            oemModel = device.oemModel
            // For a sub device, the editable name is replaced with the sub device's name. Only
            // water controllers also register the device as a sub device on the view model.
            if (sharedViewModel.subDeviceExist) {
                viewModel.deviceName.value = sharedViewModel.subDeviceName
                if (UtilMethods.isWaterController(oemModel)){
                    viewModel.setSubDevice(device)
                }
            }
        }
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed, even
        // if the fragment stays.
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
    }

    override fun onStop() {
        KeyboardUtils.dismissKeyboardImplicitly(binding().root)//closing Keyboard
        super.onStop()
    }

    /**
     * Event when any view is clicked; 1 saves the new name
     */
    private fun onClickEventObserved() = Observer<Event<Int>> {
        // Events already handled give null here, so a replayed click does not send a second
        // rename.
        it.contentIfNotHandled?.let { event ->
            when (event) {
                RenameDeviceViewModel.RENAME_DEVICE_EVENT -> {
                    if (sharedViewModel.subDeviceExist) {
                        if (UtilMethods.isWaterController(oemModel)) {
                            sharedViewModel.selectedDevice?.let { device ->
                                sharedViewModel.subDeviceName = viewModel.deviceName.value.toString()
                                // The property to write is derived from the sub device id by
                                // UtilMethods.getWCDeviceName.
                                viewModel.changeProperty(device,
                                    viewModel.deviceName.value.toString(),
                                    UtilMethods.getWCDeviceName(sharedViewModel.subDeviceId))
                                    .observe(viewLifecycleOwner, onChangePropertyObserved())
                            }
                        } else {
                            sharedViewModel.selectedDevice?.let { device ->
                                sharedViewModel.subDeviceName = viewModel.deviceName.value.toString()
                                viewModel.changeProperty(device,
                                    viewModel.deviceName.value.toString(),
                                    "light_name")
                                    .observe(viewLifecycleOwner, onChangePropertyObserved())
                            }
                        }
                    } else {
                        // With no sub device, the device's own name is changed.
                        sharedViewModel.selectedDevice?.let { device ->
                            viewModel.changeDeviceName(device, viewModel.deviceName.value.toString())
                                .observe(viewLifecycleOwner, onChangeDeviceNameObserved())
                        }
                    }
                }
                else -> {
                    // Any other event id is only logged.
                    Log.i("TAG", "onClickEventObserved:Else ")
                }
            }
        }
    }

    /**
     * Handles the result of renaming the device
     */
    private fun onChangeDeviceNameObserved() =
        Observer<Event<Resource<AylaAPIRequest.EmptyResponse?>>> { it ->
            it.contentIfNotHandled?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        viewModel.progressBarVisibility.set(false)
                        // Unlike the sub device path, the screen closes only after the server
                        // confirms the rename.
                        findNavController().popBackStack()
                    }
                    Status.ERROR -> {
                        viewModel.progressBarVisibility.set(false)
                        // Falls back to the general error string when no default message can be
                        // derived from the error text.
                        binding().root.showSnackBar(AylaErrorUtil.obtainDefaultErrorMessage(it.message.toString()) ?: getString(R.string.general_error))
                        trackForErrorMsg(it.message.toString())
                    }
                    Status.LOADING -> {
                        viewModel.progressBarVisibility.set(true)
                    }
                }
            }
        }

    private fun trackForErrorMsg(message: String) {
        // An analytics event is logged only when a message can be extracted from the error
        // response.
        val errorMsg = AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)
        errorMsg?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                errorMsg,
                RenameDeviceViewModel.DEVICE_EDIT_NAME_SCREEN_NAME,
                "Generic"
            )
        }
    }

    /**
     * Handles the result of renaming a sub device; the screen closes as soon as the update starts
     */
    private fun onChangePropertyObserved() =
        Observer<Event<Resource<AylaDatapoint<Any>>>> { it ->
            it.contentIfNotHandled?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        viewModel.progressBarVisibility.set(false)
                    }
                    Status.ERROR -> {
                        viewModel.progressBarVisibility.set(false)
                    }
                    Status.LOADING -> {
                        viewModel.progressBarVisibility.set(true)
                        // The screen closes as soon as the request starts, so SUCCESS and ERROR
                        // only reset the progress bar.
                        findNavController().popBackStack()
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen logs a session event.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(RenameDeviceViewModel.DEVICE_EDIT_NAME_SCREEN_NAME)
    }
}
