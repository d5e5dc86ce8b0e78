/*
 * Runs the detail screen for one dehumidifier. It initializes its own view model with the device
 * picked in the shared device view model, passes seek bar, mode, fan speed and click events to
 * that view model, and observes the LiveData returned by each property write. Property change
 * requests arrive as events keyed by property name and go to either changeProperty or
 * updateProperty; every write result goes through one observer, which reports errors or schedules
 * the rating check. The screen also lists experience shortcuts, filtered by this device's DSN and
 * by device groups from the home view model. On pause the adapter's current experience order is
 * saved, and on destroy the view model's device listener is removed.
 */
package com.dratabex.noma.ui.device.dehumidifier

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
import com.dratabex.noma.databinding.FragmentDeviceDehumidifierBinding
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierFanSpeedEnum
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierModeEnum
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
import com.dratabex.noma.util.startSupportCall
import com.dratabex.noma.util.toInt
import com.dratabex.noma.util.observeFirstData
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt generates the base class this extends. The layout id and BR.viewModel are passed to that
 * base, and the fragment-scoped viewModel below is the object bound under that variable.
 */
@AndroidEntryPoint(BaseFragment::class)
class DeviceDeHumidifierFragment :
    Hilt_DeviceDeHumidifierFragment<FragmentDeviceDehumidifierBinding>(
        R.layout.fragment_device_dehumidifier,
        BR.viewModel
    ) {
    /**
     * Holds the handler for the delayed rating dialog. It is created on the first successful
     * property change and reused, and onPause clears its pending messages.
     */
    private var handler: Handler? = null

    /**
     * Preference store used only by the rate-app logic, in onPause and in the delayed rating
     * check. It is lateinit, so reading it before Hilt has injected the fragment throws.
     */
    @Inject
    lateinit var prefUtils: PrefUtils
    /**
     * Window coordinates of the experience list, measured again on each long press by
     * getFirstLocationOfExperienceList. They are copied into experienceEnhanceDialogViewModel
     * before the detail dialog is shown.
     */
    private var xChord: Int = 0
    private var yChord: Int = 0

    /**
     * These view models are scoped to the activity, so other screens share their state; the
     * dehumidifier view model below is scoped to this fragment.
     */
    private val mainSharedViewModel: MainViewModel by activityViewModels()
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()
    internal val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()

    /**
     * onViewCreated initializes it with the selected device, and onDestroy removes its listener
     * for the device the shared view model holds at that time.
     */
    override val viewModel: DeviceDeHumidifierViewModel by viewModels()
    private val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()

    /**
     * Built when the fragment is constructed, before any view exists. The long-press listener
     * calls binding() only when a row is pressed, so it relies on the view being alive at that
     * moment.
     */
    private val experiencesAdapter = ExperiencesShortcutAdapter(
        onExperienceLongPress(),
        onExperienceItemPress()
    )
    /**
     * Groups that contain the selected device. It starts empty and is rebuilt each time a
     * non-empty device list arrives. setExperiences passes it to
     * filteringExperiencesBasedOnDevicesInGroups, so experiences that arrive before any devices
     * are filtered against an empty list.
     */
    var groupList = ArrayList<GroupDevice>()
    /**
     * Set from the selected device in onViewCreated. setExperiences uses it to match an
     * experience's devices, and onDevicesObserved uses it to pick groups.
     */
    private var selectedDeviceDSN: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainSharedViewModel.addDeviceButtonIsVisible.value = false
        sharedViewModelExp.isManageExpScreen = false
        // With no selected device, the view model is never initialized and the DSN keeps its
        // initial value.
        sharedViewModel.selectedDevice?.let {
            viewModel.initialize(it)
            selectedDeviceDSN = it.dsn
        }

        binding().sbTemp.incrementProgressBy(5)

        binding().sbTemp.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // This fires on every progress change, including changes not made by the user, so only
            // the displayed value is updated here. The server write waits for onStopTrackingTouch
            // and happens once per drag. Both paths convert the raw progress through
            // calculateDiffValue.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewModel.setSeekbarProgressToUI(
                    UtilMethods.calculateDiffValue(
                        seekBar!!.progress
                    )
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                viewModel.setSeekbarProgressToServer(
                    UtilMethods.calculateDiffValue(
                        seekBar!!.progress
                    )
                )
            }
        })

        binding().rvExperiences.adapter = experiencesAdapter
        observeViewModel()
        // Only the row index last stored in sharedViewModelExp.position is redrawn. The long-press
        // handler sets that index.
        viewModel.isCountDownFinished.observe(viewLifecycleOwner, { isTimeFinished ->
            if (isTimeFinished) {
                experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
            }
        })
    }

    /**
     * Runnables posted with postDelayed carry message code 0, so removing code 0 drops a rating
     * check that is still waiting. After that, the rate-app state is recorded. Last, the
     * experience ids are saved in the order the adapter holds them now. Experiences without a
     * collectionUuid are left out, and nothing is saved when none has one.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()
        val expList = ArrayList<String>()
        experiencesAdapter.listExperiences.forEach { experience ->
            experience.aylaCollection.collectionUuid?.let {
                expList.add(it)
            }
        }
        if (expList.size > 0)
            viewModel.saveExperienceOrderInDeviceDetail(expList)
    }

    /**
     * savingTimeAndClicksForOutsideClick runs only while the flag is unset. Setting the flag turns
     * every later call into a no-op until the flag is cleared somewhere else.
     */
    private fun settingsForRateAppPopUpWhileKillingApp() {
        if (!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    /**
     * The listener removed belongs to whatever device the shared view model holds now. With no
     * selected device, nothing is removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel.selectedDevice?.let { device ->
            viewModel.removeListener(device)
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view and is registered
     * again each time onViewCreated runs.
     */
    private fun observeViewModel() {
        homeDevicesViewModel.getDevices().observe(viewLifecycleOwner, onDevicesObserved())
        binding().dehumidifierModeComponent.mode.observe(
            viewLifecycleOwner,
            onModeChanged()
        )

        binding().dehumidifierFanSpeedComponent.fanspeed.observe(
            viewLifecycleOwner,
            onFanSpeedChanged()
        )
        viewModel.onChangeProperty.observe(viewLifecycleOwner, requestChangePropertyObserved())
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.triggerClickEvent.observe(
            viewLifecycleOwner,
            onClickEventNavigateObserved()
        )
        viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
    }

    /**
     * A null or empty list leaves both the adapter's devices and groupList unchanged, so a loading
     * or failed resource keeps the previous data.
     */
    private fun onDevicesObserved(): Observer<Resource<List<GroupDevice>>> = Observer {
        val data = it.data
        if (!data.isNullOrEmpty()) {
            experiencesAdapter.listDevices =
                UtilMethods.excludeDevicesHomeAndExperience(data)
            groupList = UtilMethods.filteringGroupBasedOnDeviceDSN(
                experiencesAdapter.listDevices,
                selectedDeviceDSN
            )
        }

    }

    /**
     * Each click code is read through getContentIfNotHandled. A code not listed in the when falls
     * through with no action.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> = Observer {
        when (it.getContentIfNotHandled()) {
            // powerOnOffProperty may return null. In that case no observer is attached and the
            // press shows no result.
            DeviceDeHumidifierViewModel.POWER_AC -> {
                viewModel.powerOnOffProperty()
                    ?.observe(viewLifecycleOwner, onPropertyChangeObserved())
            }
            DeviceDeHumidifierViewModel.DEHUMIDIFIER_TROUBLESHOOT -> {
                // The French support URL is chosen only when the default locale's language is
                // "fr". Both branches require mainDevice and its device info to be non-null,
                // because the !! operators throw otherwise.
                val supportUrl = if (Locale.getDefault().language == "fr") {
                    viewModel.deviceInfoRepository.getDeviceInfo(viewModel.mainDevice!!.oemModel)!!.supportUrlFr
                } else {
                    viewModel.deviceInfoRepository.getDeviceInfo(viewModel.mainDevice!!.oemModel)!!.supportUrl
                }
                navigateSafe(
                    findNavController(),
                    R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                    UtilMethods.getParingDeHumInstructionsSet(requireContext(), supportUrl)
                )
            }
            DeviceDeHumidifierViewModel.SHOW_ME -> {
                navigateSafe(
                    findNavController(),
                    R.id.action_baseDeviceDetailFragment_to_commonPagerFragment,
                    getDehumiDrainHoseInstructionsSet()
                )
            }
            DeviceDeHumidifierViewModel.SHOW_ME_HOW_WATER_LEVEL -> {
                navigateSafe(
                    findNavController(),
                    R.id.action_baseDeviceDetailFragment_to_commonPagerFragment,
                    getDehumiWaterLevelInstructionsSet()
                )
            }
            DeviceDeHumidifierViewModel.CALL_SUPPORT_DEHUMIDIFIER -> {
                requireContext().startSupportCall()
            }
        }
    }

    /**
     * Routes each request by property name. fan_speed goes to updateProperty when
     * isLocalChangesDone is true and to changeProperty otherwise; mode and power always go to
     * changeProperty; humidity always goes to updateProperty; any other name is only logged. For
     * example, a request with property fan_speed and isLocalChangesDone false goes to
     * changeProperty. Every routed call feeds onPropertyChangeObserved.
     */
    private fun requestChangePropertyObserved(): Observer<Event<PropertyChangeACHisense>> =
        Observer { event ->
            event.getContentIfNotHandled()?.let {
                when (it.property) {
                    "fan_speed" -> {
                        if (it.isLocalChangesDone)
                            viewModel.updateProperty(it.device, it.newValue, it.property)
                                .observe(
                                    viewLifecycleOwner,
                                    onPropertyChangeObserved()
                                )
                        else
                            viewModel.changeProperty(it.device, it.newValue, it.property)
                                .observe(viewLifecycleOwner, onPropertyChangeObserved())
                    }
                    "mode" -> {
                        viewModel.changeProperty(it.device, it.newValue, it.property)
                            .observe(viewLifecycleOwner, onPropertyChangeObserved())
                    }
                    "power" -> {
                        viewModel.changeProperty(it.device, it.newValue, it.property)
                            .observe(viewLifecycleOwner, onPropertyChangeObserved())
                    }
                    "humidity" -> {
                        viewModel.updateProperty(it.device, it.newValue, it.property)
                            .observe(
                                viewLifecycleOwner,
                                onPropertyChangeObserved()
                            )
                    }
                    else -> {
                        Log.d(getTAG(this), "unrecognizable property name")
                    }
                }
            }
        }

    /**
     * Each call builds a new observer for one write. ERROR shows the message, or the general error
     * when the message is null, sends it to analytics and calls viewModel.onError. SUCCESS
     * schedules the rating check, and LOADING only logs.
     */
    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> =
        Observer {
            it.getContentIfNotHandled()?.let { result ->
                Log.d("RESULT", result.message.toString())
                when (result.status) {
                    Status.ERROR -> {
                        showSnackBar(result.message ?: getString(R.string.general_error))
                        trackForErrorMsg(result.message.toString())
                        viewModel.onError()
                    }
                    Status.SUCCESS -> {
                        showRateAppPopUp()
                    }
                    Status.LOADING -> {
                        Log.d(getTAG(this), "loading...")
                    }
                }
            }
        }

    /**
     * The event is tracked only when AylaErrorUtil returns a message; a null result skips it. The
     * caller passes result.message.toString(), so a null message arrives here as the text "null".
     */
    private fun trackForErrorMsg(message: String) {
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)?.let { msg ->
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                msg,
                DeviceDeHumidifierViewModel.DEHUMIDIFIER_DEVICE_SCREEN_NAME, DeviceDeHumidifierViewModel.DEHUMIDIFIER_DEVICE_TYPE
            )
        }
    }

    /**
     * The no-argument Handler binds to the looper of the calling thread, which is the main thread
     * for LiveData observers. Each success posts one more delayed check, so several quick
     * successes queue several checks, and onPause drops any that are still pending.
     */
    private fun showRateAppPopUp() {
        handler = handler ?: Handler()
        handler!!.postDelayed(Runnable {
            requireContext().checkingCriteriaForRatingDialog(prefUtils)
        }, UtilMethods.DELAY_SHOWING_RATING_POP_UP)
    }

    /**
     * Logs a session event for this screen on every resume, including a return from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(DeviceDeHumidifierViewModel.DEHUMIDIFIER_DEVICE_SCREEN_NAME)
    }

    /**
     * For each new mode event from the mode component, the UI state is updated before the server
     * write is requested.
     */
    private fun onModeChanged(): Observer<Event<DehumidifierModeEnum>> = Observer {
        it.getContentIfNotHandled()?.let { state ->
            viewModel.setModeToUI(state)
            viewModel.setModeToServer(state)
        }
    }

    /**
     * Works like onModeChanged: the local fan speed is set first, then the server write is
     * requested.
     */
    private fun onFanSpeedChanged(): Observer<Event<DehumidifierFanSpeedEnum>> = Observer {
        it.getContentIfNotHandled()?.let { state ->
            viewModel.setFanSpeedToLocal(state)
            viewModel.setFanSpeedToServer(state)
        }
    }

    /**
     * ADD_EXPERIENCE starts experience creation: with no experiences it opens the experiences
     * screen, otherwise it pre-fills this device's current state first. MANAGE_EXPERIENCES opens
     * experience management and tags the origin screen.
     */
    private fun onClickEventNavigateObserved(): Observer<Event<Int>> = Observer {
        it.getContentIfNotHandled()?.let { state ->
            when (state) {
                DeviceDeHumidifierViewModel.ADD_EXPERIENCE -> {
                    sharedViewModelExp.isManageExpScreen = false
                    sharedViewModelExp.isFromPropertiesScreen = true
                    // emptyExperiences decides whether the current device state is pre-filled.
                    // Only the experiences graph route uses simpleNavOption.
                    if (viewModel.emptyExperiences) {
                        navigateSafe(
                            findNavController(),
                            R.id.ac_experiences_fragment
                        )
                    } else {
                        preparePropertiesStatesToCreateExperience()
                        navigateSafe(
                            findNavController(),
                            R.id.experiences_nav_graph,
                            null,
                            simpleNavOption()
                        )

                    }
                }
                DeviceDeHumidifierViewModel.MANAGE_EXPERIENCES -> {
                    val actionBundle = Bundle().apply {
                        putString("FromWhichScreen", "DeviceDetailScreen")
                    }

                    navigateSafe(
                        findNavController(),
                        R.id.experienceManagementFragment,
                        actionBundle
                    )
                }
            }
        }
    }

    /**
     * Builds two property lists for the selected device. The start list always sets power to 1
     * and, only while the device is on, adds its current mode, indoor humidity and fan speed. The
     * end list sets power to the device's current power state. Both lists go to sharedViewModelExp
     * in one call, and then its selectedDevice is cleared.
     */
    private fun preparePropertiesStatesToCreateExperience() {
        val experience = ExperienceUi(true)
        val deviceOem = sharedViewModelExp.selectedDevice?.oem

        //start device
        val propertyList = java.util.ArrayList<AylaCollectionProperty<Any>>()
        val property = AylaCollectionProperty<Any>().apply {
            propertyName = "power"
            propertyValue = 1
            baseType = "integer"
        }
        propertyList.add(property)

        // While the device is off, the start list holds only power = 1.
        if (viewModel.powerOn.get()) {
            // Only Auto, Normal and Persistent map to text values, for example Normal becomes
            // "Normal". Any other mode maps to null and adds no mode property.
            viewModel.dehumidifierModeEnum.get()?.let { modeEnum ->
                val mode = when (modeEnum) {
                    DehumidifierModeEnum.Auto -> DEHUMIDIFIER_MODE_AUTO
                    DehumidifierModeEnum.Normal -> DEHUMIDIFIER_MODE_NORMAL
                    DehumidifierModeEnum.Persistent -> DEHUMIDIFIER_MODE_PERSISTENT
                    else -> null
                }
                mode?.let {
                    val modeProperty = AylaCollectionProperty<Any>().apply {
                        propertyName = "mode"
                        propertyValue = it
                        baseType = "string"
                    }
                    propertyList.add(modeProperty)
                }

            }
            // ifEmpty turns a humidity text with no characters into null, so no indoor_humidity
            // property is added for it. Any other reading is stored as it is, as a string.
            viewModel.indoorHumidity.get()?.ifEmpty { null }?.let { humidity ->

                val humidityProperty = AylaCollectionProperty<Any>().apply {
                    propertyName = "indoor_humidity"
                    propertyValue = humidity
                    baseType = "string"
                }

                propertyList.add(humidityProperty)
            }
            // The enum name is not always the stored text: High maps to "Fast", Low to "Low" and
            // Smart to "Smart". Any other speed adds no fan_speed property.
            viewModel.dehumidifierFanSpeedEnum.get()?.let { fanSpeedEnum ->
                when (fanSpeedEnum) {
                    DehumidifierFanSpeedEnum.High -> DEHUMIDIFIER_FAN_SPEED_FAST
                    DehumidifierFanSpeedEnum.Low -> DEHUMIDIFIER_FAN_SPEED_LOW
                    DehumidifierFanSpeedEnum.Smart -> DEHUMIDIFIER_FAN_SPEED_SMART
                    else -> null
                }?.let { fanSpeed ->
                    val powerProperty = AylaCollectionProperty<Any>().apply {
                        propertyName = "fan_speed"
                        // The fan speed constant becomes the value.
                        propertyValue = fanSpeed
                        baseType = "string"
                    }
                    propertyList.add(powerProperty)
                }
            }
        }

        //end device
        val propertyListEndDevice = ArrayList<AylaCollectionProperty<Any>>()
        // toInt turns the current power flag into the integer stored, so the end list records
        // whether the device is on or off at this moment.
        val endPropertyForOnOff = AylaCollectionProperty<Any>().apply {
            propertyName = "power"
            propertyValue = viewModel.powerOn.get().toInt()
            baseType = "integer"
        }
        propertyListEndDevice.add(endPropertyForOnOff)
        // The same ExperienceUi instance backs both the start device and the end device. With no
        // selected device, nothing is handed over and sharedViewModelExp.selectedDevice is left as
        // it is.
        sharedViewModel.selectedDevice?.let {
            sharedViewModelExp.addOrCreateDevicesWithEndDevices(
                ExperienceDevice(
                    it,
                    null, experience, propertyList
                ),
                ExperienceDevice(it, null, experience, propertyListEndDevice)
            )
            sharedViewModelExp.selectedDevice = null
        }

    }

    /**
     * isBusy is set on LOADING and cleared on both ERROR and SUCCESS. The error snackbar shows
     * message.toString(), so a null message appears as "null".
     */
    private fun onExperiencesObserved(): Observer<Resource<List<Experience>>> = Observer {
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
     * Keeps only experiences whose displayable_experience attribute is exactly the string "true".
     * Each device entry whose dsn matches selectedDeviceDSN adds the experience again, and the
     * group filter's result is appended after it. Nothing checks for entries already in the list.
     * For example, an experience that lists this DSN once and also passes the group filter appears
     * according to both rules.
     */
    private fun setExperiences(experiences: List<Experience>?) {
        if (!experiences.isNullOrEmpty()) {
            val experienceList = ArrayList<Experience>()
            val displayableExperiences = ArrayList<Experience>()
            for (experience in experiences) {
                if (experience.aylaCollection.custom_attributes["displayable_experience"] == "true") {
                    displayableExperiences.add(experience)
                }
            }
            for (experience in displayableExperiences) {
                experience.aylaCollection.devices.forEach { gettingDSN ->
                    if (gettingDSN.dsn == selectedDeviceDSN) {
                        experienceList.add(experience)
                    }
                }
                val filteringExperiences =
                    UtilMethods.filteringExperiencesBasedOnDevicesInGroups(
                        experience,
                        groupList
                    )
                experienceList.addAll(filteringExperiences)
            }
            // The empty-state flag follows the filtered list, not the incoming one, so displayable
            // experiences that match neither the DSN nor a group still show the empty state.
            if (experienceList.isEmpty()) viewModel.emptyExperiencesVisibility.set(true) else viewModel.emptyExperiencesVisibility.set(
                false
            )
            // Replaces the adapter's whole list. onPause later reads this list to save the
            // experience order.
            experiencesAdapter.listExperiences = experienceList
        } else viewModel.emptyExperiencesVisibility.set(true)
    }

    private fun onExperienceClicked(): OnItemClickListener = OnItemClickListener {
        if (!viewModel.deviceIsOffline.get() && !viewModel.malFunctionDevice.get()) {
            val experience = it as Experience
            experience.aylaCollection.metadataTriggerType() { triggerType ->
                //Starting the Experience mode
                if (triggerType !is CountDown) {
                    viewModel.triggerScene(experience)
                }
            }
        }
    }

    /**
     * Presses are ignored while the device is offline or malfunctioning. A CountDown experience
     * shows its timer views, stores an end time, starts the row timer and links its end
     * experience; any other experience runs as a scene.
     */
    private fun onExperienceItemPress(): OnExperienceItemPressListener =
        OnExperienceItemPressListener { item, navigationVal, binding, actualDuration ->
            if (!viewModel.deviceIsOffline.get() && !viewModel.malFunctionDevice.get()) {
                val experience = item as Experience
                val itemBinding = binding as ItemExperiencesBinding

                experience.aylaCollection.metadataTriggerType() { triggerType ->
                    //Starting the Experience mode
                    if (triggerType is CountDown) {
                        itemBinding.timerLayout.visibility = View.VISIBLE
                        itemBinding.timerText.visibility = View.VISIBLE
                        // actualDuration is in seconds and the end time is in milliseconds. For
                        // example, 90 seconds pressed at time T gives T + 90000.
                        val endTime = (System.currentTimeMillis() + actualDuration * 1000)

                        // The countdown work runs only when updateCustomAttribute's LiveData
                        // emits, and it runs again on every emission. updateCountDown is skipped
                        // when navigationVal is true, but the row timer starts in both cases.
                        viewModel.updateCustomAttribute(experience, endTime.toString())
                            .observe(viewLifecycleOwner, {
                                if (!navigationVal) {
                                    viewModel.updateCountDown(experience, triggerType)
                                }

                                UtilMethods.experienceCountdownTimer(
                                    actualDuration * 1000,
                                    itemBinding,
                                    experienceEnhanceDialogViewModel,
                                    endTime
                                )
                            })
                        // Each press observes the unfiltered experiences until the first list
                        // arrives, then stops observing.
                        homeDevicesViewModel.getUnfilteredExperiences().observeFirstData(viewLifecycleOwner) { experiences ->
                            triggerCountdownForEndExperience(
                                experiences,
                                triggerType,
                                actualDuration,
                                experience.aylaCollection.collectionUuid
                            )
                        }
                    } else {
                        viewModel.triggerScene(experience)
                    }
                }
            }
        }

    /**
     * Finds experiences whose startExperienceID attribute equals the started experience's
     * collectionUuid, and uses only the first match. If no experience links back, nothing happens.
     */
    internal fun triggerCountdownForEndExperience(
        experiences: List<Experience>,
        triggerType: CountDown,
        startDuration: Int,
        collectionUuid: String
    ) {
        val filterEndExperiences: ArrayList<Experience>
        filterEndExperiences = ArrayList()
        experiences.forEach { exp ->
            if (collectionUuid.equals(exp.aylaCollection.custom_attributes["startExperienceID"])) {
                filterEndExperiences.add(exp)
            }
        }
        if (filterEndExperiences.isNotEmpty()) {
            val experience = filterEndExperiences.first()
            // The end experience runs out after its own schedule duration plus the start duration,
            // both in seconds. For example, a schedule of 600 and a start of 300 give now + 900000
            // ms.
            val totalDuration =
                experience.aylaCollection.schedule.duration + startDuration
            val endTime = (System.currentTimeMillis() + totalDuration * 1000)
            // updateCountDownForEndExperience runs only after the attribute write emits, once per
            // emission.
            homeDevicesViewModel.updateCustomAttribute(experience, endTime.toString())
                .observe(viewLifecycleOwner, {
                    homeDevicesViewModel.updateCountDownForEndExperience(
                        experience,
                        triggerType,
                        startDuration
                    )
                })
        }
    }

    /**
     * Measures the list's coordinates first so the dialog view model gets current values. It then
     * stores the pressed position, which isCountDownFinished later uses to redraw that row,
     * scrolls to it, and shows the detail dialog on the child fragment manager.
     */
    private fun onExperienceLongPress(): OnItemLongPressListener =
        OnItemLongPressListener { item, position, view ->
            getFirstLocationOfExperienceList()
            sharedViewModelExp.position = position
            binding().rvExperiences.smoothScrollToPosition(position)
            val experience = item as Experience
            experienceEnhanceDialogViewModel.apply {
                selectedExperience = experience
                // The this@ qualifier is needed because inside apply the plain names xChord and
                // yChord resolve to the dialog view model's own properties.
                xChord = this@DeviceDeHumidifierFragment.xChord
                yChord = this@DeviceDeHumidifierFragment.yChord
                toolTipView = view
            }
            ExperienceEnhanceDetailDialogFragment().show(childFragmentManager, "")
        }

    /**
     * getLocationInWindow fills index 0 with x and index 1 with y, measured relative to the window
     * rather than the screen.
     */
    private fun getFirstLocationOfExperienceList() {
        val temp = IntArray(2)
        binding().rvExperiences.getLocationInWindow(temp)
        xChord = temp[0]
        yChord = temp[1]
    }

    /**
     * Text values stored as mode and fan_speed property values when an experience is pre-filled.
     * The mapping from enum to text is in preparePropertiesStatesToCreateExperience.
     */
    companion object {
        const val DEHUMIDIFIER_MODE_AUTO = "Auto"
        const val DEHUMIDIFIER_MODE_NORMAL = "Normal"
        const val DEHUMIDIFIER_MODE_PERSISTENT = "Persistent"
        const val DEHUMIDIFIER_FAN_SPEED_SMART = "Smart"
        const val DEHUMIDIFIER_FAN_SPEED_FAST = "Fast"
        const val DEHUMIDIFIER_FAN_SPEED_LOW = "Low"
    }
}
