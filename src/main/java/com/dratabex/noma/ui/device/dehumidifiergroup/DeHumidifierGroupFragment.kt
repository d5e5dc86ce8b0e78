/*
 * Drives the detail screen for a group of dehumidifiers. It hands the shared group devices to its
 * view model and connects the temperature seek bar and the mode and fan speed components to view
 * model calls. It also shows the experience shortcuts that belong to the selected group. View
 * model events arrive as one-shot Event wrappers and become property writes, navigation, support
 * calls or experience toggles. Activity-scoped view models carry the selected group, main device,
 * experience position and dialog coordinates between this screen, the experience screens and the
 * enhance dialog. Each successful property change schedules a delayed rating check, and each pause
 * saves the experience order.
 */
package com.dratabex.noma.ui.device.dehumidifiergroup

import android.os.Bundle
import com.dratabex.noma.ui.base.SuperBaseFragment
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
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentDehumidifierGroupBinding
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingFragmentDirections
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.ui.device.util.HumidifierOutputMode
import com.dratabex.noma.ui.device.util.HumidifierTemperatureMode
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
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(SuperBaseFragment::class)
class DeHumidifierGroupFragment :
    Hilt_DeHumidifierGroupFragment<FragmentDehumidifierGroupBinding>(R.layout.fragment_dehumidifier_group, BR.viewModel) {

    /**
     * Scoped to this fragment, while the view models declared below are shared through the
     * activity.
     */
    public override val viewModel: DeHumidifierGroupViewModel by viewModels()
    
    @Inject
    lateinit var prefUtils: PrefUtils
    /**
     * Created on the first successful property change and reused for every later delayed rating
     * check.
     */
    private var handler: Handler? = null

    var TAG = this.javaClass.simpleName

    private val mainSharedViewModel: MainViewModel by activityViewModels()
    // Shared group detail data
    private val sharedViewModel: GroupDetailSharedViewModel by activityViewModels()
    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()
    internal val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()
    /**
     * Built during construction with the long-press and item-press listeners. Those lambdas read
     * the view models and binding only when a tile is pressed, so building them here does not
     * touch the view before it exists.
     */
    private val experiencesAdapter: ExperiencesShortcutAdapter = ExperiencesShortcutAdapter(onExperienceLongPress(), onExperienceItemPress())
    /**
     * Window position of the experiences list. getFirstLocationOfExperienceList refreshes it on
     * each long press, and it is then copied into the enhance dialog view model.
     */
    private var xChord = 0
    private var yChord = 0
    // get all devices from home
    internal val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model receives the group's devices first, and only then is its mainDevice read
        // back and stored in the shared view model.
        viewModel.initialize(sharedViewModel.devices)
        sharedViewModel.mainDevice = viewModel.mainDevice
        sharedViewModel.progressBarVisibility.set(false)

        // Hides the activity's add-device button while this screen is shown.
        mainSharedViewModel.addDeviceButtonIsVisible.value = false
        binding().sbTemp.incrementProgressBy(5)

        viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
        // onProgressChanged ignores fromUser, so programmatic moves also update the UI value. The
        // server is written only once, when tracking stops, rather than on every intermediate
        // step.
        binding().sbTemp.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // seekBar!! throws if the callback ever passes null.
                viewModel.setSeekbarProgressToUI(UtilMethods.calculateDiffValue(seekBar!!.progress))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                viewModel.setSeekbarProgressToServer(UtilMethods.calculateDiffValue(seekBar!!.progress))
            }
        })
        binding().rvExperiences.adapter = experiencesAdapter

        observeViewModel()

        // When a countdown finishes, only the tile at the position stored by the last long press
        // is redrawn.
        viewModel.isCountDownFinished.observe(viewLifecycleOwner) {
            if (it) {
                experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
            }
        }
    }

    /**
     * LOADING sets the busy flag, while SUCCESS and ERROR clear it. Because the message is
     * interpolated, an ERROR without a message shows the text "null".
     */
    private fun onExperiencesObserved(): Observer<Resource<List<Experience>>> {
        return Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.isBusy.value = false
                    setExperiences(it.data)
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar("${it.message}")
                }
                Status.LOADING -> {
                    viewModel.isBusy.value = true
                }
            }
        }
    }

    /**
     * An experience is kept when any of its child collections has the selected group's id. It is
     * added once per matching child, so an experience with two matching children appears twice.
     * Null or empty data only shows the empty placeholder and leaves the adapter list unchanged.
     * Example: of three experiences, only the second has a child with the group id, so the adapter
     * gets one item and the placeholder is hidden.
     */
    private fun setExperiences(data: List<Experience>?) {
        if (data.isNullOrEmpty()) {
            viewModel.emptyExperiencesVisibility.set(true)
            return
        } else {
            val listExperience: MutableList<Experience> = mutableListOf()
            data.forEach { exp ->
                exp.aylaCollection.childCollections.forEach {
                    // If no group is selected, the template yields the text "null", which is
                    // compared against each child uuid.
                    if (it.collectionUuid.toString() == "${sharedViewModel.selectedGroup?.id}")
                        listExperience.add(exp)
                }
            }
            if (listExperience.isEmpty())
                viewModel.emptyExperiencesVisibility.set(true)
            else
                viewModel.emptyExperiencesVisibility.set(false)
            // The filtered list replaces the adapter list even when it is empty, so tiles from
            // other groups are not kept.
            experiencesAdapter.listExperiences = listExperience
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops with the view and is registered
     * again on the next onViewCreated.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        homeDevicesViewModel.getDevices().observe(viewLifecycleOwner, onDevicesObserved())
        viewModel.onChangeProperty.observe(viewLifecycleOwner, requestChangePropertyObserved())
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventNavigateObserved())

        // Mode and fan speed picks come as Event LiveData from the included component views, not
        // from the view model.
        binding().dehumidifierModeComponent.mode.observe(viewLifecycleOwner, onModeChanged())
        binding().dehumidifierFanSpeedComponent.fanspeed.observe(viewLifecycleOwner, onFanSpeedChanged())
    }

    /**
     * A mode pick updates the UI value before the server write. It is dropped entirely while every
     * device is offline, and an already handled event yields null and does nothing.
     */
    private fun onModeChanged(): Observer<Event<DehumidifierModeEnum>> {
        return Observer {
            it.getContentIfNotHandled()?.let {
                if (!viewModel.allOffline.get()) {
                    viewModel.setModeToUI(it)
                    viewModel.setModeToServer(it)
                }
            }
        }
    }

    /**
     * Each unhandled fan speed pick first updates the local value and then sends the same value to
     * the server.
     */
    private fun onFanSpeedChanged(): Observer<Event<DehumidifierFanSpeedEnum>> {
        return Observer {
            it.getContentIfNotHandled()?.let {
                viewModel.setFanSpeedToLocal(it)
                viewModel.setFanSpeedToServer(it)
            }
        }
    }

    /**
     * A null resource, null data or an empty list leaves the adapter's device list as it was.
     * Otherwise the list passes through UtilMethods.excludeDevicesHomeAndExperience before the
     * adapter receives it.
     */
    private fun onDevicesObserved(): Observer<Resource<List<GroupDevice>>> {
        return Observer { resource ->
            resource?.data?.let {
                if (it.isNotEmpty()) {
                    experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(it)
                }
            }
        }
    }

    private fun onTempObserved(): Observer<Event<HumidifierTemperatureMode>>? {
        return Observer {
            it.getContentIfNotHandled()?.let {
                if (!viewModel.allOffline.get() && !viewModel.isWaterTankEmpty.get()) {
                    viewModel.setHumidifierTempMode(it)
                }
            }
        }
    }

    private fun onOutputSpeedObserved(): Observer<Event<HumidifierOutputMode>>? {
        return Observer {
            it.getContentIfNotHandled()?.let {
                if (!viewModel.allOffline.get() && !viewModel.isWaterTankEmpty.get()) {
                    viewModel.setHumidifierSpeedMode(it)
                }
            }
        }
    }

    /**
     * Codes are matched against DeHumidifierGroupViewModel constants and the literals 7 and 8. An
     * already consumed event gives null, which falls through to the else branch and only logs.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer {
            when (it.getContentIfNotHandled()) {
                DeHumidifierGroupViewModel.DEHUMID_GROUP_POWER -> {
                    viewModel.powerOnOffProperty()
                }
                DeHumidifierGroupViewModel.DEHUMIDIFIER_SHOW_ME_HOW -> {
                    Log.d("CKICCSAD", "asdsdaa")
                    navigateSafe(findNavController(),R.id.action_baseDeviceDetailFragment_to_commonPagerFragment,getDehumiDrainHoseInstructionsSet())
                }
                // Code 7 opens the same pager destination as the show-me-how branch, but with the
                // water level instruction set.
                7 -> {
                    navigateSafe(findNavController(),R.id.action_baseDeviceDetailFragment_to_commonPagerFragment,getDehumiWaterLevelInstructionsSet())
                }
                // A French locale picks supportUrlFr and any other locale picks supportUrl.
                // getDeviceInfo!! throws when the model has no info, and with no main device the
                // template yields the text "null" as the url.
                DeHumidifierGroupViewModel.TROUBLESHOOT_DEHUMIDIFIER -> {
                    val url: String
                    if (Locale.getDefault().language == "fr") {
                        url = "${sharedViewModel.mainDevice?.let { device -> viewModel.deviceInfoRepository.getDeviceInfo(device.oemModel)!!.supportUrlFr }}"
                    } else {
                        url = "${sharedViewModel.mainDevice?.let { device -> viewModel.deviceInfoRepository.getDeviceInfo(device.oemModel)!!.supportUrl }}"
                    }
                    val action = TroubleshootingFragmentDirections.actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(url)
                    navigateSafe(findNavController() ,action)
                }
                // Code 8 starts a support call from the fragment's context.
                8 -> {
                    requireContext().startSupportCall()
                }
                else ->{
                    Log.i("TAG", "onClickEventObserved: ")
                }
            }
        }
    }

    /**
     * Handles navigation codes from triggerClickEvent, and any code not listed is ignored.
     */
    private fun onClickEventNavigateObserved(): Observer<Event<Int>> {
        return Observer {
            it.getContentIfNotHandled()?.let {
                when (it) {
                    2 -> {
                        // Both flags are set on the activity-scoped experience view model before
                        // either navigation below.
                        sharedViewModelExp.isManageExpScreen = false
                        sharedViewModelExp.isFromGroupDetailScreen = true
                        // With no experiences, the experiences fragment opens directly. Otherwise
                        // the start and end device states are built first, and then the
                        // experiences graph opens with simpleNavOption.
                        if(viewModel.emptyExperiences){
                            navigateSafe(findNavController(),R.id.ac_experiences_fragment)
                        }else{
                            preparePropertiesStatesToCreateExperienceForGroups()
                            navigateSafe(findNavController(),R.id.experiences_nav_graph, null, simpleNavOption())
                        }
                    }
                    3 -> {
                        // Passes GroupDetailScreen under the FromWhichScreen key to the management
                        // screen.
                        val bundle = Bundle()
                        bundle.putString("FromWhichScreen","GroupDetailScreen")
                        navigateSafe(findNavController(),R.id.experienceManagementFragment, bundle)
                    }
                    5 -> {
                        // This branch uses supportUrl whatever the locale, and it throws if
                        // mainDevice or its device info is null.
                        val url = viewModel.deviceInfoRepository.getDeviceInfo(viewModel.mainDevice!!.oemModel)!!.supportUrl
                        val action = TroubleshootingFragmentDirections.actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(url)
                        navigateSafe(findNavController(),action)
                    }
                    6 -> {
                        navigateSafe(findNavController(),R.id.action_baseDeviceDetailFragment_to_commonPagerFragment)
                    }
                }
            }
        }
    }

    /**
     * Builds the start and end property lists for a new group experience. The start list always
     * begins with power 1. Mode, indoor humidity and fan speed follow only while power is on, and
     * each only when it maps to a value. Example: power on, mode Auto, humidity "45" and fan High
     * give power 1, mode "Auto", indoor_humidity "45" and fan_speed "Fast".
     */
    private fun preparePropertiesStatesToCreateExperienceForGroups() {
        val ui = ExperienceUi(true)
        val states = mutableListOf<AylaCollectionProperty<Any?>>()
        AylaCollectionProperty<Any?>().apply {
            propertyName = "power"
            propertyValue = 1
            baseType = "integer"
            states.add(this)
        }
        if (viewModel.powerOn.get()) {
            viewModel.dehumidifierModeEnum.get()?.let { dehumidifierModeEnum ->
                val mode: String? = when (dehumidifierModeEnum) {
                    DehumidifierModeEnum.Normal -> "Normal"
                    DehumidifierModeEnum.Auto -> "Auto"
                    DehumidifierModeEnum.Persistent -> "Persistent"
                    else -> null
                }
                if (mode != null) {
                    AylaCollectionProperty<Any?>().apply {
                        propertyName = "mode"
                        propertyValue = mode
                        baseType = "string"
                        states.add(this)
                    }
                }
            }

            // ifEmpty turns a blank humidity string into null, so an empty reading is never added.
            val currentHumid = viewModel.indoorHumidity.get()?.ifEmpty { null }
            if (currentHumid != null) {
                AylaCollectionProperty<Any?>().apply {
                    propertyName = "indoor_humidity"
                    propertyValue = currentHumid
                    baseType = "string"
                    states.add(this)
                }
            }

            viewModel.dehumidifierFanSpeedEnum.get()?.let { dehumidifierFanSpeedEnum ->
                val fanSpeed: String? = when (dehumidifierFanSpeedEnum) {
                    DehumidifierFanSpeedEnum.Smart -> "Smart"
                    DehumidifierFanSpeedEnum.Low -> "Low"
                    DehumidifierFanSpeedEnum.High -> "Fast"
                    else -> null
                }
                if (fanSpeed != null) {
                    AylaCollectionProperty<Any?>().apply {
                        // The fan speed label is stored as the value of the fan_speed property.
                        propertyName = "fan_speed"
                        propertyValue = fanSpeed
                        baseType = "string"
                        states.add(this)
                    }
                }
            }
        }
        // The end list holds only power, taken from powerOffForEndExperienceForGroups through
        // toInt.
        val endStates: MutableList<AylaCollectionProperty<Any?>> = mutableListOf()
        endStates.add(AylaCollectionProperty<Any?>().apply {
            propertyName = "power"
            propertyValue = viewModel.powerOffForEndExperienceForGroups.get().toInt()
            baseType = "integer"
        })
        // The start and end devices share the same group and ui, and neither is handed over when
        // no group is selected.
        sharedViewModel.selectedGroup?.also {
            sharedViewModelExp.addOrCreateDevicesWithEndDevices(ExperienceDevice(group = it, ui = ui, properties = states), ExperienceDevice(group = it, ui = ui, properties = endStates))
        }
    }

    /**
     * Routes property change requests. fan_speed, mist_setting and humidity are written directly,
     * mode has a guard, and any other name is only logged. Each write returns fresh LiveData with
     * its own observer on viewLifecycleOwner.
     */
    private fun requestChangePropertyObserved(): Observer<Event<PropertyChangeACHisense>> {
        return Observer {
            it.getContentIfNotHandled()?.also {
                when (it.property) {
                    "fan_speed",
                    "mist_setting",
                    "humidity" -> {
                        viewModel.changeProperty(it.device, it.newValue, it.property)
                            .observe(viewLifecycleOwner, onPropertyChangeObserved())
                    }
                    "mode" -> {
                        Log.d(TAG,"Group requestChangePropertyObserved: call event property :" + it.property + "  Device : "+it.device + "  newValue : "+it.newValue)
                        // Mode is written only when the device's current mode value is non-empty
                        // and UtilMethods does not report the device as malfunctioning. Otherwise
                        // the request is only logged.
                        if(it.device.getProperty("mode").value == "" || UtilMethods.isMalfunctionDevice(it.device)){
                            Log.i(TAG, "Skip when water task is full: ")
                        }else{
                            viewModel.changeProperty(it.device, it.newValue, it.property)
                                .observe(viewLifecycleOwner, onPropertyChangeObserved())
                        }
                    }
                    else -> {
                        Log.d(TAG, "unrecognizable property name")
                    }
                }
            }
        }
    }

    /**
     * SUCCESS schedules the rating check. ERROR shows the message, or general_error when it is
     * null, and then reports it through trackForErrorMsg. LOADING only logs.
     */
    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer {
            it.getContentIfNotHandled()?.also { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        showRateAppPopUp()
                    }
                    Status.ERROR -> {
                        showSnackBar(resource.message ?: getString(R.string.general_error))
                        trackForErrorMsg("${resource.message}")
                    }
                    Status.LOADING -> {
                        Log.d(TAG, "loading...")
                    }
                }
            }
        }
    }
    /**
     * Only messages from which AylaErrorUtil extracts a text reach analytics, tagged with this
     * screen's name and the device type.
     */
    private fun trackForErrorMsg(dmsg :String){
        val errMsg = AylaErrorUtil.gettingErrorMessageFromErrorResponse(dmsg)
        if(errMsg != null) {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(null, errMsg,"DeHumidifier Group Properties", "DeHumidifier")
        }
    }

    private fun showRateAppPopUp(){
        // The rating check runs 3 seconds after each successful property change. All checks are
        // posted on the same stored handler.
        handler = handler ?: Handler()
        handler?.postDelayed(
            Runnable {
                requireContext().checkingCriteriaForRatingDialog(prefUtils)
            },3000
        )
    }

    override fun onResume() {
        super.onResume()
        // Sends a session event for this screen on every resume.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent("DeHumidifier Group Properties")
    }

    override fun onPause() {
        super.onPause()
        Log.i("TAG", "onPause: ")
        handler?.removeMessages(0)
        // Save the current order of the experiences
        val listExp = experiencesAdapter.listExperiences
        // Only non-null collection uuids are kept, in adapter order, so an experience without a
        // uuid is left out of the saved order. Nothing is saved when no id remains.
        val experienceIds = arrayListOf<String>()
        listExp.forEach {
            val experienceId = it.aylaCollection.collectionUuid
            if (experienceId != null) {
                experienceIds.add(experienceId)
            }
        }
        if (experienceIds.size > 0) {
            viewModel.saveExperienceOrderInDeviceDetail(experienceIds)
        }

        // Rate App
        settingsForRateAppPopUpWhileKillingApp()
    }

    /**
     * The preference flag lets the outside-click bookkeeping run only once, for as long as the
     * flag stays true.
     */
    private fun settingsForRateAppPopUpWhileKillingApp(){
        if(!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the main device's listener when the fragment is destroyed. Nothing happens when
        // the view model has no main device.
        if (viewModel.mainDevice != null) {
            viewModel.mainDevice!!.let { viewModel.removeListener(it) }
        }
    }
    
    companion object {
        var DEHUMIDIFIER_GROUP_TYPE = "dehumidifier"
    }

    private fun onExperienceClicked() = OnItemClickListener { item ->
        if (!viewModel.deviceIsOffline.get() && !viewModel.malFunctionDevice.get()) {
            (item as Experience).aylaCollection.metadataTriggerType { trigger -> val (isTypeCoTrigger, experienceId) = Pair<Boolean?, String>(trigger is CountDown, item.uuid)
                viewModel.saveLastUsedExpToData(experienceId)
                if (isTypeCoTrigger != null) {
                    if (isTypeCoTrigger) {
                        viewModel.experience = experienceId
                        viewModel.enableDisableExperience(item.aylaCollection,UtilMethods.checkDeviceOfflineIsRunningFalse(item, listDevices = experiencesAdapter.listDevices))
                    }
                }
            }
        }
    }

    /**
     * Presses are ignored while the device is offline or malfunctioning. The label is reset from
     * displayName with "[Object]" removed. Only CountDown experiences toggle: the id is stored as
     * last used and as current, and enableDisableExperience runs with the result of
     * checkDeviceOfflineIsRunningFalse. On success the tile's active flag flips and the position
     * is saved. On error the long-press dialog opens for the same item.
     */
    private fun onExperienceItemPress() = OnExperienceItemPressListener { item, isEnabled, binding, i ->
        if (!viewModel.deviceIsOffline.get() && !viewModel.malFunctionDevice.get()) {
            item as Experience
            binding as ItemExperiencesBinding
            item.aylaCollection.metadataTriggerType { trigger -> val (isTypeCoTrigger, experienceId) = Pair<Boolean?, String>(trigger is CountDown, item.uuid)
                binding.tvExperiencesText.text = item.aylaCollection.displayName.replace("[Object]","")
                if (isTypeCoTrigger != null) {
                    if (isTypeCoTrigger) {
                        viewModel.saveLastUsedExpToData(experienceId)
                        viewModel.experience = experienceId
                        // Each press adds a new observer, and getContentIfNotHandled keeps each
                        // result from being handled twice.
                        viewModel.enableDisableExperience(item.aylaCollection, UtilMethods.checkDeviceOfflineIsRunningFalse(item, listDevices = experiencesAdapter.listDevices)).observe(viewLifecycleOwner) {
                            it?.getContentIfNotHandled()?.also { resource ->
                                when (resource.status) {
                                    Status.SUCCESS -> {
                                        viewModel.sleep(1000)
                                        experiencesAdapter.updateExperienceStatus(i)
                                        viewModel.saveExperience(i)
                                    }
                                    Status.ERROR -> {
                                        viewModel.sleep(1000)
                                        onExperienceLongPress().onItemLongPress(item, i, binding.tvExperiencesText)
                                    }
                                    Status.LOADING -> { }
                                }
                            }
                        }
                    } else {
                        binding.tvExperiencesText.text = item.aylaCollection.displayName.replace("[Object]","")
                    }
                }
            }
        }
    }

    /**
     * Uses the first experience whose startExperienceID attribute equals collectionUuid, and
     * returns at once when there is none. The end time is the schedule duration plus
     * startDuration, multiplied by 1000 and added to the current milliseconds. Example: 600 and
     * 300 give now plus 900000. Once the custom attribute update emits, the end experience's
     * countdown is updated.
     */
    internal fun triggerCountdownForEndExperience(experiences: List<Experience>, trigger: CountDown, startDuration: Int, collectionUuid: String) {
        var endExperiences = experiences.filter { it.aylaCollection.custom_attributes["startExperienceID"].equals(collectionUuid) }
        if (endExperiences.isNullOrEmpty()) return
        val endExperience = endExperiences.first()

        val future = System.currentTimeMillis() + ((endExperience.aylaCollection.schedule.duration + startDuration) * 1000)
        homeDevicesViewModel.updateCustomAttribute(endExperience, future.toString()).observe(viewLifecycleOwner, {
            next -> homeDevicesViewModel.updateCountDownForEndExperience(endExperience, trigger, startDuration)
        })
    }

    /**
     * Records the list's window position and stores pos for the countdown redraw. It then scrolls
     * to the tile and fills the dialog view model with the item, the coordinates and the tooltip
     * view. Finally it shows the dialog on childFragmentManager with an empty tag.
     */
    private fun onExperienceLongPress() = OnItemLongPressListener { item, pos, toolTip ->
        getFirstLocationOfExperienceList()
        sharedViewModelExp.position = pos
        binding().rvExperiences.smoothScrollToPosition(pos)
        experienceEnhanceDialogViewModel.selectedExperience = item as Experience
        experienceEnhanceDialogViewModel.xChord = xChord
        experienceEnhanceDialogViewModel.yChord = yChord
        experienceEnhanceDialogViewModel.toolTipView = toolTip
        ExperienceEnhanceDetailDialogFragment().show(childFragmentManager, "")
    }

    private fun getFirstLocationOfExperienceList(){
        /* window coordinates of the experiences list */
        val xy = IntArray(2)
        // getLocationInWindow writes x into index 0 and y into index 1, both relative to the
        // window.
        binding().rvExperiences.getLocationInWindow(xy)
        xChord = xy[0]
        yChord = xy[1]
    }
}

/** Flips the active state of the experience at position and redraws its tile. */
private fun ExperiencesShortcutAdapter.updateExperienceStatus(position: Int) {
    // position must be a valid index of listExperiences, and the collection's flag is changed in
    // place.
    listExperiences[position].aylaCollection.let { it.isActive = !it.isActive }
    notifyItemChanged(position)
}
