/*
 * Drives a screen that waits for a hub to report a paired water controller unit. On view creation
 * it clears the shared add-device state, sets scanStatus to SCANNING and arms a 60-second timeout.
 * Every change in scanStatus goes through one observer. SCANNING switches the hub's pairing-add
 * mode on and listens for pairing events. A unit event moves the status to FINISHED_WITH_DEVICE,
 * which opens the naming screen. The timeout switches pairing off and shows an unable-to-locate
 * dialog whose button starts again. onPause and onResume stop and restart the timeout and pairing
 * mode around the screen's visibility.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dratabex.core.model.Device
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentScanForWaterContollerDevicesBinding
import com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.settingsdevice.humidifier.PagerInstruction
import com.dratabex.noma.util.PermissionsUtils
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.showErrorCodesDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * The layout and the binding variable id for the view model go to the generated Hilt base class,
 * which gets them from BaseFragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class ScanForWaterControllerDeviceFragment :
    Hilt_ScanForWaterControllerDeviceFragment<FragmentScanForWaterContollerDevicesBinding>(
        R.layout.fragment_scan_for_water_contoller_devices,
        BR.viewModel
    ) {
    companion object {
        /**
         * The timeout in milliseconds: 60000 ms is 60 seconds of scanning before the screen gives
         * up.
         */
        const val DELAY_SHOWING_UNABLE_TO_LOCATE_DEVICE: Long = 60000
        /**
         * Used in onPause as the Message what code to cancel, and postDelayed runnables are queued
         * with what 0.
         */
        const val ZERO_INDEX = 0
        /**
         * Screen name reported to analytics each time the screen resumes.
         */
        const val SCAN_NEAR_BY_DEVICE_SCREEN_NAME = "Searching for Nearby Water Controllers"
    }

    /**
     * Scoped to this fragment, while the two view models below are shared with the activity's
     * other screens, so their state outlives this screen.
     */
    override val viewModel: ScanForWaterControllerDevicesViewModel by viewModels()
    private val addDevicesSharedViewModel: AddDevicesSharedViewModel by activityViewModels()
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    /**
     * Stays null until the first timeout is armed, and is replaced each time the timeout is
     * re-armed.
     */
    private var handler: Handler? = null

    @Inject
    lateinit var permissionsUtils: PermissionsUtils

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scan view model is initialized only when another screen has already selected a
        // device, and otherwise keeps its own defaults.
        sharedViewModel.selectedDevice?.let { viewModel.initialize(it) }
        observeViewModel()
    }

    private fun observeViewModel() {
        // Clears any earlier add-device results before the new scan starts.
        addDevicesSharedViewModel.resetInstances()
        viewModel.triggerEvent.observe(viewLifecycleOwner, onEventObserved())
        viewModel.scanStatus.observe(viewLifecycleOwner, onScanStatusObserved())
        // Setting SCANNING after the observers are registered lets the scanStatus observer switch
        // pairing on and start listening for unit events.
        viewModel.scanStatus.value = ScanStatusOfWC.SCANNING
        noResultForWaterController()
    }

    // Gives up the scan and shows the "unable to locate" dialog once the delay has passed
    private fun noResultForWaterController() {
        // Drops any timeout still pending so that only one countdown runs at a time, even after
        // repeated restarts.
        handler?.removeCallbacksAndMessages(null)
        // The no-argument Handler binds to the calling thread's Looper, which is the main thread
        // here, so the delayed block can touch views and LiveData.
        handler = Handler()
        handler?.postDelayed({
            setHubPairingAdd(false)
            showErrorCodeDialog()
            viewModel.scanStatus.value = ScanStatusOfWC.FINISHED_WITH_NO_DEVICE
        }, DELAY_SHOWING_UNABLE_TO_LOCATE_DEVICE)
    }

    private fun onScanStatusObserved(): Observer<ScanStatusOfWC> {
        return Observer {
            when (it) {
                ScanStatusOfWC.SCANNING -> {
                    // Each time SCANNING is entered, the hub is asked to accept pairing and a
                    // pairing-status observer is registered.
                    setHubPairingAdd(true)
                    observeScanning()
                }
                ScanStatusOfWC.FINISHED_WITH_NO_DEVICE -> {
                    addDevicesSharedViewModel.lastDevicesResult = emptyList()
                }
                ScanStatusOfWC.FINISHED_WITH_DEVICE -> {
                    setHubPairingAdd(false)
                    // Navigation happens only if a unit was chosen, and the chosen unit string
                    // becomes the naming screen's argument.
                    viewModel.selectedWaterController?.let { nameDeviceViewModel ->
                        val action =
                            ScanForWaterControllerDeviceFragmentDirections.actionScanForWaterControllerDeviceFragmentToNameWaterControllerDeviceFragment(
                                nameDeviceViewModel
                            )
                        findNavController().navigateSafe(action)
                    }
                }
                else -> {
                    // Any other status also clears the shared results, as FINISHED_WITH_NO_DEVICE
                    // does.
                    addDevicesSharedViewModel.lastDevicesResult = emptyList()
                }
            }
        }
    }

    private fun setHubPairingAdd(propertyValue: Boolean) {
        viewModel.changeHubPairingAddProperty(propertyValue)
    }

    private fun observeScanning() {
        viewModel.scanPairingStatus.observe(viewLifecycleOwner, onScanPairingStatusObserved())
    }

    // Pairing status codes 3 to 6 map to units 1 to 4
    private fun onScanPairingStatusObserved(): Observer<Event<Int>> {
        return Observer {
            // contentIfNotHandled hands out each event only once, so a re-delivered LiveData value
            // does not navigate a second time.
            it.contentIfNotHandled?.let { value ->
                when (value) {
                    ScanForWaterControllerDevicesViewModel.UNIT1_PAIRING_STATUS -> {
                        // Each recognized code stores its unit label and then finishes with a
                        // device, and a code matching none of the four unit constants is ignored.
                        viewModel.selectedWaterController = "Unit1_Pairing_Status"
                        viewModel.scanStatus.value = ScanStatusOfWC.FINISHED_WITH_DEVICE
                    }
                    ScanForWaterControllerDevicesViewModel.UNIT2_PAIRING_STATUS -> {
                        viewModel.selectedWaterController = "Unit2_Pairing_Status"
                        viewModel.scanStatus.value = ScanStatusOfWC.FINISHED_WITH_DEVICE
                    }
                    ScanForWaterControllerDevicesViewModel.UNIT3_PAIRING_STATUS -> {
                        viewModel.selectedWaterController = "Unit3_Pairing_Status"
                        viewModel.scanStatus.value = ScanStatusOfWC.FINISHED_WITH_DEVICE
                    }
                    ScanForWaterControllerDevicesViewModel.UNIT4_PAIRING_STATUS -> {
                        viewModel.selectedWaterController = "Unit4_Pairing_Status"
                        viewModel.scanStatus.value = ScanStatusOfWC.FINISHED_WITH_DEVICE
                    }
                }
            }
        }
    }

    private fun onDevicesObserved(): Observer<Event<Resource<List<Device>>>> {
        return Observer {
            it.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let { devices ->
                            Log.d(getTAG(), "devices found ${devices.size}")
                            UtilMethods.excludeScanDevices(devices).let {
                                Log.d("TAG", "devices found filtered ${it.size}")
                                viewModel.scanStatus.value = if (it.isNotEmpty()) {
                                    addDevicesSharedViewModel.lastDevicesResult = it
                                    ScanStatusOfWC.FINISHED_WITH_DEVICE
                                } else {
                                    showErrorCodeDialog()
                                    ScanStatusOfWC.FINISHED_WITH_NO_DEVICE
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        viewModel.scanStatus.value = ScanStatusOfWC.FINISHED_WITH_NO_DEVICE
                        val message: String = (AylaErrorUtil.obtainDefaultErrorMessage(
                            resource.message.toString()
                        ) ?: getString(R.string.nearby_devices_searching_error))
                        showSnackBar(message)
                    }
                    Status.LOADING -> {
                        Log.d(getTAG(), "scanning devices")
                    }
                }
            }
        }
    }

    private fun showErrorCodeDialog() {
        // All three texts come from resources at the moment the dialog is shown, so they follow
        // the current locale.
        val titleErrorCode = requireContext().getString(R.string.error_code_unable_to_locate)
        val messageErrorCode =
            requireContext().getString(R.string.error_code_unable_to_locate_detail)
        val buttonText = requireContext().getString(R.string.error_code_unable_to_locate_btn_text)
        requireContext().showErrorCodesDialog(titleErrorCode,
            messageErrorCode,
            buttonText
        ) {
            // The dialog's button restarts the search: SCANNING switches pairing on again and a
            // fresh 60-second timeout is armed.
            viewModel.scanStatus.value = ScanStatusOfWC.SCANNING
            noResultForWaterController()
        }
    }

    private fun onEventObserved(): Observer<Event<Int>> {
        return Observer {
            it.contentIfNotHandled?.let { value ->
                when (value) {
                    ScanForWaterControllerDevicesViewModel.TROUBLESHOOT_CLICK_EVENT -> {
                        val troubleShootUrl =
                            if (Locale.getDefault().language == "fr") {
                                // This needs mainDevice and its device info to be present, because
                                // both are unwrapped with !!.
                                viewModel.deviceInfoRepository.getDeviceInfo(viewModel.mainDevice!!.oemModel)!!.supportUrlFr
                            } else {
                                viewModel.deviceInfoRepository.getDeviceInfo(viewModel.mainDevice!!.oemModel)!!.supportUrl
                            }
                        // Opens the paging instructions with the chosen troubleshooting URL and
                        // the three water controller steps.
                        findNavController().navigateSafe(
                            R.id.action_scanForWaterControllerDeviceFragment_to_pairingViewPagerFragment,
                            getParingWaterControllerInstructionsSet(troubleShootUrl)
                        )
                    }
                    ScanForWaterControllerDevicesViewModel.SCAN_AGAIN_CLICK_EVENT -> {
                        // Scan again repeats the start sequence: it clears shared results, sets
                        // SCANNING and re-arms the timeout.
                        addDevicesSharedViewModel.resetInstances()
                        viewModel.scanStatus.value = ScanStatusOfWC.SCANNING
                        noResultForWaterController()
                    }
                }
            }
        }
    }

    /**
     * Builds the pager's arguments: a title, the troubleshooting URL (null is allowed) and three
     * instruction pages in display order. The keys must match those read by the destination.
     */
    private fun getParingWaterControllerInstructionsSet(teoubleShootUrl: String?): Bundle {
        val list = ArrayList<PagerInstruction>()
        list.add(
            PagerInstruction(
                getString(R.string.pairing_device_wc_ins_1),
                R.drawable.ic_pairing_ins_water_controller_1
            )
        )
        list.add(
            PagerInstruction(
                getString(R.string.pairing_device_wc_ins_2),
                R.drawable.ic_pairing_ins_water_controller_2
            )
        )
        list.add(
            PagerInstruction(
                getString(R.string.pairing_device_wc_ins_3),
                R.drawable.ic_pairing_ins_water_controller_3
            )
        )
        return Bundle().apply {
            putString("title", getString(R.string.pairing_device_wc_title))
            putString("troubleShootUrl", teoubleShootUrl)
            // ArrayList is Serializable, which is why the list can be put into the Bundle this
            // way.
            putSerializable("list", list)
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending timeout while the screen is hidden, so the dialog never appears over
        // another screen.
        handler?.removeMessages(ZERO_INDEX)
        // Leaving the screen always switches the hub's pairing-add mode off; it is switched on
        // again when the screen resumes during a scan or the status goes back to SCANNING.
        setHubPairingAdd(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.analyticEvents.trackUserSessionEvent(SCAN_NEAR_BY_DEVICE_SCREEN_NAME)
        // A resumed scan gets a full new timeout rather than the time that was left. For example,
        // pausing 40 seconds in and then resuming gives another 60 seconds.
        if (viewModel.scanStatus.value == ScanStatusOfWC.SCANNING) {
            setHubPairingAdd(true)
            noResultForWaterController()
        }
    }
}
