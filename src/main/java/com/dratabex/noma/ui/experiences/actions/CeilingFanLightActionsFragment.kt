/*
 * Lets the user set up a ceiling fan light as an experience action or as a device trigger, then
 * hands the result to the activity-scoped ExperienceSharedViewModel. onViewCreated seeds the power
 * state, the AC type flags and the colour swatches from the navigation args and shared view
 * models. When editing, it then restores the saved properties into the view model and the adapter.
 * Clicks arrive through viewModel.itemClickEvent, and screen events arrive through
 * onEventTriggered. SAVE_EVENT builds the start and end property lists in performSave, registers
 * them, and navigates back to experience creation. Swatch clicks, TURN_ON_COLOR_EVENT and the edit
 * restore all write selectedColore and lightPropertyVal, which performSave later reads.
 */
package com.dratabex.noma.ui.experiences.actions

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.BulbTemperature
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentExperienceCelingFanLightActionsBinding
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceAdapter
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceProperties
import com.dratabex.noma.ui.experiences.trigger.listener.EndDeviceBehavior
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.colorToHexPadded
import com.dratabex.noma.util.toBoolean
import com.dratabex.noma.util.toInt
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SuperBaseFragment::class)
class CeilingFanLightActionsFragment :
    Hilt_CeilingFanLightActionsFragment<FragmentExperienceCelingFanLightActionsBinding>(
        R.layout.fragment_experience_celing_fan_light_actions,
        BR.viewModel
    ) {
    /**
     * Assigned only in setupColorTemp; setEditData calls adapter methods, so reading it before
     * setupColorTemp has run throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: TempBulbDeviceAdapter
    /**
     * Device array of the current group, filled either from selectedGroup or from the
     * devicesAndRooms observer and then scanned by checkingForDevices.
     */
    private var devices: Array<AylaCollectionDevice>? = null

    /**
     * The fragment-scoped view model holds this screen's toggles and progress; the two
     * activity-scoped ones carry the selected device or group in and the built ExperienceDevice
     * out.
     */
    override val viewModel: ExperienceActionsViewModel by viewModels()
    private val args: CeilingFanLightActionsFragmentArgs by navArgs()
    private val sharedViewModel: ExperienceSharedViewModel by activityViewModels()
    private val sharedViewModelDevice: DeviceDetailSharedViewModel by activityViewModels()

    /**
     * Backing list that setupTempColorList clears, refills and returns as the same instance;
     * setupColorTemp then copies its entries into temperatureColorList.
     */
    val tempColor: MutableList<BulbTemperature> = mutableListOf<BulbTemperature>()
    var temperatureColorList = mutableListOf<BulbTemperature>()
    /**
     * Stays -1 until a swatch is picked, a colour event arrives or edit data is restored;
     * performSave reads it only when colour temperature is enabled.
     */
    var selectedColore: Int? = -1
    /**
     * Swatch index written as light_color_index on save; starts at 1, matching the first swatch
     * that the adapter preselects.
     */
    var lightPropertyVal: Int? = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isDeviceAsTrigger.set(args.isDeviceAsTrigger)
        viewModel.deviceName.set(args.deviceName)
        // A true fromWhichExperienceActionCard means the end action is being edited, so power
        // defaults to off there and to on for the start action. The elvis keeps a value the view
        // model already holds, and the !! cannot fail because the value was just assigned.
        if (sharedViewModel.fromWhichExperienceActionCard) {
            viewModel.endPowerState.value = viewModel.endPowerState.value ?: false
            viewModel.state.set(viewModel.endPowerState.value!!)
        } else {
            viewModel.startPowerState.value = viewModel.startPowerState.value ?: true
            viewModel.state.set(viewModel.startPowerState.value!!)
        }

        // A selected group and a selected device each decide the window-AC flags in their own way;
        // when both are set, both checks run, and the device check runs last.
        if (sharedViewModel.selectedGroup != null) {
            isPresentWindowAcAndPortableAC()
        }
        if (sharedViewModel.selectedDevice != null)
            checkForAcType()
        // A key increment of 1 makes each arrow-key step move the bulb slider by exactly one unit.
        binding().sbTempBulbSwitch.setKeyProgressIncrement(1)
        binding().sbTempBulbSwitch.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Progress is stored only when both acState and the brightness toggle are on, so a
                // drag made while either is off is not kept.
                if (viewModel.acState.get())
                    if (viewModel.ceilingFanLightBrightnessToggleOnOff.get())
                        viewModel.ceilingFanLightSeekbarProgress.set(seekBar!!.progress)
            }
        })

        // Any exception thrown while applying the view model's fan speed bounds is only logged,
        // and the slider keeps the range set in its layout.
        try {
            binding().sbFanSpeed.setMin(viewModel.ceilingFanLightSpeedSeekbarMin)
            binding().sbFanSpeed.setMax(viewModel.ceilingFanLightSpeedSeekbarMax)
        } catch (ex: Exception) {
            Log.e("TAG", "onViewCreated: " + ex.message)
        }
        // Observing with viewLifecycleOwner ties the click stream to the view, so the observer is
        // removed when the view is destroyed.
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onItemClickListener())
        checkSubDevice()

        binding().sbTempBulbSwitch.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            // The released slider position becomes dimmerProgressObservable_ceiling_fan, which
            // performSave writes as light_rating when the dimmer is enabled.
            override fun onStopTrackingTouch(seekBar: SeekBar) =
                viewModel.dimmerProgressObservable_ceiling_fan.set(seekBar.progress)
        })

        // Must run before the edit restore below, because setEditData reads and updates the
        // adapter created here.
        setupColorTemp()
        // End-card edits read the end-device list and restore only light_control, while start
        // edits also restore brightness and colour.
        if (sharedViewModel.fromWhichExperienceActionCard) {
            setEditDataForEndTrigger(
                args.id, sharedViewModel.endDevices
            )
        } else {
            setEditData(args.id, sharedViewModel.devices)
        }


    }

    companion object {
        var EXPERIENCES_DEHUMID_TYPE="ceiling_fan_control"
        /**
         * Screen name reported to analytics on every onResume.
         */
        var DEHUMIDIFIER_EXPERIENCE_SCREEN_NAME = "Ceiling Fan Experience Action"
    }

    private fun onTempBulbClicked(): OnItemClickListener {
        // A null temperature leaves both temperature_color and lightPropertyVal unchanged, but the
        // mode and selectedColore are still updated. The local tempColor shadows the field of the
        // same name.
        return OnItemClickListener {
            val tempColor = it as BulbTemperature
            tempColor.temperature?.let { temperature ->
                viewModel.temperature_color.set(temperature)
                lightPropertyVal = temperature
            }
            viewModel.temperatureMode.set("white")
            selectedColore = tempColor.tempColorResId
        }
    }

    private fun setupColorTemp() {
        // The list is cleared before refilling, so repeated calls, such as after view recreation,
        // do not stack duplicate swatches.
        temperatureColorList.clear()
        temperatureColorList.addAll(setupTempColorList())
        adapter = TempBulbDeviceAdapter(onTempBulbClicked())
        adapter.setData(temperatureColorList)
        adapter.setFirstTempColorSelection()
        binding().rvTempColor.adapter = adapter
        val manager = FlexboxLayoutManager(requireContext())
        // A row with no wrapping keeps all five swatches on a single line.
        manager.setFlexDirection(FlexDirection.ROW)
        manager.setFlexWrap(FlexWrap.NOWRAP)
        binding().rvTempColor.setLayoutManager(manager)
    }

    /**
     * Five swatches with indexes 1 to 5 match the light_color_index values handled in setEditData.
     * The field is cleared first, so each call yields five entries. It
     * requires an attached context because of the !!.
     */
    fun setupTempColorList(): MutableList<BulbTemperature> {
        tempColor.clear()
        //Have 5 temp colors: yellow, white, blue1, blue2, blue3
        tempColor.add(
            BulbTemperature(
                context?.resources?.getColor(R.color.colorCFyellow)!!,
                "",
                1
            )
        )
        tempColor.add(
            BulbTemperature(
                context?.resources?.getColor(R.color.colorCFwhite)!!,
                "",
                2
            )
        )
        tempColor.add(
            BulbTemperature(
                context?.resources?.getColor(R.color.colorCFblue1)!!,
                "",
                3
            )
        )
        tempColor.add(
            BulbTemperature(
                context?.resources?.getColor(R.color.colorCFblue2)!!,
                "",
                4
            )
        )
        tempColor.add(
            BulbTemperature(
                context?.resources?.getColor(R.color.colorCFblue3)!!,
                "",
                5
            )
        )
        return tempColor
    }

    private fun checkSubDevice() {
        // Only logs; the sub-device flag changes no state on this screen.
        if (sharedViewModelDevice.subDeviceExist) {
            Log.d("YESSS", "SUBDEVICE")
        }
    }

    private fun onItemClickListener(): Observer<Event<Int>> {
        return Observer {
            // Only a non-null contentIfNotHandled is dispatched, and view ids other than the four
            // below are ignored.
            it.contentIfNotHandled?.let {
                when (it) {
                    R.id.img_dec_fan_speed -> {
                        decrementFanSpeed()
                    }
                    R.id.img_inc_fan_speed -> {
                        incrementFanSpeed()
                    }
                    R.id.tv_button_forward -> {
                        updateForward()
                    }
                    R.id.tv_button_reverse -> {
                        updateReverse()
                    }
                }
            }
        }
    }

    private fun updateForward() {
        // Forward and reverse are mutually exclusive: the chosen button is enabled, the other is
        // disabled, and true or false is stored as the direction.
        UtilMethods.enableButton(binding().tvButtonForward)
        UtilMethods.disableButton(binding().tvButtonReverse)
        viewModel.ceilingFanDirection.set(true)
    }

    private fun updateReverse() {
        UtilMethods.enableButton(binding().tvButtonReverse)
        UtilMethods.disableButton(binding().tvButtonForward)
        viewModel.ceilingFanDirection.set(false)
    }

    private fun incrementFanSpeed() {
        // Adds one to the current progress, for example 2 becomes 3; SeekBar clamps any value past
        // its max, so pressing at the top changes nothing visible.
        var prog = binding().sbFanSpeed.progress
        if (prog >= viewModel.ceilingFanSpeedSeekbarMin)
            binding().sbFanSpeed.progress = ++prog
    }

    private fun decrementFanSpeed() {
        // Subtracts one, for example 3 becomes 2; SeekBar clamps below its min in the same way.
        var prog = binding().sbFanSpeed.progress
        if (prog <= viewModel.ceilingFanSpeedSeekbarMax)
            binding().sbFanSpeed.progress = --prog
    }

    private fun isPresentWindowAcAndPortableAC() {
        // A group without a collection gives null devices, which checkingForDevices skips.
        devices = sharedViewModel.selectedGroup?.collection?.devices
        checkingForDevices(devices)
    }

    private fun checkingForDevices(devices: Array<AylaCollectionDevice>?) {
        // Flags are only set and never reset here. For a group with one PAC and one other device,
        // isWindowACPresent becomes false, mixed becomes false and windowAC becomes true. An empty
        // or null array leaves all three as they were.
        devices?.let {
            for (device in it) {
                if (UtilMethods.isPAC(device.oemModel)) {
                    viewModel.isWindowACPresent.value = false
                } else {
                    viewModel.mixed.value = false
                    viewModel.windowAC.set(true)
                }
            }
        }
    }

    private fun checkForAcType() {
        // A null oemModel becomes the string "null" through Kotlin's nullable toString, so it is
        // judged by isPAC like any other model string.
        if (UtilMethods.isPAC(sharedViewModel.selectedDevice?.oemModel.toString())) {
            viewModel.windowAC.set(false)
        } else {
            viewModel.windowAC.set(true)
        }
    }

    /**
     * SAVE_EVENT saves. CHECK_STATE_EVENT carries a Boolean power payload, applied to the start or
     * end state depending on the card. TURN_ON_COLOR_EVENT resets to swatch index 1 and enables the
     * color temperature.
     */
    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {
            ExperienceActionsViewModel.SAVE_EVENT -> performSave()
            ExperienceActionsViewModel.CHECK_STATE_EVENT -> {
                // The payload is cast unchecked, so a non-Boolean payload throws
                // ClassCastException. The LiveData is written only when the value differs, which
                // avoids emitting a repeat value, while state is updated every time.
                val power = event.payload as Boolean
                if (sharedViewModel.fromWhichExperienceActionCard) {
                    if (viewModel.endPowerState.value != power) {
                        viewModel.endPowerState.value = power
                    }
                } else {
                    if (viewModel.startPowerState.value != power) {
                        viewModel.startPowerState.value = power
                    }
                }
                viewModel.state.set(power)
            }
            ExperienceActionsViewModel.TURN_ON_COLOR_EVENT -> {
                // Keeps temperature_color, selectedColore and lightPropertyVal all at index 1, so
                // a save right after this event writes light_color_index 1.
                viewModel.temperature_color.set(1)
                viewModel.temperatureEnabled.set(true)
                selectedColore = 1
                lightPropertyVal = 1
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The devicesAndRooms result can later refill devices and the window-AC flags for the
        // group matching args.id.
        viewModel.devicesAndRooms.observe(viewLifecycleOwner, onDevicesAndRoomsObserver())
    }

    private fun performSave() {

        with(sharedViewModel) {

            /****************  DIMMER  *******************/
            var dimmerVal = -1
            val dimmerOn = viewModel.dimmerEnabled.get()
            val temperatureOn = viewModel.temperatureEnabled.get()
            if (dimmerOn) {
                dimmerVal = viewModel.dimmerProgressObservable_ceiling_fan.get()
            }
            var temColorInt = -1
            if (temperatureOn) {
                temColorInt = selectedColore!!
            }
            val ui = ExperienceUi(
                viewModel.startPowerState.value!!,
                dimmerVal,
                temColorInt
            )


            val selectedDevice = sharedViewModel.selectedDevice
            var device: ExperienceDevice
            var deviceName = selectedDevice?.oem



            /****************  LIGHT START POINT PROPERTIES *******************/
            val deviceActionList = mutableListOf<AylaCollectionProperty<Any>>()

            //LIGHT_CONTROL
            val lightControl = AylaCollectionProperty<Any>()
            lightControl.propertyName = "light_control"
            // A null start power state makes the property value null through the safe call instead
            // of failing.
            lightControl.propertyValue = viewModel.startPowerState.value?.toInt()
            lightControl.baseType = "integer"
            deviceActionList.add(lightControl)

            //Color
            Log.d("selectedColor", selectedColore.toString())

            //light_rating
            if (viewModel.dimmerEnabled.get()) {
                val lightRating = AylaCollectionProperty<Any>()
                viewModel.dimmerEnabled.set(true)
                lightRating.propertyName = "light_rating"
                lightRating.propertyValue = viewModel.dimmerProgressObservable_ceiling_fan.get()
                lightRating.baseType = "integer"
                deviceActionList.add(lightRating)
            }
            //light color
            if (viewModel.temperatureEnabled.get()) {
                val lightColorIndex = AylaCollectionProperty<Any>()
                lightColorIndex.propertyName = "light_color_index"
                // Holds the swatch index from a click, the colour event or the edit restore, not a
                // colour int.
                lightColorIndex.propertyValue = lightPropertyVal
                lightColorIndex.baseType = "integer"
                deviceActionList.add(lightColorIndex)
            }


            // The end list only ever contains light_control and its value comes from
            // endPowerState.
            var deviceEndActionList = mutableListOf<AylaCollectionProperty<Any>>()

            //light_control
            val lightControlEnd = AylaCollectionProperty<Any>()
            lightControlEnd.propertyName = "light_control"
            lightControlEnd.propertyValue = viewModel.endPowerState.value?.toInt()
            lightControlEnd.baseType = "integer"
            deviceEndActionList.add(lightControlEnd)


            if (sharedViewModel.selectedDevice != null && sharedViewModel.selectedDevice?.oemModel != null) {
                // As a trigger, fromWhichExperienceCard picks the end trigger, which gets the end
                // list, or the start trigger, which gets the start list. The matching
                // DeviceProperties holder is replaced with a new instance afterwards.
                if (args.isDeviceAsTrigger) {
                    if (sharedViewModel.fromWhichExperienceCard) {
                        device = ExperienceDevice(
                            sharedViewModel.selectedDevice,
                            null,
                            ui,
                            deviceEndActionList
                        )
                        addDeviceAsEndTrigger(device )
                        deviceEndTrigger =
                            DeviceProperties()
                    } else {
                        device = ExperienceDevice(
                            sharedViewModel.selectedDevice,
                            null,
                            ui,
                            deviceActionList
                        )
                        addDeviceAsTrigger(device)
                        deviceTrigger =
                            DeviceProperties()
                    }

                } else {
                    // As an action, the start and end variants are registered together. The DSN is
                    // added to idList only when editId is null or empty, so editing an existing
                    // entry does not add its id again.
                    device = ExperienceDevice(
                        sharedViewModel.selectedDevice,
                        null,
                        ui,
                        deviceActionList
                    )
                    var endDevice = ExperienceDevice(
                        sharedViewModel.selectedDevice,
                        null,
                        ui,
                        deviceEndActionList
                    )
                    addOrCreateDevicesWithEndDevices(device, endDevice)
                    if (editId.isNullOrEmpty()) {
                        idList.add(sharedViewModel.selectedDevice?.dsn)
                    }
                }
                // The selection is cleared so the next screen starts without it, and the return
                // skips the second navigation below.
                sharedViewModel.selectedDevice = null

                val toCreateExperience =
                    CeilingFanLightActionsFragmentDirections.actionCeilingFanLightActionsFragmentToCreateExperienceFragment(
                        true
                    )
                navigateSafe(findNavController(), toCreateExperience)
                return
            } else {
                // A group is stored the same way as a device, keyed by group id. If neither a
                // device with a model nor a group is selected, nothing is registered, but
                // navigation still happens.
                if (sharedViewModel.selectedGroup != null) {
                    device = ExperienceDevice(
                        null,
                        sharedViewModel.selectedGroup,
                        ui,
                        deviceActionList
                    )
                    var endDevice = ExperienceDevice(
                        null,
                        sharedViewModel.selectedGroup,
                        ui,
                        deviceEndActionList
                    )
                    addOrCreateDevicesWithEndDevices(device, endDevice)

                    if (editId.isNullOrEmpty()) {
                        idList.add(sharedViewModel.selectedGroup?.id)
                    }

                    sharedViewModel.selectedGroup = null
                }
            }

            val toCreateExperience =
                CeilingFanLightActionsFragmentDirections.actionCeilingFanLightActionsFragmentToCreateExperienceFragment(
                    true
                )
            navigateSafe(findNavController(), toCreateExperience)

        }

    }

    private fun setEditDataForEndTrigger(id: String?, devices: TriggerType?) {
        // Does nothing unless editing with a non-null id. The devices argument is cast to
        // EndDeviceBehavior, so any other TriggerType throws, and an id with no match restores
        // nothing.
        if (args.isEditing) {
            id?.let {
                (devices as EndDeviceBehavior).endDevices.firstOrNull { it.id == id }?.let { dev ->
                    dev.properties?.forEach { prop ->
                        when (prop.propertyName) {
                            "light_control" -> {
                                // A non-Int value gives a null end state, and then state is left
                                // untouched.
                                viewModel.endPowerState.value =
                                    (prop.propertyValue as? Int)?.toBoolean()
                                viewModel.endPowerState.value?.let {
                                    viewModel.state.set(it)
                                }
                            }
                        }
                    }

                }
            }

        }
    }

    private fun setEditData(id: String?, devices: TriggerType?) {
        // Restores the start action by matching the id within a DeviceBehavior; each known
        // property name updates its own view model fields, and unknown names are skipped.
        if (args.isEditing) {
            id?.let {
                (devices as DeviceBehavior).devices.firstOrNull { it.id == id }?.let { dev ->
                    dev.properties?.forEach { prop ->
                        when (prop.propertyName) {
                            "light_rating" -> {

                                // Any value other than -1 switches the dimmer toggle on. The
                                // progress is set either way, and a non-Int value throws at the
                                // cast.
                                if (prop.propertyValue != -1) {
                                    viewModel.dimmerEnabled.set(true)
                                }
                                viewModel.dimmerProgressObservable_ceiling_fan.set(prop.propertyValue as Int)
                            }
                            "light_control" -> {
                                // The safe cast gives null for a non-Int value, but the hard cast
                                // two lines below throws for the same value.
                                viewModel.startPowerState.value =
                                    (prop.propertyValue as? Int)?.toBoolean()
                                viewModel.startPowerState.value?.let {
                                    viewModel.state.set(it)
                                }
                                viewModel.setUpForStateOnOff((prop.propertyValue as Int).toBoolean())

                            }
                            "light_color_index" -> {
                                // Keeping the stored index means saving again without touching a
                                // swatch writes the same light_color_index.
                                lightPropertyVal = prop.propertyValue as Int
                                if (prop.propertyValue != -1) {
                                    viewModel.temperatureEnabled.set(true)
                                }
                                // This value is overwritten a few lines below by the converted
                                // colour int.
                                selectedColore = adapter.getTemperatureResId()
                                viewModel.temperatureMode.set("white")


                                // Index 1 and any unmatched value keep the default int, while
                                // indexes 2 to 5 each pick their own fixed ARGB int.
                                var colorInt = -531149
                                if (prop.propertyValue == 2) {
                                    colorInt = -462639
                                } else if (prop.propertyValue == 3) {
                                    colorInt = -4527873
                                } else if (prop.propertyValue == 4) {
                                    colorInt = -7808769
                                } else if (prop.propertyValue == 5) {
                                    colorInt = -11024129
                                }

                                selectedColore = unonvertColor(colorInt)

                                // Highlights the swatch whose colour matches the restored int, so
                                // the list shows the saved choice.
                                adapter.updateTempColorSelectionCFLight(colorInt)


                            }

                        }
                    }

                }
            }

        }
    }

    private fun unonvertColor(intColor: Int): Int {

        // Turns the int into a hex string with the project extension, then parses it back.
        // Color.parseColor throws IllegalArgumentException for a string it cannot read.
        val newColor = intColor.colorToHexPadded()
        return Color.parseColor(newColor)


    }

    private fun onDevicesAndRoomsObserver(): Observer<Resource<List<GroupDevice>>> {
        return Observer {
            // Null data is ignored. If no group matches args.id, the room name and devices both
            // become null, and the device scan does nothing.
            it.data?.let { list ->
                viewModel.roomName.set(list.firstOrNull { it.id == args.id }?.room?.name)
                devices = list.firstOrNull { it.id == args.id }?.collection?.devices
                checkingForDevices(devices)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from another one logs the session
        // event again.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(DEHUMIDIFIER_EXPERIENCE_SCREEN_NAME)
    }

}
