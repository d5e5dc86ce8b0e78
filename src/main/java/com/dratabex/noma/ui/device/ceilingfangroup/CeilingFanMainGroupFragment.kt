/*
 * Drives the detail screen for a ceiling fan group. The group's devices, room and main device come
 * from the activity-scoped GroupDetailSharedViewModel and are fed into this screen's own view
 * model. The speed seek bar and the plus and minus buttons send fan speed, and Int click events
 * from the view model turn into power toggles, navigation or troubleshooting. Experiences that
 * target the selected group fill a shortcut adapter; a press fires them or starts a countdown, and
 * a long press opens a detail dialog through ExperienceEnhanceDialogViewModel. Creating an
 * experience from here stages start and end property sets in ExperienceSharedViewModel, and
 * successful writes schedule a delayed rating-dialog check on one shared Handler.
 */
package com.dratabex.noma.ui.device.ceilingfangroup

import android.os.Bundle
import com.dratabex.noma.ui.device.BaseDeviceFragment
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentGroupCeilingFanBinding
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingFragmentDirections
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceAdapter
import com.dratabex.noma.ui.device.util.DirectionCeling
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDetailDialogFragment
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.ExperiencesShortcutAdapter
import com.dratabex.noma.ui.helper.CeilingFanHelper
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel
import com.dratabex.noma.util.OnExperienceItemPressListener
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.OnItemLongPressListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.checkingCriteriaForRatingDialog
import com.dratabex.noma.util.metadataTriggerType
import com.dratabex.noma.util.savingTimeAndClicksForOutsideClick
import com.dratabex.noma.util.toInt
import com.dratabex.noma.util.observeFirstData
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseDeviceFragment::class)
class CeilingFanMainGroupFragment : Hilt_CeilingFanMainGroupFragment<FragmentGroupCeilingFanBinding>(
    R.layout.fragment_group_ceiling_fan,
    BR.viewModel
) {
    lateinit var adapter: TempBulbDeviceAdapter
    /**
     * Created on the first showRateAppPopUp call and reused afterwards, so every delayed rating
     * check is queued on this one handler, which onPause clears.
     */
    private var handler: Handler? = null


    @Inject
    lateinit var prefUtils: PrefUtils

    override val viewModel by viewModels<CeilingFanMainGroupViewModel>()
    private val sharedViewModel by activityViewModels<GroupDetailSharedViewModel>()
    private val sharedViewModelExp by activityViewModels<ExperienceSharedViewModel>()
    private var selectedDeviceDSN = ""
    private val experienceEnhanceDialogViewModel by activityViewModels<ExperienceEnhanceDialogViewModel>()

    /**
     * Built at field initialization, but its listeners only reach the view models and the binding
     * when a row is pressed, which happens after the view exists. Its device and experience lists
     * are filled by onDevicesObserved and setExperiences.
     */
    private val experiencesAdapter = ExperiencesShortcutAdapter(onExperienceLongPress(), onExperienceItemPress())
    private val homeDevicesViewModel by activityViewModels<HomeDevicesViewModel>()
    /**
     * Window position of the experience list, captured by getFirstLocationOfExperienceList on each
     * long press and passed to the dialog view model.
     */
    private var xChord = 0
    private var yChord = 0

    private fun updateColorTempAndMode(mode: String, temperature: Int? = null) {
        viewModel.changeColorTemperature(mode, temperature)?.observe(viewLifecycleOwner, onBatchPropertiesObserved())
        showRateAppPopUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize receives the group's device list first; the main device it chooses is then
        // published to the shared view model so other screens in the activity see the same one.
        viewModel.initialize(sharedViewModel.devices)
        sharedViewModel.mainDevice = viewModel.mainDevice
        // Marks that any experience flow started here is not the manage-experiences screen.
        sharedViewModelExp.isManageExpScreen = false
        viewModel.ceilingfanRoom.value = sharedViewModel.room.value
        binding().rvExperiences.adapter = experiencesAdapter

        // observeModels reads the binding and sharedViewModel.room, so it runs after the adapter
        // is attached and the room is copied.
        observeModels()

        // The light controls are shown only when the group has a sub-device.
        if (sharedViewModel.subDeviceExist) {
            viewModel.ceilingFanLight.set(true)
        } else {
            viewModel.ceilingFanLight.set(false)
        }

        sharedViewModel.mainDevice?.let {
            selectedDeviceDSN = it.dsn
        }

        val isCountDownFinished = viewModel.isCountDownFinished
        // When a countdown finishes, only the row at sharedViewModelExp.position is redrawn;
        // onExperienceLongPress sets that position.
        isCountDownFinished.observe(viewLifecycleOwner) { isFinish ->
            if (isFinish) {
                experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
            }
        }
        binding().sbSpeedFan?.incrementProgressBy(1)
        // Dragging only updates the UI value. The server write happens once, when the finger
        // lifts, so one drag sends one request rather than one per step.
        binding().sbSpeedFan?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                viewModel.setSeekbarProgressToUI(seekBar.progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                viewModel.setSeekBarProgresstoServer(seekBar.progress)
            }
        })

        // Ignored while power is off. A value above max is clamped back and nothing is sent, and
        // at max nothing happens. Otherwise progress rises by one and is sent: with max 6 and
        // progress 3, the value 4 goes to the server.
        binding().imgIncTempGroup?.setOnClickListener {
            if (!viewModel.powerOn.get()) return@setOnClickListener
            if (viewModel.sekBarProgress.get() > viewModel.seekBarMax.get()) {
                viewModel.sekBarProgress.set(viewModel.seekBarMax.get())
                return@setOnClickListener
            }
            if (viewModel.sekBarProgress.get() == viewModel.seekBarMax.get()) return@setOnClickListener
            viewModel.sekBarProgress.set(viewModel.sekBarProgress.get() + 1)
            viewModel.setSeekBarProgresstoServer(viewModel.sekBarProgress.get())
        }

        // Mirror of the plus button. Below min it clamps and sends nothing, and at min it does
        // nothing. Otherwise it lowers by one and sends: with min 1 and progress 3, the value 2 is
        // sent.
        binding().imgDecTempGroup?.setOnClickListener {
            if (!viewModel.powerOn.get()) return@setOnClickListener
            if (viewModel.sekBarProgress.get() < viewModel.seekBarMin.get()) {
                viewModel.sekBarProgress.set(viewModel.seekBarMin.get())
                return@setOnClickListener
            }
            if (viewModel.sekBarProgress.get() == viewModel.seekBarMin.get()) return@setOnClickListener
            viewModel.sekBarProgress.set(viewModel.sekBarProgress.get() - 1)
            viewModel.setSeekBarProgresstoServer(viewModel.sekBarProgress.get())
        }
        // Any status other than Offline counts as online. For example, 1 offline among 4 devices
        // shows "1/4" followed by the not-responding title.
        var countDwnDev = 0
        var countDwnOnlineDev = 0
        sharedViewModel.devices.forEach {
            if (it.getConnectionStatus() == AylaDevice.ConnectionStatus.Offline) {
                countDwnDev += 1
            } else {
                Log.d("SADSdasds", "as")
                countDwnOnlineDev += 1
            }
        }
        val allDevices = countDwnOnlineDev.plus(countDwnDev)
        if (countDwnDev > 0) {
            binding().tvDevicesOfflineOnline.text = "$countDwnDev/$allDevices ${getString(R.string.devices_not_responding_title)}"
        } else {
            // INVISIBLE rather than GONE, so the label keeps its layout space when every device
            // responds.
            binding().tvDevicesOfflineOnline.visibility = View.INVISIBLE
        }
        // The information dialog opens only while the device is not marked offline.
        binding().infoCeilingfanGrp?.setOnClickListener {
            if (!viewModel.deviceIsOffline.get()) {
                CeilingFanHelper().showCustomDialogForInformation(it)
            }
        }
    }

    /**
     * The rating checks from showRateAppPopUp are posted as Runnables, whose messages have what 0,
     * so this cancels them before requireContext could run off screen. Every call posts on the
     * same handler.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()
    }

    /**
     * Runs once per flag value. The first pause records time and clicks through
     * savingTimeAndClicksForOutsideClick and sets isSingleOccurrenceRatingPopUp, so later pauses
     * skip this until the flag is cleared elsewhere.
     */
    private fun settingsForRateAppPopUpWhileKillingApp() {
        if (!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop with the view. After registering
     * them, it asks the view model to fill colors and copies the shared room into CFRoom as well.
     */
    private fun observeModels() {
        homeDevicesViewModel.getDevices().observe(viewLifecycleOwner, onDevicesObserved())
        viewModel.onItemClick.observe(
            viewLifecycleOwner,
            onClickEventObserved()
        )
        // Mode changes come from the fan component in the binding, not from the view model.
        binding().ceilingfanComponent.mode.observe(viewLifecycleOwner, onModeChanged())
        viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventNavigateObserved())
        viewModel.fillColor()
        viewModel.CFRoom.value = sharedViewModel.room.value
    }

    /**
     * getContentIfNotHandled lets each event act once, so re-observing does not navigate again.
     * Event 2 starts experience creation and event 3 opens experience management; other values are
     * ignored.
     */
    private fun onClickEventNavigateObserved(): Observer<Event<Int>> {
        return Observer<Event<Int>> {
            it.getContentIfNotHandled()?.let { event ->
                when (event.toInt()) {
                    2 -> {
                        sharedViewModelExp.isManageExpScreen = false
                        sharedViewModelExp.isFromGroupDetailScreen = true
                        // With no experiences at all, it opens the experiences screen. Otherwise
                        // it stages this group's start and end states before opening the
                        // experiences graph.
                        if (viewModel.emptyExperiences) {
                            findNavController().navigateSafe(R.id.ac_experiences_fragment)
                        } else {
                            preparePropertiesStatesToCreateExperienceForCeilingFanGroups()
                            findNavController().navigateSafe(
                                R.id.experiences_nav_graph,
                                null,
                                simpleNavOption()
                            )
                        }
                    }
                    3 -> {
                        val bundle = Bundle()
                        // The experience management screen reads this key to know it was opened
                        // from the group detail screen.
                        bundle.putString("FromWhichScreen", "GroupDetailScreen")
                        findNavController().navigateSafe(R.id.experienceManagementFragment, bundle)
                    }
                }
            }
        }
    }

    /**
     * The start state always holds fan_control 1. When powered on, it also holds fan_speed from
     * the seek bar and fan_direction 1 for Forward or 0 for Reverse; other modes add no direction.
     * For example, powered on at speed 3 in Reverse gives fan_control 1, fan_speed 3 and
     * fan_direction 0. Both states use the integer base type.
     */
    private fun preparePropertiesStatesToCreateExperienceForCeilingFanGroups() {
        val experienceUi = ExperienceUi(true)
        val listOfCollectionProperty = arrayListOf<AylaCollectionProperty<Any?>>()

        val ceilingFanControlPropertyForOn = AylaCollectionProperty<Any?>()
        ceilingFanControlPropertyForOn.propertyName = "fan_control"
        ceilingFanControlPropertyForOn.propertyValue = 1
        ceilingFanControlPropertyForOn.baseType = "integer"
        listOfCollectionProperty.add(ceilingFanControlPropertyForOn)

        if (viewModel.powerOn.get()) {
            val ceilingFanSpeedPropertyForOn = AylaCollectionProperty<Any?>()
            ceilingFanSpeedPropertyForOn.propertyName = "fan_speed"
            ceilingFanSpeedPropertyForOn.propertyValue = viewModel.sekBarProgress.get()
            ceilingFanSpeedPropertyForOn.baseType = "integer"
            listOfCollectionProperty.add(ceilingFanSpeedPropertyForOn)

            when (viewModel.ceilingFanModeEnum.get()) {
                DirectionCeling.Forward -> {
                    val ceilingFanDirectionPropertyForOn = AylaCollectionProperty<Any?>()
                    ceilingFanDirectionPropertyForOn.propertyName = "fan_direction"
                    ceilingFanDirectionPropertyForOn.propertyValue = 1
                    ceilingFanDirectionPropertyForOn.baseType = "integer"
                    listOfCollectionProperty.add(ceilingFanDirectionPropertyForOn)
                }
                DirectionCeling.Reverse -> {
                    val ceilingFanDirectionPropertyForOn = AylaCollectionProperty<Any?>()
                    ceilingFanDirectionPropertyForOn.propertyName = "fan_direction"
                    ceilingFanDirectionPropertyForOn.propertyValue = 0
                    ceilingFanDirectionPropertyForOn.baseType = "integer"
                    listOfCollectionProperty.add(ceilingFanDirectionPropertyForOn)
                }
                else -> {}
            }
        }

        // The end state carries only fan_control, taken from powerOffForEndExperienceForGroups
        // through the util toInt.
        val listOfCollectionPropertyForOFF = arrayListOf<AylaCollectionProperty<Any?>>()

        val ceilingFanControlPropertyForOff = AylaCollectionProperty<Any?>()
        ceilingFanControlPropertyForOff.propertyName = "fan_control"
        ceilingFanControlPropertyForOff.propertyValue =
            (viewModel.powerOffForEndExperienceForGroups.get()).toInt()
        ceilingFanControlPropertyForOff.baseType = "integer"
        listOfCollectionPropertyForOFF.add(ceilingFanControlPropertyForOff)

        // Without a selected group nothing is staged, and the navigation that follows still
        // happens.
        if (sharedViewModel.selectedGroup != null) {
            sharedViewModelExp.addOrCreateDevicesWithEndDevices(
                ExperienceDevice(
                    group = sharedViewModel.selectedGroup,
                    experienceUi = experienceUi,
                    properties = listOfCollectionProperty
                ),
                ExperienceDevice(
                    group = sharedViewModel.selectedGroup,
                    experienceUi = experienceUi,
                    properties = listOfCollectionPropertyForOFF
                )
            )
        }
    }

    /**
     * Null data and empty lists are ignored, so the adapter keeps its previous device list.
     * Otherwise the list is passed through excludeDevicesHomeAndExperience first.
     */
    private fun onDevicesObserved(): Observer<Resource<List<GroupDevice>>> {
        return Observer {
            it.data?.let { listOfDevices ->
                if (listOfDevices.isNotEmpty())
                    experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(
                            listOfDevices
                        )
            }
        }
    }

    /**
     * An experience is kept when any child collection's uuid, compared as a string, equals the
     * selected group id. An experience with two matching children is added twice. For null or
     * empty input the empty state shows and the adapter's list is left unchanged. When nothing
     * matches, the empty state shows and the adapter gets an empty list.
     */
    private fun setExperiences(exp: List<Experience>?) {
        if (!exp.isNullOrEmpty()) {
            val listForExperiencesForGroup = arrayListOf<Experience>()
            exp.forEach { experience ->
                val deviceOrGroupKey = experience.aylaCollection.childCollections
                deviceOrGroupKey.forEach { collectionKey ->
                    if (collectionKey.collectionUuid.toString() == sharedViewModel.selectedGroup?.id.toString()) {
                        listForExperiencesForGroup.add(experience)
                    }
                }
            }
            if (listForExperiencesForGroup.isEmpty()) {
                viewModel.emptyExperiencesVisibility.set(true)
            } else {
                viewModel.emptyExperiencesVisibility.set(false)
            }
            experiencesAdapter.listExperiences = listForExperiencesForGroup
        } else {
            viewModel.emptyExperiencesVisibility.set(true)
        }
    }

    /**
     * LOADING sets isBusy, and both SUCCESS and ERROR clear it. An error's message is shown and
     * also sent to analytics.
     */
    private fun onExperiencesObserved(): Observer<Resource<List<Experience>>> {
        return Observer {
            when (it.status) {
                Status.SUCCESS -> {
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
            }
        }
    }

    /**
     * Maps view ids emitted by the view model to actions. Fan power goes through
     * powerOnOffProperty with no observer here, so it schedules no rating check. The light
     * toggle's result is observed through onPropertyChangeObserved.
     */
    fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer<Event<Int>> {
            it.getContentIfNotHandled()?.let { event ->
                when (event.toInt()) {
                    R.id.iv_power_celing_fan_port -> {
                        Log.i("TAGCEILING", "onClickEventObserved:else ")
                        viewModel.powerOnOffProperty()
                    }
                    R.id.iv_power_celing_fan_light_port -> {
                        viewModel.powerOnOffPropertyLight()?.observe(
                            viewLifecycleOwner,
                            onPropertyChangeObserved()
                        )
                    }
                    // TROUBLESHOOT_CELING_FAN opens troubleshooting. A French locale uses supportUrlFr.
                    // getDeviceInfo must return non-null for the model or !! throws. With no main
                    // device, appUrl becomes the string "null".
                    CeilingFanMainGroupViewModel.TROUBLESHOOT_CELING_FAN -> {
                        val directions: NavDirections = if (Locale.getDefault().language == "fr") {
                            val appUrl = sharedViewModel.mainDevice?.let { mainDevice ->
                                viewModel.deviceInfoRepository.getDeviceInfo(mainDevice.oemModel)!!.supportUrlFr
                            }.toString()

                            (TroubleshootingFragmentDirections.actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(
                                appUrl
                            ))
                        } else {
                            val appUrl =
                                sharedViewModel.mainDevice?.let { mainDevice ->
                                    viewModel.deviceInfoRepository.getDeviceInfo(mainDevice.oemModel)!!.supportUrl
                                }.toString()

                            (TroubleshootingFragmentDirections.actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(
                                appUrl
                            ))
                        }
                        findNavController().navigateSafe(directions)
                    }
                }
            }
        }
    }

    /**
     * Only SUCCESS schedules the rating check. ERROR shows the message, or the general error text
     * when the message is null, and tracks it.
     */
    fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer<Event<Resource<AylaDatapoint<Any>>>> {
            it.getContentIfNotHandled()?.let { event ->
                when (event.status) {
                    Status.SUCCESS -> {
                        showRateAppPopUp()
                        Log.i("TAG", "onPropertyChangeObserved:Success ")
                    }
                    Status.ERROR -> {
                        showSnackBar(event.message ?: getString(R.string.general_error))
                        trackForErrorMsg(event.message.toString())
                    }
                    Status.LOADING -> {
                        Log.i("TAG", "onPropertyChangeObserved:Loading ")
                    }
                }
            }
        }
    }

    /**
     * Reports only when AylaErrorUtil extracts a message from the raw error text. A null result
     * means nothing is tracked.
     */
    private fun trackForErrorMsg(errorMsg: String) {
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(errorMsg)?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null, it,
                CEILING_FAN_DEVICE_GROUP_SCREEN_NAME, CeilingFanMainGroupViewModel.CEILING_FAN_DEVICE_TYPE
            )
        }
    }

    /**
     * A session event for this screen is logged on every resume, including returns from other
     * screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(
            CEILING_FAN_DEVICE_GROUP_SCREEN_NAME
        )
    }

    /**
     * Handler() without a Looper binds to the calling thread's looper, which here is the main
     * thread. Each call posts a further check, so several quick changes queue several checks after
     * the same delay.
     */
    private fun showRateAppPopUp() {
        handler = handler ?: Handler()
        handler?.postDelayed({
            requireContext().checkingCriteriaForRatingDialog(prefUtils)
        },  UtilMethods.DELAY_SHOWING_RATING_POP_UP)
    }


    /**
     * The UI is updated before the server write, so the mode shows at once even while the request
     * is pending.
     */
    private fun onModeChanged(): Observer<Event<DirectionCeling>> {
        return Observer<Event<DirectionCeling>> { event ->
            event.getContentIfNotHandled()?.let {
                viewModel.setModeToUI(it)

                viewModel.setModeToServer(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun onExperienceClicked(): OnItemClickListener {
        return OnItemClickListener { item ->
            if (!viewModel.deviceIsOffline.get() && !viewModel.malFunctionDevice.get()) {
                (item as Experience).aylaCollection.metadataTriggerType { trigger ->
                    if (trigger !is CountDown) {
                        viewModel.triggerScene(item)
                    }
                }
            }
        }
    }

    /**
     * Ignored while the device is offline or malfunctioning. CountDown triggers start a timer on
     * the row; any other trigger fires the scene at once.
     */
    private fun onExperienceItemPress(): OnExperienceItemPressListener {
        return OnExperienceItemPressListener { item, isNavigated, binding, duration ->

            if (!viewModel.deviceIsOffline.get() && !viewModel.malFunctionDevice.get()) {
                val experience = item as Experience
                binding as ItemExperiencesBinding

                experience.aylaCollection.metadataTriggerType { trigger ->
                    if (trigger is CountDown) {
                        binding.timerLayout.visibility = View.VISIBLE
                        binding.timerText.visibility = View.VISIBLE
                        // The end time is an absolute epoch value in milliseconds. For example,
                        // duration 30 pressed at time T stores T + 30000 as the custom attribute.
                        val millisInFuture = (System.currentTimeMillis() + (duration * 1000))
                        viewModel.updateCustomAttribute(
                            item as Experience,
                            (millisInFuture).toString()
                        ).observe(viewLifecycleOwner) {
                            // The countdown update is skipped when isNavigated is set. The
                            // on-screen timer starts on each emission of the update's LiveData.
                            if (!isNavigated) {
                                viewModel.updateCountDown(item, trigger)
                            }
                            UtilMethods.experienceCountdownTimer(
                                duration * 1000,
                                binding, experienceEnhanceDialogViewModel, millisInFuture
                            )
                        }

                        // Each press observes the unfiltered experiences until the first list
                        // arrives, then stops observing.
                        homeDevicesViewModel.getUnfilteredExperiences().observeFirstData(viewLifecycleOwner) { list ->
                            triggerCountdownForEndExperience(list, trigger, duration, experience.aylaCollection.collectionUuid)
                        }
                    } else {
                        viewModel.triggerScene(item)
                    }
                }
            }
        }
    }

    /**
     * Picks end experiences whose startExperienceID attribute equals the started collection's uuid
     * exactly, with case mattering, and uses only the first. A missing attribute never matches.
     */
    private fun triggerCountdownForEndExperience(list: List<Experience>, trigger: CountDown, duration: Int, startCollectionUuid: String) {
        val filteredList = list.filter { experience ->
            startCollectionUuid.equals(experience.aylaCollection.custom_attributes["startExperienceID"], ignoreCase = false)
        }
         if (filteredList.isNotEmpty()) {
             filteredList.first().let { exp ->
                 val millisInFuture = (System.currentTimeMillis() + ((exp.aylaCollection.schedule.duration + duration) * 1000))
                 homeDevicesViewModel.updateCustomAttribute(exp, (millisInFuture).toString()).observe(viewLifecycleOwner) {
                     homeDevicesViewModel.updateCountDownForEndExperience(exp, trigger, duration)
                 }
             }
         }
    }

    /**
     * The dialog reads the experience, the coordinates and the tooltip view from the
     * activity-scoped view model, so all of them are set before show is called. The position is
     * stored so that a finished countdown can redraw this row.
     */
    private fun onExperienceLongPress(): OnItemLongPressListener {
        return OnItemLongPressListener { item, position, tooltipView ->
            getFirstLocationOfExperienceList()
            sharedViewModelExp.position = position
            binding().rvExperiences.smoothScrollToPosition(position)
            experienceEnhanceDialogViewModel.selectedExperience = item as Experience
            experienceEnhanceDialogViewModel.xChord = xChord
            experienceEnhanceDialogViewModel.yChord = yChord
            experienceEnhanceDialogViewModel.toolTipView = tooltipView
            ExperienceEnhanceDetailDialogFragment().show(childFragmentManager, "")
        }
    }

    /**
     * getLocationInWindow fills index 0 with x and index 1 with y, relative to the window rather
     * than the screen.
     */
    private fun getFirstLocationOfExperienceList() {
        val location = IntArray(2)
        binding().rvExperiences.getLocationInWindow(location)
        xChord = location[0]
        yChord = location[1]
    }

    companion object {
        var CEILING_FAN_GROUP_TYPE = "ceiling_fan"
        /**
         * Used as the screen name for both session and error analytics events.
         */
        const val CEILING_FAN_DEVICE_GROUP_SCREEN_NAME = "Ceiling Fan Group Properties"
    }
}
