/*
 * Lets the user pick devices for a new group and passes the picked serial numbers and models to
 * the group-creation screen. observeViewModel copies the room and selected device from the
 * activity-scoped shared view model, observes the candidate list and then requests groupable
 * devices. Each emitted list runs through populateDeviceList, which builds either a device list or
 * a per-unit water controller list and installs the matching adapter. The save event reads the
 * selection from the active adapter, stores positions and a custom attribute on the shared view
 * model, and navigates. isWaterController is set while populating, so a list must have arrived
 * before save takes the water controller path.
 */
package com.dratabex.noma.ui.device.settingsdevice

import android.util.Log
import com.dratabex.noma.ui.base.SuperBaseFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentGroupDevicesBinding
import com.dratabex.noma.ui.base.BaseMVVMFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.watercontroller.WCGroupDevicesAdapter
import com.dratabex.noma.ui.device.watercontroller.WaterControllerPojo
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint

/**
 * A simple [Fragment] subclass.
 */
@AndroidEntryPoint(SuperBaseFragment::class)
class GroupDevicesFragment :
    Hilt_GroupDevicesFragment<FragmentGroupDevicesBinding>(
        R.layout.fragment_group_devices,
        // binding variable id of the view model
        BR.viewModel
    ) {

    companion object {
        /**
         * Save is valid only once at least two rows are selected; isValid is recomputed on every
         * item click.
         */
        private const val MIN_DEVICES_IN_GROUP = 2
    }

    /**
     * Set to true only in the water controller branch of populateDeviceList and never set back to
     * false in this class; it picks the save branch.
     */
    private var isWaterController: Boolean = false

    override val viewModel: GroupDevicesViewModel by viewModels()

    /**
     * Both this and deviceDetailSharedViewModel come from activityViewModels for the same type, so
     * they resolve to the same activity-scoped instance.
     */
    val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private var adapter: GroupDevicesAdapter = GroupDevicesAdapter()
    private var wcadapter: WCGroupDevicesAdapter = WCGroupDevicesAdapter()


    private val deviceDetailSharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    /**
     * Rows for the water controller adapter: one entry per paired unit whose name is not empty,
     * rebuilt on every populate.
     */
    var tempAylaDevice = ArrayList<WaterControllerPojo>()
    /**
     * Used by populateDeviceList to leave out garage openers or fans of the same kind as the main
     * device.
     */
    var mainDeviceOemModel = ""



    override fun observeViewModel() {
        super.observeViewModel()
            viewModel.apply {

                // Room and device are copied from the shared view model before collectGroupableDevices() is
                // called.
                currentRoom.value = sharedViewModel.room.value
                this.device.value = sharedViewModel.selectedDevice
                // Every new list replaces the adapter contents, so the selection is restored from
                // the shared view model each time.
                devices.observe(
                    viewLifecycleOwner,{
                        populateDeviceList(it!!)
                    }
                )
                collectGroupableDevices()

            }

        checkSubDevice()
        // Empty when there is no selected device or it has no model.
        mainDeviceOemModel = deviceDetailSharedViewModel.selectedDevice?.oemModel ?: ""

    }

    /**
     * Shows the sub device name when one exists, otherwise the current value of the observable
     * device name.
     */
    private fun checkSubDevice() {
        if (deviceDetailSharedViewModel.subDeviceExist) {
            binding().tvTitle.setText(deviceDetailSharedViewModel.subDeviceName)
        } else {
            binding().tvTitle.setText(deviceDetailSharedViewModel.deviceName.get())
        }
    }


    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {
            R.id.mb_save_group -> {
                sharedViewModel.customAttributeWc.clear()
                // The new map starts with two fixed entries, and DSN keys are added after them;
                // for example, units Unit1 and Unit3 of device "A" end as "A" -> "Unit1,Unit3".
                sharedViewModel.customAttributeWc = mutableMapOf("type" to "group", "is_water_controller_group" to  "true")
                if (isWaterController) {
                    sharedViewModel.apply {

                        groupDeviceSelectedPositions = wcadapter.selectedPositions
                        // LinkedHashSet keeps first-seen order and drops repeats, so a controller
                        // with several selected units is passed once.
                        var setDsnWC = LinkedHashSet<String>()
                        // Marks the group as a water controller group; the other branch uses 0, 1
                        // or 2.
                        sharedViewModel.customAttribute = 3
                        wcadapter.getSelectedDevices().forEach {
                            var deviceDsn = it.dsn

                            setDsnWC.add(deviceDsn)
                            if (sharedViewModel.customAttributeWc.containsKey(deviceDsn)) {
                                var tempUnits = sharedViewModel.customAttributeWc.get(deviceDsn)
                                tempUnits += ",${it.whichUnit}"
                                sharedViewModel.customAttributeWc.put(deviceDsn, tempUnits!!)
                            } else {
                                sharedViewModel.customAttributeWc.put(deviceDsn, it.whichUnit)
                            }
                        }
                        Log.d(TAG, "${setDsnWC}")
                        // Models are deduplicated separately from DSNs, so the two arrays need not
                        // line up index by index.
                        var setModelWC = LinkedHashSet<String>()
                        wcadapter.getSelectedDevices().forEach {
                            setModelWC.add(it.oemModel)
                        }
                        val action = GroupDevicesFragmentDirections.actionGroupDevicesFragmentToCreateGroupFragment(
                            setDsnWC.toTypedArray(),
                            setModelWC.toTypedArray()
                        )

                        navigateSafe(findNavController(), action)
                    }
                } else {
                    sharedViewModel.apply {

                        // Starts at 0 and may be overwritten for each selected device below.
                        groupDeviceSelectedPositions = adapter.selectedPositions
                        customAttribute = 0
                        // Unlike the water controller branch, duplicates are kept, so DSN and
                        // model arrays hold one entry per selected device in the same order.
                        val setDsn = ArrayList<String>()
                        adapter.getSelectedDevices().forEach {
                            setDsn.add(it.dsn)

                            // Runs once per selected device, so the last matching device decides
                            // the attribute; a garage door opener without a sub device leaves 0.
                            if (UtilMethods.isCeilingFan(it.oemModel) && deviceDetailSharedViewModel.subDeviceExist) sharedViewModel.customAttribute = 1 else if (UtilMethods.isCeilingFan(it.oemModel) && !deviceDetailSharedViewModel.subDeviceExist) sharedViewModel.customAttribute = 0
                            else if (UtilMethods.isGarageDoorOpener(it.oemModel) && deviceDetailSharedViewModel.subDeviceExist) sharedViewModel.customAttribute = 2
                        }
                        Log.d(TAG, "${setDsn}")
                        val setModel = ArrayList<String>()
                        adapter.getSelectedDevices().forEach {
                            setModel.add(it.oemModel)
                        }
                        val action = GroupDevicesFragmentDirections.actionGroupDevicesFragmentToCreateGroupFragment(
                            setDsn.toTypedArray(),
                            setModel.toTypedArray()
                        )

                        navigateSafe(findNavController(), action)
                    }


                }
            }
        }
    }

    /**
     * Non-sub-device lists gain fans and garage openers after a light; sub-device lists gain
     * lights and other-kind openers or fans; water controllers turn into one row per paired unit.
     */
    private fun populateDeviceList(devices: List<AylaDevice>) {
        val listDevices = devices.toMutableList()

        // Cleared so that repeated emissions do not pile up water controller rows.
        tempAylaDevice.clear()
            if (!deviceDetailSharedViewModel.subDeviceExist) {
                // device is not a sub device
                for (device: AylaDevice in devices) {
                    // The first light found appends every ceiling fan and garage door opener known
                    // to the session, then break stops the scan so they are added once.
                    if (viewModel.deviceInfoRepository.getDeviceInfo(device.oemModel)?.groupType.equals(
                            "light"
                        )
                    ) {
                        // This is the whole session device list, not just the room's.
                        var listFan = SharedInstances.sessionManager?.deviceManager?.devices!!

                        for (deviceFan: AylaDevice in listFan) {
                            if (UtilMethods.isCeilingFan(deviceFan.oemModel) || UtilMethods.isGarageDoorOpener(
                                    deviceFan.oemModel
                                )
                            ) {
                                listDevices.add(deviceFan)

                                // Changes the branch taken on the next emission and the
                                // subDeviceExist flag handed to the adapter.
                                deviceDetailSharedViewModel.subDeviceExist = true
                            }
                        }

                        break
                    }
                }
            } else {
                // device is a sub device
                if (devices.isNotEmpty() && !UtilMethods.isWaterController(devices[0].oemModel)) {
                    var isGarageDevice = false
                    if (UtilMethods.isGarageDoorOpener(devices[0].oemModel) || UtilMethods.isCeilingFan(
                            devices[0].oemModel
                        )
                    ) {

                        // Also true for ceiling fans, so both kinds take the filtering below.
                        isGarageDevice = true
                    }

                    val devices: List<AylaDevice> =
                        SharedInstances.sessionManager?.deviceManager?.devices!!
                    // This local list shadows the parameter; lights are appended, and with a fan
                    // or garage opener first, an opener is added only when the main device is not
                    // one, and a fan only when the main device is not a fan.
                    for (device: AylaDevice in devices) {
                        val type = viewModel.deviceInfoRepository.getDeviceInfo(device.oemModel)
                        if (type?.groupType.equals("light")) {
                            listDevices.add(device)
                        } else if (isGarageDevice) {
                            if (UtilMethods.isGarageDoorOpener(device.oemModel)) {
                                if (!UtilMethods.isGarageDoorOpener(mainDeviceOemModel)) listDevices.add(
                                    device
                                )
                            } else if (isGarageDevice) {
                                if (UtilMethods.isCeilingFan(device.oemModel)) {
                                    if (!UtilMethods.isCeilingFan(mainDeviceOemModel)) listDevices.add(
                                        device
                                    )
                                }

                            }
                        }
                    }
                } else {
                    // Reached when the list is empty or its first device is a water controller.
                    isWaterController = true

                    for (device: AylaDevice in listDevices) {

                        // Each of the four units is checked; any pairing status other than 0
                        // yields a row named from that unit's name property.
                        if (device.getProperty("Unit1_Pairing_Status").value != 0) addDeviceWc(
                            device,
                            "Unit1_Device_Name",
                            "Unit1"
                        )
                        if (device.getProperty("Unit2_Pairing_Status").value != 0) addDeviceWc(
                            device,
                            "Unit2_Device_Name",
                            "Unit2"
                        )
                        if (device.getProperty("Unit3_Pairing_Status").value != 0) addDeviceWc(
                            device,
                            "Unit3_Device_Name",
                            "Unit3"
                        )
                        if (device.getProperty("Unit4_Pairing_Status").value != 0) addDeviceWc(
                            device,
                            "Unit4_Device_Name",
                            "Unit4"
                        )

                    }
                }

            }




        // Uses the same test as the branch above, so empty or water controller lists get wcadapter
        // and everything else gets adapter.
        if ((devices.isEmpty()) || UtilMethods.isWaterController(devices[0].oemModel)) {
            wcadapter.apply {
                this.devices = tempAylaDevice
                onItemClick = {
                    viewModel.isValid.value = getSelectedDevices().size >= MIN_DEVICES_IN_GROUP
                }
                // Restored without the size check used for the other adapter.
                initializeSelectedPositions(sharedViewModel.groupDeviceSelectedPositions)

                wcadapter.subDeviceExist = deviceDetailSharedViewModel.subDeviceExist

                binding().rvGroupDevices.adapter = wcadapter
            }
        } else {

            adapter.apply {
                this.devices = listDevices
                onItemClick = {
                    viewModel.isValid.value = getSelectedDevices().size >= MIN_DEVICES_IN_GROUP
                }
                // Stored flags are restored only while they still match this list row for row.
                initializeSelectedPositions(sharedViewModel.groupDeviceSelectedPositions.takeIf { it.size == listDevices.size })
            }

            adapter.subDeviceExist = deviceDetailSharedViewModel.subDeviceExist
            binding().rvGroupDevices.adapter = adapter
        }
    }


    /**
     * Builds one selectable row for a single unit of a controller; whichUnit is later joined per
     * DSN in the save handler.
     */
    private fun addDeviceWc(
        aylaDevice: AylaDevice,
        propertyWc: String,
        whichUnit: String
    ) {
        val device = WaterControllerPojo()
        // The name is taken only when the property and its value exist.
        aylaDevice.getProperty(propertyWc)?.value?.let { device.deviceName = it.toString() }
        device.dsn = aylaDevice.dsn
        device.oemModel = aylaDevice.oemModel
        device.whichUnit = whichUnit
        // Rows whose name ends up empty are not listed.
        if (device.deviceName != "") tempAylaDevice.add(device)
    }
}
