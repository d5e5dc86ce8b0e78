/*
 * Shows and controls a group of humidifiers. It hands the activity-scoped group devices to its own
 * view model, then reacts to one-shot events from the temperature and output components, the
 * power, troubleshooting and support buttons, and the experience shortcut list. Property changes
 * raised by the view model come back here as events. Each is turned into an update or change
 * LiveData, whose result shows an error or schedules a rating check. Experiences are filtered down
 * to the selected group. Pressing a countdown experience records its end time, starts a row timer
 * and does the same for any end experience linked to it.
 */
package com.dratabex.noma.ui.device.humidifiergroup

import android.os.Bundle
import com.dratabex.noma.ui.base.SuperBaseFragment
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDatapoint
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
import com.dratabex.noma.databinding.FragmentHumidifierGroupBinding
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingFragmentDirections
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.ui.device.settingsdevice.humidifier.PagerInstruction
import com.dratabex.noma.ui.device.util.HumidifierOutputMode
import com.dratabex.noma.ui.device.util.HumidifierTemperatureMode
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDetailDialogFragment
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.ExperiencesShortcutAdapter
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
import com.dratabex.noma.util.startSupportCall
import com.dratabex.noma.util.toInt
import com.dratabex.noma.util.observeFirstData
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(SuperBaseFragment::class)
class HumidifierGroupFragment : Hilt_HumidifierGroupFragment<FragmentHumidifierGroupBinding>(
    R.layout.fragment_humidifier_group, BR.viewModel
) {
    /**
     * Used only by the Log.d calls; the other logs in this class pass the literal "TAG".
     */
    var TAG = this.javaClass.simpleName

    /**
     * Fragment-scoped, so a new instance holds the group state each time the fragment is created.
     */
    override val viewModel: HumidifierGroupViewModel by viewModels()
    private val mainSharedViewModel: MainViewModel by activityViewModels()
    /**
     * Activity-scoped and shared with other detail screens: supplies devices and selectedGroup,
     * and receives mainDevice from this fragment.
     */
    private val sharedViewModel: GroupDetailSharedViewModel by activityViewModels()
    /**
     * Carries the flow flags and the long-pressed row position between this screen and the
     * experience screens.
     */
    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()
    /**
     * Read by ExperienceEnhanceDetailDialogFragment, which gets the selected experience,
     * coordinates and tooltip view through it and not through arguments.
     */
    internal val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()

    /**
     * Built when the fragment object is constructed. The listener lambdas only touch view models
     * and bindings when invoked, which happens after the view exists.
     */
    private val experiencesAdapter = ExperiencesShortcutAdapter(
        onExperienceLongPress(),
        onExperienceItemPress()
    )
    /**
     * Window position of the experience RecyclerView, refreshed on every long press just before
     * the dialog opens; 0 until then.
     */
    private var xChord = 0
    private var yChord = 0

    /**
     * Activity-scoped source of the device list and of the unfiltered experiences used to find
     * linked end experiences.
     */
    internal val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()

    /**
     * Used by the delayed rating check and by the one-time save in onPause.
     */
    @Inject
    lateinit var prefUtils: PrefUtils

    /**
     * Stays null until the first successful property change, so onPause has nothing to clear
     * before that.
     */
    private var handler: Handler? = null
    companion object {
        /**
         * Lives in the companion, so one mutable value is shared by every instance of this
         * fragment.
         */
        var HUMIDIFIER_GROUP_TYPE = "humidifier"
    }

    /**
     * initialize must run before mainDevice is copied to the shared view model, because mainDevice
     * is taken from the devices it receives. The add-device button and the shared progress bar are
     * hidden while this screen is shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initialize(sharedViewModel.devices)
        sharedViewModel.mainDevice = viewModel.mainDevice
        sharedViewModel.progressBarVisibility.set(false)
        mainSharedViewModel.addDeviceButtonIsVisible.value = false
        // A new HumidifierHelper is made on each tap, and the dialog is shown from the tapped
        // view.
        binding().ivHumidifierInformation.setOnClickListener {
            HumidifierHelper().showCustomDialogForInformation(it)
        }
        // The adapter is attached before observeViewModel, so the first experience and device
        // lists arrive in an adapter that is already bound.
        binding().rvExperiences.adapter = experiencesAdapter
        observeViewModel()

        /*Observing end trigger */
            viewModel.isCountDownFinished.observe(viewLifecycleOwner, Observer {
                if (it) {
                    // Only the row at sharedViewModelExp.position is redrawn; in this class that
                    // position is set by the long-press listener.
                    experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
            }
        })
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // All observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // registered again if it is recreated.
        homeDevicesViewModel.getDevices().observe(viewLifecycleOwner, onDevicesObserved())
        viewModel.onChangeProperty.observe(
            viewLifecycleOwner, requestChangePropertyObserved()
        )
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventNavigateObserved())
        binding().humidifierTemperatureComponent.temperatureMode.observe(
            viewLifecycleOwner,
            onTempObserved()
        )
        binding().humidifierOutputComponent.outputMode.observe(
            viewLifecycleOwner,
            onOutputSpeedObserved()
        )
        viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
    }
    private fun onTempObserved() = Observer<Event<HumidifierTemperatureMode>> {
        // The offline alert or cloud update helper runs for every new mode. The mode itself is
        // sent only when some device is online and the water tank is not empty; otherwise the
        // selection is dropped.
        it.contentIfNotHandled?.let { mode ->
            viewModel.showOfflineDevicesAlertAndCloudUpdateIfNeeded()
            if (!viewModel.allOffline.get() && !viewModel.isWaterTankEmpty.get()) {
                viewModel.setHumidifierTempMode(mode)
            }
        }
    }

    private fun onOutputSpeedObserved() = Observer<Event<HumidifierOutputMode>> {
        // Same gate as the temperature observer: an output speed is applied only when not all
        // devices are offline and the tank is not empty.
        it.contentIfNotHandled?.let { mode ->
            viewModel.showOfflineDevicesAlertAndCloudUpdateIfNeeded()
            if(!viewModel.allOffline.get() && !viewModel.isWaterTankEmpty.get()) {
                viewModel.setHumidifierSpeedMode(mode)
            }
        }
    }

    private fun onClickEventObserved() = Observer<Event<Int>> {
        when (it.contentIfNotHandled) {
            // After the power request, powerOn is flipped from its old value.
            // preparePropertiesStatesToCreateExperience later reads this flag to decide whether
            // mist and vapour are added.
            HumidifierGroupViewModel.HUMID_GROUP_POWER -> {
                viewModel.powerOnOffProperty()
                viewModel.powerOn.set(!viewModel.powerOn.get())

            }
            HumidifierGroupViewModel.TROUBLESHOOT_HUMIDIFIER -> {
                // A French default locale selects supportUrlFr and any other language selects
                // supportUrl. If mainDevice is null, the let gives null, and toString turns it
                // into the text "null".
                val supportUrl: String = if (Locale.getDefault().language == "fr") {
                    sharedViewModel.mainDevice?.let { device ->
                        viewModel.deviceInfoRepository.getDeviceInfo(
                            device.oemModel
                        )!!.supportUrlFr
                    }.toString()
                } else {
                    sharedViewModel.mainDevice?.let { device ->
                        viewModel.deviceInfoRepository.getDeviceInfo(
                            device.oemModel
                        )!!.supportUrl
                    }.toString()
                }
                // The action is taken from the troubleshooting screen's directions and carries the
                // chosen URL to the web view screen.
                val action = TroubleshootingFragmentDirections
                    .actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(supportUrl)
                findNavController().navigateSafe(action)

            }
            HumidifierGroupViewModel.CALL_SUPPORT_HUMIDIFIER -> {
                requireContext().startSupportCall()
            }
            else -> {
                // Reached for ids not listed above and when the event was already handled, since
                // contentIfNotHandled is then null.
                Log.i("TAG", "onClickEventObserved: ")
            }
        }
    }

    private fun onClickEventNavigateObserved() = Observer<Event<Int>> {
        // Each event is consumed once. The value goes through the toInt extension, then 3 opens
        // experience management, 2 starts experience creation and the show-me-how id opens the
        // instruction pager.
        it.contentIfNotHandled?.let { eventType ->
            when (eventType.toInt()) {
                3 -> {
                    val args = Bundle()
                    // Tells the experience management screen that it was opened from the group
                    // detail screen.
                    args.putString("FromWhichScreen", "GroupDetailScreen")
                    findNavController().navigateSafe(
                        R.id.experienceManagementFragment, args,
                    )
                }
                2 -> {
                    // These flags mark the creation flow as started from the group properties
                    // screen and not from the manage screen.
                    sharedViewModelExp.isManageExpScreen = false
                    sharedViewModelExp.isFromGroupDetailScreen = true
                    sharedViewModelExp.isFromPropertiesScreen = true
                    // With no experiences yet, the user goes to ac_experiences_fragment and
                    // nothing is prefilled. Otherwise start and end devices are prepared from the
                    // current state before the experiences graph opens.
                    if (viewModel.emptyExperiences)
                        findNavController().navigateSafe(R.id.ac_experiences_fragment)
                    else {
                        preparePropertiesStatesToCreateExperience()
                        findNavController().navigateSafe(
                            R.id.experiences_nav_graph,
                            null,
                            simpleNavOption()
                        )
                    }
                }
                HumidifierGroupViewModel.HUMIDIFIER_GROUP_SHOW_ME_HOW -> {
                    findNavController().navigateSafe(
                        R.id.action_baseDeviceDetailFragment_to_commonPagerFragment,
                        prepareBundle()
                    )

                }
                else -> {
                    Log.i("TAG", "onClickEventNavigateObserved: ")
                }
            }
        }
    }

    /**
     * Builds a start list and an end list of integer properties from the current group state.
     * Example with power on, Warm and Med: start is power_switch 1, mist_setting 2, vapour_setting
     * 3, and end is power_switch from the end-power flag, then mist 2 and vapour 3. With power
     * off, each list holds only power_switch.
     */
    private fun preparePropertiesStatesToCreateExperience() {
        // Makes sure the shared experience view model is created
        sharedViewModelExp

        /*Experience ui object shared by the start and end experience devices*/
        val experienceUi = ExperienceUi(true)

        /**
         * Start experience: power on, plus the current mist and vapour settings while powered on
         */
        val humidifierResponseList = ArrayList<AylaCollectionProperty<Any>>()
        // The start experience always switches power on, whatever the current power state is.
        val devicePropertyPower = AylaCollectionProperty<Any>()
        devicePropertyPower.propertyName = "power_switch" // Power
        devicePropertyPower.propertyValue = 1
        devicePropertyPower.baseType = "integer"
        humidifierResponseList.add(devicePropertyPower)

        // powerOn
        if (viewModel.powerOn.get()) {
            // humidifierTemperatureMode
            val mistSetting = viewModel.humidifierTemperatureMode.get()?.let {
                // Cool maps to 1 and Warm to 2. Any other mode, or no mode, leaves mist_setting
                // out of the list.
                when (it) {
                    HumidifierTemperatureMode.Cool -> 1
                    HumidifierTemperatureMode.Warm -> 2
                    else -> null
                }
            }
            if (mistSetting != null) {
                val devicePropertyMist = AylaCollectionProperty<Any>()
                devicePropertyMist.propertyName = "mist_setting" // Temperature
                devicePropertyMist.propertyValue = mistSetting
                devicePropertyMist.baseType = "integer"
                humidifierResponseList.add(devicePropertyMist)
            }

            // humidifierOutputMode
            val vapourSetting = viewModel.humidifierOutputMode.get()?.let {
                // Low maps to 1, Med to 3 and High to 7. Any other mode, or no mode, leaves
                // vapour_setting out.
                when (it) {
                    HumidifierOutputMode.Low -> 1
                    HumidifierOutputMode.Med -> 3
                    HumidifierOutputMode.High -> 7
                    else -> null
                }
            }
            if (vapourSetting != null) {
                val devicePropertyVapour = AylaCollectionProperty<Any>()
                devicePropertyVapour.propertyName = "vapour_setting" // Vapour
                devicePropertyVapour.propertyValue = vapourSetting
                devicePropertyVapour.baseType = "integer"
                humidifierResponseList.add(devicePropertyVapour)
            }
        }


        /**
         * End experience: the chosen end power state, plus the current mist and vapour settings while powered on
         */
        val timerResponseList = ArrayList<AylaCollectionProperty<Any>>()
        val propertyEndDelayPower = AylaCollectionProperty<Any>()
        propertyEndDelayPower.propertyName = "power_switch" // Power
        // The end power value is the view model's end-power flag, converted by the toInt
        // extension.
        propertyEndDelayPower.propertyValue = viewModel.powerOffForEndExperienceForGroups.get().toInt()
        propertyEndDelayPower.baseType = "integer"
        timerResponseList.add(propertyEndDelayPower)

        // powerOn
        if (viewModel.powerOn.get()) {
            // humidifierTemperatureMode
            val mistSetting = viewModel.humidifierTemperatureMode.get().let {
                when (it) {
                    HumidifierTemperatureMode.Cool -> 1
                    HumidifierTemperatureMode.Warm -> 2
                    else -> null
                }
            }
            if (mistSetting != null) {
                val propertyEndDelayMist = AylaCollectionProperty<Any>()
                propertyEndDelayMist.propertyName = "mist_setting" // Temperature
                propertyEndDelayMist.propertyValue = mistSetting
                propertyEndDelayMist.baseType = "integer"
                timerResponseList.add(propertyEndDelayMist)
            }

            // humidifierOutputMode
            val vapourSetting = viewModel.humidifierOutputMode.get().let {
                when (it) {
                    HumidifierOutputMode.Low -> 1
                    HumidifierOutputMode.Med -> 3
                    HumidifierOutputMode.High -> 7
                    else -> null
                }
            }
            if (vapourSetting != null) {
                val propertyEndDelayVapour = AylaCollectionProperty<Any>()
                propertyEndDelayVapour.propertyName = "vapour_setting" // Vapour
                propertyEndDelayVapour.propertyValue = vapourSetting
                propertyEndDelayVapour.baseType = "integer"
                timerResponseList.add(propertyEndDelayVapour)
            }
        }


        // The start and end devices share the same group and the same ExperienceUi instance; they
        // differ only in their property lists.
        val experienceDeviceStartExperience = ExperienceDevice(
            group = sharedViewModel.selectedGroup, experienceUi = experienceUi,
            properties = humidifierResponseList
        )

        val experienceDeviceEndExperience = ExperienceDevice(
            group = sharedViewModel.selectedGroup, experienceUi = experienceUi,
            properties = timerResponseList
        )
        // Without a selected group nothing is handed to the experience view model. The caller
        // still opens the experiences graph.
        if (sharedViewModel.selectedGroup != null) {
            sharedViewModelExp.addOrCreateDevicesWithEndDevices(
                experienceDeviceStartExperience,
                experienceDeviceEndExperience
            )
        }
    }

    /**
     * Arguments for the common pager: one page with the water-fill text and icon, replaceFilter
     * off, and the empty water tank heading as its title.
     */
    private fun prepareBundle(): Bundle {
        val instructions = ArrayList<PagerInstruction>()
        instructions.add(
            PagerInstruction(
                getString(R.string.humidifier_water_level_instruction_1),
                R.drawable.ic_humidifier_water_fill_icon,
            )
        )
        val args = Bundle()
        args.putBoolean("replaceFilter", false)
        args.putString("title", getString(R.string.water_level_empty_heading))
        args.putSerializable("list", instructions)
        return args
    }

    //Update device property
    private fun requestChangePropertyObserved() =
        Observer<Event<PropertyChangeACHisense>> {
            // Only vapour_setting and mist_setting are handled. isLocalChangesDone picks
            // updateProperty, otherwise changeProperty is used. Each event adds a new observer on
            // the returned LiveData, which lives until the view is destroyed.
            it.contentIfNotHandled?.let { propertyChange ->
                when (propertyChange.property) {
                    "vapour_setting", "mist_setting" -> {
                        if (propertyChange.isLocalChangesDone) {
                            viewModel.updateProperty(
                                propertyChange.device,
                                propertyChange.newValue,
                                propertyChange.property
                            )
                                .observe(viewLifecycleOwner, onPropertyChangeObserved())

                        } else {
                            viewModel.changeProperty(
                                propertyChange.device,
                                propertyChange.newValue,
                                propertyChange.property
                            )
                                .observe(viewLifecycleOwner, onPropertyChangeObserved())

                        }
                    }
                    else -> {
                        Log.d(TAG, "unrecognizable property name")
                    }
                }
            }
        }

    /**
     * On ERROR the view model is told through onError, a snackbar shows the message or a general
     * error, and the raw message is passed for tracking. On SUCCESS the delayed rating check is
     * scheduled, and LOADING is only logged.
     */
    private fun onPropertyChangeObserved() =
        Observer<Event<Resource<AylaDatapoint<Any>>>> { event ->

            event.contentIfNotHandled?.let { data ->
                when (data.status) {
                    Status.ERROR -> {
                        viewModel.onError()
                        showSnackBar(data.message ?: getString(R.string.general_error))
                        // A missing message becomes the text "null" here, so trackForErrorMsg
                        // parses that text.
                        trackForErrorMsg(data.message.toString())
                    }
                    Status.SUCCESS -> {
                        showRateAppPopUp()
                    }
                    Status.LOADING -> {
                        Log.d(TAG, "loading...")
                    }
                }
            }
        }


    /**
     * The error is sent to analytics only when AylaErrorUtil can extract a detail from the raw
     * message. It is labelled with this screen's name and the "Humidifier" type.
     */
    private fun trackForErrorMsg(errorMsg: String) {
        val errorDetail = AylaErrorUtil.gettingErrorMessageFromErrorResponse(errorMsg)
        val appProperties = "Humidifier Group Properties"
        if (errorDetail != null) {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                errorDetail,
                appProperties,
                "Humidifier"
            )
        }
    }

    private fun showRateAppPopUp() {
        // Every successful change schedules a rating check 3000 ms later on the one stored
        // handler, so onPause clears every pending check.
        handler = handler ?: Handler()
        // Every success posts its own 3000 ms check, so several quick changes queue several checks
        // on the same handler.
        handler?.postDelayed(
            {
                requireContext().checkingCriteriaForRatingDialog(prefUtils)
            },
            3000L
        )
    }

    override fun onResume() {
        super.onResume()
        // A session event is logged with this screen's label each time the fragment resumes.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent("Humidifier Group Properties")
    }

    override fun onPause() {
        super.onPause()
        Log.i("TAG", "onPause: ")
        handler?.removeMessages(0)
        // On the first pause only, the time and click data are saved and
        // isSingleOccurrenceRatingPopUp is set in prefUtils. Later pauses skip both while that
        // flag stays true.
        settingsForRateAppPopUpWhileKillingApp()
    }

    private fun settingsForRateAppPopUpWhileKillingApp() {
        if (!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy, not onDestroyView, and does nothing when there is no main device.
        viewModel.mainDevice?.let { viewModel.removeListener(it) }
    }

    /**
     * isBusy is true only while loading and is reset on both success and error; only a success
     * updates the list.
     */
    private fun onExperiencesObserved() = Observer<Resource<List<Experience>?>> {
        when (it.status) {
            Status.ERROR -> {
                viewModel.isBusy.value = false
                showSnackBar(it.message.toString())
            }
            Status.SUCCESS -> {
                viewModel.isBusy.value = false
                setExperiences(it.data)
            }
            Status.LOADING -> {
                viewModel.isBusy.value = true
            }
        }
    }
    /**
     * Observing home devices
     */
    private fun onDevicesObserved() = Observer<Resource<List<GroupDevice>?>> {
        // A null or empty device list leaves the adapter's previous device list unchanged. A
        // non-empty list first passes through UtilMethods.excludeDevicesHomeAndExperience.
        it.data?.let { devices ->
            if (devices.isNotEmpty()) {
                // Will set device list for the shortcut experiences in device detail
                experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(
                        devices
                    )
            }
        }
    }

    /**
     * Setting the experiences in the adapter
     */
    private fun setExperiences(expData: List<Experience>?) {
        // An experience is kept when one of its child collections has a UUID string equal to the
        // selected group's id as a string. For example, group id 42 keeps experiences whose child
        // has UUID "42". A null or empty input only shows the empty state and leaves the adapter's
        // list unchanged.
        if (!expData.isNullOrEmpty()) {
            val disExperience = mutableListOf<Experience>()
            expData.forEach { experience ->
                experience.aylaCollection.childCollections.forEach {
                    if (it.collectionUuid.toString() == "${sharedViewModel.selectedGroup?.id}")
                        disExperience.add(experience)
                }
            }
            if(disExperience.isNullOrEmpty()){
                viewModel.emptyExperiencesVisibility.set(true)
            }else {
                viewModel.emptyExperiencesVisibility.set(false)
            }
            // When nothing matched, the adapter still receives the empty list while the
            // empty-state view is shown.
            experiencesAdapter.listExperiences = disExperience
        } else {
            viewModel.emptyExperiencesVisibility.set(true)
        }
    }

    /**
     * Experience item click listeners
     */
    private fun onExperienceClicked(): OnItemClickListener {
        // Ignored while offline. Countdown experiences are left alone here, and any other trigger
        // type fires the scene at once.
        return OnItemClickListener {
            if (viewModel.offline.get()) return@OnItemClickListener
            val experience = it as Experience
            /**
             * triggerType holding the metadata type.ie trigger type condition
             * This will be checked to check the experience is count down experience or not
             */
            experience.aylaCollection.metadataTriggerType() { triggerType ->
                if (triggerType is CountDown) {
                    /**
                     * Ignore the trigger, count down experiences are handled in OnExperienceItemPressListener
                     */
                } else {
                    // triggering experience
                    viewModel.triggerScene(experience)
                }
            }
        }
    }

    /***
     * Experience item press listener
     */
    private fun onExperienceItemPress(): OnExperienceItemPressListener {
        // Ignored while offline. The casts assume the adapter passes an Experience and an
        // ItemExperiencesBinding. duration is multiplied by 1000, so 30 becomes 30000 ms.
        return OnExperienceItemPressListener {experienceItem, isNavigated, experienceItemBinding, duration ->

            if (viewModel.offline.get()) return@OnExperienceItemPressListener
            experienceItem as Experience
            experienceItemBinding as ItemExperiencesBinding
            /**
             * Count down experiences start the timer, other experiences are triggered directly
             */
            experienceItem.aylaCollection.metadataTriggerType() { triggerType ->
                val actualDuration = duration.times(1000)
                if (triggerType is CountDown) {
                    experienceItemBinding.timerLayout.visibility = View.VISIBLE
                    experienceItemBinding.timerText.visibility = View.VISIBLE
                    // The end time is an absolute wall-clock value: a 30000 ms countdown started
                    // at time T ends at T + 30000.
                    val endExperienceTriggeredTime =
                        System.currentTimeMillis() + actualDuration
                    // The end time is stored as a custom attribute. Each time the returned
                    // LiveData emits, the countdown is sent only when the press did not come from
                    // a navigation, while the row timer always starts.
                    val createDataStore = viewModel.updateCustomAttribute(
                        experienceItem,
                        endExperienceTriggeredTime.toString()
                    )
                    createDataStore.observe(viewLifecycleOwner,
                        {
                            // trigger the event count down experience
                            if (!isNavigated) {
                                viewModel.updateCountDown(experienceItem, triggerType)
                            }
                            UtilMethods.experienceCountdownTimer(
                                actualDuration,
                                experienceItemBinding,
                                experienceEnhanceDialogViewModel,
                                endExperienceTriggeredTime
                            )
                        })

                    // Looks up the end experience linked to this start experience, so both get
                    // countdowns. The observer removes itself once the list has arrived.
                    homeDevicesViewModel.getUnfilteredExperiences().observeFirstData(viewLifecycleOwner) { unfilteredExperiences ->
                        triggerCountdownForEndExperience(
                            unfilteredExperiences,
                            triggerType,
                            duration,
                            experienceItem.aylaCollection.collectionUuid
                        )
                    }
                } else {
                    viewModel.triggerScene(experienceItem)
                }
            }
        }
    }


    /**
     * Only experiences whose startExperienceID attribute exactly equals the start experience's
     * UUID are considered, with case counting. A missing attribute never matches. Only the first
     * match is used, and its end time counts both durations, so a 30 s start with a 60 s end gives
     * now plus 90000 ms.
     */
    internal fun triggerCountdownForEndExperience(
        experiences: List<Experience>,
        triggerType: CountDown,
        startDuration: Int,
        startExperienceId: String
    ) {
        // check the end triggered experiences only
        val endTriggeredExperiences = experiences.filter {
            it.aylaCollection.custom_attributes["startExperienceID"].equals(
                startExperienceId,
                ignoreCase = false
            )
        }
        if (endTriggeredExperiences.isNotEmpty()) {
            val endTriggeredExperience = endTriggeredExperiences.first()
            val endExperienceDuration =
                endTriggeredExperience.aylaCollection.schedule.duration
            val totalActualDuration = (endExperienceDuration + startDuration).times(1000)
            val endExperienceTriggeredTime =
                System.currentTimeMillis() + totalActualDuration
            val createDataStore = homeDevicesViewModel.updateCustomAttribute(
                endTriggeredExperience,
                endExperienceTriggeredTime.toString()
            )
            // Once the end time is stored, the end experience's countdown is updated with the
            // start duration, so its timer can account for the start phase.
            createDataStore.observe(viewLifecycleOwner,
                {
                    homeDevicesViewModel.updateCountDownForEndExperience(
                        endTriggeredExperience, triggerType, startDuration
                    )
                })

        }

    }

    /***
     * Experience item long click listener
     */
    private fun onExperienceLongPress(): OnItemLongPressListener {
        // The view model fields are filled before the dialog is shown, because the dialog reads
        // them and not its arguments. The recycler position is captured first and then the list
        // scrolls to the pressed row.
        return OnItemLongPressListener { experience, position, tooltipView ->
            getFirstLocationOfExperienceList()
            sharedViewModelExp.position = position
            binding().rvExperiences.smoothScrollToPosition(position)
            // experience object
            experienceEnhanceDialogViewModel.selectedExperience = experience as Experience
            experienceEnhanceDialogViewModel.xChord = xChord
            experienceEnhanceDialogViewModel.yChord = yChord
            experienceEnhanceDialogViewModel.toolTipView = tooltipView
            ExperienceEnhanceDetailDialogFragment().show(childFragmentManager, "")
        }
    }

    /***
     * For getting the location of first experience in the experience list
     */
    private fun getFirstLocationOfExperienceList() {
        // getLocationInWindow fills x and y of the RecyclerView's own top-left corner in the
        // window, not the pressed item's corner.
        val location =
            IntArray(2)
        binding().rvExperiences.getLocationInWindow(
            location
        )
        xChord = location[0]
        yChord = location[1]
    }

}
