/*
 * Shows the members of a door/window sensor group as a list and keeps that list redrawn while the
 * screen is started. onViewCreated hands the group's devices from the activity-scoped
 * GroupDetailSharedViewModel to WaterLeakSensorGroupViewModel, copies the main device back and
 * builds the adapter. observeViewModel then loads the members by the selected group id, fills the
 * adapter, registers the fragment on each member and sets the alarm flag. Ayla device and LAN
 * callbacks redraw every row, and clicks on a member or the troubleshoot button navigate onward.
 * Pausing drops pending handler messages and stores rate-app pop-up data.
 */
package com.dratabex.noma.ui.device.windowdoorgroup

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
import com.mitenia.aylasdk.AylaDeviceManager.DeviceManagerState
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
import com.dratabex.noma.databinding.WindowDoorGroupBinding
import com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingFragmentDirections
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.ui.device.waterleaksensorgroup.WaterLeakSensorGroupViewModel
import com.dratabex.noma.ui.home.MainViewModel
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.savingTimeAndClicksForOutsideClick
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(SuperBaseFragment::class)
class WindowDoorSensorGroupFragment :
    Hilt_WindowDoorSensorGroupFragment<WindowDoorGroupBinding>(R.layout.window_door_group, BR.viewModel),
    AylaDeviceManager.DeviceManagerListener, AylaDevice.DeviceChangeListener {
    /**
     * Created in onViewCreated and handed to the adapter; onPause clears its pending messages.
     */
    private var handler: Handler? = null

    @Inject
    lateinit var prefUtils: PrefUtils

    /**
     * Assigned in onViewCreated and read by onStop, so onStop relies on onViewCreated having run
     * before it.
     */
    lateinit var waterLeakGroupDeviceAdapter: WindowDoorGroupDeviceAdapter

    /**
     * Scoped to this fragment, while the next three view models belong to the activity and are
     * shared with other screens.
     */
    override val viewModel: WaterLeakSensorGroupViewModel by viewModels()
    private val mainSharedViewModel by activityViewModels<MainViewModel>()
    private val sharedViewModel by activityViewModels<GroupDetailSharedViewModel>()
    private val deviceDetailSharedViewModel by activityViewModels<DeviceDetailSharedViewModel>()

    var TAG = javaClass.simpleName

    companion object {
        /**
         * Lives on the companion, so all instances share one value; nothing in this file reads it.
         */
        var WINDOW_DOOR_GROUP_TYPE = "door_window"
    }

    override fun onStart() {
        super.onStart()
        // Adding here and removing in onStop means device-manager callbacks reach the fragment
        // only while it is started.
        SharedInstances.deviceManager?.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        SharedInstances.deviceManager?.removeListener(this)
        // Undoes the per-member addListener calls made in onDevicesObserved, using the devices the
        // adapter holds at stop time.
        waterLeakGroupDeviceAdapter.devices.forEach {
            it.device?.removeListener(this)
        }
    }

    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {
        }
    }

    override fun deviceManagerInitComplete(deviceFailures: MutableMap<String, AylaError>?) {
    }

    override fun deviceManagerInitFailure(
        error: AylaError?,
        failureState: DeviceManagerState?
    ) {
    }

    override fun deviceManagerStateChanged(
        oldState: DeviceManagerState?,
        newState: DeviceManagerState?
    ) {
    }

    override fun deviceListChanged(change: ListChange?) {
        change?.let {
            view
        }
    }

    override fun deviceLanStateChanged(
        device: AylaDevice?,
        lanModeEnabled: Boolean,
        error: AylaError?
    ) {
        // The callback is not mapped to a row, so all rows are redrawn; the safe call skips this
        // before the first list has set the adapter.
        binding().rvDevicesWaterLeak.adapter?.notifyDataSetChanged()
    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) {}

    override fun deviceManagerError(error: AylaError?) {}

    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        // Same full redraw as for LAN changes; fired by members registered in onDevicesObserved.
        binding().rvDevicesWaterLeak.adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mainDevice is copied to the shared view model only after initialize has been given the
        // group's devices.
        viewModel.initialize(sharedViewModel.devices)

        sharedViewModel.mainDevice = viewModel.mainDevice
        sharedViewModel.progressBarVisibility.set(false)
        mainSharedViewModel.addDeviceButtonIsVisible.value = false

        // Handler() binds to the looper of the calling thread, which here is the main thread.
        handler = Handler()

        waterLeakGroupDeviceAdapter = WindowDoorGroupDeviceAdapter(
            onDeviceClicked(),
            onSubDeviceClicked(),
            prefUtils,
            handler!!
        )
    }

    override fun observeViewModel() {
        // The id is built by string interpolation, so a null selected group produces the text
        // "null" as the id.
        viewModel.getDevicesByID("${sharedViewModel.selectedGroup?.id}")
            .observe(viewLifecycleOwner, onDevicesObserved())


        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())


    }

    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer {
            // Each event is read through contentIfNotHandled and matched against two view ids; any
            // other id does nothing.
            when (it.contentIfNotHandled) {
                R.id.btnBuyBatteriesNow -> {
                    Log.i("TAG", "onClickEventObserved: ")
                }

                R.id.btnTroubleshoot -> {
                    // Only the language part of the default locale is used, for example "en" from
                    // en_US, together with the main device's oemModel to pick the URL.
                    val language = Locale.getDefault().language
                    val deviceUrl = viewModel.deviceInfoRepository.getDeviceUrl(
                        viewModel.mainDevice!!.oemModel,
                        language
                    )
                    val action =
                        TroubleshootingFragmentDirections.actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(
                            deviceUrl
                        )

                    // Needs mainDevice to be non-null, since the lookup above unwraps it with !!.
                    findNavController().navigateSafe(action)

                }
            }
        }
    }

    private fun onDevicesObserved(): Observer<Resource<List<GroupDevice>>> {
        return Observer { resource ->
            resource.data?.let { devices ->
                if (devices.isNotEmpty()) {
                    // Each member is rewrapped with only its device and room kept and the middle
                    // value set to null.
                    waterLeakGroupDeviceAdapter.devices = devices.map {
                        GroupDevice(it.device, null, it.room)
                    }
                    // The adapter is attached only once a non-empty list arrives; null data or an
                    // empty list leaves the current list unchanged.
                    binding().rvDevicesWaterLeak.adapter = waterLeakGroupDeviceAdapter

                    viewModel.waterDetectedStatus.set(0)
                    devices.forEach {
                        it.device?.addListener(this)
                        // Any one member reporting alarm_status 1 marks the whole group. The
                        // status is reset before the members are checked.
                        if (it.device?.getProperty("alarm_status")?.value == 1) {
                            // For example, members reporting 0, 1, 0 end with status 1, and
                            // members all reporting 0 leave it at 0.
                            viewModel.waterDetectedStatus.set(1)
                        }
                        if (it.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {

                        }
                    }


                }
            }
        }
    }

    private fun onDeviceClicked(): OnItemClickListener {
        return OnItemClickListener { device ->
            if (viewModel.allOffline.get()!!) return@OnItemClickListener
            // The cast throws if the adapter passes anything other than a GroupDevice.
            device as GroupDevice
            deviceDetailSharedViewModel.selectedDevice = device.device
            // After the selected device is deleted, the app returns to the home screen.
            deviceDetailSharedViewModel.destinationAfterDeleteDevice = R.id.homeFragment

            findNavController().navigateSafe(
                R.id.device_detail_nav_graph,
                null,
                simpleNavOption()
            )
        }
    }

    private fun onSubDeviceClicked(): OnItemClickListener {
        return OnItemClickListener { device ->
            device as GroupDevice
            deviceDetailSharedViewModel.selectedDevice = device.device
            deviceDetailSharedViewModel.destinationAfterDeleteDevice = R.id.homeFragment

            val bundle = Bundle()
            // This flag is the only difference from onDeviceClicked's navigation, where no bundle
            // is passed.
            bundle.putBoolean("key_ceiling_fan_light", true)

            findNavController().navigateSafe(
                R.id.device_detail_nav_graph,
                bundle,
                simpleNavOption()
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, so each return to this screen is tracked as a session event.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent("Door Sensor Group Properties")
    }

    override fun onPause() {
        super.onPause()
        Log.i("TAG", "onPause: ")
        // Drops only messages with what code 0 that are still queued, so they do not run while the
        // screen is paused.
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()
    }

    /**
     * Saves the rate-app pop-up time and click data once and marks the single occurrence as done.
     */
    private fun settingsForRateAppPopUpWhileKillingApp() {
        // Checked on every pause, but the save runs only while the flag is still false, and the
        // flag is set right after.
        if (!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Only runs when a main device was set; otherwise nothing is removed.
        viewModel.mainDevice?.let { viewModel.removeListener(it) }

    }
}
