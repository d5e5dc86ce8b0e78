/*
 * Shows and edits a do-not-disturb schedule for one device: a start time, an end time, days of the
 * week and an on/off switch. On view creation it reads the device chosen in the activity-scoped
 * DeviceDetailSharedViewModel and loads experiences from DoorSensorDoNotDisturbViewModel. If one
 * experience is named after the device's dsn, its schedule fills the times, days and switch, and
 * the locally built window/door rule expressions are sent back for that device. Clicks arrive as
 * integer events from the view model: the time rows open a TimePickerDialog whose result lands in
 * onTimeSet. Save first registers the device on ExperienceSharedViewModel, then creates or edits
 * the experience and leaves the screen on success.
 */
package com.dratabex.noma.ui.device.windowdoor

import android.app.TimePickerDialog
import com.dratabex.noma.ui.base.BaseFragment
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TimePicker
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.ScheduledTime
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentDonotdisturbBinding
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.notification.NotificationSharedViewModel
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.trigger.listener.DaySelectorListener
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceBehavior
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The fragment is the listener of its own time picker dialogs, so every chosen time reaches
 * onTimeSet, which routes it by currentPicker.
 */
@AndroidEntryPoint(BaseFragment::class)
class DoNotDisturbFragment :
    Hilt_DoNotDisturbFragment<FragmentDonotdisturbBinding>(layoutId = R.layout.fragment_donotdisturb, BR.viewModel),
    TimePickerDialog.OnTimeSetListener {

    companion object {
        /**
         * Values of currentPicker; they decide whether onTimeSet writes startTime or endTime.
         */
        private const val START_DATE_PICKER = 0
        private const val END_DATE_PICKER = 1
        /**
         * Twelve-hour clock with an AM/PM marker, used only for the two displayed times; for
         * example 22:30 is shown as 10:30 PM.
         */
        private const val HOUR_FORMAT = "hh:mm aa"
        /**
         * A stored rule whose expression holds both app_options and this marker is left as it is
         * by fetchRulesByDsn.
         */
        private const val DND_CHANGED = "changed"
        /**
         * Values written to the device's app_options property: enabled as the experience's
         * property value, disabled as its end value and when the switch is turned off.
         */
        const val DND_ENABLED_PROPERTY_VALUE = "dnd_enabled"
        const val DND_DISABLED_PROPERTY_VALUE = "dnd_disabled"
    }

    override val viewModel: DoorSensorDoNotDisturbViewModel by viewModels()
    /**
     * Activity-scoped, so it carries the device picked on an earlier screen; the other
     * activityViewModels are shared the same way.
     */
    val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private val experienceSharedViewModel: ExperienceSharedViewModel by activityViewModels()

    val notifSharedViewModel: NotificationSharedViewModel by activityViewModels()


    private var timePicker: TimePickerDialog? = null
    private var currentPicker = 0
    /**
     * Defaults for a new schedule: the rounded next hour from now, and the rounded time 8 hours
     * (28,800,000 ms) later. Property initialisers run in order, so futureTimeMillis is ready
     * before endTime uses it.
     */
    private var startTime = UtilMethods.roundOffToNextHour(Date())
    private val eightHrsToMillis = 8 * 3600 * 1000
    private val futureTimeMillis = Date().time + eightHrsToMillis
    private var endTime = UtilMethods.roundOffToNextHour(Date(futureTimeMillis))
    /**
     * When set, saving edits this experience and the switch toggles it on the server instead of
     * only changing local state.
     */
    private var requiredFilteredDndExperience: Experience? = null

    /**
     * Index-aligned with the rule names built in fetchRulesByDsn; it stays empty for devices that
     * are not window/door sensors, and then no rule is updated.
     */
    var rulesExpressionLocalList: ArrayList<String> = ArrayList()

    var allRules: Array<AylaRule>? = null

    var dsn = ""
    var oemModel = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a selected device the view model is not initialised and dsn and oemModel keep
        // their defaults.
        sharedViewModel.selectedDevice?.let { device ->
            dsn = device.dsn
            oemModel = device.oemModel.toString()
            viewModel.setDeviceData(device, sharedViewModel.room.value)
            viewModel.setDeviceStatus(device, sharedViewModel.room.value)
            viewModel.initialize(device)
            experienceSharedViewModel.selectedDevice = device
        }
        bindTime()
        onClickDaySelector()
        observeViewModel()
        observeExperiences()
        setDnDDisabled()
        dndToggled()
        getAvailableRules()
    }

    /**
     * Builds one expression per rule kind (offline, opened, closed, cover removed, battery low) by
     * filling the UtilMethods format strings with the dsn and property names; the order must match
     * ruleNames in fetchRulesByDsn.
     */
    private fun getAvailableRules() {
        if(UtilMethods.isWindowDoorSensor(oemModel)){
            rulesExpressionLocalList = arrayListOf(
                String.format(UtilMethods.newWdsOfflineRuleExpressions, dsn,dsn,dsn),
                String.format(
                    UtilMethods.newWdsOpenedRuleExpressions,
                    dsn,"alarm_status", dsn,"alarm_status", dsn,dsn
                ),
                String.format(
                    UtilMethods.newWdsClosedRuleExpressions,
                    dsn,"alarm_status", dsn,"alarm_status", dsn,dsn
                ),
                String.format(
                    UtilMethods.newWdsCoverRemovedRuleExpressions,
                    dsn,"tamper_switch_alarm",  dsn,"tamper_switch_alarm", dsn,dsn
                ),
                String.format(
                    UtilMethods.newWdsBatteryLowRuleExpressions,
                    dsn,"battery", dsn,"battery", 1216,dsn
                )
            )
        }

    }



    /**
     * Each stored window/door rule takes the local expression of its own kind, found by the rule's
     * name in the same order as the expressions, and is sent back with it.
     */
    private fun fetchRulesByDsn() {
        // Re-applies the local rule expressions to the rules stored for this device
        val ruleNames = listOf(UtilMethods.wdsOfflineRule, UtilMethods.wdsOpenedRuleName, UtilMethods.wdsClosedRuleName,
            UtilMethods.wdsCoverRemovedRuleName, UtilMethods.wdsBatteryLowRuleName).map { String.format(it, dsn) }
        notifSharedViewModel.getAllRules(dsn).observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        val data = resource.data
                        allRules = data

                        Log.i("TAG", "fetchRulesByDSN Dnd SUCCESS: ${allRules?.size}")
                        // Every stored rule is checked against every local expression; only the
                        // entry whose index gives the same rule name passes.
                        data?.forEach { localRule ->
                                Log.i("TAG", "fetchRulesByDSN Dnd SUCCESS: ${localRule.name}")
                            rulesExpressionLocalList.forEachIndexed { index, expression ->
                                if (localRule.name != ruleNames[index] || localRule.expression.contains("app_options") && localRule.expression.contains(DND_CHANGED)) {
                                    return@forEachIndexed
                                }
                                // The stored rule itself is sent, so the update keeps its id.
                                val applyRuleBody = localRule.apply {
                                    this.expression = expression
                                    this.isEnabled = true
                                }
                                notifSharedViewModel.updateRule(applyRuleBody)
                            }

                        }
                    }

                    Status.ERROR -> {
                        Log.i("TAG", "fetchRulesByDSN ERROR: ${resource.message}")
                    }

                    else -> {}

                }
            }

        }
    }

    private fun observeExperiences() = viewModel.apply {
        getUnfilteredExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
    }

    /**
     * Only the first matching experience is used; further ones with the same dsn name are ignored.
     */
    private fun onExperiencesObserved(): Observer<Resource<List<Experience>>> {
        return Observer  {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.isBusy.value = false
                    // checkNotNull throws IllegalStateException if a SUCCESS resource carries no
                    // data.
                    val data = checkNotNull(it.data)
                    val filteredDndExperiences = mutableListOf<Experience>()
                    for (experience in data) {
                        // An experience counts only when its collection name equals the dsn and
                        // its collection lists at least one device.
                        if (experience.aylaCollection.name == experienceSharedViewModel.selectedDevice?.dsn) {
                            if (experience.aylaCollection.devices.isNotEmpty())
                                filteredDndExperiences.add(experience)
                        }
                    }
                    if(filteredDndExperiences.isEmpty()) {
                        bindTime()
                    }else{
                        this.requiredFilteredDndExperience = filteredDndExperiences[0]
                        val schedule = filteredDndExperiences[0].aylaCollection.schedule
                        // Schedule times are stored as HH:mm:ss text; parsing gives a Date on the
                        // epoch day, and only hour and minute are later shown and edited, so
                        // "07:00:00" displays as 07:00 AM.
                        startTime = this.formatStringDateLocal(schedule.startTimeEachDay)
                        endTime = this.formatStringDateLocal(schedule.endTimeEachDay)
                        bindTime()
                        binding().daySelector.setSelectedDays(schedule.daysOfWeek.toList())
                        // Setting isChecked here does not run the toggle logic, which reacts only
                        // to presses.
                        binding().dndSwitch.isChecked = schedule.isActive
                        viewModel.isDndEnabled.set(schedule.isActive)
                        // Reset after loading, so the flag is set again only by a later day or
                        // time change.
                        viewModel.isAtLeastOneDaySelected.set(false)
                        fetchRulesByDsn()

                    }


                }

                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar(it.message.toString())
                }
                Status.LOADING -> {
                    viewModel.isBusy.value = true
                }
                else -> {}
            }
        }
    }

    /**
     * SimpleDateFormat.parse throws ParseException when the text can't be parsed with the HH:mm:ss
     * pattern.
     */
    private fun formatStringDateLocal(date: String): Date {
        val localDateFormat: DateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        return localDateFormat.parse(date)!!
    }

    private fun onClickDaySelector() {
        binding().daySelector.setOnDaySelectorListener(object : DaySelectorListener {
            override fun onDaySelected(day: Int) {
                handleSelectedDay(day)

            }
        })
    }

    /**
     * The day argument is not used; the flag is recomputed from the whole selection, so
     * deselecting the last day clears it.
     */
    private fun handleSelectedDay(day: Int) {
        when (binding().daySelector.getSelectedDays().isEmpty()) {
            true ->
                viewModel.isAtLeastOneDaySelected.set(false)
            false -> {
                viewModel.isAtLeastOneDaySelected.set(true)
            }

        }
    }


    private fun observeViewModel() {
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
    }

    /**
     * Each event is acted on only when contentIfNotHandled yields its id; ids not listed below do
     * nothing.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer { event ->
            event.contentIfNotHandled?.let {
                when (it) {
                    DoorSensorDoNotDisturbViewModel.DND_START_TIME -> {
                        createPicker(START_DATE_PICKER)
                    }
                    DoorSensorDoNotDisturbViewModel.DND_END_TIME -> {
                        createPicker(END_DATE_PICKER)
                    }
                    DoorSensorDoNotDisturbViewModel.DND_SAVE_BUTTON -> {
                        // Order matters: performSavingProperties adds the device to
                        // experienceSharedViewModel, whose devices prepareForSavingDndExperience
                        // then copies into the view model.
                        performSavingProperties()
                        prepareForSavingDndExperience()
                    }
                }
            }
        }
    }

    private fun dndToggled() {
        binding().dndSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (requiredFilteredDndExperience != null) {
                    // With an existing experience the new state goes through toggleShortcut;
                    // without one only the local flag changes until save.
                    dndActivateForExperience(isChecked, requiredFilteredDndExperience!!)
                    viewModel.isDndEnabled.set(isChecked)
                } else {
                    viewModel.isDndEnabled.set(isChecked)
                }

                if (!isChecked) { //If disabling
                    // Turning off writes dnd_disabled to app_options unless the device already
                    // reports that value; turning on writes nothing here.
                    viewModel.mainDevice?.let { device ->
                        val appOptionsProperty = device.getProperty("app_options")
                        if(appOptionsProperty?.value != DND_DISABLED_PROPERTY_VALUE) {
                            viewModel.changeProperty(
                                device,
                                DND_DISABLED_PROPERTY_VALUE,
                                "app_options"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets app_options to dnd_disabled only when its value prints as empty text; a missing
     * property prints as "null" through toString and is left unchanged.
     */
    private fun setDnDDisabled() {
        viewModel.mainDevice?.let { mDevice ->
            val appOptionsProperty = mDevice.getProperty("app_options")
            val value = appOptionsProperty?.value.toString()
            if(value.isEmpty()){
                viewModel.changeProperty(
                    mDevice,
                    DND_DISABLED_PROPERTY_VALUE,
                    "app_options"
                )
            }
        }
    }

    private fun dndActivateForExperience(isChecked: Boolean, experience: Experience) {
        viewModel.toggleShortcut(isChecked,experience).observe(viewLifecycleOwner) {
            // Once the toggle result arrives, experiences are observed again so the schedule is
            // reloaded.
            observeExperiences()
        }
    }

    /**
     * Registers the selected device on the shared experience model. Models whose oem model
     * contains "doorwin" get an app_options property with dnd_enabled as value and dnd_disabled as
     * end value; other models get null properties.
     */
    private fun performSavingProperties() {
        with(experienceSharedViewModel) {
            val experienceUi = ExperienceUi(powerStatus = true)

            val oem = experienceSharedViewModel.selectedDevice?.oem
            if (experienceSharedViewModel.selectedDevice != null) {
                val oemModelString = selectedDevice?.oemModel
                if (oemModelString != null) {
                    val triggerData =
                        if (oemModelString.contains("doorwin") || oemModelString.contains("doorwin-dev"))
                        {
                            mutableListOf(
                                AylaCollectionProperty<Any>().apply {
                                    propertyName = "app_options"
                                    propertyValue = DND_ENABLED_PROPERTY_VALUE
                                    propertyEndValue = DND_DISABLED_PROPERTY_VALUE
                                    baseType = "string"
                                }
                            )
                        } else {
                            null
                        }

                    addOrCreateDevices(
                        ExperienceDevice(
                            aylaDevice = selectedDevice,
                            experienceUi = experienceUi,
                            properties = triggerData
                        )
                    )

                    // Only a new experience records the dsn in idList; an edit leaves the list as
                    // it is.
                    if(editId.isNullOrEmpty()){ //For new  Experience
                        idList.add(experienceSharedViewModel.selectedDevice?.dsn)
                    }
                    // Cleared after the device is added; onExperiencesObserved reads this same
                    // field for its dsn comparison.
                    selectedDevice = null
                }
            }
        }
    }

    private fun prepareForSavingDndExperience() {
        with(experienceSharedViewModel) {
            // devices is copied only when it implements DeviceBehavior; otherwise the view model
            // keeps its previous value.
            if (devices is DeviceBehavior) {
                viewModel.devices = devices as DeviceBehavior
            }
        }

        val time = ScheduledTime()
        time.from = startTime
        time.to = endTime
        time.days = binding().daySelector.getSelectedDays()

        viewModel.triggerData = time

        // An existing experience is edited in place; otherwise a new one is saved under the
        // selected device's dsn, and nothing is sent when there is no device or dsn.
        if (requiredFilteredDndExperience != null) {
            viewModel.editDndExperience(requiredFilteredDndExperience!!)
                .observe(viewLifecycleOwner, onExperienceCreatedObserver())

        }else{
            sharedViewModel.selectedDevice?.let { device ->
                device.dsn?.let {dsn ->
                    viewModel.saveDndExperience(dsn).observe(viewLifecycleOwner, onExperienceCreatedObserver())
                }
            }
        }
    }

    private fun onExperienceCreatedObserver(): Observer<Event<Resource<AylaCollection>>> {
        return Observer {
            it.contentIfNotHandled?.let { resource ->

                when (resource.status) {
                    // On success the shared experience state is cleared and the screen is popped
                    // from the back stack.
                    Status.SUCCESS -> {
                        viewModel.isBusy.value = false
                        viewModel.isAtLeastOneDaySelected.set(false)
                        experienceSharedViewModel.clear()
                        findNavController().popBackStack()
                    }
                    Status.ERROR -> {
                        viewModel.isBusy.value = false
                        showSnackBar(resource.message.toString())
                    }
                    Status.LOADING ->
                        viewModel.isBusy.value = true
                    else -> {}
                }
            }
        }
    }

    /**
     * Records which time is being edited, then opens the dialog at that time's hour and minute in
     * 12-hour mode, the false argument.
     */
    private fun createPicker(typePicker: Int) {
        currentPicker = typePicker
        val calendar = Calendar.getInstance()
        calendar.time = getPickerTime()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        timePicker = TimePickerDialog(context, this, hour, minute, false)
        timePicker?.show()
    }

    /**
     * Keeps the date and seconds of the edited time and replaces only hour and minute; for
     * example, an endTime of 07:00 with 23:15 picked becomes 23:15 on the same day.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        val calendar = Calendar.getInstance()
        calendar.time = getPickerTime()
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        setPickerTime(calendar.time)
        timePicker?.dismiss()
        bindTime()
    }

    private fun bindTime() {
        binding().time.text = SimpleDateFormat(HOUR_FORMAT, Locale.getDefault()).format(startTime)
        binding().endTime.text = SimpleDateFormat(HOUR_FORMAT, Locale.getDefault()).format(endTime)
    }

    private fun getPickerTime(): Date =
        if (currentPicker == START_DATE_PICKER) startTime else endTime

    private fun setPickerTime(date: Date) {
        if (currentPicker == START_DATE_PICKER) {
            startTime = date
            // Both branches set the same flag that a day selection sets.
            viewModel.isAtLeastOneDaySelected.set(true)
        } else {
            endTime = date
            viewModel.isAtLeastOneDaySelected.set(true)
        }
    }
}
