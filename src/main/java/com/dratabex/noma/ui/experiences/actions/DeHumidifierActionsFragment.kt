/*
 * Lets the user set what a dehumidifier does at the start and end of an experience: power, and
 * optionally mode, humidity and fan speed, for a single device or a device group. On view creation
 * it seeds the power state, restores saved properties when editing, and routes mode and fan-speed
 * component events into the fragment-scoped view model. On the save event it builds a start
 * property list and an end property list. It hands them to the activity-scoped
 * ExperienceSharedViewModel according to whether the target is a trigger device, a plain device or
 * a group, then clears the selection and navigates to the experience creation screen. Before save,
 * the shared view model must hold either selectedDevice or selectedGroup.
 */
package com.dratabex.noma.ui.experiences.actions

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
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
import com.dratabex.noma.databinding.FragmentExperienceDehumidifierActionsBinding
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.util.FanSpeedACPortal
import com.dratabex.noma.ui.device.util.TemperatureACPortal
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierFanSpeedEnum
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierModeEnum
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceProperties
import com.dratabex.noma.ui.experiences.trigger.listener.EndDeviceBehavior
import com.dratabex.noma.util.toBoolean
import com.dratabex.noma.util.toInt
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SuperBaseFragment::class)
class DeHumidifierActionsFragment :
    Hilt_DeHumidifierActionsFragment<FragmentExperienceDehumidifierActionsBinding>(
    R.layout.fragment_experience_dehumidifier_actions, BR.viewModel /* binding variable id */) {

    companion object {
        var EXPERIENCES_DEHUMID_TYPE = "dehumidifier_control"
        /**
         * Screen name sent to session analytics from onResume each time this screen resumes.
         */
        var DEHUMIDIFIER_EXPERIENCE_SCREEN_NAME = "DeHumidifier Experience Action"
    }
    /**
     * Devices of the selected or observed group, scanned by checkingForDevices to set the
     * window/portable flags.
     */
    private var devices: Array<AylaCollectionDevice>? = null
    /**
     * Set to true when edited data contains a target_temp; passed to setTempWithUnit so the view
     * model knows a saved temperature already exists.
     */
    var tempDataAvailable = false

    override val viewModel: ExperienceActionsViewModel by viewModels()
    private val args: ACActionsFragmentArgs by navArgs()
    /**
     * Activity-scoped, so the experience being built survives navigation back to the create
     * screen; the fragment-scoped viewModel only lives as long as this screen.
     */
    private val sharedViewModel: ExperienceSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.isDeviceAsTrigger.set(args.isDeviceAsTrigger)
        viewModel.deviceName.set(args.deviceName)
        // fromWhichExperienceActionCard true means the end-of-experience action is being
        // configured, where the default is off; for the start action the default is on. The elvis
        // keeps a value already present, so a recreated view is not reset; for example, a first
        // open for the start action turns null into true and acState into true.
        if (sharedViewModel.fromWhichExperienceActionCard) {
            viewModel.endPowerState.value = viewModel.endPowerState.value ?: false
            viewModel.acState.set(viewModel.endPowerState.value!!)
        }else{
            viewModel.startPowerState.value = viewModel.startPowerState.value ?: true
            viewModel.acState.set(viewModel.startPowerState.value!!)
        }
        // Runs after the defaults so that saved power values in edit mode overwrite them.
        if (sharedViewModel.fromWhichExperienceActionCard) {
            setEditDataForEndTrigger(args.id, sharedViewModel.endDevices)
        } else {
            setEditData(args.id, sharedViewModel.devices)
        }
        binding().dehumidifierModeComponent.mode.observe(viewLifecycleOwner, onModeChanged())
        binding().dehumidifierFanSpeedComponent.fanspeed.observe(viewLifecycleOwner, onFanSpeedChanged())
        // Only a true value acts: it forces the mode component back to Normal, and false is
        // ignored.
        viewModel.deHumidHumidityToggleCheck.observe(viewLifecycleOwner, enableMode())

        // A group selection and a device selection each decide the window-AC flag in their own
        // way.
        if (sharedViewModel.selectedGroup != null){
            isPresentWindowAcAndPortableAC()
        }

        if (sharedViewModel.selectedDevice != null){
            checkForAcType()
        }

    }

    private fun enableMode(): Observer<Boolean> {
        return Observer {
            if(it){
                binding().dehumidifierModeComponent.changeButtonStatus(DehumidifierModeEnum.Normal)
            }
        }
    }

    private fun isPresentWindowAcAndPortableAC() {
        devices = sharedViewModel.selectedGroup?.collection?.devices
        checkingForDevices(devices)
    }

    /**
     * For each device, a portable model clears isWindowACPresent, and any other model clears mixed
     * and sets windowAC. The flags are only moved in one direction here, so a single non-portable
     * device is enough to set windowAC; for example, [portable, window] ends with
     * isWindowACPresent false, mixed false and windowAC true. A null array changes nothing.
     */
    private fun checkingForDevices(devices: Array<AylaCollectionDevice>?) {
        devices?.let {
            for (device in it) {
                if (UtilMethods.isPAC(device.oemModel)){
                    viewModel.isWindowACPresent.value = false
                }else{
                    viewModel.mixed.value = false
                    viewModel.windowAC.set(true)
                }
            }
        }
    }

    private fun checkForAcType(){
        val device = sharedViewModel.selectedDevice?.oemModel
        // oemModel is nullable, and toString on null yields the text "null", which is what isPAC
        // then receives.
        if (UtilMethods.isPAC(device.toString())){
            viewModel.windowAC.set(false)
        }else{
            viewModel.windowAC.set(true)
        }
    }

    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        // SAVE_EVENT saves. CHECK_STATE_EVENT carries the new power as a Boolean, and any other
        // payload type throws ClassCastException on the cast.
        when (event.eventId) {
            // save
            ExperienceActionsViewModel.SAVE_EVENT -> performSave()
            // power toggled
            ExperienceActionsViewModel.CHECK_STATE_EVENT -> {
                // The payload must be a Boolean; any other type throws ClassCastException.
                val power = event.payload as Boolean
                // The LiveData matching the card being edited is assigned only when it differs, so
                // its observers are not notified again with the same value; acState is updated in
                // either case.
                if (sharedViewModel.fromWhichExperienceActionCard) {
                    if (viewModel.endPowerState.value != power) {
                        viewModel.endPowerState.value = power
                    }
                } else if (viewModel.startPowerState.value != power) {
                    viewModel.startPowerState.value = power
                }
                viewModel.acState.set(power)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.devicesAndRooms.observe(viewLifecycleOwner, onDevicesAndRoomsObserver())
    }

    /**
     * Builds the start properties from the current toggles and the end properties from the end
     * power alone, then files them under the device or the group.
     */
    private fun performSave() {
        // The start power state supplies the ExperienceUi flag used for both the start and the end
        // entries.
        val powerStateEnabled = viewModel.startPowerState.value!!

        val triggerProperties = ExperienceUi(powerStateEnabled)

        val device = sharedViewModel.selectedDevice?.oem
        val properties: MutableList<AylaCollectionProperty<Any>> = mutableListOf()

        properties.add(
            AylaCollectionProperty<Any>().apply {
                propertyName = "power"
                // Power goes first and is always present; the Boolean is converted to an integer
                // to match the "integer" base type.
                propertyValue = viewModel.startPowerState.value?.toInt()
                baseType = "integer"
            }
        )

        // Mode, humidity and fan speed are only recorded when the start power is on, and each one
        // is gated by its own toggle.
        if (viewModel.startPowerState.value!!) {
            if((viewModel.deHumidModeToggleOnOff.get())){
                properties.add(
                    AylaCollectionProperty<Any>().apply {
                        propertyName = "mode"
                        propertyValue = viewModel.dehumidifierModeEnum.get().toString()
                        baseType = "string"
                    }
                )
            }
            if (viewModel.deHumidHumidityToggleOnOff.get()){ // Humidity Value
                properties.add(
                    AylaCollectionProperty<Any>().apply {
                        propertyName = "humidity"
                        propertyValue = viewModel.dehumidHumidity.get()
                        baseType = "integer"
                    }
                )
            }
            if (viewModel.deHumidFanSpeedToggleOnOff.get()){
                // With the auto toggle on, fan_speed is saved as Smart whatever enum is selected;
                // otherwise the selected enum name is saved.
                if (viewModel.deHumidFanSpeedAutoToggleOnOff.get()){
                    properties.add(
                        AylaCollectionProperty<Any>().apply {
                            propertyName = "fan_speed"
                            propertyValue = DehumidifierFanSpeedEnum.Smart.toString()
                            baseType = "string"
                        }
                    )
                }else {
                    properties.add(
                        AylaCollectionProperty<Any>().apply {
                            propertyName = "fan_speed"
                            propertyValue = viewModel.dehumidifierFanSpeedEnum.get().toString()
                            baseType = "string"
                        }
                    )
                }
            }
        }

        // The end action only carries power.
        val endDeviceProperties: MutableList<AylaCollectionProperty<Any>> = mutableListOf()
        endDeviceProperties.add(
            AylaCollectionProperty<Any>().apply {
                propertyName = "power"
                propertyValue = viewModel.endPowerState.value?.toInt()
                baseType = "integer"
            }
        )
        // The device path wins over the group path and returns early, so at most one of them is
        // saved per call.
        if (sharedViewModel.selectedDevice != null && sharedViewModel.selectedDevice?.oemModel != null) {
            // For a device used as a trigger, fromWhichExperienceCard chooses between the
            // end-trigger and start-trigger slot. The matching holder is then replaced with a
            // fresh DeviceProperties.
            if(args.isDeviceAsTrigger){
                if(sharedViewModel.fromWhichExperienceCard) {
                    sharedViewModel.addDeviceAsEndTrigger(
                        ExperienceDevice(
                            device = sharedViewModel.selectedDevice,
                            ui = triggerProperties,
                            properties = endDeviceProperties
                        )
                    )
                    sharedViewModel.deviceEndTrigger = DeviceProperties()
                }else {
                    sharedViewModel.addDeviceAsTrigger(
                        ExperienceDevice(
                            device = sharedViewModel.selectedDevice,
                            ui = triggerProperties,
                            properties = properties
                        )
                    )
                    sharedViewModel.deviceTrigger = DeviceProperties()
                }
            }else {
                // A device used as an action is stored together with its end counterpart, both
                // pointing at the same selected device.
                sharedViewModel.addOrCreateDevicesWithEndDevices(
                    device = ExperienceDevice(
                        device = sharedViewModel.selectedDevice,
                        ui = triggerProperties,
                        properties = properties
                    ),
                    endDevice = ExperienceDevice(
                        device = sharedViewModel.selectedDevice,
                        ui = triggerProperties,
                        properties = endDeviceProperties
                   )
                )

                // An empty editId means a new entry, so the device serial is recorded in idList;
                // when editing, the id is not added a second time.
                if (sharedViewModel.editId.isNullOrEmpty()){
                    sharedViewModel.idList.add(sharedViewModel.selectedDevice?.dsn)
                }
            }
            // Clearing the selection keeps the next configuration screen from reusing this device.
            sharedViewModel.selectedDevice = null
            val action = DeHumidifierActionsFragmentDirections.actionDeHumidifierActionsFragmentToCreateExperienceFragment(true)
            findNavController().navigateSafe(action)
            return
        }

        // Group path, reached only when no device with an oemModel is selected; it pairs start and
        // end entries just like the device path, keyed by group id.
        if (sharedViewModel.selectedGroup != null) {
            sharedViewModel.addOrCreateDevicesWithEndDevices(
                device = ExperienceDevice(
                    group = sharedViewModel.selectedGroup,
                    ui = triggerProperties,
                    properties = properties
                ),
                endDevice = ExperienceDevice(
                    group = sharedViewModel.selectedGroup,
                    ui = triggerProperties,
                    properties = endDeviceProperties
                )
            )

            if (sharedViewModel.editId.isNullOrEmpty()){
                sharedViewModel.idList.add(sharedViewModel.selectedGroup?.id)
            }
            sharedViewModel.selectedGroup = null
        }

        // Reached after the group path, or when neither a device nor a group is selected, in which
        // case nothing is saved before navigating.
        val action = DeHumidifierActionsFragmentDirections.actionDeHumidifierActionsFragmentToCreateExperienceFragment(true)
        findNavController().navigateSafe(action)

    }

    /**
     * Only acts when editing with an id. The devices value must be an EndDeviceBehavior or the
     * cast throws, and a missing id leaves the state unchanged. Only the power property is read; a
     * value that is not an Int yields null and leaves acState as it was.
     */
    private fun setEditDataForEndTrigger(id: String?, devices: TriggerType?) {
        if (args.isEditing && id != null) {
            val device = (devices as EndDeviceBehavior).endDevices.find { experienceDevice -> experienceDevice.id == id }

            device?.properties?.forEach {
                when (it.propertyName) {
                    "power" -> {
                        viewModel.endPowerState.value = (it.propertyValue as? Int)?.toBoolean()
                        viewModel.endPowerState.value?.let { powerState -> viewModel.acState.set(powerState) }
                    }
                    "power" -> {
                        viewModel.endPowerState.value = (it.propertyValue as? Int)?.toBoolean()
                        viewModel.endPowerState.value?.let { powerState -> viewModel.acState.set(powerState) }
                        viewModel.setUpForStateOnOff((it.propertyValue as Int).toBoolean())
                    }
                }

            }
        }
    }

    /**
     * Restores a saved start action by mapping each property name to its view-model value and
     * enabling its toggle; unknown names are ignored. Branches using a hard cast with as Int throw
     * if the stored value is not an Int.
     */
    private fun setEditData(id: String?, devices: TriggerType?) {
        if (args.isEditing && id != null) {

            val device = (devices as DeviceBehavior).devices.find { experienceDevice -> experienceDevice.id == id }

            device?.properties?.forEach {
                when (it.propertyName) {
                    "night_mode" -> {
                        viewModel.ledLightStatus.set(it.propertyValue as Int)
                        viewModel.ledLightEnabled.set(true)
                    }

                    "power" -> {
                        // The state set-up runs first, then startPowerState and acState are set
                        // from the same value; for example, a stored 1 gives true.
                        viewModel.setUpForStateOnOff((it.propertyValue as Int).toBoolean())
                        viewModel.startPowerState.value = (it.propertyValue as? Int)?.toBoolean()
                        viewModel.startPowerState.value?.let { powerState -> viewModel.acState.set(powerState) }
                    }
                    "fan_speed" -> {
                        val propValue = it.propertyValue.toString()
                        try {
                            // valueOf throws on a name with no matching enum entry; the catch
                            // leaves the previous fan speed, while the toggles below are still
                            // switched on.
                            viewModel.dehumidifierFanSpeedEnum.set(DehumidifierFanSpeedEnum.valueOf(propValue))
                        }catch (e:Exception){
                            Log.i("TAG", "setEditData: ")
                        }
                        viewModel.deHumidFanSpeedToggleOnOff.set(true)
                        viewModel.deHumidFanSpeedToggleOnOffEnabled.set(true)
                    }
                    "target_temp" -> {
                        viewModel.tempValue.set(it.propertyValue.toString())
                        viewModel.setTemperatureEnabled.set(true)
                        tempDataAvailable = true
                    }
                    "temp_unit" -> {
                        viewModel.tempUnit.set(it.propertyValue.toString())
                    }
                    "swing" -> {
                        viewModel.swingState.set((it.propertyValue as Int).toBoolean())
                        viewModel.swingEnabled.set(true)
                    }
                    "dimmer" -> {
                        viewModel.unitLightsState.set((it.propertyValue as Int).toBoolean())
                        viewModel.unitLightsEnabled.set(true)
                    }
                    "mode" -> {
                        val propValue = it.propertyValue.toString()
                        try{
                            // Both updates sit inside the try, so an unknown mode name leaves both
                            // the component and the view model untouched, but the mode toggle is
                            // still enabled.
                            binding().dehumidifierModeComponent.changeButtonStatus(DehumidifierModeEnum.valueOf(propValue))
                            viewModel.setDeHumidModeData(DehumidifierModeEnum.valueOf(propValue))
                        } catch (e:Exception){
                            Log.i("TAG", "setEditData: ")
                        }
                        viewModel.deHumidModeToggleOnOff.set(true)
                        viewModel.deHumidModeToggleOnOffEnabled.set(true)
                    }
                    "humidity" -> {
                        viewModel.dehumidHumidity.set(it.propertyValue as Int)
                        viewModel.deHumidHumidityToggleOnOff.set(true)
                        viewModel.deHumidHumidityToggleOnOffEnabled.set(true)
                    }
                    "mist_setting" -> {
                        viewModel.mistTempStatus.set(it.propertyValue as Int)
                        viewModel.mistTempEnabled.set(true)
                    }
                    "vapour_setting"-> {
                        viewModel.mistOutputStatus.set(it.propertyValue as Int)
                        viewModel.mistOutputEnabled.set(true)
                    }
                }
            }
        }
    }

    /**
     * For the group whose id equals args.id, shows its room name and rescans its devices. If no
     * group matches, roomName becomes null and devices becomes null, so the scan does nothing.
     */
    private fun onDevicesAndRoomsObserver(): Observer<Resource<List<GroupDevice>>> {
        return Observer {
            it.data?.let { devicesAndRoomsList ->
                viewModel.roomName.set(devicesAndRoomsList.find { groupDevice -> groupDevice.id == args.id }?.room?.name)
                devices = devicesAndRoomsList.find { groupDevice -> groupDevice.id == args.id }?.collection?.devices
                checkingForDevices(devices)
            }
        }
    }

    /**
     * getContentIfNotHandled hands out the event content only once, so a redelivered event does
     * not apply the AC mode again.
     */
    private fun onModeObserved(): Observer<Event<TemperatureACPortal>> {
        return Observer {
            it.getContentIfNotHandled()?.apply {
                viewModel.setTempACMode(this)
            }
        }
    }

    private fun onFanSpeedObserved(): Observer<Event<FanSpeedACPortal>> {
        return Observer {
            it.getContentIfNotHandled()?.apply {
                viewModel.setAcFanSpeed(this)
            }
        }
    }

    /**
     * Matches the stored value against the enum names. Fan also clears both auto-mode flags; a
     * value matching none of the names leaves tempACMode unchanged.
     */
    private fun setModeInExperience(modeVal: Any?) {
        when {
            modeVal == TemperatureACPortal.Fan.toString() -> {
                viewModel.tempACMode.set(TemperatureACPortal.Fan)
                viewModel.autoModeDisabled.set(false)
                viewModel.autoModeEnabled.set(false)
            }

            modeVal == TemperatureACPortal.Dry.toString() -> {
                viewModel.tempACMode.set(
                    TemperatureACPortal.Dry
                )
            }
            modeVal == TemperatureACPortal.Cool.toString() -> {
                viewModel.tempACMode.set(
                    TemperatureACPortal.Cool
                )
            }

            modeVal == TemperatureACPortal.Eco.toString() -> {
                viewModel.tempACMode.set(
                    TemperatureACPortal.Eco
                )
            }
        }
    }

    /**
     * Same name matching for the AC fan speed; only Auto also sets autoModeEnabled, and other
     * values leave it as it was.
     */
    private fun setFanSpeedInExperience(modeVal: Any?) {
        when {
            modeVal == FanSpeedACPortal.Low.toString() -> viewModel.ACFanMode.set(
                FanSpeedACPortal.Low
            )
            modeVal == FanSpeedACPortal.Med.toString() -> viewModel.ACFanMode.set(
                FanSpeedACPortal.Med
            )
            modeVal == FanSpeedACPortal.High.toString() -> viewModel.ACFanMode.set(
                FanSpeedACPortal.High
            )
            modeVal == FanSpeedACPortal.Auto.toString() -> {
                viewModel.ACFanMode.set(FanSpeedACPortal.Auto)
                viewModel.autoModeEnabled.set(true)
            }
        }
    }

    /**
     * On success, passes the unit with the edit flags to setTempWithUnit and also stores it in the
     * global Constants.USER_SELECTED_TEMP_UNIT; all other statuses are ignored.
     */
    private fun onRequestTempUnitObserved(): Observer<Event<Resource<AylaDatum>>> {
        return Observer {
            it.getContentIfNotHandled()?.apply {
                when (status) {
                    Status.SUCCESS -> {
                        viewModel.setTempWithUnit(data!!.value, args.isEditing, tempDataAvailable)
                        Constants.USER_SELECTED_TEMP_UNIT = data!!.value
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Each mode chosen on the component is handed to the view model once per event.
     */
    private fun onModeChanged(): Observer<Event<DehumidifierModeEnum>> {
        return Observer {
            it.getContentIfNotHandled()?.apply {
                viewModel.setDeHumidModeData(this)
            }
        }
    }

    /**
     * Each fan speed chosen on the component is handed to the view model once per event; the Smart
     * override for auto is applied only at save time.
     */
    private fun onFanSpeedChanged(): Observer<Event<DehumidifierFanSpeedEnum>> {
        return Observer {
            it.getContentIfNotHandled()?.apply {
                viewModel.setDeHumidFanSpeedData(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(
            DEHUMIDIFIER_EXPERIENCE_SCREEN_NAME)
    }

}
