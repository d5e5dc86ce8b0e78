/*
 * Drives a screen for a group of ceiling fan light devices. In onViewCreated it hands the group's
 * devices from the activity-scoped GroupDetailSharedViewModel to its own
 * CeilingFanLightGroupViewModel, then wires a brightness seek bar, a single row of bulb
 * temperature chips and a shortcut list of experiences filtered to the selected group. User input
 * becomes view-model calls, and the fragment reacts to one-shot Event values from LiveData for
 * navigation, power toggling and adapter refreshes. An experience press either triggers a scene
 * directly or, for countdown triggers, stores start and end timestamps as custom attributes and
 * starts an on-screen timer. Several actions schedule a delayed rating-dialog check through one
 * shared Handler, and onPause calls removeMessages on that Handler.
 */
package com.dratabex.noma.ui.device.ceilingfanlightgroup

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.BulbTemperature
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
import com.dratabex.noma.databinding.FragmentLightGroupCeilingFanBinding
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
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel
import com.dratabex.noma.util.DeviceUtil
import com.dratabex.noma.util.OnExperienceItemPressListener
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.OnItemLongPressListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.checkingCriteriaForRatingDialog
import com.dratabex.noma.util.metadataTriggerType
import com.dratabex.noma.util.savingTimeAndClicksForOutsideClick
import com.dratabex.noma.util.toInt
import com.dratabex.noma.util.observeFirstData
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Extends the Hilt-generated base class and passes it the layout resource and the binding variable
 * id under which the view model is bound. The activityViewModels delegates share state with other
 * screens hosted by the same activity, while viewModels() gives this fragment its own instance.
 */
@AndroidEntryPoint(BaseFragment::class)
class CeilingFanLightGroupFragment :
    Hilt_CeilingFanLightGroupFragment<FragmentLightGroupCeilingFanBinding>(
        R.layout.fragment_light_group_ceiling_fan,
        BR.viewModel
    ) {
    override val viewModel: CeilingFanLightGroupViewModel by viewModels()
    private val sharedViewModel: GroupDetailSharedViewModel by activityViewModels()
    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()

    /**
     * Activity-scoped so that the long-press detail dialog and the countdown timer helper read the
     * same selected experience, tooltip view and coordinates that this fragment writes.
     */
    internal val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()
    /**
     * Built when the fragment is constructed. The listener lambdas only touch view models and the
     * binding when an item is pressed, so creating them this early does not need the view.
     */
    private val experiencesAdapter = ExperiencesShortcutAdapter(
        onExperienceLongPress(),
        onExperienceItemPress(),
    )
    /**
     * Window coordinates of the experiences list, captured on each long press and copied into
     * experienceEnhanceDialogViewModel for placing the dialog's tooltip.
     */
    private var xChord = 0
    private var yChord = 0
    internal val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()
    private var selectedDeviceDSN = ""

    /**
     * The block runs only when contentIfNotHandled yields a non-null direction. The UI is updated
     * first and the same value is then written to the server.
     */
    private fun onModeChanged() = Observer<Event<DirectionCeling?>> { event ->
        event.contentIfNotHandled?.run {
            viewModel.setModeToUI(this)
            viewModel.setModeToServer(this)
        }
    }

    /**
     * Created on first use in showRateAppPopUp and reused afterwards, so every delayed rating
     * check is posted to the same Handler that onPause clears.
     */
    private var handler: Handler? = null
    /**
     * Pushes a white colour temperature only when one is given. A call with only the mode still
     * schedules a rating check.
     */
    private fun updateColorTempAndMode(mod: String, colorTemperature: Int? = null) {
        colorTemperature?.let { viewModel.updateCFLightWhiteProperty(it) }
        showRateAppPopUp()
    }

    /**
     * Order matters here: initialize must receive the group's devices before mainDevice is read
     * back into the shared view model. The room is copied in so the view model shows it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initialize(sharedViewModel.devices)
        sharedViewModel.mainDevice = viewModel.mainDevice
        sharedViewModelExp.isManageExpScreen = false
        viewModel.ceilingfanRoom.value = sharedViewModel.room.value
        // Mirrors the shared flag into the observable field that the layout binds to.
        if (sharedViewModel.subDeviceExist) {
            viewModel.ceilingFanLight.set(true)
        } else {
            viewModel.ceilingFanLight.set(false)
        }

        // The adapter is attached before any observer can deliver experiences into it.
        binding().rvExperiences.adapter = experiencesAdapter
        // Refreshes only the row whose index a long press last stored in
        // sharedViewModelExp.position, so the finished countdown redraws without rebinding the
        // whole list.
        viewModel.isCountDownFinished.observe(this.viewLifecycleOwner) {
            if (it == true) {
                experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
            }
        }

        // The safe calls allow for a binding in which the seek bar view is absent. In that case no
        // listener is attached.
        binding().sbCfBulbSeekbar?.incrementProgressBy(1)
        binding().sbCfBulbSeekbar?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Fires for every progress change, including ones set from code, but only updates the
            // UI. The server write happens once, in onStopTrackingTouch, when the user lets go.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewModel.setSeekbarProgressToUILight(seekBar!!.progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                viewModel.setSeekBarProgresstoServerLight(seekBar!!.progress)
            }

        })

        // Each device counts as either offline or reachable, so totalCount ends up equal to the
        // device count. For example, three devices with one offline give the text "1/3" followed
        // by the not-responding title. Any device whose oemModel UtilMethods does not treat as a
        // ceiling fan sets heterolights.
        var count = 0
        var unavailableDeviceCount = 0
        var totalCount = 0
        sharedViewModel.devices?.forEach {
            if (it.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                unavailableDeviceCount++
            } else
                count++
            if (!UtilMethods.isCeilingFan(it.oemModel)) {
                heterolights = true
            }
            totalCount = count + unavailableDeviceCount
        }

        // When every device responds, the label is hidden with INVISIBLE, so it keeps its space in
        // the layout.
        if (unavailableDeviceCount > 0)
            binding().tvDevicesOfflineOnline.text =
                "$unavailableDeviceCount/$totalCount ${getString(R.string.devices_not_responding_title)}"
        else
            binding().tvDevicesOfflineOnline.visibility = View.INVISIBLE
        // setupColorTemp must run before observeModels, because the updateSelect observer uses the
        // lateinit adapter. Delivering an event before the adapter is assigned would throw.
        setupColorTemp()
        observeModels()

    }

    /**
     * Assigned in setupColorTemp. It is reloaded with viewModel.temperatureColorList whenever
     * updateSelect receives its trigger value.
     */
    lateinit var adapter: TempBulbDeviceAdapter
    private fun setupColorTemp() {
        adapter = TempBulbDeviceAdapter(onTempBulbClicked())
        adapter.setData(viewModel.temperatureColorList)
        binding().rvTempColor.adapter = adapter

        // Row direction with NOWRAP keeps all temperature chips on a single line instead of
        // flowing onto new rows.
        val flexBoxLayoutManager = FlexboxLayoutManager(requireContext())
        flexBoxLayoutManager.flexDirection = FlexDirection.ROW
        flexBoxLayoutManager.flexWrap = FlexWrap.NOWRAP
        binding().rvTempColor.layoutManager = flexBoxLayoutManager


    }


    /**
     * Set during the device loop in onViewCreated and read once in observeModels to choose between
     * fillColorHetro and fillColor.
     */
    private var heterolights = false
    /**
     * Switches the mode to white, then walks every group device. Devices that DeviceUtil reports
     * as 5m OEM devices send no temperature. Example: a group of one 5m device and one other
     * device calls updateCFLightWhiteProperty once with the chosen temperature and schedules the
     * rating check twice.
     */
    private fun onTempBulbClicked() = OnItemClickListener { item ->
        /**
         * Set the Bulb temperature.
         */
        val bulbTemperature = (item as BulbTemperature)
        viewModel.temperatureMode.set("white")
        sharedViewModel.devices?.map {
            if (DeviceUtil.is5mOemDevice(it)) {
                updateColorTempAndMode("white")
            } else
                updateColorTempAndMode("white", bulbTemperature.temperature)
        }
    }

    /**
     * Pending handler messages are removed before the one-time rating bookkeeping runs.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()
    }

    /**
     * Runs its body only on the first pause across app runs. It records time and clicks through
     * savingTimeAndClicksForOutsideClick and then sets the preference flag, so later pauses skip
     * the body.
     */
    private fun settingsForRateAppPopUpWhileKillingApp() {
        if (!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    /**
     * Inside with(viewModel), unqualified names such as onLightIndexObserve and triggerClickEvent
     * resolve to members of this fragment's view model. All observers are bound to
     * viewLifecycleOwner, so they detach when the view is destroyed.
     */
    private fun observeModels() = with(viewModel) {
        /**
         * Observe the changes in devices list.
         */
        homeDevicesViewModel.getDevices().observe(
            viewLifecycleOwner, onDevicesObserved()
        )
        /**
         * Observe the seekbar update clicks.
         */
        onLightIndexObserve.observe(viewLifecycleOwner, updateSelect())

        /**
         * Observe the temperature changes.
         */
        onItemClick.observe(viewLifecycleOwner, onClickEventObserved())
        /**
         * Observe the experiences
         */
        getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
        /**
         * Observe the navigation
         */
        triggerClickEvent.observe(viewLifecycleOwner, onClickEventNavigateObserved())

        // heterolights is already final here, because the device loop in onViewCreated runs before
        // observeModels is called.
        if (heterolights) {
            fillColorHetro()
        } else {
            fillColor()
        }

        // Copies the shared room into a second view-model field, in addition to ceilingfanRoom set
        // in onViewCreated.
        viewModel.CFRoom.value = sharedViewModel.room.value

    }

    /**
     * Only an event carrying 30 reloads the temperature list into the chip adapter. Any other
     * value is consumed and ignored.
     */
    private fun updateSelect() = Observer<Event<Int?>> { event ->
        event.contentIfNotHandled?.run {
            if (this == 30) {
                Log.d("CALLLEDD", "${viewModel.temperatureColorList}s")
                adapter.setData(viewModel.temperatureColorList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Value 3 opens experience management and tags the bundle with the screen it came from. Value
     * 2 opens the experience flow, and only its non-empty branch prepares the group's current
     * light state. Other values are consumed and ignored.
     */
    private fun onClickEventNavigateObserved() = Observer<Event<Int?>> { event ->
        event.contentIfNotHandled?.run {
            when (this) {
                3 ->
                {
                    val bundle = Bundle()
                    bundle.putString("FromWhichScreen", "GroupDetailScreen")
                    findNavController()
                        .navigateSafe(R.id.experienceManagementFragment,bundle)
                }
                2 -> {
                    // These flags tell the shared experience view model that creation starts from
                    // this group screen and not from the management screen.
                    sharedViewModelExp.isManageExpScreen = false
                    sharedViewModelExp.isFromGroupDetailScreen = true
                    if (viewModel.emptyExperiences) {
                        findNavController().navigateSafe(R.id.ac_experiences_fragment)
                    } else {
                        preparePropertiesStatesToCreateExperienceForCeilingFanLightsForGroups()
                        findNavController()
                            .navigateSafe(R.id.experiences_nav_graph, null, simpleNavOption())
                    }
                }
            }
        }
    }

    /**
     * The start list sets light_control to 1, light_rating to the current seek progress and, when
     * temperatureMode is non-null, light_color_index to that mode. For example, progress 60 with
     * mode "white" gives three properties. The end list holds light_control alone, taken from
     * powerOffForEndExperienceForGroups through the project's toInt extension. With no selected
     * group, nothing is handed over, but the caller still navigates.
     */
    private fun preparePropertiesStatesToCreateExperienceForCeilingFanLightsForGroups() {
        val experienceUi = ExperienceUi(true)
        val listOfFanLight = arrayListOf<AylaCollectionProperty<Any>>()
        val rawProperty = AylaCollectionProperty<Any>().apply {
            propertyName = "light_control"
            propertyValue = 1
            baseType = "integer"
        }

        val progress = viewModel.sekBarProgressLight.get()
        listOfFanLight.add(rawProperty)
        val lightRatingProperty = AylaCollectionProperty<Any>().apply {
            propertyName = "light_rating"
            propertyValue = progress
            baseType = "integer"
        }
        listOfFanLight.add(lightRatingProperty)
        viewModel.temperatureMode.get()?.let {
            val lightColorIndexProperty = AylaCollectionProperty<Any>().apply {
                propertyName = "light_color_index"
                propertyValue = it
                baseType = "string"
            }
            listOfFanLight.add(lightColorIndexProperty)
        }
        val endListOfProperty = arrayListOf<AylaCollectionProperty<Any>>()
        val endRawProperty = AylaCollectionProperty<Any>().apply {
            propertyName = "light_control"
            propertyValue = viewModel.powerOffForEndExperienceForGroups.get().toInt()
            baseType = "integer"
        }
        endListOfProperty.add(endRawProperty)
        // Both the start and the end ExperienceDevice refer to the same group and ExperienceUi
        // instance and differ only in their property lists.
        if (sharedViewModel.selectedGroup != null) {
            sharedViewModelExp.addOrCreateDevicesWithEndDevices(
                ExperienceDevice(
                    group = sharedViewModel.selectedGroup,
                    experienceUi = experienceUi,
                    properties = listOfFanLight
                ),
                ExperienceDevice(
                    group = sharedViewModel.selectedGroup,
                    experienceUi = experienceUi,
                    properties = endListOfProperty
                ),
            )
        }
    }

    /**
     * Cache device models.
     */
    private fun onDevicesObserved() = Observer<Resource<List<GroupDevice>?>> { resource ->
        resource.data?.let {
            // A null or empty list leaves the adapter's previous device list in place.
            if (it.isNotEmpty()) {
                experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(it)
            }
        }
    }

    /**
     * Keeps experiences that have a child collection whose uuid, as text, equals the selected
     * group's id. An experience with two matching child collections is added twice. The
     * empty-state flag is set for a null list, an empty list or no matches. The adapter list is
     * replaced only when the input is non-empty, so null or empty input keeps the old rows.
     */
    private fun setExperiences(experienceList: List<Experience>?) {
        experienceList?.let {
            if (it.isNotEmpty()) {
                val newList = ArrayList<Experience>()
                it.forEach { home ->
                    home.aylaCollection.childCollections.forEach { collection ->
                        if (collection.collectionUuid.toString() == sharedViewModel.selectedGroup?.id.toString()) {
                            newList.add(home)
                        }
                    }
                }
                if (newList.isEmpty()) {
                    viewModel.emptyExperiencesVisibility.set(true)
                } else {
                    viewModel.emptyExperiencesVisibility.set(false)
                }
                experiencesAdapter.listExperiences = newList
            } else {
                viewModel.emptyExperiencesVisibility.set(true)
            }
        } ?: viewModel.emptyExperiencesVisibility.set(true)
    }

    /**
     * isBusy is true only while loading. Success and error both clear it, and an error shows and
     * tracks the resource message.
     */
    private fun onExperiencesObserved() =
        Observer<Resource<List<Experience>?>> { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    viewModel.isBusy.value = false
                    setExperiences(resource.data)
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar(resource.message.toString())
                    trackForErrorMsg(resource.message.toString())
                }
                Status.LOADING -> {
                    viewModel.isBusy.value = true
                }
                else -> {}

            }
        }

    /**
     * For the troubleshoot event, the French support URL is used when the default locale language
     * is "fr", and the default URL otherwise. The URL is looked up from the main device's oemModel
     * and passed to the troubleshooting web view. The power button id toggles the light's power
     * through the view model.
     */
    fun onClickEventObserved() = Observer<Event<Int?>> { event ->
        event.contentIfNotHandled?.run {
            when (this) {
                CeilingFanLightGroupViewModel.TROUBLESHOOT_CELING_FAN_LIGHT -> {
                    val url: String =
                        if (Locale.getDefault().getLanguage() == "fr") {
                            sharedViewModel.mainDevice?.let {
                                viewModel.deviceInfoRepository.getDeviceInfo(it.oemModel)!!.supportUrlFr
                            }
                        } else {
                            sharedViewModel.mainDevice?.let {
                                viewModel.deviceInfoRepository.getDeviceInfo(it.oemModel)!!.supportUrl
                            }
                        }.toString()
                    val directions = TroubleshootingFragmentDirections
                        .actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(url)
                    findNavController().navigateSafe(directions)

                }

                R.id.iv_power_celing_fan_light_port -> {
                    Log.i("TAGCEILING", "onClickEventObserved:else ")
                    viewModel.powerOnOffPropertyLight()
                }
            }
        }
    }

    /**
     * A successful property write schedules a rating check. An error shows the message, or the
     * general error string when the message is null, and passes the raw message to analytics.
     */
    fun onPropertyChangeObserved() = Observer<Event<Resource<AylaDatapoint<Any>>>> {
        it.contentIfNotHandled?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    showRateAppPopUp()

                    Log.i("TAG", "onPropertyChangeObserved:Success ")
                }

                Status.ERROR -> {
                    var toastMessage = it.message
                    toastMessage = toastMessage ?: getString(R.string.general_error)
                    showSnackBar(toastMessage)
                    trackForErrorMsg(it.message.toString())

                }

                Status.LOADING -> {
                    Log.i("TAG", "onPropertyChangeObserved:Loading ")
                }

                else -> {
                }
            }
        }
    }

    /**
     * Both callers pass the result of toString(), so the argument is not null here. An error event
     * is tracked only when AylaErrorUtil extracts a message from the response, and it is tagged
     * with this screen's name and a fixed device label.
     */
    private fun trackForErrorMsg(errorMsg: String?) {
        val responseBody = AylaErrorUtil.gettingErrorMessageFromErrorResponse(errorMsg!!)

        responseBody?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                it,
                CeilingFanLightGroupFragment.CEILING_FAN_LIGHT_DEVICE_GROUP_SCREEN_NAME,
                "Ceiling Fan Light"
            )
        }
    }

    /**
     * Logs a session event under this screen's name each time the fragment resumes, including
     * returns from other screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(
            CeilingFanLightGroupFragment.CEILING_FAN_LIGHT_DEVICE_GROUP_SCREEN_NAME
        )

    }

    private fun showRateAppPopUp() {
        // Each call reuses the stored handler. The rating check runs 3000 ms later on the
        // handler's looper.
        handler = handler ?: Handler()
        handler!!.postDelayed({

            requireContext().checkingCriteriaForRatingDialog(prefUtils)
        }, UtilMethods.DELAY_SHOWING_RATING_POP_UP)
    }

    /**
     * Hilt injects this field when the fragment attaches, so it is set before onPause and the
     * delayed rating callback use it.
     */
    @Inject
    lateinit var prefUtils: PrefUtils
    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Acts only when the device is neither offline nor malfunctioning. Countdown triggers are
     * ignored here, and any other trigger runs the scene at once.
     */
    private fun onExperienceClicked() = OnItemClickListener { item ->
        val experience = item as Experience
        if (!viewModel.deviceIsOffline.get() && !viewModel.malFunctionDevice.get()) {
            experience.aylaCollection.metadataTriggerType() { trigger ->
                /**
                 * Hit the api to execute the trigger.
                 */
                if (trigger !is CountDown) {
                    viewModel.triggerScene(experience)
                }
            }
        }
    }

    /**
     * For countdown triggers, actualDuration is in seconds. For example, 10 gives startDuration
     * 10000 ms and a start time 10 s from now. That time is stored as a custom attribute, and each
     * emission of the update result starts the row's timer. Non-countdown triggers run the scene
     * immediately. Nothing happens while the device is offline or malfunctioning.
     */
    private fun onExperienceItemPress() =
        OnExperienceItemPressListener { item, isNavigated, itemBinding, actualDuration ->
            if (!viewModel.deviceIsOffline.get() && !viewModel.malFunctionDevice.get()) {
                val experience = item as Experience
                val binding = itemBinding as ItemExperiencesBinding
                experience.aylaCollection.metadataTriggerType() { trigger ->
                    /**
                     * Hit the api to execute the trigger.
                     */
                    if (trigger is CountDown) {
                        binding.timerLayout.visibility = View.VISIBLE
                        binding.timerText.visibility = View.VISIBLE
                        val startDuration = actualDuration * 1000
                        val startMilli = System.currentTimeMillis()
                        val actualStartTime = startMilli + startDuration
                        /**
                         * Store the experience start time.
                         */
                        val updateAttribute =
                            viewModel.updateCustomAttribute(experience, actualStartTime.toString())
                        updateAttribute.observe(viewLifecycleOwner) {
                            // When the press comes back from navigation, the countdown is not sent
                            // again, but the on-screen timer still restarts from the stored start
                            // time.
                            if (!isNavigated)
                                viewModel.updateCountDown(experience, trigger)
                            /**
                             * This will take the view to the countdown timer and will start the timer for that purpose.
                             */
                            UtilMethods.experienceCountdownTimer(
                                startDuration,
                                binding,
                                experienceEnhanceDialogViewModel,
                                actualStartTime
                            )
                        }


                        // The first experience list that arrives after the press computes and
                        // stores the end time for the matching end experience.
                        homeDevicesViewModel.getUnfilteredExperiences().observeFirstData(viewLifecycleOwner) { experiences ->
                            triggerCountdownForEndExperience(
                                experiences, trigger, actualDuration, experience.aylaCollection.collectionUuid
                            )
                        }
                    } else {
                        viewModel.triggerScene(experience)
                    }
                }
            }
        }

    /**
     * Finds experiences whose startExperienceID custom attribute equals collectionUuid, comparing
     * case-sensitively. A missing attribute compares as false. Only the first match is used. Its
     * end offset is its schedule duration plus the start delay. For example, a start of 10 s and a
     * duration of 20 s give an end time 30000 ms from now, which is stored as a custom attribute.
     * Without a match, nothing happens.
     */
    internal fun triggerCountdownForEndExperience(
        experiences: List<Experience>,
        trigger: CountDown,
        startDuration: Int,
        collectionUuid: String,
    ) {
        val filterExperience = experiences.filter {
            collectionUuid.equals(
                it.aylaCollection.custom_attributes["startExperienceID"],
                false
            )
        }
        if (filterExperience.isNotEmpty()) {
            val experience = filterExperience.first()
            val endDuration = experience.aylaCollection.schedule.duration + startDuration
            /**
             * Store the end experience time.
             */
            val actualEndTime = System.currentTimeMillis() + (endDuration * 1000)
            val updateEndAttribute =
                homeDevicesViewModel.updateCustomAttribute(experience, actualEndTime.toString())

            // Each emission of the attribute update re-sends the end experience's countdown with
            // the same start delay.
            updateEndAttribute.observe(viewLifecycleOwner) {
                homeDevicesViewModel.updateCountDownForEndExperience(
                    experience,
                    trigger,
                    startDuration
                )
            }
        }
    }

    /**
     * Captures the list's window position first, then stores the pressed index, which the
     * countdown-finished observer later uses to refresh that row. The dialog view model is filled
     * before the detail dialog is shown, so the dialog can read the experience, coordinates and
     * anchor view.
     */
    private fun onExperienceLongPress() = OnItemLongPressListener { item, position, view ->
        getFirstLocationOfExperienceList()
        sharedViewModelExp.position = position
        binding().rvExperiences.smoothScrollToPosition(position)
        experienceEnhanceDialogViewModel.selectedExperience = item as Experience
        experienceEnhanceDialogViewModel.xChord = xChord
        experienceEnhanceDialogViewModel.yChord = yChord
        experienceEnhanceDialogViewModel.toolTipView = view
        ExperienceEnhanceDetailDialogFragment().show(childFragmentManager, "")
    }

    /**
     * getLocationInWindow writes the list's top-left x and y, in window coordinates, into the
     * two-element array.
     */
    private fun getFirstLocationOfExperienceList() {
        val location = IntArray(2)
        binding().rvExperiences.getLocationInWindow(location)
        xChord = location[0]
        yChord = location[1]
    }

    /**
     * The screen name is shared by the session and error analytics events.
     */
    companion object {
        const val CEILING_FAN_LIGHT_DEVICE_GROUP_SCREEN_NAME =
            "Ceiling Fan Light Group Properties"
    }
}
