/*
 * Shows one air conditioner's controls and the experiences tied to it, turns user input into
 * device writes and follows the result of each write. Controls in the layout report to
 * DeviceACHisenseViewModel, which emits property-change and click events wrapped in Event; this
 * fragment routes them into write, navigation or support actions and observes each Resource
 * result. A sleep-timer choice runs a callback chain over the device's schedules and their
 * actions, carrying its target through the fields device and newValue and through the view model's
 * newAylaSchedule and newValue. The temperature unit arrives after a short delay and sets the seek
 * bar range and the view model's shared temperature limits. Experiences are filtered to this
 * device or its groups before the list shows them.
 */
package com.dratabex.noma.ui.device.achisense

import android.content.ActivityNotFoundException
import android.content.Intent
import com.dratabex.noma.ui.base.BaseFragment
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.AylaScheduleAction
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.SupportedDeviceInfo
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.repository.experience.triggers.Shortcut
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentDeviceAcPortalBinding
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.util.FanSpeedACPortal
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.device.util.TemperatureACPortal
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
import com.dratabex.noma.util.toInt
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * The fragment owns the screen's listeners and observers. Its view model is fragment-scoped, while
 * the main, device-detail, experience, home-devices and enhance-dialog view models are
 * activity-scoped, so values written to them, such as the long-pressed position, are visible to
 * other screens of the same activity. Every observer is bound to viewLifecycleOwner and detaches
 * when the view is destroyed, while fields such as device, newValue and handler live as long as
 * the fragment instance.
 */
@AndroidEntryPoint(BaseFragment::class)
class DeviceACHisenseFragment : Hilt_DeviceACHisenseFragment<FragmentDeviceAcPortalBinding>(R.layout.fragment_device_ac_portal, BR.viewModel) {
    public override val viewModel: DeviceACHisenseViewModel by viewModels()
    private val mainSharedViewModel: MainViewModel by activityViewModels()
    /**
     * Supplies the selected device, read in onViewCreated, onDestroy and when experience states
     * are built; when it is null, the view model is not initialized and no listener is removed.
     */
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    /**
     * Shared experience state: the row position refreshed when a countdown ends, the flags that
     * say where experience creation started, and the devices being assembled into a new
     * experience.
     */
    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()
    val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()
    /**
     * Device and requested value of the latest timer request, set only in the timer branch of
     * requestChangePropertyObserved. Schedule calls are skipped while device is null, and newValue
     * is lateinit, so reading it before any timer request throws
     * UninitializedPropertyAccessException.
     */
    private var device: AylaDevice? = null
    private lateinit var newValue: Any
    /**
     * Stays null until the first successful property write, so onPause and the press handler,
     * which use safe calls, do nothing before then.
     */
    private var handler: Handler? = null
    val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()
    /**
     * Window coordinates of the experience list, refreshed on each long press and handed to the
     * enhance dialog view model before the dialog is shown.
     */
    private var xChord = 0
    private var yChord = 0

    @Inject
    lateinit var prefUtils: PrefUtils

    /**
     * Built during field initialization; the listener factories only capture this fragment, and
     * they touch view models and the binding only when an item is pressed, after the view exists.
     */
    private val experiencesAdapter: ExperiencesShortcutAdapter = ExperiencesShortcutAdapter(onExperienceLongPress(), onExperienceItemPress())
    /**
     * Stays blank until a support entry with the device's OEM model arrives; while it is blank,
     * the troubleshoot action does nothing.
     */
    private var supportedUrl = ""
    /**
     * DSN of the selected device, set in onViewCreated and used to match experiences, groups and
     * the device for new shortcuts.
     */
    private var selectedDeviceDSN: String = ""
    /**
     * Groups that contain the selected device, recomputed from each non-empty device list.
     * setExperiences reads it, so experiences that arrive before the devices are matched only by
     * direct DSN.
     */
    var groupList = arrayListOf<GroupDevice>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mainSharedViewModel.addDeviceButtonIsVisible).value = false
        // Fan-speed and mode picks from the bound components come back as events and go to
        // setACMode or setTempACMode; the portable and the window temperature components share one
        // observer.
        binding().acSpeedComponent.portalMode.observe(viewLifecycleOwner, onSpeedObserved())
        binding().acTemperaturComponent.portalMode.observe(viewLifecycleOwner, onTempObserved())
        binding().acWindowTemperaturComponent.portalMode.observe(viewLifecycleOwner, onTempObserved())
        sharedViewModel.selectedDevice?.let { device ->
            viewModel.initialize(device)
            selectedDeviceDSN = device.dsn
        }
        // Safe calls here because sbTemp is nullable in the binding; its range is set later, once
        // the temperature unit is known.
        binding().sbTemp?.incrementProgressBy(1)
        binding().sbTemp?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            // Only the position at release is sent to the device, so one drag gives a single
            // write, while onProgressChanged keeps the shown value in step with every tick.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                viewModel.setSeekBarProgress(seekBar!!.progress)
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewModel.setSeekbarProgressToUI(seekBar!!.progress)
            }
        })

        // isPressed filters out changes made by code, such as the binding showing the device's
        // current state, so only a user toggle writes swing: checked sends 1, unchecked 0.
        binding().swtSwing.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (isChecked) {
                    viewModel.setSwing(1)
                } else {
                    viewModel.setSwing(0)
                }
            }
        }

        binding().rvExperiences.adapter = experiencesAdapter
        observeViewModel()

        // When a countdown ends, only the row stored in sharedViewModelExp.position by the last
        // long press is redrawn, not the whole list.
        viewModel.isCountDownFinished.observe(viewLifecycleOwner) {
            if (it) {
                experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Pending rating checks must not fire once the screen has left the foreground, because
        // their runnable calls requireContext.
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()
    }

    /**
     * Records the outside-click time and clicks for the rating criteria only while
     * isSingleOccurrenceRatingPopUp is false, then sets it, so later pauses skip the recording.
     */
    private fun settingsForRateAppPopUpWhileKillingApp() {
            if (!prefUtils.isSingleOccurrenceRatingPopUp) {
                savingTimeAndClicksForOutsideClick(prefUtils)
                prefUtils.isSingleOccurrenceRatingPopUp = true
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the view model's listener for the selected device. It runs in onDestroy, not
        // when the view is destroyed, so it spans view recreation while the fragment stays in the
        // back stack.
        sharedViewModel.selectedDevice?.let { viewModel.removeListener(it) }
    }

    private fun observeViewModel() {
        // The device list fills the adapter's devices and groupList, which setExperiences needs
        // for group matching.
        homeDevicesViewModel.getDevices().observe(viewLifecycleOwner, onDevicesObserved())
        viewModel.onChangeProperty.observe(viewLifecycleOwner, requestChangePropertyObserved())
        // Item clicks and trigger clicks arrive as separate event streams with their own handlers.
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventNavigateObserved())
        // Experiences come from this screen's view model, not from the home view model, and go to
        // setExperiences.
        viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
        // The unit request starts 500 ms after the observers are registered. If the view is gone
        // by then, viewLifecycleOwner throws IllegalStateException, and the catch logs it instead
        // of crashing.
        Handler().postDelayed({
            try {
                viewModel.getTempUnit("tempUnit", "C").observe(viewLifecycleOwner, onTempUnitReceived())
            } catch (e: Exception) {
                Log.e("TAG", "observeViewModel: ${e.message}")
            }
        }, 500)
        // Support info is fetched only when the device is offline at this moment, so supportedUrl
        // can be filled only in that case; the check is not repeated if the device goes offline
        // later.
        if (viewModel.offline.get()) {
            sharedViewModel.supportedDeviceInfo().observe(viewLifecycleOwner, onSupportedDeviceInfoObserved())
        }
    }
    /**
     * A null or empty list leaves the previous adapter devices and groups in place. Home and
     * experience devices are excluded first, and groupList then keeps the groups matched to the
     * selected DSN.
     */
    private fun onDevicesObserved(): Observer<Resource<List<GroupDevice>>> {
        return Observer {
            it.data?.let { deviceList ->
                if (deviceList.isNotEmpty()) {
                    experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(deviceList)
                    groupList = UtilMethods.filteringGroupBasedOnDeviceDSN(experiencesAdapter.listDevices, selectedDeviceDSN)
                }
            }
        }
    }

    private fun onSupportedDeviceInfoObserved(): Observer<Event<Resource<List<SupportedDeviceInfo>>>> {
        return Observer {
            it.getContentIfNotHandled()?.let { res ->
                when (res.status) {
                    Status.SUCCESS -> {
                        res.data?.let { supportedDeviceInfoList ->
                            checkingForSupportingUrl(supportedDeviceInfoList)
                        }
                    }
                    // ERROR and LOADING are ignored here
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Linear search on OEM model. The first match sets supportedUrl and returns, so later entries
     * with the same model are ignored; no match, or no selected device, leaves supportedUrl
     * unchanged.
     */
    private fun checkingForSupportingUrl(supportedDeviceInfoList: List<SupportedDeviceInfo>) {
        sharedViewModel.selectedDevice?.let { device ->
            for (info in supportedDeviceInfoList) {
                if (device.oemModel == info.oemModel) {
                    supportedUrl = info.supportUrl
                    return
                }
            }
        }
    }

    /**
     * Sets the Celsius range 16 to 30 on the seek bar and in the view model's limits. SeekBar.min
     * exists only from API 26, so older devices keep a minimum of 0 while the limits still read
     * 16. Here min is set before max, and the Fahrenheit version sets max before min, so
     * ProgressBar, which clamps min to at most max and max to at least min, never sees a crossed
     * range when the unit switches.
     */
    private fun setSeekPropertiesForCelsius() {
        viewModel.finalTempUnit.value = "C"
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding().sbTemp.min = 16
            }
        } catch (e: Exception) {
            Log.i("TAG", "setSeekPropertiesForCelsius: ${e.message}")
        }

        binding().sbTemp.max = 30
        // TARGET_TEMP_MIN and TARGET_TEMP_MAX are accessed through the class, so every instance of
        // the view model shares them, not just this screen's.
        DeviceACHisenseViewModel.TARGET_TEMP_MIN = 16
        DeviceACHisenseViewModel.TARGET_TEMP_MAX = 30
    }

    /**
     * Fahrenheit range 61 to 86. Setting max first means that switching from Celsius, where max is
     * 30, does not clamp the new min of 61 down to 30.
     */
    private fun setSeekPropertiesForFahrenheit() {
        viewModel.finalTempUnit.value = "F"
        try {
            binding().sbTemp.max = 86
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding().sbTemp.min = 61
            }
        } catch (e: Exception) {
            Log.e(getTAG(), "setSeekPropertiesForFahrenheit: ${e.message}")
        }
        DeviceACHisenseViewModel.TARGET_TEMP_MIN = 61
        DeviceACHisenseViewModel.TARGET_TEMP_MAX = 86
    }

    /**
     * The first pass acts only on ERROR. The second pass runs when getContentIfNotHandled returns
     * null, which is the case once the first pass has taken the content, and reads peekContent
     * instead. SUCCESS stores the user's unit, converts the room and target temperatures, and then
     * sets the seek range.
     */
    private fun onTempUnitReceived(): Observer<Event<Resource<AylaDatum>>> {
        return Observer {
            it.getContentIfNotHandled()?.let { res ->
                when (res.status) {
                    Status.ERROR -> {
                        trackForErrorMsg(res.message.toString())
                    }
                    // SUCCESS and LOADING are handled from the peeked content below
                    else -> {
                    }
                }
            }
            if (it.getContentIfNotHandled() == null) {
                it.peekContent().let { res ->
                    when (res.status) {
                        Status.SUCCESS -> {
                            // Throws NullPointerException if the response carries no datum or a
                            // datum without a value.
                            viewModel.userPreferredTempUnit.value = res.data?.value!!
                            viewModel.updateRoomTempUsingUserPreferredUnit()
                            viewModel.updateTempACUsingUserPreferredUnit()
                            // The comparison ignores case, so "c" also selects Celsius; "F", null
                            // or any other value falls to the Fahrenheit range.
                            if (viewModel.userPreferredTempUnit.value.equals("C", true)) {
                                setSeekPropertiesForCelsius()
                            } else {
                                setSeekPropertiesForFahrenheit()
                            }
                        }
                        Status.LOADING -> {
                            Log.i(getTAG(), "onTempUnitReceived: ")
                        }
                        Status.ERROR -> {
                            Log.i(getTAG(), "onTempUnitReceived: ")
                            trackForErrorMsg(res.message.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Drives the busy indicator from the request state. Only SUCCESS passes data to
     * setExperiences; ERROR shows the message and leaves the current list as it is.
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
                }
            }
        }
    }

    /**
     * Keeps only experiences whose displayable_experience attribute is exactly the string "true".
     * Each kept experience is added once for every device entry matching the selected DSN, plus
     * whatever the group filter returns for it against groupList. Example: A lists this DSN, B
     * lists only another device, C is marked "false": A is shown, C is dropped before matching,
     * and B appears only if the group filter finds it through groupList.
     */
    private fun setExperiences(data: List<Experience>?) {
        if (data != null && data.isNotEmpty()) {
            val listOfFilteredExperiences = arrayListOf<Experience>()
            val displayableExperiences = data.filter { it.aylaCollection.custom_attributes.get("displayable_experience") == "true" }
            displayableExperiences.forEach { experience ->
                experience.aylaCollection.devices.forEach {
                    if (it.dsn == selectedDeviceDSN) {
                        listOfFilteredExperiences.add(experience)
                    }
                }
                // The group matches are added even when the experience already matched directly by
                // DSN.
                listOfFilteredExperiences.addAll(UtilMethods.filteringExperiencesBasedOnDevicesInGroups(experience, groupList))
            }
            // An empty match shows the empty state. Null or empty input shows it too, but skips
            // the assignment below, so the adapter keeps its previous rows.
            if (listOfFilteredExperiences.isNullOrEmpty()) {
                viewModel.emptyExperiencesVisibility.set(true)
            } else {
                viewModel.emptyExperiencesVisibility.set(false)
            }
            experiencesAdapter.listExperiences = listOfFilteredExperiences
        } else {
            viewModel.emptyExperiencesVisibility.set(true)
        }
    }

    private fun unfilteredExperienceObserved(): Observer<Resource<List<Experience>>> {
        return Observer { res ->
            when (res.status) {
                Status.SUCCESS -> {
                    viewModel.emptyExperiences = res.data.isNullOrEmpty()
                    viewModel.isBusy.value = false
                }
                Status.LOADING -> viewModel.isBusy.value = true
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar(res.message.toString())
                    trackForErrorMsg(res.message.toString())
                }
            }
        }
    }

    /**
     * MANAGE_EXPERIENCES opens experience management with a marker naming this screen as the
     * origin. ADD_EXPERIENCE sets the shared flags before navigating. With no experiences yet it
     * opens the AC experiences screen; otherwise it captures the current device state and opens
     * the experiences graph.
     */
    private fun onClickEventNavigateObserved(): Observer<Event<Int>> {
        return Observer {
            it.getContentIfNotHandled()?.let { event ->
                when (event) {
                    DeviceACHisenseViewModel.MANAGE_EXPERIENCES -> {
                        val bundle = Bundle()
                        bundle.putString("FromWhichScreen", "DeviceDetailScreen")
                        findNavController().navigateSafe(R.id.experienceManagementFragment, bundle)
                    }
                    DeviceACHisenseViewModel.ADD_EXPERIENCE -> {
                        sharedViewModelExp.isManageExpScreen = false
                        sharedViewModelExp.isFromPropertiesScreen = true
                        if (viewModel.emptyExperiences)
                            findNavController().navigateSafe(R.id.ac_experiences_fragment)
                        else {
                            preparePropertiesStatesToCreateExperience()
                            findNavController().navigateSafe(R.id.experiences_nav_graph, null, simpleNavOption())
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a start state and an end state for the selected device and hands both to the shared
     * experience view model. The start list always begins with power 1, and the other properties
     * are added only while the device is on. Example: device on, viewModel.mode 24, unit C, a
     * cooling mode, a listed fan speed and swing on give power 1, target_temp 24, temp_unit C, the
     * mode string, the fan string and swing 1. The end list holds only power 0.
     */
    private fun preparePropertiesStatesToCreateExperience() {
        val experienceUi = ExperienceUi(true)
        val devices = sharedViewModelExp.selectedDevice?.oem
        val listPropertyState = arrayListOf<AylaCollectionProperty<Any>>()
        val powerProperty = AylaCollectionProperty<Any>()
        powerProperty.apply {
            propertyName = "power"
            propertyValue = 1
            baseType = "integer"
        }
        listPropertyState.add(powerProperty)
        if (viewModel.powerOn.get()) {
            // The value stored in viewModel.mode is sent as target_temp. The cast throws
            // ClassCastException if it is not an Int, and a null value skips both the temperature
            // and the unit.
            val tempSeekBar = viewModel.mode

            tempSeekBar?.let { it ->
                val tempProperty = AylaCollectionProperty<Any>()
                tempProperty.apply {
                    propertyName = "target_temp"
                    propertyValue = it as Int
                    baseType = "integer"
                }
                listPropertyState.add(tempProperty)
                val tempUnitProperty = AylaCollectionProperty<Any>()
                tempUnitProperty.apply {
                    propertyName = "temp_unit"
                    propertyValue = viewModel.deviceTempUnit.value
                    baseType = "string"
                }
                listPropertyState.add(tempUnitProperty)
            }

            viewModel.tempACMode.get().let { mode ->

                val tempProperty = AylaCollectionProperty<Any>()

                // Only the six listed modes are sent as their toString(); any other value maps to
                // null, and the mode property is left out.
                val property = when (mode) {
                    TemperatureACPortal.Cool, TemperatureACPortal.Dry, TemperatureACPortal.Eco, TemperatureACPortal.Fan, TemperatureACPortal.Auto, TemperatureACPortal.Heat -> {
                        mode.toString()
                    }
                    else -> {
                        null
                    }
                }
                if (!property.isNullOrBlank()) {
                    tempProperty.apply {
                        propertyName = "mode"
                        propertyValue = property
                        baseType = "string"
                    }
                    listPropertyState.add(tempProperty)
                }
            }

            viewModel.ACFanMode.get().let { mode ->

                val tempProperty = AylaCollectionProperty<Any>()

                // Same filter for fan speed, with its five listed values.
                val property = when (mode) {
                    FanSpeedACPortal.Low, FanSpeedACPortal.Auto, FanSpeedACPortal.High, FanSpeedACPortal.Med, FanSpeedACPortal.Off -> {
                        mode.toString()
                    }
                    else -> {
                        null
                    }
                }
                if (!property.isNullOrBlank()) {
                    tempProperty.apply {
                        propertyName = "fan_speed"
                        propertyValue = property
                        baseType = "string"
                    }
                    listPropertyState.add(tempProperty)
                }
            }

            // A null swing field or value skips the property; otherwise the Boolean is converted
            // with toInt and sent as an integer.
            viewModel.swingAC?.get()?.let { isSwingOn ->
                val tempSwingProperty = AylaCollectionProperty<Any>()
                tempSwingProperty.apply {
                    propertyName = "swing"
                    propertyValue = isSwingOn.toInt()
                    baseType = "integer"
                }
                listPropertyState.add(tempSwingProperty)
            }
        }
        val endDeviceListProperty = arrayListOf<AylaCollectionProperty<Any>>()
        val powerDeviceOffProperty = AylaCollectionProperty<Any>()
        powerDeviceOffProperty.apply {
            propertyName = "power"
            propertyValue = 0
            baseType = "integer"
        }
        endDeviceListProperty.add(powerDeviceOffProperty)
        // With no selected device nothing is handed over, and the shared selectedDevice keeps its
        // value. Otherwise both states share one device and UI object, and the shared selection is
        // cleared afterwards.
        sharedViewModel.selectedDevice?.let { device1 ->
            val listDevice = ExperienceDevice(device1, null, experienceUi, listPropertyState)
            val listDeviceEndAt = ExperienceDevice(device1, null, experienceUi, endDeviceListProperty)
            sharedViewModelExp.addOrCreateDevicesWithEndDevices(listDevice, listDeviceEndAt)
            sharedViewModelExp.selectedDevice = null
        }
    }

    /**
     * POWER_AC toggles power and POWER_AC_SUPER_MODE toggles super mode. CALL_SUPPORT_AC opens the
     * dialer, and ACTION_DIAL needs no call permission because the user places the call.
     * TROUBLESHOOT_AC_DEVICE opens troubleshooting.
     */
    private fun onClickEventObserved(): Observer<Event<Int?>> {
        return Observer {
            it.getContentIfNotHandled()?.let { event ->
                when (event) {
                    // Both power actions return a nullable LiveData; when it is null nothing is
                    // observed and no result is shown.
                    DeviceACHisenseViewModel.POWER_AC -> viewModel.powerOnOffProperty()
                        ?.observe(viewLifecycleOwner, onPropertyChangeObserved())
                    DeviceACHisenseViewModel.POWER_AC_SUPER_MODE -> viewModel.superACpowerOnOffProperty()
                        ?.observe(viewLifecycleOwner, onPropertySuperModeObserved())
                    DeviceACHisenseViewModel.CALL_SUPPORT_AC -> {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.data = Uri.parse("tel:18005550100")
                        try {
                            startActivity(intent)
                        } catch (activityNotFoundException: ActivityNotFoundException) {
                            Log.e(getTAG(), activityNotFoundException.message.toString())
                        }
                    }
                    DeviceACHisenseViewModel.TROUBLESHOOT_AC_DEVICE -> urlTroubleshooted()
                }
            }
        }
    }
    /**
     * Does nothing while supportedUrl is blank or the main device has no OEM model. The model is
     * tested separately as portable and as window type, and each match opens the pairing pager
     * with its own instruction set built around supportedUrl. A model that matches neither leaves
     * the screen unchanged.
     */
    private fun urlTroubleshooted() {
        if (!supportedUrl.isBlank()) {
            viewModel.mainDevice?.oemModel?.let { model ->
                if (UtilMethods.isPAC(model))
                    findNavController().navigateSafe(R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                        UtilMethods.getParingPortableACInstructionsSet(requireContext(), supportedUrl))
                if (UtilMethods.isWAC(model))
                    findNavController().navigateSafe(R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                        UtilMethods.getParingWindowAcInstructionsSet(requireContext(), supportedUrl))
            }
        }
    }


    /**
     * Routes each property change the view model emits. Plain control properties go through
     * updateProperty when the view model has already applied the change locally, and through
     * changeProperty otherwise; both results go to onPropertyChangeObserved. A timer request saves
     * the device and the value, fetches all schedules and continues in onGetScheduleObserved with
     * wasTriggeredTimer true. energy_save and smart always use changeProperty, and any other name
     * is only logged.
     */
    private fun requestChangePropertyObserved(): Observer<Event<PropertyChangeACHisense>> {
        return Observer {
            it.getContentIfNotHandled()?.let { event ->
                when (event.property) {
                    "power", "target_temp", "mode", "fan_speed", "swing", "color_temp" -> {
                        if (event.isLocalChangesDone)
                            viewModel.updateProperty(event.device, event.newValue, event.property)
                                .observe(viewLifecycleOwner, onPropertyChangeObserved())
                        else
                            viewModel.changeProperty(event.device, event.newValue, event.property)
                                .observe(viewLifecycleOwner, onPropertyChangeObserved())
                    }
                    "timer" -> {
                        device = event.device
                        // Must be set before the schedules arrive, because checkingForSchedule
                        // reads newValue and the later schedule calls read device.
                        newValue = event.newValue
                        viewModel.getAllSchedules()?.observe(viewLifecycleOwner, onGetScheduleObserved(true))
                    }
                    "energy_save", "smart" -> {
                        Log.d(getTAG(), "requestChangePropertyObserved: jjjjj call event property :${event.property} " +
                                " Device : ${event.device}  newValue : ${event.newValue}")
                        viewModel.changeProperty(event.device, event.newValue, event.property)
                            .observe(viewLifecycleOwner, onPropertyChangeObserved())
                    }
                    else -> Log.d(getTAG(), "requestChangePropertyObserved unrecognizable property name")
                }
            }
        }
    }

    private fun onSpeedObserved(): Observer<Event<FanSpeedACPortal>> {
        return Observer {
            it.getContentIfNotHandled()?.let { event ->
                viewModel.setACMode(event)
            }
        }
    }
    private fun onTempObserved(): Observer<Event<TemperatureACPortal>> {
        return Observer {
            it.getContentIfNotHandled()?.let { event ->
                viewModel.setTempACMode(event)
            }
        }
    }

    /**
     * Shared result handler for property writes. SUCCESS arms the delayed rating check; ERROR
     * shows the message, or the general error string when there is none, records it for analytics
     * and calls viewModel.onError. LOADING only logs.
     */
    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer {
            it.getContentIfNotHandled()?.let { res ->
                when (res.status) {
                    Status.SUCCESS -> {
                        showRateAppPopUp()
                    }
                    Status.LOADING -> {
                        Log.d(getTAG(), "loading...")
                    }
                    Status.ERROR -> {
                        showSnackBar(res.message ?: getString(R.string.general_error))
                        trackForErrorMsg(res.message.toString())
                        viewModel.onError()
                    }
                }
            }
        }
    }
    /**
     * After SUCCESS, super mode waits 1000 ms before onSetupSuperModeForAC runs. The delay uses a
     * new Handler, not the handler field, so onPause does not cancel it.
     */
    private fun onPropertySuperModeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer {
            it.getContentIfNotHandled()?.let { res ->
                when (res.status) {
                    Status.SUCCESS -> {
                        Handler().postDelayed({
                            viewModel.onSetupSuperModeForAC()
                        }, 1000)
                    }
                    Status.LOADING -> {
                        Log.d(getTAG(), "loading...")
                    }
                    Status.ERROR -> {
                        showSnackBar(res.message ?: getString(R.string.general_error))
                        trackForErrorMsg(res.message.toString())

                    }
                }
            }
        }
    }

    /**
     * Entry point of the schedule flow. A null or empty array does nothing. Otherwise the array is
     * stored on the view model first, because creationUpdatingOfSchedule reads allAylaSchedules; a
     * timer request then goes to checkingForSchedule, and a call with the default false only
     * updates the timer display.
     */
    private fun onGetScheduleObserved(wasTriggeredTimer: Boolean = false): Observer<Event<Resource<Array<AylaSchedule>>>> {
        return Observer { it ->
            it.getContentIfNotHandled()?.let { res ->
                when (res.status) {
                    Status.SUCCESS -> {
                        res.data?.let { aylaSchedules ->
                            if (aylaSchedules.isNotEmpty()) {

                                viewModel.allAylaSchedules = aylaSchedules
                                if (wasTriggeredTimer) {
                                    checkingForSchedule(aylaSchedules, newValue)
                                } else {
                                    setUIForSchedule(aylaSchedules)
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        showSnackBar(res.message ?: getString(R.string.general_error))
                        trackForErrorMsg(res.message.toString())
                    }
                    Status.LOADING -> Log.d(getTAG(), "loading...")
                }
            }
        }

    }

    /**
     * Expects at least three schedules, in slot order 2, 4 and 8 hours; fewer throw
     * ArrayIndexOutOfBoundsException. Each slot is checked on its own: a value of 120, 240 or 480
     * selects slot 0, 1 or 2 whatever its current name, and 0 selects every slot that carries its
     * expected name and is active. newValue is Any, so == matches only an Int of that value.
     * Example: 0 with the 2 and 8 hour slots both active calls creationUpdatingOfSchedule twice,
     * and the second call overwrites newAylaSchedule.
     */
    private fun checkingForSchedule(aylaSchedules: Array<AylaSchedule>, newValue: Any) {
        if (aylaSchedules[0].displayName!= "2 HOURS SCHEDULE" && newValue==120){
            creationUpdatingOfSchedule(aylaSchedules[0], newValue)
        }
        else if (aylaSchedules[0].displayName== "2 HOURS SCHEDULE" && aylaSchedules[0].isActive && newValue==0){
            creationUpdatingOfSchedule(aylaSchedules[0], newValue)

        }
        else if (aylaSchedules[0].displayName== "2 HOURS SCHEDULE" && newValue==120){

            creationUpdatingOfSchedule(aylaSchedules[0], newValue)
        }


        if (aylaSchedules[1].displayName!= "4 HOURS SCHEDULE" && newValue== 240){
            creationUpdatingOfSchedule(aylaSchedules[1], newValue)
        }
        else if (aylaSchedules[1].displayName== "4 HOURS SCHEDULE" && aylaSchedules[1].isActive && newValue==0){
            creationUpdatingOfSchedule(aylaSchedules[1], newValue)
        }
        else if (aylaSchedules[1].displayName== "4 HOURS SCHEDULE" && newValue==240){
            creationUpdatingOfSchedule(aylaSchedules[1], newValue)
        }


        if (aylaSchedules[2].displayName!= "8 HOURS SCHEDULE" && newValue==480){
            creationUpdatingOfSchedule(aylaSchedules[2], newValue)
        }
        else if (aylaSchedules[2].displayName== "8 HOURS SCHEDULE" && aylaSchedules[2].isActive && newValue==0){
            creationUpdatingOfSchedule(aylaSchedules[2], newValue)

        }
        else if (aylaSchedules[2].displayName== "8 HOURS SCHEDULE" &&  newValue==480){
            creationUpdatingOfSchedule(aylaSchedules[2], newValue)
        }
    }

    /**
     * Records the target schedule and value on the view model, where the no-argument
     * updateSchedule reads them after any disable finishes. A value of 0 disables the target
     * schedule. Any other value first disables every active schedule, each success calling
     * updateSchedule, so two active schedules lead to two updates; with none active, the update
     * starts at once. Example: 2 hour timer active, user picks 4 hours: the 2 hour schedule is
     * disabled, then the 4 hour one is updated with 240. While device is null, no request is sent.
     */
    private fun creationUpdatingOfSchedule(aylaSchedule: AylaSchedule, newValue: Any) {
        viewModel.newAylaSchedule = aylaSchedule
        viewModel.newValue = newValue
        var isAscheduleActive = false
        if (newValue ==0) {
            device?.let { device ->
                viewModel.disableScheduleOfDevice(viewModel.newAylaSchedule!!, device)
                    ?.observe(viewLifecycleOwner, onDisableScheduleObserved())
            }
        } else {
            viewModel.allAylaSchedules?.forEach { aylaSchedule ->

                if (aylaSchedule.isActive) {
                    isAscheduleActive = true
                   device?.let { device ->
                               viewModel.disableScheduleOfDevice(aylaSchedule, device)
                                   ?.observe(viewLifecycleOwner, onDisableScheduleObserved())
                    }
                }
            }

            if (!isAscheduleActive) {
                updateSchedule()
            }
        }
    }

    /**
     * Needs the same slot order as checkingForSchedule. The first slot that has its expected name
     * and is active sets the timer to 120, 240 or 480; a matching branch leaves isTimerActive as
     * it was, and with no match the timer is marked inactive. Slots 1 and 2 are read only when
     * earlier slots fail, so a short array throws only when the chain reaches a missing slot.
     */
    private fun setUIForSchedule(aylaSchedules: Array<AylaSchedule>) {
        if (aylaSchedules[0].displayName== "2 HOURS SCHEDULE" && aylaSchedules[0].isActive) {

            viewModel.currentTimerValue.value = 120
        } else if (aylaSchedules[1].displayName == "4 HOURS SCHEDULE" && aylaSchedules[1].isActive) {

            viewModel.currentTimerValue.value = 240
        } else if (aylaSchedules[2].displayName == "8 HOURS SCHEDULE" && aylaSchedules[2].isActive) {

            viewModel.currentTimerValue.value = 480
        }
        else{
            viewModel.isTimerActive.value=false
        }
    }

    /**
     * Receives the schedule's actions after updateScheduleWithFetchActions and passes them to
     * operationOnActions; a null payload stops the flow here.
     */
    private fun onFetchActionsObserved(aylaSchedule: AylaSchedule): Observer<Event<Resource<Array<AylaScheduleAction>>>> {
        return Observer { it ->
            it.getContentIfNotHandled()?.let { res ->
                when (res.status) {
                    Status.SUCCESS -> {
                        res.data?.let { data ->
                            operationOnActions(data, aylaSchedule)
                        }
                    }
                    Status.LOADING -> Log.d(getTAG(), "loading...")
                    Status.ERROR -> {
                        showSnackBar(res.message ?: getString(R.string.general_error))
                        trackForErrorMsg(res.message.toString())

                    }
                }
            }
        }
    }

    /**
     * Makes the schedule carry a power action at its start and at its end. With no actions, both
     * are created, start first. If both fire points already have a power action, the array is
     * rewritten in place and saved: entry 0 gets the current power state, entry 1 the opposite,
     * and any further entry is set to 0 and deactivated. Otherwise all actions are deleted and
     * recreated. Example: device on, [power start, power end, mode start] become "1", "0", and "0"
     * inactive. Positions 0 and 1 are written whichever entries the scan found.
     */
    private fun operationOnActions(aylaScheduleActions: Array<AylaScheduleAction>, aylaSchedule: AylaSchedule) {
        if (aylaScheduleActions.isNotEmpty()) {
            var isPowerAtStartAvailable = false
            var isPowerAtEndAvailabe = false
            for (action in aylaScheduleActions) {
                if (action.name == "power") {
                    if (action.scheduleActionFirePoint == AylaScheduleAction.AylaScheduleActionFirePoint.AtStart) {
                        isPowerAtStartAvailable = true
                    } else if (action.scheduleActionFirePoint == AylaScheduleAction.AylaScheduleActionFirePoint.AtEnd) {
                        isPowerAtEndAvailabe = true
                    }
                }
            }
            if (isPowerAtStartAvailable && isPowerAtEndAvailabe) {

                for (index in aylaScheduleActions.indices) {
                    when (index) {
                        0 -> {
                            if (viewModel.powerOn.get()) {
                                aylaScheduleActions[0].setValue("1")
                            } else {
                                aylaScheduleActions[0].setValue("0")
                            }
                            aylaScheduleActions[0].isActive = true
                        }
                        1 -> {
                            if (viewModel.powerOn.get()) {
                                aylaScheduleActions[1].setValue("0")
                            } else {
                                aylaScheduleActions[1].setValue("1")
                            }
                            aylaScheduleActions[1].isActive = true
                        }
                        else -> {
                            aylaScheduleActions[index].setValue("0")
                            aylaScheduleActions[index].isActive = false
                        }


                    }
                }
                updateScheduleAction(aylaScheduleActions, aylaSchedule)

            } else {
                deleteAllAction(aylaSchedule)
            }

        } else {
            createActionAtStart(aylaSchedule)
        }
    }

    /**
     * Saves the rewritten actions; onUpdateScheduleActionsObserved then updates the schedule
     * itself.
     */
    private fun updateScheduleAction(aylaScheduleActions: Array<AylaScheduleAction>, aylaSchedule: AylaSchedule) {
        viewModel.updateScheduleAction(aylaScheduleActions, aylaSchedule)
            .observe(viewLifecycleOwner, onUpdateScheduleActionsObserved(aylaSchedule))
    }

    /**
     * First step of the rebuild chain: delete all actions, create the start action, create the end
     * action, update the schedule. Each step runs only after the previous one reports SUCCESS, and
     * an ERROR stops the chain with a message.
     */
    private fun deleteAllAction(aylaSchedule: AylaSchedule) {
        viewModel.deleteAllActions(aylaSchedule)
            .observe(viewLifecycleOwner, onDeletingActionsObserved(aylaSchedule))
    }

    private fun onDeletingActionsObserved(aylaSchedule: AylaSchedule): Observer<Event<Resource<Any>>> {
        return Observer {
            it.getContentIfNotHandled()?.let { res ->
                when (res.status) {
                    Status.SUCCESS -> {
                        createActionAtStart(aylaSchedule)
                    }
                    Status.LOADING -> Log.d(getTAG(), "loading...")
                    Status.ERROR -> {
                        showSnackBar(res.message ?: getString(R.string.general_error))
                        trackForErrorMsg(res.message.toString())

                    }
                }
            }
        }
    }

    /**
     * createActionStart may return null, and then the chain stops here with no message.
     */
    private fun createActionAtStart(aylaSchedule: AylaSchedule) {
        viewModel.createActionStart(aylaSchedule)?.observe(viewLifecycleOwner, onStartingActionsObserved(aylaSchedule))


    }

    private fun onStartingActionsObserved(aylaSchedule: AylaSchedule): Observer<Event<Resource<AylaScheduleAction>>> {
        return Observer {
            it.getContentIfNotHandled()?.let { res ->
                when (res.status) {
                    Status.SUCCESS -> {
                        createActionAtEnd(aylaSchedule)

                    }
                    Status.LOADING -> Log.d(getTAG(), "loading...")
                    Status.ERROR -> {
                        showSnackBar(res.message ?: getString(R.string.general_error))
                        trackForErrorMsg(res.message.toString())

                    }
                }
            }
        }
    }

    /**
     * Same as the start step: a null LiveData ends the chain with no message.
     */
    private fun createActionAtEnd(aylaSchedule: AylaSchedule) {
        viewModel.createActionEnd(aylaSchedule)?.observe(viewLifecycleOwner, onEndingActionsObserved(aylaSchedule))


    }

    private fun onEndingActionsObserved(aylaSchedule: AylaSchedule): Observer<Event<Resource<AylaScheduleAction>>> {
        return Observer {
            it.getContentIfNotHandled()?.let { res ->
                when (res.status) {
                    Status.SUCCESS -> {
                        updateSchedule(aylaSchedule)

                    }
                    Status.LOADING -> Log.d(getTAG(), "loading...")
                    Status.ERROR -> {
                        showSnackBar(res.message ?: getString(R.string.general_error))
                        trackForErrorMsg(res.message.toString())

                    }
                }
            }
        }
    }

    private fun onUpdateScheduleActionsObserved(aylaSchedule: AylaSchedule): Observer<Event<Resource<Array<AylaScheduleAction>>>> {
        return Observer {
            it.getContentIfNotHandled()?.let { res ->
                when (res.status) {
                    Status.SUCCESS -> {
                        updateSchedule(aylaSchedule)
                    }
                    Status.LOADING -> Log.d(getTAG(), "loading...")
                    Status.ERROR -> {
                        showSnackBar(res.message ?: getString(R.string.general_error))
                        trackForErrorMsg(res.message.toString())

                    }
                }
            }
        }
    }

    /**
     * Final write of the action path, using the device field; the overload without arguments
     * starts the fetch of actions instead.
     */
    private fun updateSchedule(aylaSchedule: AylaSchedule) {
        viewModel.updateSchedule(aylaSchedule, device)?.observe(viewLifecycleOwner, onUpdateScheduleObserved())

    }

    /**
     * SUCCESS ends the chain and needs no UI action; ERROR is reported as in the other steps.
     */
    private fun onUpdateScheduleObserved(): Observer<Event<Resource<AylaSchedule>>> {
        return Observer { it ->
            it.getContentIfNotHandled()?.let { res ->
                when (res.status) {
                    Status.SUCCESS -> {
                    }
                    Status.LOADING -> Log.d(getTAG(), "loading...")
                    Status.ERROR -> {
                        showSnackBar(res.message ?: getString(R.string.general_error))
                        trackForErrorMsg(res.message.toString())

                    }
                }
            }
        }
    }

    /**
     * Each successful disable restarts the update through updateSchedule(), so it runs once for
     * every schedule that was disabled.
     */
    private fun onDisableScheduleObserved(): Observer<Event<Resource<AylaSchedule>>> {
        return Observer {
            it.getContentIfNotHandled()?.let { res ->
                when (res.status) {
                    Status.SUCCESS -> {
                        updateSchedule()
                    }

                    Status.LOADING -> Log.d(getTAG(), "loading...")
                    Status.ERROR -> {
                        showSnackBar(res.message ?: getString(R.string.general_error))
                        trackForErrorMsg(res.message.toString())

                    }
                }
            }
        }
    }

    /**
     * Reads the view model's newValue and newAylaSchedule, set in creationUpdatingOfSchedule. Both
     * must be non-null or the !! throws; a null device skips the call.
     */
    private fun updateSchedule() {
        device?.let { device ->
            viewModel.updateScheduleWithFetchActions(device, viewModel.newValue!!, viewModel.newAylaSchedule!!)
                ?.observe(viewLifecycleOwner, onFetchActionsObserved(viewModel.newAylaSchedule!!))
        }
    }

    /**
     * Only a message that the error parser can extract is sent as an analytics error event tagged
     * with this screen's name; a null result sends nothing.
     */
    private fun trackForErrorMsg(message: String) {
        val errorMsg = AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)
        errorMsg?.let { errorMessage ->
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                errorMessage,
                DeviceACHisenseViewModel.AC_DEVICE_SCREEN_NAME,
                "AC Device"
            )
        }
    }


    /**
     * Every call posts on the same handler, so onPause and the press handler cancel every pending
     * check.
     */
    private fun showRateAppPopUp() {
        handler = handler ?: Handler()
        handler?.postDelayed({
            requireContext().checkingCriteriaForRatingDialog(prefUtils)
        },UtilMethods.DELAY_SHOWING_RATING_POP_UP)
    }

    override fun onResume() {
        super.onResume()
        // Records a session event for this screen on every resume, including returns from other
        // screens.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(DeviceACHisenseViewModel.AC_DEVICE_SCREEN_NAME)
    }
    @Suppress("UNUSED_PARAMETER")
    private fun onExperienceClicked(): OnItemClickListener {
        return OnItemClickListener {
            if (!viewModel.offline.get() && !viewModel.isMalfunctioning.get()) {
                val experienceItem = it as Experience
                experienceItem.triggerType.let { triggerType ->
                    if (triggerType.equals("normal_trigger", true))
                        homeDevicesViewModel.executeFan(experienceItem)
                    else if (triggerType.equals("time_trigger", true))
                        homeDevicesViewModel.executeTimerTrigger(experienceItem)
                    else if (triggerType.equals("end_trigger", true)) {
                        val triggerDuration = experienceItem.triggerCountDownStart
                        if (triggerDuration < 0) {
                            homeDevicesViewModel.executeFan(experienceItem)
                        } else {
                            experienceItem.aylaCollection.custom_attributes.get("startExperienceID")
                                ?.let { uuid ->
                                    triggerCountdownForEndExperience(
                                        homeDevicesViewModel.getExperiences().value?.data.orEmpty(),
                                        experienceItem.triggerCountDownEnd,
                                        triggerDuration,
                                        uuid
                                    )
                                }

                        }
                    } else if (triggerType.equals("on_off_trigger", true)) {
                        val expName = experienceItem.aylaCollection.name
                        val cAttributes = experienceItem.aylaCollection.custom_attributes
                        if (cAttributes.get(SHORTCUT_ACTION).equals(SCENES, true)) {

                            createShortCutExpUsingGroupsAndScenes(EXP_UI_COLOR, expName)
                            Toast.makeText(
                                context,
                                "New scenes has been added to experience",
                                Toast.LENGTH_SHORT
                            ).show()

                        }
                    }
                }
            }
        }
    }

    /**
     * Creates a shortcut experience for the selected device with a fixed start state: power 1,
     * Cool mode, High fan, and the lowest seek temperature of the current unit, 16 in Celsius or
     * 61 otherwise, with the matching unit string. finalTempUnit is set only by the seek range
     * methods, so before the unit arrives the Fahrenheit values are used. A missing session or
     * device throws at the !!. The shared experience state is cleared once createExperience has
     * been called.
     */
    private fun createShortCutExpUsingGroupsAndScenes(shortCutColor: String, expName: String) {
        val shortCut: ShortCutTrigger = Shortcut()
        val experienceUi = ExperienceUi(true)
        val propertyList: List<AylaCollectionProperty<Any>> = listOf(
            AylaCollectionProperty<Any>().apply {
                propertyName = "power"
                propertyValue = 1
                baseType = "integer"
            },
            AylaCollectionProperty<Any>().apply {
                propertyName = "mode"
                propertyValue = TemperatureACPortal.Cool.toString()
                baseType = "string"
            },
            AylaCollectionProperty<Any>().apply {
                propertyName = "fan_speed"
                propertyValue = FanSpeedACPortal.High.toString()
                baseType = "string"
            },
            AylaCollectionProperty<Any>().apply {
                if (viewModel.finalTempUnit.value == "C") {
                    propertyName = "target_temp"
                    propertyValue = 16
                    baseType = "integer"
                } else {
                    propertyName = "target_temp"
                    propertyValue = 61
                    baseType = "integer"
                }
            },
            AylaCollectionProperty<Any>().apply {
                if (viewModel.finalTempUnit.value == "C") {
                    propertyName = "temp_unit"
                    propertyValue = "C"
                    baseType = "string"
                } else {
                    propertyName = "temp_unit"
                    propertyValue = "F"
                    baseType = "string"
                }
            }
        )
        val currentDevice = SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(selectedDeviceDSN)
        val listDevice = ExperienceDevice(currentDevice, null, experienceUi, propertyList)
        listDevice.id = currentDevice!!.dsn
        sharedViewModelExp.addOrCreateDevices(listDevice)
        viewModel.experiencesRepository.createExperience(
            expName,
            shortCutColor,
            shortCut,
            arrayListOf(listDevice),
            null,
            true,
            "",
            arrayListOf()
        )
        sharedViewModelExp.clear()
    }

    /**
     * Press handler for experience rows; it does nothing while the device is offline or
     * malfunctioning. An on/off shortcut acting on a group or scene runs, or creates a new
     * shortcut when none of its groups or scenes is still listed. An on/off shortcut with any
     * other action does nothing, and other trigger types run only when
     * viewModel.isExperienceTouched is set.
     */
    private fun onExperienceItemPress(): OnExperienceItemPressListener {
        return OnExperienceItemPressListener { experience, startTriggerClick, binding, position ->
            if (!viewModel.offline.get() && !viewModel.isMalfunctioning.get()) {
                val experienceItem = experience as Experience
                binding as ItemExperiencesBinding
                experienceItem.triggerType.let { triggerType ->
                    if (triggerType.equals("on_off_trigger", true)) {
                        val expName = experienceItem.aylaCollection.name
                        val listOfIds = mutableListOf<String?>()

                        val cAttributes = experienceItem.aylaCollection.custom_attributes
                        if ((cAttributes.get(SHORTCUT_ACTION) == GROUP) or (cAttributes.get(SHORTCUT_ACTION) == SCENES)
                        ) {
                            // Null data counts as empty, and then every group or scene the
                            // shortcut refers to counts as missing.
                            val experienceList = viewModel.getExperiences().value?.data.orEmpty()

                            experienceItem.experienceToDevicesOnOff.forEach {
                                it.experienceGroup?.let { groupList -> listOfIds.add(groupList.collectionUuid) }
                                it.experienceScene?.let { sceneList -> listOfIds.add(sceneList.collectionUuid) }
                            }
                            var isAvailable = false
                            experienceList.forEach {
                                if (listOfIds.contains(it.aylaCollection.collectionUuid)) {
                                    isAvailable = true
                                    // return@forEach ends only this lambda call, so the scan goes
                                    // on; isAvailable stays true once set.
                                    return@forEach
                                }
                            }
                            if (!isAvailable) {
                                // The shortcut takes the experience's colour; throws if the collection name is null.
                                createShortCutExpUsingGroupsAndScenes(experienceItem.color, expName!!)
                                Toast.makeText(
                                    context,
                                    "New Scenes are added to Experience",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // A press on the start trigger runs the shortcut directly. Other
                                // presses run it while the row animation plays and tag the row
                                // root with the experience name; if the animation is already
                                // running, the press cancels it and still runs the shortcut.
                                if (startTriggerClick)
                                    homeDevicesViewModel.executeShortcutOperation(experienceItem)
                                else {
                                    if (!binding.lottieAnimationView.isAnimating) {
                                        binding.lottieAnimationView.playAnimation()
                                        homeDevicesViewModel.executeShortcutOperation(experienceItem)
                                        binding.lottieAnimationView.cancelAnimation()
                                        binding.root.tag = experienceItem.aylaCollection.name
                                    } else {
                                        binding.lottieAnimationView.cancelAnimation()
                                        homeDevicesViewModel.executeShortcutOperation(experienceItem)
                                    }
                                }
                            }
                        }
                    } else {
                        // The flag is cleared before running, so a repeated press does nothing
                        // until it is set again. Unlike the on/off branch, a press during a
                        // running animation does nothing here.
                        if (viewModel.isExperienceTouched) {

                            viewModel.isExperienceTouched = false

                            if (startTriggerClick)
                                homeDevicesViewModel.executeShortcutOperation(experienceItem)
                            else {
                                if (!binding.lottieAnimationView.isAnimating) {
                                    binding.lottieAnimationView.playAnimation()
                                    homeDevicesViewModel.executeShortcutOperation(experienceItem)
                                    binding.lottieAnimationView.cancelAnimation()
                                    binding.root.tag = experienceItem.aylaCollection.name
                                }
                            }
                            // Posted runnables carry what == 0, so this drops the pending rating
                            // checks on the handler.
                            handler?.removeMessages(0)
                            Timber.d("handler::  Removed All")
                        }
                    }
                }
            }
        }

    }

    /**
     * Finds the end experiences whose startExperienceID equals collectionUuid, case-sensitive, and
     * uses only the first. The end time is now plus the schedule duration and startDuration,
     * multiplied by 1000 to milliseconds. Example: duration 300 and startDuration 60 give 360, so
     * endEpoch is now + 360000. The end time is stored as a custom attribute, and each emission of
     * that update starts the countdown on the home devices view model. No match does nothing.
     */
    internal fun triggerCountdownForEndExperience(
        experiences: List<Experience>,
        trigger: CountDown,
        startDuration: Int,
        collectionUuid: String
    ) {

        val endExperiences = experiences.filter {
            collectionUuid.equals(
                it.aylaCollection.custom_attributes.get(
                    "startExperienceID"
                ),
                false
            )
        }

        if (endExperiences.isNotEmpty()) {
            val experience = endExperiences.first()
            val totalDuration = experience.aylaCollection.schedule.duration + startDuration
            val endEpoch = System.currentTimeMillis() + (totalDuration * 1000)

            homeDevicesViewModel.updateCustomAttribute(experience, endEpoch.toString())
                .observe(viewLifecycleOwner) {
                    homeDevicesViewModel.updateCountDownForEndExperience(experience, trigger, startDuration)
                }
        }
    }

    /**
     * Measures the list position, stores the row position for the countdown refresh in
     * onViewCreated and scrolls to the row. It then fills the enhance dialog view model with the
     * experience, the coordinates and the pressed view, all before show is called.
     */
    private fun onExperienceLongPress(): OnItemLongPressListener {
        return OnItemLongPressListener { experience, position, view ->
            getFirstLocationOfExperienceList()
            sharedViewModelExp.position = position
            binding().rvExperiences.smoothScrollToPosition(position)
            val experienceItem = experience as Experience
            experienceEnhanceDialogViewModel.selectedExperience = experienceItem
            experienceEnhanceDialogViewModel.xChord = xChord
            experienceEnhanceDialogViewModel.yChord = yChord
            experienceEnhanceDialogViewModel.toolTipView = view
            val dialogFrag = ExperienceEnhanceDetailDialogFragment()
            dialogFrag.show(childFragmentManager, "")
        }
    }
    /**
     * getLocationInWindow gives the list's top-left corner in window coordinates: index 0 is x,
     * index 1 is y.
     */
    private fun getFirstLocationOfExperienceList() {
        val location = IntArray(2)
        binding().rvExperiences.getLocationInWindow(location)
        xChord = location[0]
        yChord = location[1]
    }

    companion object {
        /** The custom attribute naming what an on/off shortcut switches, and its values. */
        const val SHORTCUT_ACTION = "shortcut_action"
        const val SCENES = "scenes"
        const val GROUP = "group"
        const val EXP_UI_COLOR = "#3351CC"
    }
}
