/*
 * Provides a ConstraintLayout for editing a scheduled time trigger: a start and end time chosen
 * through a TimePickerDialog, weekdays from a DaySelectorView, and an on/off Switch. setData must
 * come before bindView, which loads an existing ScheduledTime into the shared startDate, endDate
 * and isShortcutAdded state and then displays and reports it. Each edit from the picker, the day
 * selector or the switch changes that state, and triggerEvent then sends a new ScheduledTime to
 * the TriggerTypeListener. Shown and picked hours are shifted by one hour while the default time
 * zone is in daylight time and data.isEditing is true.
 */
package com.dratabex.noma.ui.experiences.trigger.view

import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Switch
import android.widget.TextView
import android.widget.TimePicker
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratabex.core.repository.experience.triggers.ScheduledTime
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.trigger.listener.DaySelectorListener
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ScheduleTimeTrigger @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), TimePickerDialog.OnTimeSetListener {

    private var listener: TriggerTypeListener? = null
    /**
     * Must be set through setData before bindView, before any time is shown and before any picker
     * is used, because the daylight helpers read data.isEditing and an unset lateinit throws.
     */
    private lateinit var data: TriggerType
    private var isShortcutAdded: Boolean = false
    /**
     * Both labels are the view with id time, looked up inside the startTime and endTime
     * containers.
     */
    private val startTime: TextView by lazy {
        findViewById<View>(R.id.startTime).findViewById(R.id.time)
    }
    private val endTime: TextView by lazy {
        findViewById<View>(R.id.endTime).findViewById(R.id.time)
    }
    private val daySelector: DaySelectorView by lazy { findViewById<DaySelectorView>(R.id.daySelector) }
    private val shortcutSelector: Switch by lazy { findViewById<Switch>(R.id.shortcutSelector) }

    /**
     * Tells which date the open dialog edits, START_DATE_PICKER or END_DATE_PICKER; onTimeSet
     * reads it later to know where to store the result.
     */
    private var currentPicker: Int = 0
    private lateinit var startDate: Date
    private lateinit var endDate: Date
    private var timePicker: TimePickerDialog? = null

    init {
        // Inflation has to come first, because initListeners makes the first access to the lazy
        // view lookups.
        inflate(context, R.layout.shedule_time_trigger_item_view, this)
        initListeners()
        // Starts with the current time and one hour later, so bindView with no initial value still
        // has dates to show.
        initTime()
    }

    fun setListener(listener: TriggerTypeListener?) {
        this.listener = listener
    }

    fun setData(data: TriggerType) {
        this.data = data
    }

    fun bindView() {
        data.initialValue?.let { triggerData ->
            triggerData as ScheduledTime
            shortcutSelector.isChecked = triggerData.enabled
            isShortcutAdded = triggerData.enabled
            // startDate gets the instant of triggerData.from. The zone from timeZoneFinal, or the
            // default zone when it is null, is set only on this Calendar.
            Calendar.getInstance().apply {
                time = triggerData.from
                val initalTimeZone = (data.initialValue as ScheduledTime).timeZoneFinal?.let {
                    TimeZone.getTimeZone(it)
                } ?: TimeZone.getDefault()
                timeZone = initalTimeZone
                startDate = time
            }
            Calendar.getInstance().apply {
                time = triggerData.to
                val initalTimeZone = (data.initialValue as ScheduledTime).timeZoneFinal?.let {
                    TimeZone.getTimeZone(it)
                } ?: TimeZone.getDefault()
                timeZone = initalTimeZone
                endDate = time
            }
            daySelector.setSelectedDays(triggerData.days)
        } ?: run {
            shortcutSelector.isChecked = isShortcutAdded
        }

        bindTime()
        // Reports the loaded state with both click flags false.
        triggerEvent()
    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        val selectedDate: Date = getPickerTime()
        // The date part comes from getPickerTime, and the hour is lowered by one in the daylight
        // case to undo the shift made for display. For example, a stored 09:00 shows as 10:00, and
        // picking 10 stores hour 9.
        val c = Calendar.getInstance().apply {
            time = selectedDate
            // Set time of selected time picker
            set(Calendar.HOUR_OF_DAY, applyDaylightAdjustmentsMinus(hourOfDay))
            set(Calendar.MINUTE, minute)
        }
        setPickerTime(c.time)
        timePicker?.dismiss()
        triggerEvent()
        bindTime()
    }

    private fun initTime(): Calendar {
        val calendar = Calendar.getInstance()
        startDate = calendar.time

        calendar.add(Calendar.HOUR_OF_DAY, 1)
        endDate = calendar.time

        return calendar
    }

    private fun initListeners() {
        startTime.setOnClickListener {
            createPicker(START_DATE_PICKER)
        }

        endTime.setOnClickListener {
            createPicker(END_DATE_PICKER)
        }

        daySelector.setOnDaySelectorListener(object : DaySelectorListener {
            override fun onDaySelected(day: Int) {
                handleSelectedDay(day)
            }
        })

        shortcutSelector.setOnCheckedChangeListener { button, isChecked ->
            isShortcutAdded = isChecked
            // button.isPressed tells a user tap apart from a change made in code, such as the one
            // in bindView.
            triggerEvent(button.isPressed, isChecked)
        }
    }

    private fun createPicker(typePicker: Int) {
        currentPicker = typePicker
        val c = Calendar.getInstance()

        c.time = getPickerTime()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)

        // The false argument selects 12-hour mode, which matches HOUR_FORMAT.
        timePicker = TimePickerDialog(context, this, hour, minute, false).apply {
            show()
        }
    }

    private fun getPickerTime(): Date {
        return if (currentPicker == START_DATE_PICKER) {
            applyDaylightAdjustments(startDate)
        } else {
            applyDaylightAdjustments(endDate)
        }
    }

    private fun setPickerTime(date: Date) {
        if (currentPicker == START_DATE_PICKER) {
            startDate = date
        } else {
            endDate = date
        }
    }

    private fun bindTime() {
        val sdf = SimpleDateFormat(HOUR_FORMAT, Locale.getDefault())
        startTime.text = sdf.format(applyDaylightAdjustments(startDate))
        endTime.text = sdf.format(applyDaylightAdjustments(endDate))
    }

    /**
     * Lowers the hour by one only when the default zone is in daylight time now and the trigger is
     * being edited. For example, 0 becomes -1, which Calendar rolls back into the previous day.
     */
    private fun applyDaylightAdjustmentsMinus(hour: Int): Int {
        var hourOfDay = hour
        if (TimeZone.getDefault().inDaylightTime(Date()) && data.isEditing) {
            hourOfDay -= 1
        }
        return hourOfDay
    }

    /**
     * Decides by the current moment, not by the given date, and adds one hour. For example, 09:00
     * becomes 10:00 while daylight time is in effect and isEditing is true.
     */
    private fun applyDaylightAdjustments(date: Date): Date {
        var dateToReturn = date
        if (TimeZone.getDefault().inDaylightTime(Date()) && data.isEditing) {
            val cal = Calendar.getInstance()
            cal.time = date
            cal.add(Calendar.HOUR, 1)
            dateToReturn = cal.time
        }
        return dateToReturn
    }

    /**
     * day is used as a Calendar.DAY_OF_WEEK value, so both dates move to that weekday in their
     * week and keep their time of day.
     */
    private fun handleSelectedDay(day: Int) {
        val c = Calendar.getInstance()
        c.time = startDate
        c.set(Calendar.DAY_OF_WEEK, day)
        startDate = c.time

        c.time = endDate
        c.set(Calendar.DAY_OF_WEEK, day)
        endDate = c.time

        triggerEvent()
        bindTime()
    }

    /**
     * Does nothing when no listener is set. The days are read from daySelector at call time, not
     * from stored state.
     */
    private fun triggerEvent(isClicked: Boolean = false, isChecked: Boolean = false) {
        listener?.let {
            val result = ScheduledTime()
            result.from = startDate
            result.to = endDate
            result.days = daySelector.getSelectedDays()
            result.enabled = isShortcutAdded
            it.onShortCutAdded(result, isClicked, isChecked)
        }
    }

    companion object {
        /**
         * hh is the 12-hour clock hour and aa is the AM/PM marker.
         */
        private const val HOUR_FORMAT = "hh:mm aa"
        private const val START_DATE_PICKER = 0
        private const val END_DATE_PICKER = 1
    }
}
