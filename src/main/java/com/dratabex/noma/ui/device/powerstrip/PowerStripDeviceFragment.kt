/*
 * Shows one four-outlet power strip. The screen lets the user switch single outlets, run a batch
 * power on/off, rename the device, open troubleshooting, and use experience shortcuts that involve
 * this strip or one of its groups. onViewCreated takes the device from the activity-scoped
 * DeviceDetailSharedViewModel, initializes the fragment-scoped view model and then registers
 * observers, so later steps need selectedDeviceDSN to be set first. The device-list observer fills
 * groupList, and setExperiences reads whatever groupList holds when experiences arrive. Successful
 * writes post a delayed rating-dialog check on a shared Handler, and onPause cancels any check
 * still waiting.
 */
package com.dratabex.noma.ui.device.powerstrip

import android.os.Bundle
import com.dratabex.noma.ui.device.BaseDeviceFragment
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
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
import com.dratabex.noma.databinding.FragmentPowerStripDeviceBinding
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
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The explicit Hilt_ superclass extends BaseDeviceFragment and receives the layout resource and
 * the data-binding variable id that the screen view model is bound to.
 */
@AndroidEntryPoint(BaseDeviceFragment::class)
class PowerStripDeviceFragment :
    Hilt_PowerStripDeviceFragment<FragmentPowerStripDeviceBinding>(
        R.layout.fragment_power_strip_device,
        BR.viewModel
    ) {

    /**
     * Scoped to this fragment, unlike the activity-scoped view models below, which other screens
     * in the same activity share.
     */
    private val powerStripViewModel: PowerStripDeviceViewModel by viewModels()

    /**
     * Hilt injects fields into a fragment during onAttach, so this is ready in every lifecycle
     * callback used here.
     */
    @Inject
    lateinit var prefUtils : PrefUtils

    /**
     * Created on first use by showRateAppPopUp. Runnables from postDelayed are queued as messages
     * with what 0, so removeMessages(0) in onPause drops a rating check that has not run yet.
     */
    private var handler : Handler? = null

    /**
     * Hands the base class the fragment-scoped instance, so binding and base logic use the same
     * object that this class observes.
     */
    override val viewModel: PowerStripDeviceViewModel get() {
        return powerStripViewModel
    }

    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private val mainSharedViewModel: MainViewModel by activityViewModels()
    private val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()
    /**
     * Holds the adapter position of the last long-pressed experience, which the countdown-finished
     * observer refreshes, plus the origin flags read by the experience-creation screens.
     */
    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()
    /**
     * The enhance dialog reads the selected experience, anchor view and coordinates from here, so
     * they are written before the dialog is shown.
     */
    val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()
    /**
     * Built once per fragment instance with both listeners, then attached to the RecyclerView
     * again whenever a view is created.
     */
    private val experiencesAdapter = ExperiencesShortcutAdapter(onExperienceLongPress(),onExperienceItemPress())
    /**
     * Filled only by checkingForSupportingUrl. While it stays blank, the troubleshoot event does
     * nothing.
     */
    private var supportedUrl = ""

    /**
     * Stays empty if there is no selected device, and then no experience matches by DSN.
     */
    private var selectedDeviceDSN = ""

    /**
     * Window position of the experience list's top-left corner, captured on each long press for
     * the dialog to place its tooltip.
     */
    private var xChord = 0
    private var yChord = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no selected device, initialize is skipped and the device-specific state keeps its
        // defaults.
        sharedViewModel.selectedDevice?.let {
            selectedDeviceDSN = it.dsn
            viewModel.initialize(it)

        }

        observeViewModel()
        setupOutletSwitches()
        mainSharedViewModel.addDeviceButtonIsVisible.value = false
        // Runs after initialize, so the name is read once the view model has been given the
        // device.
        sharedViewModel.powerOutletName.set(viewModel.outletName1.get())
        binding().rvExperiences.adapter = experiencesAdapter
        // Only the row at the last long-pressed position is redrawn when a countdown ends, not the
        // whole list.
        viewModel.isCountDownFinished.observe(viewLifecycleOwner){
            if (it){
                experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
            }
        }

    }
    override fun onPause() {
        super.onPause()
        handler?.removeMessages(0)
        // Records the rating-dialog timing data on the first pause only, because the flag set
        // inside stops later pauses from doing it again.
        settingsForRateAppPopUpWhileKillingApp()
    }

    private fun settingsForRateAppPopUpWhileKillingApp() {
        // Acts only while the flag is false. Once set here, it stays set unless something else
        // clears it.
        if (!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel.selectedDevice?.let {
            // Tied to the fragment lifecycle, not to the view, so the listener stays registered
            // across view re-creation.
            viewModel.removeListener(it)
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed with the view and registered
     * again on the next onViewCreated.
     */
    private fun observeViewModel() {
        homeDevicesViewModel.getDevices().observe(viewLifecycleOwner, onDevicesObserved())
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickObserved())
        // Offline is checked only once, here. A strip that is offline at this moment never gets a
        // support URL on this view.
        if (!viewModel.offline.get())
            sharedViewModel.supportedDeviceInfo().observe(viewLifecycleOwner, onSupportedDeviceInfoObserved())
        viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
        viewModel.getUnfilteredExperiences().observe(viewLifecycleOwner,unfilteredExperienceObserved())
    }

    private fun onDevicesObserved(): Observer<Resource<List<GroupDevice>>> {
        // A null or empty list leaves the adapter's devices and groupList as they were.
        return Observer {
            it.data?.let {devices->
                if (devices.isNotEmpty()) {
                    experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(devices)
                    // Keeps only the groups that contain this strip's DSN. setExperiences uses
                    // them to add group-based experiences.
                    groupList=UtilMethods.filteringGroupBasedOnDeviceDSN(experiencesAdapter.listDevices,selectedDeviceDSN)

                }
            }
        }
    }

    private fun onSupportedDeviceInfoObserved(): Observer<Event<Resource<List<SupportedDeviceInfo>>>> {
        return Observer {
            it.contentIfNotHandled?.let {
                // Only SUCCESS with non-null data changes supportedUrl. Loading and error
                // emissions are ignored.
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { supportedDeviceInfoList ->
                            checkingForSupportingUrl(supportedDeviceInfoList)
                        }
                    }
                    else -> {   }
                }
            }
        }
    }

    private fun checkingForSupportingUrl(supportedDeviceInfoList: List<SupportedDeviceInfo>) {
        // Builds the fully qualified name of this class, for example
        // com.dratabex.noma.ui.device.powerstrip.PowerStripDeviceFragment, at run time. Moving or
        // renaming the class changes which entry matches.
        val className: String = "${this.javaClass.`package`?.name}.${this.javaClass.simpleName}"
        // The first entry whose detailFragmentPath matches wins, and later duplicates are ignored.
        for (value in supportedDeviceInfoList) {
            if (value.detailFragmentPath == className) {
                supportedUrl = value.supportUrl
                break
            }
        }
    }

    // The switch views are laid out in reverse order of the outlet properties.
    private fun setupOutletSwitches() {

        // Local state is updated for every change, but the device is written only when isPressed
        // is true. Binding-driven setChecked calls therefore do not send a write back. Example:
        // tapping switchOutlet4 sets outletState1 and sends outlet1. A null return from
        // changePowerStripOutletProperty means nothing is observed.
        binding().includedFourOutletComponent.switchOutlet4.setOnCheckedChangeListener { compoundButton, isChecked ->
            viewModel.outletState1.set(isChecked)
            if (compoundButton.isPressed) {
                viewModel.changePowerStripOutletProperty(isChecked, "outlet1")?.observe(viewLifecycleOwner,onPropertyChangeObserved())
            }

        }
        binding().includedFourOutletComponent.switchOutlet3.setOnCheckedChangeListener { compoundButton, isChecked ->
            viewModel.outletState2.set(isChecked)
            if (compoundButton.isPressed) {
                viewModel.changePowerStripOutletProperty(isChecked, "outlet2")?.observe(viewLifecycleOwner,onPropertyChangeObserved())
            }
        }
        binding().includedFourOutletComponent.switchOutlet2.setOnCheckedChangeListener { compoundButton, isChecked ->
            viewModel.outletState3.set(isChecked)
            if (compoundButton.isPressed) {
                viewModel.changePowerStripOutletProperty(isChecked, "outlet3")?.observe(viewLifecycleOwner,onPropertyChangeObserved())
            }
        }
        binding().includedFourOutletComponent.switchOutlet1.setOnCheckedChangeListener { compoundButton, isChecked ->
            viewModel.outletState4.set(isChecked)
            if (compoundButton.isPressed) {
                viewModel.changePowerStripOutletProperty(isChecked, "outlet4")?.observe(viewLifecycleOwner,onPropertyChangeObserved())
            }
        }

    }

    private fun onClickObserved(): Observer<Event<Int>> {
        return Observer {
            // Any other code is ignored.
            when (it.contentIfNotHandled) {
                PowerStripDeviceViewModel.POWER_STRIP_PROP_EVENT -> {
                    // Every batch event gets a new LiveData and observer. Results come back
                    // through onBatchPropertiesObserved.
                    viewModel.powerOnOffPropertyBatchUpdate()
                        .observe(viewLifecycleOwner,onBatchPropertiesObserved())
                }
                PowerStripDeviceViewModel.EDIT_POWER_STRIP_EVENT -> {
                    navigateSafe(
                        findNavController(),
                        R.id.renamePowerStripDeviceFragment,
                        null,
                        simpleNavOption()
                    )
                }
                PowerStripDeviceViewModel.TROUBLESHOOT_POWER_STRIPS_EVENT -> {
                    urlTroubleshooted()
                }

                PowerStripDeviceViewModel.ADD_EXPERIENCE -> {

                    // These flags are set before either navigation so the experience screens know
                    // they were opened from a device's properties.
                    sharedViewModelExp.isManageExpScreen = false
                    sharedViewModelExp.isFromPropertiesScreen = true
                    // emptyExperiences comes from the unfiltered list. When no experience exists
                    // at all, the flow starts without pre-filled device properties.
                    if (viewModel.emptyExperiences) {
                        navigateSafe(findNavController(),R.id.ac_experiences_fragment)
                    }else{
                        preparePropertiesStatesToCreateExperience()
                        navigateSafe(findNavController(),R.id.experiences_nav_graph,null, simpleNavOption())
                    }
                }
                PowerStripDeviceViewModel.MANAGE_EXPERIENCES -> {
                    val bundle = Bundle()
                    // The destination reads this key to learn which screen opened it.
                    bundle.putString("FromWhichScreen","DeviceDetailScreen")
                    navigateSafe(findNavController(),R.id.experienceManagementFragment,bundle)

                }

            }
        }
    }

    /**
     * Seeds a new experience with a start state that sets all four outlets to 1 and an end state
     * that sets only outlet1 to 0. Both states share one ExperienceUi(true). Nothing is added
     * without a selected device, and the shared experience view model's selectedDevice is then
     * cleared.
     */
    private fun preparePropertiesStatesToCreateExperience() {
        val state= ExperienceUi(true)
        val outlet1On = AylaCollectionProperty<Int>().apply {
            propertyName="outlet1"
            propertyValue=1
            baseType="integer"

        }
        val outlet2On = AylaCollectionProperty<Int>().apply {
            propertyName="outlet2"
            propertyValue=1
            baseType="integer"

        }
        val outlet3On = AylaCollectionProperty<Int>().apply {
            propertyName="outlet3"
            propertyValue=1
            baseType="integer"

        }
        val outlet4On= AylaCollectionProperty<Int>().apply {
            propertyName="outlet4"
            propertyValue=1
            baseType="integer"


        }
        val outlet1Off = AylaCollectionProperty<Int>().apply {
            propertyName="outlet1"
            propertyValue=0
            baseType="integer"

        }

        val properties= listOf(outlet1On,outlet2On,outlet3On,outlet4On)
        val endProperties= listOf(outlet1Off)
        if (sharedViewModel.selectedDevice != null){
            sharedViewModelExp.addOrCreateDevicesWithEndDevices(
                ExperienceDevice(
                    sharedViewModel.selectedDevice,
                    null,
                    state,
                    properties
                ), ExperienceDevice(
                    sharedViewModel.selectedDevice,
                    null,
                    state,
                    endProperties
                ))
            sharedViewModelExp.selectedDevice = null
        }
    }

    private fun urlTroubleshooted() {
        // Troubleshooting opens only after a matching supported-device entry has provided a
        // non-blank URL.
        if (supportedUrl.isNotBlank()) {
           navigateSafe(findNavController(),R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                UtilMethods.getParingPowerBarInstructionsSet(requireContext(),supportedUrl))
        }
    }

    /**
     * Every status, including LOADING, re-enables the switches. Only SUCCESS schedules the rating
     * check. ERROR shows the message, or the generic string when it is null, and reports the
     * parsed error.
     */
    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer {
            it.contentIfNotHandled?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        showRateAppPopUp()
                        viewModel.switchEnabled.set(true)
                        Log.d(getTAG(this), "success...")
                    }
                    Status.LOADING -> {
                        viewModel.switchEnabled.set(true)
                        Log.d(getTAG(this), "loading...")
                    }
                    Status.ERROR -> {
                        viewModel.switchEnabled.set(true)
                      showSnackBar(it.message?:getString(R.string.general_error))
                        trackForErrorMsg(it.message.toString())
                    }
                }
            }
        }
    }

    /**
     * Same handling as single-outlet writes, except that ERROR also calls viewModel.onError after
     * the snackbar and tracking.
     */
    override fun onBatchPropertiesObserved(): Observer<Event<Resource<Any>>> {
        return Observer {
            it.contentIfNotHandled?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        showRateAppPopUp()
                        viewModel.switchEnabled.set(true)
                        Log.d(getTAG(this), "success")
                    }
                    Status.LOADING -> {
                        viewModel.switchEnabled.set(true)
                        Log.d(getTAG(this), "loading...")
                    }
                    Status.ERROR -> {
                        viewModel.switchEnabled.set(true)
                        showSnackBar(it.message?:getString(R.string.general_error))
                        trackForErrorMsg(it.message.toString())
                        viewModel.onError()
                    }
                }
            }
        }
    }

    private fun trackForErrorMsg(message: String) {
        // A null message arrives here as the text "null". An event is tracked only when the parser
        // returns a non-null value.
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(null, it, PowerStripDeviceViewModel.POWER_STRIP_DEVICE_SCREEN_NAME, PowerStripDeviceViewModel.POWER_STRIP_DEVICE_TYPE)
        }
    }

    /**
     * Reuses a single Handler. Several successes in a row queue several delayed checks, and
     * onPause cancels all of them, so requireContext is not reached after the fragment is paused.
     */
    private fun showRateAppPopUp() {
            handler = handler ?: Handler()
               handler!!.postDelayed({
                    requireContext().checkingCriteriaForRatingDialog(prefUtils)
                },UtilMethods.DELAY_SHOWING_RATING_POP_UP)


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen records a new session event each time.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(PowerStripDeviceViewModel.POWER_STRIP_DEVICE_SCREEN_NAME)
    }
    /**
     * Ignored while the strip is offline or malfunctioning. A CountDown trigger shows the timer
     * and starts the countdown. Any other trigger runs the scene immediately.
     */
    private fun onExperienceItemPress(): OnExperienceItemPressListener {
        return OnExperienceItemPressListener { experience,isNavigated,binding,actualDuration ->
            if (!viewModel.offline.get() && !viewModel.malFunctionDevice.get()) {
                ((experience as Experience).aylaCollection).metadataTriggerType(){ trigger ->
                    if (trigger is CountDown){
                        (binding as ItemExperiencesBinding).timerLayout.isVisible = true
                        binding.timerText.isVisible = true
                        val startTime = System.currentTimeMillis()
                        // Seconds to milliseconds. Example: actualDuration 30 gives 30000 ms, and
                        // endTime is now plus 30000.
                        val actualEndDuration = actualDuration * 1000
                        val endTime = startTime + actualEndDuration
                        // The end time is stored on the experience before counting starts. The
                        // view-model countdown is skipped when isNavigated is true, but the
                        // on-screen timer always starts.
                        viewModel.updateCustomAttribute(experience,endTime.toString())
                            .observe(viewLifecycleOwner){
                                if (!isNavigated)
                                    viewModel.updateCountDown(experience ,trigger)

                                UtilMethods.experienceCountdownTimer((actualEndDuration),binding,
                                    experienceEnhanceDialogViewModel, endTime)
                            }
                        // Also schedules the linked end experience, if one exists, using the same
                        // trigger and start duration.
                        homeDevicesViewModel.getUnfilteredExperiences()
                            .observe(viewLifecycleOwner){ expResource ->
                                expResource.data?.let { experiences ->
                                    triggerCountdownForEndExperience(experiences,trigger,actualDuration,
                                        experience.aylaCollection.collectionUuid)
                                }
                            }
                    }else
                        viewModel.triggerScene(experience)
                }

            }
        }
    }

    /**
     * Matches experiences whose startExperienceID attribute equals collectionUuid, compared
     * case-sensitively, and uses only the first match. Example: schedule.duration 60 with
     * startDuration 30 gives (60+30)*1000 = 90000 ms, so the end experience's time covers both
     * periods.
     */
    private fun triggerCountdownForEndExperience(experiences:List<Experience>,trigger: CountDown,startDuration:Int,collectionUuid:String){
        experiences.filter {
            collectionUuid.equals(it.aylaCollection.custom_attributes.get("startExperienceID"),false)
        }.apply {
            if (this.isNotEmpty()){
                val experience = this.first()
                val actualEndDuration = (experience.aylaCollection.schedule.duration+startDuration) * 1000
                val endTime = System.currentTimeMillis() + actualEndDuration
                homeDevicesViewModel.updateCustomAttribute(experience,endTime.toString())
                    .observe(viewLifecycleOwner){
                        homeDevicesViewModel.updateCountDownForEndExperience(experience ,trigger,startDuration)
                    }
            }
        }
    }

    /**
     * Replaced by onDevicesObserved and read by setExperiences. Until devices arrive it is empty,
     * so no group-based experiences are added.
     */
    var groupList = ArrayList<GroupDevice>()
    private fun onExperienceLongPress(): OnItemLongPressListener {
        // Coordinates, position, experience and anchor view are all written to the view models
        // before show, because the dialog reads them from there. The list scrolls to the pressed
        // row first.
        return OnItemLongPressListener { experience, position ,view ->
            getFirstLocationOfExperienceList()
            sharedViewModelExp.position = position
            binding().rvExperiences.smoothScrollToPosition(position)
            (experience as Experience).let {
                experienceEnhanceDialogViewModel.selectedExperience = it
                experienceEnhanceDialogViewModel.xChord = xChord
                experienceEnhanceDialogViewModel.yChord = yChord
                experienceEnhanceDialogViewModel.toolTipView = view
                val experienceEnhanceSettingsDialogFragment = ExperienceEnhanceDetailDialogFragment()
                experienceEnhanceSettingsDialogFragment.show(childFragmentManager, "")
            }
        }
    }
    private fun onExperiencesObserved(): Observer<Resource<List<Experience>>> {
        return Observer {
            // SUCCESS passes data on to setExperiences, ERROR shows and tracks the message, and
            // LOADING is ignored.
            when(it.status){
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
    }

    /**
     * Keeps only experiences whose displayable_experience attribute is the string "true". Each one
     * is added once for every device record matching selectedDeviceDSN, and again for each group
     * match that UtilMethods returns. A null or empty list only shows the empty state.
     */
    private fun setExperiences(data: List<Experience>?) {
        if (data?.isNotEmpty() == true) {
            val listOfExperiences = ArrayList<Experience>()
            data.filter {
                (it.aylaCollection.custom_attributes["displayable_experience"].equals("true"))
            }.apply {
                this.forEach {
                    it.aylaCollection.devices.forEach {devices->
                        if (devices.dsn == selectedDeviceDSN)
                            listOfExperiences.add(it)
                    }
                    listOfExperiences.addAll(UtilMethods.filteringExperiencesBasedOnDevicesInGroups(it,groupList))

                }
                // The empty state reflects the list after filtering, so it can be visible even
                // when the account has experiences.
                if (listOfExperiences.isEmpty()){
                    viewModel.emptyExperiencesVisibility.set(true)
                }else
                    viewModel.emptyExperiencesVisibility.set(false)

                experiencesAdapter.listExperiences = listOfExperiences
            }
        }else{
            viewModel.emptyExperiencesVisibility.set(true)
        }
    }

    /**
     * Takes the RecyclerView's position in the window, not the pressed item's, with x at index 0
     * and y at index 1.
     */
    private fun getFirstLocationOfExperienceList() {
        val viewLocation = IntArray(2)
        binding().rvExperiences.getLocationInWindow(viewLocation)
        xChord = viewLocation[0]
        yChord = viewLocation[1]

    }

    /**
     * Sets emptyExperiences, which picks the ADD_EXPERIENCE route. It becomes true for null or
     * empty data. The also block returns a non-null Boolean, so run only fires when data is null.
     */
    private fun unfilteredExperienceObserved(): Observer<Resource<List<Experience>>> {
        return Observer {
            when(it.status){
                Status.SUCCESS -> {
                    it.data?.let {experiences->
                        experiences.isEmpty().also {
                            viewModel.emptyExperiences = it
                        }
                    }?: run {
                        viewModel.emptyExperiences = true
                    }

                }
                Status.ERROR -> {
                    showSnackBar(it.message.toString())
                    trackForErrorMsg(it.message.toString())
                }
                else -> {}
            }
        }
    }
}
