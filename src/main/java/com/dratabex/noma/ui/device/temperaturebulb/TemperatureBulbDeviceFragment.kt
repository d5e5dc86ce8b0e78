/*
 * Shows and controls one colour-temperature bulb's detail screen: power, a brightness seek bar, a
 * row of white-temperature choices, and a list of experiences that involve this bulb. On view
 * creation it takes the device from the activity-scoped DeviceDetailSharedViewModel, initializes
 * TempBulbDeviceViewModel with it and wires its observers. The view model sends integer events
 * through triggerClickEvent, and onEventObserved turns each one into navigation, an adapter
 * refresh or a property request. All three property writes (power, brightness, colour temperature)
 * report back through onPropertyChangeObserved, which locks the view while loading, shows errors
 * and schedules the rating prompt on success. Experiences are shown only if marked displayable and
 * linked to this bulb's DSN or to one of its groups; pressing one either runs it or starts a
 * countdown for it and for any linked end experience.
 */
package com.dratabex.noma.ui.device.temperaturebulb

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
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.BulbTemperature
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
import com.dratabex.noma.databinding.FragmentTemperatureBulbDeviceBinding
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDetailDialogFragment
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.ExperiencesShortcutAdapter
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel
import com.dratabex.noma.util.OnExperienceItemPressListener
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.OnItemLongPressListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.checkingCriteriaForRatingDialog
import com.dratabex.noma.util.metadataTriggerType
import com.dratabex.noma.util.savingTimeAndClicksForOutsideClick
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class TemperatureBulbDeviceFragment :
    Hilt_TemperatureBulbDeviceFragment<FragmentTemperatureBulbDeviceBinding>(
        R.layout.fragment_temperature_bulb_device, BR.viewModel
    ) {

    /**
     * Fragment-scoped, so it holds this bulb's state; the view models below are activity-scoped
     * and share state with other screens.
     */
    override val viewModel: TempBulbDeviceViewModel by viewModels()
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()
    private val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()
    private val experienceEnhanceDialogViewModel by activityViewModels<ExperienceEnhanceDialogViewModel>()
    /**
     * Built at construction, so the long-press and press listeners are created before any view
     * exists; they touch the binding and view models only when called.
     */
    private val experiencesAdapter = ExperiencesShortcutAdapter(
        onExperienceLongPress(), onExperienceItemPress()
    )
    /**
     * Window coordinates of the experience list, set on each long press by
     * getFirstLocationOfExperienceList and passed to the enhance dialog's view model.
     */
    private var xChord = 0
    private var yChord = 0
    /**
     * Stays empty unless supportedDeviceInfo is observed and an entry matches this fragment's
     * class path; while empty, the troubleshoot event does nothing.
     */
    private var supportedUrl = ""
    /**
     * Stays empty if no device was selected when the view was created; setExperiences and
     * onDevicesObserved compare against this value.
     */
    private var selectedDeviceDSN = ""
    /**
     * Created on the first successful property change and reused after that.
     */
    private var handler: Handler? = null

    @Inject
    lateinit var prefUtils: PrefUtils

    /**
     * Set in setupColorTemp; onEventObserved also uses it. Observers registered with
     * viewLifecycleOwner deliver only once the view lifecycle is started, after onViewCreated has
     * returned, so it is set before the first event arrives.
     */
    lateinit var adapter: TempBulbDeviceAdapter
    /**
     * Groups holding the selected device, rebuilt from the home device list; setExperiences uses
     * them to include experiences that reach this bulb through a group.
     */
    var groupList = ArrayList<GroupDevice>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.selectedDevice?.let {
            selectedDeviceDSN = it.dsn
            // Paired with removeListener in onDestroy, which looks up the same selectedDevice
            // again.
            viewModel.initialize(it)
        }
        observeViewModel()
        setupDimmerSeekBar()
        setupColorTemp()
        binding().rvExperiences.adapter = experiencesAdapter
        viewModel.isCountDownFinished.observe(viewLifecycleOwner) {
            if (it) {
                // sharedViewModelExp.position is the row last chosen by long press, so only that
                // row is redrawn when a countdown ends.
                experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Runs before the rating bookkeeping so a prompt scheduled by showRateAppPopUp is less
        // likely to fire after the screen has been left.
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()
    }

    private fun settingsForRateAppPopUpWhileKillingApp() {
        // Runs only once per flag: after the first pause the flag is true and later pauses skip
        // the save.
        if (!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel.selectedDevice?.let {
            viewModel.removeListener(it)
        }
    }

    private fun observeViewModel() {
        homeDevicesViewModel.getDevices().observe(viewLifecycleOwner, onDevicesObserved())
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onEventObserved())
        viewModel.dimmerBrightness.observe(viewLifecycleOwner) {
            binding().includedTempBulbComponent.sbTempBulbSwitch.progress = it
        }
        // offline is read once, at registration: if the device comes online later,
        // supportedDeviceInfo is never observed, and if it goes offline later, it is not observed
        // either.
        if (viewModel.offline.get())
            sharedViewModel.supportedDeviceInfo().observe(
                viewLifecycleOwner, onSupportedDeviceInfoObserved()
            )
        viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
        viewModel.getUnfilteredExperiences().observe(
            viewLifecycleOwner, unfilteredExperienceObserved()
        )
    }

    private fun onDevicesObserved() = Observer<Resource<List<GroupDevice>>> {
        // An empty or null device list leaves the previous listDevices and groupList in place.
        it.data?.run {
            if (this.isNotEmpty()) {
                experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(this)
                // groupList is filled only after devices arrive; if experiences are filtered
                // before that, only experiences with a direct DSN match are listed.
                groupList = UtilMethods.filteringGroupBasedOnDeviceDSN(
                    experiencesAdapter.listDevices, selectedDeviceDSN
                )
            }
        }
    }

    private fun onSupportedDeviceInfoObserved() = Observer<Event<Resource<List<SupportedDeviceInfo>>>> {
        // getContentIfNotHandled makes each emission act once, so a configuration change does not
        // scan the list again.
        it.getContentIfNotHandled()?.run {
            when (status) {
                Status.SUCCESS -> {
                    data?.run {
                        checkingForSupportingUrl(this)
                    }
                }
                else -> {}
            }
        }
    }

    private fun checkingForSupportingUrl(supportedDeviceInfoList: List<SupportedDeviceInfo>) {
        // Yields this class's full name, for example
        // com.dratabex.noma.ui.device.temperaturebulb.TemperatureBulbDeviceFragment, which is
        // compared with each entry's detailFragmentPath.
        val fragPath = "${javaClass.`package`?.name}.${javaClass.simpleName}"
        for (supportInfo in supportedDeviceInfoList) {
            if (supportInfo.detailFragmentPath == fragPath) {
                supportedUrl = supportInfo.supportUrl
                // The first matching entry wins; later duplicates are ignored.
                break
            }
        }
    }

    private fun onEventObserved() = Observer<Event<Int>> {
        it.getContentIfNotHandled()?.run {
            when (this) {
                TempBulbDeviceViewModel.POWER_PROP -> {
                    // A new observer is attached per event; the returned LiveData may be null, in
                    // which case nothing is observed.
                    viewModel.powerOnOffProperty()?.observe(
                        viewLifecycleOwner, onPropertyChangeObserved()
                    )
                    // powerOn is read right after the request is started, so the adapter's
                    // clickability follows whatever value the view model holds at that moment.
                    if (viewModel.powerOn.get()) {
                        adapter.setClickable(true)
                    } else {
                        adapter.setClickable(false)
                    }
                }
                TempBulbDeviceViewModel.UPDATE_WHITE_TEMP_LIST -> {
                    adapter.setData(viewModel.temperatureColorList)
                    adapter.notifyDataSetChanged()
                }

                TempBulbDeviceViewModel.TROUBLESHOOT_TEMP_BULB -> {
                    urlTroubleshooted()
                }
                TempBulbDeviceViewModel.ADD_EXPERIENCE -> {
                    sharedViewModelExp.isManageExpScreen = false
                    sharedViewModelExp.isFromPropertiesScreen = true
                    // emptyExperiences comes from the unfiltered list: with no experiences at all
                    // the user is sent to the first-experience screen, otherwise the bulb's
                    // current state is captured first.
                    if (viewModel.emptyExperiences) findNavController().navigateSafe(
                        R.id.ac_experiences_fragment
                    )
                    else {
                        preparePropertiesStatesToCreateExperience()
                        findNavController().navigateSafe(
                            R.id.experiences_nav_graph, null, simpleNavOption()
                        )
                    }
                }
                TempBulbDeviceViewModel.MANAGE_EXPERIENCES -> {
                    val bundle = Bundle()
                    bundle.putString(
                        "FromWhichScreen", "DeviceDetailScreen"
                    )
                    findNavController().navigateSafe(
                        R.id.experienceManagementFragment, bundle
                    )
                }
            }
        }
    }

    /**
     * Builds the start (on) and end (off) property sets for a new experience from the bulb's
     * current state and hands them to ExperienceSharedViewModel.
     */
    private fun preparePropertiesStatesToCreateExperience() {
        lateinit var experienceUi: ExperienceUi
        if (viewModel.powerOn.get()) {
            // Missing values fall back to -1, for example an unset brightness becomes
            // ExperienceUi(true, -1, temperature).
            val bright = viewModel.dimmerBrightness.value ?: -1
            val temperature = (viewModel.temperatureValue ?: -1)
            experienceUi = ExperienceUi(
                true, bright, temperature
            )
        } else experienceUi = ExperienceUi(true)

        val propertiesOnState = ArrayList<AylaCollectionProperty<Any>>()
        // The on-state always contains power = 1, even when the bulb is currently off; colour
        // temperature and brightness are added only when it is on.
        AylaCollectionProperty<Any>().apply {
            propertyName = "power"
            propertyValue = 1
            baseType = "integer"
            propertiesOnState.add(this)
        }
        if (viewModel.powerOn.get()) {
            AylaCollectionProperty<Any>().apply {
                propertyName = "color_temp"
                propertyValue = viewModel.temperatureValue
                baseType = "integer"
                propertiesOnState.add(this)
            }
            if (viewModel.dimmerBrightness != null) {
                AylaCollectionProperty<Any>().apply {
                    propertyName = "brightness"
                    propertyValue = viewModel.dimmerBrightness.value
                    baseType = "integer"
                    propertiesOnState.add(this)
                }
            }
        }
        // The off-state holds only power = 0.
        val propertiesOffState = ArrayList<AylaCollectionProperty<Any>>()
        AylaCollectionProperty<Any>().apply {
            propertyName = "power"
            propertyValue = 0
            baseType = "integer"
            propertiesOffState.add(this)
        }
        // Both ExperienceDevice objects share the same experienceUi; only their property lists
        // differ.
        sharedViewModel.selectedDevice?.run {
            sharedViewModelExp.addOrCreateDevicesWithEndDevices(
                ExperienceDevice(
                    sharedViewModel.selectedDevice, null, experienceUi, propertiesOnState
                ), ExperienceDevice(
                    sharedViewModel.selectedDevice, null, experienceUi, propertiesOffState
                )
            )
            // Cleared after the hand-off so the experience flow does not carry this device over as
            // its own selection.
            sharedViewModelExp.selectedDevice = null
        }

    }

    private fun urlTroubleshooted() {
        // Blank means no support entry matched (see checkingForSupportingUrl), and then nothing
        // happens.
        if (supportedUrl.isNotBlank()) {
            findNavController().navigateSafe(
                R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                UtilMethods.getParingLightBulbInstructionsSet(requireContext(), supportedUrl)
            )
        }
    }

    /**
     * Shared by the power, brightness and colour-temperature requests: LOADING sets viewEnabled to
     * false, and SUCCESS or ERROR sets it back to true.
     */
    private fun onPropertyChangeObserved() = Observer<Event<Resource<AylaDatapoint<Any>>>> {
        it.getContentIfNotHandled()?.run {
            when (status) {
                Status.SUCCESS -> {
                    showRateAppPopUp()
                    viewModel.viewEnabled.set(true)
                }
                Status.LOADING -> viewModel.viewEnabled.set(false)
                Status.ERROR -> {
                    viewModel.viewEnabled.set(true)
                    // Falls back to the generic error text when the resource has no message.
                    showSnackBar(message ?: getString(R.string.general_error))
                    // message.toString() turns a null message into the text "null" before it is
                    // parsed.
                    trackForErrorMsg(message.toString())
                    viewModel.onError()
                }
                else -> {}
            }
        }
    }

    private fun setupDimmerSeekBar() {
        // Sets the starting position before the listener is attached; later values arrive through
        // the dimmerBrightness observer.
        viewModel.dimmerBrightness.value?.run {
            binding().includedTempBulbComponent.sbTempBulbSwitch.progress = this
        }
        binding().includedTempBulbComponent.sbTempBulbSwitch.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Only the final position is sent, so dragging does not trigger a request for each
            // step.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    var value = it.progress
                    // Clamps low values: a release at 4 sends 10, while a release at 55 sends 55.
                    if (value < 10) {
                        value = 10
                    }

                    viewModel.dimmerBrightness.value = value
                }
                // Still called when seekBar is null, sending whatever dimmerBrightness already
                // holds.
                viewModel.adjustDimmerBrightness()?.observe(
                    viewLifecycleOwner, onPropertyChangeObserved()
                )
            }
        })
    }

    private fun setupColorTemp() {
        adapter = TempBulbDeviceAdapter(onTempBulbClicked())
        adapter.setData(viewModel.temperatureColorList)
        binding().includedTempBulbComponent.rvTempColor.adapter = adapter
        binding().includedTempBulbComponent.rvTempColor.layoutManager =
            FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.NOWRAP
            }
        // Items accept taps only while powered; POWER_PROP refreshes this later.
        if (viewModel.powerOn.get()) {
            adapter.setClickable(true)
        } else {
            adapter.setClickable(false)
        }
    }

    /**
     * Items are cast to BulbTemperature; a null temperature is ignored and no request is sent.
     */
    private fun onTempBulbClicked() = OnItemClickListener {
        (it as BulbTemperature).apply {
            temperature?.let {

                // The item's temperature is kept as temperatureValue.
                // preparePropertiesStatesToCreateExperience later sends it as the color_temp
                // value.
                viewModel.temperatureValue = it
                viewModel.changeColorTemp(it)?.observe(
                    viewLifecycleOwner, onPropertyChangeObserved()
                )
            }
        }
    }

    private fun trackForErrorMsg(message: String) {
        // Tracks only when an error message can be pulled from the response; otherwise nothing is
        // logged.
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null, it, TempBulbDeviceViewModel.TEMP_BULB_DEVICE_SCREEN_NAME, TempBulbDeviceViewModel.TEMP_BULB_DEVICE_TYPE
            )
        }
    }

    private fun showRateAppPopUp() {
        handler = handler ?: Handler()
        // The context is requested when the delayed task runs, not when it is posted.
        handler!!.postDelayed({ requireContext().checkingCriteriaForRatingDialog(prefUtils) }, UtilMethods.DELAY_SHOWING_RATING_POP_UP)
    }

    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(TempBulbDeviceViewModel.TEMP_BULB_DEVICE_SCREEN_NAME)
    }

    /**
     * Ignored while the device is offline or malfunctioning; the casts assume the adapter passes
     * an Experience and its ItemExperiencesBinding.
     */
    private fun onExperienceItemPress() =
        OnExperienceItemPressListener { experience: Any, isNavigated: Boolean, experienceBinding: Any, seconds: Int ->
            if (!viewModel.offline.get() && !viewModel.malFunctionDevice.get()) {
                experience as Experience
                experienceBinding as ItemExperiencesBinding
                experience.aylaCollection.metadataTriggerType { trigger ->
                    if (trigger is CountDown) {
                        experienceBinding.timerLayout.visibility = View.VISIBLE
                        experienceBinding.timerText.visibility = View.VISIBLE
                        val time = System.currentTimeMillis()
                        // The end time is an absolute timestamp in milliseconds: for example, 30
                        // seconds pressed at time T stores T + 30000 as a string attribute.
                        val totalDuration = time + (seconds * 1000)
                        viewModel.updateCustomAttribute(experience, totalDuration.toString())
                            .observe(viewLifecycleOwner) {
                                // isNavigated skips updateCountDown but the on-screen timer still
                                // starts from the stored end time.
                                if (!isNavigated) {
                                    viewModel.updateCountDown(experience, trigger)
                                }
                                UtilMethods.experienceCountdownTimer(
                                    seconds * 1000,
                                    experienceBinding,
                                    experienceEnhanceDialogViewModel,
                                    totalDuration
                                )
                            }
                        // A new observer is added on each press; each emission searches the
                        // unfiltered list for end experiences tied to this one.
                        homeDevicesViewModel.getUnfilteredExperiences().observe(
                            viewLifecycleOwner
                        ) {
                            it.data?.run {
                                val uuid = experience.aylaCollection.collectionUuid
                                triggerCountdownForEndExperience(
                                    this, trigger, seconds, uuid
                                )
                            }
                        }
                    } else {
                        viewModel.triggerScene(experience)
                    }
                }
            }
        }

    /**
     * Finds the experience whose startExperienceID attribute equals this collection's uuid
     * (case-sensitive) and stores its own end time.
     */
    private fun triggerCountdownForEndExperience(
        experiences: List<Experience>, trigger: CountDown, startDuration: Int, collectionUuid: String
    ) {
        val endExperiences =
            experiences.filter { collectionUuid.equals(it.aylaCollection.custom_attributes["startExperienceID"], false) }
        if (endExperiences.isNotEmpty()) {
            // Only the first linked end experience is scheduled.
            val experience = endExperiences.first()
            val time = System.currentTimeMillis()
            // End time adds the end experience's own duration to the start countdown: a duration
            // of 60 with startDuration 30 gives T + 90000.
            val totalDuration =
                time + ((experience.aylaCollection.schedule.duration + startDuration) * 1000)
            homeDevicesViewModel.updateCustomAttribute(
                experience, totalDuration.toString()
            ).observe(viewLifecycleOwner) {
                homeDevicesViewModel.updateCountDownForEndExperience(
                    experience, trigger, startDuration
                )
            }
        }
    }

    private fun onExperienceLongPress() =
        OnItemLongPressListener { experience: Any, position: Int, tooltipView: View ->
            getFirstLocationOfExperienceList()
            // Saved so onViewCreated's countdown observer can refresh this row later.
            sharedViewModelExp.position = position
            binding().rvExperiences.smoothScrollToPosition(position)
            // The dialog reads the experience, coordinates and tooltip view from this
            // activity-scoped view model, so all of them are set before show.
            experienceEnhanceDialogViewModel.selectedExperience = experience as Experience
            experienceEnhanceDialogViewModel.xChord = xChord
            experienceEnhanceDialogViewModel.yChord = yChord
            experienceEnhanceDialogViewModel.toolTipView = tooltipView
            ExperienceEnhanceDetailDialogFragment().show(childFragmentManager, "")
        }

    private fun onExperiencesObserved() = Observer<Resource<List<Experience>>> {
        when (it.status) {
            Status.SUCCESS -> setExperiences(it.data)
            Status.ERROR -> {
                showSnackBar(
                    it.message.toString()
                )
                trackForErrorMsg(it.message.toString())
            }
            else -> {}
        }
    }

    /**
     * Keeps experiences whose displayable_experience attribute is exactly "true" and that reach
     * this bulb by DSN or through groupList; null or empty input shows the empty state.
     */
    private fun setExperiences(data: List<Experience>?) {
        data?.run {
            if (this.isNotEmpty()) {
                val updatedExperiences = ArrayList<Experience>()
                val filterExperiences = this.filter {
                    "true".equals(it.aylaCollection.custom_attributes["displayable_experience"])
                }
                // For each experience, one copy is added per device whose DSN matches, then
                // whatever the group filter returns is appended.
                filterExperiences.forEach { experience ->
                    val devices: Array<AylaCollectionDevice> = experience.aylaCollection.devices
                    devices.forEach { device: AylaCollectionDevice ->
                        if (device.dsn == selectedDeviceDSN) {
                            updatedExperiences.add(experience)
                        }
                    }
                    updatedExperiences.addAll(
                        UtilMethods.filteringExperiencesBasedOnDevicesInGroups(
                            experience, groupList
                        )
                    )
                }
                if (updatedExperiences.isEmpty()) {
                    viewModel.emptyExperiencesVisibility.set(true)
                } else {
                    viewModel.emptyExperiencesVisibility.set(false)
                }
                // Replaced only when the input list is non-empty; an empty result still sets the
                // list but shows the empty message.
                experiencesAdapter.listExperiences = updatedExperiences
            } else {
                viewModel.emptyExperiencesVisibility.set(true)
            }
        } ?: run {
            viewModel.emptyExperiencesVisibility.set(true)
        }
    }

    private fun getFirstLocationOfExperienceList() {
        // getLocationInWindow writes x into index 0 and y into index 1.
        val location = IntArray(2)
        binding().rvExperiences.getLocationInWindow(location)
        xChord = location[0]
        yChord = location[1]
    }

    private fun unfilteredExperienceObserved() = Observer<Resource<List<Experience>>> {
        when (it.status) {
            Status.SUCCESS -> {
                // A null or empty list sets emptyExperiences to true, which sends ADD_EXPERIENCE
                // to the first-experience screen.
                viewModel.emptyExperiences = it.data.isNullOrEmpty()
            }
            Status.ERROR -> {
                showSnackBar(
                    it.message.toString()
                )
                trackForErrorMsg(it.message.toString())
            }
            else -> {}
        }
    }
}
