/*
 * Drives the control screen for a group of multi-zone water controllers. It loads the group record
 * and reads its custom attributes to learn which zones (units) of each selected device belong to
 * the group, then sends every user action to all of those units through WCGroupViewModel. The seek
 * bar, the plus and minus buttons, the spray-type and limit-mode components and the power command
 * act on units only while isPowerOn holds 0; otherwise the seek bar, buttons, spray type and mode
 * open a configuration dialog instead. Handlers share the group's devices, custom attributes and
 * the cached safety shutoff value as fields, so onViewCreated and the group observer must fill
 * them before the handlers can reach any unit. Experience shortcuts for the group are filtered
 * into an adapter, from which experiences can be created, managed, enhanced and counted down.
 */
package com.dratabex.noma.ui.device.watercontrollergroup

import android.app.AlertDialog
import com.dratabex.noma.ui.base.BaseFragment
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.Group
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.databinding.WaterControllerHubGroupFragmentBinding
import com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingFragmentDirections
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.ui.device.settingsdevice.humidifier.PagerInstruction
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.device.util.WaterControllerLimitTypes
import com.dratabex.noma.ui.device.util.swc.SWCSprayTypeComponentEnum
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDetailDialogFragment
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.ExperiencesShortcutAdapter
import com.dratabex.noma.ui.group.settings.GroupSettingsSharedViewModel
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel
import com.dratabex.noma.util.CustomGroupWaterControllerConfigDialog
import com.dratabex.noma.util.Detector
import com.dratabex.noma.util.IOnSeekBarChangeListener
import com.dratabex.noma.util.OnExperienceItemPressListener
import com.dratabex.noma.util.OnItemLongPressListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.launchDrataBexApp
import com.dratabex.noma.util.checkingCriteriaForRatingDialog
import com.dratabex.noma.util.metadataTriggerType
import com.dratabex.noma.util.savingTimeAndClicksForOutsideClick
import com.dratabex.noma.util.showErrorCodesWCDialog
import com.dratabex.noma.util.startSupportCall
import com.dratabex.noma.util.toBoolean
import com.dratabex.noma.util.toInt
import com.google.android.material.button.MaterialButton
import com.google.gson.internal.LinkedTreeMap
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class WCGroupFragment : Hilt_WCGroupFragment<WaterControllerHubGroupFragmentBinding>(R.layout.water_controller_hub_group_fragment, BR.viewModel) {

    /**
     * Mutable values held on the companion, so they are shared by every instance of this fragment.
     */
    companion object {
        var WC_GROUP_TYPE = "water_controller"
        /**
         * Debounce window in milliseconds for the plus and minus buttons. A second tap on the same
         * button, in the same water or time mode, within 500 ms of the last accepted tap is
         * dropped.
         */
        var CLICK_DURATION = 500 // 500 millis
    }

    private var device: AylaDevice? = null

    /**
     * Devices of the selected group, copied from the shared view model in onViewCreated. Because
     * it is lateinit, any handler that reads it before that assignment throws.
     */
    lateinit var selectedDevices : List<AylaDevice>

    @Inject
    lateinit var prefUtils: PrefUtils

    /**
     * Only this view model is scoped to the fragment. The others are scoped to the activity, so
     * their state is shared with the settings, experience and home screens.
     */
    public override val viewModel: WCGroupViewModel by viewModels()
    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()
    private val sharedViewModel: GroupDetailSharedViewModel by activityViewModels()
    private val groupSettingsSharedViewModel: GroupSettingsSharedViewModel by activityViewModels()
    internal val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()
    /**
     * Built eagerly with both listeners. The listeners read binding and view models only when they
     * are invoked, not when they are constructed.
     */
    private val experiencesAdapter: ExperiencesShortcutAdapter = ExperiencesShortcutAdapter(onExperienceLongPress(), onExperienceItemPress())
    internal val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()
    private var alertDialog: AlertDialog? = null
    /**
     * Last safety shutoff value emitted by the view model. It is sent along with every progress
     * and power write to the units, and it stays 0 until the first emission arrives.
     */
    private var safetyShutofDurationValue = 0
    /**
     * Step used to snap water seek bar progress. The drag path sets it to 25, and a tap on the bar
     * or a plus/minus press sets it to 5.
     */
    private var waterIncrementor: Int = 25
    /**
     * Step used to snap time seek bar progress. The drag path sets it to 5, and a tap on the bar
     * or a plus/minus press sets it to 1.
     */
    private var timeIncrementor: Int = 5
    private var newValue: Any? = null

    /**
     * One timestamp per button and mode, so increment and decrement, water and time, are each
     * debounced independently.
     */
    private var mLastGroupWaterIncClickTime: Long = 0
    private var mLastGroupWaterDecClickTime: Long = 0
    private var mLastGroupTimeIncClickTime: Long = 0
    private var mLastGroupTimeDecClickTime: Long = 0
    /**
     * Created in onViewCreated before the seek bar listener is attached. The listener dereferences
     * it with !!.
     */
    private var mDetector: Detector?=null
    /**
     * Each key is compared with a device dsn, and its value is split on commas into that device's
     * unit names. It is empty until the group loads, so every unit loop does nothing before then.
     */
    var customAttributes = LinkedTreeMap<String, String>()
    /**
     * Window coordinates of the experience list, captured on each long press and handed to the
     * enhance dialog view model.
     */
    private var xChord = 0
    private var yChord = 0

    private var handler: Handler? = null

    /**
     * Returns a new observer that captures the device list it was given. Each Status branch below
     * handles one state of the group load.
     */
    private fun observeGroupData(devices: List<AylaDevice>) = Observer<Resource<Group>>{ resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                val data = resource.data
                // custom_attributes is expected to be a LinkedTreeMap. A null or any other type
                // is treated as an empty map.
                customAttributes = data?.getAllCollection()?.custom_attributes as? LinkedTreeMap<String, String> ?: LinkedTreeMap()
                // The view model receives the same map instance that this fragment iterates.
                viewModel.customAttributes = customAttributes
                Log.d("GROUP DATA", resource.data!!.toString())
                // These observers are registered only after customAttributes is filled above.
                // Their handlers iterate it to reach the group's units.
                binding().layoutSprayTypeControls.sprayType.observe(viewLifecycleOwner, sprayObserved())
                viewModel.swcSprayTypeData.observe(viewLifecycleOwner, requestSprayTypedataObserved())
                viewModel.swcofflineMalfunctionData.observe(viewLifecycleOwner, requestofflineMalfunnctionDataObserved())

                /**
                 * Finds the unit that is paired on an online device so that it is used as the
                 * sub device of the Multi-Zone Water Controller
                 * */
                var deviceId = "1"
                // deviceId starts at "1" and keeps that value when no online device reports a
                // paired unit. The break leaves only the unit loop, so each later device or key
                // with a paired unit overwrites the value, and the last match in iteration order
                // wins. For example, if a device's key lists two units and only the second reports
                // pairing value 1, deviceId becomes the second unit's id.
                if (customAttributes != null) {
                    for (device in devices){
                        for ((key, value) in customAttributes) {
                            val deviceSplit = value.split(",")
                            if (device.dsn == key){
                                for (unit in deviceSplit){
                                    // The pairing property name is derived from each unit name,
                                    // and the property is read only from online devices.
                                    val multiZoneWCProperty = UtilMethods.getWCPairingStatusWithUnit(unit)
                                    if (device.isOnline) {
                                        val pairingStatus = device.getProperty(multiZoneWCProperty)
                                        if (pairingStatus != null) {
                                            if (pairingStatus.value == 1) {
                                                deviceId = UtilMethods.getUnitIdUsingUnit(unit)
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
                // subDeviceId is assigned before initialize runs. It later names the properties
                // built in preparePropertiesStatesToCreateExperience.
                viewModel.subDeviceId = deviceId

                viewModel.initialize(sharedViewModel.devices)

                context?.let {
                    // Non-empty text from the check shows the offline label with that text. Empty
                    // text hides the label.
                    if (UtilMethods.checkingForWaterController(it, devices, customAttributes).isNotEmpty())
                    {
                        viewModel.shouldShowOfflineDeviceCountLabel.set(true)
                        viewModel.offlineDevicesText.set(UtilMethods.checkingForWaterController(it, devices, customAttributes))

                    }
                    else{
                        viewModel.shouldShowOfflineDeviceCountLabel.set(false)

                    }
                }

            }
            Status.ERROR -> {
                // A failed load clears the busy flag, shows the message and records it through
                // trackForErrorMsg.
                viewModel.isBusy.value = false
                showSnackBar(resource.message.toString())
                trackForErrorMsg(resource.message.toString())
            }
            Status.LOADING -> {
                viewModel.isBusy.value = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any listener or observer below reads selectedDevices.
        selectedDevices = sharedViewModel.devices
        // With no selected group id, the group is never loaded. customAttributes then stays empty
        // and every per-unit action becomes a no-op.
        sharedViewModel.selectedGroup?.id?.let {
            viewModel.loadGroupData(it)
                .observe(viewLifecycleOwner, observeGroupData(selectedDevices))
        }
        // The shared view model gets this view model's mainDevice reference as it stands at this
        // moment.
        sharedViewModel.mainDevice = viewModel.mainDevice

        mDetector = Detector()
        binding().rvExperiences.adapter = experiencesAdapter
        observeViewModel()

        //sets the safety shutoff interval for the water controller group to be passed to the
        //settings tab even when no operation is performed.
        viewModel.safetyShutoffValueOnDeviceChange.observe(viewLifecycleOwner, {
            groupSettingsSharedViewModel.safetyShutoffValueChange.postValue(it)

            Log.d(getTAG(), "WCGROUPFragment $it")
            // Cached for updateGroupSeekbar and the power command, which pass it with each write.
            safetyShutofDurationValue = it
        })

        binding().sbWaterController?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only while isPowerOn holds 0 is the position snapped and stored; with any other
                // value the bar moves but nothing is saved.
                if (viewModel.isPowerOn.get() == 0){
                    mDetector!!.onProgressChanged(fromUser)
                    var data =""
                    if (viewModel.showWaterLayout.get()){
                        // Integer division snaps down to a multiple of the step. For example,
                        // progress 73 becomes 50 with step 25, or 70 with step 5.
                        val calculatedValue = (progress / waterIncrementor) * waterIncrementor
                        viewModel.waterSeekBarProgress.set(calculatedValue)
                        data = "${calculatedValue}${resources.getString(R.string.wc_litres)}"
                    }else{
                        // For example, progress 13 with step 5 becomes 10 minutes, and with step 1
                        // stays 13.
                        val calculatedValue = (progress / timeIncrementor) * timeIncrementor
                        data = "$calculatedValue ${resources.getString(R.string.wc_minutes)}"
                        viewModel.timeSeekBarProgress.set(calculatedValue)
                    }
                    binding().tvWaterValue.text = data

                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                mDetector!!.onStartTrackingTouch()

                // Each new touch restores the coarse minimums of 5 minutes and 25. The step sizes
                // are not changed here.
                viewModel.seekBarTimeMin.set(5)
                viewModel.seekBarWaterMin.set(25)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (viewModel.isPowerOn.get() == 0){
                    showOfflineToastMsg()
                    mDetector!!.onStopTrackingTouch()
                    // Detector classifies the finished gesture. A tap selects the fine minimums
                    // and steps, and a drag selects the coarse ones. These steps govern snapping
                    // in the onProgressChanged calls that follow.
                    when (mDetector!!.actionType) {
                        IOnSeekBarChangeListener.ACTION_TYPE_CLICK -> {
                            viewModel.seekBarTimeMin.set(1)
                            viewModel.seekBarWaterMin.set(5)
                            waterIncrementor = 5
                            timeIncrementor = 1
                        }
                        IOnSeekBarChangeListener.ACTION_TYPE_DRAG -> {
                            viewModel.seekBarTimeMin.set(5)
                            viewModel.seekBarWaterMin.set(25)
                            waterIncrementor = 25
                            timeIncrementor = 5
                        }
                    }

                    // The value sent is the snapped one stored in the view model, not the raw
                    // seekBar.progress.
                    if (viewModel.showWaterLayout.get()) {
                        updateGroupSeekbar(viewModel.waterSeekBarProgress.get(), safetyShutofDurationValue)
                    } else {
                        updateGroupSeekbar(viewModel.timeSeekBarProgress.get(), safetyShutofDurationValue)
                    }
                    // Clears the detector's state so the next gesture is classified from scratch.
                    mDetector!!.reset()
                }else{
                    // With any non-zero power value, the dialog is shown and no unit is written.
                    CustomGroupWaterControllerConfigDialog().show(
                        childFragmentManager,
                        ""
                    )
                }
            }

        })

        // Plus button. It steps by 5 for water or 1 for time and pushes the result to every unit
        // of the group.
        binding().layoutIncs?.setOnClickListener {
            showOfflineToastMsg()
            if (viewModel.isPowerOn.get() == 0){
                // Switches to the fine minimums before stepping, so the minus button and the seek
                // bar then allow the lower bound.
                viewModel.seekBarTimeMin.set(1)
                viewModel.seekBarWaterMin.set(5)
                if (viewModel.showWaterLayout.get()) {
                    // Debounce: the tap is ignored if it comes within CLICK_DURATION of the last
                    // accepted water increment.
                    if (SystemClock.elapsedRealtime() - mLastGroupWaterIncClickTime < CLICK_DURATION) {
                        return@setOnClickListener
                    }
                    mLastGroupWaterIncClickTime = SystemClock.elapsedRealtime()

                    // A value already above the maximum is pulled back to the maximum, and no
                    // write is sent on this tap.
                    if (viewModel.waterSeekBarProgress.get() > viewModel.seekBarWaterMax.get()) {
                        viewModel.waterSeekBarProgress.set(viewModel.seekBarWaterMax.get())
                        return@setOnClickListener
                    }

                    if (viewModel.waterSeekBarProgress.get() == viewModel.seekBarWaterMax.get()) {
                        return@setOnClickListener
                    }
                    waterIncrementor = 5
                    // For example, water at 40 becomes 45, and 45 is written to each unit.
                    viewModel.waterSeekBarProgress.set((viewModel.waterSeekBarProgress.get() + waterIncrementor))
                    updateGroupSeekbar(viewModel.waterSeekBarProgress.get(), safetyShutofDurationValue)
                } else {
                    if (SystemClock.elapsedRealtime() - mLastGroupTimeIncClickTime < CLICK_DURATION) {
                        return@setOnClickListener
                    }
                    mLastGroupTimeIncClickTime = SystemClock.elapsedRealtime()
                    if (viewModel.timeSeekBarProgress.get() > viewModel.seekBarTimeMax.get()) {
                        viewModel.timeSeekBarProgress.set(viewModel.seekBarTimeMax.get())
                        return@setOnClickListener
                    }
                    if (viewModel.timeSeekBarProgress.get() == viewModel.seekBarTimeMax.get()) {
                        return@setOnClickListener
                    }
                    timeIncrementor = 1
                    // For example, 12 minutes becomes 13, and 13 is written to each unit.
                    viewModel.timeSeekBarProgress.set((viewModel.timeSeekBarProgress.get() + timeIncrementor))
                    updateGroupSeekbar(viewModel.timeSeekBarProgress.get(), safetyShutofDurationValue)
                }

            }else{
                CustomGroupWaterControllerConfigDialog().show(
                    childFragmentManager,
                    ""
                )
            }
        }

        // Minus button. It mirrors the plus button, bounded by the minimums that were just set.
        binding().layoutDesc?.setOnClickListener {
            showOfflineToastMsg()
            if (viewModel.isPowerOn.get() == 0){
                viewModel.seekBarTimeMin.set(1)
                viewModel.seekBarWaterMin.set(5)
                if (viewModel.showWaterLayout.get()) {
                    if (SystemClock.elapsedRealtime() - mLastGroupWaterDecClickTime < CLICK_DURATION) {
                        return@setOnClickListener
                    }
                    mLastGroupWaterDecClickTime = SystemClock.elapsedRealtime()

                    // A value below the 5 minimum is raised to 5 without a write. A value already
                    // at 5 stops at the next check.
                    if (viewModel.waterSeekBarProgress.get() < viewModel.seekBarWaterMin.get()) {
                        viewModel.waterSeekBarProgress.set(viewModel.seekBarWaterMin.get())
                        return@setOnClickListener
                    }

                    if (viewModel.waterSeekBarProgress.get() == viewModel.seekBarWaterMin.get()) {
                        return@setOnClickListener
                    }
                    waterIncrementor = 5
                    // For example, water at 10 becomes 5, which is then written to each unit.
                    viewModel.waterSeekBarProgress.set((viewModel.waterSeekBarProgress.get() - waterIncrementor))
                    updateGroupSeekbar(viewModel.waterSeekBarProgress.get(), safetyShutofDurationValue)
                } else {
                    if (SystemClock.elapsedRealtime() - mLastGroupTimeDecClickTime < CLICK_DURATION) {
                        return@setOnClickListener
                    }
                    mLastGroupTimeDecClickTime = SystemClock.elapsedRealtime()
                    if (viewModel.timeSeekBarProgress.get() < viewModel.seekBarTimeMin.get()) {
                        viewModel.timeSeekBarProgress.set(viewModel.seekBarTimeMin.get())
                        return@setOnClickListener
                    }
                    if (viewModel.timeSeekBarProgress.get() == viewModel.seekBarTimeMin.get()) {
                        return@setOnClickListener
                    }
                    timeIncrementor = 1
                    // For example, 2 minutes becomes 1, the minimum set above.
                    viewModel.timeSeekBarProgress.set((viewModel.timeSeekBarProgress.get() - timeIncrementor))
                    updateGroupSeekbar(viewModel.timeSeekBarProgress.get(), safetyShutofDurationValue)

                }
            }else{
                CustomGroupWaterControllerConfigDialog().show(
                    childFragmentManager,
                    ""
                )
            }
        }

        // These labels show text produced by the view model's duration and water timers.
        viewModel.durationUpdated.observe(viewLifecycleOwner) {
            binding().tvGroupDurationValue.text = it
        }
        viewModel.waterUpdated.observe(viewLifecycleOwner) {
            binding().tvGroupWaterUpdatedValue.text = it
        }

        // Water mode is chosen only when the server duration is 0 and water usage is positive. For
        // example, duration 0 and water 30 selects Water, while duration 0 and water 0 selects
        // Time.
        if (viewModel.durationValueFromServer.get() == 0 && viewModel.waterUsageValueFromServer.get() > 0) {
            viewModel.limitTypeButtonsControls.set(WaterControllerLimitTypes.Water)
            viewModel.showWaterLayout.set(true)
        } else {
            viewModel.limitTypeButtonsControls.set(WaterControllerLimitTypes.Time)
            viewModel.showWaterLayout.set(false)
        }

        viewModel.onCancelClick.observe(viewLifecycleOwner) {
            if (it) {
                // On the dialog path the seek bar handlers stored nothing. Cancel therefore moves
                // the visible bar back to the progress the view model still holds.
                if (viewModel.isPowerOn.get() != 0) {
                    if (!viewModel.showWaterLayout.get()) {
                        binding().sbWaterController.progress = viewModel.timeSeekBarProgress.get()
                    } else {
                        binding().sbWaterController.progress = viewModel.waterSeekBarProgress.get()
                    }
                }
            }
        }

        binding().ivWcStatusInfoGroup.setOnClickListener {
            showWaterControllerStatusDialog()
        }

        // Refreshes only the row whose position was last stored in sharedViewModelExp by a press
        // or long press.
        viewModel.isCountDownFinished.observe(viewLifecycleOwner) {
            if (it){
                experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
            }
        }
    }

    private fun showWaterControllerStatusDialog() {
        /** Showing Error Dialogue on clicking over info icon */

        val title = requireContext().getString(R.string.wc_status_title)
        val message = requireContext().getString(R.string.wc_status_detail)
        val clearBtnText = requireContext().getString(R.string.installation_guide_close)

        requireContext().showErrorCodesWCDialog(title, message, clearBtnText) { }
    }

    private fun offlineMalfunctionOverlay() {
        // selectedDevices must already be set, because reading the lateinit field earlier throws.
        if (selectedDevices!=null && customAttributes!= null) {
            // Counts the zones of the selected devices that are offline or malfunctioning
            var devicesOfflineCount = 0
            var devicesMalfunctionCount = 0
            var devicesDefaultCount = 0
            for (device in selectedDevices) {
                for ((key, value) in customAttributes) {
                    val deviceSplit = value.split(",")
                    if (device.dsn == key){
                        for (unit in deviceSplit){
                            // Each unit listed under a key that matches a device dsn is counted
                            // once toward the total.
                            devicesDefaultCount++
                            val errorNumberProperty = UtilMethods.getAlarmStatusWithUnit(unit)
                            val batteryLevelProperty = UtilMethods.getBatteryStatusWithUnit(unit)
                            val pairingStatusProperty = UtilMethods.getWCPairingStatusWithUnit(unit)

                            // A unit counts as offline when its device is offline or its pairing
                            // value is not exactly 1, which includes a missing pairing property.
                            if (device.isOnline && device.getProperty(pairingStatusProperty)?.value == 1){
                                // A unit is malfunctioning when its error value is 1 or its
                                // battery value is 3 or 0. A missing property never matches.
                                if (device.getProperty(errorNumberProperty)?.value == 1
                                    || device.getProperty(batteryLevelProperty)?.value == 3
                                    || device.getProperty(batteryLevelProperty)?.value == 0){
                                    devicesMalfunctionCount++
                                }
                            }else{
                                devicesOfflineCount++
                            }
                        }
                    }
                }
            }
            // When every unit is malfunctioning, only the malfunction flag is set. When every unit
            // is either offline or malfunctioning, only the offline flag is set. Otherwise, including
            // when no units match, both flags are cleared.
            if (devicesDefaultCount > 0 && devicesMalfunctionCount==devicesDefaultCount){
                // For example, with 3 units, 3 malfunctioning sets only the malfunction flag. 1
                // offline plus 2 malfunctioning sets only the offline flag. 2 malfunctioning plus
                // 1 healthy clears both.
                viewModel.isMalfunctioned.set(true)
                viewModel.isDeviceOffline.set(false)
            }else if(devicesDefaultCount > 0 && devicesDefaultCount==devicesOfflineCount+devicesMalfunctionCount){
                viewModel.isMalfunctioned.set(false)
                viewModel.isDeviceOffline.set(true)
            }else{
                viewModel.isMalfunctioned.set(false)
                viewModel.isDeviceOffline.set(false)
            }
        }
    }

    /**
     * Event content is taken through contentIfNotHandled, so each spray-type choice is acted on
     * once.
     */
    private fun sprayObserved() = Observer<Event<SWCSprayTypeComponentEnum>> { response ->
        response.contentIfNotHandled?.let {
            showOfflineToastMsg()
            if (viewModel.isPowerOn.get() == 0){
                when (it) {
                    SWCSprayTypeComponentEnum.Continuous -> {
                        // Continuous stores 0 and Intermittent stores 5 in swcSprayType, ahead of
                        // the per-unit updates below.
                        viewModel.swcSprayType.set(0)
                    }
                    SWCSprayTypeComponentEnum.Intermittent -> {
                        viewModel.swcSprayType.set(5)
                    }
                    else -> {}
                }
                /**
                 * Updates the spray properties of every zone of the selected devices in the Multi-Zone Water Controller
                 * */
                if (selectedDevices!=null && customAttributes!= null) {
                    for (device in selectedDevices){
                        for ((key, value) in customAttributes) {
                            val deviceSplit = value.split(",")
                            if (device.dsn == key){
                                for (unit in deviceSplit){
                                    val zoneOFFProperty = UtilMethods.getSprayOffTimeWithUnit(unit)
                                    val zoneONProperty = UtilMethods.getSprayOnTimeWithUnit(unit)
                                    // The off and on property names are derived per unit. The view
                                    // model call performs the update on that device.
                                    viewModel.sprayTypeUpdateProperty(zoneOFFProperty, zoneONProperty, device)
                                }
                            }
                        }
                    }
                }
            } else {
                CustomGroupWaterControllerConfigDialog().show(
                    childFragmentManager,
                    ""
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removes pending messages with what 0 from this handler when the fragment pauses.
        if (handler != null) {
            handler!!.removeMessages(0)
        }
        // Records rating-popup data once per app install, keyed by the preference flag.
        settingsForRateAppPopUpWhileKillingApp()
    }

    private fun settingsForRateAppPopUpWhileKillingApp() {
        // Only the first pause while the flag is false saves the time and clicks; the flag then
        // blocks later saves.
        if (!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both view model timers are stopped when the fragment itself is destroyed, not when only
        // its view is destroyed.
        viewModel.stopDurationTimerTask()
        viewModel.stopWaterTimerTask()
    }

    /**
     * The emitted Boolean is ignored. Each emission recomputes the overlay flags, provided a group
     * is selected.
     */
    private fun requestofflineMalfunnctionDataObserved() = Observer<Boolean>{
        if (sharedViewModel.selectedGroup!=null){
            offlineMalfunctionOverlay()
        }
    }

    private fun requestSprayTypedataObserved() = Observer<Int> {

        // 0 maps to Continuous and any other value maps to Intermittent, matching the 0 and 5 that
        // sprayObserved stores.
        if (it == 0) {
            binding().tvSprayDescription.text = resources.getString(R.string.wc_hint_spray_txt)
            binding().layoutSprayTypeControls.changeButtonStatus(SWCSprayTypeComponentEnum.Continuous)
        } else {
            binding().tvSprayDescription.text =resources.getString(R.string.water_controller_hint_spray_txt_intermittent)
            binding().layoutSprayTypeControls.changeButtonStatus(SWCSprayTypeComponentEnum.Intermittent)
        }

    }

    private fun observeViewModel() {
        // Every observer here is tied to viewLifecycleOwner, so each is removed when the view is
        // destroyed.
        homeDevicesViewModel.getDevices().observe(viewLifecycleOwner, onDevicesObserved())
        viewModel.onChangeProperty.observe(viewLifecycleOwner, requestChangePropertyObserved())
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventNavigateObserved())
        viewModel.getUnfilteredExperiences().observe(viewLifecycleOwner, unfilteredExperienceObserved())
        binding().wcLimitComponent.mode.observe(viewLifecycleOwner, onModeChanged())
        viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
    }

    private fun onDevicesObserved() = Observer<Resource<List<GroupDevice>>>
    {
        val data = it.data
        // A null or empty device list is ignored, and the adapter keeps whatever devices it had.
        if (data.isNullOrEmpty()) return@Observer
        val devices = UtilMethods.excludeDevicesHomeAndExperience(data)
        experiencesAdapter.listDevices = devices
        // Experiences are observed after listDevices is set, so the adapter already has devices
        // when the list arrives.
        viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
    }

    private fun onModeChanged() = Observer<Event<WaterControllerLimitTypes>> {
        it.contentIfNotHandled?.let { mode ->
            showOfflineToastMsg()
            if (viewModel.isPowerOn.get() == 0){
                // The mode is applied only while isPowerOn holds 0. Otherwise the configuration
                // dialog opens.
                viewModel.setModeToUI(mode)
            }else{
                CustomGroupWaterControllerConfigDialog().show(
                    childFragmentManager,
                    ""
                )
            }
        }
    }

    private fun unfilteredExperienceObserved() = Observer<Resource<List<Experience>>> {
        when (it.status) {
            Status.SUCCESS -> {
                // emptyExperiences decides where the add-experience command navigates.
                viewModel.emptyExperiences = it.data.isNullOrEmpty()
                viewModel.isBusy.value = false
            }
            Status.ERROR -> {
                viewModel.isBusy.value = false
                showSnackBar(it.message.toString())
                trackForErrorMsg(it.message.toString())
            }
            Status.LOADING -> {
                viewModel.isBusy.value = true
            }
        }
    }
    private fun onClickEventNavigateObserved() = Observer<Event<Int>>
    {
        // Each command id is handled once through contentIfNotHandled. Unknown ids fall through
        // without action.
        it.contentIfNotHandled?.let { id ->
            when (id) {
                R.id.btnBuyBatteriesNow -> {
                    requireContext().launchDrataBexApp("com.simplygood.ct", "https://store.example/product/aa-batteries.html")
                }

                // New experience
                WCGroupViewModel.ADD_WATER_CONTROLLER -> {
                    // These flags tell the experience flow it was entered from the group detail
                    // properties screen, not from management.
                    sharedViewModelExp.isManageExpScreen = false
                    sharedViewModelExp.isFromGroupDetailScreen = true
                    sharedViewModelExp.isFromPropertiesScreen = true
                    // With no experiences yet, this opens ac_experiences_fragment. Otherwise the
                    // group's current states are captured first and the experiences graph is
                    // opened.
                    if (viewModel.emptyExperiences) {
                        navigateSafe(findNavController(), R.id.ac_experiences_fragment)
                    } else {
                        preparePropertiesStatesToCreateExperience()
                        navigateSafe(findNavController(), R.id.experiences_nav_graph, null, simpleNavOption())
                    }
                }
                // Manage experiences
                WCGroupViewModel.MANAGE_EXPERIENCES -> {
                    val bundle = Bundle()
                    bundle.putString("FromWhichScreen", "GroupDetailScreen")
                    // The bundle entry tells the management screen which screen opened it.
                    navigateSafe(findNavController(), R.id.experienceManagementFragment, bundle)
                }
                // Power on / off
                WCGroupViewModel.POWER_WC -> {
                    // Each unit of each matching device gets its own power call, carrying the
                    // cached safety shutoff value.
                    showOfflineToastMsg()
                    /**
                     * Updates the power property of every zone of the selected devices in the Multi-Zone Water Controller
                     * */
                    if (selectedDevices!=null && customAttributes!= null) {
                        for (device in selectedDevices) {
                            for ((key, value) in customAttributes) {
                                val deviceSplit = value.split(",")
                                if (device.dsn == key) {
                                    for (unit in deviceSplit) {
                                        viewModel.powerOnOffProperty(unit, device, safetyShutofDurationValue = safetyShutofDurationValue)
                                    }
                                }
                            }
                        }
                    }
                }

                // Zone info support
                WCGroupViewModel.WC_OFFLINE_TROUBLESHOOT -> {

                    // A default locale language of "fr" selects the French support URL, and any
                    // other language selects the default one.
                    val trouble = if (Locale.getDefault().language == "fr") {
                        // The !! operators require mainDevice and its device info to exist. If
                        // either is null, this throws.
                        viewModel.deviceInfoRepository.getDeviceInfo( viewModel.mainDevice!!.oemModel)!!.supportUrlFr
                    } else {
                        viewModel.deviceInfoRepository.getDeviceInfo( viewModel.mainDevice!!.oemModel)!!.supportUrl
                    }
                    val action =
                        TroubleshootingFragmentDirections.actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(
                            trouble
                        )
                    navigateSafe(findNavController(), action)
                }

                // Replace battery instructions
                WCGroupViewModel.HUMIDIFIER_SHOW_ME_HOW -> {
                    // The instruction set for the pager screen comes from
                    // getWaterControllerReplaceBatInstructionsSet.
                    navigateSafe(findNavController(), R.id.action_baseDeviceDetailFragment_to_commonPagerFragment,getWaterControllerReplaceBatInstructionsSet())
                }
                // Contact support
                WCGroupViewModel.WC_CALL_SUPPORT ->{
                    // Starts a support call from the current context.
                    requireContext().startSupportCall()
                }
            }
        }
    }

    /**
     * Builds start and end property lists for a new experience from the group's current server
     * values. All property names come from the subDeviceId chosen when the group loaded.
     */
    private fun preparePropertiesStatesToCreateExperience() {
        val experienceSharedViewModel = sharedViewModelExp
        // The UI state records whether the manual switch value converts to true.
        val statesUI = ExperienceUi(viewModel.manualSwitchValueFromServer.get().toBoolean())
        val oem = experienceSharedViewModel.selectedDevice?.oem
        val serverStartProperties: MutableList<AylaCollectionProperty<Any>> = mutableListOf()

        // Zone settings are captured only when the manual switch value converts to true. Otherwise
        // the start list holds only the manual switch entry.
        if (viewModel.manualSwitchValueFromServer.get().toBoolean()) {

            // Spray entries are added only when spray data has arrived, and both the on and off
            // times take that same value.
            if (viewModel.swcSprayTypeData.value != null) {
                /* Spray off time*/
                val sprayOffTimeProperty = AylaCollectionProperty<Any>()
                sprayOffTimeProperty.propertyName = UtilMethods.getSprayOffTime(viewModel.subDeviceId)
                sprayOffTimeProperty.propertyValue = viewModel.swcSprayTypeData.value
                sprayOffTimeProperty.baseType = "integer"
                serverStartProperties.add(sprayOffTimeProperty)

                /* Spray on time takes the same value as the spray off time*/
                val sprayOnTimeProperty = AylaCollectionProperty<Any>()
                sprayOnTimeProperty.propertyName = UtilMethods.getSprayOnTime(viewModel.subDeviceId)
                sprayOnTimeProperty.propertyValue = viewModel.swcSprayTypeData.value
                sprayOnTimeProperty.baseType = "integer"
                serverStartProperties.add(sprayOnTimeProperty)
            }

            // Time mode stores the server duration with water 0. Water mode stores duration 0 with
            // the water value passed through waterMultiplyBy10.
            if (!viewModel.showWaterLayout.get()) {
                //Start Properties time scheduled
                val durationProperty = AylaCollectionProperty<Any>()
                durationProperty.propertyName = UtilMethods.getManualDuration(viewModel.subDeviceId)
                durationProperty.propertyValue = viewModel.durationValueFromServer.get()
                durationProperty.baseType = "integer"
                serverStartProperties.add(durationProperty)

                val waterProperty = AylaCollectionProperty<Any>()
                waterProperty.propertyName = UtilMethods.getManualWater(viewModel.subDeviceId)
                waterProperty.propertyValue = 0
                waterProperty.baseType = "integer"
                serverStartProperties.add(waterProperty)
            } else {
                //Start Properties water scheduled
                val durationProperty = AylaCollectionProperty<Any>()
                durationProperty.propertyName = UtilMethods.getManualDuration(viewModel.subDeviceId)
                durationProperty.propertyValue = 0
                durationProperty.baseType = "integer"
                serverStartProperties.add(durationProperty)

                val waterProperty = AylaCollectionProperty<Any>()
                waterProperty.propertyName = UtilMethods.getManualWater(viewModel.subDeviceId)
                waterProperty.propertyValue = UtilMethods.waterMultiplyBy10(viewModel.waterUsageValueFromServer.get())
                waterProperty.baseType = "integer"
                serverStartProperties.add(waterProperty)
            }
        }
        val manualSwitchProperty = AylaCollectionProperty<Any>()
        // The manual switch entry is always appended last with value 1, after any zone settings.
        manualSwitchProperty.propertyName = UtilMethods.getManualSwitch(viewModel.subDeviceId)

        if (viewModel.manualSwitchValueFromServer.get() != 0) {
            viewModel.swcSprayTypeData.value?.toInt()
        }
        //Start Property
        manualSwitchProperty.propertyValue = 1
        manualSwitchProperty.baseType = "integer"
        serverStartProperties.add(manualSwitchProperty)


        /*End Properties*/
        val endProperties: MutableList<AylaCollectionProperty<Any>> = mutableListOf()
        val manualSwitchEndProperty = AylaCollectionProperty<Any>()
        manualSwitchEndProperty.propertyName = UtilMethods.getManualSwitch(viewModel.subDeviceId)
        // The end list holds only the manual switch, set from powerOffForEndExperienceForGroups
        // converted to Int.
        manualSwitchEndProperty.propertyValue = viewModel.powerOffForEndExperienceForGroups.get().toInt()
        manualSwitchEndProperty.baseType = "integer"
        endProperties.add(manualSwitchEndProperty)

        // Start and end states for the selected group
        if (sharedViewModel.selectedGroup!=null) {
            // The start and end states are stored only when a group is selected; otherwise nothing
            // is recorded.
            sharedViewModelExp.addOrCreateDevicesWithEndDevices(
                ExperienceDevice(null, sharedViewModel.selectedGroup, statesUI, serverStartProperties),
                ExperienceDevice(null, sharedViewModel.selectedGroup, statesUI, endProperties)
            )
        }
    }

    private fun onClickEventObserved() = Observer<Event<Int>> {
        it.contentIfNotHandled?.toInt()
    }

    private fun showOfflineToastMsg()
    {
        // Runs the same check used for the offline label, with an extra true argument, and
        // discards its return value.
        context?.let {
            if (customAttributes!=null){
                UtilMethods.checkingForWaterController(it, selectedDevices, customAttributes, true)
            }
        }
    }

    private fun showMaxDevicesDialog() {
        val inflater = LayoutInflater.from(requireContext())
        val dialogView = inflater.inflate(R.layout.dialog_maximum_devices_popup,null)
        val purchaseHubButton = dialogView.findViewById<MaterialButton>(R.id.btn_purchase_hub)
        val closeButton = dialogView.findViewById<MaterialButton>(R.id.btn_close)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)
        val maximumNumberOfDevicesDialog = builder.create()
        maximumNumberOfDevicesDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val width = (requireContext().resources.displayMetrics.widthPixels * 0.90).toInt()
        val height = (requireContext().resources.displayMetrics.heightPixels * 0.40).toInt()
        maximumNumberOfDevicesDialog.show()
        maximumNumberOfDevicesDialog.window!!.setLayout(width,height)
        maximumNumberOfDevicesDialog.setCanceledOnTouchOutside(false)
        purchaseHubButton.setOnClickListener {
            maximumNumberOfDevicesDialog.dismiss()
            requireContext().launchDrataBexApp("com.simplygood.ct", "https://store.example/product/water-timer.html")
        }
        closeButton.setOnClickListener {
            maximumNumberOfDevicesDialog.dismiss()
        }
    }

    private fun prepareBundle(): Bundle {
        val pagerInstructionsList = ArrayList<PagerInstruction>()
        pagerInstructionsList.add(PagerInstruction(getString(R.string.humidifier_water_level_instruction_1), R.drawable.ic_humidifier_water_fill_icon))

        return Bundle().apply {
            putBoolean("replaceFilter", false)
            putString("title", getString(R.string.water_level_empty_heading))
            putSerializable("list", pagerInstructionsList)
        }
    }

    private fun prepareTestSensorBundle(): Bundle {
        val pagerInstructionsList = ArrayList<PagerInstruction>()
        pagerInstructionsList.add(
            PagerInstruction(
                getString(R.string.water_leak_sensor_test_instr1),
                R.drawable.ic_water_leak_sensor_test_instr_one)
        )

        return Bundle().apply {
            putBoolean("replaceFilter", false)
            putString("title", getString(R.string.water_leak_sensor_test))
            putSerializable("list", pagerInstructionsList)
        }
    }

    private fun requestChangePropertyObserved() = Observer<Event<PropertyChangeACHisense>>
    {
        it.contentIfNotHandled?.let { action ->
            when(action.property){
                "target_temp" -> {
                }
                "energy_save" -> {
                }
                "fan_speed" -> {
                }
                "mode" -> {
                }
                "power" -> {
                }
                "smart" -> {
                }
                "swing" -> {
                }
                "vapour_setting" -> {
                }
                "mist_setting" -> {}
                "color_temp" -> {}
                else -> {
                    Log.d(getTAG(), "unrecognizable property name")
                }
            }
        }

    }

    private fun trackForErrorMsg(message: String?) {
        // message must be non-null for the !!. Callers pass toString() results, which are never
        // null. Nothing is tracked when the util returns null.
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(message!!)?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(null, it, WCGroupViewModel.WATER_CONTROLLER_GROUP_SCREEN_NAME, WCGroupViewModel.WATER_CONTROLLER_HUB_DEVICE_TYPE)
        }
    }

    private fun showRateAppPopUp() {
        handler = handler ?: Handler()
        handler!!.postDelayed({
            requireContext().checkingCriteriaForRatingDialog(prefUtils)
        }, UtilMethods.DELAY_SHOWING_RATING_POP_UP)
    }

    private fun updateGroupSeekbar(progressGroupSeekBar: Int, safetyShutoffDurationValue: Int) {
        // Every unit of each matching device receives the same progress, each with its own unit
        // id. For example, one device listing two units produces two writes.
        if (selectedDevices!=null && customAttributes!= null) {
            for (device in selectedDevices){
                for ((key, value) in customAttributes) {
                    val deviceSplit = value.split(",")
                    if (device.dsn == key){
                        for (unit in deviceSplit){
                            val deviceId = UtilMethods.getUnitIdUsingUnit(unit)
                            viewModel.setSeekBarProgresstoServer(progressGroupSeekBar, device = device, subDeviceId = deviceId, safetyShutoffDurationValue)
                        }
                    }
                }
            }
        }
    }


    /**
     * Presses are ignored while the group is offline or malfunctioned.
     */
    private fun onExperienceItemPress() = OnExperienceItemPressListener { _item: Any, _position: Boolean, _binding: Any, clickedItemPosition: Int ->
        if (viewModel.offline.get() || viewModel.isMalfunctioned.get()) {
        } else {
            val item = _item as Experience
            val binding = _binding as ItemExperiencesBinding
            // The block passed to metadataTriggerType stores the pressed position, which
            // isCountDownFinished later reads, and refreshes that row.
            item.aylaCollection.metadataTriggerType() {
                sharedViewModelExp.position = clickedItemPosition
                binding.executePendingBindings()
                experiencesAdapter.notifyItemChanged(clickedItemPosition)
            }
        }
    }

    internal fun triggerCountdownForEndExperience(
        experiences: List<Experience>,
        trigger: CountDown,
        seconds: Int,
        collectionUuid: String
    ) {

        // Keeps the experiences whose startExperienceID attribute equals collectionUuid, compared
        // case-sensitively.
        val experienceList = mutableListOf<Experience>()
        for (i in experiences){
            if (collectionUuid.equals(i.aylaCollection.custom_attributes["startExperienceID"], ignoreCase = false)){
                experienceList.add(i)
            }
        }
        if (experienceList.isNotEmpty()) {
            // Only the first match is used, even when several experiences match.
            val startExpData = experienceList.first()
            val currentTime = System.currentTimeMillis()
            // The end time is now plus the schedule duration plus seconds, converted to ms. For
            // example, a duration of 60 and seconds of 30 gives now + 90000.
            val millis: Long =
                currentTime + ((startExpData.aylaCollection.schedule.duration + seconds) * 1000)
            // The countdown update runs after the attribute update emits, and again on each later
            // emission.
            homeDevicesViewModel.updateCustomAttribute(startExpData, millis.toString()).observe(viewLifecycleOwner) {
                homeDevicesViewModel.updateCountDownForEndExperience(startExpData, trigger, seconds)
            }

        }
    }

    private fun onExperienceLongPress() = OnItemLongPressListener { item: Any, clickedItemPosition: Int, view: View ->
        getFirstLocationOfExperienceList()
        sharedViewModelExp.position = clickedItemPosition
        binding().rvExperiences.smoothScrollToPosition(clickedItemPosition)
        val experience = item as Experience
        // All dialog inputs are stored in the shared view model before the dialog is shown.
        experienceEnhanceDialogViewModel.selectedExperience = experience
        experienceEnhanceDialogViewModel.xChord = xChord
        experienceEnhanceDialogViewModel.yChord = yChord
        experienceEnhanceDialogViewModel.toolTipView = view
        val experienceEnhanceDetailDialogFragment = ExperienceEnhanceDetailDialogFragment()
        experienceEnhanceDetailDialogFragment.show(childFragmentManager, "")
    }

    private fun getFirstLocationOfExperienceList() {
        val location = IntArray(2)
        // getLocationInWindow fills the two-element array with the list's x and y in window
        // coordinates.
        binding().rvExperiences.getLocationInWindow(location)
        xChord = location[0]
        yChord = location[1]
    }

    private fun onExperiencesObserved() = Observer<Resource<List<Experience>>>
    {
        when (it.status) {
            Status.SUCCESS -> {
                // A successful load clears the busy flag and rebuilds the adapter list from the
                // data.
                viewModel.isBusy.value = false
                setExperiences(it.data)
            }
            Status.ERROR -> {
                viewModel.isBusy.value = false
                showSnackBar(it.message.toString())
                trackForErrorMsg(it.message.toString())
            }
            Status.LOADING -> {
                viewModel.isBusy.value = true
            }
            else -> {}
        }
    }

    private fun setExperiences(data: List<Experience>?) {
        // A null or empty list shows the empty state without changing the adapter's list.
        if (data.isNullOrEmpty()) {
            viewModel.emptyExperiencesVisibility.set(true)
        } else {
            val experienceListReceived = mutableListOf<Experience>()
            for (experience in data) {
                for (childCollection in experience.aylaCollection.childCollections) {
                    // Group ids are compared as strings. An experience is kept when any child
                    // collection's uuid equals the selected group's id.
                    if (childCollection.collectionUuid.toString() == sharedViewModel.selectedGroup?.id.toString()) {
                        experienceListReceived.add(experience)
                    }
                }
            }

            if (experienceListReceived.isEmpty()) {
                viewModel.emptyExperiencesVisibility.set(true)
            } else {
                viewModel.emptyExperiencesVisibility.set(false)
            }
            experiencesAdapter.listExperiences = experienceListReceived
        }
    }

    override fun onResume() {
        super.onResume()
        // A session event for this screen is recorded on every resume.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(WCGroupViewModel.WATER_CONTROLLER_GROUP_SCREEN_NAME)
    }
}
