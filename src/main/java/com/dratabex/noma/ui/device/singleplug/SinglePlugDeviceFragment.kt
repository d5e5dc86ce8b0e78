/*
 * Shows the detail screen for one smart plug: it toggles power, opens troubleshooting, and lists
 * the experiences that involve this plug. The device comes from the activity-scoped
 * DeviceDetailSharedViewModel and is passed to the screen's own view model in onViewCreated,
 * before any observer is attached. Observers then feed the shortcut adapter from three sources:
 * the household device list (which builds the group list), the filtered experiences, and the
 * unfiltered experiences (which set the empty flag used when adding an experience). Button taps
 * come back as one-shot events from the view model and are routed to power updates or navigation.
 */
package com.dratabex.noma.ui.device.singleplug

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.SupportedDeviceInfo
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
import com.dratabex.noma.databinding.FragmentSinglePlugDeviceBinding
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDetailDialogFragment
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.ExperiencesShortcutAdapter
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel
import com.dratabex.noma.util.OnExperienceItemPressListener
import com.dratabex.noma.util.OnItemLongPressListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.checkingCriteriaForRatingDialog
import com.dratabex.noma.util.metadataTriggerType
import com.dratabex.noma.util.savingTimeAndClicksForOutsideClick
import com.dratabex.noma.util.observeFirstData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt-injected fragment whose layout binding gets its viewModel variable through BR.viewModel;
 * several view models are shared at activity scope so that the experience screens and dialogs read
 * state this fragment writes.
 */
@AndroidEntryPoint(BaseFragment::class)
class SinglePlugDeviceFragment :
    Hilt_SinglePlugDeviceFragment<FragmentSinglePlugDeviceBinding>(
        R.layout.fragment_single_plug_device,
        BR.viewModel
    ) {
    @Inject
    lateinit var prefUtils: PrefUtils
    /**
     * Window coordinates of the experience list, refreshed on each long press and passed to the
     * enhance dialog so it can place itself.
     */
    private var xChord = 0
    private var yChord = 0
    /**
     * Created lazily by showRateAppPopUp and kept so that onPause can drop a pending rating check.
     */
    private var handler: Handler? = null

    override val viewModel: SinglePlugDeviceViewModel by viewModels()
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()
    internal val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()
    internal val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()
    private val experiencesAdapter =
        ExperiencesShortcutAdapter(onExperienceLongPress(), onExperienceItemPress())

    /**
     * Stays blank until supported-device info with a matching fragment path arrives; while blank,
     * the troubleshoot action does nothing.
     */
    private var supportedUrl = ""
    /**
     * Used to pick out this plug's experiences and groups; stays empty if no device was selected.
     */
    private var selectedDeviceDSN = ""
    var groupList = ArrayList<GroupDevice>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no device is selected, the view model is not initialized and the DSN stays empty, so
        // the DSN filters match nothing.
        sharedViewModel.selectedDevice?.let {
            viewModel.initialize(it)
            selectedDeviceDSN = it.dsn
        }
        binding().rvExperiences.adapter = experiencesAdapter
        observeViewModel()
    }

    override fun onPause() {
        super.onPause()
        // Removes pending messages with code 0 from this handler, which covers the delayed rating
        // check posted in showRateAppPopUp, so it does not fire after the screen is paused.
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()
    }

    private fun settingsForRateAppPopUpWhileKillingApp() {
        // Runs at most once per flag value: the first pause records time and clicks, then sets the
        // flag so later pauses skip it.
        if (!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with initialize in onViewCreated, so the listener registered for the selected
        // device is removed when the fragment goes away.
        sharedViewModel.selectedDevice?.let { viewModel.removeListener(it) }
    }

    private fun observeViewModel() {
        homeDevicesViewModel.getDevices().observe(viewLifecycleOwner, onDevicesObserved())
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickObserved())
        // The offline state is read only once, when observers are attached; a plug that is offline
        // at that moment never loads its support URL on this view.
        if (!viewModel.offline.get()) {
            sharedViewModel.supportedDeviceInfo().observe(viewLifecycleOwner, onSupportedDeviceInfoObserved())
        }
        viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
        viewModel.getUnfilteredExperiences().observe(viewLifecycleOwner, unfilteredExperienceObserved())
        viewModel.isCountDownFinished.observe(viewLifecycleOwner) {
            if (it == true) {
                // Redraws only the row whose position was saved by the last long press.
                experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
            }
        }
    }

    private fun onDevicesObserved() = Observer<Resource<List<GroupDevice>>> {
        it.data?.let { devices ->
            if (devices.isNotEmpty()) {
                // Replaces the adapter's device list only for non-empty results; an empty list
                // leaves the previous devices and groups in place.
                experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(devices)
                // groupList is read later by setExperiences, so experiences that arrive before the
                // devices are filtered against the old, possibly empty, group list.
                groupList =
                    UtilMethods.filteringGroupBasedOnDeviceDSN(
                        experiencesAdapter.listDevices,
                        selectedDeviceDSN
                    )
            }
        }
    }

    private fun onSupportedDeviceInfoObserved() =
        Observer<Event<Resource<List<SupportedDeviceInfo>>>> {
            // contentIfNotHandled makes each event act once, even when the observer is re-attached
            // after a view is recreated.
            it.contentIfNotHandled?.run {
                when (status) {
                    Status.SUCCESS -> data?.let { list ->
                        checkingForSupportingUrl(list)
                    }
                    else -> {}
                }
            }
        }

    private fun checkingForSupportingUrl(supportedDeviceInfoList: List<SupportedDeviceInfo>) {
        // Builds this class's fully qualified name so it can be compared with the path stored in
        // each supported-device entry.
        val detailFragmentPath =
            javaClass.getPackage()?.name + '.' + javaClass.simpleName
        for (supportedDevice in supportedDeviceInfoList) {
            // Case-sensitive comparison; the first matching entry wins and the loop stops.
            if (supportedDevice.detailFragmentPath.equals(detailFragmentPath, false)) {
                supportedUrl = supportedDevice.supportUrl
                break
            }
        }
    }

    private fun onClickObserved(): Observer<Event<Int>> {
        return Observer {
            it.contentIfNotHandled?.run {
                when (this) {
                    SinglePlugDeviceViewModel.POWER_PROP -> {
                        val data = viewModel.powerOnOffProperty()
                        // Each power tap attaches a new observer to the LiveData returned for that
                        // request.
                        data?.observe(viewLifecycleOwner, onPropertyChangeObserved())
                    }
                    SinglePlugDeviceViewModel.TROUBLESHOOT_SINGLE_PLUG -> {
                        urlTroubleshooted()
                    }
                    SinglePlugDeviceViewModel.ADD_EXPERIENCE -> {
                        sharedViewModelExp.isManageExpScreen = false
                        sharedViewModelExp.isFromPropertiesScreen = true
                        // emptyExperiences comes from unfilteredExperienceObserved; with no
                        // experiences at all, the user goes to the intro screen instead of the
                        // creation flow.
                        if (viewModel.emptyExperiences) {
                            navigateSafe(
                                findNavController(),
                                R.id.ac_experiences_fragment
                            )
                        } else {
                            // Seeds the shared experience state before navigating, so the creation
                            // flow opens with this plug already added.
                            preparePropertiesStatesToCreateExperience()
                            navigateSafe(
                                findNavController(),
                                R.id.experiences_nav_graph,
                                null, simpleNavOption()
                            )
                        }
                    }
                    SinglePlugDeviceViewModel.MANAGE_EXPERIENCES -> {
                        val launcher = Bundle()
                        // The management screen reads this key to know it was opened from device
                        // details.
                        launcher.putString("FromWhichScreen", "DeviceDetailScreen")
                        navigateSafe(
                            findNavController(),
                            R.id.experienceManagementFragment, launcher
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    private fun preparePropertiesStatesToCreateExperience() {
        val deviceUi =
            ExperienceUi(true)

        // Two power states, 1 and 0, are passed as the two device entries of a new experience, for
        // example on at the start and off at the end.
        val datapointStatusFirst = AylaCollectionProperty<Any>().apply {
            propertyName = "power"
            propertyValue = 1
            baseType = "integer"
        }
        val listOfAylaCollectionPropertyOnFirst = mutableListOf(datapointStatusFirst)

        val datapointStatusTwo = AylaCollectionProperty<Any>().apply {
            propertyName = "power"
            propertyValue = 0
            baseType = "integer"
        }
        val listOfAylaCollectionPropertyOnTwo = mutableListOf(datapointStatusTwo)

        // Without a selected device nothing is seeded, and the flow opens empty.
        if (sharedViewModel.selectedDevice != null) {

            sharedViewModelExp.addOrCreateDevicesWithEndDevices(
                ExperienceDevice(
                    device = sharedViewModel.selectedDevice,
                    ui = deviceUi,
                    properties = listOfAylaCollectionPropertyOnFirst
                ),
                ExperienceDevice(
                    device = sharedViewModel.selectedDevice,
                    ui = deviceUi,
                    properties = listOfAylaCollectionPropertyOnTwo
                ),
            )
            // Cleared after seeding, so the experience flow does not keep a device selection from
            // an earlier run.
            sharedViewModelExp.selectedDevice = null
        }
    }

    private fun urlTroubleshooted() {
        // Does nothing until checkingForSupportingUrl has stored a URL.
        if (supportedUrl.isNotBlank()) {
            navigateSafe(
                findNavController(),
                R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                UtilMethods.getParingSmartPlugInstructionsSet(requireContext(), supportedUrl)
            )
        }
    }

    private fun onPropertyChangeObserved() =
        Observer<Event<Resource<AylaDatapoint<Any>>>> {
            it.contentIfNotHandled?.run {
                when (status) {
                    Status.SUCCESS -> {
                        // A successful power change schedules the rating check, which runs after
                        // UtilMethods.DELAY_SHOWING_RATING_POP_UP.
                        showRateAppPopUp()
                        Log.d(this@SinglePlugDeviceFragment.getTAG(), "success...")
                    }
                    Status.LOADING -> Log.d(this@SinglePlugDeviceFragment.getTAG(), "loading...")
                    Status.ERROR -> {
                        // Falls back to the generic error text when the resource has no message.
                        showSnackBar(message ?: getString(R.string.general_error))
                        // A null message becomes the string "null" here, and the parser then
                        // decides whether anything gets tracked.
                        trackForErrorMsg(this.message.toString())
                        viewModel.onError()
                    }
                    else -> {}
                }
            }
        }

    private fun trackForErrorMsg(responseBody: String) {
        // An analytics error event is sent only when a message can be pulled from the response
        // body.
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(responseBody)?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                it,
                SinglePlugDeviceViewModel.SINGLE_PLUG_DEVICE_SCREEN_NAME,
                SinglePlugDeviceViewModel.SINGLE_PLUG_DEVICE_TYPE
            )
        }
    }

    private fun showRateAppPopUp() {
        // Reuses one handler, so onPause can cancel whatever it has queued.
        handler = handler ?: Handler()
        handler!!.postDelayed({
            requireContext().checkingCriteriaForRatingDialog(prefUtils)
        }, UtilMethods.DELAY_SHOWING_RATING_POP_UP)
    }

    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(SinglePlugDeviceViewModel.SINGLE_PLUG_DEVICE_SCREEN_NAME)
    }

    private fun onExperienceItemPress(): OnExperienceItemPressListener {
        return OnExperienceItemPressListener { experience, isNavigated, binding, duration ->
            if (!(viewModel.offline.get() && !viewModel.malFunctionDevice.get())) return@OnExperienceItemPressListener
            (experience as Experience)
            (binding as ItemExperiencesBinding)
            // A countdown trigger starts a visible timer and schedules any linked end experience;
            // every other trigger type runs the scene at once.
            experience.aylaCollection.metadataTriggerType() { trigger ->
                if (trigger is CountDown) {
                    binding.timerLayout.visibility = View.VISIBLE
                    binding.timerText.visibility = View.VISIBLE
                    // duration is in seconds; for example, 30 gives 30000 ms and an end time 30000
                    // ms from now, which is stored as the experience's custom attribute.
                    val timerInMilliSeconds = duration * 1000
                    val endTime = System.currentTimeMillis() + timerInMilliSeconds
                    val result =
                        viewModel.updateCustomAttribute(experience, endTime.toString())
                    // Once the attribute update emits, the countdown is recorded in the view model
                    // unless the press came with isNavigated set, and the row's timer is started
                    // from the same end time.
                    result.observe(viewLifecycleOwner) {
                        if (!isNavigated) {
                            viewModel.updateCountDown(experience, trigger)
                        }
                        UtilMethods.experienceCountdownTimer(
                            timerInMilliSeconds,
                            binding,
                            experienceEnhanceDialogViewModel,
                            endTime
                        )
                    }
                    // Each countdown press adds an observer here, which runs the end-experience
                    // update for the first emission of the list that has data and then removes
                    // itself.
                    homeDevicesViewModel.getUnfilteredExperiences().observeFirstData(viewLifecycleOwner) { experiences ->
                        val start_experienceId = experience.aylaCollection.collectionUuid

                        // The start experience's collection UUID is the link that end experiences
                        // store under startExperienceID.
                        triggerCountdownForEndExperience(
                            experiences,
                            trigger,
                            duration,
                            start_experienceId
                        )
                    }
                } else {
                    viewModel.triggerScene(experience)
                }
            }
        }
    }

    /**
     * Finds the end experience linked to a started countdown and gives it an end time that covers
     * both durations.
     */
    internal fun triggerCountdownForEndExperience(
        experiences: List<Experience>,
        trigger: CountDown,
        startDuration: Int,
        collectionUuid: String
    ) {
        // The match is case-sensitive, and an experience with no startExperienceID never matches;
        // if several match, only the first is used.
        val endExperiences = experiences.filter {
            collectionUuid.equals(
                it.aylaCollection.custom_attributes["startExperienceID"],
                false
            )
        }
        if (endExperiences.isNotEmpty()) {
            val endExperience = endExperiences.first()
            // The end time adds both durations; for example, an end duration of 60 s and a start
            // of 30 s give now plus 90000 ms.
            val endTimeInMilliseconds =
                (System.currentTimeMillis() + (endExperience.aylaCollection.schedule.duration + startDuration) * 1000)
            homeDevicesViewModel.updateCustomAttribute(
                endExperience,
                endTimeInMilliseconds.toString()
            ).observe(viewLifecycleOwner) {
                // Runs on each emission of the update result, after the new end time has been
                // written.
                homeDevicesViewModel.updateCountDownForEndExperience(
                    endExperience,
                    trigger, startDuration
                )
            }
        }
    }

    private fun onExperienceLongPress(): OnItemLongPressListener {
        return OnItemLongPressListener { experience, position, tooltip ->
            getFirstLocationOfExperienceList()
            // Saved so that isCountDownFinished can refresh this row later.
            sharedViewModelExp.position = position
            binding().rvExperiences.smoothScrollToPosition(position)
            experienceEnhanceDialogViewModel.selectedExperience = experience as Experience
            experienceEnhanceDialogViewModel.xChord = xChord
            experienceEnhanceDialogViewModel.yChord = yChord
            experienceEnhanceDialogViewModel.toolTipView = tooltip
            // The dialog gets its experience, anchor coordinates and tooltip view from the shared
            // view model set just above, not from arguments.
            ExperienceEnhanceDetailDialogFragment().show(childFragmentManager, "")
        }
    }

    private fun onExperiencesObserved() = Observer<Resource<List<Experience>>> {
        when (it.status) {
            Status.SUCCESS -> {
                setExperiences(it.data)
            }
            Status.ERROR -> {
                showSnackBar(it.message.toString())
                trackForErrorMsg(it.message.toString())
            }
            else -> {}
        }
    }

    /**
     * Keeps only displayable experiences that either include this plug's DSN or match one of its
     * groups; a null or empty input shows the empty state.
     */
    private fun setExperiences(data: List<Experience>?) {
        if (data != null && data.isNotEmpty()) {
            val deviceSpecificExperience = ArrayList<Experience>()
            data.filter {
                "true".equals(
                    it.aylaCollection.custom_attributes.get("displayable_experience"),
                    false
                )
            }.apply {
                this.map { experience ->
                    for (devices in experience.aylaCollection.devices) {
                        if (devices.dsn == selectedDeviceDSN) deviceSpecificExperience.add(
                            experience
                        )
                    }
                    deviceSpecificExperience.addAll(
                        UtilMethods.filteringExperiencesBasedOnDevicesInGroups(
                            experience,
                            groupList
                        )
                    )
                }
            }
            // The empty state follows the filtered result, not the raw list, so a household with
            // experiences can still show it here.
            if (deviceSpecificExperience.isEmpty()) viewModel.emptyExperiencesVisibility.set(true)
            else viewModel.emptyExperiencesVisibility.set(false)
            experiencesAdapter.listExperiences = deviceSpecificExperience
        } else viewModel.emptyExperiencesVisibility.set(true)
    }

    /**
     * Reads the list's top-left corner in window coordinates into xChord and yChord.
     */
    private fun getFirstLocationOfExperienceList() {
        val location = IntArray(2)
        binding().rvExperiences.getLocationInWindow(location)
        xChord = location[0]
        yChord = location[1]
    }

    private fun unfilteredExperienceObserved() = Observer<Resource<List<Experience>>> {
        when (it.status) {
            Status.SUCCESS -> {
                // True for both a null and an empty list; this drives the add-experience branch in
                // onClickObserved.
                viewModel.emptyExperiences = it.data.isNullOrEmpty()
            }
            Status.ERROR -> {
                showSnackBar(it.message.toString())
                trackForErrorMsg(it.message.toString())
            }
            else -> {}
        }
    }
}
