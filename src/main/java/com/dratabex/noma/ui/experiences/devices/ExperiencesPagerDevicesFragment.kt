/*
 * Lists devices, either one room's or every room's, for building an experience. A tap then either
 * opens the action screen matching the device's kind or, in filter mode, adds or removes the
 * device in a shared filter list. LiveData observers trim the incoming device list, hand it to one
 * lazily built adapter and attach that adapter to the recycler view. The adapter's click callbacks
 * check the activity-scoped ExperienceSharedViewModel for devices already added, record the
 * selected device or group there, and navigate through a device-info lookup keyed by OEM model. In
 * filter mode the shared filter list and the parent-scoped selectedDevicesCount are kept equal in
 * size after every change.
 */
package com.dratabex.noma.ui.experiences.devices

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaTimeZone
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.model.household.Room
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentPagerDevicesBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupFragment
import com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupFragment
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.actions.DeHumidifierActionsFragment
import com.dratabex.noma.ui.experiences.actions.HumidifierActionsFragment
import com.dratabex.noma.ui.experiences.actions.WdsActionsFragment
import com.dratabex.noma.ui.experiences.actions.WlsActionsFragment
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.OnSubItemClickListener
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint

/**
 * Page of devices for the experience flow. A null room shows devices from all rooms.
 * isFilterExperiencesForDevice turns taps into edits of the shared filter list instead of
 * navigation. isDeviceAsTrigger keeps only single devices and is forwarded to every destination
 * screen. passedFilterDevicesList seeds the adapter's filter selection.
 */
@AndroidEntryPoint(BaseFragment::class)
class ExperiencesPagerDevicesFragment(
    room: Room? = null,
    isFilterExperiencesForDevice: Boolean = false,
    private val passedFilterDevicesList: ArrayList<GroupDevice>? = null,
    isDeviceAsTrigger: Boolean=false,
) : Hilt_ExperiencesPagerDevicesFragment<FragmentPagerDevicesBinding>(
    R.layout.fragment_pager_devices,
    BR.viewModel
) {
    companion object {
        /**
         * Argument keys. A null room id stored under ROOM_ID_ARG is what makes observeViewModel
         * choose the all-rooms device list.
         */
        private const val ROOM_ID_ARG = "roomId"
        private const val FILTER_ARG = "isFilterExperiencesForDevice"
        private const val TRIGGER_ARG = "isDeviceAsTrigger"
    }

    // The room and modes are kept in the arguments, which a page recreated by the system (with no
    // constructor arguments) gets back.
    init {
        // bundleOf stores a null room id as a null entry, so getString later returns null for it
        // rather than a default.
        arguments = bundleOf(ROOM_ID_ARG to room?.id, FILTER_ARG to isFilterExperiencesForDevice, TRIGGER_ARG to isDeviceAsTrigger)
    }

    /**
     * Both flags are read from the arguments on every access rather than cached, so they follow
     * the bundle the fragment currently holds. requireArguments throws if no bundle is set.
     */
    private val isFilterExperiencesForDevice get() = requireArguments().getBoolean(FILTER_ARG)
    private val isDeviceAsTrigger get() = requireArguments().getBoolean(TRIGGER_ARG)

    /**
     * Scoped to this page, so each page instance gets its own device lists and
     * deviceInfoRepository access.
     */
    override val viewModel: ExperiencesDevicesViewModel by viewModels()
    /**
     * One instance per activity, so the filter list, id lists and selected device or group written
     * here are seen by every fragment of that activity that requests it.
     */
    private val sharedViewModel: ExperienceSharedViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so all sibling pages under one parent share a single
     * selectedDevicesCount. requireParentFragment throws if this page is not nested in another
     * fragment.
     */
    private val filterExperiencesViewModel: FilterExperiencesDevicesViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )
    /**
     * Built once, on first use (the arguments are restored by then), so the click handlers and
     * flags it holds are fixed for the fragment's life and reused when the view is recreated. A
     * recreated filter page has no passed list and takes the shared filter list its parent passes.
     * The flags are read through this, as the bare names here are the constructor's parameters.
     */
    private val adapter by lazy {
        // takeIf yields null outside filter mode, so a non-filter page with no passed list gives
        // the adapter null as its filter list.
        ExperiencesDeviceAdapter(
            onDeviceClicked(),
            onSubDeviceClicked(),
            this.isFilterExperiencesForDevice,
            passedFilterDevicesList ?: sharedViewModel.filterDevicesList.takeIf { this.isFilterExperiencesForDevice },
            this.isDeviceAsTrigger
        )
    }

    /**
     * Chooses the data source once per view. With a room id it observes that room's devices.
     * Without one it observes the view model's full device list. Observers are bound to
     * viewLifecycleOwner, so they detach with the view and are registered again on each
     * onViewCreated.
     */
    private fun observeViewModel() {
        val roomId = requireArguments().getString(ROOM_ID_ARG)
        if (roomId != null) {
            viewModel.getRoomDevicesById(roomId).observe(viewLifecycleOwner, onDevicesObserved())
        } else {
            viewModel.devices.observe(viewLifecycleOwner, onAllRoomsDevicesObserved())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Device observers are registered before the filter observers. A LiveData that already
        // holds a value delivers it once the view lifecycle is started, which fills the adapter.
        observeViewModel()

        // Observed per view. A true value clears every filter selection on this page; see
        // onRemoveFilterObserved.
        sharedViewModel.removeFilter.observe(viewLifecycleOwner, onRemoveFilterObserved())
        // Restores the shared count when a page's view is created while the filter list already
        // has entries, for example after another page selected some. With an empty list the count
        // is left as it was, not forced to zero.
        if (sharedViewModel.filterDevicesList.size != 0)
            filterExperiencesViewModel.selectedDevicesCount.value =
                sharedViewModel.filterDevicesList.size

    }

    /**
     * Clears the whole filter state when removeFilter turns true: the count goes to zero, the
     * shared list is emptied and the adapter's rows are unselected. The flag is set back to false
     * after 1000 ms so a later true is seen as a new change. Because LiveData replays its latest
     * value to new observers, a page that starts observing within that second also runs this
     * clearing.
     */
    private fun onRemoveFilterObserved() = Observer<Boolean> { removeFilter ->
        if (removeFilter) {
            filterExperiencesViewModel.selectedDevicesCount.value = 0
            sharedViewModel.filterDevicesList.clear()
            // Touching adapter here builds it if no device list has arrived yet. The construction
            // reads the shared filter list, which was just cleared.
            adapter.removeFiltersOptionsFromAllDevices()
            // Handler() with no looper binds to the current thread's looper. LiveData observers
            // run on the main thread, so the reset is posted there.
            Handler().postDelayed({
                sharedViewModel.removeFilter.value = false
            }, 1000)
        }
    }



    /**
     * Observer for a single room's devices. The Resource status is not checked; any emission whose
     * data is non-empty is used. A null or empty list leaves the adapter and the recycler view
     * unchanged, so the previous rows stay on screen.
     */
    private fun onDevicesObserved() = Observer<Resource<List<GroupDevice>>> {
        var groupDevices: MutableList<GroupDevice> = mutableListOf()

        var groupProductName: MutableList<String> = mutableListOf()

        var data = it.data
        if (data != null && data.isNotEmpty()) {
            // In trigger mode only entries of type DEVICE remain, so groups cannot be picked as
            // triggers. Example: [group G, device D] becomes [D].
            if(isDeviceAsTrigger){
                data = data.filter { device -> device.type == GroupDeviceType.DEVICE }.toMutableList()
            }

            // Each entry is rebuilt from only its device and room, with the middle constructor
            // argument set to null, before the room exclusion runs. The cast requires
            // excludeDevicesInRoom to return an ArrayList; any other List type throws
            // ClassCastException.
            val devices = UtilMethods.excludeDevicesInRoom(data.map {groupDevice ->
                GroupDevice(
                    groupDevice.device,
                    null,
                    groupDevice.room
                )
            }) as ArrayList<GroupDevice>

            // Trigger mode keeps the excluded list as is. Otherwise devices that are not
            // applicable to experiences are also hidden, and the result is copied into a new
            // mutable list.
            adapter.devices = if(isDeviceAsTrigger) devices else UtilMethods.hideExperiencesNotApplicableDevices(devices).toMutableList()

            // The same lazy adapter instance is reattached on every emission, so its click
            // handlers and flags never change; only its device list is replaced.
            binding().rvDevices.adapter = adapter
        }
    }

    /**
     * Observer for devices across all rooms. Unlike the room observer, entries are not rebuilt
     * before excludeDevicesHomeAndExperience runs, and in filter mode each row's selection is
     * restored from the shared filter list.
     */
    private fun onAllRoomsDevicesObserved() = Observer<Resource<List<GroupDevice>>> {
        var groupDevices: MutableList<GroupDevice> = mutableListOf()

        var groupProductName: MutableList<String> = mutableListOf()

        var data = it.data
        if (data != null && data.isNotEmpty()) {
            if(isDeviceAsTrigger){
                data = data.filter { device -> device.type == GroupDeviceType.DEVICE }.toMutableList()
            }

            // Same precondition as the room path: the cast throws ClassCastException unless the
            // util returns an ArrayList.
            val devices = UtilMethods.excludeDevicesHomeAndExperience(data) as ArrayList<GroupDevice>

            adapter.devices = if(isDeviceAsTrigger) devices else UtilMethods.hideExperiencesNotApplicableDevices(devices).toMutableList()

            if (isFilterExperiencesForDevice) {

                // Every shared entry whose id matches overwrites the row's flags, so the last
                // matching entry in list order wins. Example: a water controller with shared
                // entries for unit 1 and then unit 3 ends with selectedSubDeviceUnit taken from
                // the unit 3 entry. The loop compares every row against every entry.
                adapter.devices.forEach { device ->
                    sharedViewModel.filterDevicesList.forEach { filterDevice ->
                        if (device.id == filterDevice.id) {
                            device.isSelected = filterDevice.isSelected
                            device.selectedSubDeviceUnit = filterDevice.selectedSubDeviceUnit
                        }
                    }


                }

            }

            // The adapter is attached after its rows' selection flags were set, so the first bind
            // already shows the restored filter state.
            binding().rvDevices.adapter = adapter
        }
    }

    /**
     * Handles a one-shot time zone result. getContentIfNotHandled returns the content only on its
     * first read, so a replayed Event does nothing. On success the tzId is stored as
     * sharedViewModel.deviceTimeZone; an error is only logged, and other statuses are ignored.
     */
    private fun onRequestDeviceTimeZoneObserved() =
        Observer<Event<Resource<AylaTimeZone>>> {
            Log.i("TAG", "onRequestTempUnitObserved: ")
            it?.let {
                it.getContentIfNotHandled()?.let { aylaTimeZone ->
                    when (aylaTimeZone.status) {
                        Status.SUCCESS -> {
                            sharedViewModel.deviceTimeZone = aylaTimeZone.data?.tzId
                            Log.i(
                                "TIME ZONE HINT",
                                ":getContentIfNotHandled() " + aylaTimeZone.data?.tzId
                            )
                        }
                        Status.ERROR -> {
                            Log.i(
                                "TIME ZONE HINT ERROR",
                                ":ERROR " + aylaTimeZone.data?.tzId
                            )
                        }
                        else -> {}
                    }
                }
            }


        }

    /**
     * Row tap handler passed to the adapter. The item is cast to GroupDevice, which throws
     * ClassCastException for any other type. Groups and single devices go through the same steps:
     * filter mode edits the filter list, otherwise a duplicate check against
     * sharedViewModel.idList either opens the matching action screen or shows an already-added
     * snackbar. Types other than GROUP and DEVICE do nothing.
     */
    private fun onDeviceClicked() = OnItemClickListener {
        val groupDevice = it as GroupDevice
        Log.e("onDeviceClicked ", "groupDevice type " + groupDevice.type)
        when (groupDevice.type) {
            GroupDeviceType.GROUP -> {

                // The filter path returns before the duplicate check, so a device already used in
                // the experience can still be filtered on.
                if (isFilterExperiencesForDevice) {
                    settingDevicesForFilterExperiences(groupDevice)
                    return@OnItemClickListener
                }

                // Groups are checked by their id here, while single devices below are checked by
                // the device dsn.
                if (!sharedViewModel.idList.contains(groupDevice.id)) {
                    // Navigation happens only when the group has a first OEM model, and then
                    // collection must be non-null or the !! throws. The selection below is
                    // recorded even when no OEM model exists and nothing opens.
                    groupDevice.firstOEMModel?.let { oemModel ->
                        getGroupDeviceScreen(
                            oemModel,
                            groupDevice.name,
                            groupDevice.id,
                            groupDevice.collection!!
                        )
                    }
                    // Group and device selections are kept mutually exclusive: setting one clears
                    // the other, so later screens see exactly one choice.
                    sharedViewModel.selectedGroup = groupDevice
                    sharedViewModel.selectedDevice = null
                } else {

                    val error = getString(R.string.experience_device_already_added)
                    showSnackBar(error)

                }
            }
            GroupDeviceType.DEVICE -> {

                if (isFilterExperiencesForDevice) {
                    settingDevicesForFilterExperiences(groupDevice)
                    return@OnItemClickListener
                }

                // A device with no device object or no OEM model is ignored completely, with no
                // navigation and no snackbar.
                groupDevice.device?.oemModel?.let { oemModel ->


                    if (!sharedViewModel.idList.contains(groupDevice.device?.dsn)) {

                        // toString on a missing property or value gives the text "null", not a
                        // Kotlin null, so destinations receive "null" when the device has no
                        // temp_unit property.
                        val tempMeasure = groupDevice.device?.getProperty("temp_unit")?.value.toString()

                        // For garage door openers the screen title is the device name in trigger
                        // mode and the light_name property otherwise. That property also turns
                        // into the text "null" when absent.
                        if (UtilMethods.isGarageDoorOpener("${groupDevice.device?.oemModel}")) {
                            var lightName: String = ""

                            if (isDeviceAsTrigger) {
                                lightName = "${groupDevice.device?.deviceName}"
                            } else {
                                lightName =
                                    groupDevice.device?.getProperty("light_name")?.value.toString()
                            }

                            getSingleDeviceScreen(
                                oemModel,
                                lightName,
                                groupDevice.id ?: "",
                                tempMeasure
                            )

                        } else {
                            // Every other device is titled with the entry's own name. A missing id
                            // becomes an empty string, because getSingleDeviceScreen needs a
                            // non-null id.
                            getSingleDeviceScreen(
                                oemModel,
                                groupDevice.name,
                                groupDevice.id ?: "",
                                tempMeasure
                            )
                        }
                        // Recorded only after a non-duplicate tap; the already-added path leaves
                        // the previous selection as it was.
                        sharedViewModel.selectedDevice = groupDevice.device
                        sharedViewModel.selectedGroup = null
                    } else {
                        val error = getString(R.string.experience_device_already_added)
                        showSnackBar(error)
                    }
                }
            }
            else -> {}
        }
    }



    /**
     * Adds the tapped row to, or removes it from, the shared filter list according to its
     * isSelected flag. It then syncs the parent's selectedDevicesCount with the list size. The
     * same device id can appear more than once because entries are told apart by their cell name
     * or sub-unit.
     */
    private fun settingDevicesForFilterExperiences(groupDevice: GroupDevice) {

        if (groupDevice.isSelected) {


            //This Condition is for added Device from the selected list
            var isDeviceAdded = false
            // An entry counts as already added only if it has the same id and also matches by
            // kind. Ceiling fans and garage door openers match by filterCellName equal to the
            // product name, and water controllers by selectedSubDeviceUnit. No other kind is
            // checked, so for them the add below runs whenever the row is selected.
            for (sharedList in sharedViewModel.filterDevicesList) {
                if (sharedList.id == groupDevice.id) {
                    //check if the device is ceilingFan Type
                    if (groupDevice.device?.let { device -> UtilMethods.isCeilingFan(device.oemModel) } == true) {
                        if (sharedList.filterCellName == groupDevice.device?.productName) {
                            isDeviceAdded = true
                        }
                    } else if (groupDevice.device?.let { device ->
                            UtilMethods.isGarageDoorOpener(
                                device.oemModel
                            )
                        } == true) {
                        if (sharedList.filterCellName == groupDevice.device?.productName) {
                            isDeviceAdded = true
                        }
                    } else if (groupDevice.device?.let { device ->
                            UtilMethods.isWaterController(
                                device.oemModel
                            )
                        } == true) {
                        if (sharedList.selectedSubDeviceUnit == groupDevice.selectedSubDeviceUnit) {
                            isDeviceAdded = true
                        }
                    }
                }
            }


            if (!isDeviceAdded) {
                // The stored entry is a copy labeled with the product name. A device with no
                // device object is labeled with the text "null".
                val groupDeviceCopy = groupDevice.copy()
                groupDeviceCopy.filterCellName = "${groupDevice.device?.productName}"
                sharedViewModel.filterDevicesList.add(groupDeviceCopy)
            }


        } else {

            //This Condition is for Remove Device from the selected list
            var deviceToRemove: GroupDevice? = null
            // The last entry with the same id and a cell name equal to the product name is chosen.
            // At most one entry is removed per call.
            for (sharedList in sharedViewModel.filterDevicesList) {
                if (sharedList.id == groupDevice.id) {
                    if (sharedList.filterCellName == "${groupDevice.device?.productName}") {
                        deviceToRemove = sharedList
                    }
                }
            }

            if (deviceToRemove != null) {
                sharedViewModel.filterDevicesList.remove(deviceToRemove)
            }

        }

        // Runs on both the add and the remove path, so the badge count always equals the list size
        // after a tap. Example: two entries, removing one gives 1.
        filterExperiencesViewModel.selectedDevicesCount.value =
            sharedViewModel.filterDevicesList.size

    }


    /**
     * Sub-unit counterpart of settingDevicesForFilterExperiences. Selection is decided by
     * selectedSubDeviceUnit being non-zero instead of isSelected, and entries are matched and
     * labeled by subDeviceName. The caller passes the unit id string there, so a copy for unit 2
     * gets filterCellName "2".
     */
    private fun settingSubDevicesForFilterExperiences(
        groupDevice: GroupDevice,
        subDeviceName: String
    ) {

        if (groupDevice.selectedSubDeviceUnit != 0) {

            //This Condition is for added Device from the selected list
            //check if device is already added
            var isDeviceAdded = false
            // Same matching rules as for whole devices, but ceiling fan and garage door opener
            // entries are compared with subDeviceName. This lets several units of one device sit
            // in the list as separate entries.
            for (sharedList in sharedViewModel.filterDevicesList) {
                if (sharedList.id == groupDevice.id) {
                    //check if the device is ceilingFan Type
                    if (groupDevice.device?.let { device -> UtilMethods.isCeilingFan(device.oemModel) } == true) {
                        if (sharedList.filterCellName == subDeviceName) {
                            isDeviceAdded = true
                        }
                    } else if (groupDevice.device?.let { device ->
                            UtilMethods.isGarageDoorOpener(
                                device.oemModel
                            )
                        } == true) {
                        if (sharedList.filterCellName == subDeviceName) {
                            isDeviceAdded = true
                        }
                    } else if (groupDevice.device?.let { device ->
                            UtilMethods.isWaterController(
                                device.oemModel
                            )
                        } == true) {
                        if (sharedList.selectedSubDeviceUnit == groupDevice.selectedSubDeviceUnit) {
                            isDeviceAdded = true
                        }
                    }
                }
            }


            if (!isDeviceAdded) {
                val groupDeviceCopy = groupDevice.copy()
                groupDeviceCopy.filterCellName = subDeviceName
                sharedViewModel.filterDevicesList.add(groupDeviceCopy)
            }


        } else {


            //This Condition is for Remove Device from the selected list
            var deviceToRemove: GroupDevice? = null
            // Removal finds the last entry with the same id and this sub-device name. An unrelated
            // unit of the same device stays in the list.
            for (sharedList in sharedViewModel.filterDevicesList) {
                if (sharedList.id == groupDevice.id) {

                    if (sharedList.filterCellName == subDeviceName) {
                        deviceToRemove = sharedList
                    }

                }
            }

            if (deviceToRemove != null) {
                sharedViewModel.filterDevicesList.remove(deviceToRemove)
            }

        }

        // Keeps the shared count equal to the filter list size after each sub-unit tap.
        filterExperiencesViewModel.selectedDevicesCount.value =
            sharedViewModel.filterDevicesList.size

    }

    /**
     * Tap handler for a sub-unit inside a row, such as a fan light or a water controller unit. The
     * unit id arrives as a string. Outside filter mode, a device whose dsn is not yet in idList
     * opens its screen with a name chosen by kind. A device already added is blocked unless it is
     * a water controller whose particular unit is not yet used.
     */
    private fun onSubDeviceClicked() =
        OnSubItemClickListener { item, subDeviceUnitId ->
            val groupDevice = item as GroupDevice

            if (isFilterExperiencesForDevice) {
                settingSubDevicesForFilterExperiences(groupDevice, subDeviceUnitId)
                return@OnSubItemClickListener
            }

            groupDevice.device?.oemModel?.let { oemModel ->


                if (!sharedViewModel.idList.contains(groupDevice.device?.dsn)) {
                    val tempMeasure = groupDevice.device?.getProperty("temp_unit")?.value.toString()
                    // The garage door opener here is always titled from light_name, even in
                    // trigger mode, unlike the row tap handler.
                    if (UtilMethods.isGarageDoorOpener("${groupDevice.device?.oemModel}")) {
                        val lightName =
                            groupDevice.device?.getProperty("light_name")?.value.toString()
                        getSingleDeviceScreen(
                            oemModel,
                            lightName,
                            groupDevice.id ?: "",
                            tempMeasure
                        )

                    } else if (UtilMethods.isCeilingFan("${groupDevice.device?.oemModel}")) {

                        val lightName = groupDevice.device?.getProperty("light_name")?.value.toString()
                        // Falls back to the device name plus " Light" when light_name is missing,
                        // which shows up as the text "null". Example: no light_name on a device
                        // named "Fan" gives "Fan Light". deviceName!! throws if the device has no
                        // name.
                        val deviceName = if (lightName != "null") lightName else "${groupDevice.device?.deviceName!!} Light"
                        getSingleDeviceScreen(
                            oemModel,
                            deviceName,
                            groupDevice.id ?: "",
                            tempMeasure,
                            true
                        )


                    } else if (UtilMethods.isWaterController("${groupDevice.device?.oemModel}")) {
                        // Unit ids "1" to "4" read the matching per-unit name property. A missing
                        // property yields the text "null". Any other id, for example "5", uses the
                        // entry's name.
                        val deviceName =
                            when (subDeviceUnitId) {
                                "1" -> "${groupDevice.device?.getProperty("Unit1_Device_Name")?.value}"
                                "2" -> "${groupDevice.device?.getProperty("Unit2_Device_Name")?.value}"
                                "3" -> "${groupDevice.device?.getProperty("Unit3_Device_Name")?.value}"
                                "4" -> "${groupDevice.device?.getProperty("Unit4_Device_Name")?.value}"
                                else -> "${groupDevice.name}"
                            }
                        // The unit id is passed as subDeviceId. Only the water controller
                        // destination forwards it.
                        getSingleDeviceScreen(
                            oemModel,
                            deviceName,
                            groupDevice.id ?: "",
                            tempMeasure,
                            isSubDevice = true,
                            subDeviceUnitId
                        )


                    } else {
                        getSingleDeviceScreen(
                            oemModel,
                            groupDevice.name,
                            groupDevice.id ?: "",
                            tempMeasure,
                        )
                    }
                    sharedViewModel.selectedDevice = groupDevice.device
                    sharedViewModel.selectedGroup = null
                } else {
                    // A device already in idList can still add another water controller unit. The
                    // unit key combines the dsn with the unit that getUnitUsingUnitId derives from
                    // the id, separated by "_".
                    if(UtilMethods.isWaterController("${groupDevice.device?.oemModel}")) {
                        val deviceKey = "${groupDevice.device?.dsn}_${UtilMethods.getUnitUsingUnitId(subDeviceUnitId)}"

                        /* Check if sub device is added*/
                        if (!sharedViewModel.subDeviceIdList.contains(deviceKey)) {
                            // The title comes from the property named by getWCDeviceName. The
                            // temperature unit is passed empty, as the water controller screen
                            // does not take it.
                            val deviceName = "${groupDevice.device?.getProperty(UtilMethods.getWCDeviceName(subDeviceUnitId))?.value}"

                            getSingleDeviceScreen(
                                oemModel,
                                deviceName,
                                groupDevice.id ?: "",
                                "",
                                isSubDevice = true,
                                subDeviceUnitId
                            )

                            sharedViewModel.selectedDevice = groupDevice.device
                            sharedViewModel.selectedGroup = null
                        } else {
                            val error = getString(R.string.experience_device_already_added)
                            showSnackBar(error)

                        }

                    }else{
                        val error = getString(R.string.experience_device_already_added)
                        showSnackBar(error)

                    }

                }
            }
        }


    /**
     * Opens the action screen for a group. The OEM model is looked up in deviceInfoRepository and
     * the result is branched on groupType. If there is no device info, no group type, or a type
     * not listed, nothing happens. Every destination receives isDeviceAsTrigger, the group name
     * and the id.
     */
    private fun getGroupDeviceScreen(
        oemModel: String,
        groupName: String?,
        groupId: String?,
        aylaCollection: AylaCollection
    ) {
        viewModel.deviceInfoRepository.getDeviceInfo(oemModel)?.let { deviceInfo ->
            deviceInfo.groupType?.let { groupType ->
                Log.e("getGroupDeviceScreen ", "group " + groupType)
                // power, air_purifier and growlight groups all share the on/off actions screen.
                when (groupType) {
                    "power" -> {
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToOnOffFragment(
                                isDeviceAsTrigger,
                                groupName,
                                groupId
                            )
                        navigateSafe(findNavController(), action)
                    }
                    "air_purifier" -> {
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToOnOffFragment(
                                isDeviceAsTrigger,
                                groupName,
                                groupId
                            )
                        navigateSafe(findNavController(), action)
                    }
                    "light" -> {
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToColorLedActions(
                                isDeviceAsTrigger,
                                groupName,
                                groupId
                            )
                        navigateSafe(findNavController(), action)
                    }
                    "ac_hisense" -> {
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToACActionsFragment(
                                isDeviceAsTrigger,
                                groupName,
                                groupId
                            )
                        navigateSafe(findNavController(), action)
                    }
                    "growlight" -> {
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToOnOffFragment(
                                isDeviceAsTrigger,
                                groupName,
                                groupId
                            )
                        navigateSafe(findNavController(), action)
                    }
                    HumidifierGroupFragment.HUMIDIFIER_GROUP_TYPE -> {
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToHumidifierActionsFragment(
                                isDeviceAsTrigger,
                                groupName,
                                groupId
                            )
                        navigateSafe(findNavController(), action)
                    }
                    DeHumidifierGroupFragment.DEHUMIDIFIER_GROUP_TYPE -> {
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToDeHumidifierActionsFragment(
                                isDeviceAsTrigger,
                                groupName,
                                groupId
                            )
                        navigateSafe(findNavController(), action)
                    }
                    "garage_door_opener" -> {
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToGDOActionsFragment(
                                isDeviceAsTrigger,
                                groupName,
                                groupId
                            )
                        navigateSafe(findNavController(), action)
                    }
                    "water_controller" -> {
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToWaterControllerActionsFragment(
                                isDeviceAsTrigger,
                                groupName,
                                groupId
                            )
                        navigateSafe(findNavController(), action)
                    }
                    "ceiling_fan" -> {

                        // Only whether the key exists in the collection's custom attributes is
                        // checked, not its value. With the key the light actions screen opens,
                        // without it the fan actions screen.
                        if (aylaCollection.custom_attributes.containsKey("is_ceiling_fan_light_group")) {
                            val action =
                                ExperiencesDevicesFragmentDirections.actionCreateExperienceToCeilingFanLightActionsFragment(
                                    isDeviceAsTrigger,
                                    groupName,
                                    groupId,
                                )
                            navigateSafe(findNavController(), action)
                        }else{
                            val action =
                                ExperiencesDevicesFragmentDirections.actionCreateExperienceToCeilingFanActionsFragment(
                                    isDeviceAsTrigger,
                                    groupName,
                                    groupId,
                                )
                            navigateSafe(findNavController(), action)
                        }

                    }
                }
            }
        }
    }


    /**
     * Opens the action screen for a single device or sub-unit by branching on the device info's
     * experienceScreen for the OEM model. A missing entry or an unknown screen type opens nothing.
     * tempUnit is forwarded only to the AC screen, subDeviceId only to the water controller, and
     * isSubDevice matters only for ceiling fans.
     */
    private fun getSingleDeviceScreen(
        oemModel: String,
        deviceName: String?,
        deviceId: String,
        tempUnit: String,
        isSubDevice: Boolean = false,
        subDeviceId: String = ""
    ) {
        viewModel.deviceInfoRepository.getDeviceInfo(oemModel)?.let { deviceInfo ->
            deviceInfo.experienceScreen?.let { screenType ->

                when (screenType) {
                    "single_power" -> {
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToOnOffFragment(
                                isDeviceAsTrigger,
                                deviceName,
                                deviceId
                            )
                        navigateSafe(findNavController(), action)
                    }
                    "dual_power" -> {
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToDualPowerActions(
                                isDeviceAsTrigger,
                                deviceName,
                                deviceId
                            )
                        navigateSafe(findNavController(), action)
                    }
                    "quad_power" -> {
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToQuadPowerActions(
                                isDeviceAsTrigger,
                                deviceName,
                                deviceId
                            )
                        navigateSafe(findNavController(), action)
                    }
                    "color_control" -> {
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToColorLedActions(
                                isDeviceAsTrigger,
                                deviceName,
                                deviceId
                            )
                        navigateSafe(findNavController(), action)
                    }
                    "temperature_control" -> {
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToTemperatureBulbActions(
                                isDeviceAsTrigger,
                                deviceName,
                                deviceId
                            )
                        navigateSafe(findNavController(), action)
                    }
                    "dimmer_control" -> {
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToDimmerLedActions(
                                isDeviceAsTrigger,
                                deviceName,
                                deviceId
                            )
                        navigateSafe(findNavController(), action)
                    }
                    "ac_power_control" -> {
                        // The AC screen is the only destination given the device's temperature
                        // unit, which may be the text "null" or empty depending on the caller.
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToACActionsFragment(
                                isDeviceAsTrigger,
                                deviceName,
                                deviceId,
                                tempUnit = tempUnit
                            )
                        navigateSafe(findNavController(), action)
                    }
                    "growlight_control" -> {
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToOnOffFragment(
                                isDeviceAsTrigger,
                                deviceName,
                                deviceId
                            )
                        navigateSafe(findNavController(), action)
                    }

                    HumidifierActionsFragment.EXPERIENCES_HUMID_TYPE -> {
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToHumidifierActionsFragment(
                                isDeviceAsTrigger,
                                deviceName,
                                deviceId
                            )
                        navigateSafe(findNavController(), action)
                    }

                    DeHumidifierActionsFragment.EXPERIENCES_DEHUMID_TYPE -> {
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToDeHumidifierActionsFragment(
                                isDeviceAsTrigger,
                                deviceName,
                                deviceId
                            )
                        navigateSafe(findNavController(), action)
                    }

                    "garage_door_opener_control" -> {
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToGDOActionsFragment(
                                isDeviceAsTrigger,
                                deviceName,
                                deviceId
                            )
                        navigateSafe(findNavController(), action)
                    }
                    "water_controller_control" -> {
                        // The water controller screen opens with isEditing false, since this is a
                        // new action, and receives the unit id, which is empty for a whole-device
                        // tap.
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToWaterControllerActionsFragment(
                                isDeviceAsTrigger,
                                deviceName,
                                deviceId,
                                isEditing = false,
                                subDeviceId
                            )
                        navigateSafe(findNavController(), action)
                    }
                    "ceiling_fan_control" -> {

                        // A ceiling fan sub-unit tap means the light, so it opens the light
                        // actions screen; a whole-row tap opens the fan screen.
                        if(isSubDevice) {
                            val action =
                                ExperiencesDevicesFragmentDirections.actionCreateExperienceToCeilingFanLightActionsFragment(
                                    isDeviceAsTrigger,
                                    deviceName,
                                    deviceId,
                                )
                            navigateSafe(findNavController(), action)
                        }else {
                            val action =
                                ExperiencesDevicesFragmentDirections.actionCreateExperienceToCeilingFanActionsFragment(
                                    isDeviceAsTrigger,
                                    deviceName,
                                    deviceId,
                                )
                            navigateSafe(findNavController(), action)
                        }
                    }
                    // Screen types named by constants on the destination fragments are compared by
                    // value, like the string literals above.
                    WdsActionsFragment.EXPERIENCES_WDS_TYPE -> {
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToWDSFragment(
                                isDeviceAsTrigger,
                                deviceName,
                                deviceId
                            )
                        navigateSafe(findNavController(), action)
                    }
                    WlsActionsFragment.EXPERIENCES_WLS_TYPE -> {
                        val action =
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToWLSFragment(
                                isDeviceAsTrigger,
                                deviceName,
                                deviceId
                            )
                        navigateSafe(findNavController(), action)
                    }

                }
            }
        }
    }

}
