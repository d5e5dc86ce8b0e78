/*
 * Lets the user set a temperature bulb's power, colour temperature and brightness as part of an
 * experience, either as a start action or as an end action, chosen by
 * sharedViewModel.fromWhichExperienceActionCard. onViewCreated seeds the local view model, wires
 * the brightness seek bar and the colour-temperature list, and, when editing, restores saved
 * properties from the activity-scoped shared view model. The local view model reports user actions
 * back through onEventTriggered. On save, performSave turns the local state into property lists,
 * hands them to the shared view model, clears the shared selection and navigates to the
 * create-experience screen.
 */
package com.dratabex.noma.ui.experiences.actions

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
import com.dratabex.noma.util.toBoolean
import com.dratabex.noma.util.toInt
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SuperBaseFragment::class)
class TemperatureBulbActionsFragment :
    Hilt_TemperatureBulbActionsFragment<FragmentExperiencesBulbActionsBinding>(
        R.layout.fragment_experiences_bulb_actions, BR.viewModel
    ) {
    /**
     * Fragment-scoped state for this screen: start and end power, the power display state, dimmer
     * progress, temperature and mode.
     */
    override val viewModel: ExperienceActionsViewModel by viewModels()
    /**
     * Activity-scoped, so the selected device, the selected colour and the device lists are shared
     * with the other experience screens.
     */
    private val sharedViewModel: ExperienceSharedViewModel by activityViewModels()
    private val args: ColorLedActionsFragmentArgs by navArgs()
    lateinit var adapter: TempBulbDeviceAdapter

    companion object {
        /**
         * These oemModel values pick the lower brightness floor of 1 in performSave and
         * setEditData; other models use the floor of 10.
         */
        private const val DIMMERSWITCH_OEM_DEV = "dimmer-dev"
        private const val DIMMERSWITCH_OEM_FIELD = "dimmer"
        /**
         * Screen name sent to analytics on every onResume.
         */
        const val TEMP_BULB_DEVICE_EXPERIENCE_SCREEN_NAME = "Temperature Bulb Experience Action"
    }

    /**
     * SAVE_EVENT saves, CHECK_STATE_EVENT carries the new power state as a Boolean, and
     * TURN_OFF_COLOR_EVENT clears the selected colour.
     */
    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {
            ExperienceActionsViewModel.SAVE_EVENT -> {
                performSave()
            }

            ExperienceActionsViewModel.CHECK_STATE_EVENT -> {
                // The payload is expected to be a Boolean; the cast throws for any other type.
                val powerOn = event.payload as Boolean
                // End-action screens update only endPowerState; start-action screens also switch
                // the colour and dimmer controls on or off.
                if (sharedViewModel.fromWhichExperienceActionCard) {
                    if (viewModel.endPowerState.value != powerOn) viewModel.endPowerState.value =
                        powerOn
                } else {
                    with(viewModel.startPowerState) {
                        // The value is written only when it changes, so observers are not notified
                        // again with the same value.
                        if (value != powerOn) {
                            value = powerOn
                            if (powerOn) {
                                binding().switchColor.isClickable = true
                                binding().switchDimmer.isClickable = true
                            } else {
                                // Turning power off drops the chosen colour, so a later save
                                // records -1 as the colour in ExperienceUi.
                                sharedViewModel.selectedColor = null
                                binding().switchColor.isClickable = false
                                binding().switchDimmer.isClickable = false
                            }
                        }
                    }
                }
                // The display state follows the new power value in both branches, even when the
                // stored value did not change.
                viewModel.state.set(powerOn)
            }

            // Clears only the shared colour selection; the local temperature value is kept.
            ExperienceActionsViewModel.TURN_OFF_COLOR_EVENT ->{
                sharedViewModel.selectedColor = null
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Bound to the view lifecycle, so room-name updates stop when the view is destroyed.
        viewModel.devicesAndRooms.observe(viewLifecycleOwner, onDevicesAndRoomsObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This screen always reports a temperature property and no colour property.
        with(viewModel) {
            deviceName.set(args.deviceName)
            hasColorProperty.set(false)
            hasTemperatureProperty.set(true)
            isDeviceAsTrigger.set(args.isDeviceAsTrigger)
        }
        // An existing value is kept, because the view model outlives view recreation; otherwise
        // end actions default to off and start actions to on. The value is assigned just before
        // the !! read, so it is non-null there.
        if (sharedViewModel.fromWhichExperienceActionCard) {
            viewModel.endPowerState.value = viewModel.endPowerState.value ?: false
            viewModel.state.set(viewModel.endPowerState.value!!)
        } else {
            viewModel.startPowerState.value = viewModel.startPowerState.value ?: true
            viewModel.state.set(viewModel.startPowerState.value!!)
        }
        // setupColorTemp must run before setEditData, because setEditData calls the lateinit
        // adapter.
        setupDimmerSeekBar()
        setupColorTemp()

        // When editing, end-action screens restore from endDevices and start-action screens from
        // devices.
        if(sharedViewModel.fromWhichExperienceActionCard){
            setEditDataForEndTrigger(args.id, sharedViewModel.endDevices)
        }else{
            setEditData(args.id, sharedViewModel.devices)
        }
    }

    private fun setupDimmerSeekBar() {
        binding().sbTempBulbSwitch.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    // The value is stored only when the thumb is released, not while dragging, and
                    // a progress of 0 is stored as 1.
                    viewModel.dimmerProgressObservable.set(if (it.progress == 0) 1 else it.progress)
                }
            }
        })
    }

    private fun setupColorTemp() {
        adapter = TempBulbDeviceAdapter(onTempBulbClicked())
        adapter.setData(viewModel.setupTempBulbColorList())
        binding().rvTempColor.adapter = adapter
        // Items are laid out in a single row that never wraps.
        binding().rvTempColor.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.NOWRAP
        }
    }

    /**
     * The click item is cast to BulbTemperature. The temperature and the shared colour change
     * together, and only when the temperature converts to a non-null Int.
     */
    private fun onTempBulbClicked() = OnItemClickListener {
        val bulbTemperature = it as BulbTemperature
        bulbTemperature.temperature?.toInt()?.let { temperature ->
            viewModel.temperature = temperature
            sharedViewModel.selectedColor = bulbTemperature.tempColorResId
        }
    }

    private fun performSave() {
        // Dimmer switches accept a brightness down to 1; other devices are kept at 10 or more
        with(viewModel.startPowerState.value!!) {
            // Examples: a dimmer switch at progress 0 is saved as 1, and any other device at 5 is
            // saved as 10, while 40 stays 40.
            viewModel.dimmerProgressObservable.set(
                when {
                    (sharedViewModel.selectedDevice?.oemModel == DIMMERSWITCH_OEM_DEV || sharedViewModel.selectedDevice?.oemModel == DIMMERSWITCH_OEM_FIELD) -> if (viewModel.dimmerProgressObservable.get() < 1) 1 else viewModel.dimmerProgressObservable.get()
                    else -> if (viewModel.dimmerProgressObservable.get() < 10) 10 else viewModel.dimmerProgressObservable.get()
                }
            )
            // -1 stands for "not set": the brightness is -1 when the dimmer is disabled, and the
            // colour is -1 when no colour is selected.
            val experienceUi = ExperienceUi(
                this,
                if (viewModel.dimmerEnabled.get()) viewModel.dimmerProgressObservable.get() else -1,
                sharedViewModel.selectedColor?.toInt() ?: -1
            )

            // Start-action properties. Power is always added, as an integer. Mode is added only
            // when temperatureMode is non-null, color_temp only when a temperature is set, and
            // brightness only when the dimmer is enabled.
            val properties: MutableList<AylaCollectionProperty<Any>> =
                mutableListOf<AylaCollectionProperty<Any>>().apply {
                    add(
                        AylaCollectionProperty<Any>().apply {
                            propertyName = "power"
                            propertyValue = viewModel.startPowerState.value?.toInt()
                            baseType = "integer"
                        }
                    )

                    if (viewModel.temperatureMode.get() != null) {
                        add(
                            AylaCollectionProperty<Any>().apply {
                                propertyName = "mode"
                                propertyValue = viewModel.temperatureMode.get()
                                baseType = "string"
                            }
                        )
                    }

                    if (viewModel.temperature?.toInt() != null) {
                        add(
                            AylaCollectionProperty<Any>().apply {
                                propertyName = "color_temp"
                                propertyValue = viewModel.temperature
                                baseType = "integer"
                            }
                        )
                    }

                    if (viewModel.dimmerEnabled.get()) {
                        add(
                            AylaCollectionProperty<Any>().apply {
                                propertyName = "brightness"
                                propertyValue = viewModel.dimmerProgressObservable.get()
                                baseType = "integer"
                            }
                        )
                    }
                }

            // End-action properties carry power only.
            val endDeviceProperties: MutableList<AylaCollectionProperty<Any>> =
                mutableListOf<AylaCollectionProperty<Any>>().apply {
                    add(
                        AylaCollectionProperty<Any>().apply {
                            propertyName = "power"
                            propertyValue = viewModel.endPowerState.value?.toInt()
                            baseType = "integer"
                        }
                    )
                }


            // Device-as-trigger saves go through a different flag, fromWhichExperienceCard, to
            // choose between end trigger and trigger. Afterwards the matching DeviceProperties
            // holder is replaced with a fresh one.
            if (args.isDeviceAsTrigger) {
                if (sharedViewModel.fromWhichExperienceCard) {
                    sharedViewModel.addDeviceAsEndTrigger(
                        ExperienceDevice(
                            aylaDevice = sharedViewModel.selectedDevice,
                            experienceUi = experienceUi,
                            properties = endDeviceProperties
                        )
                    )
                    sharedViewModel.deviceEndTrigger = DeviceProperties()
                } else {
                    sharedViewModel.addDeviceAsTrigger(
                        ExperienceDevice(
                            aylaDevice = sharedViewModel.selectedDevice,
                            experienceUi = experienceUi,
                            properties = properties
                        )
                    )
                    sharedViewModel.deviceTrigger = DeviceProperties()
                }
            } else {
                // An action saves a start device and an end device that share one ExperienceUi and
                // differ only in their properties.
                with(sharedViewModel) {
                    addOrCreateDevicesWithEndDevices(
                        ExperienceDevice(
                            aylaDevice = selectedDevice,
                            experienceUi = experienceUi,
                            properties = properties
                        ),
                        ExperienceDevice(
                            aylaDevice = selectedDevice,
                            experienceUi = experienceUi,
                            properties = endDeviceProperties
                        )
                    )
                    // The device's dsn is recorded only for a new experience, meaning editId is
                    // null or empty.
                    if (editId.isNullOrEmpty())
                        idList.add(selectedDevice?.dsn)
                }
            }
            // The selection is cleared before navigating, so the next device screen starts empty.
            sharedViewModel.apply {
                selectedDevice = null
                selectedColor = null
            }

            // navigateSafe guards the navigation call and passes true to the create-experience
            // destination.
            navigateSafe(
                findNavController(),
                TemperatureBulbActionsFragmentDirections.actionTemperatureBulbActionsFragmentToCreateExperienceFragment(
                    true
                )
            )
        }
    }

    /**
     * This runs only when editing with a non-null id. devices must be an EndDeviceBehavior, or the
     * cast throws. Only "power" is read; a non-Int value sets endPowerState to null and leaves the
     * display state unchanged.
     */
    private fun setEditDataForEndTrigger(id: String?, devices: TriggerType?) {
        if (args.isEditing)
            viewModel.apply {
                id?.let {
                    (devices as EndDeviceBehavior).endDevices.find { it.id == id }?.properties
                        ?.forEach {
                            if (it.propertyName == "power") {
                                endPowerState.value =
                                    (it.propertyValue as? Int)?.toBoolean()
                                endPowerState.value?.also { value ->
                                    this@TemperatureBulbActionsFragment.viewModel.state.set(
                                        value
                                    )
                                }
                            }
                        }
                }
            }
    }

    /**
     * Restores start-action state from the device with a matching id when editing. devices must be
     * a DeviceBehavior, or the cast throws. Numbers may arrive as Int or Double; for example, 40.0
     * becomes 40.
     */
    fun setEditData(id: String?, devices: TriggerType) {
        if (args.isEditing)
            viewModel.apply {
                id?.let {
                    (devices as DeviceBehavior).devices.find { it.id == id }?.properties
                        ?.forEach {
                            when (it.propertyName) {
                                "color_temp" -> {
                                    temperature = (
                                        if (it.propertyValue is Int) (it.propertyValue as Int) else (it.propertyValue as Double).toInt()

                                    )
                                    this.temperatureEnabled.set(true)
                                    // The adapter highlights the entry for the restored
                                    // temperature, and the shared colour is then read back from
                                    // that selection. Mode is fixed to "white".
                                    adapter.updateTempColorSelection(
                                        this.temperature?.toInt()
                                    )
                                    sharedViewModel.selectedColor = (
                                        adapter.getTemperatureResId()
                                    )
                                    viewModel.temperatureMode.set("white")
                                }

                                "brightness" -> {
                                    // On a dimmer switch, values of 1 or less become 1. On other
                                    // models, values of 10 or less become 1; for example, 8 is
                                    // shown as 1, 25 stays 25, and on save the 1 is raised back to
                                    // 10.
                                    var value =
                                        if (it.propertyValue is Int) (it.propertyValue as Int) else (it.propertyValue as Double).toInt()
                                    viewModel.dimmerProgressObservable.set(
                                        when {
                                            (sharedViewModel.selectedDevice?.oemModel == DIMMERSWITCH_OEM_DEV || sharedViewModel.selectedDevice?.oemModel == DIMMERSWITCH_OEM_FIELD) -> if (value <= 1) 1 else value
                                            else -> if (value <= 10) 1 else value
                                        }
                                    )
                                    this.dimmerEnabled.set(true)
                                }

                                "power" -> {
                                    // Only Int and Double power values are handled; any other type
                                    // leaves startPowerState as it was.
                                    if (it.propertyValue is Int) {
                                        this.startPowerState.value =
                                            (it.propertyValue as? Int)?.toBoolean()
                                        this.startPowerState.value?.also { value ->
                                            this@TemperatureBulbActionsFragment.viewModel.state.set(
                                                value
                                            )
                                        }
                                    } else if (it.propertyValue is Double) {
                                        this.startPowerState.value =
                                            (it.propertyValue as? Double)?.toInt()?.toBoolean()
                                        this.startPowerState.value?.also { value ->
                                            this@TemperatureBulbActionsFragment.viewModel.state.set(
                                                value
                                            )
                                        }
                                    }
                                }
                            }
                        }
                }
            }
    }

    /**
     * Shows the room of the device whose id matches args.id, or null if no device matches.
     * Resources without data are ignored.
     */
    private fun onDevicesAndRoomsObserver() = Observer<Resource<List<GroupDevice>>> {
        it.data?.let { devices ->
            viewModel.roomName.set(
                devices.find { device ->
                    device.id == args.id
                }?.room?.name
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // A session event is logged each time the screen resumes, including on return from other
        // screens.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(TEMP_BULB_DEVICE_EXPERIENCE_SCREEN_NAME)
    }
}
