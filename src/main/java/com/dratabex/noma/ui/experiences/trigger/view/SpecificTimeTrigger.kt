/*
 * Shows a time-of-day and weekday picker for a time-based trigger, with an on/off switch, and
 * sends each change to a TriggerTypeListener as a new SpecificTime. Callers set the listener,
 * data, time zone and card flag, then call bindView; setData must come before bindView because
 * data is lateinit. bindView fills selectedTime and selectedTimeCalendar from an existing
 * SpecificTime, or from the current clock in the given zone. After that, the time picker, day
 * selector and switch callbacks each rebuild the SpecificTime and call onShortCutAdded.
 */
package com.dratabex.noma.ui.experiences.trigger.view

import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.Switch
import android.widget.TextView
import android.widget.TimePicker
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratabex.core.repository.experience.triggers.Manually
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.repository.experience.triggers.SpecificTime
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.trigger.listener.DaySelectorListener
import com.dratabex.noma.ui.experiences.trigger.listener.ManuallyUI
import com.dratabex.noma.ui.experiences.trigger.listener.None
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val TAG = "SpecificTimeTrigger"

class SpecificTimeTrigger @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TimePickerDialog.OnTimeSetListener {

    /**
     * Reading this before setData is called throws UninitializedPropertyAccessException, for
     * example from bindView.
     */
    private lateinit var data: TriggerType
    private var listener: TriggerTypeListener? = null
    private var timePicker: TimePickerDialog? = null
    private val daySelector: DaySelectorView by lazy {
        findViewById(R.id.daySelector) as DaySelectorView
    }
    /**
     * Both dates are created during construction, and bindTimeInitially compares them to tell
     * whether bindView replaced selectedTime with a stored value.
     */
    private var selectedTime = Date()
    private var currentTime = Date()
    private var selectedTimeCalendar: Calendar = Calendar.getInstance()
    private val shortcutSelector: Switch by lazy {
        findViewById(R.id.shortcutSelector) as Switch
    }
    /**
     * When true, bindView hides and unchecks the switch, and the flag is passed along with every
     * listener event.
     */
    private var whichExperienceCard: Boolean = false

    private var deviceTimeZone :String ?=null

    private val time: TextView by lazy { findViewById(R.id.time) as TextView }

    companion object {
        /**
         * 12-hour clock with an AM/PM marker, such as "09:30 PM".
         */
        private const val HOUR_FORMAT = "hh:mm aa"
    }

    /**
     * Defaults to true, so a trigger with no initial value starts with the switch on.
     */
    private var isShortcutAdded: Boolean = true

    init {
        inflate(context, R.layout.specific_time_trigger_item_view, this)
        time.setOnClickListener { createPicker() }
        // isPressed is true only for a touch, so a programmatic isChecked change in bindView still
        // fires an event, but with isRecheck false.
        shortcutSelector.setOnCheckedChangeListener { buttonView, isChecked ->
            isShortcutAdded = isChecked
            triggerEvent(isRecheck = buttonView.isPressed, isMorningOk = isChecked)
        }
        daySelector.setOnDaySelectorListener(object : DaySelectorListener {
            override fun onDaySelected(day: Int) {
                handleSelectedDay(day)
            }
        })
    }

    fun setListener(listener: TriggerTypeListener?) {
        this.listener = listener
    }

    fun setData(data: TriggerType) {
        this.data = data
    }

    fun setTimezone(timeZone: String?) {
        deviceTimeZone = timeZone
    }

    fun setWhichExperienceCard(whichExperienceCard: Boolean) {
        this.whichExperienceCard = whichExperienceCard
    }

    fun bindView() {
        // After a ManuallyUI is swapped for None, the SpecificTime check below reads the
        // replacement's initialValue, not the original one.
        data.initialValue?.let {shortcutTrigger->
            if (data is ManuallyUI) {
                Log.d(TAG, "bindView: ManuallyUI ::: yes")
                data = None(Manually::class)

            }
            if (data.initialValue is SpecificTime) { // Parsing the value to its model
                Log.d(TAG, "bindView: ManuallyUI ::: No ")
                val specificTimeTrigger = shortcutTrigger as SpecificTime
                shortcutSelector.isChecked = shortcutTrigger.enabled
                isShortcutAdded = shortcutTrigger.enabled
                // A stored trigger with no calendar falls back to now, so the picker opens at the
                // current hour and minute.
                selectedTimeCalendar =
                    if (specificTimeTrigger.calendar == null) Calendar.getInstance() else specificTimeTrigger.calendar!!
                // Setting the zone after setting the time keeps the same instant, so selectedTime
                // equals the stored time's instant.
                selectedTime = Calendar.getInstance().apply {
                    time = specificTimeTrigger.time
                    timeZone = shortcutTrigger.timeZoneFinal?.let {
                        TimeZone.getTimeZone(it)
                    } ?: TimeZone.getDefault()
                }.time
                daySelector.setSelectedDays(specificTimeTrigger.days)
            }
        } ?: run {
            shortcutSelector.isChecked = isShortcutAdded
        }
        if(whichExperienceCard){
            shortcutSelector.visibility= View.GONE
            shortcutSelector.isChecked= false

        }
        bindTimeInitially()
        // The first event after binding is marked as neither a recheck nor morning-ok.
        triggerEvent(isRecheck = false, isMorningOk = false)
    }

    /**
     * The calendar feeds the next picker opening, and selectedTime, through Date's deprecated
     * setters in the default zone, feeds the label and events; seconds are zeroed so 14:05 is
     * stored as 14:05:00.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        selectedTimeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        selectedTimeCalendar.set(Calendar.MINUTE, minute)
        selectedTimeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        selectedTimeCalendar.set(Calendar.MINUTE, minute)
        selectedTime.hours = hourOfDay
        selectedTime.minutes = minute
        selectedTime.seconds = 0

        timePicker?.dismiss()
        triggerEvent(isRecheck = true, isMorningOk = false)
        bindTime()
    }

    private fun createPicker() {
        // HOUR_OF_DAY is 0–23, and the final false makes the dialog show a 12-hour clock.
        val hour = selectedTimeCalendar.get(Calendar.HOUR_OF_DAY)
        val min = selectedTimeCalendar.get(Calendar.MINUTE)
        timePicker = TimePickerDialog(
            context,
            this, hour, min, false
        )
        timePicker?.show()
    }

    private fun bindTime() {
        time.text = SimpleDateFormat(HOUR_FORMAT, Locale.getDefault()).format(selectedTime)
    }

    private fun bindTimeInitially() {

        // Equal dates mean no stored trigger replaced selectedTime, so the time is taken from the
        // clock in deviceTimeZone.
        if (selectedTime == currentTime) {
            val zonedDateTime = getCurrentTimeInZone(deviceTimeZone)
            // getCurrentTimeInZone returns null when reformatting fails, and the !! then throws
            // NullPointerException. Example: if the zone reads 09:30 while the device zone reads
            // 01:30, selectedTime becomes today at 09:30 device time, shown as "09:30 AM".
            selectedTime = zonedDateTime?.let { formatStringDateLocal(it) }!!
            time.text = SimpleDateFormat(HOUR_FORMAT, Locale.getDefault()).format(selectedTime)
            selectedTimeCalendar = Calendar.getInstance().apply {
                time = selectedTime
            }
        } else {
            time.text = SimpleDateFormat(HOUR_FORMAT, Locale.getDefault()).format(selectedTime)
        }
    }

    private fun applyDaylightAdjustments(date: Date): Date {
        val isDaylightSavingTime = TimeZone.getDefault().inDaylightTime(Date())
        return if (isDaylightSavingTime && data.isEditing) {
            val calendar = Calendar.getInstance().apply {
                time = date
                add(Calendar.HOUR, 1) // Add 1 hour for DST
            }
            calendar.time
        } else {
            date
        }
    }

    private fun applyDaylightAdjustmentsMinus(hour: Int): Int {
        val isDaylightSavingTime = TimeZone.getDefault().inDaylightTime(Date())
        return if (isDaylightSavingTime && data.isEditing) {
            hour - 1
        } else {
            hour
        }
    }


    /**
     * Each call builds a fresh SpecificTime from the current time, the day selector's days and the
     * switch state.
     */
    private fun triggerEvent(isRecheck: Boolean, isMorningOk: Boolean) {
        listener?.onShortCutAdded(
            SpecificTime().apply {
                this.time = selectedTime
                this.days = daySelector.getSelectedDays()
                this.enabled = isShortcutAdded
            },
            isRecheck,
            isMorningOk,whichExperienceCard
        )
    }

    /**
     * The day argument is ignored; triggerEvent reads the full current selection from daySelector.
     */
    private fun handleSelectedDay(day: Int) {
        triggerEvent(isRecheck = true, isMorningOk = false)
        bindTime()

    }

    /**
     * A null id falls back to the device default zone, and an unknown id makes ZoneId.of throw.
     * ZonedDateTime.toString gives ISO text with a bracketed region, which the next method parses.
     */
    private fun getCurrentTimeInZone(zoneId: String?): String? {
        val zone = ZoneId.of(zoneId ?: TimeZone.getDefault().id.toString())
        val zoneTime = ZonedDateTime.now(zone)
        return convertZonedDateTimeToFormattedString(zoneTime.toString())
    }

    /**
     * Only the wall-clock time of the string is kept; its date and zone are dropped and replaced
     * by today's date in the system zone. Text not matching the pattern throws
     * DateTimeParseException.
     */
    private fun formatStringDateLocal(dateTimeString: String): Date {
        val localTimeFormatter = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)

        // Parse the input string
        val zonedDateTime = ZonedDateTime.parse(dateTimeString, localTimeFormatter)
        // Extract the local time from the parsed ZonedDateTime
        val localTime = zonedDateTime.toLocalTime()
        // Get the current local date without time
        val localDate = LocalDate.now()
        // Combine the current local date with the parsed local time
        val localDateTime = LocalDateTime.of(localDate, localTime)
        // Convert LocalDateTime to ZonedDateTime in the system default time zone
        val zonedDateTimeLocal = localDateTime.atZone(ZoneId.systemDefault())
        // Convert ZonedDateTime to Date
        return Date.from(zonedDateTimeLocal.toInstant())
    }


        /**
         * Reformats ISO zoned text into the same English pattern that formatStringDateLocal
         * parses, where z prints a short zone name; on any parse or format error it logs to stdout
         * and returns null.
         */
        private fun convertZonedDateTimeToFormattedString(dateTimeString: String): String? {
        val formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
        return try {
            val zonedDateTime = ZonedDateTime.parse(dateTimeString, formatter)
            val outputFormatter =
                DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            zonedDateTime.format(outputFormatter)
        } catch (e: Exception) {
            println("Error parsing date: ${e.message}")
            null
        }
    }

}
