/*
 * The fragment lets the user rename a newly registered device and pick its room, then seeds preset
 * experiences for it and opens the confirmation screen. On view creation it reads the device from
 * the activity-scoped AddDevicesSharedViewModel, pre-fills the name field, sets the fan and
 * garage-door light flags, and loads rooms and, for AC models, the temperature unit. A save event
 * from the view model moves the device to the chosen room; on success it renames the device and,
 * for fans and garage doors, writes the light name. After that, processFinished builds the presets
 * and navigates. A back press can skip straight to processFinished without saving the name or
 * room.
 */
package com.dratabex.noma.ui.adddevice.namedevice

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.Shortcut
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentNameDeviceBinding
import com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.util.FanSpeedACPortal
import com.dratabex.noma.ui.device.util.TemperatureACPortal
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.util.KeyboardUtils
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.showGenericAlertDialog
import com.dratabex.noma.util.showSnackBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * The base class receives the layout to inflate and the binding variable id under which the view
 * model is bound.
 */
@AndroidEntryPoint(BaseFragment::class)
class NameDeviceFragment: Hilt_NameDeviceFragment<FragmentNameDeviceBinding>(
    R.layout.fragment_name_device, BR.viewModel
) {
    /**
     * Scoped to the activity, so this fragment reads the registeredDevice set by the earlier
     * add-device steps.
     */
    private val addDevicesSharedViewModel: AddDevicesSharedViewModel by activityViewModels()
    /**
     * Used as a staging area for preset building: each builder adds one device, creates the
     * experience, then calls clear() so the next preset starts empty.
     */
    private val sharedViewModel: ExperienceSharedViewModel by activityViewModels()
    override val viewModel: NameDeviceViewModel by viewModels()
    /**
     * Assigned only in populateRoomList once rooms load; onRoomClicked is reached only through
     * this adapter's click callback, so it is set by then.
     */
    private lateinit var adapter: NameDeviceSelectRoomAdapter
    /**
     * Baseline for the "nothing changed" check after the room move; it can differ from the text
     * field once the name checks in observeViewModel have run.
     */
    private var initialDeviceName = ""
    /**
     * Filled in observeViewModel and used by the preset builders. With no registered device,
     * toString() on the null result leaves the literal string "null" here.
     */
    var dsn: String = ""
    var oemModel: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed with the view and consumes every
        // back press while it lives. The first listener is empty, so that choice leaves the user
        // here; the second runs processFinished, which still creates presets and navigates.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
        ) {
            requireContext().showGenericAlertDialog(
                getString(R.string.name_device_cancel_title),
                getString(R.string.name_device_cancel_message),
                getString(R.string.general_continue),
                getString(R.string.name_device_skip),
                { _, _ -> },
                { _, _ ->
                    processFinished()
                },
            )
        }
        observeViewModel()
    }

    /**
     * Order matters. The fields must be set before the checks, checkT5GrowName must run before
     * checkDehumidifierName because the latter reads initialDeviceName, and checkWAC runs after
     * the field is pre-filled so it can blank it. Example: a registered name of "Hisense
     * Dehumidifier" shows "Dehumidifier", while the baseline stays "Hisense Dehumidifier", so a
     * save sees a change and renames the device.
     */
    fun observeViewModel() {
        dsn = addDevicesSharedViewModel.registeredDevice?.dsn.toString()
        oemModel = addDevicesSharedViewModel.registeredDevice?.oemModel.toString()
        initialDeviceName = addDevicesSharedViewModel.registeredDevice?.deviceName.toString()
        viewModel.deviceName.value = initialDeviceName
        checkT5GrowName(initialDeviceName)
        checkDehumidifierName()
        viewModel.triggerEvent.observe(viewLifecycleOwner, onEventObserved())
        viewModel.getRooms().observe(viewLifecycleOwner, onGetRooms())
        checkCeilingFanLight()
        checkGDOLight()
        checkWAC()
        checkACGetTempUnit()
    }

    /**
     * Only window and portable AC models fetch the datum; passing the key "tempUnit" and "C", the
     * result lands in finalTempUnit for the AC shortcut builder.
     */
    private fun checkACGetTempUnit() {
        if (UtilMethods.isWAC(oemModel) || UtilMethods.isPAC(oemModel)) {
            viewModel.getTempUnit("tempUnit","C")
                .observe(viewLifecycleOwner,onTempUnitReceived())
        }
    }

    /**
     * contentIfNotHandled yields the content once, so a re-delivered event is not applied twice.
     * Errors and loading are ignored, which leaves finalTempUnit unchanged.
     */
    private fun onTempUnitReceived() = Observer<Event<Resource<AylaDatum>>>{
        it?.contentIfNotHandled?.let { event ->
            when(event.status){
                Status.SUCCESS ->{
                    viewModel.finalTempUnit.value = event.data?.value
                }
                Status.ERROR ->{}
                Status.LOADING ->{}
            }
        }
    }

    /**
     * A null property or value becomes the string "null" through toString(), which is why both
     * "null" and "" fall back to the default label. The isCeilingFan flag later forces the rename
     * path in onMoveDeviceToNewRoom.
     */
    private fun checkCeilingFanLight() {
        if (UtilMethods.isCeilingFan(
                addDevicesSharedViewModel.registeredDevice?.oemModel.toString()
            )
        ) {
            var subDeviceNameTmp = addDevicesSharedViewModel.registeredDevice?.getProperty("light_name")?.value.toString()
            if (subDeviceNameTmp == "null" || subDeviceNameTmp == "") {
                subDeviceNameTmp = "Ceiling Fan Light"
            }
            viewModel.subDeviceName.value = subDeviceNameTmp
            viewModel.isCeilingFan.set(true)
        } else {
            viewModel.isCeilingFan.set(false)
        }
    }

    /**
     * Same as the ceiling fan check, but for garage door openers, with its own default label and
     * flag.
     */
    private fun checkGDOLight() {
        if (UtilMethods.isGarageDoorOpener(
                addDevicesSharedViewModel.registeredDevice?.oemModel.toString()
            )
        ) {
            var subDeviceNameTmp = addDevicesSharedViewModel.registeredDevice?.getProperty("light_name")?.value.toString()
            if (subDeviceNameTmp == "null" || subDeviceNameTmp == "") {
                subDeviceNameTmp = "Garage Door Light"
            }
            viewModel.subDeviceName.value = subDeviceNameTmp
            viewModel.isGarageDoorOpener.set(true)
        } else {
            viewModel.isGarageDoorOpener.set(false)
        }
    }
    /**
     * This matches the two exact OEM strings rather than UtilMethods.isWAC. When the registered
     * name is just the DSN, the field is emptied so the user types a real name.
     */
    private fun checkWAC() {
        if (addDevicesSharedViewModel.registeredDevice?.oemModel == "win-ac-dev" ||
            addDevicesSharedViewModel.registeredDevice?.oemModel == "win-ac") {
            if(addDevicesSharedViewModel.registeredDevice?.dsn.toString() == initialDeviceName){
                viewModel.deviceName.value =""
            }
        }
    }

    /**
     * The comparison ignores case. Only initialDeviceName changes; the text field keeps the value
     * set in observeViewModel.
     */
    private fun checkT5GrowName(name: String) {
        if (name.equals("T5 Grow Bulb", true)) {
            initialDeviceName = " 2ft Grow Light"
        }
    }

    /**
     * Removes every occurrence regardless of case, then trims. For example, "HISENSE Dehumidifier
     * 50" becomes "Dehumidifier 50".
     */
    private fun checkDehumidifierName() {
        if (initialDeviceName.contains("Hisense",true)) {
            viewModel.deviceName.value = initialDeviceName.replace("Hisense", "", true).trim()
        }
    }

    /**
     * Each event id is consumed once; ids other than the two handled here are ignored.
     */
    private fun onEventObserved() = Observer<Event<Int>> {
        it?.getContentIfNotHandled()?.let { action ->
            when (action) {
                NameDeviceViewModel.ADD_ROOM_EVENT -> {
                    navigateSafe(findNavController(), R.id.action_nameDeviceFragment_to_addEditRoomFragment)
                }
                NameDeviceViewModel.SAVE_DATA_EVENT -> {
                    save()
                }
            }
        }
    }

    /**
     * The keyboard is dismissed first so the snackbar and progress bar are not hidden behind it.
     * If moveDeviceToNewRoom returns null, nothing is observed. The device is passed on so the
     * rename targets the same object.
     */
    private fun save() {
        KeyboardUtils.dismissKeyboardImplicitly(binding().clNameDevice)
        // The room move, and the navigation that follows it, only starts when a device, a selected
        // room and that room's id are all present. Otherwise save does nothing more.
        addDevicesSharedViewModel.registeredDevice?.let { device ->
            viewModel.roomSelected?.let { room ->
                room.id?.let { id ->
                    viewModel.moveDeviceToNewRoom(id, device)?.observe(viewLifecycleOwner, onMoveDeviceToNewRoom(device))
                }
            }
        }
    }

    /**
     * The result is not wrapped in Event, so every emission from the returned LiveData is handled,
     * including LOADING.
     */
    private fun onMoveDeviceToNewRoom(device: AylaDevice) = Observer<Resource<Room>> { result ->
        when (result.status) {
            Status.LOADING -> {
                viewModel.progressBarVisibility.set(true)
            }
            Status.SUCCESS -> {
                viewModel.progressBarVisibility.set(false)
                Log.d(getTAG(), "device saved in room ${result.data?.id}")
                // The stored room's name is what processFinished passes to the confirmation
                // screen; on the skip path this stays unset.
                viewModel.room = result.data
                // Are All Changes Saved?
                if (viewModel.deviceName.value == initialDeviceName && !viewModel.isCeilingFan.get() && !viewModel.isGarageDoorOpener.get() ) {
                    processFinished()
                } else {
                    viewModel.deviceName.value?.let { name ->
                        viewModel.changeDeviceName(device, name)
                            .observe(viewLifecycleOwner, onChangeDeviceNameObserved())
                    }

                    // The property change is not observed, so its outcome has no effect on when
                    // navigation happens; navigation follows the rename's success instead.
                    if (viewModel.isCeilingFan.get() || viewModel.isGarageDoorOpener.get()) {
                        viewModel.subDeviceName.value?.let { name ->
                            viewModel.changeDeviceProperty(device, name, "light_name")
                        }
                    }
                }


            }
            // obtainDefaultErrorMessage may return null, which falls back to the generic string. A
            // null message reaches both calls as "null".
            Status.ERROR -> {
                viewModel.progressBarVisibility.set(false)
                binding().clNameDevice.showSnackBar(AylaErrorUtil.obtainDefaultErrorMessage(result.message.toString())
                        ?: getString(R.string.general_error)
                )
                trackForErrorMsg(result.message.toString())
            }
        }
    }

    /**
     * The rename result is wrapped in Event, so a re-delivered SUCCESS does not create the timer
     * or navigate twice.
     */
    private fun onChangeDeviceNameObserved() = Observer<Event<Resource<AylaAPIRequest.EmptyResponse>>> { event ->
        event?.contentIfNotHandled?.let { result ->
            when (result.status) {
                Status.LOADING -> {
                    viewModel.progressBarVisibility.set(true)
                }
                Status.SUCCESS -> {
                    viewModel.progressBarVisibility.set(false)
                    // A ceiling fan's rename is the last step of its save, so its timer is made
                    // once, when the save has gone through.
                    if(UtilMethods.isCeilingFan(addDevicesSharedViewModel.registeredDevice?.oemModel.toString())) {
                        // creating the sleep timer using groups and scenes
                        createTimerUsingGroupsAndScenes(8,requireContext().getString(R.color.colorWarmPinkTwo),"8-HOUR TIMER")
                    }
                    processFinished()
                }
                Status.ERROR -> {
                    viewModel.progressBarVisibility.set(false)
                    binding().clNameDevice.showSnackBar(AylaErrorUtil.obtainDefaultErrorMessage(result.message.toString())
                            ?: getString(R.string.general_error)
                    )
                    trackForErrorMsg(result.message.toString())
                }
            }
        }
    }

    /**
     * hasRooms is false for both a null and an empty list. Sorting uses lower-cased names, and
     * null names sort first, for example [beta, Alpha, null] becomes [null, Alpha, beta].
     */
    private fun onGetRooms() = Observer<Resource<List<Room>>>  { result ->
        when (result.status) {
            Status.LOADING -> {
                viewModel.isLoadingRooms.set(true)
                viewModel.progressBarVisibility.set(true)
            }
            Status.SUCCESS -> {
                viewModel.isLoadingRooms.set(false)
                viewModel.progressBarVisibility.set(false)
                viewModel.hasRooms.value = !result.data.isNullOrEmpty()
                result.data?.let { rooms ->
                    populateRoomList(rooms.sortedBy { it.name?.lowercase() })
                }
            }
            Status.ERROR -> {
                viewModel.isLoadingRooms.set(false)
                viewModel.progressBarVisibility.set(false)
                binding().clNameDevice.showSnackBar(AylaErrorUtil.obtainDefaultErrorMessage(result.message.toString())
                        ?: getString(R.string.general_error)
                )
                trackForErrorMsg(result.message.toString())
            }
        }
    }

    /**
     * Each SUCCESS rebuilds the adapter and resets the selection to the first room after sorting.
     * With an empty list, roomSelected keeps its previous value, and if that is null, save does
     * nothing.
     */
    private fun populateRoomList(rooms: List<Room>) {
        if (rooms.isNotEmpty()) {
            //By default, set to the first room
            viewModel.selectedPosition.value = 0
            viewModel.roomSelected = rooms[0]
        }
        adapter = NameDeviceSelectRoomAdapter().apply {
            this.onItemClick = { room -> onRoomClicked(room) }

            viewModel.selectedPosition.value?.let { position ->
                selectedPosition = position
            }
            this.rooms = rooms
        }
        binding().rvNameDeviceRooms.adapter = adapter
    }

    /**
     * roomSelected is the value save reads; the position is mirrored so the view model agrees with
     * the adapter.
     */
    private fun onRoomClicked(room: Room) {
        viewModel.selectedPosition.value = adapter.selectedPosition
        viewModel.roomSelected = room
    }

    /**
     * Presets are created before navigating because navigation leaves this fragment. For a fan or
     * garage door the label joins both names, for example "Patio Fan" and "Ceiling Fan Light" give
     * "Patio Fan & \nCeiling Fan Light"; a null part is appended as "null".
     */
    internal fun processFinished() {
        createPreLoadedExperiences()

        var deviceName = viewModel.deviceName.value
        addDevicesSharedViewModel.registeredDevice?.let { device ->
            device.oemModel?.let { oemModel ->

                if (UtilMethods.isGarageDoorOpener(oemModel) || UtilMethods.isCeilingFan(
                        oemModel
                    )
                ) {
                    deviceName =
                        viewModel.deviceName.value + " & \n" + viewModel.subDeviceName.value
                }
            }
        }
        val directions = NameDeviceFragmentDirections
            .actionNameDeviceFragmentToDeviceConfirmationFragment(
                deviceName,
                viewModel.getDeviceType(addDevicesSharedViewModel.registeredDevice),
                viewModel.getDeviceIcon(addDevicesSharedViewModel.registeredDevice),
                viewModel.room?.name,
            )
        navigateSafe(findNavController(), directions)
    }

    /**
     * Only tracked when a message can be extracted from the response; it is reported under this
     * screen's name with the type "Generic".
     */
    private fun trackForErrorMsg(message: String){
        val errorMsg = AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)
        errorMsg?.let {
            viewModel.analyticEvents.trackErrorEvent(
                null,
                errorMsg,
                NameDeviceViewModel.DEVICE_RENAMING_SCREEN,
                "Generic"
            )
        }
    }
    /**
     * A session event is logged on every resume, not just the first show.
     */
    override fun onResume() {
        super.onResume()
        viewModel.analyticEvents.trackUserSessionEvent(NameDeviceViewModel.DEVICE_RENAMING_SCREEN)
    }
    /**
     * The countdown is set to hr hours and 0 minutes, for example 8 gives 8:00. The single
     * property sets fan_control to 0 for ceiling fans, power_switch to 0 for humidifiers, and
     * power to 0 for anything else.
     */
    private fun createTimerUsingGroupsAndScenes(hr:Int,shortCutColor:String,expName:String) {
        val shortcut = CountDown()
        shortcut.hours = hr
        shortcut.minutes = 0
        val experienceUi = ExperienceUi(true)
        var property : List<AylaCollectionProperty<*>>
        if(UtilMethods.isCeilingFan(addDevicesSharedViewModel.registeredDevice?.oemModel.toString())) {

            val fanProperty = AylaCollectionProperty<Any>().apply {
                this.propertyName = "fan_control"
                this.propertyValue = 0
                this.baseType = "integer"
            }
            property = listOf(fanProperty)
        } else if(UtilMethods.isHumid(addDevicesSharedViewModel.registeredDevice?.oemModel.toString())){
            val humidityProperty = AylaCollectionProperty<Any>().apply {
                this.propertyName = "power_switch"
                this.propertyValue = 0
                this.baseType = "integer"
            }
            property = listOf(humidityProperty)
        }else {
            val powerProperty = AylaCollectionProperty<Any>().apply {
                this.propertyName = "power"
                this.propertyValue = 0
                this.baseType = "integer"
            }

            property = listOf(powerProperty)
        }
        // The device is looked up by DSN in the session's device manager instead of using
        // registeredDevice directly. The experience device id is then set to that DSN.
        val device = SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(addDevicesSharedViewModel.registeredDevice?.dsn)
        val experienceDevice = ExperienceDevice(device, null, experienceUi, property)
        experienceDevice.id = device!!.dsn
        sharedViewModel.addOrCreateDevices(experienceDevice)
        viewModel.experienceRepository.createExperience(expName, shortCutColor, shortcut, arrayListOf(experienceDevice), null, true)
        sharedViewModel.clear()

    }

    /**
     * Builds a one-tap AC shortcut with power 1, mode Cool, fan speed High, a target temperature
     * and a temp_unit.
     */
    private fun createShortCutExpUsingGroupsAndScenes(shortCutColor: String, expName: String)  {
        val shortcut = Shortcut()
        val experienceUi = ExperienceUi(true)

        val powerProperty = AylaCollectionProperty<Any>().apply {
            this.propertyName = "power"
            this.propertyValue = 1
            this.baseType = "integer"
        }
        val modeProperty = AylaCollectionProperty<Any>().apply {
            this.propertyName = "mode"
            this.propertyValue = TemperatureACPortal.Cool.toString()
            this.baseType = "string"
        }
        val fanProperty = AylaCollectionProperty<Any>().apply {
            this.propertyName = "fan_speed"
            this.propertyValue = FanSpeedACPortal.High.toString()
            this.baseType = "string"
        }


        // Any value other than "C", including null when the unit fetch failed, takes the second
        // branch, giving 61 and "F" below; "C" gives 16 and "C".
        val targetTemperatureProperty = if(viewModel.finalTempUnit.value == "C"){
            AylaCollectionProperty<Any>().apply {
                this.propertyName = "target_temp"
                this.propertyValue = 16
                this.baseType = "integer"
            }
        }else{
            AylaCollectionProperty<Any>().apply {
                this.propertyName = "target_temp"
                this.propertyValue = 61
                this.baseType = "integer"
            }
        }
        val tempUnitProperty = if (viewModel.finalTempUnit.value == "C") {
            AylaCollectionProperty<Any>().apply {
                this.propertyName = "temp_unit"
                this.propertyValue = "C"
                this.baseType = "string"
            }
        } else
            AylaCollectionProperty<Any>().apply {
                this.propertyName = "temp_unit"
                this.propertyValue = "F"
                this.baseType = "string"
            }
        // Adding the properties to a list for the AC device
        val property = listOf(powerProperty, modeProperty, fanProperty, targetTemperatureProperty, tempUnitProperty)

        val device = SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(dsn)
        val experienceDevice = ExperienceDevice(device, null, experienceUi, property)
        experienceDevice.id = device!!.dsn
        sharedViewModel.addOrCreateDevices(experienceDevice)
        viewModel.experienceRepository.createExperience(expName, shortCutColor, shortcut, arrayListOf(experienceDevice), null, true)
        sharedViewModel.clear()

    }

    /**
     * The shortcut sets both power and super to 1 on the device found by the dsn field.
     */
    private fun createShortCutExpUsingGroupsAndScenesForSupermode(shortCutColor: String, expName: String)  {
        val shortcut = Shortcut()
        val experienceUi = ExperienceUi(true)

        val powerProperty = AylaCollectionProperty<Any>().apply {
            this.propertyName = "power"
            this.propertyValue = 1
            this.baseType = "integer"
        }
        val superProperty = AylaCollectionProperty<Any>().apply {
            this.propertyName = "super"
            this.propertyValue = 1
            this.baseType = "integer"
        }
        // Adding the properties to a list for the AC device
        val property = listOf(powerProperty, superProperty)

        val device = SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(dsn)
        val experienceDevice = ExperienceDevice(device, null, experienceUi, property)
        experienceDevice.id = device!!.dsn
        sharedViewModel.addOrCreateDevices(experienceDevice)
        viewModel.experienceRepository.createExperience(expName, shortCutColor, shortcut, arrayListOf(experienceDevice), null, true)
        sharedViewModel.clear()

    }

    /**
     * Dehumidifiers and humidifiers get 2-, 4- and 8-hour timers. Portable and window ACs get a
     * super mode shortcut, an 8-hour sleep timer, and 2- and 4-hour timers. The first check reads
     * the registered device's model, the second reads the oemModel field, and other models get
     * nothing here. Colours are passed as the strings returned for those colour resources.
     */
    private fun createPreLoadedExperiences() {
        if (UtilMethods.isDehumid(addDevicesSharedViewModel.registeredDevice?.oemModel.toString())
            || UtilMethods.isHumid(addDevicesSharedViewModel.registeredDevice?.oemModel.toString())) {
            // creating the timers using groups and scenes
            createTimerUsingGroupsAndScenes(2,requireContext().getString(R.color.timer_card_yellow).toString(),"2-HOUR TIMER")
            createTimerUsingGroupsAndScenes(4, requireContext().getString(R.color.colorSalmon).toString(),"4-HOUR TIMER")
            createTimerUsingGroupsAndScenes(8,requireContext().getString(R.color.colorWarmPinkTwo).toString(),"8-HOUR TIMER")
        } else if (UtilMethods.isPAC(oemModel)||UtilMethods.isWAC(oemModel)) {
            // creating the super mode shortcut using groups and scenes
            createShortCutExpUsingGroupsAndScenesForSupermode(requireContext().getString(R.color.colorOrangeRed),resources.getString(R.string.ac_super_mode_single_line).uppercase())
            // creating the sleep timer using groups and scenes
            createTimerUsingGroupsAndScenes(8,requireContext().getString(R.color.colorWarmPinkTwo),resources.getString(R.string.sleep_timer_single_line).uppercase())
            // creating the timers using groups and scenes
            createTimerUsingGroupsAndScenes(2,requireContext().getString(R.color.light_periwinkle),"2-HOUR TIMER")
            createTimerUsingGroupsAndScenes(4,requireContext().getString(R.color.colorTimerCardBlueDeep),"4-HOUR TIMER")
        }
    }
}
