/*
 * Shows the devices of a water leak sensor group in a list and keeps that list in step with live
 * device events. onViewCreated seeds the fragment's view model from the activity-scoped group view
 * model and builds the adapter. observeViewModel then loads the group's devices, fills the
 * adapter, registers the fragment as a change listener on each device and works out the group's
 * water-detected flag. Device change and LAN state callbacks redraw the whole list. onStart
 * registers with the shared device manager and onStop unregisters from it and from every listed
 * device, so the adapter must already exist by onStop.
 */
package com.dratabex.noma.ui.device.waterleaksensorgroup

import android.os.Bundle
import com.dratabex.noma.ui.base.SuperBaseFragment
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.change.ListChange
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentWaterleakGroupBinding
import com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingFragmentDirections
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.ui.home.MainViewModel
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.savingTimeAndClicksForOutsideClick
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(SuperBaseFragment::class)
class WaterLeakSensorGroupFragment :
    Hilt_WaterLeakSensorGroupFragment<FragmentWaterleakGroupBinding>(R.layout.fragment_waterleak_group, BR.viewModel),
    AylaDeviceManager.DeviceManagerListener, AylaDevice.DeviceChangeListener {

    /**
     * Created in onViewCreated and shared with the adapter. onPause clears its pending messages
     * whose what is 0.
     */
    private var handler: Handler? = null

    @Inject
    lateinit var prefUtils: PrefUtils
    /**
     * Assigned in onViewCreated. onStop reads its device list to unregister listeners, so reaching
     * onStop before onViewCreated would throw on this lateinit.
     */
    lateinit var waterLeakGroupDeviceAdapter: WaterLeakGroupDeviceAdapter
    override val viewModel: WaterLeakSensorGroupViewModel by viewModels()
    var TAG = javaClass.simpleName
    private val mainSharedViewModel: MainViewModel by activityViewModels()
    private val sharedViewModel: GroupDetailSharedViewModel by activityViewModels()
    private val deviceDetailSharedViewModel: DeviceDetailSharedViewModel by activityViewModels()

    override fun onStart() {
        super.onStart()
        // Device manager callbacks are received only between onStart and onStop.
        SharedInstances.deviceManager?.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        SharedInstances.deviceManager?.removeListener(this)
        // The adapter entries hold the same device objects that onDevicesObserved registered on,
        // so this undoes those registrations.
        waterLeakGroupDeviceAdapter.devices.forEach {
            it.device?.removeListener(this)
        }
    }

    override fun deviceListChanged(change: ListChange?) {
        change?.let {
            view
        }
    }

    override fun deviceLanStateChanged(device: AylaDevice?,
                              lanModeEnabled: Boolean,
                              error: AylaError?) {
        // The callback does not map the device to a row, so every row is rebound.
        binding().rvDevicesWaterLeak.adapter?.notifyDataSetChanged()

    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) {
    }

    /**
     * Rebinds every row, as for LAN state changes.
     */
    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        binding().rvDevicesWaterLeak.adapter?.notifyDataSetChanged()

    }

    override fun deviceManagerInitComplete(deviceFailures: MutableMap<String, AylaError>?) {
    }

    override fun deviceManagerError(error: AylaError?) {
    }

    override fun deviceManagerStateChanged(oldState: AylaDeviceManager.DeviceManagerState?,
                                           newState: AylaDeviceManager.DeviceManagerState?) {
    }

    override fun deviceManagerInitFailure(error: AylaError?,
                                failureState: AylaDeviceManager.DeviceManagerState?) {
    }

    companion object {
         var WATERLEAK_GROUP_TYPE = "water_leak"
    }

    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is initialized from the shared group devices before its main device is
        // read and copied back to the shared group view model.
        viewModel.initialize(sharedViewModel.devices)
        sharedViewModel.mainDevice = viewModel.mainDevice

        sharedViewModel.progressBarVisibility.set(false)
        mainSharedViewModel.addDeviceButtonIsVisible.value = false
        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread in onViewCreated.
        handler = Handler()
        waterLeakGroupDeviceAdapter = WaterLeakGroupDeviceAdapter(onDeviceClicked(),
            onSubDeviceClicked(),
            prefUtils,
            handler!!)
    }

    override fun observeViewModel() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.getDevicesByID(sharedViewModel.selectedGroup?.id.toString())
            .observe(viewLifecycleOwner, onDevicesObserved())
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())

    }

    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer {
            // A null result matches neither branch, so nothing happens for it.
            when (it.contentIfNotHandled) {
                R.id.btnTroubleshoot -> {
                    val deviceLanguage = Locale.getDefault().language

                    // The page is chosen by the main device's OEM model and the device language
                    // code, such as "en". The !! throws if the view model has no main device.
                    val deviceUrl = viewModel.deviceInfoRepository
                        .getDeviceUrl(viewModel.mainDevice!!.oemModel, deviceLanguage)

                    val action =
                        TroubleshootingFragmentDirections.actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(
                            deviceUrl)
                    findNavController().navigate(action)

                }

                R.id.btnBuyBatteriesNow -> {

                    Log.i("TAG", "onClickEventObserved: ")
                }
            }
        }
    }


    private fun onDevicesObserved(): Observer<Resource<List<GroupDevice>>> {
        return Observer {
            // Missing or empty data leaves the adapter untouched, and the adapter is not attached
            // to the list in that case.
            it.data?.let { it ->
                if (it.isNotEmpty()) {
                    // The adapter gets fresh entries holding only the device and its room.
                    waterLeakGroupDeviceAdapter.devices =
                        it.map {
                            GroupDevice(it.device, null, it.room)
                        }
                    // The adapter is attached only after its devices are set, so the first bind
                    // already has data.
                    binding().rvDevicesWaterLeak.adapter = waterLeakGroupDeviceAdapter
                    viewModel.waterDetectedStatus.set(0)
                    it.forEach { gd ->
                        gd.device?.addListener(this)

                        // Any one device reporting alarm_status 1 sets the group's water-detected
                        // flag. The flag is cleared to 0 before this loop.
                        val alarmStatus =
                            gd.device?.getProperty("alarm_status")?.value == 1
                        if (alarmStatus) {
                            viewModel.waterDetectedStatus.set(1)
                        }
                        // Falls back to the current time when the device or its alarm_status
                        // property is missing.
                        val dateTime =
                            gd.device?.getProperty("alarm_status")?.dataUpdatedAt ?: Date()

                        val deviceStatus = gd.device?.connectionStatus

                        if (deviceStatus == AylaDevice.ConnectionStatus.Offline) {
                            UtilMethods.isSleepMode(dateTime)
                        }
                    }
                }
            }
        }
    }

    private fun onDeviceClicked(): OnItemClickListener {
        return OnItemClickListener { item ->
            if (!viewModel.allOffline.get()!!) {
                val device = item as GroupDevice
                deviceDetailSharedViewModel.selectedDevice = device.device
                // After the device is deleted, navigation returns to the home screen.
                deviceDetailSharedViewModel.destinationAfterDeleteDevice = R.id.homeFragment
                findNavController().navigate(R.id.device_detail_nav_graph,
                    null,
                    simpleNavOption())
            }
        }
    }

    private fun onSubDeviceClicked(): OnItemClickListener {
        // Differs from onDeviceClicked by adding the flag below and by not checking whether all
        // devices are offline.
        return OnItemClickListener { item ->
            val device = item as GroupDevice
            deviceDetailSharedViewModel.selectedDevice = device.device
            deviceDetailSharedViewModel.destinationAfterDeleteDevice = R.id.homeFragment
            val mBundle = Bundle()
            mBundle.putBoolean("key_ceiling_fan_light", true)
            findNavController().navigate(R.id.device_detail_nav_graph,
                mBundle,
                simpleNavOption())
        }
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so returning to this screen counts again.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent("Flood Sensor Group Properties")
    }

    override fun onPause() {
        super.onPause()
        Log.i("TAG", "onPause: ")
        // Drops any queued messages with what 0 before the screen leaves the foreground.
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()

    }

    private fun settingsForRateAppPopUpWhileKillingApp() {
        // Runs at most once: after the flag is set, later pauses skip it until something else
        // clears the flag.
        if (!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the view model remove its listener from the main device. Nothing is done when there
        // is no main device.
        viewModel.mainDevice?.let {
            viewModel.removeListener(it)
        }
    }

}
