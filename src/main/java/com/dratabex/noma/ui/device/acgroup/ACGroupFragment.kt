/*
 * Shows and controls a group of air conditioners: a target-temperature seek bar, a swing switch,
 * power, mode and fan-speed controls, and the experiences attached to the group. `onViewCreated`
 * first hands the parent's device list to the fragment's `ACGroupViewModel`, then wires the
 * widgets, then calls `observeViewModel`. User input goes to view-model setters, which emit
 * `onChangeProperty` events. The fragment turns each event into a per-device write and watches its
 * result; on success it schedules a rating check. About 500 ms after the observers are set up, the
 * device temperature unit is requested and sets the seek bar range, either 16–30 for Celsius or
 * 61–86 for Fahrenheit. Experiences are filtered to the selected group, and pressing or
 * long-pressing one toggles it as a favourite or opens a detail dialog.
 */
package com.dratabex.noma.ui.device.acgroup

import android.content.ActivityNotFoundException
import android.content.Intent
import com.dratabex.noma.ui.base.SuperBaseFragment
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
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
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentGroupAcBinding
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingFragmentDirections
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.achisense.DeviceACHisenseViewModel
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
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
import com.dratabex.noma.util.OnItemLongPressListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.checkingCriteriaForRatingDialog
import com.dratabex.noma.util.metadataTriggerType
import com.dratabex.noma.util.savingTimeAndClicksForOutsideClick
import com.dratabex.noma.util.toInt
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Fragment for the group screen, bound to `fragment_group_ac` with `BR.viewModel` as its binding
 * variable. It reads activity-scoped view models shared with the group detail parent, the home
 * screen and the experience flows, and writes back to them: `mainDevice`, the progress bar flag,
 * the add-device button and the experience position.
 */
@AndroidEntryPoint(SuperBaseFragment::class)
class ACGroupFragment : Hilt_ACGroupFragment<FragmentGroupAcBinding>(R.layout.fragment_group_ac,
    BR.viewModel) {


    /**
     * Injected preferences, passed to the view model in `onViewCreated`, used to build the
     * rating-dialog criteria, and used for the one-time rating flag set in `onPause`.
     */
    @Inject
    lateinit var prefUtils: PrefUtils

    /**
     * Created on the first successful property write and reused afterwards, so every pending
     * rating check sits on one handler that `onPause` can clear.
     */
    private var handler:Handler?=null

    /**
     * Fragment-scoped, so the group state held here is rebuilt each time this fragment is created.
     * The four view models that follow use `activityViewModels()` and are shared with other
     * screens of the same activity.
     */
    public override val viewModel: ACGroupViewModel by viewModels()
    private val mainSharedViewModel: MainViewModel by activityViewModels()
    private val sharedViewModel: GroupDetailSharedViewModel by activityViewModels()
    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()
    /**
     * A second, fragment-local view model. Only its `emptyExperiences` flag is read, when the
     * create-experience trigger fires.
     */
    private val deviceACViewModel : DeviceACHisenseViewModel by viewModels()
    val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()
    /**
     * Built when the fragment is constructed, with the long-press and press listeners below. Both
     * listeners use the view binding and `viewLifecycleOwner`, so they only work while the view
     * exists.
     */
    private val experiencesAdapter = ExperiencesShortcutAdapter(onExperienceLongPress(), onExperienceItemPress())
    val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()
    /**
     * Window coordinates of the experiences list. They are refreshed on each long press and handed
     * to the detail dialog's view model so it can position its tooltip.
     */
    private var xChord = 0
    private var yChord = 0


    /**
     * Order matters here: the view model must be initialized with the shared devices before
     * `mainDevice` is copied to the parent. The listeners are wired before `observeViewModel` so
     * no emitted value finds the widgets unconfigured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before any other view-model call in this method.
        viewModel.sharedPrefUtils = prefUtils

        // get devices list from parent
        viewModel.initialize(sharedViewModel.devices)

        // save the main device from parent
        sharedViewModel.mainDevice = viewModel.mainDevice

        // to remove the main page spinner
        sharedViewModel.progressBarVisibility.set(false)

        //to disable Add Devices Button
        mainSharedViewModel.addDeviceButtonIsVisible.value=false

        // Sets the seek bar step to one degree, so each tick is one unit of whichever temperature
        // scale is active.
        binding().groupSbTemp?.incrementProgressBy(1)


        // Only `onStopTrackingTouch` does anything. A drag from 20 to 24 therefore sends one
        // value, 24, rather than one value per tick.
        binding().groupSbTemp?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The listener is attached only to `groupSbTemp`, so the seek bar passed in is
                // that bar.
                viewModel.setSeekBarProgress(seekBar!!.progress)
            }
        })

        // Maps the switch to the integer form the view model takes: checked sends 1, unchecked
        // sends 0.
        binding().swtSwing.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked)viewModel.setSwing(1)
            else viewModel.setSwing(0)
        }

        // When the view model reports that clicks are disabled, this touch listener returns true
        // for every event. That consumes all touches, so the bar cannot be dragged and the
        // stop-tracking callback never fires.
        if(viewModel.disableClicksOnScreen()){
            binding().groupSbTemp?.setOnTouchListener { v, event -> true }
        }

        // Adjusts the view model's device-type flags from the same device list that was passed to
        // `initialize`.
        this.isPresentWindowAcAndPortableAC(sharedViewModel.devices)
        binding().rvExperiences.adapter = experiencesAdapter
        // Starts observing only after the adapter is attached, so experience results always land
        // in a list that is already shown.
        observeViewModel()
    }

    /**
     * For each device, a model that `UtilMethods.isPAC` accepts sets `isWindowACPresent` to false,
     * and any other model sets `mixed` to false. For example, one matching and one non-matching
     * device clear both flags. Neither flag is ever set to true here, so their starting values
     * come from the view model. An empty list changes nothing.
     */
    private fun isPresentWindowAcAndPortableAC(listOfDevices: List<AylaDevice>) {
        for (device in listOfDevices){
            if (UtilMethods.isPAC(device.oemModel)){
                viewModel.isWindowACPresent.value = false
            }else{
                viewModel.mixed.value = false
            }
        }
    }
    /**
     * Besides cancelling rating checks, `onPause` records the rating-dialog time and click data
     * once.
     */
    override fun onPause() {
        super.onPause()
        // Runnables posted with postDelayed are queued as messages with what 0. This cancels
        // every pending rating check on the handler used by showRateAppPopUp.
        handler?.removeMessages(0)
        settingsForRateAppPopUpWhileKillingApp()
    }

    /**
     * Runs its body only while `isSingleOccurrenceRatingPopUp` is false, then sets it to true, so
     * later pauses skip it.
     */
    private fun settingsForRateAppPopUpWhileKillingApp() {
       if(!prefUtils.isSingleOccurrenceRatingPopUp){
           savingTimeAndClicksForOutsideClick(prefUtils)
           prefUtils.isSingleOccurrenceRatingPopUp = true
       }
    }

    /**
     * Detaches the view model's listener from the main device when the fragment is destroyed. If
     * `initialize` found no main device, nothing is removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Returns early when there is no main device, so `removeListener` is never called with
        // null.
        val mainDevice = viewModel.mainDevice ?: return
        // Remove the listener from the device
        viewModel.removeListener(mainDevice)
    }
    /**
     * Every observer here is bound to `viewLifecycleOwner`, so all of them stop when the view is
     * destroyed, even though the fragment itself may live on.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.onChangeProperty.observe(viewLifecycleOwner, requestChangePropertyObserved())
        // The fan-speed component's mode stream becomes `setACMode` calls on the view model
        // through `onSpeedObserved`.
        binding().acSpeedComponent.portalMode.observe(viewLifecycleOwner, onSpeedObserved())
        // The standard and window temperature components share one observer, so a change from
        // either one reaches `setTempACMode` in the same way.
        binding().acTemperaturComponent.portalMode.observe(viewLifecycleOwner, onTempObserved())
        binding().acWindowTemperaturComponent.portalMode.observe(viewLifecycleOwner, onTempObserved())
        viewModel.deviceTempUnit.observe(viewLifecycleOwner, onChangeTempUnit())
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventNavigateObserved())

        // request the device's temp unit after a short delay
        Handler().postDelayed({
            try{
                // The result arrives through `onTempUnitReceived`, which sets both the seek bar
                // range and the view model's temperature bounds.
                viewModel.getTempUnit("tempUnit", "C")
                    .observe(viewLifecycleOwner, onTempUnitReceived())
            }catch (e:Exception){
            }
        },500)

        // Each device list emission feeds the adapter and subscribes to experiences again; see
        // `onDevicesObserved`.
        homeDevicesViewModel.getDevices().observe(viewLifecycleOwner,onDevicesObserved())

        viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
        viewModel.getUnfilteredExperiences().observe(viewLifecycleOwner, unfilteredExperienceObserved())
        // When a countdown ends, only the row at `sharedViewModelExp.position` is redrawn. That
        // position is the last one recorded by a long press, or whatever another screen stored
        // there.
        viewModel.isCountDownFinished.observe(viewLifecycleOwner){isCountDownFinished->
            if (isCountDownFinished){
                experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
            }
        }

    }

    /**
     * Shows the empty-experiences state when the unfiltered list is null or empty, but never hides
     * it. Hiding is left to `setExperiences`, which decides from the group-filtered list. Errors
     * show a snackbar and are sent to error tracking.
     */
    private fun unfilteredExperienceObserved(): Observer<Resource<List<Experience>?>> {
        return Observer {
            when (it.status) {
                Status.LOADING -> viewModel.isBusy.value = true
                Status.SUCCESS -> {
                    if (it.data.isNullOrEmpty()){
                        viewModel.emptyExperiencesVisibility.set(true)
                    }
                    viewModel.isBusy.value = false
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar(it.message.toString())
                    trackForErrorMsg(it.message.toString())
                }
            }
        }
    }

    /**
     * Ignores null and empty device lists. Otherwise it gives the adapter the list minus what
     * `excludeDevicesHomeAndExperience` removes, then observes `getExperiences()` again with a new
     * observer.
     */
    private fun onDevicesObserved(): Observer<Resource<List<GroupDevice>>> {
        return Observer {
            val data = it.data
            if (data != null && data.isNotEmpty()) {
                experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(data)
                viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
            }
        }
    }

    /**
     * `LOADING` turns on the busy flag, and both `SUCCESS` and `ERROR` turn it off. Only `SUCCESS`
     * refreshes the list; `ERROR` shows the message as a snackbar.
     */
    private fun onExperiencesObserved(): Observer<Resource<List<Experience>?>> {
        return Observer {
            when (it.status) {
                Status.LOADING -> viewModel.isBusy.value = true
                Status.SUCCESS -> {
                    viewModel.isBusy.value = false
                    setExperiences(it?.data)
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar(it.message.toString())
                }
            }
        }
    }

    /**
     * Keeps an experience once for each child collection whose UUID string equals the selected
     * group's id string. An experience with two matching children is added twice. If
     * `selectedGroup` is null, the comparison is against the string "null". A null or empty input,
     * or no match, shows the empty state; otherwise the empty state is hidden and the adapter gets
     * the filtered list.
     */
    private fun setExperiences(experiences: List<Experience>?) {
        if (experiences?.isNotEmpty() == true){
            val mList = mutableListOf<Experience>()
            for (exp in experiences) {
                val expCollection = exp.aylaCollection.childCollections
                for (collectionItem in expCollection) {
                    if (collectionItem.collectionUuid.toString() == sharedViewModel.selectedGroup?.id.toString()) {
                        mList.add(exp)
                    }
                }
            }
            if (mList.isEmpty()){
                viewModel.emptyExperiencesVisibility.set(true)
            }else{
                viewModel.emptyExperiencesVisibility.set(false)
            }
            experiencesAdapter.listExperiences = mList
        }else{
            viewModel.emptyExperiencesVisibility.set(true)
        }
    }

    /**
     * Sets the Celsius range 16–30 on the bar and in `DeviceACHisenseViewModel`'s static bounds.
     * Because those bounds are static, they apply to every user of that class, not just this
     * screen.
     */
    private fun setSeekPropertiesForCelsius() {
        viewModel.finalTempUnit.value="C"
        try {
            // `SeekBar.setMin` exists only from API 26 (O). On older versions the bar starts at 0,
            // and only the max is limited.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding().groupSbTemp?.min = 16
            }
        } catch (e: Exception) {
        }


        binding().groupSbTemp?.max = 30
        DeviceACHisenseViewModel.TARGET_TEMP_MIN = 16
        DeviceACHisenseViewModel.TARGET_TEMP_MAX = 30

    }

    /**
     * Fahrenheit counterpart with the range 61–86. Here the max is set first, inside the same try
     * block as the API-guarded min.
     */
    private fun setSeekPropertiesForFahrenheit() {
        viewModel.finalTempUnit.value="F"
        try {
            binding().groupSbTemp?.max = 86
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding().groupSbTemp?.min = 61
            }
        } catch (e: Exception) {
        }

        // These static bounds outlive this fragment and stay in force until the next call to
        // either range setter.
        DeviceACHisenseViewModel.TARGET_TEMP_MIN = 61
        DeviceACHisenseViewModel.TARGET_TEMP_MAX = 86
    }


    /**
     * Handles the power icon event: each power LiveData returned by the view model is observed for
     * its write result. Null entries are skipped by the safe call. Any other event id is ignored.
     */
    override fun onEventTriggered(event: DataPayLoad<Any>) {
        when (event.eventId) {
            R.id.iv_power_ac_port -> {
                for (property in viewModel.powerOnOffProperty()) {
                    property?.observe(viewLifecycleOwner, onPropertyChangeObserved())
                }
            }

        }
    }

    /**
     * Each recognized property name gets identical handling: log the request, skip the device if
     * its drain pump reports failure or `isMalfunctionDevice` flags it, and otherwise write the
     * new value and observe the result. An event that was already handled yields null content and
     * does nothing.
     */
    private fun requestChangePropertyObserved(): Observer<Event<PropertyChangeACHisense?>> {
        return Observer {
            val content = it.contentIfNotHandled
            if (content != null) {
                // The names accepted are `target_temp`, `smart`, `swing`, `mode`, `fan_speed`,
                // `power`, `energy_save`, `temp_unit`, `timer` and `color_temp`. Adding a new
                // property means adding a branch here, or else it falls through to the log-only
                // `else`.
                when (content.property) {
                    "target_temp" -> {
                        Log.d(
                            TAG,
                            "Group requestChangePropertyObserved: call event property :${content.property}  Device : ${content.device}  newValue : ${content.newValue}"
                        )

                        // The guard checks one device at a time, so in a group the healthy devices
                        // are still written while a failing one is skipped. The drain pump check
                        // compares the property value with the integer 1.
                        if (content.device.getProperty("internal_drain_pump_fail").value == 1
                            || UtilMethods.isMalfunctionDevice(content.device)
                        ) {
                            Log.i(TAG, "Skip when water task is full: ")
                        } else {
                            viewModel.changeProperty(
                                content.device, content.newValue, content.property
                            ).observe(viewLifecycleOwner, onPropertyChangeObserved())
                        }
                    }

                    "smart" -> {
                        Log.d(
                            TAG,
                            "Group requestChangePropertyObserved: call event property :${content.property}  Device : ${content.device}  newValue : ${content.newValue}"
                        )
                        if (content.device.getProperty("internal_drain_pump_fail").value == 1
                            || UtilMethods.isMalfunctionDevice(content.device)
                        ) {
                            Log.i(TAG, "Skip when water task is full: ")
                        } else {
                            viewModel.changeProperty(
                                content.device, content.newValue, content.property
                            ).observe(viewLifecycleOwner, onPropertyChangeObserved())
                        }
                    }

                    "swing" -> {
                        Log.d(
                            TAG,
                            "Group requestChangePropertyObserved: call event property :${content.property}  Device : ${content.device}  newValue : ${content.newValue}"
                        )
                        if (content.device.getProperty("internal_drain_pump_fail").value == 1
                            || UtilMethods.isMalfunctionDevice(content.device)
                        ) {
                            Log.i(TAG, "Skip when water task is full: ")
                        } else {
                            viewModel.changeProperty(
                                content.device, content.newValue, content.property
                            ).observe(viewLifecycleOwner, onPropertyChangeObserved())
                        }
                    }

                    "mode" -> {
                        Log.d(
                            TAG,
                            "Group requestChangePropertyObserved: call event property :${content.property}  Device : ${content.device}  newValue : ${content.newValue}"
                        )
                        if (content.device.getProperty("internal_drain_pump_fail").value == 1
                            || UtilMethods.isMalfunctionDevice(content.device)
                        ) {
                            Log.i(TAG, "Skip when water task is full: ")
                        } else {
                            viewModel.changeProperty(
                                content.device, content.newValue, content.property
                            ).observe(viewLifecycleOwner, onPropertyChangeObserved())
                        }
                    }

                    "fan_speed" -> {
                        Log.d(
                            TAG,
                            "Group requestChangePropertyObserved: call event property :${content.property}  Device : ${content.device}  newValue : ${content.newValue}"
                        )
                        if (content.device.getProperty("internal_drain_pump_fail").value == 1
                            || UtilMethods.isMalfunctionDevice(content.device)
                        ) {
                            Log.i(TAG, "Skip when water task is full: ")
                        } else {
                            viewModel.changeProperty(
                                content.device, content.newValue, content.property
                            ).observe(viewLifecycleOwner, onPropertyChangeObserved())
                        }
                    }
                    "power" -> {
                        Log.d(
                            TAG,
                            "Group requestChangePropertyObserved: call event property :${content.property}  Device : ${content.device}  newValue : ${content.newValue}"
                        )
                        if (content.device.getProperty("internal_drain_pump_fail").value == 1
                            || UtilMethods.isMalfunctionDevice(content.device)
                        ) {
                            Log.i(TAG, "Skip when water task is full: ")
                        } else {
                            viewModel.changeProperty(
                                content.device, content.newValue, content.property
                            ).observe(viewLifecycleOwner, onPropertyChangeObserved())
                        }
                    }
                    "energy_save" -> {
                        Log.d(
                            TAG,
                            "Group requestChangePropertyObserved: call event property :${content.property}  Device : ${content.device}  newValue : ${content.newValue}"
                        )
                        if (content.device.getProperty("internal_drain_pump_fail").value == 1
                            || UtilMethods.isMalfunctionDevice(content.device)
                        ) {
                            Log.i(TAG, "Skip when water task is full: ")
                        } else {
                            viewModel.changeProperty(
                                content.device, content.newValue, content.property
                            ).observe(viewLifecycleOwner, onPropertyChangeObserved())
                        }
                    }
                    "temp_unit" -> {
                        Log.d(
                            TAG,
                            "Group requestChangePropertyObserved: call event property :${content.property}  Device : ${content.device}  newValue : ${content.newValue}"
                        )
                        if (content.device.getProperty("internal_drain_pump_fail").value == 1
                            || UtilMethods.isMalfunctionDevice(content.device)
                        ) {
                            Log.i(TAG, "Skip when water task is full: ")
                        } else {
                            viewModel.changeProperty(
                                content.device, content.newValue, content.property
                            ).observe(viewLifecycleOwner, onPropertyChangeObserved())
                        }
                    }
                    "timer" -> {
                        Log.d(
                            TAG,
                            "Group requestChangePropertyObserved: call event property :${content.property}  Device : ${content.device}  newValue : ${content.newValue}"
                        )
                        if (content.device.getProperty("internal_drain_pump_fail").value == 1
                            || UtilMethods.isMalfunctionDevice(content.device)
                        ) {
                            Log.i(TAG, "Skip when water task is full: ")
                        } else {
                            viewModel.changeProperty(
                                content.device, content.newValue, content.property
                            ).observe(viewLifecycleOwner, onPropertyChangeObserved())
                        }
                    }
                    "color_temp" -> {
                        Log.d(
                            TAG,
                            "Group requestChangePropertyObserved: call event property :${content.property}  Device : ${content.device}  newValue : ${content.newValue}"
                        )
                        if (content.device.getProperty("internal_drain_pump_fail").value == 1
                            || UtilMethods.isMalfunctionDevice(content.device)
                        ) {
                            Log.i(TAG, "Skip when water task is full: ")
                        } else {
                            viewModel.changeProperty(
                                content.device, content.newValue, content.property
                            ).observe(viewLifecycleOwner, onPropertyChangeObserved())
                        }
                    }
                    else -> {
                        // Unknown property names are only logged; nothing is written.
                        Log.d(TAG, "unrecognizable property name")
                    }
                }
            }
        }
    }

    private fun onChangeTempUnit(): Observer<String> {
        return Observer { }
    }

    /**
     * The first block handles an `ERROR` the first time it is delivered. The second block runs
     * only when `contentIfNotHandled` then returns null, and reads the `Resource` through
     * `peekContent`. On `SUCCESS` it applies the unit.
     */
    private fun onTempUnitReceived(): Observer<Event<Resource<AylaDatum>>> {
        return Observer {
            val content= it.contentIfNotHandled

            if(content!=null){
                when(content.status){
                    Status.ERROR -> trackForErrorMsg(content.message.toString())
                    else -> {}
                }
            }

            if (it.contentIfNotHandled == null) {
                val event=it.peekContent()
                when(event.status){
                    Status.SUCCESS -> {
                        // `!!` throws if the datum or its value is null, so a success result must
                        // carry a unit.
                        viewModel.userPreferredTempUnit.value = event.data?.value!!
                        // The average room temperature is loaded, and the target temperature is
                        // converted, only after the preferred unit is stored, since both depend on
                        // that unit.
                        viewModel.loadAverageRoomTempAC()
                        viewModel.updateTempACUsingUserPreferredUnit()
                        // The comparison ignores case, so "C" and "c" both select Celsius. Any
                        // other value, including "F" or an unexpected string, selects the
                        // Fahrenheit range of 61–86.
                        if (viewModel.userPreferredTempUnit.value.equals("C",true)) {
                            setSeekPropertiesForCelsius()
                        } else {
                            setSeekPropertiesForFahrenheit()
                        }
                    }
                    Status.ERROR -> {
                        Log.i(TAG, "onTempUnitReceived: ")
                        trackForErrorMsg(event.message.toString())
                    }
                    Status.LOADING -> {
                        Log.i(TAG, "onTempUnitReceived: ")
                    }
                }

            }
        }
    }



    /**
     * Passes each new fan-speed selection to `setACMode`; events that were already handled are
     * dropped.
     */
    private fun onSpeedObserved(): Observer<Event<FanSpeedACPortal?>> {
        return Observer {
            val content = it.contentIfNotHandled
            if (content != null) {
                viewModel.setACMode(content)
            }
        }
    }

    /**
     * Passes each new temperature mode selection to `setTempACMode`; events that were already
     * handled are dropped.
     */
    private fun onTempObserved(): Observer<Event<TemperatureACPortal?>> {
        return Observer {
            val content = it.contentIfNotHandled
            if (content != null) {
                viewModel.setTempACMode(content)
            }
        }
    }

    /**
     * The integer codes come from itemClickEvent. POWER_AC also shows the offline alert before
     * observing every power write.
     */
    private fun onClickEventObserved(): Observer<Event<Int?>> {
        return Observer {
            val event = it.contentIfNotHandled
            if (event != null) {
                Log.d(TAG, "onClickEventObserved: $event")
                when (event) {
                    ACGroupViewModel.POWER_AC -> {
                        viewModel.showOfflineDevicesAlertAndCloudUpdateIfNeeded()
                        for (property in viewModel.powerOnOffProperty()) {
                            property?.observe(viewLifecycleOwner, onPropertyChangeObserved())
                        }
                    }
                    // Picks the help page by the default locale's language code: "fr" gets the
                    // French page and every other language the English one. The page opens in the
                    // in-app web view.
                    ACGroupViewModel.TROUBLESHOOT_AC -> {
                        val url = if (Locale.getDefault().language == "fr") "https://www.retailer.example/fr/faq/climatiseurs.html" else "https://www.retailer.example/en/faq/air-conditioners.html"
                        val action: NavDirections =
                            TroubleshootingFragmentDirections.actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(
                                url
                            )
                        findNavController().navigateSafe(action)
                    }
                    // `ACTION_DIAL` opens the dialer with the number filled in, without placing
                    // the call. If no app can handle dialing, the exception is only logged.
                    ACGroupViewModel.CALL_SUPPORT_AC_GROUP -> {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.data = Uri.parse("tel:18005550100")
                            try {
                                startActivity(intent)
                            } catch (activityNotFoundException: ActivityNotFoundException) {
                                Log.e(TAG, activityNotFoundException.message.toString())
                            }
                    }
                    // Delegates to the view model; the result is not observed here.
                    ACGroupViewModel.GROUP_SUPER_MODE -> {
                        viewModel.setGroupSuperMode()
                    }
                }
            }
        }
    }

    /**
     * On `SUCCESS` the rating check is scheduled, so every successful write, including each
     * device's write in a group, posts its own delayed check. On `ERROR` the snackbar shows the
     * message or, if it is null, the general error string. The tracking call receives the string
     * "null" in that case.
     */
    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer {
            val content = it.contentIfNotHandled
            if (content != null) {
                when (content.status) {
                    Status.SUCCESS -> {
                        showRateAppPopUp()
                    }
                    Status.ERROR -> {
                        showSnackBar(content.message ?: getString(R.string.general_error))
                        trackForErrorMsg(content.message.toString())
                    }
                    Status.LOADING -> {
                        Log.d(TAG, "loading...")
                    }
                }
            }
        }
    }




    /**
     * Trigger codes from `triggerClickEvent`: 2 opens experience creation for this group, and 3
     * opens experience management with a marker saying the request came from the group detail
     * screen.
     */
    private fun onClickEventNavigateObserved(): Observer<Event<Int?>> {
        return Observer {
            val event = it.contentIfNotHandled
            if (event != null) {
                when (event) {
                    2 -> {
                        sharedViewModelExp.isManageExpScreen = false
                        sharedViewModelExp.isFromGroupDetailScreen = true
                        // When the fragment-local flag reports no experiences, navigation goes to
                        // the AC experiences screen. Otherwise the group's current state is packed
                        // into start and end properties first, so the experiences graph can open
                        // with them.
                        if(deviceACViewModel.emptyExperiences) findNavController().navigateSafe(R.id.ac_experiences_fragment)
                        else{
                            preparePropertiesStatesToCreateExperienceForGroups()
                            findNavController().navigateSafe(R.id.experiences_nav_graph, null, simpleNavOption())
                        }
                    }
                    3->{
                        val bundle = Bundle()
                        bundle.putString("FromWhichScreen","GroupDetailScreen")
                        findNavController().navigateSafe(R.id.experienceManagementFragment,bundle)
                    }
                }
            }
        }
    }


    /**
     * Builds two property lists for a new group experience. The start list always begins with
     * power set to 1. When the group is on, it also gets `target_temp`, `temp_unit`, `mode`,
     * `fan_speed` and `swing`. The end list holds only a power value. For example, with the group
     * off the start list is just power 1.
     */
    private fun preparePropertiesStatesToCreateExperienceForGroups() {

        val expAttributes = ExperienceUi(true)

        val propertyValues = mutableListOf<AylaCollectionProperty<Any>>()
        val propertyForDevicePowerName = AylaCollectionProperty<Any>()
        propertyForDevicePowerName.propertyName = "power"
        propertyForDevicePowerName.propertyValue = 1
        propertyForDevicePowerName.baseType = "integer"
        propertyValues.add(propertyForDevicePowerName)

        // Only a powered-on group contributes its temperature, unit, mode, fan and swing, because
        // those settings are read from the current view-model state.
        if (viewModel.powerOn.get()) {

            // set temp. property
            val temperature =viewModel.tempValue
            val propertyForDeviceSwitchName = AylaCollectionProperty<Any>()
            propertyForDeviceSwitchName.propertyName = "target_temp"
            propertyForDeviceSwitchName.propertyValue = temperature
            propertyForDeviceSwitchName.baseType = "integer"
            propertyValues.add(propertyForDeviceSwitchName)

            // set temp. unit
            val propertyForDeviceTempUnit = AylaCollectionProperty<Any>()
            propertyForDeviceTempUnit.propertyName = "temp_unit"
            // Takes whatever `deviceTempUnit` currently holds, which is null if nothing has been
            // posted to it yet.
            propertyForDeviceTempUnit.propertyValue = viewModel.deviceTempUnit.value
            propertyForDeviceTempUnit.baseType = "string"
            propertyValues.add(propertyForDeviceTempUnit)

            val propertyForDeviceMode = AylaCollectionProperty<Any>()
            var modeValue: String? = null
            val mode = viewModel.tempACMode.get()
            // Each listed mode stores its `toString()`. A null mode, or any value not listed,
            // leaves `modeValue` null, and the mode property is then left out of the list.
            if (mode != null) {
                when (mode) {
                    TemperatureACPortal.Auto -> modeValue = mode.toString()
                    TemperatureACPortal.Cool -> modeValue = mode.toString()
                    TemperatureACPortal.Dry -> modeValue = mode.toString()
                    TemperatureACPortal.Eco -> modeValue = mode.toString()
                    TemperatureACPortal.Fan -> modeValue = mode.toString()
                    TemperatureACPortal.Heat -> modeValue = mode.toString()
                }
            }
            if (modeValue != null) {
                propertyForDeviceMode.propertyName = "mode"
                propertyForDeviceMode.propertyValue = modeValue
                propertyForDeviceMode.baseType = "string"
                propertyValues.add(propertyForDeviceMode)
            }

            val propertyForDeviceFanSpeed = AylaCollectionProperty<Any>()
            var fanSpeedValue: String? = null
            val fanSpeedMode = viewModel.ACFanMode.get()
            // Same rule for fan speed: only the five listed speeds produce a `fan_speed` entry.
            if (fanSpeedMode != null) {
                when (fanSpeedMode) {
                    FanSpeedACPortal.Auto -> fanSpeedValue = fanSpeedMode.toString()
                    FanSpeedACPortal.Low -> fanSpeedValue = fanSpeedMode.toString()
                    FanSpeedACPortal.Med -> fanSpeedValue = fanSpeedMode.toString()
                    FanSpeedACPortal.High -> fanSpeedValue = fanSpeedMode.toString()
                    FanSpeedACPortal.Off -> fanSpeedValue = fanSpeedMode.toString()
                }
            }
            if (fanSpeedValue != null) {
                propertyForDeviceFanSpeed.propertyName = "fan_speed"
                propertyForDeviceFanSpeed.propertyValue = fanSpeedValue
                propertyForDeviceFanSpeed.baseType = "string"
                propertyValues.add(propertyForDeviceFanSpeed)
            }


            val propertyForDeviceSwingName = AylaCollectionProperty<Any>()
            val swing = viewModel.swingAC
            // Swing is added only when `swingAC` exists, with `baseType` "integer" so that it
            // matches how swing is written elsewhere, as 1 or 0.
            if (swing != null) {
                val swingStatus: Boolean = swing.get()
                propertyForDeviceSwingName.propertyName = "swing"
                //convert boolean to int
                propertyForDeviceSwingName.propertyValue = swingStatus.toInt()
                propertyForDeviceSwingName.baseType = "integer"
                propertyValues.add(propertyForDeviceSwingName)
            }
        }

        val endExperiencePropertyValues = mutableListOf<AylaCollectionProperty<Any>>()
        val propertyForDevicePowerNameForEndExperience = AylaCollectionProperty<Any>()
        propertyForDevicePowerNameForEndExperience.propertyName = "power"
        // The end experience's power value comes from `powerOffForEndExperienceForGroups`,
        // converted from a boolean by `toInt()`.
        propertyForDevicePowerNameForEndExperience.propertyValue = viewModel.powerOffForEndExperienceForGroups.get().toInt()
        propertyForDevicePowerNameForEndExperience.baseType = "integer"
        endExperiencePropertyValues.add(propertyForDevicePowerNameForEndExperience)

        // Without a selected group, nothing is handed to the shared experience view model, and the
        // navigation that follows opens with whatever that view model already holds.
        if (sharedViewModel.selectedGroup != null) {

            sharedViewModelExp.addOrCreateDevicesWithEndDevices(
                ExperienceDevice(null, sharedViewModel.selectedGroup, expAttributes, propertyValues),
                ExperienceDevice(null, sharedViewModel.selectedGroup, expAttributes, endExperiencePropertyValues)
            )
        }
    }

    /**
     * Extracts a readable message from the raw error response. Tracking happens only when
     * extraction returns non-null; the event is sent with this screen's name and device type.
     */
    private fun trackForErrorMsg(message:String){
        val mErrorMsg= AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)
        mErrorMsg?.also {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(null,it,AC_GROUP_DEVICE_SCREEN_NAME,AC_DEVICE_TYPE)
        }
    }


    /**
     * Runs the rating criteria check 3 s after a successful write. Every call posts on the same
     * handler.
     */
    private fun showRateAppPopUp() {
        // Reuses the existing handler so that `removeMessages` in `onPause` reaches every check
        // posted from this fragment.
        handler=handler ?: Handler()
        handler?.postDelayed({
            // `requireContext()` throws if the fragment is detached when the delay ends.
            requireContext().checkingCriteriaForRatingDialog(prefUtils)
        }, UtilMethods.DELAY_SHOWING_RATING_POP_UP)
    }


    /**
     * Ignored while the view model reports the group offline. Otherwise it first lets
     * `metadataTriggerType` run its block, then, for countdown experiences, starts the end
     * countdown, then toggles the experience's favourite state and handles the result.
     */
    private fun onExperienceItemPress(): OnExperienceItemPressListener {
        return OnExperienceItemPressListener { item, isChecked, views, pos ->
            if (viewModel.offline.get() == true) {
                return@OnExperienceItemPressListener
            }
            // The adapter is expected to pass an `Experience`; anything else throws
            // `ClassCastException` here.
            var experience =item as Experience
            val viewHolder = views as ItemExperiencesBinding
            experience.aylaCollection.metadataTriggerType() {
                when (experience.triggerType) {
                    TRIGGER_COUNT_DOWN -> {
                        triggerCountdownForEndExperience(
                            item.childExperiences,
                            item.triggerCountDownEnd,
                            item.triggerCountDownStart,
                            item.aylaCollection.collectionUuid
                        )
                    }
                }

                // `SUCCESS` with data true means the experience was added to favourites. Any other
                // successful data means it was removed. Each case is sent to analytics as its own
                // event.
                viewModel.toggleFavouritesCollection(item).observe(viewLifecycleOwner,
                    Observer {
                                when (it.status) {
                                    Status.SUCCESS -> {
                                        homeDevicesViewModel.updateHomeDevicesWithSameCollection(item)
                                        viewHolder.executePendingBindings()

                                        if (it.data == true) {
                                            viewModel.firebaseAnalyticEvents.trackExperienceAddEvent(
                                                item,
                                                AC_GROUP_DEVICE_SCREEN_NAME,
                                                AC_DEVICE_TYPE
                                            )

                                            // The coach marks open only when the preference
                                            // returns false and the experience has blank metadata
                                            // and no devices. A null `sharedPrefUtils` makes the
                                            // comparison false, which skips them.
                                            if(viewModel.sharedPrefUtils?.isFlagForCoachMarksOnCreateExperienceScreen() == false
                                                && item.metadata.isBlank() && item.mListDevice.isEmpty()){
                                                findNavController().navigateSafe(R.id.experienceFavoriteCoachMarksFragment)
                                            }
                                        } else
                                            viewModel.firebaseAnalyticEvents.trackExperienceRemoveEvent(
                                                item,
                                                AC_GROUP_DEVICE_SCREEN_NAME,
                                                AC_DEVICE_TYPE
                                            )
                                    }
                                    Status.ERROR -> {
                                        // An error clears the row and shows a message only when
                                        // its data is false. An error with other data is left
                                        // unreported.
                                        if (it.data == false) {
                                            viewHolder.executePendingBindings()
                                            showSnackBar(it.message.toString())
                                            trackForErrorMsg(it.message.toString())
                                        }
                                    }
                                    else -> {}
                        }
                        // Runs for every status, including `LOADING`, so the busy flag is cleared
                        // even while the toggle is still in progress.
                        viewModel.isBusy.value = false
                    })
            }
        }
    }


    /**
     * Finds the first child experience whose `startExperienceID` attribute equals
     * `collectionUuid`, with case counting. It stores an end time for that child, then updates its
     * countdown. If no child matches, nothing happens.
     */
    fun triggerCountdownForEndExperience(
        experiences: List<Experience>,
        trigger: CountDown,
        startDuration: Int,
        collectionUuid: String
    ){
        val filteredList = experiences.filter { experience ->
            collectionUuid.equals(
                experience.aylaCollection.custom_attributes.get("startExperienceID"),
                false
            )
        }
        if (filteredList.isNotEmpty()) {
            val experience = filteredList.first<Experience>()
            val aylaCollection = experience.aylaCollection
            // The end time is now plus the schedule duration plus the start delay, in seconds
            // converted to milliseconds. For example, a duration of 600 and a start delay of 60
            // give now + 660000 ms.
            val endTimeMillis =
                System.currentTimeMillis() + ((aylaCollection.schedule.duration + startDuration) * 1000)
            // The countdown is updated only inside the observer, after the custom attribute update
            // emits, and again on every later emission from the same LiveData.
            homeDevicesViewModel.updateCustomAttribute(experience, endTimeMillis.toString())
                .observe(viewLifecycleOwner, Observer {
                    homeDevicesViewModel.updateCountDownForEndExperience(
                        experience,
                        trigger,
                        startDuration
                    )
                })
        }
    }


    /**
     * Records where the list sits in the window, remembers and scrolls to the pressed row, fills
     * the detail dialog's view model with the item, coordinates and tooltip view, then shows the
     * dialog. The recorded position is also the row redrawn when a countdown finishes.
     */
    private fun onExperienceLongPress(): OnItemLongPressListener {
        return OnItemLongPressListener { item, clickedPosition, tooltipView ->
            getFirstLocationOfExperienceList()

            sharedViewModelExp.position = clickedPosition
            binding().rvExperiences.smoothScrollToPosition(clickedPosition)
            experienceEnhanceDialogViewModel.selectedExperience = item as Experience
            experienceEnhanceDialogViewModel.xChord = xChord
            experienceEnhanceDialogViewModel.yChord = yChord
            experienceEnhanceDialogViewModel.toolTipView = tooltipView
            ExperienceEnhanceDetailDialogFragment().show(childFragmentManager, "")
        }
    }


    /**
     * `getLocationInWindow` fills the array as x then y; the values are window coordinates, not
     * screen coordinates.
     */
    private fun getFirstLocationOfExperienceList(){
        val location = IntArray(2)
        binding().rvExperiences.getLocationInWindow(location)
        xChord=location[0]
        yChord=location[1]
    }

    /**
     * The screen name and device type go with every analytics call here. `TRIGGER_COUNT_DOWN` is
     * matched against an experience's `triggerType`.
     */
    companion object{
        const val GROUP_TYPE="ac_hisense"
        const val AC_DEVICE_TYPE="AC Device"
        const val AC_GROUP_DEVICE_SCREEN_NAME="AC Group Properties"
        const val AC_EXPERIENCES_TYPE="ac_power_control"
        const val GROW_EXPERIENCES_TYPE="growlight_control"
        const val TRIGGER_COUNT_DOWN = "countdown"
    }

    /**
     * Sends a session event with this screen's name on every resume, including a return from the
     * dialer or a dialog.
     */
    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(
            AC_GROUP_DEVICE_SCREEN_NAME
        )

    }



}
