/*
 * Shows and controls a color-capable LED device: power, dimmer brightness, white color-temperature
 * presets, a route into a color picker, and a row of experience shortcuts tied to the selected
 * device. Device state lives in the fragment-scoped ColorLedDeviceViewModel. The selected device,
 * the chosen color and the experience-building state come from activity-scoped shared view models,
 * so onViewCreated must initialize the view model from sharedViewModel.selectedDevice before the
 * observers start. Clicks reach onClickObserved as integer event codes, and each property write
 * returns LiveData whose result toggles viewEnabled and schedules a delayed rating check.
 * Experiences and the device list arrive on separate streams and are joined in setExperiences
 * through groupList and latestExperiences.
 */
package com.dratabex.noma.ui.device.colorbulb

import android.graphics.Color
import com.dratabex.noma.ui.device.BaseDeviceFragment
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDatapoint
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
import com.dratabex.noma.databinding.FragmentColorLedDeviceBinding
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceAdapter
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
import com.dratabex.noma.util.colorToHex
import com.dratabex.noma.util.getDecimalColor
import com.dratabex.noma.util.metadataTriggerType
import com.dratabex.noma.util.savingTimeAndClicksForOutsideClick
import com.dratabex.noma.util.observeFirstData
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_ColorLedDeviceFragment, which extends the BaseDeviceFragment named in the
 * annotation. The layout id and the BR.viewModel binding variable are handed to that base, which
 * binds viewModel into the layout.
 */
@AndroidEntryPoint(BaseDeviceFragment::class)
class ColorLedDeviceFragment : Hilt_ColorLedDeviceFragment<FragmentColorLedDeviceBinding>(
    R.layout.fragment_color_led_device,
    BR.viewModel
) {
    /**
     * Scoped to this fragment, whereas the four models below are scoped to the activity, so their
     * state is shared with other fragments of the same activity.
     */
    override val viewModel: ColorLedDeviceViewModel by viewModels()
    /**
     * Assigned in setupColorTemp. The POWER_PROP and UPDATE_WHITE_TEMP_LIST branches of
     * onClickObserved read it.
     */
    lateinit var adapter: TempBulbDeviceAdapter
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()
    internal val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()
    internal val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()

    @Inject
    lateinit var prefUtils: PrefUtils

    /**
     * Window coordinates of the experiences list, captured on each long press and copied into
     * experienceEnhanceDialogViewModel for the detail dialog.
     */
    private var xChord: Int = 0
    private var yChord: Int = 0
    /**
     * Created lazily by showRateAppPopUp and reused by every later call, so onPause can reach it.
     */
    private var handler: Handler? = null

    /**
     * Built when the fragment is constructed, before any view exists. Its long-press and
     * item-press callbacks are created once and act on this fragment.
     */
    private val experiencesAdapter = ExperiencesShortcutAdapter(
        onExperienceLongPress(),
        onExperienceItemPress()
    )

    /**
     * Stays empty until checkingForSupportingUrl finds an entry for this fragment. While it is
     * blank, urlTroubleshooted does nothing.
     */
    private var supportedUrl = ""
    /**
     * Set in onViewCreated from the selected device. Used to match experiences and groups to this
     * device.
     */
    private var selectedDeviceDSN = ""
    /**
     * Groups that contain the selected device, rebuilt each time a non-empty device list arrives.
     */
    var groupList: ArrayList<GroupDevice> = arrayListOf()
    /**
     * Last successful experience list, kept so that a device list arriving later can re-run
     * setExperiences with an up-to-date groupList.
     */
    private var latestExperiences: List<Experience>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Experience flows opened from this screen must not behave as the management screen. The
        // add-experiences branch sets the same flag again before navigating.
        sharedViewModelExp.isManageExpScreen = false

        // With no selected device, the view model is not initialized and selectedDeviceDSN keeps
        // its initial value.
        sharedViewModel.selectedDevice?.let {
            viewModel.initialize(it)
            selectedDeviceDSN = it.dsn
        }

        binding().rvExperiences.adapter = experiencesAdapter
        observeViewModel()
        setupDimmerSeekBar()
        setupColorTemp()
        // When the view model reports a finished countdown, only the row at
        // sharedViewModelExp.position is redrawn. onExperienceLongPress is one place that sets
        // that position.
        viewModel.isCountDownFinished.observe(viewLifecycleOwner){isFinished->
            if(isFinished)
                experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the pending delayed rating checks that were posted on the handler used by
        // showRateAppPopUp.
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()
    }

    /**
     * Runs savingTimeAndClicksForOutsideClick at most once while isSingleOccurrenceRatingPopUp is
     * false. It then sets the flag so later pauses skip it.
     */
    private fun settingsForRateAppPopUpWhileKillingApp(){
        if (!prefUtils.isSingleOccurrenceRatingPopUp){
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    /**
     * Pairs with viewModel.initialize in onViewCreated and passes the same selected device.
     * Nothing is removed if the selection has been cleared by then.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel.selectedDevice?.let {
            viewModel.removeListener(it)
        }
    }

    private fun observeViewModel() {
        // The device list comes from the activity-scoped home model, so it can already hold data
        // when this screen opens.
        homeDevicesViewModel.getDevices().observe(viewLifecycleOwner, onDevicesObserved())
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickObserved())
        // Keeps the seek bar in step with the view model, including values raised to 10 in
        // onStopTrackingTouch.
        viewModel.dimmerBrightness.observe(viewLifecycleOwner) {
            binding().includedColorPickerComponent.sbTempBulbSwitch.progress = it
        }

        // Get supported device info
        if (viewModel.offline.get()) {
            // Subscribed only if the device is offline when observeViewModel runs. The result
            // feeds supportedUrl for troubleshooting, and going offline later does not subscribe
            // again.
            sharedViewModel.supportedDeviceInfo().observe(viewLifecycleOwner,onSupportedDeviceInfoObserved())
        }

        viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())

    }

    /**
     * Null data or an empty list is ignored, so listDevices and groupList keep their previous
     * contents.
     */
    private fun onDevicesObserved (): Observer<Resource<List<GroupDevice>>>{
        return Observer {
            it.data?.let {devices->
                if (devices.isNotEmpty()) {
                    experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(devices)
                    // This depends on selectedDeviceDSN already being set in onViewCreated.
                    // setExperiences reads groupList, so experiences that arrived before the device
                    // list are filtered again here.
                    groupList = UtilMethods.filteringGroupBasedOnDeviceDSN(experiencesAdapter.listDevices,selectedDeviceDSN)
                    latestExperiences?.let { experiences -> setExperiences(experiences) }
                }
            }
        }
    }

    private fun onSupportedDeviceInfoObserved(): Observer<Event<Resource<List<SupportedDeviceInfo>>>> {
        return Observer { event ->
            event.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { supportedDeviceInfoList ->
                            checkingForSupportingUrl(supportedDeviceInfoList)
                        }
                    }
                    Status.ERROR -> {
                        trackForErrorMsg(it.message.toString())
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Maps the load status onto isBusy. An error also shows the message and reports it for
     * analytics.
     */
    private fun onExperiencesObserved(): Observer<Resource<List<Experience>>> {
        return Observer { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    viewModel.isBusy.value = false
                    // Stored even when data is null. onDevicesObserved then has nothing to
                    // re-filter.
                    latestExperiences = resource.data
                    setExperiences(resource.data)
                }
                Status.LOADING -> {
                    viewModel.isBusy.value = true
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar(resource.message.toString())
                    trackForErrorMsg(resource.message.toString())
                }
                else -> {}
            }
        }
    }

    /**
     * Keeps only experiences whose displayable_experience custom attribute is exactly "true". From
     * those it adds each one for every device entry whose DSN equals selectedDeviceDSN, plus
     * whatever filteringExperiencesBasedOnDevicesInGroups returns for groupList. If groupList is
     * still empty because devices have not arrived, only DSN matches appear until
     * onDevicesObserved calls this again.
     */
    private fun setExperiences(experiences: List<Experience>?) {
        if (!experiences.isNullOrEmpty()) {
            // emptyExperiences records whether any experiences exist at all.
            // emptyExperiencesVisibility records whether none are shown for this device. The
            // add-experiences click uses emptyExperiences to choose its destination.
            viewModel.emptyExperiences = false
            val displayableExperienceList = arrayListOf<Experience>()
            
            experiences.filter { experienceObj ->
                experienceObj.aylaCollection.custom_attributes["displayable_experience"] == "true"
            }.onEach { experienceObj ->
                experienceObj.aylaCollection.devices.onEach { device ->
                    if (device.dsn == selectedDeviceDSN) {
                        displayableExperienceList.add(experienceObj)
                    }
                }

                displayableExperienceList.addAll(
                    UtilMethods.filteringExperiencesBasedOnDevicesInGroups(
                        experienceObj, groupList
                    )
                )
            }

            if (displayableExperienceList.isEmpty()) {
                viewModel.emptyExperiencesVisibility.set(true)
            } else {
                viewModel.emptyExperiencesVisibility.set(false)
            }

            // Replaces the adapter's whole list on every call.
            experiencesAdapter.listExperiences = displayableExperienceList
        } else {
            viewModel.emptyExperiences = true
            viewModel.emptyExperiencesVisibility.set(true)
        }
    }

    /**
     * Matches entries by this fragment's fully qualified name, for example
     * "com.dratabex.noma.ui.device.colorbulb.ColorLedDeviceFragment". The first match wins, and
     * with no match supportedUrl is left unchanged.
     */
    private fun checkingForSupportingUrl(supportedDeviceInfo : List<SupportedDeviceInfo>){
        val classPath = "${javaClass.`package`?.name}.${javaClass.simpleName}"
        for (deviceInfo in supportedDeviceInfo) {
            if (deviceInfo.detailFragmentPath == classPath) {
                supportedUrl = deviceInfo.supportUrl
                break
            }
        }
    }

    /**
     * Handles view model event codes and raw view ids in one switch.
     */
    private fun onClickObserved(): Observer<Event<Int>> {
        return Observer { event ->
            event.getContentIfNotHandled()?.let {
                // Click codes posted by the view model
                when (it) {
                    ColorLedDeviceViewModel.POWER_PROP -> {
                        // powerOnOffProperty may return null, in which case nothing is observed.
                        // The clickable state reads powerOn right after the call, so it reflects
                        // whatever the view model holds at that moment.
                        viewModel.powerOnOffProperty()
                            ?.observe(viewLifecycleOwner, onPropertyChangeObserved())
                        if (viewModel.powerOn.get())
                            adapter.setClickable(true)
                        else
                            adapter.setClickable(false)
                    }
                    ColorLedDeviceViewModel.OPEN_COLOR_PICKER_EVENT -> {
                        // Switches to color mode, sends the mode change, and navigates to the
                        // picker without waiting for the write result.
                        viewModel.temperatureMode.set("color")
                        updateColorTempAndMode("color")
                        findNavController().navigateSafe(
                            R.id.colorPickerFragment, null,
                            simpleNavOption()
                        )
                    }
                    ColorLedDeviceViewModel.UPDATE_WHITE_TEMP_LIST -> {
                        // Refreshes the whole adapter rather than single rows.
                        adapter.setData(viewModel.temperatureColorList)
                        adapter.notifyDataSetChanged()
                    }
                    ColorLedDeviceViewModel.TROUBLESHOOT -> urlTroubleshooted()
                    // These two cases are layout view ids rather than view model constants.
                    R.id.btn_add_experiences -> {
                        sharedViewModelExp.isManageExpScreen = false
                        sharedViewModelExp.isFromPropertiesScreen = true
                        // With no experiences at all, the user goes to a separate experiences
                        // screen. Otherwise the current device state is packed into a new
                        // experience first.
                        if (viewModel.emptyExperiences) {
                            findNavController().navigateSafe(R.id.ac_experiences_fragment)
                        } else {
                            preparePropertiesStatesToCreateExperience()
                            findNavController().navigateSafe(
                                R.id.experiences_nav_graph, null,
                                simpleNavOption()
                            )
                        }
                    }
                    R.id.ll_experiences_title_banner -> {
                        findNavController().navigateSafe(R.id.experienceManagementFragment)
                    }
                }
            }
        }
    }

    /**
     * Builds two property lists: an on-state that starts with power=1 and an off-state holding
     * only power=0. When the device is on, the on-state also gets mode, color_temp, brightness and
     * color_bright, plus color_select and color_saturation in color mode. Both lists are wrapped
     * in ExperienceDevice with the same experienceUi and handed to
     * addOrCreateDevicesWithEndDevices.
     */
    private fun preparePropertiesStatesToCreateExperience(){
        val experienceUi = if(viewModel.powerOn.get())
            ExperienceUi(
                powerStatus = true,
                dimmerPercentage = viewModel.dimmerBrightness.value!!,
                color = sharedViewModel.selectedColor
            )
        else ExperienceUi(powerStatus = true)
        val oem = sharedViewModelExp.selectedDevice?.oem
        val listOnStates = ArrayList<AylaCollectionProperty<Any>>()
        val powerProperty = AylaCollectionProperty<Any>()
        powerProperty.propertyName = "power"
        powerProperty.propertyValue = 1
        powerProperty.baseType = "integer"
        // Inserting at index 0 of the empty list is the same as appending. Power stays the first
        // property.
        listOnStates.add(0, powerProperty)

        if(viewModel.powerOn.get()) {
            // Mode and color temperature are added only when the view model holds a non-null
            // value.
            viewModel.temperatureMode.get()?.let {
                val modeProperty = AylaCollectionProperty<Any>()
                modeProperty.propertyName = "mode"
                modeProperty.propertyValue = it
                modeProperty.baseType = "string"
                listOnStates.add(modeProperty)
            }
            viewModel.temperature?.let {
                val tempProperty = AylaCollectionProperty<Any>()
                tempProperty.propertyName = "color_temp"
                tempProperty.propertyValue = it
                tempProperty.baseType = "integer"
                listOnStates.add(tempProperty)
            }
            if (viewModel.dimmerBrightness != null) {
                val brightnessProperty = AylaCollectionProperty<Any>()
                brightnessProperty.propertyName = "brightness"
                brightnessProperty.propertyValue = viewModel.dimmerBrightness.value
                brightnessProperty.baseType = "integer"
                listOnStates.add(brightnessProperty)

                val colorBrightProperty = AylaCollectionProperty<Any>()
                colorBrightProperty.propertyName = "color_bright"
                // brightness and color_bright carry the same dimmer value, for example 55 for
                // both.
                colorBrightProperty.propertyValue = viewModel.dimmerBrightness.value
                colorBrightProperty.baseType = "integer"
                listOnStates.add(colorBrightProperty)
            }

            if(viewModel.temperatureMode.get() == "color") {
                val colorProperty = AylaCollectionProperty<Any>()
                colorProperty.propertyName = "color_select"
                colorProperty.propertyValue = convertColor(sharedViewModel.selectedColor)
                colorProperty.baseType = "integer"
                listOnStates.add(colorProperty)
                val colorSaturationProperty = AylaCollectionProperty<Any>()
                colorSaturationProperty.propertyName = "color_saturation"
                // Saturation is always written as 100 alongside the selected color.
                colorSaturationProperty.propertyValue = 100
                colorSaturationProperty.baseType = "integer"
                listOnStates.add(colorSaturationProperty)
            }
        }

        val listOffStates = ArrayList<AylaCollectionProperty<Any>>()
        val powerOffProperty = AylaCollectionProperty<Any>()
        powerOffProperty.propertyName = "power"
        powerOffProperty.propertyValue = 0
        powerOffProperty.baseType = "integer"
        listOffStates.add(0, powerOffProperty)

        sharedViewModel.selectedDevice
            ?.let {
                val experienceDevice = ExperienceDevice(it, properties = listOnStates , experienceUi = experienceUi)
                sharedViewModelExp.addOrCreateDevicesWithEndDevices(
                    experienceDevice, ExperienceDevice(
                        sharedViewModel.selectedDevice!!, properties = listOffStates , experienceUi = experienceUi
                    )
                )
                // Cleared after the devices have been handed over.
                sharedViewModelExp.selectedDevice = null

            }
    }

    /**
     * The returned value comes from colorToHex followed by getDecimalColor on the packed color
     * int.
     */
    private fun convertColor(colorCode : Int) : Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(colorCode, hsv)
        return colorCode.colorToHex().getDecimalColor()
    }

    /**
     * Runs only once supportedUrl is known and a device is selected. Flush-mount models get the
     * flush-mount instruction set, and other models get the light-bulb set.
     */
    private fun urlTroubleshooted(){
        if(supportedUrl.isNotBlank()){
            sharedViewModel.selectedDevice?.let {
                if (UtilMethods.isFlushMount(it.oemModel)){
                    findNavController().navigateSafe(R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                        UtilMethods.getParingFlushMountInstructionsSet(requireContext(),supportedUrl))
                }else{
                    findNavController().navigateSafe(R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                        UtilMethods.getParingLightBulbInstructionsSet(requireContext(),supportedUrl))
                }
            }
        }
    }

    /**
     * LOADING disables the controls during a write. SUCCESS and ERROR re-enable them. ERROR also
     * calls viewModel.onError and shows the message, or general_error when the message is null.
     */
    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer { event ->
            event.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        showRateAppPopUp()
                        viewModel.viewEnabled.set(true)
                    }
                    Status.LOADING -> {
                        viewModel.viewEnabled.set(false)
                    }
                    Status.ERROR -> {
                        viewModel.viewEnabled.set(true)
                        viewModel.onError()
                        showSnackBar(it.message ?: getString(R.string.general_error))
                        trackForErrorMsg(it.message.toString())
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Seeds the bar from the current brightness before the listener is attached.
     */
    private fun setupDimmerSeekBar() {
        viewModel.dimmerBrightness.value?.let {
            binding().includedColorPickerComponent.sbTempBulbSwitch.progress = it
        }

        /**
         * Keeps the brightness at 10 or above before it is sent to the device
         */
        binding().includedColorPickerComponent.sbTempBulbSwitch.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // Sends only when the thumb is released, so dragging produces a single write. A
            // release at 4 stores 10, and a release at 55 stores 55. The write and the rating
            // check run even when seekBar is null.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    val brightnessLevel = it.progress
                    if (brightnessLevel < 10) viewModel.dimmerBrightness.value = 10
                    else viewModel.dimmerBrightness.value = brightnessLevel
                }
                viewModel.adjustDimmerBrightness()
                    ?.observe(viewLifecycleOwner, onBatchPropertiesObserved())
                showRateAppPopUp()

            }
        })
    }

    /**
     * Lays the temperature presets out in one non-wrapping row. They are clickable only if the
     * device is on at setup, and later POWER_PROP events update this.
     */
    private fun setupColorTemp() {
        adapter = TempBulbDeviceAdapter(onTempBulbClicked())
        // Load the list of temp icons
        viewModel.temperatureColorList.let {
            adapter.setData(it)
        }
        binding().includedColorPickerComponent.rvTempColor.adapter = adapter
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.NOWRAP
        binding().includedColorPickerComponent.rvTempColor.layoutManager = layoutManager

        if(viewModel.powerOn.get())
            adapter.setClickable(true)
        else
            adapter.setClickable(false)
    }

    /**
     * Every preset tap sets white mode. Devices for which is5mOemDevice is true get the mode
     * change only. Other devices also get the tapped preset's temperature. With no selected
     * device, the mode is set locally but nothing is sent.
     */
    private fun onTempBulbClicked(): OnItemClickListener {
        return OnItemClickListener {
            val temp = it as BulbTemperature
            viewModel.temperatureMode.set("white")
            sharedViewModel.selectedDevice?.let {
                when (DeviceUtil.is5mOemDevice(it)) {
                    true -> updateColorTempAndMode("white")
                    false -> {
                        updateColorTempAndMode("white", temp.temperature)
                    }
                }
            }
        }
    }


    /**
     * A null temperature is passed to changeColorTemperature unchanged. A null result means no
     * observer is attached, but the rating check is scheduled anyway.
     */
    private fun updateColorTempAndMode(mode: String, temperature: Int? = null) {
        viewModel.changeColorTemperature(mode, temperature)
            ?.observe(viewLifecycleOwner, onBatchPropertiesObserved())
        showRateAppPopUp()
    }

    /**
     * Reports only when gettingErrorMessageFromErrorResponse extracts a message. A null result
     * sends nothing.
     */
    private fun trackForErrorMsg(error: String) {
        val errorMsg = AylaErrorUtil.gettingErrorMessageFromErrorResponse(error)
        if (errorMsg != null) {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                errorMsg,
                ColorLedDeviceViewModel.COLOR_LED_DEVICE_SCREEN_NAME,
                ColorLedDeviceViewModel.COLOR_LED_DEVICE_TYPE
            )
        }
    }

    /**
     * Each call posts one more runnable, so three writes within 3000 ms queue three separate
     * checks.
     */
    private fun showRateAppPopUp(){
        // Each call reuses the same handler. The check runs 3000 ms later if the fragment is still
        // attached.
        if (handler == null) handler = Handler()
        handler!!.postDelayed(
            {   requireContext().checkingCriteriaForRatingDialog(prefUtils)
            }, 3000
        )
    }

    /**
     * Logs a session event on every resume, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents
            .trackUserSessionEvent(ColorLedDeviceViewModel.COLOR_LED_DEVICE_SCREEN_NAME)
    }

    /**
     * Ignored while offline. Any non-CountDown trigger runs the scene, and countdown experiences
     * do nothing here.
     */
    private fun onExperienceClicked(): OnItemClickListener {
        return OnItemClickListener {
            val experience = it as Experience
            if (viewModel.offline.get()) return@OnItemClickListener
            experience.aylaCollection.metadataTriggerType {
                when (it) {
                    !is CountDown -> {
                        viewModel.triggerScene(experience)
                    }
                }
            }
        }
    }

    /**
     * For countdown triggers, timeDuration is treated as seconds: 30 gives 30000 ms and an end
     * time of now+30000 stored in the experience's custom attribute. Once that update emits, the
     * countdown is registered unless isNavigated is set, and the row's timer starts from the same
     * end time. Other triggers run the scene immediately.
     */
    private fun onExperienceItemPress(): OnExperienceItemPressListener {
        return OnExperienceItemPressListener { experience, isNavigated, binding, timeDuration ->
            if (viewModel.offline.get()) return@OnExperienceItemPressListener
            experience as Experience
            val experienceBinding  =  binding as ItemExperiencesBinding
            experience.aylaCollection.metadataTriggerType { trigger ->
                when (trigger) {
                    is CountDown -> {
                        experienceBinding.timerLayout.visibility = View.VISIBLE
                        experienceBinding.timerText.visibility = View.VISIBLE

                        val currentTime = System.currentTimeMillis()
                        val totalDuration = timeDuration * 1000
                        val endTime = (currentTime + totalDuration).toString()
                        viewModel.updateCustomAttribute(experience,
                            endTime
                        ).observe(viewLifecycleOwner){
                            if(!isNavigated) {
                                viewModel.updateCountDown(experience, trigger)
                            }
                            UtilMethods.experienceCountdownTimer(
                                totalDuration,
                                experienceBinding,
                                experienceEnhanceDialogViewModel,
                                endTime.toLong()
                            )
                        }

                        // Searches the unfiltered experience list, not the displayed one, for a
                        // linked end experience.
                        homeDevicesViewModel.getUnfilteredExperiences().observeFirstData(viewLifecycleOwner) { experiences ->
                            triggerCountdownForEndExperience(
                                experiences = experiences,
                                trigger,
                                timeDuration,
                                experience.aylaCollection.collectionUuid
                            )
                        }
                    }
                    else -> {
                        viewModel.triggerScene(experience)
                    }
                }
            }
        }
    }

    /**
     * Picks the first experience whose startExperienceID equals collectionUuid, compared
     * case-sensitively. Its end time adds its own schedule duration to the countdown: 60 + 30
     * gives 90 s, or 90000 ms after now. With no match, nothing happens.
     */
    internal fun triggerCountdownForEndExperience(experiences: List<Experience>, trigger : CountDown, timeDuration: Int, collectionUuid: String) {
        val endTriggerExperience = experiences.filter {
            collectionUuid.equals(
                it.aylaCollection.custom_attributes["startExperienceID"],
                false
            )
        }
        if (endTriggerExperience.isNotEmpty()) {
            val experience = endTriggerExperience.first()
            val currentTime = System.currentTimeMillis()
            val triggerDuration = experience.aylaCollection.schedule.duration + timeDuration
            val totalDuration = (triggerDuration * 1000).toLong()
            val endTime = (currentTime + totalDuration).toString()

            homeDevicesViewModel.updateCustomAttribute(experience,
                endTime
            ).observe(viewLifecycleOwner){
                homeDevicesViewModel.updateCountDownForEndExperience(experience,trigger,timeDuration)
            }
        }
    }

    /**
     * Records the list position and location before showing the dialog, because the dialog reads
     * them from experienceEnhanceDialogViewModel. The stored position is also what the
     * countdown-finished observer redraws.
     */
    private fun onExperienceLongPress(): OnItemLongPressListener {
        return OnItemLongPressListener { experience, position, view ->
            getFirstLocationOfExperienceList()
            sharedViewModelExp.position = position
            binding().rvExperiences.smoothScrollToPosition(position)
            experienceEnhanceDialogViewModel.selectedExperience = experience as Experience
            experienceEnhanceDialogViewModel.xChord = xChord
            experienceEnhanceDialogViewModel.yChord = yChord
            experienceEnhanceDialogViewModel.toolTipView = view
            ExperienceEnhanceDetailDialogFragment().show(childFragmentManager, "")
        }
    }

    /**
     * getLocationInWindow fills the array as [x, y] of the list's top-left corner in window
     * coordinates.
     */
    private fun getFirstLocationOfExperienceList(){
        val location = IntArray(2)
        binding().rvExperiences.getLocationInWindow(location)
        xChord = location[0]
        yChord = location[1]
    }

}
