/*
 * Shows a dimmer switch's controls and the experiences that involve it, for the device held in the
 * activity-scoped shared view model. On view creation it passes that device to its own view model,
 * attaches the experiences adapter, subscribes to LiveData and wires the brightness seek bar.
 * Click codes from the view model lead to a power toggle, troubleshooting, creating experiences or
 * managing them. Power and brightness writes all report to one observer that enables or disables
 * the view, shows errors and may schedule the rating pop-up. Experiences are filtered by the
 * device DSN and by groups holding it; pressing a countdown experience also schedules its linked
 * end experience.
 */
package com.dratabex.noma.ui.device.dimmerswitch

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.os.Handler
import android.view.View
import android.widget.SeekBar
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
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentDimmerSwtichDeviceBinding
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
 * Hilt generates Hilt_DimmerSwitchDeviceFragment as a subclass of BaseFragment, so this class
 * extends the generated base with its binding type, layout and data binding variable.
 */
@AndroidEntryPoint(BaseFragment::class)
class DimmerSwitchDeviceFragment :
    Hilt_DimmerSwitchDeviceFragment<FragmentDimmerSwtichDeviceBinding>(R.layout.fragment_dimmer_swtich_device,
        BR.viewModel) {

    //View Model Class to perform the functionality
    override val viewModel by viewModels<DimmerSwitchDeviceViewModel>()
    /**
     * Activity-scoped, so it carries the selected device and supported-device info from the screen
     * that opened this one.
     */
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    /**
     * Shared with the experience screens; its position is set on long press and read when a
     * countdown finishes.
     */
    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()
    /**
     * Filled from the selected device in onViewCreated and left empty if none is selected; it
     * drives the DSN filters for groups and experiences.
     */
    private var selectedDeviceDSN = ""
    //Creating a view model instance to access the methods from the view model class
    internal val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()
    //Creating a view model instance to access the methods from the Experience view model class
    internal val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()
    //registering and initializing to the rateapppopup
    private var handler: Handler? = null
    /**
     * Field-injected by Hilt, so it is ready before any lifecycle callback that reads it.
     */
    @Inject
    lateinit var prefUtils: PrefUtils
    // Accessing the experience
    private val experiencesAdapter =
        ExperiencesShortcutAdapter(onExperienceLongPress(), onExperienceItemPress())
    /**
     * Window coordinates of the experience list, refreshed on every long press and handed to the
     * enhance dialog.
     */
    private var xChord = 0
    private var yChord = 0
    //group list filtered by the selected device DSN
    var groupList = ArrayList<GroupDevice>()

    /**
     * The type label goes into error analytics, and the two OEM models select the lower brightness
     * minimum in the seek bar handler.
     */
    companion object {
        const val DIMMER_SWITCH_DEVICE_TYPE = "Dimmer Switch"
        private const val DIMMERSWITCH_OEM_DEV = "dimmer-dev"
        private const val DIMMERSWITCH_OEM_FIELD = "dimmer"

    }

    /**
     * Stays empty until a supported-device entry matches this class, and while it is blank the
     * troubleshooting click does nothing.
     */
    private var supportedUrl: String = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a selected device the view model is never initialized and the DSN stays empty,
        // so no experiences match directly.
        sharedViewModel.selectedDevice?.let {
            selectedDeviceDSN = it.dsn
            viewModel.initialize(it)
        }
        // Setting up the adapter
        binding().rvExperiencesDmSwitch.adapter = experiencesAdapter

        // Subscriptions come before seek bar setup so the brightness observer is in place when the
        // listener starts writing values.
        observeViewModel()

        setupDimmerSeekBar()

        // refreshing the pressed experience once its countdown has finished
        viewModel.isCountDownFinished.observe(viewLifecycleOwner, {
            // Redraws only the item at the position saved by the last long press.
            if (it) {
                experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
            }
        })

    }

    override fun onPause() {
        super.onPause()
        // Removes what = 0 messages from the rating handler before the pause bookkeeping runs.
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()
    }

    /**
     * Saves time and click data only on the first pause while the flag is false; the flag then
     * blocks later pauses until other code clears it.
     */
    private fun settingsForRateAppPopUpWhileKillingApp() {
        if (!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    /**
     * Detaches the view model's device listener in onDestroy rather than onDestroyView, using the
     * same selected device it was initialized with.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel.selectedDevice?.let {
            viewModel.removeListener(it)
        }
    }

    private fun observeViewModel() {
        homeDevicesViewModel.getDevices().observe(viewLifecycleOwner, onDevicesObserved())
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickObserved())
        viewModel.dimmerBrightness.observe(viewLifecycleOwner, {
            binding().includedDimmerComponent.sbDimmerSwitch.progress = it
        })
        // Support info is only subscribed to if the device is online at this moment; a device
        // offline at view creation leaves supportedUrl empty for the life of this view.
        if (!viewModel.offline.get()) {
            sharedViewModel.supportedDeviceInfo()
                .observe(viewLifecycleOwner, onSupportedDeviceInfoObserved())
        }
        viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
        viewModel.getUnfilteredExperiences().observe(viewLifecycleOwner, unfilteredExperienceObserved())
    }

    /**
     * Null or empty device lists are ignored, so the adapter's devices and groupList keep their
     * previous contents.
     */
    private fun onDevicesObserved(): Observer<Resource<List<GroupDevice>>> {
        return Observer {
            if (!it.data.isNullOrEmpty()) {
                experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(it.data!!)
                groupList = UtilMethods.filteringGroupBasedOnDeviceDSN(experiencesAdapter.listDevices,selectedDeviceDSN)
            }
        }
    }

    private fun onSupportedDeviceInfoObserved(): Observer<Event<Resource<List<SupportedDeviceInfo>>>> {
        return Observer {
            // The Event wrapper hands out each result once, and every status except SUCCESS is
            // dropped.
            it.getContentIfNotHandled()?.let { content ->
                when (content.status) {
                    Status.SUCCESS -> {
                        content.data?.let { list ->
                            checkingForSupportingUrl(list)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * checking the URL for the 'view troubleshooting steps'
     * @param supportedDeviceInfoList
     */
    private fun checkingForSupportingUrl(supportedDeviceInfoList: List<SupportedDeviceInfo>) {
        // Builds the fully qualified class name, here
        // com.dratabex.noma.ui.device.dimmerswitch.DimmerSwitchDeviceFragment, and takes the URL
        // of the first entry whose path equals it; if nothing matches, the earlier URL is kept.
        val actualFragmentPath = "${javaClass.`package`?.name}.${javaClass.simpleName}"
        for (supportedDeviceInfo in supportedDeviceInfoList) {
            if (supportedDeviceInfo.detailFragmentPath == actualFragmentPath) {
                supportedUrl = supportedDeviceInfo.supportUrl
                break
            }
        }
    }

    private fun onClickObserved(): Observer<Event<Int>> {
        return Observer {
            // Each click event is consumed once, so a re-delivered event does not repeat the
            // action. The codes map to the branches below, and any other code is ignored.
            when (it?.getContentIfNotHandled()) {
                // turning the device on or off
                DimmerSwitchDeviceViewModel.POWER_PROP -> {
                    // A null return means no request was made, and each click adds a new observer
                    // to the returned LiveData.
                    viewModel.powerOnOffProperty()?.observe(
                        viewLifecycleOwner,
                        onPropertyChangeObserved()
                    )
                }
                // viewing the troubleshooting steps
                DimmerSwitchDeviceViewModel.TROUBLESHOOT_DIMMER_SWITCH -> {
                    urlTroubleshooted()
                }
                // managing the experiences
                DimmerSwitchDeviceViewModel.ADD_EXPERIENCE -> {
                    // Marks the experience flow as entered from this properties screen rather than
                    // from management.
                    sharedViewModelExp.isManageExpScreen = false
                    sharedViewModelExp.isFromPropertiesScreen = true
                    // checking That if there are no Experiences then navigate to Experiences tab by default to avoid empty screens
                    if (viewModel.emptyExperiences)
                        // emptyExperiences is set from the unfiltered list, so with no experiences
                        // at all the user lands on the experiences tab instead of the creation
                        // flow.
                        findNavController().navigateSafe(R.id.ac_experiences_fragment)
                    else {
                        // Setting up the properties states to navigate to the Experiences Module
                        preparePropertiesStatesToCreateExperience()
                        findNavController().navigateSafe(
                            R.id.experiences_nav_graph,
                            null,
                            simpleNavOption()
                        )
                    }
                }
                // seeing my experiences
                DimmerSwitchDeviceViewModel.MANAGE_EXPERIENCES -> {
                    // The destination reads FromWhichScreen to know it was opened from the device
                    // detail screen.
                    val bundle: Bundle? = Bundle()
                    bundle?.putString(
                        "FromWhichScreen",
                        "DeviceDetailScreen"
                    )
                    findNavController().navigateSafe(
                        R.id.experienceManagementFragment,
                        bundle
                    )
                }
            }
        }
    }

    /**
     * updating the properties to create an experience
     */
    private fun preparePropertiesStatesToCreateExperience() {

        // Builds the start and end actions for a new experience from the current device state.
        // Powered on at brightness 60, the start sends power 1, brightness 60 and color_bright 60,
        // and the display shows power on at 60 percent. When off, the start sends only power 1 and
        // the display has no percentage. A null brightness shows as -1.
        var displayableDeviceObj : ExperienceUi? = null
        when{
            viewModel.powerOn.get()->{
                displayableDeviceObj = ExperienceUi(powerStatus = true, dimmerPercentage = viewModel.dimmerBrightness.value ?: -1)
            }
            else->{
                displayableDeviceObj= ExperienceUi(powerStatus = true)
            }
        }

        val propertyList = ArrayList<AylaCollectionProperty<Any>>()
        propertyList.add(AylaCollectionProperty<Any>().apply { propertyName = "power"; propertyValue = 1; baseType = "integer" })
        if (viewModel.powerOn.get() && viewModel.dimmerBrightness != null) {
            propertyList.add(AylaCollectionProperty<Any>().apply {
                propertyName = "brightness"
                propertyValue = viewModel.dimmerBrightness.value
                baseType = "integer"
            })
            propertyList.add(AylaCollectionProperty<Any>().apply {
                propertyName = "color_bright"
                propertyValue = viewModel.dimmerBrightness.value
                baseType = "integer"
            })
        }
        // The end action always turns the device off with power 0, whatever the start sets.
        val endPropertyList = ArrayList<AylaCollectionProperty<Any>>()
        endPropertyList.add(AylaCollectionProperty<Any>().apply { propertyName = "power"; propertyValue = 0; baseType = "integer" })

        // Both actions are only added when a device is selected, and the experience view model's
        // selectedDevice is cleared afterwards.
        if (sharedViewModel.selectedDevice != null){
            val device = ExperienceDevice(sharedViewModel.selectedDevice,null,displayableDeviceObj,propertyList)
            val endDevice = ExperienceDevice(sharedViewModel.selectedDevice,null,displayableDeviceObj,endPropertyList)
            sharedViewModelExp.addOrCreateDevicesWithEndDevices(device,endDevice)
            sharedViewModelExp.selectedDevice = null

        }
    }

    /**
     * Opens the pairing instruction pager, passing a bundle built from the support URL; a blank
     * URL means nothing happens.
     */
    private fun urlTroubleshooted() {
        if (supportedUrl.isNotBlank()) {
            requireContext().run {
                findNavController().navigateSafe(
                    R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                    UtilMethods.getParingLightBulbInstructionsSet(this, supportedUrl)
                )
            }
        }
    }

    /**
     * Shared by power and brightness writes: LOADING disables the view, SUCCESS re-enables it and
     * schedules the rating check, and ERROR re-enables it, shows the message or a generic one, and
     * logs it.
     */
    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer {
            it.getContentIfNotHandled()?.let { content ->
                when (content.status) {
                    Status.SUCCESS -> {
                        showRateAppPopUp()
                        viewModel.viewEnabled.set(true)
                    }
                    Status.LOADING -> {
                        viewModel.viewEnabled.set(false)
                    }
                    Status.ERROR -> {
                        viewModel.viewEnabled.set(true)
                        showSnackBar(
                            content.message
                                ?: getString(R.string.general_error)
                        )
                        trackForErrorMsg(content.message.toString())
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Sets the starting position from the current brightness; later changes arrive through the
     * dimmerBrightness observer in observeViewModel.
     */
    private fun setupDimmerSeekBar() {
        viewModel.dimmerBrightness.value?.let {
            binding().includedDimmerComponent.sbDimmerSwitch.progress = it
        }
        binding().includedDimmerComponent.sbDimmerSwitch.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {

                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                // Only a released touch sends a value, so dragging makes no requests. The position
                // is raised to the model's minimum and written to dimmerBrightness, whose observer
                // moves the seek bar to match. A non-dimmer model released at 4 becomes 10; a
                // dimmer model at 0 becomes 1.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (seekBar != null) {
                        val position = seekBar.progress
                        // dimmer models accept a minimum of 1, other models a minimum of 10
                        if (sharedViewModel.selectedDevice?.oemModel != DIMMERSWITCH_OEM_DEV &&
                            sharedViewModel.selectedDevice?.oemModel != DIMMERSWITCH_OEM_FIELD
                        ) {
                            when {
                                position < 10 -> {
                                    viewModel.dimmerBrightness.value = 10
                                }
                                else -> {
                                    viewModel.dimmerBrightness.value = position
                                }
                            }
                        } else {
                            when {
                                position < 1 -> {
                                    viewModel.dimmerBrightness.value = 1
                                }
                                else -> {
                                    viewModel.dimmerBrightness.value = position
                                }
                            }
                        }
                    }
                    // Runs even when seekBar is null, using the brightness already held in the
                    // view model.
                    viewModel.adjustDimmerBrightness()?.observe(viewLifecycleOwner, onPropertyChangeObserved())
                }

            })
    }
    /**
     * Tracking Events for error messages
     */
    private fun trackForErrorMsg(error: String) {
        // Only messages that parse to a value are logged, tagged with this screen name and the
        // device type.
        val errorMessage= AylaErrorUtil.gettingErrorMessageFromErrorResponse(error)
        errorMessage?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(null,
                errorMessage,
                DimmerSwitchDeviceViewModel.DIMMER_SWITCH_DEVICE_SCREEN_NAME,
                DIMMER_SWITCH_DEVICE_TYPE )
        }
    }
    /** Opening rate app pop up after a delay if the rating criteria are met
     *
     */
    private fun showRateAppPopUp() {
        // Reuses one Handler; its no-argument constructor binds it to the current thread's Looper,
        // the main thread here.
        handler = handler ?: Handler();
        handler?.postDelayed({
            requireContext().checkingCriteriaForRatingDialog(prefUtils)
        }, UtilMethods.DELAY_SHOWING_RATING_POP_UP)
    }

    override fun onResume() {
        super.onResume()
        // Logs a session event for this screen on every resume, including returns from other
        // screens.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(DimmerSwitchDeviceViewModel.DIMMER_SWITCH_DEVICE_SCREEN_NAME)
    }

    /**
     * On Experience Item Press
     */
    private fun onExperienceItemPress(): OnExperienceItemPressListener {
        // Presses do nothing while the device is offline or malfunctioning. A countdown trigger
        // shows the item's timer and stores an end time of now plus the duration, so 300 seconds
        // gives now plus 300000 ms. Once that attribute update emits, the countdown is registered
        // unless isNavigated is set, and the local timer starts. Any other trigger runs the scene
        // at once.
        return OnExperienceItemPressListener { experience, isNavigated,binding,endExperienceInSeconds  ->
            if (!viewModel.offline.get() &&
                !viewModel.malFunctionDevice.get()
            ) {
                (experience as Experience).aylaCollection.metadataTriggerType { trigger ->
                    if (trigger is CountDown) {
                        val bindingItem=binding as ItemExperiencesBinding
                        bindingItem.timerLayout.visibility=View.VISIBLE
                        bindingItem.timerText.visibility=View.VISIBLE
                        val endTimeInMillis = System.currentTimeMillis() + (( endExperienceInSeconds) * 1000)

                        viewModel.updateCustomAttribute(experience, endTimeInMillis.toString()).observe(viewLifecycleOwner){
                            if(!isNavigated)
                            viewModel.updateCountDown(experience,trigger)
                            UtilMethods.experienceCountdownTimer(
                                (( endExperienceInSeconds) * 1000),
                                bindingItem,
                                experienceEnhanceDialogViewModel,
                                 endTimeInMillis
                            )
                        }

                        // This runs once per press, when the unfiltered experience list first
                        // arrives.
                        homeDevicesViewModel.getUnfilteredExperiences().observeFirstData(viewLifecycleOwner) { experiences ->
                            triggerCountdownForEndExperience(
                                experiences,
                                trigger,
                                endExperienceInSeconds,
                                experience.aylaCollection.collectionUuid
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
     * Starting the countdown of the end experience linked to the started experience
     */
    internal fun triggerCountdownForEndExperience(
        experiences: List<Experience>,
        trigger: CountDown,
        startDuration: Int,
        collectionUuid: String
    ) {
        val endExperiences = experiences.filter {
            collectionUuid.equals(it.aylaCollection.custom_attributes["startExperienceID"], false)
        }
        if (endExperiences.isNotEmpty()) {
            val selectedExperience = endExperiences.first()
            val endTimeInMillis = System.currentTimeMillis() +
                    (selectedExperience.aylaCollection.schedule.duration + startDuration) * 1000
            homeDevicesViewModel.updateCustomAttribute(selectedExperience, endTimeInMillis.toString())
                .observe(viewLifecycleOwner) {
                    homeDevicesViewModel.updateCountDownForEndExperience(selectedExperience, trigger, startDuration)
                }
        }
    }

    /** OnExperienceLongPress
     *
     */
    private fun onExperienceLongPress(): OnItemLongPressListener {
        // Stores the list's window position, the item position, the experience and the pressed
        // view in the shared view models before showing the enhance dialog, and scrolls the list
        // to the item.
        return OnItemLongPressListener { experience: Any, position: Int, view: View ->
            // calling this function to get the x and y chord of the first card
            getFirstLocationOfExperienceList()
            // passing the actual position of the selected experience
            sharedViewModelExp.position = position
            binding().rvExperiencesDmSwitch.smoothScrollToPosition(position)
            // passing the selected experience
            experienceEnhanceDialogViewModel.selectedExperience = (experience as Experience)
            // passing the x and y chord to make the popup upon that location
            experienceEnhanceDialogViewModel.xChord = xChord
            experienceEnhanceDialogViewModel.yChord = yChord
            // passing the view to highlight it
            experienceEnhanceDialogViewModel.toolTipView = view
            // navigating to the fragment for showing the enhance experience
            ExperienceEnhanceDetailDialogFragment().show(childFragmentManager, "")
        }
    }

    /**
     * Mirrors the request state into isBusy, so a progress indicator shows only during LOADING.
     */
    private fun onExperiencesObserved(): Observer<Resource<List<Experience>>> {
        return Observer {
            when (it?.status) {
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
                else -> {}
            }
        }
    }

    /**
     * Keeps only experiences whose displayable_experience attribute is the string "true". Each one
     * is added once for every device entry matching the DSN, then again for any group matches; no
     * duplicates are removed. A null or empty input shows the empty state without clearing the
     * adapter, while a non-empty input with no matches leaves the adapter empty without the empty
     * state.
     */
    private fun setExperiences(experienceList: List<Experience>?) {
        if (!experienceList.isNullOrEmpty()) {
            // IMP Filtered Data Set based on device dsn
            val filteredExp = ArrayList<Experience>()
            //filtering according to the displayable experience
            val filteredDisplayableExp =
                experienceList.filter { it.aylaCollection.custom_attributes["displayable_experience"] == "true" }

            for (i in filteredDisplayableExp.indices) {
                val devices = filteredDisplayableExp[i].aylaCollection.devices
                for (j in devices.indices) {
                    if (devices[j].dsn == selectedDeviceDSN) {
                        val exp = filteredDisplayableExp[i]
                        filteredExp.add(exp)
                    }
                }
                filteredExp.addAll(UtilMethods.filteringExperiencesBasedOnDevicesInGroups(filteredDisplayableExp[i],groupList))
            }
            experiencesAdapter.listExperiences = filteredExp
        } else {
            viewModel.emptyExperiencesVisibility.set(true)
        }
    }


    /** Getting the coordinates of the experience list to show the popup menu to appear in the
     * actual selected experience card
     * location[0] = x coordinate
     * location[1] = y coordinate
     */
    private fun getFirstLocationOfExperienceList() {
        // getLocationInWindow fills the array with the list's top-left corner, x first and y
        // second, not the pressed card's corner.
        val location = IntArray(2)
        binding().rvExperiencesDmSwitch.getLocationInWindow(location)
        xChord = location[0]
        yChord = location[1]
    }


    /**
     * getting all the experiences
     */
    private fun unfilteredExperienceObserved(): Observer<Resource<List<Experience>>> {
        // Success sets the flag the ADD_EXPERIENCE branch uses to choose where to navigate; a null
        // or empty list counts as empty.
        return Observer {
            when (it?.status) {
                Status.SUCCESS -> {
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
}
