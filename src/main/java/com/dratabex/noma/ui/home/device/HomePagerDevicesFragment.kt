/*
 * Shows the home screen's device list in a RecyclerView, either for one room when a room id
 * argument is present or for all rooms otherwise, and keeps it live. On start it registers with
 * the device manager and observes the chosen view model source. Each emitted list is filtered,
 * handed to the adapter, and every listed device gets this fragment as its change listener. Device
 * changes pass through the view model before reaching the adapter, and on stop every listener is
 * removed again. Clicks store the selection in activity-scoped shared view models before
 * navigating to a detail graph.
 */
package com.dratabex.noma.ui.home.device

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.os.Handler
import android.view.View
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
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentPagerDevicesBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.OnPropertyToggleChangeListener
import com.dratabex.noma.util.OnSubItemClickListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.getCurrentDateTime
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements the manager, device and toggle listener interfaces so the same instance can be
 * registered with the device manager, with each device and with the adapter.
 */
@AndroidEntryPoint(BaseFragment::class)
class HomePagerDevicesFragment : Hilt_HomePagerDevicesFragment<FragmentPagerDevicesBinding>(
    R.layout.fragment_pager_devices,
    BR.viewModel
),
    AylaDeviceManager.DeviceManagerListener,
    AylaDevice.DeviceChangeListener,
    OnPropertyToggleChangeListener {

    /**
     * Built in onViewCreated. Its devices list is also what onStop walks to detach device
     * listeners.
     */
    lateinit var adapter: HomeDeviceAdapter
    /**
     * Shared with the adapter. onPause clears its pending what-0 messages.
     */
    private var handler: Handler? = null

    /**
     * Injected. It is passed to the adapter and also records when the all-rooms list first loads.
     */
    @Inject
    lateinit var prefUtils: PrefUtils

    /**
     * Activity-scoped, so the detail graphs reached by navigation read the same instance and see
     * the selection made here.
     */
    private val deviceDetailSharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private val groupDetailSharedViewModel: GroupDetailSharedViewModel by activityViewModels()
    override val viewModel: HomeDevicesViewModel by viewModels()

    companion object {
        // A null roomId is stored as a null string, so getString returns null and observeViewModel
        // falls back to all devices.
        fun newInstance(roomId: String? = null): HomePagerDevicesFragment {
            val fragment = HomePagerDevicesFragment()
            val bundle = Bundle()
            bundle.putString(ROOM_ID_ARG, roomId)
            fragment.arguments = bundle
            return fragment
        }

        private const val ROOM_ID_ARG = "roomId"
    }

    /**
     * Called on every onStart. Room mode depends only on the argument being present.
     */
    private fun observeViewModel() {
        arguments?.getString(ROOM_ID_ARG)?.let { roomId ->
            viewModel.getRoomDevicesById(roomId)
                .observe(viewLifecycleOwner, onDevicesObserved())
        } ?: viewModel.getDevices().observe(
            viewLifecycleOwner,
            onAllRoomsDevicesObserved()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread here.
        handler = Handler()
        adapter =
            HomeDeviceAdapter(
                onDeviceClicked(),
                onSubDeviceClicked(),
                prefUtils,
                handler!!,
                this,
                viewModel
            )
    }

    override fun onStart() {
        super.onStart()
        // Paired with removeListener in onStop, so list changes only arrive while the fragment is
        // started.
        SharedInstances.deviceManager?.addListener(this)
        observeViewModel()
    }

    override fun onStop() {
        super.onStop()
        SharedInstances.deviceManager?.removeListener(this)
        // Detaches from whatever devices the adapter holds at stop time, which are the ones
        // registered by the observers.
        adapter.devices.forEach { groupDevice ->
            groupDevice.device?.removeListener(this)
        }
    }

    override fun onPause() {
        super.onPause()
        handler?.removeMessages(0)
    }

    /**
     * Null data or an empty list leaves the adapter and its listeners untouched.
     */
    private fun onDevicesObserved(): Observer<Resource<List<GroupDevice>>> {
        return Observer {
            it.data?.let { groupDevices ->
                if (groupDevices.isNotEmpty()) {
                    // Each entry is rebuilt keeping only its device and room, with the middle
                    // argument null, before excludeDevicesInRoom filters it.
                    adapter.devices = UtilMethods.excludeDevicesInRoom(groupDevices.map { device ->
                        GroupDevice(
                            device.device,
                            null,
                            device.room
                        )
                    })
                    adapter.devices.forEach { deviceWrapper ->
                        deviceWrapper.device?.let { device ->
                            device.removeListener(this)
                            device.addListener(this)
                        }
                    }
                    // The adapter is attached to the RecyclerView only once a non-empty list has
                    // arrived.
                    binding().rvDevices.adapter = adapter
                }
            }
        }
    }

    private fun onAllRoomsDevicesObserved(): Observer<Resource<List<GroupDevice>>> {
        return Observer {
            it.data?.let { groupDevices ->
                if (groupDevices.isNotEmpty()) {
                    adapter.devices =
                        UtilMethods.excludeDevicesHomeAndExperience(groupDevices)
                    adapter.devices.forEach { deviceWrapper ->
                        deviceWrapper.device?.let { device ->
                            device.removeListener(this)
                            device.addListener(this)
                        }
                    }
                    binding().rvDevices.adapter = adapter

                    // Written only while empty, so it keeps the time of the first non-empty
                    // all-rooms load and later loads leave it alone.
                    val savedTime = prefUtils.savedDateAndTime
                    if (savedTime.isNullOrEmpty()) {
                        prefUtils.savedDateAndTime = getCurrentDateTime()
                    }
                }
            }
        }
    }

    private fun onDeviceClicked(): OnItemClickListener {
        return OnItemClickListener {
            // The adapter must pass GroupDevice items, because this cast throws for anything else.
            val groupDevice = it as GroupDevice

            if (groupDevice.type == GroupDeviceType.DEVICE) {
                deviceDetailSharedViewModel.selectedDevice = groupDevice.device
                // Tells the device detail flow to return to the home destination after a delete.
                deviceDetailSharedViewModel.destinationAfterDeleteDevice = R.id.homeFragment

                navigateSafe(findNavController(), R.id.device_detail_nav_graph, null, simpleNavOption())
            } else {
                groupDetailSharedViewModel.selectedGroup = groupDevice

                // A missing collection or attribute gives null, which is not equal to "true". For
                // example, attributes {is_ceiling_fan_light_group: "true"} set subDeviceExist to
                // true and add SubDeviceId "1", while no attributes set it to false and send no
                // bundle.
                val isGroupDeviceHaveSubDevice = when {
                    groupDevice.collection?.custom_attributes?.get("is_gdo_light_group") == "true" -> {
                        deviceDetailSharedViewModel.subDeviceExist = true
                        true
                    }
                    groupDevice.collection?.custom_attributes?.get("is_ceiling_fan_light_group") == "true" -> {
                        deviceDetailSharedViewModel.subDeviceExist = true
                        true
                    }
                    else -> {
                        deviceDetailSharedViewModel.subDeviceExist = false
                        false
                    }
                }
                if (isGroupDeviceHaveSubDevice) {
                    val bundle = Bundle()
                    bundle.putString("SubDeviceId", "1")
                    navigateSafe(findNavController(), R.id.group_detail_nav_graph, bundle, simpleNavOption())
                } else navigateSafe(findNavController(), R.id.group_detail_nav_graph, null, simpleNavOption())
            }
        }
    }

    private fun onSubDeviceClicked(): OnSubItemClickListener {
        // Stores the device and its sub-device type. Navigation only happens for DEVICE entries,
        // so for any other type only the selection is updated.
        return OnSubItemClickListener { t, deviceType ->
            val groupDevice = t as GroupDevice

            deviceDetailSharedViewModel.selectedDevice = groupDevice.device
            deviceDetailSharedViewModel.destinationAfterDeleteDevice = R.id.homeFragment

            var bundle = Bundle()
            bundle.putString("SubDeviceId", deviceType)

            if (groupDevice.type == GroupDeviceType.DEVICE) {
                navigateSafe(findNavController(), R.id.device_detail_nav_graph, bundle, simpleNavOption())
            }
        }
    }

    /**
     * The view model decides whether and how to apply the change. Its callback parameters shadow
     * the outer ones, and those are what the adapter row update receives.
     */
    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        AylaLog.d("TAG", "FLICKER HomeFragment deviceChanged: called for device = ${device?.dsn}, ${device?.deviceName}, change = ${change?.type}, ${change?.toString()}")
        viewModel.processDeviceChange(device, change) { device, change ->
            adapter.updateItem(device, change)
            AylaLog.d("TAG", "FLICKER HomeFragment deviceChanged: inside callback : called for device = ${device?.dsn}, ${device?.deviceName}, change = ${change?.type}, ${change?.toString()}")
        }
    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) {
    }

    override fun deviceLanStateChanged(
        device: AylaDevice?,
        lanModeEnabled: Boolean,
        error: AylaError?
    ) {
        AylaLog.d("TAG", "FLICKER deviceLanStateChanged: called for device ${device?.deviceName}, lanModeEnabled = $lanModeEnabled")
    }

    /**
     * A null change is ignored. The view check is needed because viewLifecycleOwner throws when no
     * view exists. This always reloads the all-rooms source, even when a room argument was given.
     */
    override fun deviceListChanged(change: ListChange?) {
        AylaLog.d("TAG", "FLICKER HomeFragment deviceListChanged: called ${change?.type?.name}")
        change?.let {
            if (view != null) {
                viewModel.getDevices().observe(
                    viewLifecycleOwner,
                    onAllRoomsDevicesObserved()
                )
            }
        }
    }

    /**
     * Manager errors, init and state callbacks need no action here. Only deviceListChanged
     * triggers a reload.
     */
    override fun deviceManagerError(error: AylaError?) {
    }

    override fun deviceManagerInitComplete(deviceFailures: MutableMap<String, AylaError>?) {
    }

    override fun deviceManagerInitFailure(
        error: AylaError?,
        failureState: AylaDeviceManager.DeviceManagerState?
    ) {
    }

    override fun deviceManagerStateChanged(
        oldState: AylaDeviceManager.DeviceManagerState?,
        newState: AylaDeviceManager.DeviceManagerState?
    ) {
    }

    override fun onWaterControllerPropertyToggleChange(
        dataPoint: Int,
        devicesInGroup: List<AylaDevice?>?,
        customAttributes: Map<String, String>?
    ) {
        // The adapter rows are updated first for immediate feedback. The view model then receives
        // the same values with null devices filtered out.
        adapter.updateWaterControllerDevices(
            dataPoint,
            devicesInGroup,
            customAttributes
        )
        viewModel.updateProperties(dataPoint, devicesInGroup?.filterNotNull(), customAttributes)
    }

    override fun onNonWaterControllerDevicePropertyToggleChange(
        dataPoint: Int,
        devicesInGroup: List<AylaDevice>?,
        propertiesString: ArrayList<String>
    ) {
        AylaLog.d("TAG", "FLICKERGRP onNonWaterControllerDevicePropertyToggleChange: called in fragment")
        // Same order as the water-controller case, but the device list is passed on unfiltered.
        adapter.updateNonWaterControllerDevices(
            dataPoint,
            devicesInGroup,
            propertiesString
        )
        viewModel.updatePropertiesForGroup(dataPoint, devicesInGroup, propertiesString)
    }

    override fun onNonGroupDevicePropertyToggleChange(
        dataPoint: Int,
        groupDevice: GroupDevice,
        propertiesString: String
    ) {
        AylaLog.d("TAG", "FLICKER onNonGroupDevicePropertyToggleChange: called for device ${groupDevice.device?.deviceName}, oem model = ${groupDevice.device?.oemModel}, dataPoint = $dataPoint, propertiesString= ${propertiesString}")
        // The adapter row is updated even when the group device holds no device. The property
        // update below is sent only when it does.
        adapter.updateList(
            dataPoint,
            groupDevice,
            propertiesString
        )
        groupDevice.device?.let { viewModel.updateProperty(dataPoint, it, propertiesString) }
    }
}
