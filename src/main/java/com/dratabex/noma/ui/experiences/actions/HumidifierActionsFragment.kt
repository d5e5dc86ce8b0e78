/*
 * Drives the humidifier action screen of an experience. When the view is created it seeds the
 * power toggle from the view model's start or end power state, chosen by which action card opened
 * it in the activity-scoped shared view model; when editing, it then restores saved property
 * values from the shared trigger collections. Toggle and save requests arrive as events. Saving
 * turns the screen state into a start list and an end property list and hands them to the shared
 * view model as a device or group entry. It then clears that selection and navigates to the
 * create-experience screen.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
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
import com.dratabex.noma.databinding.FragmentExperienceHumidifierActionsBinding
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.util.FanSpeedACPortal
import com.dratabex.noma.ui.device.util.TemperatureACPortal
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceProperties
import com.dratabex.noma.ui.experiences.trigger.listener.EndDeviceBehavior
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.toBoolean
import com.dratabex.noma.util.toInt
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_HumidifierActionsFragment from the given base class, so this class extends
 * that generated type and passes it the layout and the data-binding variable id.
 */
@AndroidEntryPoint(SuperBaseFragment::class)
class HumidifierActionsFragment :
    Hilt_HumidifierActionsFragment<FragmentExperienceHumidifierActionsBinding>(
        R.layout.fragment_experience_humidifier_actions, BR.viewModel
    ) {

    companion object {
        var EXPERIENCES_HUMID_TYPE = "humidifier_control"
        /**
         * Sent as the screen name to the analytics session tracker each time the fragment resumes.
         */
        var HUMIDIFIER_EXPERIENCE_SCREEN_NAME = "Humidifier Experience Action"
    }

    /**
     * Collection devices of the selected group, or of the group matched by args.id once devices
     * and rooms load; checkingForDevices derives the AC-type flags from this array.
     */
    private var devices: Array<AylaCollectionDevice>? = null
    /**
     * Becomes true only when an edited entry contains target_temp, and is passed to
     * setTempWithUnit so the view model knows a saved temperature already exists.
     */
    var tempDataAvailable = false
    override val viewModel: ExperienceActionsViewModel by viewModels()
    /**
     * Supplies id, deviceName, isDeviceAsTrigger and isEditing, which decide how the screen is
     * filled and where a save is stored.
     */
    private val args: ACActionsFragmentArgs by navArgs()
    /**
     * Scoped to the activity so the selected device or group, the edit id and the collected
     * triggers survive navigation between the experience screens.
     */
    private val sharedViewModel: ExperienceSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        viewModel.isDeviceAsTrigger.set(args.isDeviceAsTrigger)
        viewModel.deviceName.set(args.deviceName)


        // True means the end action is being set. A missing state defaults to off for the end
        // action and on for the start action, so the following !! always has a value.
        if (sharedViewModel.fromWhichExperienceActionCard) {
            viewModel.endPowerState.value = viewModel.endPowerState.value ?: false
            viewModel.acState.set(viewModel.endPowerState.value!!)
        } else {
            viewModel.startPowerState.value = viewModel.startPowerState.value ?: true
            viewModel.acState.set(viewModel.startPowerState.value!!)
        }

        // Runs after the defaults so that saved values from an edited entry overwrite them.
        if (sharedViewModel.fromWhichExperienceActionCard) {
            setEditDataForEndTrigger(args.id, sharedViewModel.endDevices)
        } else {
            setEditData(args.id, sharedViewModel.devices)

        }

        // A group selection inspects every device in the group, and a single-device selection
        // checks only that device; if both are set, both run and the device check writes windowAC
        // last.
        if (sharedViewModel.selectedGroup != null) isPresentWindowAcAndPortableAC()

        if (sharedViewModel.selectedDevice != null) checkForAcType()

    }

    private fun isPresentWindowAcAndPortableAC() {
        devices = sharedViewModel.selectedGroup?.collection?.devices
        checkingForDevices(devices)
    }

    /**
     * Each device updates the flags without resetting earlier ones. A PAC model clears
     * isWindowACPresent, and any other model clears mixed and sets windowAC. For example, one PAC
     * and one other model leave isWindowACPresent false and windowAC true. A null or empty array
     * changes nothing.
     */
    private fun checkingForDevices(devices: Array<AylaCollectionDevice>?) {
        devices?.forEach { device ->
            if (UtilMethods.isPAC(device.oemModel.toString())) {
                viewModel.isWindowACPresent.value = false
            } else {
                viewModel.mixed.value = false
                viewModel.windowAC.set(true)
            }
        }
    }


    /**
     * If selectedDevice or its oemModel is null, Kotlin's toString yields the text "null", and
     * that text is what isPAC receives.
     */
    private fun checkForAcType() {
        val oemModel = sharedViewModel.selectedDevice?.oemModel.toString()
        if (UtilMethods.isPAC(oemModel)) {
            viewModel.windowAC.set(false)
        } else {
            viewModel.windowAC.set(true)
        }
    }

    /**
     * The base class handles the event first; this override then reacts only to the save and
     * power-toggle ids.
     */
    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {
            // save the selected actions
            ExperienceActionsViewModel.SAVE_EVENT -> {
                performSave()
            }
            // power state toggled
            ExperienceActionsViewModel.CHECK_STATE_EVENT -> {
                // CHECK_STATE_EVENT must carry a Boolean payload, or this cast throws.
                val state = event.payload as Boolean
                // The LiveData is written only when the value differs, so its observers are not
                // re-notified for an unchanged state, while acState always follows the toggle.
                if (sharedViewModel.fromWhichExperienceActionCard) {
                    if (viewModel.endPowerState.value != state) {
                        viewModel.endPowerState.value = state
                    }
                } else {
                    if (viewModel.startPowerState.value != state) {
                        viewModel.startPowerState.value = state
                    }
                }
                viewModel.acState.set(state)
            }
        }
    }

    /**
     * Relies on startPowerState being non-null, which onViewCreated guarantees only on the
     * start-card path; the UI summary always carries the start power state, even for end entries.
     */
    private fun performSave() {
        val ui = ExperienceUi(viewModel.startPowerState.value!!)
        val oem = sharedViewModel.selectedDevice?.oem
        val propertiesList = mutableListOf<AylaCollectionProperty<*>>()
        propertiesList.add(
            AylaCollectionProperty<Any>().apply {
                this.propertyName = "power_switch"
                this.propertyValue = viewModel.startPowerState.value?.toInt()
                this.baseType = "integer"
            }
        )

        // Optional settings are added only while the power toggle is on and each setting's enabled
        // flag is set. For example, power on with only mist enabled gives power_switch plus
        // mist_setting, and power off gives power_switch alone.
        if (viewModel.acState.get()) {
            if (viewModel.mistTempEnabled.get()) {
                propertiesList.add(
                    AylaCollectionProperty<Any>().apply {
                        this.propertyName = "mist_setting"
                        this.propertyValue = viewModel.mistTempStatus.get()
                        this.baseType = "integer"
                    }
                )
            }
            if (viewModel.mistOutputEnabled.get()) {
                propertiesList.add(
                    AylaCollectionProperty<Any>().apply {
                        this.propertyName = "vapour_setting"
                        this.propertyValue = viewModel.mistOutputStatus.get()
                        this.baseType = "integer"
                    }
                )
            }
            if (viewModel.ledLightEnabled.get()) {
                propertiesList.add(
                    AylaCollectionProperty<Any>().apply {
                        this.propertyName = "night_mode"
                        this.propertyValue = viewModel.ledLightStatus.get()
                        this.baseType = "integer"
                    }
                )
            }
        }

        // The end action carries only the end power state; no mist, vapour or night-mode settings
        // are stored for it.
        val endPropertiesList = mutableListOf<AylaCollectionProperty<*>>()
        endPropertiesList.add(
            AylaCollectionProperty<Any>().apply {
                this.propertyName = "power_switch"
                this.propertyValue = viewModel.endPowerState.value?.toInt()
                this.baseType = "integer"
            }
        )

        sharedViewModel.run {
            // The single-device path runs only when the selected device has a model; otherwise
            // control falls through to the group path below.
            if (sharedViewModel.selectedDevice?.oemModel != null) {
                if (args.isDeviceAsTrigger) {
                    // fromWhichExperienceCard picks the end trigger over the start trigger. After
                    // adding, the matching trigger holder is replaced with a fresh
                    // DeviceProperties.
                    if (fromWhichExperienceCard) {
                        addDeviceAsEndTrigger(
                            ExperienceDevice(
                                device = sharedViewModel.selectedDevice,
                                ui = ui,
                                properties = endPropertiesList
                            )
                        )
                        deviceEndTrigger = DeviceProperties()

                    } else {
                        addDeviceAsTrigger(
                            ExperienceDevice(
                                device = sharedViewModel.selectedDevice,
                                ui = ui,
                                properties = propertiesList
                            )
                        )
                        deviceTrigger = DeviceProperties()
                    }

                } else {
                    // As an action, the device is stored as a start/end pair sharing one UI
                    // summary.
                    addOrCreateDevicesWithEndDevices(
                        ExperienceDevice(
                            device = sharedViewModel.selectedDevice,
                            ui = ui,
                            properties = propertiesList
                        ), ExperienceDevice(
                            device = sharedViewModel.selectedDevice,
                            ui = ui,
                            properties = endPropertiesList
                        )
                    )

                    // Only a new experience (no edit id) records the device's dsn in idList; an
                    // edit keeps the existing list unchanged.
                    if (sharedViewModel.editId.isNullOrEmpty())
                        idList.add(sharedViewModel.selectedDevice?.dsn)
                }

                // The selection is cleared before navigating, and the return stops the group path
                // and the second navigation from also running.
                sharedViewModel.selectedDevice = null

                val action =
                    HumidifierActionsFragmentDirections.actionHumidifierActionsFragmentToCreateExperienceFragment(
                        true
                    )
                findNavController().navigateSafe(action)
                return
            }
        }

        // Reached only when no device with a model was selected; a selected group is stored as a
        // start/end pair the same way.
        sharedViewModel.run {
            if (sharedViewModel.selectedGroup != null) {
                addOrCreateDevicesWithEndDevices(
                    ExperienceDevice(
                        properties = propertiesList,
                        group = sharedViewModel.selectedGroup,
                        ui = ui
                    ), ExperienceDevice(
                        properties = endPropertiesList,
                        group = sharedViewModel.selectedGroup,
                        ui = ui
                    )
                )

                // As with devices, the group id is recorded only for a new experience.
                if (sharedViewModel.editId.isNullOrEmpty())
                    idList.add(sharedViewModel.selectedGroup?.id)

                sharedViewModel.selectedGroup = null
            }
        }


        // Runs even when neither a device nor a group was selected, so the screen always leaves
        // after a save.
        val action =
            HumidifierActionsFragmentDirections.actionHumidifierActionsFragmentToCreateExperienceFragment(
                true
            )
        findNavController().navigateSafe(action)
    }

    /**
     * Acts only when editing with a non-null id. devices must be an EndDeviceBehavior or the cast
     * throws. The entry with the matching id is searched, and an unknown id restores nothing. Both
     * "power" and "power_switch" restore the end power and toggle. A non-Int value leaves the
     * power null, but the "power_switch" branch also requires an Int for setUpForStateOnOff.
     */
    private fun setEditDataForEndTrigger(id: String?, devices: TriggerType?) {
        if (args.isEditing) {
            viewModel.apply {
                if (id != null) {
                    (devices as EndDeviceBehavior).endDevices.find { it.id == id }
                        ?.let { device ->
                            device.properties?.forEach {
                                when (it.propertyName) {
                                    "power" -> {
                                        endPowerState.value = (it.propertyValue as? Int)?.toBoolean()
                                        endPowerState.value?.let { powerState ->
                                            acState.set(
                                                powerState
                                            )
                                        }
                                    }
                                    "power_switch" -> {
                                        endPowerState.value = (it.propertyValue as? Int)?.toBoolean()
                                        endPowerState.value?.let { powerState ->
                                            acState.set(
                                                powerState
                                            )
                                        }
                                        setUpForStateOnOff((it.propertyValue as Int).toBoolean())
                                    }
                                }
                            }
                        }
                }
            }

        }
    }

    /**
     * Maps each stored property name of the matching start entry onto its view-model field and,
     * for optional settings, its enabled flag. Names not listed here are ignored. The
     * mist_setting, vapour_setting, night_mode, dimmer and swing values must be Int, or the casts
     * throw. For example, a saved list of power_switch 1 and mist_setting 2 turns the toggle on
     * and enables mist at 2.
     */
    private fun setEditData(id: String?, devices: TriggerType?) {
        if (args.isEditing) {
            viewModel.apply {
                if (id != null) {
                    (devices as DeviceBehavior).devices.find { it.id == id }
                        ?.let { device ->
                            device.properties?.forEach {
                                when (it.propertyName) {
                                    "temp_unit" -> {
                                        tempUnit.set(it.propertyValue.toString())
                                    }
                                    "target_temp" -> {
                                        tempValue.set(it.propertyValue.toString())
                                        setTemperatureEnabled.set(true)
                                        tempDataAvailable = true

                                    }
                                    "mode" -> {
                                        setModeInExperience(it.propertyValue)
                                        modeEnabled.set(true)
                                    }
                                    "fan_speed" -> {
                                        setFanSpeedInExperience(it.propertyValue)
                                        fanSpeedEnabled.set(true)
                                    }
                                    "power" -> {
                                        startPowerState.value =
                                            (it.propertyValue as? Int)?.toBoolean()
                                        startPowerState.value?.let { powerState ->
                                            acState.set(
                                                powerState
                                            )
                                        }
                                        setUpForStateOnOff((it.propertyValue as Int).toBoolean())
                                    }
                                    "dimmer" -> {
                                        unitLightsState.set((it.propertyValue as Int).toBoolean())
                                        unitLightsEnabled.set(true)
                                    }
                                    "swing" -> {
                                        swingState.set((it.propertyValue as Int).toBoolean())
                                        swingEnabled.set(true)
                                    }
                                    "power_switch" -> {
                                        startPowerState.value =
                                            (it.propertyValue as? Int)?.toBoolean()
                                        startPowerState.value?.let { powerState ->
                                            acState.set(
                                                powerState
                                            )
                                        }
                                        setUpForStateOnOff((it.propertyValue as Int).toBoolean())
                                    }
                                    "mist_setting" -> {
                                        mistTempStatus.set(it.propertyValue as Int)
                                        mistTempEnabled.set(true)
                                    }
                                    "vapour_setting" -> {
                                        mistOutputStatus.set(it.propertyValue as Int)
                                        mistOutputEnabled.set(true)
                                    }
                                    "night_mode" -> {
                                        ledLightStatus.set(it.propertyValue as Int)
                                        ledLightEnabled.set(true)
                                    }
                                }
                            }
                        }
                }
            }

        }
    }

    /**
     * Observing with viewLifecycleOwner ties the subscription to the view, so it ends when the
     * view is destroyed.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.devicesAndRooms.observe(viewLifecycleOwner, onDevicesAndRoomsObserver())
    }

    /**
     * Looks up the group whose id equals args.id to set the room name and device array, then
     * recomputes the AC-type flags. With no match, roomName becomes null and the device array
     * null, so no flags change.
     */
    private fun onDevicesAndRoomsObserver(): Observer<Resource<List<GroupDevice>>> {
        return Observer {
            it.data?.apply {
                viewModel.roomName.set(find { it.id == args.id }?.room?.name)
                this@HumidifierActionsFragment.devices =
                    find { it.id == args.id }?.collection?.devices

                this@HumidifierActionsFragment.checkingForDevices(this@HumidifierActionsFragment.devices)
            }
        }
    }

    /**
     * Null event content is skipped, so only a delivered mode reaches setTempACMode.
     */
    private fun onModeObserved(): Observer<Event<TemperatureACPortal>> {
        return Observer {
            val mode = it.contentIfNotHandled
            if (mode != null) {
                viewModel.setTempACMode(mode)
            }
        }
    }

    private fun onFanSpeedObserved(): Observer<Event<FanSpeedACPortal>> {
        return Observer {
            val mode = it.contentIfNotHandled
            if (mode != null) {
                viewModel.setAcFanSpeed(mode)
            }
        }
    }

    /**
     * Matches the stored value against each mode's toString form. Fan also clears both auto-mode
     * flags. A value matching no mode leaves the current mode unchanged.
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
     * Only Auto also sets autoModeEnabled; the other speeds leave that flag as it was.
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
     * On SUCCESS, the unit value goes to setTempWithUnit together with the edit flag and
     * tempDataAvailable, then is stored in the global Constants.USER_SELECTED_TEMP_UNIT for other
     * screens. Other statuses are ignored, and a success response must carry data for the !! to
     * hold.
     */
    private fun onRequestTempUnitObserved(): Observer<Event<Resource<AylaDatum>>> {
        return Observer {
            val response = it.contentIfNotHandled
            response?.let {
                when (response.status) {
                    Status.SUCCESS -> {
                        viewModel.setTempWithUnit(
                            response.data!!.value,
                            args.isEditing,
                            tempDataAvailable
                        )
                        Constants.USER_SELECTED_TEMP_UNIT = response.data!!.value
                    }
                    else -> {}
                }
            }
        }
    }
    /**
     * Logs a session event on every resume, so returning to this screen counts again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(HUMIDIFIER_EXPERIENCE_SCREEN_NAME)
    }
}
