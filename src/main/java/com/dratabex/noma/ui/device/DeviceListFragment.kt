/*
 * Shows the household's devices in a RecyclerView and sends taps to the device-detail or
 * add-device navigation graphs. The view model's device list goes through onDevicesObserver, which
 * expands sub-devices, filters the list with UtilMethods.excludeDevicesInRoom, gives the result to
 * the adapter and subscribes the fragment to each device. The fragment listens both to the shared
 * device manager and to every listed device. onStart re-registers those listeners and onStop
 * removes them, while device and LAN changes redraw the whole list. Activity-scoped shared view
 * models pass the selected device and the return destinations on to the next screens.
 */
package com.dratabex.noma.ui.device

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.change.ListChange
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentDeviceListBinding
import com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.OnSubItemClickListener
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class DeviceListFragment : Hilt_DeviceListFragment<FragmentDeviceListBinding>(R.layout.fragment_device_list, BR.viewModel),
    AylaDeviceManager.DeviceManagerListener, AylaDevice.DeviceChangeListener {

    override val viewModel by viewModels<DeviceViewModel>()
    private val deviceDetailSharedViewModel by activityViewModels<DeviceDetailSharedViewModel>()
    private val addDevicesSharedViewModel by activityViewModels<AddDevicesSharedViewModel>()
    /**
     * Created with the fragment rather than the view, so its device list lasts across view
     * recreation and onStart can re-subscribe to devices from an earlier load.
     */
    private val adapter = DeviceAdapter(onDeviceClicked(), onSubDeviceClicked())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setListener()
    }

    override fun onStart() {
        super.onStart()
        // Removing before adding leaves at most one registration when onStart runs after
        // setListener or after an earlier start.
        SharedInstances.deviceManager?.removeListener(this)
        SharedInstances.deviceManager?.addListener(this)
        // Before the first list emission adapter.devices is empty, so nothing is subscribed here;
        // onDevicesObserver subscribes those devices later.
        for (device in adapter.devices) {
            device.device?.removeListener(this)
            device.device?.addListener(this)
        }
    }

    override fun onStop() {
        super.onStop()
        SharedInstances.deviceManager?.removeListener(this)
        // Mirrors onStart so that no manager or device callbacks reach the fragment while it is
        // stopped.
        for (device in adapter.devices) device.device?.removeListener(this)
    }

    private fun observeViewModel() = with(viewModel) {
        devices.observe(viewLifecycleOwner, onDevicesObserver())
        itemClickEvent.observe(viewLifecycleOwner, onItemClickListener())
    }

    private fun onItemClickListener(): Observer<Event<Int>> = Observer {
        // Only ADD_A_NEW_DEVICE_EVENT starts the add-device flow; any other value, or null, does nothing.
        when (it.contentIfNotHandled) {
            DeviceViewModel.ADD_A_NEW_DEVICE_EVENT -> {
                // Tells the add-device flow to come back to the main pager when it finishes.
                addDevicesSharedViewModel.destinationAfterAddDevice = R.id.mainViewPagerFragment
                findNavController().navigateSafe(R.id.action_mainViewPagerFragment_to_add_device_nav_graph)
            }
        }
    }

    private fun setListener() {
        SharedInstances.deviceManager?.addListener(this)
        SharedInstances.deviceManager?.hasInitialized()
    }

    private fun onDevicesObserver(): Observer<Resource<List<GroupDevice>>> = Observer {
        it.data?.let { list ->
            val devices = UtilMethods.populateSubDeviceList(list as ArrayList<GroupDevice>)
            // An empty result changes neither the adapter nor the RecyclerView, so the previously
            // shown list stays on screen.
            if (devices.isNotEmpty()) {
                val excludedList = UtilMethods.excludeDevicesInRoom(devices)
                adapter.devices = excludedList
                for (device in adapter.devices) {
                    // Each emission subscribes the fragment to every device again; removing first
                    // keeps it from being registered twice on the same device.
                    device.device?.removeListener(this)
                    device.device?.addListener(this)
                }

                binding().rvDevices.adapter = adapter
            }
        }
    }

    private fun onDeviceClicked(): OnItemClickListener = OnItemClickListener { device ->
        deviceDetailSharedViewModel.selectedDevice = (device as GroupDevice).device
        deviceDetailSharedViewModel.destinationAfterDeleteDevice = R.id.mainViewPagerFragment
        findNavController().navigateSafe(R.id.device_detail_nav_graph, null, simpleNavOption())
    }

    private fun onSubDeviceClicked(): OnSubItemClickListener = OnSubItemClickListener { item, id ->
        val device = item as GroupDevice
        deviceDetailSharedViewModel.selectedDevice = device.device
        deviceDetailSharedViewModel.destinationAfterDeleteDevice = R.id.mainViewPagerFragment
        // The detail graph receives the tapped sub-item id under the key SubDeviceId.
        val bundle = bundleOf("SubDeviceId" to id)
        // Only DEVICE-type items navigate, but the selection above is written for every tapped
        // item.
        if (device.type == GroupDeviceType.DEVICE) {
            findNavController().navigateSafe(R.id.device_detail_nav_graph, bundle, simpleNavOption())
        }
    }

    override fun deviceManagerStateChanged(
        oldState: AylaDeviceManager.DeviceManagerState?,
        newState: AylaDeviceManager.DeviceManagerState?
    ) {
        AylaLog.d(TAG, newState.toString())
    }

    override fun deviceManagerInitComplete(deviceFailures: MutableMap<String, AylaError>?) {
        AylaLog.d(TAG, deviceFailures.toString())
    }

    override fun deviceManagerInitFailure(error: AylaError?, failureState: AylaDeviceManager.DeviceManagerState?) {
        AylaLog.d(TAG, error?.message.toString())
    }

    override fun deviceManagerError(error: AylaError?) {
        AylaLog.d(TAG, error?.message)
    }

    override fun deviceListChanged(change: ListChange?) {
        // Manager callbacks can arrive when the fragment has no view, and viewLifecycleOwner
        // cannot be read then.
        if (change == null || view == null) return
        // Observing again makes LiveData deliver its current value to the new observer, which runs
        // onDevicesObserver again.
        viewModel.devices.observe(viewLifecycleOwner, onDevicesObserver())
    }

    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        // A device change is not mapped to a row, so every row is redrawn.
        binding().rvDevices.adapter?.notifyDataSetChanged()
    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) {
    }

    override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
        binding().rvDevices.adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Records the screen session on every resume, including returns from detail or add-device
        // screens.
        viewModel.analyticEvents.trackUserSessionEvent(DeviceViewModel.DEVICE_LIST_SCREEN_NAME)
    }
}
