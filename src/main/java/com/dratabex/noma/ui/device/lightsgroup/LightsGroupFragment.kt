/*
 * Shows the controls for one group of lights: power, a dimmer, a list of white temperatures, a
 * link to a colour picker, experience shortcuts and a troubleshooting link. onViewCreated loads
 * the group's devices from the activity-scoped GroupDetailSharedViewModel into
 * LightsGroupViewModel, copies the resulting main device back, then wires the seek bar and the
 * temperature adapter before it starts observing LiveData. User actions arrive through
 * onEventTriggered and the triggerClickEvent observer. Each property write returns one nullable
 * LiveData per entry, and onPropertyChangeObserved watches each of them to re-enable the view,
 * schedule the rating pop-up or report an error. Experience state passes to other screens through
 * the activity-scoped ExperienceSharedViewModel, ExperienceEnhanceDialogViewModel and
 * HomeDevicesViewModel.
 */
package com.dratabex.noma.ui.device.lightsgroup

import android.annotation.SuppressLint
import com.dratabex.noma.ui.base.SuperBaseFragment
import android.graphics.Color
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
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status.ERROR
import com.dratabex.core.util.Status.LOADING
import com.dratabex.core.util.Status.SUCCESS
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentLightsGroupBinding
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingFragmentDirections
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceAdapter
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
import com.dratabex.noma.util.colorToHex
import com.dratabex.noma.util.getDecimalColor
import com.dratabex.noma.util.metadataTriggerType
import com.dratabex.noma.util.savingTimeAndClicksForOutsideClick
import com.dratabex.noma.util.toInt
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_LightsGroupFragment as a subclass of SuperBaseFragment; the layout id and
 * the BR.viewModel binding variable are passed to that generated base.
 */
@AndroidEntryPoint(SuperBaseFragment::class)
class LightsGroupFragment :
    Hilt_LightsGroupFragment<FragmentLightsGroupBinding>(R.layout.fragment_lights_group, BR.viewModel) {

    /**
     * Scoped to this fragment, so each new instance of the screen gets a fresh group state that is
     * rebuilt in onViewCreated.
     */
    override val viewModel: LightsGroupViewModel by viewModels()
    /**
     * Shared across the activity; this fragment reads devices, selectedGroup and selectedColor
     * from it and writes mainDevice into it.
     */
    val sharedViewModel by activityViewModels<GroupDetailSharedViewModel>()
    /**
     * Stays empty until checkingForSupportingUrl finds an entry whose group type is GROUP_TYPE;
     * while it is blank, urlTroubleshooted does nothing.
     */
    private var supportedUrl: String = ""
    /**
     * Holds the position of the last long-pressed experience and the flags that steer the
     * create-experience flow.
     */
    private val sharedViewModelExp by activityViewModels<ExperienceSharedViewModel>()
    internal val experienceEnhanceDialogViewModel by activityViewModels<ExperienceEnhanceDialogViewModel>()
    /**
     * Built when the fragment is constructed; its listDevices and listExperiences are filled in
     * later by the device and experience observers.
     */
    private val experiencesAdapter =
        ExperiencesShortcutAdapter(onExperienceLongPress(), onExperienceItemPress())
    internal val homeDevicesViewModel by activityViewModels<HomeDevicesViewModel>()
    /**
     * Assigned in setupColorTemp during onViewCreated; the power and UPDATE_WHITE_TEMP_LIST
     * branches of onEventTriggered use it, so they must not run before that.
     */
    lateinit var adapter: TempBulbDeviceAdapter
    /**
     * Created on first use in showRateAppPopUp; onPause calls removeMessages(0) on it.
     */
    private var handler: Handler? = null
    private var selectedDeviceDSN: String = ""

    /**
     * Injected by Hilt; the rating pop-up logic in onPause and in showRateAppPopUp reads and
     * updates it.
     */
    @Inject
    lateinit var prefUtils: PrefUtils

    /**
     * Window coordinates of the experience list, captured on each long press and passed to the
     * enhance dialog view model.
     */
    private var xChord = 0
    private var yChord = 0

    /**
     * The order of steps matters here: the view model must be initialised first, because
     * mainDevice and temperatureColorList come from it, and setupColorTemp hands that list to the
     * adapter.
     */
    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.initialize(sharedViewModel.devices)
        // Publishing the main device lets the other group screens, such as the colour picker, work
        // on the same device.
        sharedViewModel.mainDevice = viewModel.mainDevice
        sharedViewModel.mainDevice?.let { viewModel.setColorTempList(it) }
        setupDimmerSeekBar()
        setupColorTemp()
        // Models matched by isA19WhiteBulb lose both the temperature list and the colour wheel.
        // Models matched by isEdisonWhiteBulb keep the temperature list and lose only the wheel
        // and its labels.
        sharedViewModel.mainDevice?.let {
            if (UtilMethods.isA19WhiteBulb(it.oemModel)) {
                binding().includedColorPickerComponent.rvTempColor.visibility = View.GONE
                binding().includedColorPickerComponent.flPickerWheel.visibility = View.GONE
                binding().includedColorPickerComponent.tvPickerWheel.visibility = View.GONE
                binding().includedColorPickerComponent.tvColourLabel.visibility = View.GONE
                binding().includedColorPickerComponent.tvWhiteTemperature.visibility = View.GONE
            }
            if (UtilMethods.isEdisonWhiteBulb(it.oemModel)) {
                binding().includedColorPickerComponent.flPickerWheel.visibility = View.GONE
                binding().includedColorPickerComponent.tvPickerWheel.visibility = View.GONE
                binding().includedColorPickerComponent.tvColourLabel.visibility = View.GONE
            }
        }
        sharedViewModel.progressBarVisibility.set(false)

        // Keeps the seek bar in step with the brightness, including the clamped value that
        // onStopTrackingTouch writes back.
        viewModel.dimmerBrightness.observe(viewLifecycleOwner, {
            binding().includedColorPickerComponent.sbTempBulbSwitch.progress = it
        })
        binding().rvExperiencesDmSwitch.adapter = experiencesAdapter
        // The supported-device lookup is registered only if the group is fully offline at this
        // moment; allOffline is not checked again later.
        observeViewModelForSupportedDevice()
        // The device list feeds the experience adapter; once it is non-empty, onDevicesObserved
        // goes on to load the experiences.
        homeDevicesViewModel.getDevices().observe(viewLifecycleOwner, onDevicesObserved())
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.getUnfilteredExperiences().observe(viewLifecycleOwner, unfilteredExperienceObserved())
        // When a countdown ends, only the row at the last long-pressed position is redrawn.
        viewModel.isCountDownFinished.observe(viewLifecycleOwner) {
          if (it) experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
        }
    }

    /**
     * Calls the observer for support url data only if group is offline
     */
    private fun observeViewModelForSupportedDevice() {
        // allOffline is read once, when the view is created; a group that goes offline afterwards
        // never triggers this lookup.
        if (viewModel.allOffline.get())
            sharedViewModel.supportedDeviceInfo()
                .observe(viewLifecycleOwner, onSupportedDeviceInfoObserved())
    }

    /**
     * Handles the event of on supported device info observed
     * @return Observer<Event<Resource<List<SupportedDeviceInfo>>>>
     */
    private fun onSupportedDeviceInfoObserved(): Observer<Event<Resource<List<SupportedDeviceInfo>>>> {
        return Observer {
            it.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    SUCCESS -> {
                        // LOADING and ERROR are ignored, so supportedUrl keeps its earlier value,
                        // which is empty on first load.
                        resource.data?.let { supportedDeviceInfoList ->
                            // checking if list contains the supported url for the selected device
                            checkingForSupportingUrl(supportedDeviceInfoList)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * The function is being used for checking the supports the url for the selected device
     * @param supportedDeviceInfoList: List<SupportedDeviceInfo>
     */
    private fun checkingForSupportingUrl(supportedDeviceInfoList: List<SupportedDeviceInfo>) {
        // The first entry whose group type matches wins. If nothing matches, supportedUrl stays
        // empty and the troubleshoot button has no effect.
        for (deviceInfo in supportedDeviceInfoList) {
            // checking if group type matches and then checking for the url
            if (deviceInfo.groupType == GROUP_TYPE) {
                supportedUrl = deviceInfo.supportUrl
                break
            }
        }
    }

    /**
     * resets handlers while screen gets paused
     */
    override fun onPause() {
        super.onPause()
        // Drops any rating check still pending from showRateAppPopUp, so it cannot run while the
        // screen is paused.
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()
    }

    /**
     * Settings for rate app while killing app
     */
    private fun settingsForRateAppPopUpWhileKillingApp() {
        // The flag makes this run only once: the first pause saves the time and clicks and sets
        // the flag, and later pauses skip it until something clears the flag again.
        if (!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the view model's listener from the main device when the fragment itself is
        // destroyed, not when its view is.
        viewModel.mainDevice?.let { viewModel.removeListener(it) }
    }

    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {
            R.id.btnTroubleshoot -> urlTroubleshooted()
            R.id.iv_power -> {
                // The write is requested before powerOn is flipped below, so powerOnOffProperty
                // sees the state as it was before the tap; each returned LiveData is observed on
                // its own.
                viewModel.showOfflineDevicesAlert()
                viewModel.powerOnOffProperty().map { property ->
                    property?.observe(
                        viewLifecycleOwner, onPropertyChangeObserved()
                    )
                }
                // After the local toggle, taps on the white temperature list are allowed only
                // while the group is shown as on.
                viewModel.powerOn.set(!viewModel.powerOn.get())
                if (viewModel.powerOn.get())
                    adapter.setClickable(true)
                else
                    adapter.setClickable(false)
            }
            R.id.iv_picker_wheel -> {
                // Colour mode is set, with no temperature, before navigating, so the picker screen
                // opens with the group already in colour mode.
                updateColorTempAndMode("color")
                navigateSafe(
                    findNavController(),
                    R.id.action_baseGroupDetailFragment_to_groupColorPickerFragment,
                    navOptions = simpleNavOption()
                )
            }
            // raised after a colour or temperature change to refresh the temperature list
            LightsGroupViewModel.UPDATE_WHITE_TEMP_LIST -> {
                // A full reload, because handleSelectedItem may have changed which item is
                // selected anywhere in the list.
                adapter.setData(viewModel.temperatureColorList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Called by troubleshooter button
     */
    private fun urlTroubleshooted() {
        // Nothing happens while no support link was found; the same method serves the troubleshoot
        // button and the TROUBLESHOOT_LIGHT_GROUP event.
        if (supportedUrl.isNotBlank()) {
            val action =
                TroubleshootingFragmentDirections.actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(
                    supportedUrl
                )
            navigateSafe(findNavController(), action)
        }
    }

    /**
     * Handles the event of on property change observed
     * @return Observer<Event<Resource<AylaDatapoint<Any>>>>
     */
    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer {
            // Content that was already handled yields null and falls into the empty else branch.
            // SUCCESS, LOADING and ERROR each re-enable the view.
            when (it.getContentIfNotHandled()?.status) {
                SUCCESS -> {
                    // Each successful write schedules another delayed rating check, so a group
                    // write that succeeds for several devices queues several checks.
                    showRateAppPopUp()
                    viewModel.viewEnabled.set(true)
                }
                LOADING -> viewModel.viewEnabled.set(true)
                ERROR -> {
                    viewModel.viewEnabled.set(true)
                    viewModel.onError()
                    // peekContent is used here because getContentIfNotHandled above has already
                    // consumed the event.
                    trackForErrorMsg(it.peekContent().message.toString())
                }
                else -> {
                }
            }
        }
    }

    /**
     *  Setups Dimmer Seek Bar Listeners, New property Value will be sent to the cloud adapter
     *  in order to update the UI.
     */
    private fun setupDimmerSeekBar() {
        // Seeds the bar from the current value, because the brightness observer is registered only
        // after this setup runs.
        viewModel.dimmerBrightness.value?.let {
            binding().includedColorPickerComponent.sbTempBulbSwitch.progress = it
        }
        binding().includedColorPickerComponent.sbTempBulbSwitch.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Only the release of the thumb sends anything; dragging changes nothing until the
            // user lets go.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                viewModel.showOfflineDevicesAlert()
                seekBar?.apply {
                    // Brightness is clamped to at least 10: releasing at 4 sends 10, while
                    // releasing at 55 sends 55. Through the observer, the bar then jumps to 10 as
                    // well.
                    val newValue = if (this.progress < 10) 10 else this.progress
                    viewModel.dimmerBrightness.value = newValue
                }
                // adjustDimmerBrightness is called after the new value is stored, so the value it
                // sends is the clamped one.
                viewModel.adjustDimmerBrightness().map { property ->
                    property?.observe(
                        viewLifecycleOwner, onPropertyChangeObserved()
                    )
                }
            }
        })
    }

    private fun setupColorTemp() {
        // The temperature swatches sit in one non-wrapping flex row and use the list that was
        // prepared from the main device in onViewCreated.
        adapter = TempBulbDeviceAdapter(onTempBulbClicked())
        adapter.setData(viewModel.temperatureColorList)
        binding().includedColorPickerComponent.rvTempColor.adapter = adapter
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.NOWRAP
        binding().includedColorPickerComponent.rvTempColor.layoutManager = layoutManager
    }

    /**
     * Handles "selected" status of layout item.
     */
    private fun onTempBulbClicked(): OnItemClickListener = OnItemClickListener {
        // Every item in this adapter must be a BulbTemperature; any other type would make the cast
        // throw.
        val selectedTemperature = it as BulbTemperature
        // Choosing a swatch switches the group to white mode at that swatch's temperature.
        updateColorTempAndMode("white", selectedTemperature.temperature)
    }

    private fun updateColorTempAndMode(colorExpType: String, colorTemp: Int? = null) {
        if(!viewModel.allOffline.get()) viewModel.showOfflineDevicesAlert()
        // The device writes are requested first; after that the local mode, temperature and
        // selection are updated, and the list refresh event is raised.
        viewModel.changeColorTemperature(colorExpType, colorTemp).map { property ->
            property?.observe(viewLifecycleOwner, onPropertyChangeObserved())
        }
        viewModel.temperatureMode.set(colorExpType)
        // In colour mode this stores null, so preparePropertiesStatesToCreateExperience leaves
        // color_temp out.
        viewModel.temperature = colorTemp
        viewModel.handleSelectedItem(colorTemp)
        // UPDATE_WHITE_TEMP_LIST matches the branch in onEventTriggered that reloads the
        // temperature list.
        viewModel.triggerEvent(LightsGroupViewModel.UPDATE_WHITE_TEMP_LIST)
    }

    /**
     * This method is being used for track for error msg
     * @param message: String
     */
    private fun trackForErrorMsg(message: String) {
        // Only a message that AylaErrorUtil can extract is tracked; a null result records nothing.
        val errorMsg = AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)
        errorMsg?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                it,
                LightsGroupViewModel.LIGHTS_GROUP_DEVICE_SCREEN_NAME,
                "Generic"
            )
        }
    }

    /**
     * Method to show rate app pop up
     */
    private fun showRateAppPopUp() {
        // One handler is reused for every request; each call posts a new check that runs after
        // DELAY_SHOWING_RATING_POP_UP.
        if (handler == null) handler = Handler()
        handler?.postDelayed(Runnable {
            requireContext().checkingCriteriaForRatingDialog(prefUtils)
        }, UtilMethods.DELAY_SHOWING_RATING_POP_UP)
    }

    override fun onResume() {
        super.onResume()
        // A session event for this screen is recorded on every resume, including the return from
        // the colour picker.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(LightsGroupViewModel.LIGHTS_GROUP_DEVICE_SCREEN_NAME)
    }

    /**
     * Click listener for experiences item
     * @return OnExperienceItemPressListener
     */
    private fun onExperienceItemPress() =
        OnExperienceItemPressListener { experience, isNavigated, binding, actualDuration ->
            if (!viewModel.offline.get() && !viewModel.malFunctionDevice.get()) {
                // Presses are ignored while the group is offline or malfunctioning; the listener's
                // generic arguments are cast to the experience and its row binding.
                val experienceModel = experience as Experience
                val dataBinding = binding as ItemExperiencesBinding
                // Countdown experiences start a timer on the row. Every other trigger type runs
                // the scene right away through triggerScene.
                experienceModel.aylaCollection.metadataTriggerType() { trigger ->
                    if (trigger is CountDown) {
                        dataBinding.timerLayout.visibility = View.VISIBLE
                        dataBinding.timerText.visibility = View.VISIBLE
                        // actualDuration is scaled by 1000 to give milliseconds; for example, 90
                        // gives an end time of now plus 90000 ms.
                        val millisInFuture = System.currentTimeMillis() + actualDuration * 1000
                        // The end time is stored on the experience as a string attribute. When
                        // that update emits, the countdown is registered unless the press came
                        // from navigation, and the timer on the row starts.
                        viewModel.updateCustomAttribute(
                            experienceModel, millisInFuture.toString()
                        ).observe(
                            viewLifecycleOwner
                        ) {
                            if (!isNavigated) viewModel.updateCountDown(
                                experienceModel, trigger
                            )
                            UtilMethods.experienceCountdownTimer(
                                actualDuration * 1000,
                                dataBinding,
                                experienceEnhanceDialogViewModel,
                                millisInFuture
                            )
                        }
                        // Also looks for an end experience linked to this one, so that its
                        // countdown can be scheduled relative to the start.
                        homeDevicesViewModel.getUnfilteredExperiences()
                            .observe(viewLifecycleOwner) { resource ->
                                resource?.data?.let { experiences ->
                                    triggerCountdownForEndExperience(
                                        experiences,
                                        trigger,
                                        actualDuration,
                                        experienceModel.aylaCollection.collectionUuid
                                    )
                                }
                            }
                    } else {
                        viewModel.triggerScene(experienceModel)
                    }
                }
            }
        }

    /**
     * Method to triggering count down for end experience
     * @param trigger CountDown
     */
    internal fun triggerCountdownForEndExperience(
        experiences: List<Experience>,
        trigger: CountDown,
        startDuration: Int,
        collectionUuid: String
    ) {
        // Linked end experiences are those whose startExperienceID attribute equals this
        // collection's uuid, compared case-sensitively.
        val experience = mutableListOf<Experience>()
        experiences.map {
            if (collectionUuid.equals(
                    it.aylaCollection.custom_attributes["startExperienceID"], false
                )
            )
                experience.add(it)

        }
        if (experience.isNotEmpty()) {
            // Only the first match is used. Its end time is now plus the end experience's duration
            // plus startDuration, in seconds: a duration of 60 with a start of 30 gives now plus
            // 90000 ms.
            val millisInFuture = System.currentTimeMillis() + ( experience.first().aylaCollection.schedule.duration + startDuration ) * 1000
            homeDevicesViewModel.updateCustomAttribute(
                experience.first(), millisInFuture.toString()
            ).observe(
                viewLifecycleOwner
            ) {
                // The countdown for the end experience is registered once its stored end time has
                // been written.
                homeDevicesViewModel.updateCountDownForEndExperience(
                    experience.first(),
                    trigger,
                    startDuration
                )
            }
        }
    }

    /**
     * Long press listener for experiences item
     * @return OnItemLongPressListener
     */
    private fun onExperienceLongPress(): OnItemLongPressListener =
        OnItemLongPressListener { experience, position, imageView ->
            getFirstLocationOfExperienceList()
            // This position is later used by the isCountDownFinished observer to redraw the
            // matching row.
            sharedViewModelExp.position = position
            binding().rvExperiencesDmSwitch.smoothScrollToPosition(position)
            experienceEnhanceDialogViewModel.selectedExperience = experience as Experience
            experienceEnhanceDialogViewModel.xChord = xChord
            experienceEnhanceDialogViewModel.yChord = yChord
            experienceEnhanceDialogViewModel.toolTipView = imageView
            val enhanceDialogFragment = ExperienceEnhanceDetailDialogFragment()
            // The dialog is given no arguments; everything it needs is placed in the
            // activity-scoped dialog view model above before it is shown.
            enhanceDialogFragment.show(childFragmentManager, "")
        }

    /**
     * Handles the event of on experiences observed
     * @return Observer<Resource<List<Experience>>>
     */
    private fun onExperiencesObserved() =
        Observer<Resource<List<Experience>>> {
            // isBusy follows the request state, and the experiences are handed on only after a
            // success.
            when (it.status) {
                SUCCESS -> {
                    viewModel.isBusy.value = false
                    setExperiences(it.data)
                }
                LOADING -> viewModel.isBusy.value = true
                ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar(it.message.toString())
                    trackForErrorMsg(it.message.toString())
                }
            }
        }

    /**
     * Handles the event of on devices observed.
     * @return Observer<Resource<List<GroupDevice>>>
     */
    private fun onDevicesObserved() =
        Observer<Resource<List<GroupDevice>>> {
            // Null or empty device lists are ignored. Devices excluded by
            // excludeDevicesHomeAndExperience are removed before the experiences are requested.
            it.data?.takeIf(List<GroupDevice>::isNotEmpty)?.let { devices ->
                experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(devices)
                viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
            }
        }

    /**
     * To set experience in  adapter
     * @param data List<Experience>?
     */
    private fun setExperiences(data: List<Experience>?) {
        // An experience is kept when one of its child collections has the selected group's id;
        // both sides are compared as strings.
        if (!data.isNullOrEmpty()) {
            val experiences = mutableListOf<Experience>()
            data.forEach {
                it.aylaCollection.childCollections.forEach { collectionModel ->
                    if (collectionModel.collectionUuid.toString() == sharedViewModel.selectedGroup?.id.toString()) {
                        experiences.add(it)
                    }
                }
            }
            experiencesAdapter.listExperiences = experiences
        } else {
            // This flag is set only when the whole list is missing or empty. A list with no
            // entries for this group leaves the flag unchanged and gives the adapter an empty
            // list.
            viewModel.emptyExperiencesVisibility.set(true)
        }
    }

    private fun getFirstLocationOfExperienceList() {
        // The list's window position, with x at index 0 and y at index 1, anchors the enhance
        // dialog.
        val location = IntArray(2)
        binding().rvExperiencesDmSwitch.getLocationInWindow(location)
        xChord = location[0]
        yChord = location[1]
    }

    /**
     * Handles the event of unfiltered experiences observed
     * @return Observer<Resource<List<Experience>>>
     */
    private fun unfilteredExperienceObserved(): Observer<Resource<List<Experience>>> {
        return Observer {
            when (it.status) {
                // emptyExperiences decides, in the ADD_EXPERIENCE branch, whether the intro screen
                // or the creation graph opens.
                SUCCESS -> viewModel.emptyExperiences = it.data.isNullOrEmpty()
                ERROR -> {
                    showSnackBar(it.message.toString())
                    trackForErrorMsg(it.message.toString())
                }
                LOADING -> Unit
            }
        }
    }
    /**
     * Handles the event of on click event observed
     * @return Observer<Event<Int>>
     */
    private fun onClickEventObserved(): Observer<Event<Int>> =
        Observer {
            it.getContentIfNotHandled()?.let { eventId ->
                when (eventId) {
                    // create an experience from the group
                    LightsGroupViewModel.ADD_EXPERIENCE -> {
                        // These flags tell the experience flow that it was started from this
                        // group's properties screen and not from management.
                        sharedViewModelExp.isManageExpScreen = false
                        sharedViewModelExp.isFromGroupDetailScreen = true
                        sharedViewModelExp.isFromPropertiesScreen = true
                        // With no experiences at all, the introductory experiences screen opens.
                        // Otherwise the current light state is captured first, then the creation
                        // graph opens.
                        if (viewModel.emptyExperiences) {
                            navigateSafe(findNavController(), R.id.ac_experiences_fragment)
                        } else {
                            preparePropertiesStatesToCreateExperience()
                            navigateSafe(
                                findNavController(),
                                R.id.experiences_nav_graph,
                                navOptions = simpleNavOption()
                            )
                        }
                    }
                    // manage experiences
                    LightsGroupViewModel.MANAGE_EXPERIENCES -> {
                        val bundle = Bundle()
                        // Tells the management screen which screen opened it.
                        bundle.putString("FromWhichScreen", "DeviceDetailScreen")
                        navigateSafe(
                            findNavController(),
                            R.id.experienceManagementFragment,
                            bundle
                        )
                    }
                    // troubleshoot
                    LightsGroupViewModel.TROUBLESHOOT_LIGHT_GROUP -> {
                        urlTroubleshooted()
                    }
                }
            }
        }

    private fun preparePropertiesStatesToCreateExperience() {
        sharedViewModelExp
        // While the group is on, both dimmerBrightness.value and selectedColor must be non-null;
        // the !! casts throw otherwise.
        val experienceUI: ExperienceUi = if (viewModel.powerOn.get()) {
            ExperienceUi(
                true,
                viewModel.dimmerBrightness.value!!,
                sharedViewModel.selectedColor!!
            )
        } else {
            ExperienceUi(true)
        }
        // This is the start state, which always sets power to 1. While the group is on, it also
        // adds the mode, the temperature, brightness written twice as brightness and color_bright,
        // and in colour mode the colour.
        val power: MutableList<AylaCollectionProperty<Any?>> = mutableListOf()
        power.add(AylaCollectionProperty<Any?>().apply {
            propertyName = "power"
            propertyValue = 1
            baseType = "integer"
        })
        if (viewModel.powerOn.get()) {
            viewModel.temperatureMode.get()?.let {
                power.add(AylaCollectionProperty<Any?>().apply {
                    propertyName = "mode"
                    propertyValue = it
                    baseType = "string"
                })
            }

            viewModel.temperature?.let { temperature ->
                power.add(AylaCollectionProperty<Any?>().apply {
                    propertyName = "color_temp"
                    propertyValue = temperature
                    baseType = "integer"
                })
            }
            if (viewModel.dimmerBrightness != null) {
                power.add(AylaCollectionProperty<Any?>().apply {
                    propertyName = "brightness"
                    propertyValue = viewModel.dimmerBrightness.value
                    baseType = "integer"
                })
                power.add(AylaCollectionProperty<Any?>().apply {
                    propertyName = "color_bright"
                    propertyValue = viewModel.dimmerBrightness.value
                    baseType = "integer"
                })
            }
            // Colour selection and full saturation are added only in colour mode, and not for
            // models matched by isA19WhiteBulb; a null mainDevice throws here.
            if (viewModel.temperatureMode.get() == "color") {
                if (!UtilMethods.isA19WhiteBulb(sharedViewModel.mainDevice!!.oemModel)) {
                    power.add(AylaCollectionProperty<Any?>().apply {
                        propertyName = "color_select"
                        propertyValue = convertColor(sharedViewModel.selectedColor!!)
                        baseType = "integer"
                    })
                    power.add(AylaCollectionProperty<Any?>().apply {
                        propertyName = "color_saturation"
                        propertyValue = 100
                        baseType = "integer"
                    })
                }
            }
        }
        // This is the end state, which holds only power, taken from powerOffForEndExpForGroups as
        // converted by toInt.
        val powerOff: MutableList<AylaCollectionProperty<Any?>> = mutableListOf()
        powerOff.add(AylaCollectionProperty<Any?>().apply {
            propertyName = "power"
            propertyValue = viewModel.powerOffForEndExpForGroups.get().toInt()
            baseType = "integer"
        })
        // The start and end devices are registered together, and only when a group is selected;
        // without one, nothing is added.
        if (sharedViewModel.selectedGroup != null) {
            sharedViewModelExp.addOrCreateDevicesWithEndDevices(
                ExperienceDevice(
                    group = sharedViewModel.selectedGroup,
                    experienceUi = experienceUI,
                    properties = power
                ),
                ExperienceDevice(
                    group = sharedViewModel.selectedGroup,
                    experienceUi = experienceUI,
                    properties = powerOff
                )
            )
        }
    }

    /**
     * The result comes from colorToHex followed by getDecimalColor on the packed colour value.
     */
    private fun convertColor(value: Int): Int {
        val outputColor = FloatArray(3)
        Color.colorToHSV(value, outputColor)
        return value.colorToHex().getDecimalColor()
    }

    companion object {
        /**
         * Compared with each SupportedDeviceInfo.groupType to find this group's support link.
         */
        const val GROUP_TYPE = "light"
        const val TEMPERATURE_EXPERIENCES_TYPE = "temperature_control"
        const val DIMMER_EXPERIENCES_TYPE = "dimmer_control"
        const val COLOR_EXPERIENCES_TYPE = "color_control"

        const val BULB_EXPERIENCES_TYPE = "bulb_control"
    }
}
