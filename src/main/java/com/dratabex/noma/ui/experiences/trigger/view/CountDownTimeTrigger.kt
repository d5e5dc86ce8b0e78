/*
 * Shows one countdown duration as either a start time or an end (runtime) time, and reports the
 * chosen hours and minutes to a TriggerTypeListener as a CountDown. Callers set the trigger with
 * setData, the listener with setListener and the card mode with setWhichExperienceCard, and then
 * call bindView. bindView picks the visible card and seeds the time from the trigger's
 * initialValue, from SharedPreferences or from a 0:30 default. Tapping a time opens a 24-hour
 * TimePickerDialog, and onTimeSet uses the isStartTime flag set by that tap to decide which pair
 * changes. Each update rewrites the TextView and notifies the listener straight away.
 */
package com.dratabex.noma.ui.experiences.trigger.view

import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.TimePicker

import androidx.constraintlayout.widget.ConstraintLayout

import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.Manually
import com.dratabex.core.repository.experience.triggers.Shortcut
import com.dratabex.core.repository.experience.triggers.SpecificTime
import com.dratabex.core.repository.experience.triggers.SunRise
import com.dratabex.core.repository.experience.triggers.SunSet
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.core.repository.experience.triggers.Unknown
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.trigger.listener.ManuallyUI
import com.dratabex.noma.ui.experiences.trigger.listener.None
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener
import com.dratabex.noma.util.UtilMethods

import java.text.DecimalFormat
import java.util.Locale

class CountDownTimeTrigger @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), TimePickerDialog.OnTimeSetListener {

    /**
     * These lookups only run on first access, and by then init has already inflated the layout, so
     * findViewById can find the children.
     */
    private val time by lazy { findViewById<TextView>(R.id.time) }
    private val endTime by lazy { findViewById<TextView>(R.id.endTime) }
    private val startTimeCard by lazy { findViewById<View>(R.id.start_timeCard) }
    private val endTimeCard by lazy { findViewById<View>(R.id.end_timeCard) }
    private val info by lazy { findViewById<TextView>(R.id.info) }

    /**
     * The start pair, used by bindTime, createPicker and triggerEvent; the edit path in bindView
     * also reuses it to carry an end value.
     */
    private var hours: Int = 0
    private var minutes: Int = 0
    /**
     * The end pair starts at 0:30 and feeds createEndPicker, bindEndTime and triggerEndEvent.
     */
    private var endHours: Int = 0
    private var endMinutes: Int = 30

    /**
     * Read from TimeTriggerPrefs only to compare against the incoming CountDown.
     */
    private var startHours: Int = 0
    private var startMinutes: Int = 0

    /**
     * setData must run before bindView; otherwise reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: TriggerType
    private var listener: TriggerTypeListener? = null
    /**
     * false selects the start card and true selects the end card.
     */
    private var whichExperienceCard: Boolean = false

    init {
        inflate(context, R.layout.countdown_time_trigger, this)
        time.setOnClickListener {
            // The flag is set before the dialog opens, so the later onTimeSet callback knows which
            // pair to update.
            isStartTime = true
            createPicker()
        }
        endTime.setOnClickListener {
            isStartTime = false
            createEndPicker()
        }

    }

    fun setWhichExperienceCard(whichExperienceCard: Boolean){
        this.whichExperienceCard = whichExperienceCard
    }

    fun bindView() {
        if (whichExperienceCard) {
            // The end pair is copied first, so for example 0:30 is kept unless a branch below
            // overwrites hours and minutes.
            hours = endHours
            minutes = endMinutes
            startTimeCard.visibility = View.GONE
            endTimeCard.visibility = View.VISIBLE
            time.visibility = View.GONE
            endTime.visibility = View.VISIBLE
            info.visibility = View.GONE
            info.text = context.resources.getString(R.string.experience_runtime_trigger_info)
        } else {
            startTimeCard.visibility = View.VISIBLE
            endTimeCard.visibility = View.GONE
            time.visibility = View.VISIBLE
            endTime.visibility = View.GONE
            info.visibility = View.VISIBLE
            info.text = context.resources.getString(R.string.experience_countdown_trigger_info)
        }
        val initialValue = data.initialValue
        if (initialValue != null) {
            // data is reassigned here, so the checks below read the new object's initialValue
            // while the casts use the local captured before the swap.
            if (data is ManuallyUI) {
                data = None(Manually::class)
            }
            // On the end card a CountDown skips this branch and lands in the final else.
            if (data.initialValue is CountDown && !whichExperienceCard) {
                val countdown = initialValue as CountDown
                hours = countdown.hours
                minutes = countdown.minutes
                // Stores the start time, which a later end-card bind compares against in the else
                // branch.
                UtilMethods.saveStartTime(context, countdown.hours, countdown.minutes)
                bindTime()
                triggerEvent()
            } else if (data.initialValue is SunRise || data.initialValue is SunSet) {
                Log.d(getTAG(this), "SunRise")
                hours = 0
                minutes = 30
                bindEndTime()
                triggerEndEvent()
            } else if (data.initialValue is SpecificTime) {
                Log.d(getTAG(this), "SpecificTime")

                // Missing keys read as 0, which leaves the end time at 0:00.
                val endPrefs = context.getSharedPreferences("EndTimeTriggerPrefs", Context.MODE_PRIVATE)

                val endPrefsSharedPrefHours = endPrefs.getInt("start_end_hours", 0)
                val endPrefsSharedPrefMinutes = endPrefs.getInt("start_end_minutes", 0)
                val specificTime = initialValue as SpecificTime

                // The stored end pair is used, whole hours such as 2:00 included.
                if(endPrefsSharedPrefHours != 0 && endPrefsSharedPrefMinutes == 0) {
                    Log.d("SpecificTime", "End2")
                    this.endHours = endPrefsSharedPrefHours
                    this.endMinutes = endPrefsSharedPrefMinutes
                } else {
                    Log.d("SpecificTime", "End1")
                    this.endHours = endPrefsSharedPrefHours
                    this.endMinutes = endPrefsSharedPrefMinutes
                }

                bindEndTime()
                triggerEndEvent()
            } else if (data.initialValue is Shortcut || data.initialValue is Unknown) {
                hours = 0
                minutes = 30
                bindEndTime()
                triggerEndEvent()
            } else {
                Log.d(getTAG(this), "Countdown")

                val startPrefs = context.getSharedPreferences("TimeTriggerPrefs", Context.MODE_PRIVATE)
                val endPrefs = context.getSharedPreferences("EndTimeTriggerPrefs", Context.MODE_PRIVATE)

                startHours = startPrefs.getInt("start_hours", 0)
                startMinutes = startPrefs.getInt("start_minutes", 0)
                val endPrefsSharedPrefHours = endPrefs.getInt("start_end_hours", 0)
                val endPrefsSharedPrefMinutes = endPrefs.getInt("start_end_minutes", 0)

                val countdown = initialValue as CountDown

                Log.d(getTAG(this), "endSharedPrefHours $endPrefsSharedPrefHours")
                Log.d(getTAG(this), "endSharedPrefMinutes $endPrefsSharedPrefMinutes")

                // For example, a stored start of 1:15 and an incoming 1:15 shows the stored end
                // pair, while an incoming 2:00 shows 2:00 as the end.
                if(startHours  == countdown.hours && startMinutes == countdown.minutes){
                    // The stored end pair is used, whole hours such as 2:00 included; missing
                    // keys read as 0:00.
                    hours = endPrefsSharedPrefHours
                    minutes = endPrefsSharedPrefMinutes
                } else {
                    hours = countdown.hours
                    minutes = countdown.minutes
                }
                // The OnEdit variants format and report hours and minutes, not endHours and
                // endMinutes, but still write to the endTime view.
                bindEndTimeOnEdit()
                triggerEndEventOnEdit()
            }
            // Time-of-day triggers also reset the start countdown to the default 30 minutes
            if (data.initialValue is SpecificTime || data.initialValue is SunRise || data.initialValue is SunSet) {
                hours = 0
                minutes = 30
                bindTime()
                triggerEvent()
            }
        } else {
            // With no initial value, the 0:30 default is shown and reported.
            hours = 0
            minutes = 30
            bindTime()
            triggerEvent()
        }
    }

    private var isStartTime = true
    override fun onTimeSet(picker: TimePicker?, hour: Int, minutes: Int) {
        if (isStartTime) {
            hours = hour
            this.minutes = minutes
            bindTime()
            triggerEvent()
        } else {
            endHours = hour
            endMinutes = minutes
            // The end time is saved only from the picker, while the start time is saved only in
            // the CountDown path of bindView.
            UtilMethods.saveEndTime(context, endHours, endMinutes)
            bindEndTime()
            triggerEndEvent()
        }
    }

    private fun bindTime() {
        // The "00" pattern pads each part to two digits, so 1:05 renders as "01 : 05".
        val df = DecimalFormat(DECIMAL_PATTERN)
        time.text = String.format(
            Locale.getDefault(),
            TIMER_PATTERN, df.format(hours), df.format(minutes)
        )
    }

    private fun bindEndTime() {
        val df = DecimalFormat(DECIMAL_PATTERN)
        endTime.text = String.format(
            Locale.getDefault(),
            TIMER_PATTERN, df.format(endHours), df.format(endMinutes)
        )
    }

    private fun bindEndTimeOnEdit() {
        val df = DecimalFormat(DECIMAL_PATTERN)
        endTime.text = String.format(
            Locale.getDefault(),
            TIMER_PATTERN, df.format(hours), df.format(minutes)
        )
    }

    private fun createPicker() {
        // The dialog opens in 24-hour mode with the current start pair, and the result comes back
        // through onTimeSet because this view is the listener.
        TimePickerDialog(
            context,
            this,
            hours,
            minutes,
            true
        )
            .show()
    }

    private fun createEndPicker() {
        // Opens with the current end pair, so a reopened picker shows the last chosen end time.
        TimePickerDialog(
            context,
            this,
            endHours,
            endMinutes,
            true
        )
            .show()
    }

    /**
     * A fresh CountDown is built on each call, with wasTriggeredByUser always true, even when
     * bindView triggers it. A null listener makes the call a no-op.
     */
    private fun triggerEvent() {
        listener?.onShortCutAdded(
            CountDown().also {
                it.hours = hours
                it.minutes = minutes
            }, wasTriggeredByUser = true, whichExperienceCard = whichExperienceCard
        )
    }

    private fun triggerEndEvent() {
        listener?.onShortCutAdded(
            CountDown().also {
                it.hours = endHours
                it.minutes = endMinutes
            }, wasTriggeredByUser = true, whichExperienceCard = whichExperienceCard
        )
    }

    /**
     * Reports the start pair under the end-edit path, which matches what bindEndTimeOnEdit
     * displays.
     */
    private fun triggerEndEventOnEdit() {
        listener?.onShortCutAdded(
            CountDown().also {
                it.hours = hours
                it.minutes = minutes
            }, wasTriggeredByUser = true, whichExperienceCard = whichExperienceCard
        )
    }

    fun setData(data: TriggerType) {
        this.data = data
    }

    /**
     * Passing null stops all further notifications.
     */
    fun setListener(listener: TriggerTypeListener?) {
        this.listener = listener
    }

    companion object {
        private const val DECIMAL_PATTERN = "00"
        private const val TIMER_PATTERN = "%s : %s"
    }
}
