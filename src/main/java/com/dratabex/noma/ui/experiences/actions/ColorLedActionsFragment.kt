/*
 * Lets the user set what a color or temperature LED bulb, or a group, should do in an experience:
 * power, brightness, a white temperature swatch or a picked color. The fragment-scoped
 * ExperienceActionsViewModel holds the screen's working state. The activity-scoped
 * ExperienceSharedViewModel carries the selected device, group and color across screens such as
 * the color picker. onViewCreated seeds defaults, builds the swatch adapter and, when editing,
 * fills in the stored properties. Events from the view model then change that state. On save,
 * start and end property lists are built, wrapped in ExperienceDevice objects and handed to the
 * shared view model before navigating on.
 */
package com.dratabex.noma.ui.experiences.actions

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.BulbTemperature
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Resource
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentExperiencesBulbActionsBinding
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceAdapter
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceProperties
import com.dratabex.noma.ui.experiences.trigger.listener.EndDeviceBehavior
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.colorToHex
import com.dratabex.noma.util.colorToHexPadded
import com.dratabex.noma.util.getDecimalColor
import com.dratabex.noma.util.toBoolean
import com.dratabex.noma.util.toInt
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_ColorLedActionsFragment on SuperBaseFragment; it receives the layout and the
 * binding variable id that binds viewModel into the layout.
 */
@AndroidEntryPoint(SuperBaseFragment::class)
class ColorLedActionsFragment :
    Hilt_ColorLedActionsFragment<FragmentExperiencesBulbActionsBinding>(
        R.layout.fragment_experiences_bulb_actions,
        BR.viewModel // binding variable id
    ) {

   /**
    * Assigned in setupColorTemp. setEditData and the color-picker event both use it, so
    * setupColorTemp must run before either of them.
    */
   lateinit var adapter: TempBulbDeviceAdapter
    override val viewModel: ExperienceActionsViewModel by viewModels()

    /**
     * Shared through the activity, so selectedColor, selectedDevice and selectedGroup survive the
     * trip to the color picker and back.
     */
    private val sharedViewModel: ExperienceSharedViewModel by activityViewModels()
    private val args: ColorLedActionsFragmentArgs by navArgs()

    /**
     * Dispatches on the event id sent by the view model. Ids not matched here are handled only by
     * the superclass.
     */
    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {

            // save
            ExperienceActionsViewModel.SAVE_EVENT -> {
                performSave()
            }

            // power change
            ExperienceActionsViewModel.CHECK_STATE_EVENT -> {
                // The payload must be a Boolean; any other type throws ClassCastException here.
                val lightValue = event.payload as Boolean
                // From the end-action card only endPowerState changes. On the start side, turning
                // power off also clears the chosen color and stops the color and dimmer switches
                // from taking clicks.
                if (sharedViewModel.fromWhichExperienceActionCard) {
                    // Writes only on a real change, so observers of the LiveData are not notified
                    // again for the same value.
                    if (viewModel.endPowerState.value != lightValue) {
                        viewModel.endPowerState.value = lightValue
                    }
                } else {
                    if (viewModel.startPowerState.value != lightValue) {
                        viewModel.startPowerState.value = lightValue
                        if (!lightValue) {
                            sharedViewModel.selectedColor = null
                            binding().switchColor.isClickable = false
                            binding().switchDimmer.isClickable = false
                        } else {
                            binding().switchColor.isClickable = true
                            binding().switchDimmer.isClickable = true
                        }
                    }
                }
                // state is updated even when the power value did not change, keeping the bound
                // switch in step with the event.
                viewModel.state.set(lightValue)
            }
            // color switch
            ExperienceActionsViewModel.OPEN_COLOR_PICKER_EVENT -> {
                // Clearing temperature and the swatch selection keeps performSave from sending
                // color_temp next to a color choice. performSave adds color_temp whenever
                // temperature is non-null.
                viewModel.temperature = null
                adapter.unSelectDevices()
                viewModel.temperatureMode.set("color")
                navigateSafe(
                    findNavController(),
                    R.id.colorExperiencesPickerFragment,
                    null,
                    simpleNavOption()
                )
            }

            // white switch
            ExperienceActionsViewModel.TURN_OFF_COLOR_EVENT -> {
                // With selectedColor null, the saved ExperienceUi color falls back to -1.
                sharedViewModel.selectedColor = null
                viewModel.temperatureEnabled.set(false)
            }

            // default white
            ExperienceActionsViewModel.TURN_ON_COLOR_EVENT -> {
                // 0 marks the default white choice until a swatch or color sets a real value.
                sharedViewModel.selectedColor = 0
                viewModel.temperatureEnabled.set(true)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.devicesAndRooms.observe(viewLifecycleOwner, onDevicesAndRoomsObserver())
    }

    /**
     * Sets the room name of the device whose id matches args.id. If no device matches, or the
     * resource has no data list, roomName becomes null or stays unchanged respectively.
     */
    private fun onDevicesAndRoomsObserver(): Observer<Resource<List<GroupDevice>>> {
        return Observer { resource ->
            resource.data?.let { list ->
                viewModel.roomName.set(list
                    .find {
                        it.id == args.id
                    }?.room?.name)
            }
        }
    }

    companion object {
        const val COLOR_LED_DEVICE_EXPERIENCE_SCREEN_NAME =
            "Color Temperature Bulb Experience Action"
        /**
         * Models matching either of these names are allowed a brightness floor of 1; all other
         * devices are raised to at least 10.
         */
        private const val DIMMERSWITCH_OEM_DEV = "dimmer-dev"
        private const val DIMMERSWITCH_OEM_FIELD = "dimmer"
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            if (sharedViewModel.fromWhichExperienceActionCard) {
                // The end action defaults to off and the start action to on. The non-null
                // assertion on the next line holds because this line has just assigned a non-null
                // value.
                endPowerState.value = endPowerState.value ?: false // false to default.
                state.set(endPowerState.value!!)
            } else {
                startPowerState.value = startPowerState.value ?: true // true to default.
                state.set(startPowerState.value!!)
            }
            deviceName.set(args.deviceName)
            hasColorProperty.set(true)
            hasTemperatureProperty.set(true)
            // A device takes precedence over a group. With neither selected, temperatureColorList
            // is left as it was.
            sharedViewModel.selectedDevice?.let {
                initialize(it)
            } ?: kotlin.run {
                sharedViewModel.selectedGroup?.let {
                    temperatureColorList = setupTempColorList()
                }
            }
            isDeviceAsTrigger.set(args.isDeviceAsTrigger)
        }

        setupDimmerSeekBar()
        setupColorTemp()

        // isEditingDone lives in the view model, so the stored values are applied once. When the
        // view is recreated with the same view model, the user's changes are not overwritten.
        if (viewModel.isEditingDone.not()) {
            if (sharedViewModel.fromWhichExperienceActionCard) {
                setEditDataForEndTrigger(args.id, sharedViewModel.endDevices)
            } else {
                setEditData(args.id, sharedViewModel.devices)
            }
        }
    }

    /**
     * Builds the swatch list from temperatureColorList, so it must run after the list is prepared
     * above. The first swatch is preselected.
     */
    private fun setupColorTemp() {
        adapter = TempBulbDeviceAdapter(onTempBulbClicked())
        adapter.setData(viewModel.temperatureColorList)
        adapter.setFirstTempColorSelection()
        binding().rvTempColor.adapter = adapter
        // A row with NOWRAP keeps all swatches on a single line.
        val layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.NOWRAP
        }
        binding().rvTempColor.layoutManager = layoutManager
    }

    /**
     * A swatch tap switches to white mode and stores the swatch's resource id as selectedColor.
     * temperature changes only when the swatch carries a value.
     */
    private fun onTempBulbClicked(): OnItemClickListener {
        return OnItemClickListener { item ->
            (item as BulbTemperature).let { tempItem ->
                tempItem.temperature?.let {
                    viewModel.temperature = it
                }
                viewModel.temperatureMode.set("white")
                sharedViewModel.selectedColor = tempItem.tempColorResId
            }
        }
    }

    /**
     * Clamps brightness, builds the start and end property lists, and registers them by group,
     * device-as-trigger or device action. It then returns to the create-experience screen.
     */
    private fun performSave() {

        var progress = -1
        // Example: a regular bulb at progress 4 is raised to 10, while a dimmer model at 0 is
        // raised to 1. The clamped value is written back so the reads below see it.
        if(sharedViewModel.selectedDevice?.oemModel != DIMMERSWITCH_OEM_DEV && sharedViewModel.selectedDevice?.oemModel != DIMMERSWITCH_OEM_FIELD){
            progress = if (viewModel.dimmerProgressObservable.get()>= 10){
                viewModel.dimmerProgressObservable.get()
            } else{
                10
            }
            viewModel.dimmerProgressObservable.set(progress)
        }
        else {
            progress = if (viewModel.dimmerProgressObservable.get() >=1){
                viewModel.dimmerProgressObservable.get()
            } else{
                1
            }
            viewModel.dimmerProgressObservable.set(progress)
        }
        // startPowerState falls back to true, its default, because onViewCreated fills it in only
        // when not opened from the end-action card.
        val deviceState=viewModel.startPowerState.value ?: true
        // -1 marks "no brightness" in ExperienceUi when the dimmer is off; a null selectedColor
        // likewise becomes -1.
        val deviceBrightness=if (viewModel.dimmerEnabled.get()) {
            viewModel.dimmerProgressObservable.get()
        } else -1
        val deviceExperience=ExperienceUi(deviceState,
            deviceBrightness,
            sharedViewModel.selectedColor ?: -1
        )
        // The start list always begins with power. Its value is null when startPowerState is null,
        // because the toInt call is null-safe.
        val properties = arrayListOf<AylaCollectionProperty<Any?>>()
        properties.add(AylaCollectionProperty<Any?>()
            .also {
                it.propertyName = "power"
                it.propertyValue =  viewModel.startPowerState.value?.toInt()
                it.baseType = "integer"

            })

        // mode is sent whenever a mode has been set, as "color" or "white".
        viewModel.temperatureMode.get()?.let {
            properties.add(AylaCollectionProperty<Any?>()
                .also {prop ->
                    prop.propertyName = "mode"
                    prop.propertyValue = it
                    prop.baseType = "string"
                })
        }
        viewModel.temperature?.let {value ->
            properties.add(AylaCollectionProperty<Any?>().also {prop ->
                prop.propertyName = "color_temp"
                prop.propertyValue = value
                prop.baseType = "integer"
            })
        }
        // The same clamped progress is sent twice, as brightness and as color_bright.
        if (viewModel.dimmerEnabled.get()) {
            properties.add(AylaCollectionProperty<Any?>().also {
                it.propertyName = "brightness"
                it.propertyValue = viewModel.dimmerProgressObservable.get()
                it.baseType = "integer"
            })
            properties.add(AylaCollectionProperty<Any?>().also {
                it.propertyName = "color_bright"
                it.propertyValue = viewModel.dimmerProgressObservable.get()
                it.baseType = "integer"
            })
        }
        // A color choice sends the converted color with saturation fixed at 100. If no color was
        // picked, color_select carries null.
        if (viewModel.temperatureMode.get() == "color") {
            properties.add(AylaCollectionProperty<Any?>()
                .also {
                    it.propertyName = "color_select"
                    it.propertyValue = sharedViewModel.selectedColor?.convertColor()
                    it.baseType = "integer"
                })
            properties.add(AylaCollectionProperty<Any?>()
                .also {
                    it.propertyName = "color_saturation"
                    it.propertyValue = 100
                    it.baseType = "integer"
                })
        }
        // The end state sends only power, taken from endPowerState.
        val endProperties = arrayListOf<AylaCollectionProperty<Any?>>().also {
            it.add(AylaCollectionProperty<Any?>()
                .also {property ->
                    property.propertyName = "power"
                    property.propertyValue = viewModel.endPowerState.value?.toInt()
                    property.baseType = "integer"
                })
        }

        when {
            // Start and end ExperienceDevice objects share the same ExperienceUi. The id is added
            // to idList only when not editing an existing experience (editId null or empty).
            // Clearing selectedGroup keeps it from leaking into the next action.
            sharedViewModel.selectedGroup != null -> {
                val startTrigger = ExperienceDevice(
                    group = sharedViewModel.selectedGroup,
                    properties = properties,
                    experienceUi = deviceExperience)
                val endTrigger = ExperienceDevice(
                    group = sharedViewModel.selectedGroup,
                    properties = endProperties,
                    experienceUi = deviceExperience)
                sharedViewModel.addOrCreateDevicesWithEndDevices(startTrigger,endTrigger)
                if (sharedViewModel.editId.isNullOrEmpty()) sharedViewModel.idList.add(sharedViewModel.selectedGroup?.id)
                sharedViewModel.selectedGroup = null
            }
            sharedViewModel.selectedDevice != null -> {
                // Here fromWhichExperienceCard, not fromWhichExperienceActionCard, chooses between
                // end and start trigger. The matching DeviceProperties is then reset to a fresh
                // instance.
                if (args.isDeviceAsTrigger) {
                    if (sharedViewModel.fromWhichExperienceCard) {
                        sharedViewModel.addDeviceAsEndTrigger(ExperienceDevice( aylaDevice = sharedViewModel.selectedDevice,
                            properties = endProperties,
                            experienceUi = deviceExperience))
                        sharedViewModel.deviceEndTrigger = DeviceProperties()
                    } else {
                        sharedViewModel.addDeviceAsTrigger(
                            ExperienceDevice( aylaDevice = sharedViewModel.selectedDevice,
                                properties = properties,
                                experienceUi = deviceExperience)
                        )
                        sharedViewModel.deviceTrigger = DeviceProperties()
                    }

                } else {
                    val startTrigger = ExperienceDevice( aylaDevice = sharedViewModel.selectedDevice,
                        properties = properties,
                        experienceUi = deviceExperience)
                    val endTrigger = ExperienceDevice( aylaDevice = sharedViewModel.selectedDevice,
                        properties = endProperties,
                        experienceUi = deviceExperience)
                    sharedViewModel.addOrCreateDevicesWithEndDevices(startTrigger,endTrigger)
                    // Devices are recorded in idList by dsn, while groups are recorded by id.
                    if (sharedViewModel.editId.isNullOrEmpty()) sharedViewModel.idList.add(sharedViewModel.selectedDevice?.dsn)
                }
                sharedViewModel.selectedDevice = null
            }
        }
        // Runs after every branch, including when neither a group nor a device is selected.
        navigateSafe(
            findNavController(),
            ColorLedActionsFragmentDirections.actionColorBulbActionsFragmentToCreateExperienceFragment(true)
        )
    }

    /**
     * this method is for setting edit data in case of experience end trigger
     * @param id id of the device
     * @param devices trigger holding the end devices
     */
    private fun setEditDataForEndTrigger(id: String?, devices: TriggerType?) {
        // Acts only when editing. devices must be an EndDeviceBehavior, otherwise the cast throws.
        // isEditingDone is set even when id is null or no end device matches.
        if (args.isEditing) {
            viewModel.apply {
                id?.let {
                    val endDevices = (devices as EndDeviceBehavior).endDevices
                    endDevices.firstOrNull { it.id == id }?.properties?.forEach { property ->
                        when (property.propertyName) {
                            "power" -> {
                                // A power value that is not an Int leaves endPowerState null, and
                                // then state is not updated.
                                endPowerState.value =
                                    (property.propertyValue as? Int)?.toBoolean()
                                endPowerState.value?.let {
                                    state.set(it)
                                }
                            }
                        }
                    }
                }
                isEditingDone = true
            }
        }
    }

    /**
     * this method is for setting edit data in case of experience start trigger
     * @param id id of the device
     * @param devices trigger holding the devices
     */
    private fun setEditData(id: String?, devices: TriggerType?) {
        // Acts only when editing. devices must be a DeviceBehavior. Properties are applied in
        // stored order, so a later color_select or color_temp overrides the temperatureMode set by
        // an earlier one.
        if (args.isEditing) {
            viewModel.apply {
                id?.let {
                    (devices as DeviceBehavior).devices.firstOrNull { it.id == id }?.properties?.forEach { property ->
                        when (property.propertyName) {
                            "brightness"    -> {
                                // dimmer switches keep brightness down to 1,
                                // other devices are raised to at least 10
                                var brightnessProgress =
                                    property.propertyValue as Int
                                    // Example: a stored 5 stays 5 on a dimmer model but becomes 10
                                    // on any other device. A value of 0 or 1 on a dimmer becomes
                                    // 1. A non-Int value throws on the cast above.
                                    if(sharedViewModel.selectedDevice?.oemModel == DIMMERSWITCH_OEM_DEV|| sharedViewModel.selectedDevice?.oemModel == DIMMERSWITCH_OEM_FIELD){
                                        brightnessProgress = if (brightnessProgress >1){
                                            brightnessProgress
                                        } else{
                                            1
                                        }
                                        viewModel.dimmerProgressObservable.set(brightnessProgress)
                                    }
                                    else { brightnessProgress = if (brightnessProgress >=10){
                                        brightnessProgress
                                    } else{
                                        10
                                    }
                                        viewModel.dimmerProgressObservable.set(brightnessProgress)}
                                dimmerEnabled.set(true)
                            }
                            "power"         -> {
                                // Mirrors the end-trigger case: a non-Int value leaves
                                // startPowerState null and state untouched.
                                startPowerState.value =
                                    (property.propertyValue as? Int)?.toBoolean()
                                startPowerState.value?.let {
                                    state.set(it)
                                }
                            }
                            "mode"          -> {
                                val device = sharedViewModel.selectedDevice
                                // Only a stored "white" on a device for which is5mMulticolor
                                // returns true changes anything here. Other stored modes are set
                                // by the color_select and color_temp entries instead.
                                device?.let { is5mMulticolor(it) }?.let { isMulticolor ->
                                    if (isMulticolor && property.propertyValue == "white") {
                                        adapter.selectDevices()
                                        viewModel.temperatureEnabled.set(true)
                                        viewModel.temperatureMode.set("white")
                                    }
                                }
                            }
                            "color_select"  -> {
                                (property.propertyValue as Int?)?.let {
                                    sharedViewModel.selectedColor =
                                        it.unonvertColor()
                                }
                                temperatureMode.set("color")
                                temperatureEnabled.set(true)
                            }
                            "color_temp"    -> {
                                // Selects the swatch matching the stored temperature and takes its
                                // resource id as selectedColor, so the shown swatch and the saved
                                // ExperienceUi color agree. A non-Int value throws.
                                temperature = property.propertyValue as Int
                                temperatureEnabled.set(true)
                                adapter.updateTempColorSelection(temperature)
                                sharedViewModel.selectedColor = adapter.getTemperatureResId()
                                viewModel.temperatureMode.set("white")
                            }
                        }
                    }
                    (devices as DeviceBehavior).devices.find { it.id == id }
                        ?.let {
                            if (it.aylaDevice == null) return@let

                            if (sharedViewModel.selectedColor != null && sharedViewModel.selectedColor == -1) {
                                temperatureEnabled.set(true)
                            }

                            if (sharedViewModel.selectedColor != null && sharedViewModel.selectedColor != -1) {
                                viewModel.temperatureEnabled.set(true)
                            }
                        }
                }
                isEditingDone = true
            }
        }
    }


    /**
     * Only the final position on release is stored, with 0 mapped to 1. performSave may raise it
     * further to 10 for non-dimmer devices.
     */
    private fun setupDimmerSeekBar() {
        binding().sbTempBulbSwitch.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    viewModel.dimmerProgressObservable.set(if (it.progress == 0) 1 else it.progress)
                }
            }

        })

    }
    // Perform Unsigned to Signed Conversion before sending to cloud

    private fun Int.convertColor(): Int {
        // Formats the color as hex with colorToHex, then reads it back as a number with
        // getDecimalColor; unonvertColor is the reverse used when prefilling edits.
        var hsv = FloatArray(3)
        Color.colorToHSV(this, hsv)
        return colorToHex().getDecimalColor()
    }

    /**
     * Converts a stored color value back to a color int through its padded hex string.
     */

    private fun Int.unonvertColor(): Int {
        // Color.parseColor throws IllegalArgumentException if the padded hex string is not a color
        // it can parse.
        return Color.parseColor(colorToHexPadded())
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen name as a session event on every resume, including returns from the
        // color picker.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(COLOR_LED_DEVICE_EXPERIENCE_SCREEN_NAME)
    }
}
