/*
 * Shows and controls one grow light device picked on another screen, and lists the experiences
 * that involve it. On view creation it hands the shared selected device to
 * DeviceGrowLightViewModel, feeds the dimmer seek bar and light-mode control into it, and then
 * observeViewModel subscribes to device lists, property-change requests, click events and
 * experience lists. Property writes start in the view model as events, come back here, go out
 * through changeProperty, and the result is watched to show errors or schedule a rating prompt.
 * The devices observer fills groupList, which setExperiences reads later, so experiences that
 * arrive before devices are filtered against an empty group list.
 */
package com.dratabex.noma.ui.device.growlights

import android.app.AlertDialog
import com.dratabex.noma.ui.base.BaseFragment
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.core.os.bundleOf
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
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentDeviceGrowLightBinding
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.base.BindingFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.util.GrowLightMode
import com.dratabex.noma.ui.device.util.PropertyChangeGrowLight
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDetailDialogFragment
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.ExperiencesShortcutAdapter
import com.dratabex.noma.ui.home.MainViewModel
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel
import com.dratabex.noma.util.OnExperienceItemPressListener
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.OnItemLongPressListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.checkingCriteriaForRatingDialog
import com.dratabex.noma.util.metadataTriggerType
import com.dratabex.noma.util.savingTimeAndClicksForOutsideClick
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The annotation names BaseFragment as the base, and the class extends the Hilt_ class with the
 * layout and binding variable; prefUtils can only be used after Hilt injects it when the fragment
 * attaches.
 */
@AndroidEntryPoint(BaseFragment::class)
class DeviceGrowLightFragment :
    Hilt_DeviceGrowLightFragment<FragmentDeviceGrowLightBinding>(
        R.layout.fragment_device_grow_light,
        BR.viewModel
    ) {

    /**
     * Holds the rating pop-up flags and counters used by onPause and showRateAppPopUp.
     */
    @Inject
    lateinit var prefUtils: PrefUtils

    /**
     * Only viewModel is scoped to this fragment; the activity-scoped models below are shared with
     * other screens, and the device to show is read from sharedViewModel.
     */
    public override val viewModel: DeviceGrowLightViewModel by viewModels()
    private val mainSharedViewModel: MainViewModel by activityViewModels()
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()
    internal val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()
    private val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()
    /**
     * Assigned only in showCustomDialog, before the close button can be tapped, so the close
     * listener never sees it uninitialized.
     */
    private lateinit var alertDialog: AlertDialog
    /**
     * Created on the first successful property change and reused for every later rating check.
     */
    private var handler: Handler? = null
    /**
     * Stays empty until supported-device info matches this class, and urlTroubleshooted does
     * nothing while it is blank.
     */
    private var supportedUrl = ""
    /**
     * Window position of the experiences list, captured on each long press and passed to the
     * enhance dialog for placement.
     */
    private var xChord = 0
    private var yChord = 0
    /**
     * Built with the fragment, before any view exists; listDevices and listExperiences are filled
     * in later by the observers.
     */
    private val experiencesAdapter = ExperiencesShortcutAdapter(onExperienceLongPress(), onExperienceItemPress())
    /**
     * Stays empty when no device is selected, so no experience device can match it in
     * setExperiences.
     */
    private var selectedDeviceDSN = ""
    /**
     * Groups that contain the selected device, used by setExperiences to include experiences
     * reached through a group.
     */
    var groupList = ArrayList<GroupDevice>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the activity's add-device button while this detail screen is shown.
        mainSharedViewModel.addDeviceButtonIsVisible.value = false

        // If no device is selected, the view model is never initialized and selectedDeviceDSN
        // stays empty.
        sharedViewModel.selectedDevice?.let {
            selectedDeviceDSN = it.dsn
            viewModel.initialize(it)
        }

        // Light-mode choices from the included grow light component come in as one-shot events and
        // are forwarded to the view model.
        binding().growlightComponent.lightMode.observe(viewLifecycleOwner, onSpeedObserved())
        // The safe call lets layouts without this view skip the listener.
        binding().ivInformation?.setOnClickListener {
            showCustomDialog()
        }
        // Only the stop-tracking callback sends a value, so a whole drag produces one progress
        // write instead of one per step.
        binding().sbDimmerGrow?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // events when the user interacts with seekbar
            override fun onProgressChanged(
                seekBar: SeekBar?,
                i: Int,
                b: Boolean
            ) {
            }
            // called when the user first touches the seekbar
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // no code
            }
            // called after the user finishes moving the seekbar
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val progress = seekBar!!.progress
                // set progress in model
                viewModel.setSeekBarProgress(progress)
            }
        })
        // Refreshes the owner-only state of the experiences section whenever the permission
        // changes.
        viewModel.currentPermissionStatus.observe(viewLifecycleOwner) { permission ->
            binding().homeDeviceInExperiences.setIsOwner(
                permission == PermissionStatus.OWNER
            )
        }
        binding().rvExperiences.adapter = experiencesAdapter
        observeViewModel()
        // When a countdown ends, only the row at the position stored by the last long press is
        // rebound.
        viewModel.isCountDownFinished.observe(viewLifecycleOwner) {
            if (it) {
                experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
            }
        }
    }

    /**
     * Builds the info dialog each time it is called; inflating with a null parent means the root
     * view's layout params from the XML are not applied.
     */
    fun showCustomDialog() {
        // init dialog view
        val binding =
            layoutInflater.inflate(R.layout.dialog_growlight_info, null)
        binding.findViewById<MaterialButton>(R.id.btn_close).setOnClickListener {
            alertDialog.dismiss()
        }
        // Throws if the fragment is not attached; the dismiss listener does nothing.
        val dialogBuilder = AlertDialog.Builder(context!!)
            .setOnDismissListener {
            }
        dialogBuilder.setView(binding)
        alertDialog = dialogBuilder.create()
        // The window exists once create has run, and its animation style is set before show.
        alertDialog.window!!.attributes.windowAnimations = R.style.Widget_AppCompat_Light_ListPopupWindow // set animations
        alertDialog.show()
    }

    /**
     * Removes pending handler messages with code 0, then records the rating pop-up state.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()
    }

    /**
     * The flag makes this record happen only once; every later pause skips it.
     */
    private fun settingsForRateAppPopUpWhileKillingApp() {
        if (!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    /**
     * Detaches the view model's listener from the device that is selected when the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel.selectedDevice?.let {
            viewModel.removeListener(it)
        }
    }

    /**
     * The offline flag is read once here, so if the device is offline at this moment,
     * supported-device info is never observed and supportedUrl stays blank.
     */
    internal fun observeViewModel() {
        homeDevicesViewModel.getDevices().observe(viewLifecycleOwner, onDevicesObserved())
        viewModel.onChangeProperty.observe(viewLifecycleOwner, requestChangePropertyObserved())
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventNavigateObserved())
        viewModel.getUnfilteredExperiences().observe(viewLifecycleOwner, unfilteredExperienceObserved())
        viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
        if (!viewModel.offline.get()) {
            sharedViewModel.supportedDeviceInfo().observe(viewLifecycleOwner, onSupportedDeviceInfoObserved())
        }
    }

    /**
     * A null or empty list leaves the adapter devices and groupList as they were.
     */
    private fun onDevicesObserved(): Observer<Resource<List<GroupDevice>>> {
        return Observer {
            val data = it.data
            if (!data.isNullOrEmpty()) {
                experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(data)
                groupList = UtilMethods.filteringGroupBasedOnDeviceDSN(experiencesAdapter.listDevices, selectedDeviceDSN)
            }
        }
    }

    /**
     * contentIfNotHandled makes each response count only once, even if the view is recreated and
     * observes again; non-success responses are ignored.
     */
    private fun onSupportedDeviceInfoObserved(): Observer<Event<Resource<List<SupportedDeviceInfo>>>> {
        return Observer {
            it.contentIfNotHandled?.let { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        response.data?.let { response -> checkingForSupportingUrl(response) }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Matches on the fragment's full class name, for example
     * com.dratabex.noma.ui.device.growlights.DeviceGrowLightFragment; the first matching entry
     * sets the URL and later ones are ignored.
     */
    private fun checkingForSupportingUrl(supportedDeviceInfoList: List<SupportedDeviceInfo>) {
        val pathName = "${javaClass.`package`?.name}.${javaClass.simpleName}"
        for (mDeviceInfo in supportedDeviceInfoList) {
            if (mDeviceInfo.detailFragmentPath == pathName) {
                supportedUrl = mDeviceInfo.supportUrl
                break
            }
        }
    }

    /**
     * This unfiltered list only sets emptyExperiences, which ADD_EXPERIENCE reads, and it shares
     * isBusy with onExperiencesObserved, so the last status from either one wins.
     */
    private fun unfilteredExperienceObserved(): Observer<Resource<List<Experience>>> {
        return Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.emptyExperiences = it.data.isNullOrEmpty()
                    viewModel.isBusy.value = false
                }
                Status.LOADING -> {
                    viewModel.isBusy.value = true
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar(it.message.toString())
                    trackForErrorMsg(it.message.toString())
                }
                else -> Unit
            }
        }
    }

    private fun onClickEventNavigateObserved(): Observer<Event<Int>> {
        return Observer {
            it.contentIfNotHandled?.let { clickId ->
                when (clickId) {
                    // When no experiences exist yet, ADD_EXPERIENCE opens the experiences entry
                    // screen. Otherwise it queues this device and opens the experiences graph.
                    DeviceGrowLightViewModel.ADD_EXPERIENCE -> {
                        // These flags tell the experiences screens that the flow started from a
                        // device properties screen and not from management.
                        sharedViewModelExp.isManageExpScreen = false
                        sharedViewModelExp.isFromPropertiesScreen = true
                        if (viewModel.emptyExperiences) {
                            findNavController().navigateSafe(R.id.ac_experiences_fragment)
                        } else {
                            preparePropertiesStatesToCreateExperience()
                            findNavController().navigateSafe(R.id.experiences_nav_graph, null, simpleNavOption())
                        }
                    }
                    DeviceGrowLightViewModel.MANAGE_EXPERIENCES -> {
                        // The key and value tell the management screen which screen opened it.
                        val bundle = bundleOf("FromWhichScreen" to "DeviceDetailScreen")
                        findNavController().navigateSafe(R.id.experienceManagementFragment, bundle)
                    }
                    DeviceGrowLightViewModel.TROUBLESHOOT_GROW_LIGHTS_EVENT -> {
                        urlTroubleshooted()
                    }
                }
            }
        }
    }

    /**
     * Queues the selected device as a start/end pair, where the start sets power to 1 and the end
     * sets it to 0, both as integers. Then it clears sharedViewModelExp.selectedDevice. With no
     * selected device nothing is queued, but the caller still navigates.
     */
    private fun preparePropertiesStatesToCreateExperience() {
        val activeExperienceUi = ExperienceUi(true)
        val activeValue = 1

        val activeOffset = 0
        val activeExperiencePropMap =
            mutableListOf(
                AylaCollectionProperty<Any>().apply {
                    propertyName = "power"
                    propertyValue = activeValue
                    baseType = "integer"
                }
            )

        val inActiveExperiencePropMap =
            mutableListOf(
                AylaCollectionProperty<Any>().apply {
                    propertyName = "power"
                    propertyValue = activeOffset
                    baseType = "integer"
                }
            )
        sharedViewModel.selectedDevice?.let {
            sharedViewModelExp.addOrCreateDevicesWithEndDevices(
                ExperienceDevice(it, experienceUi = activeExperienceUi, properties = activeExperiencePropMap),
                ExperienceDevice(it, experienceUi = activeExperienceUi, properties = inActiveExperiencePropMap)
            )
            sharedViewModelExp.selectedDevice = null
        }
    }

    /**
     * Opens the pairing instructions built from the supported URL; a blank URL means the tap does
     * nothing.
     */
    private fun urlTroubleshooted() {
        if (supportedUrl.isNotBlank()) {
            findNavController().navigateSafe(
                R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                UtilMethods.getParingGrowLightStripInstructionsSet(
                    requireContext(),
                    supportedUrl
                )
            )
        }
    }

    /**
     * For POWER_AC, a new observer is attached to the LiveData returned by each click; a null
     * property means nothing is observed.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer {
            it.contentIfNotHandled?.let { indexStateChange ->
                when (indexStateChange) {
                    DeviceGrowLightViewModel.POWER_AC -> {
                        val onOffProperty =
                            viewModel.powerOnOffProperty()
                        onOffProperty?.observe(viewLifecycleOwner, onPropertyChangeObserved())
                    }
                }
            }
        }
    }

    /**
     * Only brightness and color_temp requests are sent to the device; any other property name is
     * just logged.
     */
    private fun requestChangePropertyObserved(): Observer<Event<PropertyChangeGrowLight>> {
        return Observer {
            it.contentIfNotHandled?.let { propertyChangeRgbLightStrip ->
                when (propertyChangeRgbLightStrip.property) {
                    "brightness", "color_temp" -> {
                        Log.d(
                            getTAG(this),
                            "requestChangePropertyObserved: " +
                                "call event property :" + propertyChangeRgbLightStrip.property + "  Device : " +
                                "" + propertyChangeRgbLightStrip.device + "  newValue : " + propertyChangeRgbLightStrip.newValue
                        )
                        viewModel.changeProperty(
                            propertyChangeRgbLightStrip.device,
                            propertyChangeRgbLightStrip.newValue,
                            propertyChangeRgbLightStrip.property
                        )
                            .observe(viewLifecycleOwner, onPropertyChangeObserved())
                    }
                    else -> Log.d(getTAG(this), "unrecognizable property name")
                }
            }
        }
    }

    /**
     * Logs every emission, including events that were already handled, but forwards each mode only
     * once.
     */
    private fun onSpeedObserved(): Observer<Event<GrowLightMode>> {
        return Observer {
            Log.d(getTAG(this), "onSpeedObserved: 1")
            it.contentIfNotHandled?.let { lightMode ->
                viewModel.setGrowLightMode(lightMode)
            }
        }
    }

    /**
     * On success it schedules the rating check. On error it shows the message, or the general
     * error when the message is null, tracks the raw message, and lets the view model run onError.
     */
    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer {
            it.contentIfNotHandled?.let { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        showRateAppPopUp()
                    }
                    Status.LOADING -> Log.d(getTAG(this), "loading...")
                    Status.ERROR -> {
                        val msg = response.message ?: getString(R.string.general_error)
                        showSnackBar(msg)
                        trackForErrorMsg(response.message.toString())
                        viewModel.onError()
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Handles the filtered experience list; on success the list goes through setExperiences before
     * it reaches the adapter.
     */
    private fun onExperiencesObserved(): Observer<Resource<List<Experience>>> {
        return Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.isBusy.value = false
                    setExperiences(it.data)
                }
                Status.LOADING -> {
                    viewModel.isBusy.value = true
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar(it.message.toString())
                    trackForErrorMsg(it.message.toString())
                }
                else -> Unit
            }
        }
    }

    /**
     * Keeps experiences whose displayable_experience attribute is exactly the string "true". Each
     * one is added once for every device entry whose DSN matches the selected device, plus
     * whatever the group filter returns. An experience that lists the DSN twice is therefore added
     * twice. On null or empty data only the empty placeholder is shown and the adapter keeps its
     * old list.
     */
    private fun setExperiences(data: List<Experience>?) {
        if (!data.isNullOrEmpty()) {
            val nonSchedulerExperiences = ArrayList<Experience>()
            viewModel.emptyUserCreatedExperiencesVisibility.set(false)
            val displayExperiences = data.filter {
                it.aylaCollection.custom_attributes["displayable_experience"] == "true"
            }
            displayExperiences.forEach { experience ->
                val devices = experience.aylaCollection.devices
                devices.forEach {
                    if (it.dsn == selectedDeviceDSN) {
                        nonSchedulerExperiences.add(experience)
                    }
                }
                nonSchedulerExperiences.addAll(UtilMethods.filteringExperiencesBasedOnDevicesInGroups(experience, groupList))
            }
            experiencesAdapter.listExperiences = nonSchedulerExperiences
        } else {
            viewModel.emptyUserCreatedExperiencesVisibility.set(true)
        }
    }

    /**
     * Passes each non-null experience, with a delete handler, to metadataTriggerType; a null list
     * throws on the !! operator.
     */
    private fun deleteScheduleExperiences(experience: List<Experience?>?) {
        experience!!.forEach { experienceItem ->
            experienceItem?.let {
                it.aylaCollection?.metadataTriggerType(DeleteScheduleExperiencesHandler(it, this))
            }
        }
    }

    /**
     * Passes a clicked experience to metadataTriggerType together with a click handler that holds
     * this fragment.
     */
    private fun onExperienceClicked(): OnItemClickListener {
        return OnItemClickListener {
            val experience = it as Experience
            experience.let {
                it.aylaCollection.metadataTriggerType(OnExperienceClickedHandler(this, experience))
            }
        }
    }

    /**
     * Records the list's window position and the row position, scrolls to the row, puts the
     * experience and tooltip anchor into the shared dialog view model, and then shows the enhance
     * dialog, which reads those values.
     */
    private fun onExperienceLongPress(): OnItemLongPressListener {
        return OnItemLongPressListener { model, position, toolTipView ->
            getFirstLocationOfExperienceList()
            sharedViewModelExp.position = position
            binding().rvExperiences.smoothScrollToPosition(position)
            val experience = model as Experience
            experienceEnhanceDialogViewModel.apply {
                selectedExperience = experience
                xChord = this@DeviceGrowLightFragment.xChord
                yChord = this@DeviceGrowLightFragment.yChord
                this.toolTipView = toolTipView
            }
            val dialog = ExperienceEnhanceDetailDialogFragment()
            dialog.show(childFragmentManager, "")
        }
    }

    /**
     * Passes the pressed experience, its row binding, its running state and its actual duration to
     * metadataTriggerType with a press handler.
     */
    private fun onExperienceItemPress(): OnExperienceItemPressListener {
        return OnExperienceItemPressListener { model, isRunning, binding, actualDuration ->
            val experience = model as Experience
            val binding = binding as ItemExperiencesBinding
            experience.aylaCollection.metadataTriggerType(
                OnExperienceItemPressHandler(
                    binding,
                    actualDuration,
                    this,
                    experience,
                    isRunning
                )
            )
        }
    }

    /**
     * Finds the end experience whose startExperienceID equals collectionUuid, compared
     * case-sensitively, and uses only the first match. Its deadline is the current time plus its
     * schedule duration and the start duration in milliseconds: a 60 s duration with startDuration
     * 30 gives now + 90000. The countdown update runs on each emission of the attribute update.
     */
    internal fun triggerCountdownForEndExperience(
        experiences: List<Experience>,
        trigger: CountDown,
        startDuration: Int,
        collectionUuid: String
    ) {
        val endExperiences = experiences.filter {
            collectionUuid.equals(
                it.aylaCollection.custom_attributes["startExperienceID"],
                false
            )
        }
        if (endExperiences.isNotEmpty()) {
            val endExperience = endExperiences.first()
            val endDuration = endExperience.aylaCollection.schedule.duration + startDuration
            val endExperienceDeadline = System.currentTimeMillis() + endDuration * 1000
            homeDevicesViewModel.updateCustomAttribute(endExperience, endExperienceDeadline.toString()).observe(viewLifecycleOwner) {
                homeDevicesViewModel.updateCountDownForEndExperience(endExperience, trigger, startDuration)
            }
        }
    }

    /**
     * Errors are tracked only when the message can be parsed into a network error.
     */
    private fun trackForErrorMsg(message: String) {
        val netError = AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)
        if (netError != null) {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                netError,
                DeviceGrowLightViewModel.GROW_LIGHT_DEVICE_SCREEN_NAME,
                DeviceGrowLightViewModel.GROW_LIGHT_DEVICE_TYPE
            )
        }
    }

    /**
     * The handler uses the looper of the calling thread, here the observer's main thread; each
     * success posts another delayed rating check.
     */
    private fun showRateAppPopUp() {
        if (handler == null) handler = Handler()
        handler!!.postDelayed({
            requireContext().checkingCriteriaForRatingDialog(prefUtils)
        }, UtilMethods.DELAY_SHOWING_RATING_POP_UP)
    }

    /**
     * Logs a session event for this screen on every resume.
     */
    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(DeviceGrowLightViewModel.GROW_LIGHT_DEVICE_SCREEN_NAME)
    }

    /**
     * getLocationInWindow writes x into index 0 and y into index 1.
     */
    private fun getFirstLocationOfExperienceList() {
        var location = IntArray(2)
        binding().rvExperiences.getLocationInWindow(location)
        xChord = location[0]
        yChord = location[1]
    }
}
