/*
 * Lets the user set up a ceiling fan action for an experience: power on or off, fan speed and fan
 * direction, for either a single device or a group. On view creation it seeds the power state and
 * fills in saved values when editing, using the start or the end action card depending on a flag
 * in the shared view model, then wires up the speed seekbar and the click events. A save event
 * from the view model calls performSave. That method builds property lists for the start and end
 * states, passes them to the activity-scoped ExperienceSharedViewModel, clears the selected device
 * or group, and goes back to the create-experience screen. Editing state is held by the
 * fragment-scoped view model and lasts only as long as this screen, so anything other screens need
 * goes through the two shared view models.
 */
package com.dratabex.noma.ui.experiences.actions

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
import com.dratabex.noma.databinding.FragmentExperienceCeilingFanActionsBinding
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceAdapter
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceProperties
import com.dratabex.noma.ui.experiences.trigger.listener.EndDeviceBehavior
import com.dratabex.noma.util.DeviceUtil
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.toBoolean
import com.dratabex.noma.util.toInt
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point whose generated base class inflates the ceiling fan layout and binds it to the
 * view model through the BR.viewModel variable.
 */
@AndroidEntryPoint(SuperBaseFragment::class)
class CeilingFanActionsFragment :
    Hilt_CeilingFanActionsFragment<FragmentExperienceCeilingFanActionsBinding>(R.layout.fragment_experience_ceiling_fan_actions, BR.viewModel) {
    override val viewModel: ExperienceActionsViewModel by viewModels()

    /**
     * Scoped to the activity, so the selected device or group, the edit id and the device lists
     * are shared with the screens that open this one and the screen it returns to.
     */
    private val sharedViewModel: ExperienceSharedViewModel by activityViewModels()
    private val sharedViewModelDevice: DeviceDetailSharedViewModel by activityViewModels()
    private val args: CeilingFanActionsFragmentArgs by navArgs()
    /**
     * Devices of the selected group, filled from selectedGroup or from the devicesAndRooms result,
     * and read only by checkingForDevices.
     */
    private var devices: Array<AylaCollectionDevice>? = null
    /**
     * Assigned in setupColorTemp during onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: TempBulbDeviceAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //args
        viewModel.isDeviceAsTrigger.set(args.isDeviceAsTrigger)
        viewModel.deviceName.set(args.deviceName)

        // A true fromWhichExperienceActionCard means the end card is being edited. It defaults to
        // off while the start card defaults to on. The elvis keeps any value already in the view
        // model, and the !! reads the value that was just made non-null.
        if (sharedViewModel.fromWhichExperienceActionCard) {
            viewModel.endPowerState.value = viewModel.endPowerState.value ?: false
            viewModel.acState.set(viewModel.endPowerState.value!!)
        } else {
            viewModel.startPowerState.value = viewModel.startPowerState.value ?: true
            viewModel.acState.set(viewModel.startPowerState.value!!)
        }

        //checking for endDevices for edit
        if (sharedViewModel.fromWhichExperienceActionCard) {
            // Runs after the defaults above so that values restored while editing overwrite them.
            setEditDataForEndTrigger(args.id, sharedViewModel.endDevices)
        } else {
            setEditData(args.id, sharedViewModel.devices)
        }
        //checking for windowAC or PAC

        if (sharedViewModel.selectedGroup != null) {
            // Group and single-device checks are independent: when both are set, checkForAcType
            // runs last and its windowAC value wins.
            isPresentWindowAcAndPortableAC()
        }
        if (sharedViewModel.selectedDevice != null) {
            checkForAcType()
        }

        //seekbar
        binding().sbFanSpeed.setKeyProgressIncrement(1)
        // The label follows every progress change, including programmatic ones from
        // incrementFanSpeed and decrementFanSpeed. The view model gets the value only when a drag
        // ends.
        binding().sbFanSpeed.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val seekbarProgress = progress.toString()
                binding().tvFanSpeed.text = seekbarProgress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // A dragged speed is kept only when the power is on and the speed toggle is
                // enabled, so moving the thumb while either is off leaves
                // ceilingFanSeekbarProgress unchanged.
                if (viewModel.acState.get()) {
                    if (viewModel.ceilingFanSpeedToggleOnOff.get()) {
                        viewModel.ceilingFanSeekbarProgress.set(seekBar!!.progress)
                    }
                }
            }
        })

        // Any exception from setting the bounds is logged and the seekbar keeps its earlier range.
        // ProgressBar clamps a new min to the current max, so the min is set first while the max
        // is still the default of 100.
        try {
            binding().sbFanSpeed.setMin(viewModel.ceilingFanSpeedSeekbarMin)
            binding().sbFanSpeed.setMax(viewModel.ceilingFanSpeedSeekbarMax)
        } catch (e: Exception) {
            Log.e("TAG", "onViewCreated: ${e.message}")
        }
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // even if the fragment lives on.
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onItemClickListener())

        //subDEvices
        checkSubDevice()
        //colorTemp
        setupColorTemp()
        viewModel.fillColor()
    }

    private fun updateColorTempAndMode(
        mode: String,
        temperature: Int? = null
    ) {
    }
    /**
     * The clicked item is cast to BulbTemperature, and any other type throws ClassCastException.
     * The mode is always set to white. The temperature is passed on only when
     * DeviceUtil.is5mOemDevice returns false. Nothing else happens when no device is selected.
     */
    private fun onTempBulbClicked(): OnItemClickListener {
        return OnItemClickListener {
            val temp = it as BulbTemperature
            viewModel.temperatureMode.set("white")

            sharedViewModel.selectedDevice?.let {
                if (DeviceUtil.is5mOemDevice(it)) {
                    updateColorTempAndMode("white")
                } else {
                    updateColorTempAndMode("white", temp.temperature)
                }
            }
        }
    }
    /**
     * The adapter is filled from temperatureColorCFList. The flexbox manager is set to lay out
     * items in one row without wrapping.
     */
    private fun setupColorTemp() {
        adapter = TempBulbDeviceAdapter(onTempBulbClicked())
        adapter.setData(viewModel.temperatureColorCFList)
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.NOWRAP
    }




    private fun checkSubDevice() {
        if (sharedViewModelDevice.subDeviceExist){
            Log.d("YESSS","SUBDEVICE")
        }
    }

    /**
     * contentIfNotHandled gives null once an event has been consumed, so each click is handled
     * once even if the observer is attached again. Ids not listed are ignored.
     */
    private fun onItemClickListener(): Observer<Event<Int>> {
        return Observer {
            when (it.contentIfNotHandled ?: return@Observer) {
                R.id.tv_button_forward -> updateForward()
                R.id.tv_button_reverse -> updateReverse()
                R.id.img_inc_fan_speed -> incrementFanSpeed()
                R.id.img_dec_fan_speed -> decrementFanSpeed()

            }
        }
    }

    /**
     * Forward is stored as true. setEditData maps a saved "1" to this method and "0" to
     * updateReverse, so the enabled button and the stored direction stay in step.
     */
    private fun updateForward(){
        UtilMethods.enableButton(binding().tvButtonForward)
        UtilMethods.disableButton(binding().tvButtonReverse)
        viewModel.ceilingFanDirection.set(true)
    }

    private fun updateReverse(){
        UtilMethods.enableButton(binding().tvButtonReverse)
        UtilMethods.disableButton(binding().tvButtonForward)
        viewModel.ceilingFanDirection.set(false)
    }

    /**
     * Setting progress beyond the max is clamped by ProgressBar. For example, with max 5 and
     * progress 5, progress += 1 leaves it at 5 and 5 is stored. Unlike a drag, this stores the
     * value whatever the power or speed toggle state.
     */
    private fun incrementFanSpeed() {
        if (binding().sbFanSpeed.progress >= viewModel.ceilingFanSpeedSeekbarMin) {
            binding().sbFanSpeed.progress += 1;
            viewModel.ceilingFanSeekbarProgress.set(binding().sbFanSpeed.progress)
        }
    }

    /**
     * Mirrors incrementFanSpeed. At the min, the decrement is clamped and the min value is stored
     * again.
     */
    private fun decrementFanSpeed() {
        if (binding().sbFanSpeed.progress <= viewModel.ceilingFanSpeedSeekbarMax) {
            binding().sbFanSpeed.progress -= 1;
            viewModel.ceilingFanSeekbarProgress.set(binding().sbFanSpeed.progress)
        }
    }

    private fun isPresentWindowAcAndPortableAC() {
        devices = sharedViewModel.selectedGroup?.collection?.devices
        checkingForDevices(devices)
    }


    /**
     * Flags only move one way across the loop. Any PAC clears isWindowACPresent, and any non-PAC
     * clears mixed and sets windowAC. For example, a PAC followed by a window unit leaves
     * isWindowACPresent false, mixed false and windowAC true. A null array changes nothing.
     */
    private fun checkingForDevices(devices: Array<AylaCollectionDevice>?) {
        if (devices != null) {
            for (element in devices) {
                if (UtilMethods.isPAC(element.oemModel)) {
                    viewModel.isWindowACPresent.value = false
                } else {
                    viewModel.mixed.value = false
                    viewModel.windowAC.set(true)
                }
            }
        }

    }

    private fun checkForAcType() {
        //if this is true, it means it is a PAC
        val acType = sharedViewModel.selectedDevice?.oemModel
        if (UtilMethods.isPAC(acType.toString())) {
            viewModel.windowAC.set(false)
        } else {
            viewModel.windowAC.set(true)
        }
    }


    /**
     * The payload of CHECK_STATE_EVENT must be a Boolean or the cast throws. Only the state for the
     * current card is written, and only when it differs, because LiveData notifies observers even
     * when the new value is the same.
     */
    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {
            ExperienceActionsViewModel.SAVE_EVENT -> {
                performSave()
            }
            ExperienceActionsViewModel.CHECK_STATE_EVENT -> {
                val isOn = event.payload as Boolean
                if (sharedViewModel.fromWhichExperienceActionCard) {
                    if (viewModel.endPowerState.value != isOn) {
                        viewModel.endPowerState.value = isOn
                    }
                } else {
                    if (viewModel.startPowerState.value != isOn) {
                        viewModel.startPowerState.value = isOn
                    }
                }
                // acState follows the event for either card, even when the stored power value was
                // already equal.
                viewModel.acState.set(isOn)
            }
        }
    }


    override fun observeViewModel() {
        super.observeViewModel()
        // Group lookups by args.id come in through this observer, which can set devices and
        // roomName after onViewCreated has run.
        viewModel.devicesAndRooms.observe(viewLifecycleOwner, onDevicesAndRoomsObserver())
    }

    private fun performSave() {

        // The ui part of every ExperienceDevice built below comes from the start power state, even
        // for end devices.
        val ecotemp = ExperienceUi(viewModel.startPowerState.value!!)
        val oem = sharedViewModel.selectedDevice?.oem
        var startDeviceProperties = mutableListOf<AylaCollectionProperty<Any?>>()
        var endDeviceProperties = mutableListOf<AylaCollectionProperty<Any?>>()

        // fan_control is always the first start property. Speed and direction are added only when
        // the start power is on and their toggles are enabled. For example, power on, speed toggle
        // on at progress 3 and direction toggle off gives fan_control then fan_speed 3.
        startDeviceProperties.apply {
            add(AylaCollectionProperty<Any?>().apply {
                propertyName = "fan_control"
                propertyValue = viewModel.startPowerState.value?.toInt()
                baseType = "integer"
            })
        }
        if (viewModel.startPowerState.value!!) {
            if (viewModel.ceilingFanSpeedToggleOnOff.get()) {
                startDeviceProperties.apply {
                    add(AylaCollectionProperty<Any?>().apply {
                        propertyName = "fan_speed"
                        propertyValue = viewModel.ceilingFanSeekbarProgress.get()
                        baseType = "integer"
                    })
                }
            }

            if (viewModel.ceilingFanDirectionToggleOnOff.get()) {
                startDeviceProperties.apply {
                    add(AylaCollectionProperty<Any?>().apply {
                        propertyName = "fan_direction"
                        propertyValue = viewModel.ceilingFanDirection.get().toInt()
                        baseType = "integer"
                    })
                }
            }
        }
        // The end state carries only fan_control and never speed or direction.
        endDeviceProperties.apply {
            add(AylaCollectionProperty<Any?>().apply {
                propertyName = "fan_control"
                propertyValue = viewModel.endPowerState.value?.toInt()
                baseType = "integer"
            })
        }
        // A selected device takes priority. This branch returns early, so a group that is also set
        // is neither saved nor cleared.
        if (sharedViewModel.selectedDevice != null && sharedViewModel.selectedDevice?.oemModel != null) {

            if (args.isDeviceAsTrigger) {
                // This checks fromWhichExperienceCard, a different flag from the
                // fromWhichExperienceActionCard read in onViewCreated. It decides whether the
                // device becomes the end trigger or the start trigger. The matching trigger
                // properties are then replaced with a fresh DeviceProperties.
                if (sharedViewModel.fromWhichExperienceCard) {
                    val endDevices = ExperienceDevice(
                        device = sharedViewModel.selectedDevice,
                        ui = ecotemp,
                        properties = endDeviceProperties
                    )
                    sharedViewModel.addDeviceAsEndTrigger(endDevices)
                    sharedViewModel.deviceEndTrigger = DeviceProperties()
                } else {
                    val startDevices = ExperienceDevice(
                        device = sharedViewModel.selectedDevice,
                        ui = ecotemp,
                        properties = startDeviceProperties
                    )
                    sharedViewModel.addDeviceAsTrigger(startDevices)
                    sharedViewModel.deviceTrigger = DeviceProperties()
                }


            } else {
                // As an action, the start and end states are saved together as one pair.
                val startDevices = ExperienceDevice(
                    device = sharedViewModel.selectedDevice,
                    ui = ecotemp,
                    properties = startDeviceProperties
                )

                val endDevices = ExperienceDevice(
                    device = sharedViewModel.selectedDevice,
                    ui = ecotemp,
                    properties = endDeviceProperties
                )

                sharedViewModel.addOrCreateDevicesWithEndDevices(
                    device = startDevices,
                    endDevice = endDevices
                )

                // An empty or null editId means a new experience, so the device's dsn is recorded
                // in idList. Edits do not add it again.
                if (sharedViewModel.editId.isNullOrEmpty()) {
                    sharedViewModel.idList.add(sharedViewModel.selectedDevice?.dsn)
                }
            }
            // Cleared so the next action screen does not find a stale selection.
            sharedViewModel.selectedDevice = null
            val action =
                CeilingFanActionsFragmentDirections.actionCeilingFanActionsFragmentToCreateExperienceFragment(
                    isManageExpScreen = true
                )
            findNavController().navigateSafe(action)
            return
        }

        // Handles a group the same way as the device action branch, except that the group id is
        // recorded and selectedGroup is cleared.
        if (sharedViewModel.selectedGroup != null) {

            val startDevice = ExperienceDevice(
                group = sharedViewModel.selectedGroup,
                ui = ecotemp,
                properties = startDeviceProperties
            )

            val endDevice = ExperienceDevice(
                group = sharedViewModel.selectedGroup,
                ui = ecotemp,
                properties = endDeviceProperties
            )

            sharedViewModel.addOrCreateDevicesWithEndDevices(
                device = startDevice,
                endDevice = endDevice
            )

            if (sharedViewModel.editId.isNullOrEmpty()) {
                sharedViewModel.idList.add(sharedViewModel.selectedGroup?.id)
            }

            sharedViewModel.selectedGroup = null
        }
        // Reached when no device with an oemModel is selected. Navigation happens even when
        // neither a device nor a group was saved.
        val action =
            CeilingFanActionsFragmentDirections.actionCeilingFanActionsFragmentToCreateExperienceFragment(
                isManageExpScreen = true
            )
        findNavController().navigateSafe(action)
    }

    /**
     * Runs only while editing. devices must be an EndDeviceBehavior, or the cast throws. Only
     * fan_control is read from the first end device whose id matches. A value that is not an Int
     * makes endPowerState null and leaves acState untouched.
     */
    private fun setEditDataForEndTrigger(id: String?, devices: TriggerType?) {
        if (args.isEditing) {
            with(viewModel) {
                id?.let { myId ->
                    (devices as EndDeviceBehavior).endDevices.firstOrNull { it.id == myId }
                        ?.properties
                        ?.let {
                            for (prop in it) {
                                if (prop.propertyName == "fan_control") {
                                    endPowerState.value =
                                        (prop.propertyValue as? Int)?.toBoolean()
                                    endPowerState.value?.let { powerState ->
                                        viewModel.acState.set(powerState)
                                    }
                                }
                            }
                        }


                }
            }
        }
    }



    /**
     * Runs only while editing, and devices must be a DeviceBehavior. fan_speed must be an Int or
     * the cast throws. fan_direction is compared as text, so only "0" and "1" change the buttons.
     * updateForward and updateReverse touch the binding, so this needs the view that onViewCreated
     * provides.
     */
    private fun setEditData(id: String?, devices: TriggerType?) {
        if (args.isEditing) {
            with(viewModel) {
                id?.let { myId ->
                    (devices as DeviceBehavior).devices.firstOrNull { it.id == myId }?.properties
                        ?.let {
                            for (prop in it) {
                                when (prop.propertyName) {
                                    "fan_speed" -> {
                                        viewModel.ceilingFanSpeedToggleOnOff.set(true)
                                        viewModel.ceilingFanSeekbarProgress.set(prop.propertyValue as Int)
                                    }

                                    "fan_direction" -> {
                                        viewModel.ceilingFanDirectionToggleOnOff.set(true)
                                        when (prop.propertyValue.toString()) {
                                            "0" -> updateReverse()
                                            "1" -> updateForward()

                                        }

                                    }
                                    "fan_control" -> {
                                        startPowerState.value =
                                            (prop.propertyValue as? Int)?.toBoolean()
                                        startPowerState.value?.let { powerState ->
                                            acState.set(powerState)
                                        }
                                        viewModel.setUpForStateOnOff((prop.propertyValue as Int).toBoolean())
                                    }
                                }
                            }
                        }


                }
            }
        }
    }


    /**
     * Null data is ignored. When no group matches args.id, roomName and devices both become null
     * and checkingForDevices leaves the flags as they are.
     */
    private fun onDevicesAndRoomsObserver() = Observer<Resource<List<GroupDevice>>> { result ->
        result.data?.let {
            viewModel.roomName.set(it.firstOrNull { it.id == args.id }?.room?.name)
            devices = it.firstOrNull { it.id == args.id }?.collection?.devices

            checkingForDevices(devices)


        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including when returning from another screen, not only on first
        // display.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(DEHUMIDIFIER_EXPERIENCE_SCREEN_NAME)
    }

    companion object {
        var EXPERIENCES_DEHUMID_TYPE = "ceiling_fan_control"
        /**
         * Screen name reported to analytics by onResume.
         */
        var DEHUMIDIFIER_EXPERIENCE_SCREEN_NAME = "Ceiling Fan Experience Action"
    }


}
