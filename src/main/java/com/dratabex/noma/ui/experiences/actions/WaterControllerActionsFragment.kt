/*
 * Lets the user set up a water controller's part of an experience, as an action or as a trigger,
 * for one device unit or for a group, and turns the choices into device properties. onViewCreated
 * seeds the power state and wires the spray-type and limit-type controls, the plus and minus
 * buttons and the seek bar. When editing, it then restores the screen from properties already held
 * in the activity-scoped ExperienceSharedViewModel. The fragment-scoped ExperienceActionsViewModel
 * holds the observables the layout binds to, and the fragment writes into it from listeners and
 * observers. A SAVE_EVENT runs performSave, which builds a start property list and an end list,
 * hands both to the shared view model and navigates to the create-experience screen.
 * getSchedule1FinalData and the binary and hex helpers pack the spray type, duration and water
 * usage into the hex schedule string added to the start properties.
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
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.WaterControllerExperienceActionsFragmentBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.util.FanSpeedACPortal
import com.dratabex.noma.ui.device.util.TemperatureACPortal
import com.dratabex.noma.ui.device.util.swc.SWCLimitTypeComponentEnum
import com.dratabex.noma.ui.device.util.swc.SWCSprayTypeComponentEnum
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceProperties
import com.dratabex.noma.ui.experiences.trigger.listener.EndDeviceBehavior
import com.dratabex.noma.util.Detector
import com.dratabex.noma.util.IOnSeekBarChangeListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.toBoolean
import com.dratabex.noma.util.toInt
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale

/**
 * Hilt-injected fragment whose generated base class receives the layout id and the binding
 * variable id the view model is set on; the viewModel override supplies that model to the base.
 */
@AndroidEntryPoint(SuperBaseFragment::class)
class WaterControllerActionsFragment :
    Hilt_WaterControllerActionsFragment<WaterControllerExperienceActionsFragmentBinding>(
        R.layout.water_controller_experience_actions_fragment,
        BR.viewModel
    ) {
    /**
     * Scoped to this fragment; it holds the values the layout binds to, and performSave reads them
     * from here.
     */
    private val experienceViewModel: ExperienceActionsViewModel by viewModels()
    private val args: WaterControllerActionsFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the selected device or group, the devices of the edited
     * experience and the action-card flags carry over between the experience screens.
     */
    private val sharedViewModel: ExperienceSharedViewModel by activityViewModels()

    override val viewModel: ExperienceActionsViewModel
        get() = experienceViewModel

    /**
     * Step used to round water progress while dragging and to move the plus and minus buttons: 25
     * after a drag, 5 after a click or a button press.
     */
    private var waterIncrementor = 25
    /**
     * Same for time: 5 after a drag, 1 after a click or a button press.
     */
    private var timeIncrementor = 5
    /**
     * Created in onViewCreated before the seek bar listener is attached, because the listener
     * dereferences it with !!. After a touch, its actionType tells a click from a drag.
     */
    private var mDetector: Detector? = null
    var tempDataAvailable = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDetector = Detector()

        viewModel.deviceName.set(args.deviceName)

        // The action-card flag picks which power state this screen edits. The end state defaults
        // to off and the start state to on, and a value already present in the model is kept.
        if (sharedViewModel.fromWhichExperienceActionCard)
            viewModel.endPowerState.value = viewModel.endPowerState.value ?: false
        else
            viewModel.startPowerState.value = viewModel.startPowerState.value ?: true

        // acState mirrors whichever power state was just defaulted, so the !! cannot fail here.
        viewModel.acState.set(
            if (sharedViewModel.fromWhichExperienceActionCard)
                viewModel.endPowerState.value!!
            else viewModel.startPowerState.value!!
        )
        viewModel.isDeviceAsTrigger.set(args.isDeviceAsTrigger)

        // Both control layouts expose their own LiveData. Observing with viewLifecycleOwner
        // removes the observers when the view is destroyed.
        binding().layoutSprayTypeControls.sprayType.observe(
            viewLifecycleOwner,
            sprayObserved()
        )
        binding().layoutLimitTypeControls.limitType.observe(
            viewLifecycleOwner,
            limitTypeObserved()
        )

        // The time-limit texts are the default. limitTypeObserved and setEditData overwrite them
        // when the water limit is chosen or restored.
        viewModel.limitTypeText.set(getString(R.string.wc_runtime))
        viewModel.limitTypeTextTitle.set(getString(R.string.water_controller_set_time_limit))


        // If both a group and a device are selected, the device check runs second and wins, so
        // isGroup ends false.
        if (sharedViewModel.selectedGroup != null) viewModel.isGroup.set(true)
        if (sharedViewModel.selectedDevice != null) viewModel.isGroup.set(false)

        // Plus button. It first drops the minimums to the fine values, then steps water by 5 or
        // time by 1. Progress above the max is pulled back to the max, and progress at the max is
        // left alone. For example, water progress 40 becomes 45, and the server value follows.
        // Setting the incrementor here also makes rounding during the next drag use the fine step
        // until onStopTrackingTouch chooses again.
        binding().layoutIncs.setOnClickListener {
            viewModel.seekBarTimeMin.set(1)
            viewModel.seekBarWaterMin.set(5)
            if (viewModel.showWaterLayout.get()) {
                val progress = viewModel.waterSeekBarProgress.get()
                if (progress > viewModel.seekBarWaterMax.get()) {
                    viewModel.waterSeekBarProgress.set(viewModel.seekBarWaterMax.get())
                } else if (progress == viewModel.seekBarWaterMax.get()) {
                } else {
                    waterIncrementor = 5
                    viewModel.waterSeekBarProgress.set(progress + waterIncrementor)
                    viewModel.waterUsageValueFromServer.set(progress + waterIncrementor)

                }
            } else {
                val progress = viewModel.timeSeekBarProgress.get()
                if (progress > viewModel.seekBarTimeMax.get()) {
                    viewModel.timeSeekBarProgress.set(viewModel.seekBarTimeMax.get())
                } else if (progress == viewModel.seekBarTimeMax.get()) {

                } else {
                    timeIncrementor = 1
                    viewModel.timeSeekBarProgress.set(progress + timeIncrementor)
                    viewModel.durationValueFromServer.set(progress + timeIncrementor)
                }
            }
        }

        // Minus button: the plus logic turned around against the minimum. Progress below the min
        // is raised to it and progress at the min stays. Otherwise water drops by 5 or time by 1;
        // for example, time 7 becomes 6. The minimum is reset to 1 minute or 5 litres first, so a
        // value left at a drag minimum can still go lower.
        binding().layoutDesc.setOnClickListener {
            viewModel.seekBarTimeMin.set(1)
            viewModel.seekBarWaterMin.set(5)
            if (viewModel.showWaterLayout.get()) {
                val progress = viewModel.waterSeekBarProgress.get()
                if (progress < viewModel.seekBarWaterMin.get()) {
                    viewModel.waterSeekBarProgress.set(viewModel.seekBarWaterMin.get())
                } else if (progress == viewModel.seekBarWaterMin.get()) {
                } else {
                    waterIncrementor = 5
                    viewModel.waterSeekBarProgress.set(progress - waterIncrementor)
                    viewModel.waterUsageValueFromServer.set(progress - waterIncrementor)

                }
            } else {
                val progress = viewModel.timeSeekBarProgress.get()
                if (progress < viewModel.seekBarTimeMin.get()) {
                    viewModel.timeSeekBarProgress.set(viewModel.seekBarTimeMin.get())
                } else if (progress == viewModel.seekBarTimeMin.get()) {

                } else {
                    timeIncrementor = 1
                    viewModel.timeSeekBarProgress.set(progress - timeIncrementor)
                    viewModel.durationValueFromServer.set(progress - timeIncrementor)
                }
            }
        }

        // incrementProgressBy moves the bar forward once, by 25 in water mode or 5 in time mode,
        // from the progress it already has. It sets no step size; the step comes from the rounding
        // in onProgressChanged.
        if (viewModel.showWaterLayout.get())
            binding().sbWaterController.incrementProgressBy(25)
        else binding().sbWaterController.incrementProgressBy(5)

        // Keeps the view model and the value label in step with the bar. The Detector is fed every
        // progress change and the start and stop of each touch, and afterwards reports whether the
        // touch was a click or a drag.
        binding().sbWaterController.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mDetector!!.onProgressChanged(fromUser)
                if (fromUser) {
                    // Only user changes are handled, so progress set from code is neither rounded
                    // nor echoed into the label. Progress is rounded down to the current step by
                    // integer division. With waterIncrementor 25, progress 63 gives 50 and the
                    // label "50" followed by the litres string; with a step of 5 it gives 60.
                    val updateVal = if (viewModel.showWaterLayout.get()) {
                        val roundedProgress = (progress / waterIncrementor) * waterIncrementor
                        viewModel.waterSeekBarProgress.set(roundedProgress)
                        viewModel.waterUsageValueFromServer.set(roundedProgress)
                        "${roundedProgress}${
                            resources.getString(
                                R.string.wc_litres
                            )
                        }"
                    } else {
                        // Time rounds the same way; for example, progress 13 with step 5 gives 10.
                        // The time label puts a space before the unit and the water label does
                        // not.
                        val roundedProgress = (progress / timeIncrementor) * timeIncrementor
                        val durationText = "${roundedProgress} ${
                            resources.getString(
                                R.string.wc_minutes
                            )
                        }"
                        viewModel.timeSeekBarProgress.set(roundedProgress)
                        viewModel.durationValueFromServer.set(roundedProgress)
                        durationText
                    }
                    binding().tvWaterValue.text = updateVal
                }
            }

            // Raises the minimums to the drag values as soon as a touch begins, before the
            // Detector can tell whether it is a click.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mDetector!!.onStartTrackingTouch()
                viewModel.seekBarTimeMin.set(5)
                viewModel.seekBarWaterMin.set(25)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mDetector!!.onStopTrackingTouch()
                // A click switches to fine steps (1 minute, 5 litres) with the small minimums, and
                // a drag keeps coarse steps (5 minutes, 25 litres) with the larger minimums. Any
                // other actionType leaves the steps unchanged and keeps the minimums raised by
                // onStartTrackingTouch.
                when (mDetector!!.actionType) {
                    IOnSeekBarChangeListener.ACTION_TYPE_CLICK -> {
                        viewModel.seekBarTimeMin.set(1)
                        viewModel.seekBarWaterMin.set(5)
                        waterIncrementor = 5
                        timeIncrementor = 1
                    }

                    IOnSeekBarChangeListener.ACTION_TYPE_DRAG  -> {
                        viewModel.seekBarTimeMin.set(5)
                        viewModel.seekBarWaterMin.set(25)

                        waterIncrementor = 25
                        timeIncrementor = 5
                    }

                }
                // Copies the settled progress into the value performSave reads, for whichever
                // layout is showing.
                if (viewModel.showWaterLayout.get()) {
                    viewModel.waterUsageValueFromServer.set(viewModel.waterSeekBarProgress.get())
                } else viewModel.durationValueFromServer.set(viewModel.timeSeekBarProgress.get())
            }
        })

        // Edit data is restored last, after the defaults above, so saved values override them.
        // End-trigger cards read sharedViewModel.endDevices and the others read devices.
        if (sharedViewModel.fromWhichExperienceActionCard) {
            setEditDataForEndTrigger(args.id, sharedViewModel.endDevices)
        } else setEditData(args.id, sharedViewModel.devices)
    }

    /**
     * Maps each new spray-type event to the number performSave sends: Continuous gives 0 and
     * Intermittent gives 5. Any other value updates the type but keeps the previous number. Events
     * whose content comes back null are skipped.
     */
    private fun sprayObserved(): Observer<Event<SWCSprayTypeComponentEnum>> {
        return Observer { response ->
            response.contentIfNotHandled?.let {
                viewModel.swcSprayType.set(it)
                when (it) {
                    SWCSprayTypeComponentEnum.Continuous -> viewModel.swcSprayTypeValue.set(
                        0
                    )
                    SWCSprayTypeComponentEnum.Intermittent -> viewModel.swcSprayTypeValue.set(
                        5
                    )
                    else -> {}
                }

            }
        }
    }

    /**
     * Switches between the time and water layouts. The enum name is compared with "Time" ignoring
     * case, so every other limit type, not only WATER, shows the water layout and its texts.
     */
    private fun limitTypeObserved(): Observer<Event<SWCLimitTypeComponentEnum>> {
        return Observer { response ->
            response.contentIfNotHandled?.let {
                viewModel.swcLimitType.set(it)
                if (it.name.equals("Time", true)) {
                    viewModel.showWaterLayout.set(false)
                    viewModel.limitTypeText.set(getString(R.string.wc_runtime))
                    viewModel.limitTypeTextTitle.set(getString(R.string.water_controller_set_time_limit))
                } else {
                    viewModel.showWaterLayout.set(true)
                    viewModel.limitTypeText.set(getString(R.string.wc_water_usage))
                    viewModel.limitTypeTextTitle.set(getString(R.string.water_controller_set_water_limit))
                }
            }
        }
    }

    /**
     * Devices of the selected group, cached by isPresentWindowAcAndPortableAC; null when no group
     * or collection is selected.
     */
    private var devices: Array<AylaCollectionDevice>? = null
    private fun isPresentWindowAcAndPortableAC() {
        devices = sharedViewModel.selectedGroup?.collection?.devices
        checkingForDevices(devices)
    }

    /**
     * Each device moves the flags in one direction only: a PAC model clears isWindowACPresent, and
     * any other model clears mixed and sets windowAC. A later device never undoes an earlier one,
     * and a null array leaves all flags untouched.
     */
    private fun checkingForDevices(devices: Array<AylaCollectionDevice>?) {
        devices?.forEach {
            val oemModel = it.oemModel

            if (UtilMethods.isPAC(oemModel)) {
                viewModel.isWindowACPresent.value = false
            } else {
                viewModel.mixed.value = false
                viewModel.windowAC.set(true)
            }
        }
    }

    /**
     * A missing OEM model reaches isPAC as the text "null" rather than as null, because of
     * toString.
     */
    private fun checkForAcType() {
        val oemModel = sharedViewModel.selectedDevice?.oemModel
        if ((UtilMethods.isPAC(oemModel.toString())))
            viewModel.windowAC.set(false)
        else
            viewModel.windowAC.set(true)
    }

    /**
     * CHECK_STATE_EVENT carries the power toggle as a Boolean and updates the start or end state
     * depending on the card; any other payload type throws ClassCastException. SAVE_EVENT saves.
     */
    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {
            ExperienceActionsViewModel.CHECK_STATE_EVENT -> {
                (event.payload as Boolean).let { responseState ->
                    if (sharedViewModel.fromWhichExperienceActionCard) {
                        val endPowerState = viewModel.endPowerState.value

                        // Writes only when the state changes, so observers of the LiveData are not
                        // notified again with the same state.
                        if (endPowerState != responseState)
                            viewModel.endPowerState.value = responseState
                    } else {
                        val powerState = viewModel.startPowerState.value
                        if (powerState != responseState)
                            viewModel.startPowerState.value = responseState
                    }
                    // acState follows the toggle on either card. In performSave it decides whether
                    // spray and limit properties are written.
                    viewModel.acState.set(responseState)
                }
            }
            ExperienceActionsViewModel.SAVE_EVENT -> {
                performSave()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.devicesAndRooms.observe(viewLifecycleOwner, onDevicesAndRoomsObserver())

    }

    /**
     * Shows the room of the group device whose id equals args.id. When no device matches, the room
     * name is set to null, and a resource without data changes nothing.
     */
    private fun onDevicesAndRoomsObserver(): Observer<Resource<List<GroupDevice>>> {
        return Observer { listResource ->
            listResource.data?.let {
                viewModel.roomName.set(it.firstOrNull { groupDevice ->
                    groupDevice.id == args.id
                }?.room?.name)
            }
        }
    }

    /**
     * Builds properties for the start action and onDeviceProperty for the end, which holds only
     * the manual switch. Single-unit properties are named through UtilMethods from
     * args.controllerId, and group properties use fixed names with a leading underscore. Spray and
     * limit properties are written only while acState is on; the schedule and the switch are
     * always added.
     */
    private fun performSave() {
        // The UI snapshot carries the start power state on both kinds of card.
        val ui =
            ExperienceUi(
                viewModel.startPowerState.value!!
            )

        // Copies the numeric limits into the string fields that the limit properties and
        // getSchedule1FinalData read, so this must run before either.
        viewModel.waterValue.set(viewModel.waterUsageValueFromServer.get().toString())
        viewModel.timeValue.set(viewModel.durationValueFromServer.get().toString())

        val properties = ArrayList<AylaCollectionProperty<Any>>()
        val onDeviceProperty = ArrayList<AylaCollectionProperty<Any>>()

        if (viewModel.acState.get()) {

            // Spray off-time and on-time receive the same value, 0 for Continuous or 5 for
            // Intermittent, as set by sprayObserved or setEditData.
            if (viewModel.swcSprayTypeToggleOnOff.get()) {
                properties.add(AylaCollectionProperty<Any>().apply {
                    propertyName =
                        if (sharedViewModel.selectedGroup != null) "_Spray_OffTime" else UtilMethods.getSprayOffTime(
                            args.controllerId
                        )
                    propertyValue = viewModel.swcSprayTypeValue.get()
                    baseType = "integer"
                })

                properties.add(AylaCollectionProperty<Any>().apply {
                    propertyName =
                        if (sharedViewModel.selectedGroup != null) "_Spray_OnTime" else UtilMethods.getSprayOnTime(
                            args.controllerId
                        )
                    propertyValue = viewModel.swcSprayTypeValue.get()
                    baseType = "integer"
                })

            }


            if (viewModel.swcLimitTypeToggleOnOff.get()) {

                // Each limit type writes its own value and a zero for the other. Time sends the
                // minutes as they are, together with water usage 0; for example, 10 minutes gives
                // duration 10 and usage 0. setEditData reads a nonzero value as the chosen limit.
                if (viewModel.swcLimitType.get() == SWCLimitTypeComponentEnum.TIME) {
                    if (viewModel.swcTimeLimitToggleOnOff.get()) {
                        properties.add(AylaCollectionProperty<Any>().apply {
                            propertyName =
                                if (sharedViewModel.selectedGroup != null) "_Manual_Duration" else UtilMethods.getManualDuration(
                                    args.controllerId
                                )
                            propertyValue = viewModel.timeValue.get().toString().toInt()
                            baseType = "integer"
                        })
                        properties.add(AylaCollectionProperty<Any>().apply {
                            propertyName =
                                if (sharedViewModel.selectedGroup != null) "_Manual_Water_Usage" else UtilMethods.getManualWater(
                                    args.controllerId
                                )
                            propertyValue = 0
                            baseType = "integer"
                        })
                    }
                }
                // Water sends the litre value passed through UtilMethods.waterMultiplyBy10 and a
                // duration of 0. The schedule string uses the value before that call.
                if (viewModel.swcLimitType.get() == SWCLimitTypeComponentEnum.WATER) {
                    if (viewModel.swcWaterLimitToggleOnOff.get()) {
                        properties.add(AylaCollectionProperty<Any>().apply {
                            propertyName =
                                if (sharedViewModel.selectedGroup != null) "_Manual_Water_Usage" else UtilMethods.getManualWater(
                                    args.controllerId
                                )
                            propertyValue =
                                UtilMethods.waterMultiplyBy10(viewModel.waterValue.get().toString().toInt())
                            baseType = "integer"
                        })
                        properties.add(AylaCollectionProperty<Any>().apply {
                            propertyName =
                                if (sharedViewModel.selectedGroup != null) "_Manual_Duration" else UtilMethods.getManualDuration(
                                    args.controllerId
                                )
                            propertyValue = 0
                            baseType = "integer"
                        })

                    }
                }
            }

        }

        // Computed after the limit strings were copied at the top of this method.
        properties.add(AylaCollectionProperty<Any>().apply {
            propertyName =
                if (sharedViewModel.selectedGroup != null) "_Schedule_1" else UtilMethods.getSchedule1(
                    args.controllerId
                )
            propertyValue = getSchedule1FinalData()
            baseType = "string"
        })

        properties.add(AylaCollectionProperty<Any>().apply {
            propertyName =
                if (sharedViewModel.selectedGroup != null) "_Manual_Switch" else UtilMethods.getManualSwitch(
                    args.controllerId
                )
            // unless switched off, a non-continuous spray value is sent as 2
            propertyValue =
                viewModel.startPowerState.value?.toInt().let { powerValue ->
                    if (powerValue != 0 && viewModel.swcSprayTypeValue.get() != 0) 2 else powerValue
                }
            baseType = "integer"
        })

        // The end list holds only the manual switch, carrying the end power state.
        onDeviceProperty.add(AylaCollectionProperty<Any>().apply {
            propertyName =
                if (sharedViewModel.selectedGroup != null) "_Manual_Switch" else UtilMethods.getManualSwitch(
                    args.controllerId
                )
            propertyValue = (viewModel.endPowerState.value?.toInt())
            baseType = "integer"
        })

        // Single-unit path, taken only when a device with a known OEM model is selected. The sub
        // id joins the device DSN and the unit resolved from args.controllerId with an underscore.
        if (sharedViewModel.selectedDevice != null && sharedViewModel.selectedDevice?.oemModel != null) {
            val endDeviceDsn =
                sharedViewModel.selectedDevice?.dsn + "_" + UtilMethods.getUnitUsingUnitId(
                    args.controllerId
                )
            // As a trigger, an end card stores the switch-only list as the end trigger, and a
            // start card stores the full list as the trigger. Each then replaces its
            // DeviceProperties holder with a new one.
            if (args.isDeviceAsTrigger) {
                if (sharedViewModel.fromWhichExperienceCard) {
                    sharedViewModel.addDeviceAsEndTrigger(
                        ExperienceDevice(
                            device = sharedViewModel.selectedDevice,
                            ui = ui,
                            properties = onDeviceProperty
                        )
                    )
                    sharedViewModel.deviceEndTrigger = DeviceProperties()
                } else {
                    sharedViewModel.addDeviceAsTrigger(
                        ExperienceDevice(
                            device = sharedViewModel.selectedDevice,
                            ui = ui,
                            properties = properties
                        )
                    )
                    sharedViewModel.deviceTrigger = DeviceProperties()
                }
            } else {
                // Only a new experience, with an empty editId, records the DSN and the sub id.
                // When editing, the id lists are left as they are.
                if (sharedViewModel.editId.isNullOrEmpty()) {
                    sharedViewModel.idList.add(sharedViewModel.selectedDevice?.dsn)
                    sharedViewModel.subDeviceIdList.add(endDeviceDsn)
                }

                // Start and end entries go in as a pair that shares device, UI and sub id and
                // differs only in the property lists.
                sharedViewModel.addOrCreateDevicesWithEndDevices(
                    ExperienceDevice(
                        aylaDevice = sharedViewModel.selectedDevice,
                        experienceUi = ui,
                        properties = properties,
                        subId = endDeviceDsn
                    ),
                    ExperienceDevice(
                        aylaDevice = sharedViewModel.selectedDevice,
                        experienceUi = ui,
                        properties = onDeviceProperty,
                        subId = endDeviceDsn
                    ),
                )
            }
            // Cleared before navigating, so the shared model no longer reports this device as
            // selected.
            sharedViewModel.selectedDevice = null
            val directions =
                WaterControllerActionsFragmentDirections.actionWaterControllerActionsFragmentToCreateExperienceFragment(
                    true
                )
            findNavController().navigateSafe(directions)
        } else {
            // Group path, used when no device with an OEM model is selected. Without a selected
            // group nothing is stored, but the screen still navigates back.
            if (sharedViewModel.selectedGroup != null) {
                sharedViewModel.addOrCreateDevicesWithEndDevices(
                    ExperienceDevice(
                        group = sharedViewModel.selectedGroup,
                        ui = ui,
                        properties = properties
                    ),
                    ExperienceDevice(
                        group = sharedViewModel.selectedGroup,
                        ui = ui,
                        properties = onDeviceProperty
                    )
                )
                if (sharedViewModel.editId.isNullOrEmpty()) {
                    sharedViewModel.idList.add(sharedViewModel.selectedGroup?.id)
                }

                sharedViewModel.selectedGroup = null
            }
            val directions =
                WaterControllerActionsFragmentDirections.actionWaterControllerActionsFragmentToCreateExperienceFragment(
                    true
                )
            findNavController().navigateSafe(directions)
        }
    }

    /**
     * Restores the end power state when an existing end trigger is edited. It runs only with
     * args.isEditing and a non-null id. devices must then be an EndDeviceBehavior, or the cast
     * throws. The chosen entry's id must equal id, and the unit derived from its property names
     * must resolve back to args.controllerId.
     */
    private fun setEditDataForEndTrigger(
        id: String?,
        devices: TriggerType?
    ) {
        if (args.isEditing) {

            if (id != null) {
                val deviceSelected: ExperienceDevice? =
                    (devices as EndDeviceBehavior).endDevices.firstOrNull {
                        Log.i("TAG", "setEditDataForEndTrigger: " + it.id)
                        Log.i("TAG", "setEditDataForEndTrigger: " + it.properties)

                        // Holds the unit id of the last property whose name contains
                        // args.controllerId, checking Unit1 to Unit4 in that order. A matching
                        // name that mentions no unit resets it to "", and it stays "" when no name
                        // matches. For example, Unit2_Manual_Switch followed by Unit2_Spray_OnTime
                        // both resolve to the id for Unit2.
                        var updatedDsn=""
                        it.properties?.let { properties ->
                            properties.forEachIndexed { index, property ->
                                if (property.propertyName.contains(args.controllerId)) {
                                    when {
                                        property.propertyName.contains("Unit1") -> {
                                            updatedDsn =
                                                UtilMethods.getUnitIdUsingUnit("Unit1")
                                        }

                                        property.propertyName.contains("Unit2") -> {
                                            updatedDsn =
                                                UtilMethods.getUnitIdUsingUnit("Unit2")
                                        }

                                        property.propertyName.contains("Unit3") -> {
                                            updatedDsn =
                                                UtilMethods.getUnitIdUsingUnit("Unit3")
                                        }

                                        property.propertyName.contains("Unit4") -> {
                                            updatedDsn =
                                                UtilMethods.getUnitIdUsingUnit("Unit4")
                                        }

                                        else -> {
                                            updatedDsn = ""
                                        }
                                    }
                                }
                            }
                        }

                        // An entry with the right id whose properties resolve to another unit is
                        // skipped, so the search finds the entry for this controller unit.
                        it.id == id && updatedDsn == args.controllerId

                    }

                // Only properties whose names contain args.controllerId are read, and names not
                // listed below leave the screen as it is.
                deviceSelected?.properties?.let { properties ->
                    properties.forEachIndexed { index, property ->
                        if (property.propertyName.contains(args.controllerId)) {
                            when (property.propertyName) {
                                "_Manual_Switch", "Unit1_Manual_Switch", "Unit2_Manual_Switch", "Unit3_Manual_Switch", "Unit4_Manual_Switch" -> {
                                    // a switch value that isn't an integer fails before anything is set
                                    property.propertyValue as Int
                                    // The integer becomes the end state through toBoolean. acState
                                    // copies it, and setUpForStateOnOff receives the same boolean.
                                    viewModel.endPowerState.value =
                                        (property.propertyValue as? Int)?.toBoolean()
                                    viewModel.endPowerState.value?.let {
                                        viewModel.acState.set(it)
                                    }

                                    viewModel.setUpForStateOnOff(
                                        (property.propertyValue as Int).toBoolean()
                                    )
                                }

                                "power" -> {
                                    viewModel.endPowerState.value =
                                        (property.propertyValue as? Int)?.toBoolean()
                                    viewModel.endPowerState.value?.let {
                                        viewModel.acState.set(it)
                                    }

                                    viewModel.setUpForStateOnOff(
                                        (property.propertyValue as Int).toBoolean()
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
     * Restores the start-side screen from the saved properties of the edited entry, found by the
     * same id and unit match as setEditDataForEndTrigger. Here devices must be a DeviceBehavior.
     * Duration, switch, spray and water-usage properties each restore their own part of the
     * screen, in the order the properties are stored.
     */
    private fun setEditData(
        id: String?,
        devices: TriggerType?
    ) {
        if (args.isEditing) {

            if (id != null) {

                val deviceSelected: ExperienceDevice? =
                    (devices as DeviceBehavior).devices.firstOrNull {
                        Log.i("TAG", "setEditData: " + it.id)
                        Log.i("TAG", "setEditData: " + it.properties)

                        var updatedDsn = ""
                        it.properties?.let { properties ->
                            properties.forEachIndexed { index, property ->
                                if (property.propertyName.contains(args.controllerId)) {
                                    when {
                                        property.propertyName.contains("Unit1") -> {
                                            updatedDsn = UtilMethods.getUnitIdUsingUnit("Unit1")
                                        }

                                        property.propertyName.contains("Unit2") -> {
                                            updatedDsn = UtilMethods.getUnitIdUsingUnit("Unit2")
                                        }

                                        property.propertyName.contains("Unit3") -> {
                                            updatedDsn = UtilMethods.getUnitIdUsingUnit("Unit3")
                                        }

                                        property.propertyName.contains("Unit4") -> {
                                            updatedDsn = UtilMethods.getUnitIdUsingUnit("Unit4")
                                        }

                                        else -> {
                                            updatedDsn = ""
                                        }
                                    }
                                }
                            }
                        }

                        it.id == id && updatedDsn == args.controllerId
                    }

                deviceSelected?.properties?.let { properties ->
                    properties.forEachIndexed { index, property ->
                        if (property.propertyName.contains(args.controllerId)) {
                            // Names are matched exactly, in the group form with a leading
                            // underscore and in the Unit1 to Unit4 forms.
                            when (property.propertyName) {
                                "_Manual_Duration", "Unit1_Manual_Duration", "Unit2_Manual_Duration", "Unit3_Manual_Duration", "Unit4_Manual_Duration" -> {
                                    viewModel.swcLimitTypeToggleOnOff.set(true)
                                    // A zero duration only turns the limit toggle on. A nonzero
                                    // one selects TIME and fills the text, the server value and
                                    // the seek bar. Because saving writes 0 to the unused limit,
                                    // duration 10 with usage 0 restores a 10-minute time limit.
                                    if (properties[index].propertyValue != 0) {
                                        viewModel.swcTimeLimitToggleOnOff.set(viewModel.swcTimeLimitToggleOnOff.get())
                                        viewModel.swcLimitType.set(SWCLimitTypeComponentEnum.TIME)
                                        binding().layoutLimitTypeControls.changeButtonStatus(
                                            SWCLimitTypeComponentEnum.TIME
                                        )
                                        viewModel.timeValue.set(properties[index].propertyValue.toString())
                                        viewModel.durationValueFromServer.set(properties[index].propertyValue.toString().toInt())
                                        viewModel.limitTypeText.set(getString(R.string.wc_runtime))
                                        viewModel.limitTypeTextTitle.set(
                                            getString(R.string.water_controller_set_time_limit)
                                        )
                                        viewModel.timeSeekBarProgress.set(properties[index].propertyValue.toString().toInt())
                                    }
                                }

                                "_Manual_Switch", "Unit1_Manual_Switch", "Unit2_Manual_Switch", "Unit3_Manual_Switch", "Unit4_Manual_Switch" -> {
                                    // a switch value that isn't an integer fails before anything is set
                                    property.propertyValue as Int
                                    viewModel.startPowerState.value =
                                        (property.propertyValue as? Int)?.toBoolean()
                                    viewModel.startPowerState.value?.let {
                                        viewModel.acState.set(it)
                                    }

                                    viewModel.setUpForStateOnOff(
                                        (property.propertyValue as Int).toBoolean()
                                    )
                                }

                                "power" -> {
                                    viewModel.startPowerState.value =
                                        (property.propertyValue as? Int)?.toBoolean()
                                    viewModel.startPowerState.value?.let {
                                        viewModel.acState.set(it)
                                    }

                                    viewModel.setUpForStateOnOff(
                                        (property.propertyValue as Int).toBoolean()
                                    )
                                }

                                "_Spray_OffTime", "_Spray_OnTime", "Unit1_Spray_OnTime", "Unit2_Spray_OnTime", "Unit3_Spray_OnTime", "Unit4_Spray_OnTime", "Unit1_Spray_OffTime", "Unit2_Spray_OffTime", "Unit3_Spray_OffTime", "Unit4_Spray_OffTime" -> {
                                    viewModel.swcSprayTypeToggleOnOff.set(true)

                                    // Value 0 selects Continuous and 5 selects Intermittent,
                                    // matching sprayObserved. Any other value turns the spray
                                    // toggle on but leaves the spray type as it was.
                                    if (properties[index].propertyValue == 0) {
                                        viewModel.swcSprayTypeValue.set(0)
                                        binding().layoutSprayTypeControls.changeButtonStatus(
                                            SWCSprayTypeComponentEnum.Continuous
                                        )
                                    } else {
                                        if (properties[index].propertyValue == 5) {
                                            viewModel.swcSprayTypeValue.set(5)
                                            binding().layoutSprayTypeControls.changeButtonStatus(
                                                SWCSprayTypeComponentEnum.Intermittent
                                            )
                                        }
                                    }
                                }

                                "_Manual_Water_Usage", "Unit1_Manual_Water_Usage", "Unit2_Manual_Water_Usage", "Unit3_Manual_Water_Usage", "Unit4_Manual_Water_Usage" -> {
                                    viewModel.swcLimitTypeToggleOnOff.set(true)
                                    // A nonzero usage selects WATER and shows the water layout.
                                    // The stored number must be an Int, and it is passed through
                                    // UtilMethods.waterDeviceBy10 before it fills the text, the
                                    // server value and the seek bar.
                                    if (properties[index].propertyValue != 0) {
                                        viewModel.showWaterLayout.set(true)
                                        viewModel.swcWaterLimitToggleOnOff.set(viewModel.swcWaterLimitToggleOnOff.get())
                                        viewModel.swcLimitType.set(SWCLimitTypeComponentEnum.WATER)
                                        binding().layoutLimitTypeControls.changeButtonStatus(
                                            SWCLimitTypeComponentEnum.WATER
                                        )
                                        viewModel.waterValue.set(
                                            UtilMethods.waterDeviceBy10((properties[index].propertyValue) as Int)
                                                .toString()
                                        )
                                        viewModel.waterUsageValueFromServer.set(
                                            UtilMethods.waterDeviceBy10((properties[index].propertyValue) as Int)
                                        )
                                        viewModel.limitTypeText.set(getString(R.string.wc_water_usage))
                                        viewModel.limitTypeTextTitle.set(
                                            getString(R.string.water_controller_set_water_limit)
                                        )
                                        viewModel.waterSeekBarProgress.set(
                                            UtilMethods.waterDeviceBy10((properties[index].propertyValue) as Int)
                                        )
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
     * Compares the value with the toString of each TemperatureACPortal entry. Fan also clears both
     * auto-mode flags, and a value that matches no entry leaves the mode unchanged.
     */
    private fun setModeInExperience(modeVal: Any?) {
        if (modeVal == TemperatureACPortal.Fan.toString()) {
            viewModel.tempACMode.set(TemperatureACPortal.Fan)

            viewModel.autoModeDisabled.set(false)
            viewModel.autoModeEnabled.set(false)

        } else if (modeVal == TemperatureACPortal.Dry.toString()) {
            viewModel.tempACMode.set(TemperatureACPortal.Dry)
        } else if (modeVal == TemperatureACPortal.Cool.toString()) {
            viewModel.tempACMode.set(TemperatureACPortal.Cool)
        } else if (modeVal == TemperatureACPortal.Eco.toString()) {
            viewModel.tempACMode.set(TemperatureACPortal.Eco)
        }
    }

    /**
     * Fan speed is matched the same way. Only Auto sets autoModeEnabled; the other speeds leave it
     * as it was.
     */
    private fun setFanSpeedInExperience(fanSpeedVal: Any?) {
        if (fanSpeedVal == FanSpeedACPortal.Low.toString()) {
            viewModel.ACFanMode.set(FanSpeedACPortal.Low)
        } else if (fanSpeedVal == FanSpeedACPortal.Med.toString()) {
            viewModel.ACFanMode.set(FanSpeedACPortal.Med)
        } else if (fanSpeedVal == FanSpeedACPortal.High.toString()) {
            viewModel.ACFanMode.set(FanSpeedACPortal.High)
        } else if (fanSpeedVal == FanSpeedACPortal.Auto.toString()) {
            viewModel.ACFanMode.set(FanSpeedACPortal.Auto)

            viewModel.autoModeEnabled.set(true)
        }
    }

    /**
     * Reports the screen name to analytics on every resume, including returns from later screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(
            WATER_CONTROLLER_EXPERIENCE_SCREEN_NAME
        )
    }

    /**
     * Converts a decimal string to binary and left-pads it with zeros to size. The loop copies the
     * existing digits, and for each index past the end the caught index exception prepends a 0.
     * For example, "30" with size 6 gives "11110", which has 5 digits, so one 0 is prepended to
     * give "011110". With size 0, or a size not above the length, the digits are returned
     * unchanged, so "17" with size 5 stays "10001".
     */
    fun convertIntToBinary(str: String, size: Int = 0): String {
        val intValue = str.toInt()
        var binaryValue = Integer.toBinaryString(intValue)
        if (size != 0 && size > binaryValue.length) {
            var paddedBinary = ""

            for (i in 0 until size) {
                try {
                    paddedBinary += binaryValue[i]
                } catch (e: Exception) {
                    Log.e("TAG", "convertIntToBinary: ")
                    paddedBinary = "0$paddedBinary"
                }
            }
            binaryValue = paddedBinary
        }
        return binaryValue
    }

    /**
     * Plain lowercase hex without padding; for example, "255" gives "ff".
     */
    fun convertIntToHex(str: String): String {
        val intValue = str.toInt()
        return Integer.toHexString(intValue)
    }

    /**
     * Turns a binary string into two uppercase hex digits for values up to 255. For example,
     * "01011110" gives "5E" and "00000000" gives "00"; larger values give more digits.
     */
    fun convertBinaryToHex(str: String): String {
        var hexString = Integer.parseInt(str, 2).toString(16)
        if (hexString == "0")
            hexString = "00"
        if (hexString.length == 1)
            hexString = "0$hexString"
        return hexString.uppercase(Locale.ROOT)
    }

    /**
     * Packs the schedule into seven bytes written as 14 hex digits: a fixed AA byte, a 16-bit
     * repeat word, the duration in seconds and the water usage, with each word's low byte first.
     * When the limit type is TIME or WATER, the other value is forced to "0" before packing.
     */
    fun getSchedule1FinalData(): String {
        var durationVal = viewModel.timeValue.get()
        var usageVal = viewModel.waterValue.get()

        // The spray type supplies the two leading bits of the repeat word: 01 for Continuous and
        // 10 for Intermittent.
        val spray_type = when (viewModel.swcSprayType.get()) {
            SWCSprayTypeComponentEnum.Continuous -> "01"
            SWCSprayTypeComponentEnum.Intermittent -> "10"
            else -> {
                ""
            }
        }

        //A flag that helps in identifying weather time or water as flag has been segregated in UI
        if(viewModel.swcLimitType.get()==SWCLimitTypeComponentEnum.TIME){

            usageVal="0"
        }else if(viewModel.swcLimitType.get()==SWCLimitTypeComponentEnum.WATER){
            durationVal="0"
        }

        // spray type, fixed flag bits, then 17 and 30 packed into 5 and 6 bits
        val repeatEveryWeek =
            spray_type + "100" + convertIntToBinary("17", 5) + convertIntToBinary("30", 6)
        // The 16 bits split into two bytes, and the later byte (repeat2) is emitted first. For
        // Continuous, 01 100 10001 011110 gives repeat1 01100100 (64) and repeat2 01011110 (5E);
        // Intermittent gives A4 and 5E.
        val repeat2 = repeatEveryWeek.substring(8, 16)
        val repeat1 = repeatEveryWeek.substring(0, 8)

        //time and water in seconds and litres respectively

        val controllerDuration =  durationVal?.toInt()?.times(60)// translate in seconds
        // Minutes become seconds, padded to 16 bits. For example, 10 minutes is 600 seconds, or
        // 0000001001011000, so schedule1 is 02 and schedule2 is 58, emitted as 5802. A value above
        // 65535 is not padded, and only its first 16 bits are used.
        val durationBinary = convertIntToBinary(
            controllerDuration.toString(), 16
        )
        val schedule2 = durationBinary.substring(8, 16)
        val schedule1 = durationBinary.substring(0, 8)


        val  usage =usageVal?.toInt()

        // Usage is split the same way; in time mode it is 0 and gives 0000.
        val usageBinary = convertIntToBinary(
            usage.toString(), 16
        )
        val usage2 = usageBinary.substring(8, 16)
        val usage1 = usageBinary.substring(0, 8)

        // Full example for Continuous with a 10-minute time limit: AA, 5E, 64, 58, 02, 00, 00,
        // giving AA5E6458020000.
        return (convertBinaryToHex("10101010") +
                convertBinaryToHex(repeat2) +
                convertBinaryToHex(repeat1) +
                convertBinaryToHex(schedule2) +
                convertBinaryToHex(schedule1) +
                convertBinaryToHex(usage2) +
                convertBinaryToHex(usage1))

    }

    /**
     * Mutable strings shared by all instances. WATER_CONTROLLER_EXPERIENCE_SCREEN_NAME is the name
     * onResume reports to analytics.
     */
    companion object {
        var EXPERIENCES_WATER_CONTROLLER_TYPE = "water_controller_control"
        var WATER_CONTROLLER_EXPERIENCE_SCREEN_NAME = "WaterController Experience Action"
    }

}
