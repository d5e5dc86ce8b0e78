/*
 * Builds the air-conditioner action screen that adds a device or group to an experience being
 * created or edited. The activity-scoped shared view model carries the selected device or group,
 * the experience under construction and the fromWhichExperienceActionCard flag, which decides
 * throughout whether the start or the end power state is read and written. On view creation the
 * fragment seeds the power state, restores saved property values when editing, and then wires the
 * mode, fan-speed and temperature controls into the screen's own view model. On save it turns that
 * state into named property lists, wraps them in ExperienceDevice objects, passes them to the
 * shared view model and navigates to the create-experience screen.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.core.util.Constants
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentExperiencesAcActionsBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.util.FanSpeedACPortal
import com.dratabex.noma.ui.device.util.TemperatureACPortal
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceProperties
import com.dratabex.noma.ui.experiences.trigger.listener.EndDeviceBehavior
import com.dratabex.noma.util.toBoolean
import com.dratabex.noma.util.toInt
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SuperBaseFragment::class)
class ACActionsFragment :
    Hilt_ACActionsFragment<FragmentExperiencesAcActionsBinding>(R.layout.fragment_experiences_ac_actions, BR.viewModel) {

    /**
     * Holds this screen's form state, while sharedViewModel below outlives the fragment and
     * carries the selection and experience data between screens.
     */
    override val viewModel: ExperienceActionsViewModel by viewModels()
    private val args: ACActionsFragmentArgs by navArgs()
    private val sharedViewModel: ExperienceSharedViewModel by activityViewModels()
    /**
     * Set to true only by setEditData when a restored action already contains target_temp. It is
     * later passed to setTempWithUnit together with the loaded unit, and edit data is restored
     * before the unit request is observed.
     */
    var tempDataAvailable = false
    /**
     * Holds the most recent group device list, taken either from the selected group or from the
     * devicesAndRooms result that matches args.id.
     */
    private var devices: Array<AylaCollectionDevice>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isDeviceAsTrigger.set(args.isDeviceAsTrigger)
        viewModel.deviceName.set(args.deviceName)

        // The elvis keeps any value the view model already holds and only falls back to a default
        // when there is none. The end action defaults to off and the start action defaults to on.
        if (sharedViewModel.fromWhichExperienceActionCard) {
            viewModel.endPowerState.value = viewModel.endPowerState.value ?: false
            viewModel.acState.set(viewModel.endPowerState.value!!)
        } else {
            viewModel.startPowerState.value = viewModel.startPowerState.value ?: true
            viewModel.acState.set(viewModel.startPowerState.value!!)
        }
        // Restoring edit data runs after the defaults above, so a saved "power" value overwrites
        // them.
        if (sharedViewModel.fromWhichExperienceActionCard) {
            setEditDataForEndTrigger(args.id, sharedViewModel.endDevices)
        } else {
            setEditData(args.id, sharedViewModel.devices)
        }

        // Both mode-control layouts report through the same handler, so whichever one emits a mode
        // updates tempACMode in the same way.
        binding().layoutModeControls.portalMode.observe(viewLifecycleOwner, onModeObserved())
        binding().layoutWacModeControls.portalMode.observe(viewLifecycleOwner, onModeObserved())
        binding().fanSpeedComponent.portalMode.observe(viewLifecycleOwner, onFanSpeedObserved())
        // The unit arrives asynchronously, and the result also sets the seek bar range in
        // setSeekBarDefaultValues.
        viewModel.getTempUnit("tempUnit", "C").observe(viewLifecycleOwner, onRequestTempUnitObserved())

        // A selected group is inspected device by device, while a single selected device is
        // classified directly by its model.
        if (sharedViewModel.selectedGroup != null) {
            isPresentWindowAcAndPortableAC()
        }
        if (sharedViewModel.selectedDevice != null) {
            checkForAcType()
        }

        // Each key step moves the value by one degree. Every progress change, whether from the
        // user or from code, is mirrored into tempValue as a string; for example, progress 24
        // becomes "24".
        binding().sbTemp.keyProgressIncrement = 1
        binding().sbTemp.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progresValue: Int, fromUser: Boolean) {
                viewModel.tempValue.set(progresValue.toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Reads the member devices of the selected group and sets the AC-type flags from them.
     */
    private fun isPresentWindowAcAndPortableAC() {
        devices = sharedViewModel.selectedGroup?.collection?.devices
        checkingForDevices(devices)
    }

    /**
     * The flags are only ever set here and never reset, so one device of each kind is enough to
     * flip them. For example, a portable and a non-portable device together give isWindowACPresent
     * false, mixed false and windowAC true. A null or empty array leaves every flag untouched.
     */
    private fun checkingForDevices(devices: Array<AylaCollectionDevice>?) {
        devices?.forEach {
            if (UtilMethods.isPAC(it.oemModel.toString())) {
                viewModel.isWindowACPresent.value = false
            } else {
                viewModel.mixed.value = false
                viewModel.windowAC.set(true)
            }
        }
    }

    /**
     * If oemModel is null, toString() passes the text "null" to isPAC instead of failing.
     */
    private fun checkForAcType() {
        val deviceModelCopy: String =
            sharedViewModel.selectedDevice?.oemModel.toString()
        if (UtilMethods.isPAC(deviceModelCopy)) {
            viewModel.windowAC.set(false)
        } else {
            viewModel.windowAC.set(true)
        }
    }

    /**
     * CHECK_STATE_EVENT carries a Boolean power state and SAVE_EVENT requests a save.
     */
    override fun onEventTriggered(event: DataPayLoad<Any>) {
        // A power toggle writes only the power state of the action being edited, either end or
        // start. The comparison avoids re-setting the LiveData with an equal value, which would
        // notify its observers again. The acState field is updated in both cases.
        super.onEventTriggered(event)
        when (event.eventId) {
            // Power switch toggled
            ExperienceActionsViewModel.CHECK_STATE_EVENT -> {
                val powerState = event.payload as Boolean
                if (sharedViewModel.fromWhichExperienceActionCard) {
                    if (viewModel.endPowerState.value != powerState) {
                        viewModel.endPowerState.value = powerState
                    }
                } else {
                    if (viewModel.startPowerState.value != powerState) {
                        viewModel.startPowerState.value = powerState
                    }
                }
                viewModel.acState.set(powerState)
            }
            // Save requested
            ExperienceActionsViewModel.SAVE_EVENT -> {
                performSave()
            }
        }
    }

    /**
     * The start property list always begins with "power". Further properties are added only while
     * the start power is on, and each one only when its enabled flag is set, so a start action
     * that is off carries power alone.
     */
    private fun performSave() {
        // The UI state is built from the start power state even when the end action is being
        // edited.
        val ui = ExperienceUi(viewModel.startPowerState.value!!)
        val deviceModelCopy: String? = sharedViewModel.selectedDevice?.oem
        val properties = ArrayList<AylaCollectionProperty<Any>>()
        var powerProp = AylaCollectionProperty<Any>()
        powerProp.propertyName = "power"
        powerProp.propertyValue = viewModel.startPowerState.value?.toInt()

        powerProp.baseType = "integer"

        properties.add(powerProp)

        if (viewModel.startPowerState.value!!) {
            if (viewModel.setTemperatureEnabled.get()) {
                var tempProp = AylaCollectionProperty<Any>()
                tempProp.propertyName = "target_temp"
                // The stored string is parsed back into a number, so "24" is saved as 24.
                tempProp.propertyValue = viewModel.tempValue.get()?.toInt()
                tempProp.baseType = "integer"
                properties.add(tempProp)
                tempProp = AylaCollectionProperty()
                tempProp.propertyName = "temp_unit"
                tempProp.propertyValue = viewModel.tempUnit.get()
                tempProp.baseType = "string"
                properties.add(tempProp)
            }


            if (viewModel.modeEnabled.get()) {
                var modeProp = AylaCollectionProperty<Any>()
                modeProp.propertyName = "mode"
                // The mode is saved as the enum's string form, which is what setModeInExperience
                // later matches when the action is restored for editing.
                modeProp.propertyValue = viewModel.tempACMode.get().toString()
                modeProp.baseType = "string"
                properties.add(modeProp)
            }

            // In Dry mode the fan speed is always saved as Low, whether or not fanSpeedEnabled is
            // set. In every other mode the fan speed is saved only when it is enabled.
            if (viewModel.tempACMode.get() == TemperatureACPortal.Dry) {
                var fanProp = AylaCollectionProperty<Any>()
                fanProp.propertyName = "fan_speed"
                fanProp.propertyValue = FanSpeedACPortal.Low.toString()
                fanProp.baseType = "string"
                properties.add(fanProp)
            } else {
                if (viewModel.fanSpeedEnabled.get()) {
                    var fanProp = AylaCollectionProperty<Any>()
                    fanProp.propertyName = "fan_speed"
                    fanProp.propertyValue = viewModel.ACFanMode.get().toString()
                    fanProp.baseType = "string"
                    properties.add(fanProp)
                }
            }

            if (viewModel.swingEnabled.get()) {
                var swingProp = AylaCollectionProperty<Any>()
                swingProp.propertyName = "swing"
                swingProp.propertyValue = viewModel.swingState.get().toInt()
                swingProp.baseType = "integer"
                properties.add(swingProp)
            }

            if (viewModel.unitLightsEnabled.get()) {
                var unitLightsProp = AylaCollectionProperty<Any>()
                unitLightsProp.propertyName = "dimmer"
                unitLightsProp.propertyValue = viewModel.unitLightsState.get().toInt()
                unitLightsProp.baseType = "integer"
                properties.add(unitLightsProp)
            }

        }

        // The end action carries a single "power" property and nothing else.
        val endProp = ArrayList<AylaCollectionProperty<Any>>()
        powerProp = AylaCollectionProperty()
        powerProp.propertyName = "power"
        powerProp.propertyValue = viewModel.endPowerState.value?.toInt()
        powerProp.baseType = "integer"

        endProp.add(powerProp)

        // The single-device path needs both a selected device and a non-null oemModel. Otherwise
        // the group path is tried.
        if (sharedViewModel.selectedDevice != null && sharedViewModel.selectedDevice?.oemModel != null) {
            // When the device acts as a trigger, fromWhichExperienceCard chooses between
            // registering the end trigger with endProp and the start trigger with properties. The
            // matching DeviceProperties holder is then replaced with a fresh one.
            if (args.isDeviceAsTrigger) {
                if (sharedViewModel.fromWhichExperienceCard) {
                    val device = ExperienceDevice(
                        device = sharedViewModel.selectedDevice,
                        ui = ui,
                        properties = endProp
                    )
                    sharedViewModel.addDeviceAsEndTrigger(device)
                    sharedViewModel.deviceEndTrigger = DeviceProperties()
                } else {

                    val device = ExperienceDevice(
                        device = sharedViewModel.selectedDevice,
                        ui = ui,
                        properties = properties
                    )
                    sharedViewModel.addDeviceAsTrigger(device)
                    sharedViewModel.deviceTrigger = DeviceProperties()
                }
            } else {
                val context = ExperienceDevice(
                    device = sharedViewModel.selectedDevice,
                    ui = ui,
                    properties = properties
                )
                val end = ExperienceDevice(
                    device = sharedViewModel.selectedDevice,
                    ui = ui,
                    properties = endProp
                )
                // As a regular action, the start and end versions of the device are registered
                // together as a pair.
                sharedViewModel.addOrCreateDevicesWithEndDevices(context, end)
                // The device's dsn is recorded only while creating a new experience, that is, when
                // editId is null or empty. This keeps repeated edits from adding the id again.
                if (sharedViewModel.editId.isNullOrEmpty()) {
                    sharedViewModel.idList.add(sharedViewModel.selectedDevice?.dsn)
                }
            }
            // The selection is cleared before navigating, and the return stops the shared navigate
            // call at the end from running a second time.
            sharedViewModel.selectedDevice = null
            val directions = ACActionsFragmentDirections
                .actionActionACActionsFragmentToCreateExperienceFragment(true)
            findNavController().navigateSafe(directions)
            return
        } else if (sharedViewModel.selectedGroup != null) {
            // Builds the group's start and end entries the same way as the device path, and
            // records the group id only for new experiences.
            val context = ExperienceDevice(group = sharedViewModel.selectedGroup, ui = ui, properties = properties)
            val end = ExperienceDevice(group = sharedViewModel.selectedGroup, ui = ui, properties = endProp)
            sharedViewModel.addOrCreateDevicesWithEndDevices(context, end)
            if (sharedViewModel.editId.isNullOrEmpty()) {
                sharedViewModel.idList.add(sharedViewModel.selectedGroup?.id)
            }
            sharedViewModel.selectedGroup = null
        }
        // Reached after the group path, or when neither a device nor a group is selected, in which
        // case nothing is stored before navigating.
        val directions = ACActionsFragmentDirections
            .actionActionACActionsFragmentToCreateExperienceFragment(true)
        findNavController().navigateSafe(directions)
    }

    /**
     * Runs only while editing with a non-null id, and requires the trigger to be an
     * EndDeviceBehavior. Only "power" is restored here, and a value that is not an Int leaves
     * endPowerState null and acState unchanged.
     */
    private fun setEditDataForEndTrigger(deviceId: String?, trigger: TriggerType?) {
        if (args.isEditing) {
            deviceId?.let { id ->
                (trigger as EndDeviceBehavior).endDevices
                    .find { it.id == id }?.let { device ->
                        device.properties?.let { dataList ->
                            for (data in dataList) {
                                when (data.propertyName) {
                                    "power" -> {
                                        viewModel.endPowerState.value = (data.propertyValue as? Int)?.toBoolean()
                                        viewModel.endPowerState.value?.let {
                                            viewModel.acState.set(it)
                                        }
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Maps each saved property name back to its view model field, mirroring the names that
     * performSave writes. Every restored optional field also turns its enabled flag on, so saving
     * again emits it again. The "temp_unit" entry sets only the unit and no flag, and unknown
     * names are ignored.
     */
    private fun setEditData(deviceId: String?, trigger: TriggerType?) {
        if (args.isEditing) {
            deviceId?.let { id ->
                (trigger as DeviceBehavior).devices
                    .find { it.id == id }?.let { device ->
                        device.properties?.let { dataList ->
                            for (data in dataList) {
                                when (data.propertyName) {
                                    "target_temp" -> {
                                        viewModel.tempValue.set(data.propertyValue.toString())
                                        viewModel.setTemperatureEnabled.set(true)
                                        tempDataAvailable = true
                                    }
                                    "mode" -> {
                                        setModeInExperience(data.propertyValue)
                                        viewModel.modeEnabled.set(true)
                                    }
                                    "power" -> {
                                        viewModel.startPowerState.value = (data.propertyValue as? Int)?.toBoolean()
                                        viewModel.startPowerState.value?.let {
                                            viewModel.acState.set(it)
                                        }
                                        viewModel.setUpForStateOnOff((data.propertyValue as Int).toBoolean())
                                    }
                                    "fan_speed" -> {
                                        setFanSpeedInExperience(data.propertyValue)
                                        viewModel.fanSpeedEnabled.set(true)
                                    }
                                    "swing" -> {
                                        viewModel.swingState.set((data.propertyValue as Int).toBoolean())
                                        viewModel.swingEnabled.set(true)
                                    }
                                    "temp_unit" -> {
                                        viewModel.tempUnit.set(data.propertyValue.toString())
                                    }
                                    "dimmer" -> {
                                        viewModel.unitLightsState.set((data.propertyValue as Int).toBoolean())
                                        viewModel.unitLightsEnabled.set(true)
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Adds the devicesAndRooms observer on top of whatever the base class observes.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.devicesAndRooms.observe(viewLifecycleOwner, onDevicesAndRoomsObserver())
    }

    /**
     * Looks up the group whose id equals args.id to fill the room name and device list. If no
     * group matches, roomName is set to null and devices becomes null, so checkingForDevices
     * changes nothing.
     */
    private fun onDevicesAndRoomsObserver() =
        Observer<Resource<List<GroupDevice>>> {
            it.data?.let { groupDevices ->
                viewModel.roomName.set(groupDevices.firstOrNull { groupDevice ->
                    groupDevice.id == args.id
                }?.room?.name)
                devices = groupDevices.firstOrNull { groupDevice ->
                    groupDevice.id == args.id
                }?.collection?.devices
                checkingForDevices(devices = devices)
            }
        }

    /**
     * The Event wrapper hands out its content only through getContentIfNotHandled, and the mode is
     * applied only when that call returns a value.
     */
    private fun onModeObserved(): Observer<Event<TemperatureACPortal>> {
        return Observer {
            it.getContentIfNotHandled()?.let { mode ->
                viewModel.setTempACMode(mode)
            }
        }
    }

    private fun onFanSpeedObserved(): Observer<Event<FanSpeedACPortal>> {
        return Observer {
            it.getContentIfNotHandled()?.let { fanSpeed ->
                viewModel.setAcFanSpeed(fanSpeed)
            }
        }
    }

    /**
     * Matches the stored string against each enum's toString(), and strings that do not match
     * leave the mode unchanged. Restoring Fan mode also clears both auto-mode flags.
     */
    private fun setModeInExperience(modeVal: Any?) {
        when (modeVal) {
            TemperatureACPortal.Fan.toString() -> {
                viewModel.tempACMode.set(TemperatureACPortal.Fan)
                viewModel.autoModeDisabled.set(false)
                viewModel.autoModeEnabled.set(false)
            }
            TemperatureACPortal.Dry.toString() -> {
                viewModel.tempACMode.set(TemperatureACPortal.Dry)
            }
            TemperatureACPortal.Cool.toString() -> {
                viewModel.tempACMode.set(TemperatureACPortal.Cool)
            }
            TemperatureACPortal.Eco.toString() -> {
                viewModel.tempACMode.set(TemperatureACPortal.Eco)
            }
        }
    }

    /**
     * Restoring the Auto fan speed also sets autoModeEnabled, while the other speeds change only
     * ACFanMode.
     */
    private fun setFanSpeedInExperience(fanSpeedVal: Any?) {
        when (fanSpeedVal) {
            FanSpeedACPortal.Low.toString() -> {
                viewModel.ACFanMode.set(FanSpeedACPortal.Low)
            }
            FanSpeedACPortal.Med.toString() -> {
                viewModel.ACFanMode.set(FanSpeedACPortal.Med)
            }
            FanSpeedACPortal.High.toString() -> {
                viewModel.ACFanMode.set(FanSpeedACPortal.High)
            }
            FanSpeedACPortal.Auto.toString() -> {
                viewModel.ACFanMode.set(FanSpeedACPortal.Auto)
                viewModel.autoModeEnabled.set(true)
            }
        }
    }

    /**
     * Only a SUCCESS result is acted on, and any other status is ignored. A success updates the
     * view model's temperature, the process-wide Constants.USER_SELECTED_TEMP_UNIT and the seek
     * bar range, in that order.
     */
    private fun onRequestTempUnitObserved(): Observer<Event<Resource<AylaDatum>>> {
        return Observer {
            it.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        viewModel.setTempWithUnit(
                            result.data!!.value, args.isEditing, tempDataAvailable
                        )
                        Constants.USER_SELECTED_TEMP_UNIT = result.data!!.value
                        setSeekBarDefaultValues(result.data!!.value)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The range is 16–30 for "C" and 61–86 for "F", and any other unit leaves the range as it was.
     * SeekBar.setMin exists only from API 26, so on older versions just the maximum changes and
     * the minimum stays at its default.
     */
    private fun setSeekBarDefaultValues(unit: String) {
        when (unit) {
            "C" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    binding().sbTemp.min = 16
                }
                binding().sbTemp.max = 30
            }
            "F" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    binding().sbTemp.min = 61
                }
                binding().sbTemp.max = 86
            }
        }
    }

    /**
     * Logs the screen name as a session event every time the screen resumes, not only when it is
     * first created.
     */
    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(AC_EXPERIENCE_ACTION_SCREEN_NAME)
    }

    companion object {
        const val AC_EXPERIENCE_ACTION_SCREEN_NAME = "AC Experience Action"
    }
}
