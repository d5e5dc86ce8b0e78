/*
 * Shows a dual-plug device's detail screen: it sets up its view model from the device chosen in
 * the activity-scoped shared view model, binds two outlet switches, and lists the experiences that
 * involve this device or its groups. View-model click events drive navigation (rename,
 * troubleshooting, creating or managing experiences) and power batch updates. Devices,
 * supported-device info and experiences arrive through LiveData observers registered in
 * onViewCreated. setExperiences reads groupList as it stands, so group-based experiences show only
 * if the device list arrived first. Pressing a countdown experience starts its timer and sets the
 * end time of its paired end experience, and successful actions schedule a rating check that
 * onPause cancels.
 */
package com.dratabex.noma.ui.device.dualplug

import android.os.Bundle
import com.dratabex.noma.ui.device.BaseDeviceFragment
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
import com.dratabex.noma.databinding.FragmentDualPlugDeviceBinding
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDetailDialogFragment
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.ExperiencesShortcutAdapter
import com.dratabex.noma.ui.home.MainViewModel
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

@AndroidEntryPoint(BaseDeviceFragment::class)
class DualPlugDeviceFragment : Hilt_DualPlugDeviceFragment<FragmentDualPlugDeviceBinding>(
    R.layout.fragment_dual_plug_device, BR.viewModel
) {

    /**
     * Created lazily by showRateAppPopUp and kept so onPause can remove the delayed rating checks
     * posted on it.
     */
    private var handler: Handler? = null

    @Inject
    lateinit var prefUtils: PrefUtils

    /**
     * Window position of the experiences list, captured on long press and handed to the enhance
     * dialog view model for placing its tooltip.
     */
    private var xChord = 0
    private var yChord = 0

    override val viewModel: DualPlugDeviceViewModel by viewModels()
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private val mainSharedViewModel: MainViewModel by activityViewModels()
    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()

    internal val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()
    internal val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()

    /**
     * Built at field initialization, but the listener lambdas read viewModel and the other view
     * models only when an item is pressed, after the fragment is attached.
     */
    private val experiencesAdapter =
        ExperiencesShortcutAdapter(onExperienceLongPress(), onExperienceItemPress())
    /**
     * Stays blank until a supported-device entry matches this class; while blank, the troubleshoot
     * event does nothing.
     */
    private var supportedUrl = ""
    /**
     * Stays empty if no device is selected, and then no experience matches by DSN.
     */
    private var selectedDeviceDSN = ""
    /**
     * Groups containing the selected device, recomputed from each non-empty device list and used
     * by setExperiences to include group experiences.
     */
    var groupList: ArrayList<GroupDevice> = arrayListOf()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.apply {
            // If no device is selected, the view model is not initialized and the DSN stays empty.
            val selectedDevice = selectedDevice
            selectedDevice?.let {
                selectedDeviceDSN = it.dsn
                viewModel.initialize(it)
            }
        }
        observeViewModel()
        setupOutletSwitches()

        mainSharedViewModel.addDeviceButtonIsVisible.value = false
        // Copies the first outlet name once at view creation; later renames do not update the
        // shared field from here.
        sharedViewModel.powerOutletName.set(viewModel.outletName1.get())

        binding().rvExperiences.adapter = experiencesAdapter
        // Refreshes only the row at sharedViewModelExp.position, which the long-press listener
        // sets, so the refreshed row is the last one long-pressed.
        viewModel.isCountDownFinished.observe(viewLifecycleOwner) {
            if (it) {
                experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops the pending delayed rating checks so they do not run requireContext() after the
        // fragment has paused.
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()
    }


    /**
     * Saves the rating pop-up time and clicks once, so they are kept even if the
     * delayed rating dialog never runs.
     */
    private fun settingsForRateAppPopUpWhileKillingApp() {
        // The flag is never cleared here, so only the first pause with the flag unset saves the
        // time and clicks.
        if (!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val device = sharedViewModel.selectedDevice
        device?.let {
            // Uses whatever device the activity-scoped view model holds at destroy time; nothing
            // is removed if it is null.
            viewModel.removeListener(it)
        }
    }

    private fun observeViewModel() {
        homeDevicesViewModel.getDevices().observe(viewLifecycleOwner, onDevicesObserved())

        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickObserved())

        // offline is read once, when observers are registered; if the device is offline then,
        // supportedUrl is never set and troubleshooting stays inert for this view.
        if (!viewModel.offline.get()) {
            sharedViewModel.supportedDeviceInfo().observe(
                viewLifecycleOwner,
                onSupportedDeviceInfoObserved()
            )
        }
        viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())

        viewModel.getUnfilteredExperiences().observe(viewLifecycleOwner, unfilteredExperienceObserved())
    }

    private fun onDevicesObserved(): Observer<Resource<List<GroupDevice>>> =
        Observer {
            // A null or empty device list keeps the previous listDevices and groupList instead of
            // clearing them.
            it.data?.let {
                if (it.isNotEmpty()) {
                    // Home and experience devices are dropped first, and the group filter then
                    // works on that reduced list.
                    experiencesAdapter.listDevices =
                        UtilMethods.excludeDevicesHomeAndExperience(it)
                    groupList = UtilMethods.filteringGroupBasedOnDeviceDSN(
                        experiencesAdapter.listDevices,
                        selectedDeviceDSN
                    )
                }
            }
        }

    private fun onSupportedDeviceInfoObserved(): Observer<Event<Resource<List<SupportedDeviceInfo>>>> =
        Observer {
            // contentIfNotHandled makes each event run at most once, so a recreated view does not
            // rescan an already handled result.
            it.contentIfNotHandled?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { deviceInfoList ->
                            checkingForSupportingUrl(deviceInfoList)
                        }
                    }
                    else -> {}
                }
            }
        }

    private fun checkingForSupportingUrl(list: List<SupportedDeviceInfo>) {
        // Builds the fully qualified class name, e.g.
        // "com.dratabex.noma.ui.device.dualplug.DualPlugDeviceFragment", to match against
        // detailFragmentPath. Moving or renaming this class stops the match, and supportedUrl
        // stays blank.
        val cls = ".${javaClass.simpleName}"
        val detailFragmentPath = "${javaClass.`package`?.name}${cls}"
        for (info in list) {
            if (info.detailFragmentPath == detailFragmentPath) {
                supportedUrl = info.supportUrl
                break
            }
        }
    }

    /**
     * Each switch listener copies its checked state into an outlet state field on every change,
     * but sends a property change only when the switch is pressed, so state set through binding
     * does not write back to the device.
     */
    private fun setupOutletSwitches() {
        binding().includedTwoOutletComponent.switchOutlet2.setOnCheckedChangeListener { switch, isChecked ->
            viewModel.outlet1State.set(isChecked)
            if (switch.isPressed) {
                viewModel.changeOutlet1Property(isChecked)?.observe(viewLifecycleOwner, onPropertyChangeObserved())
            }
        }
        binding().includedTwoOutletComponent.switchOutlet1.setOnCheckedChangeListener { switch, isChecked ->
            viewModel.outlet2State.set(isChecked)
            if (switch.isPressed) {
                viewModel.changeOutlet2Property(isChecked)?.observe(viewLifecycleOwner, onPropertyChangeObserved())
            }
        }
    }

    private fun onClickObserved(): Observer<Event<Int>> =
        Observer {
            it.contentIfNotHandled?.let {
                // Other values are ignored.
                when (it) {
                    DualPlugDeviceViewModel.POWER_PROP_EVENT -> {
                        // The rating check is scheduled as soon as the batch update starts, not
                        // when it succeeds, unlike single-outlet changes which schedule it only on
                        // success.
                        viewModel.powerOnOffPropertyBatchUpdate()
                            .observe(viewLifecycleOwner, onBatchPropertiesObserved())
                        showRateAppPopUp()
                    }
                    DualPlugDeviceViewModel.EDIT_OUTLET_EVENT -> {
                        navigateSafe(findNavController(), R.id.renameDualPlugDeviceFragment, null, simpleNavOption())
                    }
                    DualPlugDeviceViewModel.TROUBLESHOOT_DUAL_PLUG -> {
                        urlTroubleshooted()
                    }
                    DualPlugDeviceViewModel.ADD_EXPERIENCE -> {
                        // Both flags are set before either branch, so the experience screens see
                        // the same source flags whether or not experiences exist yet.
                        sharedViewModelExp.isManageExpScreen = false
                        sharedViewModelExp.isFromPropertiesScreen = true
                        // emptyExperiences is set by the unfiltered-experience observer; with no
                        // experiences at all the user goes to a separate start screen instead of
                        // the creation graph.
                        if (viewModel.emptyExperiences) {
                            navigateSafe(findNavController(), R.id.ac_experiences_fragment)
                        } else {
                            preparePropertiesStatesToCreateExperience()
                            navigateSafe(findNavController(), R.id.experiences_nav_graph, null, simpleNavOption())
                        }
                    }
                    DualPlugDeviceViewModel.MANAGE_EXPERIENCES -> {
                        val bundle = Bundle().apply {
                            // The bundle carries a single string entry for the destination
                            // fragment to read.
                            putString("FromWhichScreen", "DeviceDetailScreen")
                        }
                        navigateSafe(findNavController(), R.id.experienceManagementFragment, bundle)
                    }
                }
            }
        }

    /**
     * Prepares two entries for the selected device: one with both outlets at integer value 1 and
     * one with both at 0, passed as the upper and lower sections of a new experience.
     */
    private fun preparePropertiesStatesToCreateExperience() {
        val experienceUi = ExperienceUi(true)
        val outlet1On = AylaCollectionProperty<Any>().apply {
            propertyName = "outlet1"
            propertyValue = 1
            baseType = "integer"
        }
        val outlet2On = AylaCollectionProperty<Any>().apply {
            propertyName = "outlet2"
            propertyValue = 1
            baseType = "integer"
        }
        val upperSectionProperties = mutableListOf(outlet1On, outlet2On)

        val outlet1Off = AylaCollectionProperty<Any>().apply {
            propertyName = "outlet1"
            propertyValue = 0
            baseType = "integer"
        }
        val outlet2Off = AylaCollectionProperty<Any>().apply {
            propertyName = "outlet2"
            propertyValue = 0
            baseType = "integer"
        }
        val lowerSectionProperties = mutableListOf(outlet1Off, outlet2Off)
        // With no selected device nothing is prepared, yet the caller still navigates to the
        // creation graph.
        if (sharedViewModel.selectedDevice != null) {
            sharedViewModelExp.addOrCreateDevicesWithEndDevices(
                ExperienceDevice(
                    aylaDevice = sharedViewModel.selectedDevice,
                    experienceUi = experienceUi,
                    properties = upperSectionProperties
                ), ExperienceDevice(
                    aylaDevice = sharedViewModel.selectedDevice,
                    experienceUi = experienceUi,
                    properties = lowerSectionProperties
                )
            )
            // Cleared after the devices are added so the creation flow does not also treat a
            // device as separately selected.
            sharedViewModelExp.selectedDevice = null
        }

    }

    private fun urlTroubleshooted() {
        if (supportedUrl.isNotBlank()) {
            navigateSafe(
                findNavController(),
                R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                UtilMethods.getParingSmartPlugInstructionsSet(requireContext(), supportedUrl)
            )
        }
    }

    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> =
        Observer {
            it.contentIfNotHandled?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        showRateAppPopUp()
                        // enabled is set back to true for success, loading and error alike, so the
                        // controls are not left disabled on any of these results.
                        viewModel.enabled.set(true)
                        Log.d(getTAG(), "success...")
                    }
                    Status.LOADING -> {
                        viewModel.enabled.set(true)
                        Log.d(getTAG(), "loading...")
                    }
                    Status.ERROR -> {
                        viewModel.enabled.set(true)
                        // The snackbar falls back to a generic string when the message is null,
                        // but tracking receives the text of message.toString() as is.
                        val message = it.message ?: getString(R.string.general_error)
                        showSnackBar(message)
                        trackForErrorMsg(it.message.toString())
                        viewModel.onError()
                    }
                    else -> {
                    }
                }
            }
        }

    private fun trackForErrorMsg(errorMsg: String) {
        // Only messages the error utility can parse produce an analytics event; a null result
        // tracks nothing.
        val result = AylaErrorUtil.gettingErrorMessageFromErrorResponse(errorMsg)
        result?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                result,
                DualPlugDeviceViewModel.DUAL_PLUG_DEVICE_SCREEN_NAME,
                DualPlugDeviceViewModel.DUAL_PLUG_DEVICE_TYPE
            )
        }
    }


    /**
     * The rating check runs 3000 ms after a successful action. Every check is posted on the one
     * Handler kept for onPause.
     */
    private fun showRateAppPopUp() {
        // Reuses one Handler so every pending check can be removed together; each call adds
        // another delayed check rather than replacing earlier ones.
        handler = handler ?: Handler()
        handler?.postDelayed({
            // Runs on the Handler's thread after the delay; onPause removes it first so
            // requireContext() is not called on a paused fragment.
            requireContext().checkingCriteriaForRatingDialog(prefUtils)
        }, UtilMethods.DELAY_SHOWING_RATING_POP_UP)
    }

    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(DualPlugDeviceViewModel.DUAL_PLUG_DEVICE_SCREEN_NAME)
    }

    private fun onExperienceItemPress(): OnExperienceItemPressListener {
        return OnExperienceItemPressListener { item, isNavigated, itemBinding, countDownStart ->
            if (!viewModel.offline.get() && !viewModel.malFunctionDevice.get()) {
                val experience = item as Experience
                val binding = itemBinding as ItemExperiencesBinding
                // The trigger type is read from the collection's metadata; countdown triggers
                // start a timer, any other trigger runs the scene at once.
                experience.aylaCollection.metadataTriggerType() { trigger ->
                    if (trigger is CountDown) {
                        binding.timerLayout.visibility = View.VISIBLE
                        binding.timerText.visibility = View.VISIBLE
                        val currentTimeMillis = System.currentTimeMillis()
                        // countDownStart is in seconds, so 90 gives an end time 90,000 ms after
                        // now, stored as the experience's custom attribute.
                        val newEndTimeMillis = currentTimeMillis + (countDownStart * 1000)
                        viewModel.updateCustomAttribute(
                            experience, newEndTimeMillis.toString()
                        ).observe(viewLifecycleOwner) {
                            // The timer starts each time the attribute update emits, while the
                            // countdown itself is updated only if the press did not come from
                            // navigation.
                            if (!isNavigated) viewModel.updateCountDown(
                                experience,
                                trigger
                            )
                            UtilMethods.experienceCountdownTimer(
                                countDownStart * 1000,
                                binding, experienceEnhanceDialogViewModel, newEndTimeMillis
                            )
                        }

                        // Once the unfiltered experiences are available, the end experience paired
                        // with the pressed one gets its own end time, once per press.
                        homeDevicesViewModel.getUnfilteredExperiences().observeFirstData(viewLifecycleOwner) { experiences ->
                            val startId = experience.aylaCollection.collectionUuid
                            triggerCountdownForEndExperience(
                                experiences, trigger, countDownStart, startId
                            )
                        }

                    } else {
                        viewModel.triggerScene(experience)

                    }
                }
            }
        }
    }

    /**
     * Finds end experiences whose startExperienceID attribute equals the pressed experience's
     * collection UUID and updates only the first; no match changes nothing.
     */
    internal fun triggerCountdownForEndExperience(
        experiences: List<Experience>,
        trigger: CountDown,
        startDuration: Int,
        startId: String
    ) {
        val endExperienceList: MutableList<Experience> = arrayListOf()
        experiences.forEach { experience ->
            if (startId.equals(experience.aylaCollection.custom_attributes["startExperienceID"])) {
                endExperienceList.add(experience)
            }
        }
        if (endExperienceList.isNotEmpty()) {
            val endExpereinceResponse = endExperienceList.first()
            val currentTimeMillis = System.currentTimeMillis()
            // The end experience finishes after its own schedule duration plus the start
            // countdown. For example, duration 300 and startDuration 60 give an end time
            // 360,000 ms after now.
            val newEndTimeMillis = currentTimeMillis +
                (endExpereinceResponse.aylaCollection.schedule.duration + startDuration) * 1000

            homeDevicesViewModel.updateCustomAttribute(
                endExpereinceResponse, newEndTimeMillis.toString()
            ).observe(viewLifecycleOwner) {
                // Runs on every emission of the attribute update, after the new end time has been
                // sent.
                homeDevicesViewModel.updateCountDownForEndExperience(
                    endExpereinceResponse, trigger, startDuration
                )
            }

        }
    }

    private fun onExperienceLongPress(): OnItemLongPressListener {
        return OnItemLongPressListener { item, position, v ->
            getFirstLocationOfExperienceList()
            // This stored position is also the row refreshed when a countdown finishes.
            sharedViewModelExp.position = position
            binding().rvExperiences.smoothScrollToPosition(position)
            experienceEnhanceDialogViewModel.selectedExperience = item as Experience
            experienceEnhanceDialogViewModel.xChord = xChord
            experienceEnhanceDialogViewModel.yChord = yChord
            experienceEnhanceDialogViewModel.toolTipView = v

            // Shown in the child fragment manager with an empty tag, so it is tied to this
            // fragment's lifecycle.
            ExperienceEnhanceDetailDialogFragment().show(childFragmentManager, "")
        }
    }

    private fun onExperiencesObserved(): Observer<Resource<List<Experience>>> =
        Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // Loading results are ignored and the current list stays on screen.
                    setExperiences(it.data)
                }
                Status.ERROR -> {
                    showSnackBar(it.message.toString())
                    trackForErrorMsg(it.message.toString())
                }
                else -> {
                }
            }
        }

    /**
     * Keeps experiences whose displayable_experience attribute is the string "true"; each is added
     * once per device whose DSN matches the selected one, and then whatever the group filter
     * returns for it is appended. For example, an experience naming this device once and no groups
     * is added once.
     */
    private fun setExperiences(data: List<Experience>?) {
        if (data != null && data.isNotEmpty()) {
            val listTemp: MutableList<Experience> = arrayListOf()
            val list: MutableList<Experience> = mutableListOf()
            data.forEach {
                if (it.aylaCollection.custom_attributes["displayable_experience"] == "true") {
                    list.add(it)
                }
            }
            list.forEach {
                it.aylaCollection.devices.forEach { device ->
                    if (device.dsn == selectedDeviceDSN) {
                        listTemp.add(it)
                    }
                }
                listTemp.addAll(
                    UtilMethods.filteringExperiencesBasedOnDevicesInGroups(
                        it, groupList
                    )
                )
            }

            // The empty-state view reflects the filtered list, so experiences for other devices
            // still show the empty state.
            if (listTemp.isEmpty()) {
                viewModel.emptyExperiencesVisibility.set(true)
            } else {
                viewModel.emptyExperiencesVisibility.set(false)
            }
            // Assigned only on non-empty input; a null or empty result keeps the adapter's
            // previous list while the empty state is shown.
            experiencesAdapter.listExperiences = listTemp
        } else {
            viewModel.emptyExperiencesVisibility.set(true)
        }
    }

    private fun getFirstLocationOfExperienceList() {
        val location = IntArray(2)
        // Coordinates are in window space, taken at the moment of the long press before the list
        // scrolls.
        binding().rvExperiences.getLocationInWindow(location)
        xChord = location[0]
        yChord = location[1]
    }

    private fun unfilteredExperienceObserved(): Observer<Resource<List<Experience>>> =
        Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // A null list counts as empty, which sends ADD_EXPERIENCE to the start screen
                    // rather than the creation graph.
                    viewModel.emptyExperiences = it.data.isNullOrEmpty()
                }
                Status.ERROR -> {
                    // Errors leave emptyExperiences at its previous value.
                    showSnackBar(it.message.toString())
                    trackForErrorMsg(it.message.toString())
                }
                else -> {}
            }
        }


}
