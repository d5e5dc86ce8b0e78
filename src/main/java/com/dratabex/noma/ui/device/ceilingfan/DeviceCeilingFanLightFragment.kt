/*
 * Runs the detail screen for a ceiling fan or its light: seek bars, step buttons and a
 * colour-temperature list feed DeviceCeilingFanViewModel, which this fragment also observes
 * together with activity-scoped shared models. onViewCreated copies the room and selected device
 * from DeviceDetailSharedViewModel into the view model, keeps the device DSN, then registers
 * observers and listeners. That DSN filters both the group list and the experiences shown in the
 * shortcut adapter, whose taps trigger an experience and whose long-presses open a detail dialog.
 * Before creating an experience, the current fan or light state is packed into Ayla collection
 * properties and handed to ExperienceSharedViewModel. Successful property writes schedule a
 * delayed rating-dialog check.
 */
package com.dratabex.noma.ui.device.ceilingfan

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDatapoint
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
import com.dratabex.noma.databinding.FragmentDeviceCeilingFanLightBinding
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceAdapter
import com.dratabex.noma.ui.device.util.DirectionCeling
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDetailDialogFragment
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.ExperiencesShortcutAdapter
import com.dratabex.noma.ui.helper.CeilingFanHelper
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel
import com.dratabex.noma.util.DeviceUtil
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
import java.util.Locale
import javax.inject.Inject

/**
 * The layout id and the binding variable id BR.viewModel are passed up the constructor chain with
 * the binding type.
 */
@AndroidEntryPoint(BaseFragment::class)
class DeviceCeilingFanLightFragment : Hilt_DeviceCeilingFanLightFragment<FragmentDeviceCeilingFanLightBinding>
    (R.layout.fragment_device_ceiling_fan_light, BR.viewModel) {

    /**
     * Read by the rating-popup logic in onPause and showRateAppPopUp.
     */
    @Inject
    lateinit var prefUtils: PrefUtils

    public override val viewModel: DeviceCeilingFanViewModel by viewModels()
    /**
     * The models below are activity-scoped, so selected device, room, sub-device flags and
     * experience position are shared with other screens rather than owned here.
     */
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()
    internal val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()
    internal val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()
    /**
     * Assigned in setupColorTemp and read by updateSelect, whose events are only delivered once
     * the view lifecycle starts, after onViewCreated has run setupColorTemp.
     */
    lateinit var adapter: TempBulbDeviceAdapter
    /**
     * Stays empty when no device was selected, so no experience device can match it in
     * setExperiences.
     */
    private var selectedDeviceDSN: String = ""

    /**
     * Created with the fragment instance, so the same adapter and its lists survive view
     * recreation and are reattached in onViewCreated.
     */
    private val experiencesAdapter: ExperiencesShortcutAdapter = ExperiencesShortcutAdapter(onExperienceLongPress(), onExperienceItemPress())
    /**
     * Replaced on each non-empty device list; setExperiences adds group experiences from it, so
     * experiences that arrive before the devices only get group matches from an empty list.
     */
    var groupList = arrayListOf<GroupDevice>()
    /**
     * Window coordinates of the experience list, refreshed on every long-press and handed to the
     * dialog model.
     */
    private var xChord = 0
    private var yChord = 0
    /**
     * Created lazily on the first rating check and reused afterwards.
     */
    private var handler: Handler? = null

    /**
     * The Event wrapper lets each mode change pass only once; the new direction is shown locally
     * and then written to the device.
     */
    private fun onModeChanged() = Observer<Event<DirectionCeling>> {
        it.contentIfNotHandled?.let {
            viewModel.setModeToUI(it)
            viewModel.setModeToServer(it)
        }
    }
    /**
     * The selected colour comes from the device's light_color_index property and falls back to 1
     * when the device, the property or its value is null; the Flexbox manager lays the items in
     * one row without wrapping.
     */
    private fun setupColorTemp() {
        adapter = TempBulbDeviceAdapter(onTempBulbClicked())
        adapter.setData(viewModel.temperatureColorList)
        val deviceControl = viewModel.mainDevice
        val colorCode : Int = deviceControl?.getProperty("light_color_index")?.value as Int? ?: 1
        binding().rvTempColor.adapter = adapter
        adapter.updateTempColorSelection(colorCode)
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.NOWRAP
        binding().rvTempColor.layoutManager = layoutManager
    }
    /**
     * A temperature is sent through FanWhiteProperty only when one is given, but the rating check
     * is scheduled in both cases.
     */
    private fun updateColorTempAndMode(mode: String, temprature: Int? = null){
    temprature?.let { viewModel.FanWhiteProperty(it) }
        showRateAppPopUp()
    }

    /**
     * Every tap sets the mode to white; for devices that DeviceUtil.is5mOemDevice accepts no
     * temperature is sent, and when no device is selected nothing beyond the mode changes.
     */
    private fun onTempBulbClicked() = OnItemClickListener {
        val tempBulb = it as BulbTemperature
        viewModel.temperatureMode.set("white")
        sharedViewModel.selectedDevice?.let { device ->
            if (DeviceUtil.is5mOemDevice(device)) {
                updateColorTempAndMode("white")
            } else{
                updateColorTempAndMode("white", tempBulb.temperature)
            }
        }
    }
    private fun onExperienceClicked() = OnItemClickListener {
            if (viewModel.deviceIsOffline.get() || viewModel.malFunctionDevice.get())
                return@OnItemClickListener
            val experience = it as Experience
        experience.aylaCollection.metadataTriggerType { triggerType ->
            homeDevicesViewModel.triggerExperience(experience, triggerType)
        }

    }
    /**
     * Presses are ignored while the device is offline or flagged as malfunctioning; otherwise the
     * trigger type read from the collection metadata is passed on with the card binding, its
     * duration and the anyMoreCards flag.
     */
    private fun onExperienceItemPress() = OnExperienceItemPressListener { item, anyMoreCards, binding, actualDuration ->

        if (viewModel.deviceIsOffline.get() || viewModel.malFunctionDevice.get())
            return@OnExperienceItemPressListener
        with(item as Experience) {
            val itemBinding = binding as ItemExperiencesBinding
            this.aylaCollection.metadataTriggerType { triggerType ->
                homeDevicesViewModel.triggerExperience(this, triggerType, itemBinding, actualDuration, anyMoreCards)
            }

        }

    }
    /**
     * Order matters: checkArgs sets showLight first, the room is copied before initialize, and the
     * adapter is attached before observeModels so the first experience result has a target.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkArgs()
        sharedViewModelExp.isManageExpScreen = false

        viewModel.ceilingfanRoom.value=sharedViewModel.room.value

        binding()!!.rvExperiences.adapter = experiencesAdapter
        observeModels()
        // The card refreshed is the one at the shared position that the last long-press stored.
        viewModel.isCountDownFinished.observe(viewLifecycleOwner) { isCountDownFinished ->
            if (isCountDownFinished) {
                experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
            }
        }
        /*logic to show or except Sub Devices of bulb*/
        if (sharedViewModel.subDeviceExist){
            viewModel.ceilingFanLight.set(true)
        }else{
            // Without a sub-device the linked-device title loses its top margin.
            viewModel.ceilingFanLight.set(false)
            val textView = binding().tvLinkedDeviceTitle
            setMarginTop(textView, 0)
        }
        // The DSN is kept only when a device is selected; initialize also runs only then.
        sharedViewModel.selectedDevice?.let {
            viewModel.initialize(it)
            selectedDeviceDSN = it.dsn
        }
        val fanSpeed = binding().sbSpeedFan
        fanSpeed?.incrementProgressBy(1)
        // onProgressChanged updates the display on every move, including programmatic ones, while
        // the device receives the speed only once the drag stops, so one drag sends one write.
        fanSpeed?.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewModel.setSeekbarProgressToUI(seekBar!!.progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                viewModel.setSeekBarProgresstoServer(seekBar!!.progress)
            }

        })
        val incBtn = binding().imgIncTemp
        // While the fan is off, taps do nothing. A value above the maximum is pulled back to it
        // without a write, a value at the maximum is left alone, and otherwise it rises by one and
        // is sent; with maximum 5 and progress 3, 4 is sent.
        incBtn?.setOnClickListener {

            if (!viewModel.powerOn.get()!!){
                return@setOnClickListener
            }

            if (viewModel.sekBarProgress.get()!! > viewModel.seekBarMaxFan.get()!!){
                viewModel.sekBarProgress.set(viewModel.seekBarMaxFan.get())
                return@setOnClickListener
            }
            if (viewModel.sekBarProgress.get() == viewModel.seekBarMaxFan.get()){
                return@setOnClickListener
            }
            viewModel.sekBarProgress.set(viewModel.sekBarProgress.get()?.plus(1)!!)
            viewModel.setSeekBarProgresstoServer(viewModel.sekBarProgress.get())
        }
        val decBtn = binding().imgDecTemp
        // Mirror of the increment: with minimum 1 and progress 1 nothing happens, with progress 3
        // the value 2 is set and sent, and a value below the minimum is raised to it without a
        // write.
        decBtn?.setOnClickListener {

            if (!viewModel.powerOn.get()!!){
                return@setOnClickListener
            }
            if (viewModel.sekBarProgress.get()!! < viewModel.seekBarMinFan.get()!!){
                viewModel.sekBarProgress.set(viewModel.seekBarMinFan.get())
                return@setOnClickListener
            }
            if (viewModel.sekBarProgress.get() == viewModel.seekBarMinFan.get()){
                return@setOnClickListener
            }
            viewModel.sekBarProgress.set(viewModel.sekBarProgress.get()?.minus(1)!!)
            viewModel.setSeekBarProgresstoServer(viewModel.sekBarProgress.get())
        }


        val fanlightProgress = binding().sbCfBulbSeekbar
        fanlightProgress?.incrementProgressBy(1)
        // The light brightness follows the same split as the fan speed: display on each change,
        // one device write when the touch ends.
        fanlightProgress?.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewModel.setSeekbarProgressToUILight(seekBar!!.progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                viewModel.setSeekBarProgresstoServerLight(seekBar!!.progress)
            }

        })

        // Runs after initialize because it reads viewModel.mainDevice.
        setupColorTemp()
        checkSubDevice()

    }

    /**
     * The existing MarginLayoutParams object is changed in place, keeping left, right and bottom;
     * a view whose params are not MarginLayoutParams fails the cast.
     */
    fun setMarginTop(v: View, top: Int) {
        val params = v.layoutParams as ViewGroup.MarginLayoutParams
        val left = params.leftMargin
        val right = params.rightMargin
        val bottom = params.bottomMargin
        params.setMargins(left, top, right, bottom)
    }

    private fun checkSubDevice(){
        // Only called when the shared model reports a sub-device, passing its name on.
        if (sharedViewModel.subDeviceExist){
            viewModel.setSubDeviceData(sharedViewModel.subDeviceName)
        }
    }
    override fun onPause() {
        super.onPause()
        // Drops queued messages with what 0 from the handler before recording the rating state.
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()
    }

    private fun settingsForRateAppPopUpWhileKillingApp() {
        // Runs savingTimeAndClicksForOutsideClick once; the flag then stays true, so later pauses
        // skip it.
        if (prefUtils.isSingleOccurrenceRatingPopUp.not()) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    private fun checkArgs() {
       // Bundle.getBoolean returns false when the key is missing, so with any arguments present
       // showLight is set, to false if the key is absent; it is left untouched only when there are
       // no arguments.
       val ceilingfanlight = arguments?.getBoolean("key_ceiling_fan_light")
        ceilingfanlight?.let {
            viewModel.showLight.set(it)
        }
        Log.i("TAG", "checkArgs: ${viewModel.showLight.get()}")
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop with the view; fillColor runs
     * after the colour-index observer is registered.
     */
    private fun observeModels() {
        homeDevicesViewModel.getDevices().observe(viewLifecycleOwner, onDevicesObserved())
        viewModel.onLightIndexObserve.observe(viewLifecycleOwner, updateSelect())
        viewModel.onItemClick.observe(viewLifecycleOwner, onClickEventObserved())
        binding().ceilingfanComponent.mode.observe(viewLifecycleOwner, onModeChanged())
        viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventNavigateObserved())
        viewModel.fillColor()
        viewModel.CFRoom.value=sharedViewModel.room.value

        val infoButton = binding().infoCeilingfan

        // The information dialog opens only while the device is online.
        infoButton?.setOnClickListener {

            if (!viewModel.deviceIsOffline.get()) {

                val ceilingFanHelper = CeilingFanHelper()
                ceilingFanHelper.showCustomDialogForInformation(it)
            }
        }


    }

    /**
     * Null or empty device lists are ignored, so the previous adapter devices and groupList stay
     * in place.
     */
    private fun onDevicesObserved() = Observer<Resource<List<GroupDevice>?>> {
        val data = it.data
        if (!data.isNullOrEmpty()) {
            experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(data)
            groupList = UtilMethods.filteringGroupBasedOnDeviceDSN(
                experiencesAdapter.listDevices,
                selectedDeviceDSN
            )
        }

    }

    /**
     * An index of 30 reloads the whole temperature list from the view model; any other value is
     * treated as the selected colour index.
     */
    private fun updateSelect() = Observer<Event<Int>> {
        it.contentIfNotHandled?.let {
            if(it==30){
              Log.d("CALLLEDD",viewModel.temperatureColorList.toString()+"s")
                adapter.setData(viewModel.temperatureColorList)
                adapter.notifyDataSetChanged()
            }else{
                adapter.updateTempColorSelection(it)
                adapter.notifyDataSetChanged()
            }

        }
    }
    private fun onClickEventNavigateObserved() = Observer<Event<Int>> {
        it.contentIfNotHandled?.let { id ->
            when (id) {

                // With no experiences at all the user goes to the experiences start screen;
                // otherwise the current light or fan state is prepared first, according to
                // ceilingFanLight, then the experiences graph opens.
                DeviceCeilingFanViewModel.ADD_EXPERIENCE -> {
                    sharedViewModelExp.isManageExpScreen = false
                    if (viewModel.emptyExperiences)
                        navigateSafe(findNavController(), R.id.ac_experiences_fragment)
                    else {
                        /*Change Data in Create Experience App*/
                        if (viewModel.ceilingFanLight.get() == true){
                            preparePropertiesStatesToCreateExperienceForCeilingFanLights()
                        } else{
                            preparePropertiesStatesToCreateExperienceForCeilingFan()
                        }
                        navigateSafe(
                            findNavController(),
                            R.id.experiences_nav_graph,
                            null,
                            simpleNavOption()
                        )
                    }
                }

                // ceilingFanLight decides IsSubDevice; when it is null the key is not put in the
                // bundle.
                DeviceCeilingFanViewModel.MANAGE_EXPERIENCES -> {
                    val bundle = Bundle()
                    bundle.putString("FromWhichScreen", "DeviceDetailScreen")
                    val isSubDevice = viewModel.ceilingFanLight.get()
                    isSubDevice?.let { isSub ->
                        bundle.putBoolean("IsSubDevice", isSub)
                    }
                    navigateSafe(
                        findNavController(),
                        R.id.experienceManagementFragment,
                        bundle
                    )
                }
            }
        }
    }
    /**
     * fan_control is always 1, while speed and direction are added only when the fan is on.
     * Reverse maps to 0, Forward to 1, and any other direction adds no direction property; with
     * the fan on at speed 3 going forward the list is fan_control 1, fan_speed 3, fan_direction 1.
     */
    private fun preparePropertiesStatesToCreateExperienceForCeilingFan() {
        val experienceUi = ExperienceUi(true)
        val device = sharedViewModelExp.selectedDevice
        val deviceOEM = device?.oem

        val collectionProperty = arrayListOf<AylaCollectionProperty<Any>>()

        run {
            val ceilingFanOn =
                AylaCollectionProperty<Any>()
            ceilingFanOn.propertyName = "fan_control"
            ceilingFanOn.propertyValue = 1
            ceilingFanOn.baseType = "integer"
            collectionProperty.add(ceilingFanOn)
        }

        if(viewModel.powerOn.get() == true){
            val ceilingFanspeed = viewModel.sekBarProgress.get()
            run {
                val ceilingFanSpeed =
                    AylaCollectionProperty<Any>()
                ceilingFanSpeed.propertyName = "fan_speed"
                ceilingFanSpeed.propertyValue = ceilingFanspeed
                ceilingFanSpeed.baseType = "integer"
                collectionProperty.add(ceilingFanSpeed)

                val selectedIndex = viewModel.ceilingFanModeEnum.get()
                selectedIndex?.let { highSpeedMode ->
                    val value: Int? = when (highSpeedMode) {
                        DirectionCeling.Reverse -> 0
                        DirectionCeling.Forward -> 1
                        else -> null
                    }
                    value?.let { distinctValue ->
                        val fanMode =
                            AylaCollectionProperty<Any>()
                        fanMode.propertyName = "fan_direction"
                        fanMode.propertyValue = distinctValue
                        fanMode.baseType = "integer"
                        collectionProperty.add(fanMode)
                    }
                }
            }
        }
        // Nothing is handed over when no device is selected; after handing over, the experience
        // model's selected device is cleared.
        sharedViewModel.selectedDevice?.let { selectedDevice ->
            sharedViewModelExp.addOrCreateDevices(
                ExperienceDevice(selectedDevice, experienceUi = experienceUi, properties = collectionProperty)
            )
            sharedViewModelExp.selectedDevice = null
        }

    }

    /**
     * light_control is always 1 and the brightness is always included; the colour index is added
     * only when the device's property value is not null.
     */
    private fun preparePropertiesStatesToCreateExperienceForCeilingFanLights() {
        val experienceUi = ExperienceUi(true)
        val device = sharedViewModelExp.selectedDevice
        val deviceOEM = device?.oem

        val collectionProperty = arrayListOf<AylaCollectionProperty<Any>>()
        run {
            val ceilingFanOn =
                AylaCollectionProperty<Any>()
            ceilingFanOn.propertyName = "light_control"
            ceilingFanOn.propertyValue = 1
            ceilingFanOn.baseType = "integer"
            collectionProperty.add(ceilingFanOn)
        }
        // Unlike the fan path there is no power check, so brightness is recorded even while the
        // light is off.
        val ceilingFanspeed = viewModel.sekBarProgressLight.get()

        run {
            val ceilingFanSpeed =
                AylaCollectionProperty<Any>()
            ceilingFanSpeed.propertyName = "light_rating"
            ceilingFanSpeed.propertyValue = ceilingFanspeed
            ceilingFanSpeed.baseType = "integer"
            collectionProperty.add(ceilingFanSpeed)

            val selectedIndex = viewModel.mainDevice?.getProperty("light_color_index")?.value as Int?
            selectedIndex?.let { selectedMode ->
                    val fanMode =
                        AylaCollectionProperty<Any>()
                    // Carries the light's current colour index, which a colour tap sets.
                    fanMode.propertyName = "light_color_index"
                    fanMode.propertyValue = selectedMode
                    fanMode.baseType = "integer"
                    collectionProperty.add(fanMode)
                }
            }
        // Same hand-over as the fan path: added only with a selected device, then the experience
        // model's selected device is cleared.
        sharedViewModel.selectedDevice?.let { selectedDevice ->
            sharedViewModelExp.addOrCreateDevices(
                ExperienceDevice(selectedDevice, experienceUi = experienceUi, properties = collectionProperty)
            )
            sharedViewModelExp.selectedDevice = null
        }

    }
    /**
     * A set collects the matches, so an experience found both directly and through a group appears
     * once, in first-found order. An experience matches when any device in it has a state named
     * fan_control, or light_control in light mode, and any device in it has this DSN; those two
     * checks may hit different devices. If ceilingFanLight is null, neither branch matches
     * directly and only group experiences are added.
     */
    private fun setExperiences(experiences: List<Experience>?) {
        if (!experiences.isNullOrEmpty()) {
            val filterable = mutableSetOf<Experience>()
            val filteringExpListManage = mutableListOf<Experience>()
            if (viewModel.ceilingFanLight.get() == false){
                experiences.forEach { exp ->
                    exp.aylaCollection.devices.forEach { device ->
                        device.states?.forEach { states ->
                            if (states.propertyName.equals("fan_control")){
                                exp.aylaCollection.devices.forEach {
                                    if (it.dsn == selectedDeviceDSN){
                                        filterable.add(exp)
                                    }
                                }
                            }
                        }
                    }
                    val groups = UtilMethods.filteringExperiencesBasedOnDevicesInGroups(exp, groupList)
                    if (groups != null){ filterable.addAll(groups) }
                }
            }else {
                experiences.forEach { exp ->
                    if (viewModel.ceilingFanLight.get() == true) {
                        exp.aylaCollection.devices.forEach {
                            it?.states?.forEach { states ->
                                if (states.propertyName.equals("light_control")) {
                                    exp.aylaCollection.devices.forEach {
                                        if (it.dsn == selectedDeviceDSN) {
                                            filterable.add(it.dsn.let { exp })
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val groups = UtilMethods.filteringExperiencesBasedOnDevicesInGroups(exp, groupList)
                    if (groups != null){ filterable.addAll(groups) }
                }
            }
            // An empty result shows the empty state, and the adapter still receives the empty
            // list; a null or empty input shows the empty state and leaves the adapter list
            // unchanged.
            filteringExpListManage.addAll(filterable)
            if (filteringExpListManage.isEmpty()){
                viewModel.emptyExperiencesVisibility.set(true)
            }else
                viewModel.emptyExperiencesVisibility.set(false)
            experiencesAdapter.listExperiences = filteringExpListManage

        }else {
            viewModel.emptyExperiencesVisibility.set(true)
        }
    }
    /**
     * isBusy is true only while loading; an error shows the message and tracks it for analytics.
     */
    private fun onExperiencesObserved() = Observer<Resource<List<Experience>?>> {
        when (it.status) {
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
        }
    }

    /**
     * Each id arrives once through the Event wrapper. Both linked-device cards make the main
     * device the selected one, and the sub-device card also passes SubDeviceId.
     */
    fun onClickEventObserved() = Observer<Event<Int>> {
        it.contentIfNotHandled?.let { id ->
            when (id) {

                R.id.cv_linked_main_device -> {
                    sharedViewModel.selectedDevice = viewModel.mainDevice
                    val bundle = Bundle()
                    navigateSafe(findNavController(), R.id.device_detail_nav_graph, bundle)

                }
                R.id.cv_linked_sub_device ->{
                        sharedViewModel.selectedDevice = viewModel.mainDevice
                    val bundle = Bundle()
                    bundle.putString("SubDeviceId", "1")
                    navigateSafe(findNavController(), R.id.device_detail_nav_graph, bundle)
                }
                // Each power tap observes the LiveData returned by the toggle call, so each tap
                // adds its own result observer.
                R.id.iv_power_celing_fan_light_port ->{
                    Log.i("TAGCEILING", "onClickEventObserved:else ")

                    viewModel.powerOnOffPropertyLight()
                        ?.observe(viewLifecycleOwner, onPropertyChangeObserved())
                }
                R.id.iv_power_celing_fan_port -> {
                    Log.i("TAGCEILING", "onClickEventObserved:else ")

                    viewModel.powerOnOffProperty()
                        ?.observe(viewLifecycleOwner, onPropertyChangeObserved())
                }
                // The support link is the French one when the default locale language is fr,
                // otherwise the general one; it is passed into the pairing instruction set.
                R.id.btnTroubleshoot -> {
                    val deviceInfoLink: String? = if(Locale.getDefault().language =="fr"){
                        viewModel.deviceInfoRepository.getDeviceInfo(viewModel.mainDevice!!.oemModel)!!.supportUrlFr
                    } else {
                        viewModel.deviceInfoRepository.getDeviceInfo(viewModel.mainDevice!!.oemModel)!!.supportUrl
                    }
                    navigateSafe(
                        findNavController(),
                        R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                        UtilMethods.getParingCeilingFanInstructionsSet(requireContext(), deviceInfoLink!!)
                    )
                }
                else -> {
                    Log.i("TAG", "onClickEventObserved:else ")
                }
            }
        }
    }
    /**
     * Success schedules the rating check; an error shows the message, or the general error string
     * when it is null, tracks it and tells the view model via onError.
     */
    fun onPropertyChangeObserved() =
        Observer<Event<Resource<AylaDatapoint<Any>?>>> { res ->
            res.contentIfNotHandled?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        showRateAppPopUp()
                        Log.i("TAG", "onPropertyChangeObserved:Success ")

                    }
                    Status.ERROR -> {
                        showSnackBar(it.message ?: getString(R.string.general_error))
                        trackForErrorMsg(it.message.toString())
                        viewModel.onError()
                    }
                    Status.LOADING -> {
                        Log.i("TAG", "onPropertyChangeObserved:Loading ")
                    }
                }
            }
        }

    /**
     * Only errors from which AylaErrorUtil extracts a specific message are tracked, under the
     * light or fan screen name and type chosen by ceilingFanLight.
     */
    private fun trackForErrorMsg(errorMsg: String) {
        val specificErrorMsg = AylaErrorUtil.gettingErrorMessageFromErrorResponse(errorMsg)
        specificErrorMsg?.let {
            if (viewModel.ceilingFanLight.get() == true)
                viewModel.firebaseAnalyticEvents.trackErrorEvent(null, it, DeviceCeilingFanViewModel.CEILING_FAN_LIGHT_DEVICE_SCREEN_NAME,DeviceCeilingFanViewModel.CEILING_FAN_LIGHT_DEVICE_TYPE)
            else
                viewModel.firebaseAnalyticEvents.trackErrorEvent(null, it, DeviceCeilingFanViewModel.CEILING_FAN_DEVICE_SCREEN_NAME,DeviceCeilingFanViewModel.CEILING_FAN_DEVICE_TYPE)
        }
    }

    /**
     * The session event uses the light screen name only when ceilingFanLight is true; false or
     * null logs the fan screen name.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.ceilingFanLight.get() == true)
            viewModel.firebaseAnalyticEvents.trackUserSessionEvent(DeviceCeilingFanViewModel.CEILING_FAN_LIGHT_DEVICE_SCREEN_NAME)
        else
            viewModel.firebaseAnalyticEvents.trackUserSessionEvent(DeviceCeilingFanViewModel.CEILING_FAN_DEVICE_SCREEN_NAME)
    }

    /**
     * The no-argument Handler is tied to the calling thread's looper, and the check runs after
     * UtilMethods.DELAY_SHOWING_RATING_POP_UP milliseconds.
     */
    private fun showRateAppPopUp() {
        handler = handler ?: Handler()
        handler!!.postDelayed({
            requireContext().checkingCriteriaForRatingDialog(prefUtils)
        }, UtilMethods.DELAY_SHOWING_RATING_POP_UP)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the view model's listener for the device that is still selected in the shared
        // model.
        sharedViewModel.selectedDevice?.let { viewModel.removeListener(it) }
    }

    /**
     * The stored position is what the countdown observer refreshes; the list coordinates are
     * captured before scrolling and then passed with the tooltip view to the dialog model.
     */
    private fun onExperienceLongPress() = OnItemLongPressListener { itemObject, itemPosition, toolTipView ->
        getFirstLocationOfExperienceList()
        sharedViewModelExp.position = itemPosition
        binding().rvExperiences.smoothScrollToPosition(itemPosition)
        experienceEnhanceDialogViewModel.selectedExperience = itemObject as Experience
        experienceEnhanceDialogViewModel.xChord = xChord
        experienceEnhanceDialogViewModel.yChord = yChord
        experienceEnhanceDialogViewModel.toolTipView = toolTipView
        val experienceEnhanceDetailDialog = ExperienceEnhanceDetailDialogFragment()
        experienceEnhanceDetailDialog.show(childFragmentManager, "")
    }

    /**
     * getLocationInWindow fills the array as x, then y, relative to the window.
     */
    private fun getFirstLocationOfExperienceList() {
        val location = IntArray(2)
        binding().rvExperiences.getLocationInWindow(location)
        xChord = location[0]
        yChord = location[1]
    }

    internal fun triggerCountdownForEndExperience(
        filteredExperiences: List<Experience>,
        triggerType: CountDown,
        conditionTimerValue: Int,
        startExperienceUid: String
    ) {
        // Ends are found by exact, case-sensitive equality between startExperienceUid and the
        // startExperienceID custom attribute; only the first match is used, and with no match
        // nothing happens.
        val filteredEndExperiences = filteredExperiences.filter { experience ->
            startExperienceUid.equals(
                experience.aylaCollection.custom_attributes["startExperienceID"],
                ignoreCase = false
            )
        }
        if (filteredEndExperiences.isNotEmpty()) {
            val endExperience = filteredEndExperiences.first()
            // Absolute end time in milliseconds: with a timer of 60 s and a schedule duration of
            // 300 s the attribute is now plus 360000.
            val attributeValue =
                System.currentTimeMillis() + (conditionTimerValue + endExperience.aylaCollection.schedule.duration) * 1000
            // The countdown update runs on each emission of the attribute-update LiveData, after
            // the new end time is sent.
            homeDevicesViewModel.updateCustomAttribute(endExperience, attributeValue.toString())
                .observe(viewLifecycleOwner) {
                    homeDevicesViewModel.updateCountDownForEndExperience(
                        endExperience,
                        triggerType,
                        conditionTimerValue
                    )
                }
        }
    }
}
