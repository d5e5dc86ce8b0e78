/*
 * Lets the user pick devices to add to the group held by GroupSettingsSharedViewModel. The devices
 * LiveData fills either a plain device adapter or, for water controllers, one row per unit not yet
 * in the group, built after the group's custom attributes load. On save, plain devices are added
 * by DSN right away. Water controller units are first written into the group's custom attributes
 * as comma-joined unit names (add, update, or add then update), and only after that succeeds are
 * new DSNs added and the screen popped. customAttributes, storedAttributes, customKeys and the
 * three set flags carry state between the loading, save and result callbacks.
 */
package com.dratabex.noma.ui.group.settings.adddevices

import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.household.Group
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentAddGroupDevicesBinding
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.settingsdevice.GroupDevicesAdapter
import com.dratabex.noma.ui.device.settingsdevice.GroupDevicesViewModel
import com.dratabex.noma.ui.device.watercontroller.WCGroupDevicesAdapter
import com.dratabex.noma.ui.device.watercontroller.WaterControllerPojo
import com.dratabex.noma.ui.group.settings.GroupSettingsSharedViewModel
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SuperBaseFragment::class)
class AddGroupDevicesFragment : Hilt_AddGroupDevicesFragment<FragmentAddGroupDevicesBinding>(
    R.layout.fragment_add_group_devices,
    // data binding variable id of the view model
    BR.viewModel
) {

    override val viewModel: GroupDevicesViewModel by viewModels()
    private lateinit var adapter: GroupDevicesAdapter
    val sharedViewModel: GroupSettingsSharedViewModel by activityViewModels()
    /**
     * Created up front but attached to the RecyclerView only once water controller rows are built.
     */
    private val wcadapter = WCGroupDevicesAdapter()
    /**
     * Set only in settingsOfAllWcDevice; until then a save goes through the plain adapter branch.
     */
    private var isWaterController = false
    private val deviceDetailSharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    /**
     * Maps a DSN to a comma-joined list of unit names, such as "Unit1,Unit3"; loaded from the
     * group and rebuilt from storedAttributes on each water controller save.
     */
    var customAttributes = mutableMapOf<String, String>()
    /**
     * The three flags record whether a save hit DSNs without stored attributes (new), DSNs with
     * them (update), or both (mixed); they choose which request chain runs.
     */
    private var isNewSetOfAttribute: Boolean = false
    private var isUpdateSetOfAttribute: Boolean = false
    private var isMixedSetOfAttribute: Boolean = false
    /**
     * DSNs that already had custom attributes when the list was built; each selected unit is
     * sorted into new or update by this set.
     */
    private var customKeys = setOf<String>()
    /**
     * Read-only copy of the attributes as loaded, so units appended during one save attempt are
     * not carried into the next.
     */
    private var storedAttributes = mapOf<String, String>()
    /**
     * Water controller rows collected by addDeviceWc and handed to wcadapter as its device list.
     */
    var tempAylaDevice = arrayListOf<WaterControllerPojo>()


    /**
     * Must run before the list is built: it fills currentGroup, whose id the save and group-data
     * requests need.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.apply {
            currentGroup.value = sharedViewModel.group
            // Falls back to the first excluded device, or null when none is excluded; a garage
            // door opener found below takes priority.
            device.value = sharedViewModel.excludedDevices.firstOrNull()
            for (devi in sharedViewModel.excludedDevices) {
                if (UtilMethods.isGarageDoorOpener(devi?.oemModel!!)) {
                    device.value = devi
                    break
                }
            }
            // The observer is registered before collectGroupableDevices runs, so the resulting
            // list reaches populateDeviceList.
            devices.observe(viewLifecycleOwner) {
                populateDeviceList(it!!)
            }
            collectGroupableDevices()
        }
    }

    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        // Only the save button is handled here; other events go to the base class alone.
        if (event.eventId == R.id.mb_save_group) {
            if (isWaterController) {
                // Selection positions are kept in the activity-scoped view model so they can be
                // restored when the list is rebuilt.
                sharedViewModel.groupDeviceSelectedPositions = wcadapter.selectedPositions
                // Each save starts from the stored attributes with cleared flags.
                customAttributes = storedAttributes.toMutableMap()
                isNewSetOfAttribute = false
                isUpdateSetOfAttribute = false
                isMixedSetOfAttribute = false

                // Example: selections (A, Unit1), (A, Unit3) and (B, Unit2), where only B already
                // stores "Unit1", give uniqueAttributes {A: "Unit1,Unit3"} and customAttributes[B]
                // = "Unit1,Unit2", setting both flags.
                val uniqueAttributes = mutableMapOf<String, String>()
                wcadapter.getSelectedDevices().forEach {
                    if (!customKeys.contains(it.dsn)) {
                        isNewSetOfAttribute = true
                        if (uniqueAttributes.containsKey(it.dsn)) {
                            uniqueAttributes[it.dsn] =
                                uniqueAttributes[it.dsn] + "," + it.whichUnit
                        } else {
                            uniqueAttributes[it.dsn] = it.whichUnit
                        }
                    } else {
                        isUpdateSetOfAttribute = true
                        if (customAttributes.containsKey(it.dsn)) {
                            customAttributes[it.dsn] = customAttributes[it.dsn] + "," + it.whichUnit
                        } else {
                            customAttributes[it.dsn] = it.whichUnit
                        }
                    }
                }
                val dsnList = arrayListOf<String>()
                // Every DSN from the new-attribute map is passed on to addDevicesToGroup;
                // when every selection was an update, the list stays empty.
                dsnList.addAll(uniqueAttributes.keys)
                // With both flags set, or with no selection at all, the else branch marks the save
                // as mixed: new attributes are sent first and the update follows from
                // updateWcItemObserver.
                if (isNewSetOfAttribute && !isUpdateSetOfAttribute) {
                    addNewAttributesToGroup(uniqueAttributes, dsnList)
                } else if (isUpdateSetOfAttribute && !isNewSetOfAttribute) {
                    updateAttributesToGroup(customAttributes, dsnList)
                } else {
                    isMixedSetOfAttribute = true
                    addNewAttributesToGroup(uniqueAttributes, dsnList)
                }
            } else {
                // Plain devices skip attributes entirely and are added by DSN in a single request.
                sharedViewModel.groupDeviceSelectedPositions = adapter.selectedPositions
                val selectedDevicesDsn = mutableListOf<String>()
                adapter.getSelectedDevices().forEach { selectedDevicesDsn.add(it.dsn) }

                // With no group id, nothing is sent and the screen stays open.
                viewModel.currentGroup.value?.id?.let { id ->
                    sharedViewModel.groupDeviceSelectedPositions.clear()
                    sharedViewModel.addDevicesToGroup(id, selectedDevicesDsn)
                        .observe(viewLifecycleOwner, onDevicesAddedObserver())
                }
            }
        }
    }

    /**
     * Sends the whole merged attribute map, stored entries included, not just the changed DSNs.
     */
    private fun updateAttributesToGroup(
        customAttributes: MutableMap<String, String>,
        selectedDevicesDsn: MutableList<String>
    ) {
        // Cleared before the request so that its success leads to addDevicesToGroup rather than
        // back into this method.
        isMixedSetOfAttribute = false
        viewModel.currentGroup.value?.id?.let { id ->
            sharedViewModel.groupDeviceSelectedPositions.clear()
            sharedViewModel.updateDeviceAttributeForGroup(id, customAttributes)
                .observe(viewLifecycleOwner, updateWcItemObserver(selectedDevicesDsn))
        }
    }

    /**
     * Sends only the DSNs that had no stored attributes; stored entries are left to
     * updateAttributesToGroup.
     */
    private fun addNewAttributesToGroup(
        newCustomAttributes: MutableMap<String, String>,
        selectedDevicesDsn: MutableList<String>
    ) {
        viewModel.currentGroup.value?.id?.let { id ->
            sharedViewModel.groupDeviceSelectedPositions.clear()
            sharedViewModel.addAttributesToGroup(
                id,
                newCustomAttributes
            )
                .observe(viewLifecycleOwner, updateWcItemObserver(selectedDevicesDsn))
        }
    }

    /**
     * Shared by the add and update attribute requests and chains the next step on success: the
     * pending update when the save is mixed, otherwise adding the new DSNs to the group.
     */
    private fun updateWcItemObserver(selectedDevicesDsn: MutableList<String>): Observer<Resource<Group>> {
        return Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // busy is cleared between chained requests; the next request's LOADING sets it
                    // again.
                    viewModel.isBusy.value = false
                    if (isMixedSetOfAttribute) {
                        updateAttributesToGroup(customAttributes, selectedDevicesDsn)
                    } else {
                        viewModel.currentGroup.value?.id?.let { id ->
                            sharedViewModel.groupDeviceSelectedPositions.clear()
                            sharedViewModel.addDevicesToGroup(id, selectedDevicesDsn)
                                .observe(viewLifecycleOwner, onDevicesAddedObserver())
                        }
                    }
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar(it.message ?: getString(R.string.general_error))

                    /** firebase event for error snackbar **/
                    AylaErrorUtil.gettingErrorMessageFromErrorResponse(it.message.toString())
                        ?.let { message ->
                            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                                null,
                                message,
                                GROUP_ADD_DEVICES_SCREEN_NAME,
                                "Generic"
                            )
                        }
                }
                Status.LOADING -> {
                    viewModel.isBusy.value = true
                }
            }
        }
    }

    /**
     * Last step of both save paths; a successful add leaves the screen.
     */
    private fun onDevicesAddedObserver(): Observer<Resource<Group>> =
        Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.isBusy.value = false
                    findNavController().popBackStack()
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar(it.message ?: getString(R.string.general_error))

                    /** firebase event for error snackbar **/
                    AylaErrorUtil.gettingErrorMessageFromErrorResponse(it.message.toString())
                        ?.let { message ->
                            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                                null,
                                message,
                                GROUP_ADD_DEVICES_SCREEN_NAME,
                                "Generic"
                            )
                        }
                }
                Status.LOADING -> {
                    viewModel.isBusy.value = true
                }
            }
        }

    /**
     * The set drops duplicates when light-type devices from the session's device manager are
     * merged in, and excluded devices are removed afterward.
     */
    private fun populateDeviceList(devices: List<AylaDevice>) {
        val allDevices = devices.toMutableSet()
        if (deviceDetailSharedViewModel.subDeviceExist) {
            SharedInstances.sessionManager?.deviceManager?.devices!!.forEach {

                val deviceInfo = viewModel.deviceInfoRepository.getDeviceInfo(it.oemModel)
                // Only devices whose device info reports the "light" group type are merged.
                if (deviceInfo?.groupType != null && deviceInfo?.groupType == "light") {
                    allDevices.add(it)
                }
            }
        }

        allDevices.removeAll(sharedViewModel.excludedDevices.toSet())

        val uniqueDevices: List<AylaDevice> = ArrayList(allDevices)
        // The adapter type is chosen from the first entry of the incoming list, not from the
        // merged set.
        if (!UtilMethods.isWaterController(devices[0].oemModel)) {
            adapter = GroupDevicesAdapter().apply {
                this.devices = uniqueDevices
                // when one of the list items is clicked..
                onItemClick = {
                    viewModel.isValid.value = getSelectedDevices().size >= MIN_DEVICES_IN_GROUP
                }
                // Restores the positions saved on an earlier save so the user's choices survive
                // the rebuild.
                initializeSelectedPositions(sharedViewModel.groupDeviceSelectedPositions)
            }
            // Passed through after the list is set; how it changes the rows is up to
            // GroupDevicesAdapter.
            adapter.subDeviceExist = deviceDetailSharedViewModel.subDeviceExist
            binding().rvGroupDevices.adapter = adapter
        } else {
            // Water controller rows need the group's stored attributes, so the list waits for
            // loadGroupData.
            viewModel.currentGroup.value?.id?.let {
                sharedViewModel.loadGroupData(it).observe(viewLifecycleOwner, observeGroupData(devices))
            }
        }
    }

    /**
     * Unlike the other observers, LOADING here also clears busy, so no busy state shows while
     * group data loads.
     */
    private fun observeGroupData(devices: List<AylaDevice>) =
        Observer<Resource<Group>> {
            when (it.status) {

                Status.SUCCESS -> {
                    viewModel.isBusy.value = false
                    // A missing or non-matching attribute collection becomes an empty map, so
                    // every device is treated as having no stored units.
                    customAttributes = it.data?.allCollection?.custom_attributes as? MutableMap<String, String>
                        ?: mutableMapOf()
                    storedAttributes = customAttributes.toMap()
                    Log.d("GROUP DATA", it.data.toString())
                    settingsOfAllWcDevice(devices)
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                }
                Status.LOADING -> {
                    viewModel.isBusy.value = false
                }
            }
        }

    /**
     * For each device, makes a row for every unit not listed in its stored attributes. Example: a
     * device storing "Unit1,Unit3" gets rows for Unit2 and Unit4, a device with no entry gets all
     * four, and one listing all four gets none.
     */
    private fun settingsOfAllWcDevice(devices: List<AylaDevice>) {
        isWaterController = true
        var listUnit = arrayListOf("Unit1", "Unit2", "Unit3", "Unit4")
        customKeys = customAttributes.keys
        devices.forEach { aylaDevice ->
            for ((key, items) in customAttributes) {
                if (aylaDevice.dsn == key) {
                    val existItem =
                        items.split(","); if (listUnit.minus(existItem.toSet()).isNotEmpty()) {
                        listUnit.minus(existItem.toSet()).forEach {
                            preparingWcItems(
                                UtilMethods.getUnitIdUsingUnit(it),
                                aylaDevice,
                                it
                            )
                        }
                    }
                }
            }
            if (!customKeys.contains(aylaDevice.dsn)) {
                listUnit.forEach {
                    preparingWcItems(
                        UtilMethods.getUnitIdUsingUnit(it),
                        aylaDevice,
                        it
                    )
                }
            }
        }
        // The adapter and click handler are set only after all rows are built.
        wcadapter.devices = tempAylaDevice
        // when one of the list items is clicked..
        wcadapter.onItemClick = {
            viewModel.isValid.value =
                wcadapter.getSelectedDevices().size >= MIN_DEVICES_IN_GROUP
        }

        // Positions are applied to the water controller rows, which are distinct from the plain
        // adapter's list.
        wcadapter.initializeSelectedPositions(sharedViewModel.groupDeviceSelectedPositions)
        wcadapter.subDeviceExist = deviceDetailSharedViewModel.subDeviceExist
        binding().rvGroupDevices.adapter = wcadapter
    }

    /**
     * Turns a unit name into a unit id and then into the name of the property that holds that
     * unit's name on the device.
     */
    private fun preparingWcItems(id: String, aylaDevice: AylaDevice, wcUnit: String) {
        addDeviceWc(
            aylaDevice,
            UtilMethods.getWCDeviceName(id),
            wcUnit
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(GROUP_ADD_DEVICES_SCREEN_NAME)
    }

    private fun addDeviceWc(
        aylaDevice: AylaDevice,
        propertyWc: String,
        whichUnit: String
    ) {
        val waterController = WaterControllerPojo()
        // The row's deviceName comes from that property's value when the property exists and has a
        // value.
        aylaDevice.getProperty(propertyWc)?.value?.let {
            waterController.deviceName = it.toString()
        }
        waterController.dsn = aylaDevice.dsn
        waterController.oemModel = aylaDevice.oemModel
        waterController.whichUnit = whichUnit
        // A row whose name is empty is not added, so a unit with an empty name value gets no row.
        if (waterController.deviceName != "") {
            tempAylaDevice.add(waterController)
        }
    }

    companion object {
        /**
         * With a minimum of 1, any single selected row or device makes the form valid.
         */
        private const val MIN_DEVICES_IN_GROUP = 1
        /**
         * Used both for the session event in onResume and for the error events sent when a request
         * fails.
         */
        private const val GROUP_ADD_DEVICES_SCREEN_NAME = "Group Add Devices"
    }
}
