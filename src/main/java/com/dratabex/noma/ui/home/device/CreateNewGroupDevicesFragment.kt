/*
 * Lets the user pick the devices for a new group and hands that choice to the next screen. When
 * the view model emits devices, the code turns them into rows: each water-controller unit gets its
 * own row, and garage door openers and ceiling fans get an extra light row. An adapter click
 * handler updates validity and the group type, and moves matching rows to the front after the
 * first pick. The continue event writes the selection and custom attributes into the
 * activity-scoped shared view model, then navigates on with id and model arrays.
 */
package com.dratabex.noma.ui.home.device

import android.os.Bundle
import com.dratabex.noma.ui.base.SuperBaseFragment
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Resource
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentCreateNewGroupDevicesBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SuperBaseFragment::class)
class CreateNewGroupDevicesFragment : Hilt_CreateNewGroupDevicesFragment<FragmentCreateNewGroupDevicesBinding>(R.layout.fragment_create_new_group_devices, BR.viewModel) {

    /**
     * Scoped to the activity, so the selected positions and custom attributes written here outlive
     * this fragment and can be read by the next screen.
     */
    private val deviceDetailSharedViewModel by activityViewModels<DeviceDetailSharedViewModel>()
    /**
     * Set from the device of the most recent click, not from the whole selection, and later read
     * by onEventTriggered to choose the water-controller branch.
     */
    var isWaterController = false
    private lateinit var newGroupDeviceAdapter: NewGroupDevicesAdapter
    override val viewModel: CreateNewGroupDevicesViewModel by viewModels()

    /**
     * Scratch lists used by populateDeviceList and cleared at the start of each call.
     */
    private val tempAylaWCDevice = ArrayList<GroupDevice>()
    private val tempAylaOtherDevices = ArrayList<GroupDevice>()
    /**
     * populateDeviceList returns this field itself, so each call clears and refills the same list
     * the adapter may still be holding.
     */
    private val tempFinalDevices = ArrayList<GroupDevice>()

    override fun observeViewModel() {
        super.observeViewModel()
        // The observer uses the lateinit adapter, so onViewCreated must assign it before the first
        // emission arrives.
        viewModel.devices.observe(viewLifecycleOwner, onAllRoomsDevicesObserved())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets the view model, so selection logic inside the adapter can reach it; the
        // list and click handler are attached later, per emission.
        newGroupDeviceAdapter = NewGroupDevicesAdapter(viewModel)
    }

    /**
     * Emissions whose data is null or empty do nothing and leave the previous adapter state in
     * place.
     */
    private fun onAllRoomsDevicesObserved(): Observer<Resource<List<GroupDevice>>> =
        Observer {
            it.data?.let { filteredDevices ->
                if (filteredDevices.isNotEmpty()) {
                    // Captured by the click handler, so it lives for one emission. It ensures the
                    // reorder runs only on the first pick: select A (reorder), select B (flag
                    // set), deselect B (size 1, no reorder), deselect A (reset).
                    var isInitialSelected = false

                    // The positions are cleared before being passed to initializeSelectedPositions
                    // below, so each new emission starts the adapter from an empty collection.
                    deviceDetailSharedViewModel.groupDeviceSelectedPositions.clear()
                    val devices = filteredDevices.filter { it.type == GroupDeviceType.DEVICE }

                    newGroupDeviceAdapter.devices = populateDeviceList(devices)

                    newGroupDeviceAdapter.onItemClick = { filterDevice ->
                        val device = filterDevice.device
                        viewModel.isValid.value =
                            newGroupDeviceAdapter.selectedDevices.size >= MIN_DEVICES_IN_GROUP
                        val isGarageDoor =
                            device?.oemModel?.let { UtilMethods.isGarageDoorOpener(it) } ?: false
                        val isCeilingFan = device?.oemModel?.let { UtilMethods.isCeilingFan(it) } ?: false
                        val isLight: Boolean = filterDevice.filterCellName.contains("light", true)


                        if ((isGarageDoor || isCeilingFan) && isLight) {
                            newGroupDeviceAdapter.newGroupType = "light"
                            newGroupDeviceAdapter.notifyDataSetChanged()
                        } else {
                            device?.oemModel?.let { oemModel ->
                                val groupType =
                                    viewModel.deviceInfoRepository.getDeviceInfo(oemModel)?.groupType
                                groupType?.let {
                                    newGroupDeviceAdapter.newGroupType = groupType
                                    newGroupDeviceAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                        isWaterController =
                            device?.oemModel?.let { UtilMethods.isWaterController(it) } ?: false

                        if (newGroupDeviceAdapter.selectedDevices.isEmpty()) {
                            // Clearing the flag lets the next single pick reorder the list again.
                            isInitialSelected = false
                            // Reset the list if nothing selected
                            newGroupDeviceAdapter.devices = populateDeviceList(devices)
                            binding().rvGroupDevices.smoothScrollToPosition(0)
                            newGroupDeviceAdapter.newGroupType = ""
                            newGroupDeviceAdapter.notifyDataSetChanged()
                        } else {
                            // Runs once per selection cycle, when exactly one row is selected and
                            // the flag is still false.
                            if (newGroupDeviceAdapter.selectedDevices.size == 1 && !isInitialSelected) {
                                //ToDo change the item code from 1 to 0 if need to show selected device first
                                binding().rvGroupDevices.smoothScrollToPosition(0)
                                // The row at index 0 is held aside here and put back in front
                                // after the others are sorted.
                                val otherDevices =
                                    newGroupDeviceAdapter.devices.subList(
                                        1,
                                        newGroupDeviceAdapter.devices.size
                                    )

                                otherDevices.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) {
                                    it.filterCellName
                                })

                                val newGroupType = newGroupDeviceAdapter.newGroupType
                                if (newGroupType == "light") {
                                    // The sort key is a nullable Boolean ordered null, false,
                                    // true, and reversing it puts true first. So rows whose type
                                    // matches or whose name contains "light" come first, then
                                    // non-matching rows, then rows without an oemModel. Reversing
                                    // also flips the previous order among rows with equal keys.
                                    val sortedDevices =
                                        otherDevices.sortedWith(compareBy<GroupDevice> {
                                            it.device?.oemModel?.let { oemModel ->
                                                viewModel.deviceInfoRepository.getDeviceInfo(oemModel)?.groupType == newGroupType
                                                        || it.filterCellName.contains(newGroupType, true)
                                            }
                                        }).reversed()
                                    // With one or zero other rows, the list is left as it was.
                                    if (sortedDevices.size > 1) {
                                        (sortedDevices as ArrayList<GroupDevice>).add(0, newGroupDeviceAdapter.devices[0])
                                        newGroupDeviceAdapter.devices = sortedDevices
                                    }

                                } else if (newGroupType == "ceiling_fan") {

                                    // Fan grouping moves up fan rows of the same type but excludes
                                    // their light rows, which belong to "light" groups.
                                    val sortedDevices =
                                        otherDevices.sortedWith(compareBy<GroupDevice> {
                                            it.device?.oemModel?.let { oemModel ->
                                                viewModel.deviceInfoRepository.getDeviceInfo(oemModel)?.groupType == newGroupType
                                                        && !it.filterCellName.contains("light", true)
                                            }
                                        }).reversed()
                                    if (sortedDevices.size > 1) {
                                        (sortedDevices as ArrayList<GroupDevice>).add(0, newGroupDeviceAdapter.devices[0])
                                        newGroupDeviceAdapter.devices = sortedDevices
                                    }
                                } else {
                                    // Any other type moves up only rows whose device info group
                                    // type equals the current one.
                                    val sortedDevices =
                                        otherDevices.sortedWith(compareBy<GroupDevice> {
                                            it.device?.oemModel?.let { oemModel ->
                                                viewModel.deviceInfoRepository.getDeviceInfo(oemModel)?.groupType == newGroupType
                                            }
                                        }).reversed()
                                    if (sortedDevices.size > 1) {
                                        (sortedDevices as ArrayList<GroupDevice>).add(0, newGroupDeviceAdapter.devices[0])
                                        newGroupDeviceAdapter.devices = sortedDevices
                                    }
                                }
                                newGroupDeviceAdapter.notifyDataSetChanged()
                            } else {
                                // A second pick marks the first-pick reorder as done for this
                                // cycle.
                                if (newGroupDeviceAdapter.selectedDevices.size == 2) {
                                    isInitialSelected = true
                                }
                            }
                        }
                    }
                    // Attaching the adapter on each non-empty emission makes the RecyclerView
                    // rebind with the fresh rows and click handler.
                    newGroupDeviceAdapter.initializeSelectedPositions(deviceDetailSharedViewModel.groupDeviceSelectedPositions)
                    binding().rvGroupDevices.adapter = newGroupDeviceAdapter
                }
            }
        }

    /**
     * Builds the alphabetically sorted row list from the DEVICE entries that remain after
     * UtilMethods.excludeDevicesHomeAndExperience. A water controller becomes up to four unit
     * rows, and any other device becomes one or two rows through addOtherDevices.
     */
    private fun populateDeviceList(filteredDevices: List<GroupDevice>): ArrayList<GroupDevice> {
        tempFinalDevices.clear()
        tempAylaWCDevice.clear()
        tempAylaOtherDevices.clear()
        (UtilMethods.excludeDevicesHomeAndExperience(filteredDevices.toMutableList()) as ArrayList<GroupDevice>)
            .forEach { device ->
                val isWaterController =
                    device.device?.oemModel?.let { UtilMethods.isWaterController(it) } ?: false

                if (isWaterController) {
                    // A missing status property also passes this check, because null != 0. So a
                    // unit is skipped only when its status reads 0, and addDeviceWc still needs a
                    // name value to add a row.
                    if (device.device?.getProperty("Unit1_Pairing_Status")?.value != 0)
                        addDeviceWc(device.device, "Unit1_Device_Name", "Unit1")
                    if (device.device?.getProperty("Unit2_Pairing_Status")?.value != 0)
                        addDeviceWc(device.device, "Unit2_Device_Name", "Unit2")
                    if (device.device?.getProperty("Unit3_Pairing_Status")?.value != 0)
                        addDeviceWc(device.device, "Unit3_Device_Name", "Unit3")
                    if (device.device?.getProperty("Unit4_Pairing_Status")?.value != 0)
                        addDeviceWc(device.device, "Unit4_Device_Name", "Unit4")
                } else {
                    device.device?.let {
                        addOtherDevices(it, it.deviceName)
                    }
                }
            }
        // Water-controller rows are appended before the others, but the sort below sets the final
        // order.
        if (tempAylaWCDevice.isNotEmpty()) {
            tempFinalDevices.addAll(tempAylaWCDevice)
        }
        if (tempAylaOtherDevices.isNotEmpty()) {
            tempFinalDevices.addAll(tempAylaOtherDevices)
        }

        // Water-controller rows whose unit name is empty are removed here, so blank unit cells
        // never reach the adapter.
        var removeableItem: GroupDevice? = null
        // Iterate over a copy so that removing entries does not break the iteration
        tempFinalDevices.toList().forEach {
            val isWaterController =
                it.device?.oemModel?.let { UtilMethods.isWaterController(it) } ?: false
            if (isWaterController && it.filterCellName.isEmpty()) {
                removeableItem = it
            }
            removeableItem?.let { item ->
                tempFinalDevices.remove(item)
            }
        }
        // The sort ignores case, so "kitchen" comes before "Patio".
        tempFinalDevices.sortWith(
            compareBy(String.CASE_INSENSITIVE_ORDER) {
                it.filterCellName
            }
        )
        return tempFinalDevices
    }

    /**
     * Handles the continue button: saves the selection and attributes in the shared view model,
     * then navigates to the group creation screen.
     */
    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {
            R.id.mb_continue_group -> {
                deviceDetailSharedViewModel.customAttributeWc.clear()
                // Both branches start from this freshly seeded map; the water-controller branch
                // then adds one entry per selected controller id.
                deviceDetailSharedViewModel.customAttributeWc =
                    mutableMapOf("type" to "group", "is_water_controller_group" to "true")
                // The branch follows the last clicked device, held in isWaterController.
                if (isWaterController) {
                    deviceDetailSharedViewModel.groupDeviceSelectedPositions =
                        newGroupDeviceAdapter.selectedPositions
                    // A LinkedHashSet keeps first-seen order and stores a controller's id once,
                    // even when several of its units are selected.
                    val deviceDsnArrayList: LinkedHashSet<String> = LinkedHashSet()
                    // 3 marks a water-controller group; the other branch uses 0, 1 or 2.
                    deviceDetailSharedViewModel.customAttribute = 3
                    newGroupDeviceAdapter.selectedDevices.forEach { groupDevice ->
                        groupDevice.id?.let { deviceDsnArrayList.add(it) }
                        // Units of the same controller are joined with commas. For example,
                        // selecting Unit1 and then Unit3 of controller X stores "Unit1,Unit3"
                        // under X.
                        if (deviceDetailSharedViewModel.customAttributeWc.containsKey(groupDevice.id)) {
                            groupDevice.id?.let { id ->
                                val existingUnitNumber =
                                    deviceDetailSharedViewModel.customAttributeWc[id]
                                deviceDetailSharedViewModel.customAttributeWc[id] =
                                    "$existingUnitNumber,${groupDevice.subDeviceId}"
                            }
                        } else {
                            groupDevice.id?.let { id ->
                                deviceDetailSharedViewModel.customAttributeWc[id] =
                                    groupDevice.subDeviceId
                            }
                        }
                    }
                    Log.d(this.TAG, deviceDsnArrayList.toString())

                    // Models are also de-duplicated, so two units of one controller add its
                    // oemModel once.
                    val deviceWCModelArrayList: LinkedHashSet<String> = LinkedHashSet()

                    newGroupDeviceAdapter.selectedDevices.forEach { groupDevice ->
                        groupDevice.device?.oemModel?.let { deviceWCModelArrayList.add(it) }
                    }

                    navigateSafe(
                        findNavController(),
                        CreateNewGroupDevicesFragmentDirections.actionCreateNewGroupDevicesFragmentToCreateGroupFragment(
                            deviceDsnArrayList.toTypedArray(),
                            deviceWCModelArrayList.toTypedArray(),
                        )
                    )
                } else {
                    deviceDetailSharedViewModel.groupDeviceSelectedPositions =
                        newGroupDeviceAdapter.selectedPositions
                    // A plain list, so selecting both a fan's light row and its main row adds that
                    // device's DSN twice.
                    val deviceDsnArrayList: ArrayList<String> = ArrayList()
                    // Reset to 0 and then overwritten by each fan or garage door entry. The last
                    // such entry in selectedDevices decides the value: 1 for a fan light row, 2
                    // for a garage door light row, and 0 for their main rows.
                    deviceDetailSharedViewModel.customAttribute = 0

                    newGroupDeviceAdapter.selectedDevices.forEach { groupDevice ->
                        val isCeilingFanDevice =
                            groupDevice.device?.let { device -> UtilMethods.isCeilingFan(device.oemModel) }
                                ?: false
                        val isGarageDoorOpender =
                            groupDevice.device?.oemModel?.let { UtilMethods.isGarageDoorOpener(it) }
                                ?: false
                        groupDevice.device?.dsn?.let { deviceDsnArrayList.add(it) }
                        if (isCeilingFanDevice) {
                            deviceDetailSharedViewModel.customAttribute =
                                if (groupDevice.isSubDeviceExist) 1 else 0
                        } else if (isGarageDoorOpender) {
                            deviceDetailSharedViewModel.customAttribute =
                                if (groupDevice.isSubDeviceExist) 2 else 0
                        }
                    }
                    Log.d(this.TAG, deviceDsnArrayList.toString())
                    // Holds one oemModel per selected row with a device, in selection order and
                    // with duplicates.
                    val deviceModelArrayList: ArrayList<String> = ArrayList()

                    newGroupDeviceAdapter.selectedDevices.forEach { groupDevice ->
                        groupDevice.device?.let { device -> deviceModelArrayList.add(device.oemModel) }
                    }

                    navigateSafe(
                        findNavController(),
                        CreateNewGroupDevicesFragmentDirections.actionCreateNewGroupDevicesFragmentToCreateGroupFragment(
                            deviceDsnArrayList.toTypedArray(),
                            deviceModelArrayList.toTypedArray(),
                        )
                    )
                }
            }
        }
    }

    /**
     * Adds one row per controller unit, named by the unit's name property, with the unit label as
     * subDeviceId. Nothing is added when the device, the property or its value is null.
     */
    private fun addDeviceWc(
        aylaDevice: AylaDevice?,
        propertyWc: String,
        whichUnit: String
    ) {
        aylaDevice?.getProperty(propertyWc)?.value?.let {
            tempAylaWCDevice.add(
                GroupDevice(
                    aylaDevice,
                    filterCellName = it.toString(),
                    subDeviceId = whichUnit,
                )
            )
        }
    }

    /**
     * Garage door openers and ceiling fans first get a light row flagged isSubDeviceExist, then
     * every device gets its own row named by deviceName.
     */
    private fun addOtherDevices(
        aylaDevice: AylaDevice,
        deviceName: String,
    ) {
        val isGarageDoor =
            aylaDevice.oemModel?.let { UtilMethods.isGarageDoorOpener(it) } ?: false
        val isCeilingFan = aylaDevice.oemModel?.let { UtilMethods.isCeilingFan(it) } ?: false

        if (isGarageDoor || isCeilingFan) {
            val subDeviceName =
                aylaDevice.getProperty("light_name")?.value.toString().let {
                    if (it != "null") it
                    else {
                        aylaDevice.deviceName + " Light"
                    }
                }
            tempAylaOtherDevices.add(
                GroupDevice(
                    aylaDevice,
                    filterCellName = subDeviceName,
                    isSubDeviceExist = true,
                )
            )
        }
        tempAylaOtherDevices.add(
            GroupDevice(
                aylaDevice,
                filterCellName = deviceName,
            )
        )
    }

    companion object {
        /**
         * Sets how many rows must be selected before viewModel.isValid becomes true.
         */
        private const val MIN_DEVICES_IN_GROUP = 2
    }
}
