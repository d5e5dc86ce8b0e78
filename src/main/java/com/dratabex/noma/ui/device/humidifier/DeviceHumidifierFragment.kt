/*
 * Shows one humidifier's detail screen and forwards the user's changes to it. It initializes its
 * view model from the activity-shared selected device and passes temperature and output selections
 * from the two components to that view model, unless the device is offline or the water tank is
 * empty. Property-change requests come back from the view model as events and are sent to the
 * device. Each successful change schedules a delayed rating-dialog check, which onPause cancels.
 * The experience list shows experiences that name this device's DSN, plus those found through
 * `groupList`; `groupList` is rebuilt from the home device list, so experiences arriving before
 * the devices miss the group matches.
 */
package com.dratabex.noma.ui.device.humidifier

import android.app.AlertDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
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
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentDeviceHumidifierBinding
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.settingsdevice.humidifier.PagerInstruction
import com.dratabex.noma.ui.device.util.HumidifierOutputMode
import com.dratabex.noma.ui.device.util.HumidifierTemperatureMode
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDetailDialogFragment
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.ExperiencesShortcutAdapter
import com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel
import com.dratabex.noma.ui.helper.HumidifierHelper
import com.dratabex.noma.ui.home.MainViewModel
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel
import com.dratabex.noma.util.OnExperienceItemPressListener
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.OnItemLongPressListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.checkingCriteriaForRatingDialog
import com.dratabex.noma.util.metadataTriggerType
import com.dratabex.noma.util.savingTimeAndClicksForOutsideClick
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The generated Hilt base class extends BaseFragment; the layout id and BR.viewModel are passed up
 * to it so the binding gets this fragment's view model.
 */
@AndroidEntryPoint(BaseFragment::class)
class DeviceHumidifierFragment :
    Hilt_DeviceHumidifierFragment<FragmentDeviceHumidifierBinding>(R.layout.fragment_device_humidifier, BR.viewModel) {
    /**
     * Activity-scoped view models are shared with other screens of the same activity, while
     * `viewModel` is fragment-scoped and starts fresh on each visit.
     */
    private val mainSharedViewModel by activityViewModels<MainViewModel>()
    private val sharedViewModel by activityViewModels<DeviceDetailSharedViewModel>()
    private val sharedViewModelExp by activityViewModels<ExperienceSharedViewModel>()
    public override val viewModel: DeviceHumidifierViewModel by viewModels()
    internal val homeDevicesViewModel by activityViewModels<HomeDevicesViewModel>()
    private val experienceActionsViewModel by activityViewModels<ExperienceActionsViewModel>()
    internal val experienceEnhanceDialogViewModel by activityViewModels<ExperienceEnhanceDialogViewModel>()

    //for experience
    private val experiencesAdapter = ExperiencesShortcutAdapter(onExperienceLongPress(), onExperienceItemPress())
    /**
     * Groups that contain the selected device, rebuilt each time a non-empty device list arrives;
     * `setExperiences` reads it to add group-based experiences.
     */
    var groupList = ArrayList<GroupDevice>()
    /**
     * Set in onViewCreated from the shared selected device and used to match experiences and
     * groups against this humidifier.
     */
    private var selectedDeviceDSN = ""

    /**
     * Holds the rating-popup flags and counters read by the rating checks and by onPause.
     */
    @Inject
    lateinit var prefUtils: PrefUtils
    /**
     * Created on the first successful property change and kept so onPause can drop any pending
     * rating check.
     */
    private var handler: Handler? = null
    private var alertDialog: AlertDialog? = null
    private var device: AylaDevice? = null
    private var newValue: Any? = null
    /**
     * Window coordinates of the experience list, captured on long press and copied into the
     * enhance-dialog view model so the dialog can line up with the list.
     */
    private var xChord: Int = 0
    private var yChord: Int = 0

    /**
     * The component observers are registered first, then the view model is initialized, and only
     * after that are the view model's LiveData observed in observeViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the activity's add-device button while this screen is shown.
        mainSharedViewModel.addDeviceButtonIsVisible.value = false

        // The components emit one-shot events; each selection is consumed once and applied through
        // the view model.
        binding().humidifierTemperatureComponent.temperatureMode.observe(
            viewLifecycleOwner,
            onTempObserved()
        )
        binding().humidifierOutputComponent.outputMode.observe(
            viewLifecycleOwner,
            onOutputSpeedObserved()
        )

        // If no device is selected, initialize is skipped and `selectedDeviceDSN` keeps its
        // initial value, so no experience matches by DSN.
        sharedViewModel.selectedDevice?.let { mainDevice ->
            viewModel.initialize(mainDevice)
            selectedDeviceDSN = mainDevice.dsn
        }

        // Uses the same offline or empty-tank guard as the mode selections, so the information
        // dialog is not shown in either state.
        binding().ivHumidifierInformation?.setOnClickListener {
            if (viewModel.isDeviceOffline.get() || viewModel.isWaterTankEmpty.get())
                return@setOnClickListener
            val helper = HumidifierHelper()
            helper.showCustomDialogForInformation(it)
        }
        binding().rvExperiences.adapter = experiencesAdapter
        observeViewModel()

        // When a countdown ends, only the tile at the position stored in the shared experience
        // view model is redrawn; that position is set here on long press.
        viewModel.isCountDownFinished.observe(viewLifecycleOwner) {
            if (it) experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
        }
    }

    /**
     * Pending delayed rating checks are removed first, so none of them calls requireContext after
     * the fragment has stopped being active.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()
    }

    /**
     * Runs its body once: the first pause records time and clicks for the rating logic and sets
     * the flag, and later pauses skip it.
     */
    private fun settingsForRateAppPopUpWhileKillingApp() {
        if (!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    /**
     * The listener is removed for whatever device the shared view model holds now, which should be
     * the device passed to initialize in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel.selectedDevice?.let {
            viewModel.removeListener(it)
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so all are dropped when the view is
     * destroyed.
     */
    private fun observeViewModel() {
        homeDevicesViewModel.getDevices().observe(viewLifecycleOwner, onDevicesObserved())
        viewModel.onChangeProperty.observe(viewLifecycleOwner, requestChangePropertyObserved())
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.triggerClickEvent.observe(
            viewLifecycleOwner,
            onClickEventNavigateObserved()
        )

        viewModel.getUnfilteredExperiences().observe(
            viewLifecycleOwner,
            unfilteredExperienceObserved()
        )

        //for experience
        viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())

    }

    /**
     * A null or empty device list is ignored, which keeps the previous adapter devices and
     * `groupList`.
     */
    private fun onDevicesObserved() = Observer<Resource<List<GroupDevice>>> {
        val data = it.data
        if (!data.isNullOrEmpty()) {
            experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(data)
            groupList = UtilMethods.filteringGroupBasedOnDeviceDSN(
                experiencesAdapter.listDevices,
                selectedDeviceDSN
            )
        }
    }

    /**
     * The guard runs after the event has been taken, so a selection made while offline or with an
     * empty tank is dropped rather than applied later.
     */
    private fun onTempObserved() = Observer<Event<HumidifierTemperatureMode>> {
        it.contentIfNotHandled?.let { mode ->
            if (viewModel.isDeviceOffline.get() || viewModel.isWaterTankEmpty.get()) return@Observer
            viewModel.setHumidifierTempMode(mode)
        }
    }

    private fun onOutputSpeedObserved() = Observer<Event<HumidifierOutputMode>> {
        it.contentIfNotHandled?.let { mode ->
            if (viewModel.isDeviceOffline.get() || viewModel.isWaterTankEmpty.get()) return@Observer
            viewModel.setHumidifierSpeedMode(mode)
        }
    }

    /**
     * Records whether any experience exists at all; onClickEventNavigateObserved uses this to
     * choose where ADD_EXPERIENCE navigates.
     */
    private fun unfilteredExperienceObserved() = Observer<Resource<List<Experience>>> {
        when (it.status) {
            Status.SUCCESS -> {
                viewModel.emptyExperiences = it.data.isNullOrEmpty()
                viewModel.isBusy.value = false
            }

            Status.ERROR -> {
                viewModel.isBusy.value = false
                showSnackBar(it.message.toString())
                trackForErrorMsg(it.message.toString())
            }

            Status.LOADING -> viewModel.isBusy.value = true
        }
    }

    /**
     * Turns one-shot navigation ids from the view model into destinations.
     */
    private fun onClickEventNavigateObserved() = Observer<Event<Int>> {
        it.contentIfNotHandled?.let { entityId ->
            when (entityId) {
                // With no experiences at all, ADD_EXPERIENCE goes to ac_experiences_fragment;
                // otherwise the draft is prefilled with this device's current state and the
                // experiences graph opens.
                DeviceHumidifierViewModel.ADD_EXPERIENCE -> {
                    sharedViewModelExp.isManageExpScreen = false
                    sharedViewModelExp.isFromPropertiesScreen = true
                    if (viewModel.emptyExperiences) {
                        findNavController().navigateSafe(R.id.ac_experiences_fragment)
                    } else {
                        preparePropertiesStatesToCreateExperience()
                        findNavController().navigateSafe(
                            R.id.experiences_nav_graph,
                            null,
                            simpleNavOption()
                        )
                    }
                }

                DeviceHumidifierViewModel.MANAGE_EXPERIENCES -> {
                    val bundle = Bundle()
                    bundle.putString("FromWhichScreen", "DeviceDetailScreen")
                    findNavController().navigateSafe(
                        R.id.experienceManagementFragment,
                        bundle
                    )
                }

                // The support URL is looked up by the oemModel of the view model's device and
                // placed into the pairing-instruction bundle.
                DeviceHumidifierViewModel.HUMIDIFIER_TROUBLESHOOT -> {
                    val supportUrl = viewModel.deviceInfoRepository
                        .getDeviceInfo(viewModel.mainDevice!!.oemModel)!!.supportUrl
                    findNavController().navigateSafe(
                        R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                        UtilMethods.getParingHumidifierInstructionsSet(requireContext(), supportUrl)
                    )
                }

                // Opens the common pager with the one-step water-fill instruction from
                // prepareBundle.
                DeviceHumidifierViewModel.HUMIDIFIER_SHOW_ME_HOW -> {
                    findNavController().navigateSafe(
                        R.id.action_baseDeviceDetailFragment_to_commonPagerFragment,
                        prepareBundle()
                    )
                }
            }
        }
    }

    /**
     * Builds a start entry and an end entry for a new experience and hands them to the shared
     * experience view model. The start entry sets power_switch to 1 and, when the device is
     * currently on, also copies the mist and vapour settings. The end entry only sets power_switch
     * to 0. For example, on, Warm and Med give power_switch=1, mist_setting=2 and
     * vapour_setting=3, while off gives power_switch=1 only.
     */
    private fun preparePropertiesStatesToCreateExperience() {

        val schedule = ExperienceUi(powerStatus = true)
        sharedViewModelExp.selectedDevice?.oem

        // for creating property for custom experience
        val triggerValue = ArrayList<AylaCollectionProperty<Any>>()
        AylaCollectionProperty<Any>().also { aylaCollectionProperty ->
            aylaCollectionProperty.propertyName = "power_switch"
            aylaCollectionProperty.propertyValue = 1
            aylaCollectionProperty.baseType = "integer"
            triggerValue.add(aylaCollectionProperty)
        }

        // Comparing with true treats a null power state as off, so only the power_switch entry is
        // added.
        if (viewModel.powerOn.get() == true) {
            val mode = viewModel.humidifierTemperatureMode.get()
            mode?.let {
                // Cool maps to 1 and Warm to 2; any other mode yields null and adds no
                // mist_setting.
                val value = when (mode) {
                    HumidifierTemperatureMode.Cool -> 1
                    HumidifierTemperatureMode.Warm -> 2
                    else -> null
                }
                value?.let {
                    AylaCollectionProperty<Any>().also { aylaCollectionProperty ->
                        aylaCollectionProperty.propertyName = "mist_setting"
                        aylaCollectionProperty.propertyValue = value
                        aylaCollectionProperty.baseType = "integer"
                        triggerValue.add(aylaCollectionProperty)
                    }
                }
            }
            val outputMode = viewModel.humidifierOutputMode.get()
            outputMode?.let {
                // Low, Med and High map to 1, 3 and 7; any other mode adds no vapour_setting.
                val value = when (outputMode) {
                    HumidifierOutputMode.Low -> 1
                    HumidifierOutputMode.Med -> 3
                    HumidifierOutputMode.High -> 7
                    else -> null
                }
                value?.let {
                    AylaCollectionProperty<Any>().also { aylaCollectionProperty ->
                        aylaCollectionProperty.propertyName = "vapour_setting"
                        aylaCollectionProperty.propertyValue = value
                        aylaCollectionProperty.baseType = "integer"
                        triggerValue.add(aylaCollectionProperty)
                    }
                }
            }
        }

        val triggerValueOff = ArrayList<AylaCollectionProperty<Any>>()
        AylaCollectionProperty<Any>().also { aylaCollectionProperty ->
            aylaCollectionProperty.propertyName = "power_switch"
            aylaCollectionProperty.propertyValue = 0
            aylaCollectionProperty.baseType = "integer"
            triggerValueOff.add(aylaCollectionProperty)
        }

        // The draft is added only when a device is selected, and afterwards the experience view
        // model's own selected device is cleared.
        if (sharedViewModel.selectedDevice != null) {
            val startExperienceDevice = ExperienceDevice(device = sharedViewModel.selectedDevice, ui = schedule, properties = triggerValue)
            val endExperienceDevice = ExperienceDevice(device = sharedViewModel.selectedDevice, ui = schedule, properties = triggerValueOff)
            sharedViewModelExp.addOrCreateDevicesWithEndDevices(startExperienceDevice, endExperienceDevice)
            sharedViewModelExp.selectedDevice = null
        }

    }

    /**
     * Builds a one-step instruction list with the empty-tank heading; the replaceFilter flag is
     * passed as false.
     */
    private fun prepareBundle(): Bundle {
        val step1 = PagerInstruction(
            getString(R.string.humidifier_water_level_instruction_1),
            R.drawable.ic_humidifier_water_fill_icon
        )
        val itemList = ArrayList<PagerInstruction>()
        itemList.add(step1)

        val bundle = Bundle()
        bundle.putBoolean("replaceFilter", false)
        bundle.putString("title", getString(R.string.water_level_empty_heading))
        bundle.putSerializable("list", itemList)
        return bundle
    }

    // Events for rate popup
    private fun onClickEventObserved() = Observer<Event<Int>> {
        it.contentIfNotHandled?.let { id ->
            when (id) {
                // POWER_AC toggles power; if powerOnOffProperty returns null nothing is observed,
                // otherwise its result goes through the same success and error handling as other
                // property changes.
                DeviceHumidifierViewModel.POWER_AC -> {
                    viewModel.powerOnOffProperty()
                        ?.observe(viewLifecycleOwner, onPropertyChangeObserved())
                }
            }
        }
    }

    /**
     * Only the listed property names are sent to the device; any other name is only logged.
     */
    private fun requestChangePropertyObserved() = Observer<Event<PropertyChangeACHisense>> {
        it.contentIfNotHandled?.let { change ->
            when (change.property) {
                "target_temp",
                "energy_save",
                "fan_speed",
                "mode",
                "power",
                "smart",
                "swing",
                "vapour_setting",
                "mist_setting",
                "color_temp"
                -> {
                    // Each request creates a new LiveData that stays observed until the view is
                    // destroyed.
                    viewModel.changeProperty(change.device, change.newValue, change.property)
                        .observe(viewLifecycleOwner, onPropertyChangeObserved())
                }

                else -> {
                    Log.d(getTAG(this), "unrecognizable property name")
                }
            }
        }
    }

    /**
     * A success schedules the rating check, and an error shows the message or, when the message is
     * null, the general error string.
     */
    private fun onPropertyChangeObserved() = Observer<Event<Resource<AylaDatapoint<Any>>>> {
        it.contentIfNotHandled?.let { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    showRateAppPopUp()
                }
                Status.ERROR -> {
                    showSnackBar(resource.message ?: getString(R.string.general_error))
                    trackForErrorMsg(resource.message.toString())
                }
                Status.LOADING -> {
                    Log.d(getTAG(this), "loading...")
                }
            }
        }
    }

    /**
     * An analytics error event is sent only when AylaErrorUtil can derive a message from the error
     * text; otherwise nothing is tracked.
     */
    private fun trackForErrorMsg(errMsg: String) {
        val msgFromErrCode = AylaErrorUtil.gettingErrorMessageFromErrorResponse(errMsg)
        msgFromErrCode?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                msgFromErrCode,
                DeviceHumidifierViewModel.HUMIDIFIER_DEVICE_SCREEN_NAME,
                DeviceHumidifierViewModel.HUMIDIFIER_DEVICE_TYPE
            )
        }
    }

    private fun showRateAppPopUp() {
        // One Handler is reused for every successful property change, so onPause clears every
        // pending check.
        handler = handler ?: Handler()
        // Each success posts its own delayed check, so several quick changes queue several checks
        // until onPause removes them.
        handler!!.postDelayed({
            requireContext().checkingCriteriaForRatingDialog(prefUtils)
        }, UtilMethods.DELAY_SHOWING_RATING_POP_UP)
    }

    /**
     * Records a session event for the humidifier screen each time it resumes.
     */
    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(DeviceHumidifierViewModel.HUMIDIFIER_DEVICE_SCREEN_NAME)
    }

    /**
     * Loads the experience list shown on this screen; the busy flag follows the loading state.
     */
    private fun onExperiencesObserved() = Observer<Resource<List<Experience>>> {
        when (it.status) {
            Status.SUCCESS -> {
                viewModel.isBusy.value = false
                setExperiences(it.data)
            }

            Status.ERROR -> {
                viewModel.isBusy.value = false
                showSnackBar(it.message.toString())
            }

            Status.LOADING -> viewModel.isBusy.value = true
        }
    }

    /**
     * Keeps only experiences whose displayable_experience attribute is "true". Each one is added
     * once for every device entry whose DSN matches this device, and the experiences found through
     * groupList are added after it. A null or empty input shows the empty state and leaves the
     * adapter's list unchanged.
     */
    private fun setExperiences(data: List<Experience>?) {
        if (!data.isNullOrEmpty()) {
            val humidifierExperiences = ArrayList<Experience>()
            val experiences = data.filter { experience ->
                experience.aylaCollection.custom_attributes["displayable_experience"] == "true"
            }
            experiences.forEach { experience ->
                experience.aylaCollection.devices.forEach { device ->
                    if (device.dsn == selectedDeviceDSN) {
                        humidifierExperiences.add(experience)
                    }
                }
                val listEx = UtilMethods.filteringExperiencesBasedOnDevicesInGroups(experience, groupList)
                humidifierExperiences.addAll(listEx)
            }
            // The empty state is shown when nothing matched, even if the input list itself was not
            // empty.
            if (humidifierExperiences.isNullOrEmpty())
                viewModel.emptyExperiencesVisibility.set(true)
            else
                viewModel.emptyExperiencesVisibility.set(false)

            experiencesAdapter.listExperiences = humidifierExperiences
        } else {
            viewModel.emptyExperiencesVisibility.set(true)
        }
    }

    private fun onExperienceClicked() = OnItemClickListener { experience ->
        //in case of, experience clicked because we have used on same adapter for home screen
        if (viewModel.isDeviceOffline.get()) return@OnItemClickListener
        val experienceData = experience as Experience
        experience.aylaCollection.metadataTriggerType(ExperienceClickHandler(this, experienceData)
        )
    }

    /**
     * Taps are ignored while the device is offline; otherwise the experience's trigger type
     * decides how ExperienceItemPressHandler runs it, using the tile binding and the duration.
     */
    private fun onExperienceItemPress() =
        OnExperienceItemPressListener { experience, isNavigated, itemView, actualDuration ->
            //in case of, experience clicked because we have used on same adapter for home screen
            if (viewModel.isDeviceOffline.get()) return@OnExperienceItemPressListener
            val experienceData = experience as Experience
            val binding = itemView as ItemExperiencesBinding
            experienceData.aylaCollection.metadataTriggerType(ExperienceItemPressHandler(
                    binding,
                    actualDuration,
                    this,
                    experienceData,
                    isNavigated
                )
            )
        }

    /**
     * Stores the position, the experience, the list coordinates and the tooltip view in shared
     * view models before showing the dialog, so the dialog can read them when it opens.
     */
    private fun onExperienceLongPress() =
        OnItemLongPressListener { experience, position, tooltipView ->
            // the list's window position lets the dialog line up with the long-pressed tile
            getFirstLocationOfExperienceList()

            sharedViewModelExp.position = position
            binding().rvExperiences.smoothScrollToPosition(position)
            experienceEnhanceDialogViewModel.selectedExperience = experience as Experience
            experienceEnhanceDialogViewModel.xChord = xChord
            experienceEnhanceDialogViewModel.yChord = yChord
            experienceEnhanceDialogViewModel.toolTipView = tooltipView
            ExperienceEnhanceDetailDialogFragment().show(childFragmentManager, "")
        }

    /**
     * getLocationInWindow fills the array with x then y of the list's top-left corner within the
     * window.
     */
    private fun getFirstLocationOfExperienceList() {
        val twoInt = IntArray(2)
        binding().rvExperiences.getLocationInWindow(twoInt)
        xChord = twoInt[0]
        yChord = twoInt[1]
    }

    /**
     * Counts down once per second and writes minutes and the remaining seconds into the tile. For
     * example, 125 seconds left prints "02:05 min". onFinish does nothing, so the last tick's text
     * stays on the tile.
     */
    fun experienceCounterTimer(duration: Int, binding: ItemExperiencesBinding) {
        object : CountDownTimer((duration * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timer = String.format(
                    "%02d:%02d min",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    millisUntilFinished
                                )
                            )
                )

                binding.timerText.text = timer
            }

            override fun onFinish() {

            }
        }.start()
    }

    /**
     * Finds the end experiences whose startExperienceID attribute equals the start experience's
     * uuid, and uses only the first. Its end time is the current time plus its own schedule
     * duration plus startDuration, in seconds. For example, 600 plus 300 gives now plus 900000 ms.
     * That time is saved as a custom attribute, and the countdown update runs on every emission of
     * the returned LiveData.
     */
    fun triggerCountdownForEndExperience(
        experiences: List<Experience>,
        trigger: CountDown,
        startDuration: Int,
        collectionUuid: String
    ) {
        val endExperiences = experiences
            .filter { experience ->
                collectionUuid.equals(experience.aylaCollection.custom_attributes["startExperienceID"])
            }
        if (endExperiences.isNotEmpty()) {
            val experience = endExperiences.first()
            val sum = experience.aylaCollection.schedule.getDuration() + startDuration
            val endTimeMillis = System.currentTimeMillis() + (sum*1000)

            homeDevicesViewModel.updateCustomAttribute(experience, endTimeMillis.toString())
                .observe(viewLifecycleOwner) {
                    homeDevicesViewModel.updateCountDownForEndExperience(
                        experience,
                        trigger,
                        startDuration
                    )
                }
        }
    }

}
