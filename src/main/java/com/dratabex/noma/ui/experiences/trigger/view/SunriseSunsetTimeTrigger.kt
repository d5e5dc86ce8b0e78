/*
 * Lays out a sunrise/sunset choice, an enable switch and a day selector, and turns the user's
 * choice into a SunRise or SunSet trigger passed to listener.onShortCutAdded. Callers set
 * whichExperienceCard, then call setData, then bindView; bindView reads the lateinit data, so it
 * must follow setData. A start-trigger instance (whichExperienceCard false) stores its days and
 * type in the companion object, which every instance shares, and an experience-card instance reads
 * them to disable those days and preselect end days. Option clicks, switch toggles and day taps
 * all end in triggerEvent, which builds the event from selectedId, selectedTime and the selector's
 * current days.
 */
package com.dratabex.noma.ui.experiences.trigger.view

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dratabex.core.repository.experience.triggers.SunRise
import com.dratabex.core.repository.experience.triggers.SunSet
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.trigger.listener.DaySelectorListener
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class SunriseSunsetTimeTrigger @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * End-trigger days chosen on the first experience-card bindView and reused on later binds,
     * until a sunrise/sunset click clears them or a non-card bind sets them to null.
     */
    private var cachedEndTriggerDays: List<Int>? = null

    private lateinit var data: TriggerType
    var listener: TriggerTypeListener? = null
    var whichExperienceCard: Boolean = false
    private var isEndDaySetOnce = false

    private val daySelector: DaySelectorView by lazy { findViewById(R.id.daySelector) }
    private val shortcutSelector: Switch by lazy { findViewById(R.id.shortcutSelector) }

    /**
     * View id of the highlighted option; triggerEvent emits SunSet only when this equals
     * sunset.id, so NO_ID falls through to SunRise.
     */
    private var selectedId = NO_ID
    private val sunrise: TextView by lazy { findViewById(R.id.sunrise) }
    private val sunset: TextView by lazy { findViewById(R.id.sunset) }

    /**
     * Base instant whose weekday is overwritten by day taps and whose hour is replaced by
     * SUNRISE_HOUR or SUNSET_HOUR when an event is built.
     */
    private var selectedTime = Date()
    private var isShortcutAdded = true

    private var sunriseSelectedDays: List<Int> = emptyList()
    private var sunsetSelectedDays: List<Int> = emptyList()
    /**
     * Set by setData to R.id.sunrise or R.id.sunset; stays NO_ID when there is no initial value or
     * this is an experience card.
     */
    private var startTriggerType: Int = NO_ID

    init {
        inflate(context, R.layout.sunset_sunrise_trigger_item_view, this)

        sunrise.setOnClickListener {
            bindSunRiseTrigger()
        }

        sunset.setOnClickListener {
            bindSunSetTrigger()
        }

        // buttonView.isPressed separates a user toggle from the isChecked writes in bindView,
        // which also fire this listener when they change the state.
        shortcutSelector.setOnCheckedChangeListener { buttonView, isChecked ->
            isShortcutAdded = isChecked
            triggerEvent(buttonView.isPressed, isChecked)
        }

        // day selector event
        daySelector.setOnDaySelectorListener(object : DaySelectorListener {
            override fun onDaySelected(day: Int) {
                handleSelectedDay(day)
            }
        })
    }

    /**
     * Only outside experience-card mode does this record the start trigger's days and type, both
     * on this instance and in the shared companion cache, so whichExperienceCard must be set
     * before this call.
     */
    fun setData(data: TriggerType) {
        this.data = data
        if (!whichExperienceCard) {
            when (val initialValue = data.initialValue) {
                is SunRise -> {
                    val startDays = initialValue.days
                    sunriseSelectedDays = startDays
                    startTriggerType = R.id.sunrise
                    cachedStartTriggerDays = startDays
                    cachedStartTriggerType = R.id.sunrise
                }

                is SunSet -> {
                    val startDays = initialValue.days
                    sunsetSelectedDays = startDays
                    startTriggerType = R.id.sunset
                    cachedStartTriggerDays = startDays
                    cachedStartTriggerType = R.id.sunset
                }
            }
        }
    }

    fun bindView() {
        if (whichExperienceCard) shortcutSelector.visibility = GONE

        val initialValue = data.initialValue
        // No saved trigger: default to sunrise and emit it without touching the day selector.
        if (initialValue == null) {
            shortcutSelector.isChecked = isShortcutAdded
            bindSunRise()
            return
        }

        // Restores the saved instant, or the current time when the saved time is null.
        selectedTime = Calendar.getInstance().apply {
            time = when (initialValue) {
                is SunRise -> initialValue.time ?: Date()
                is SunSet -> initialValue.time ?: Date()
                else -> Date()
            }
            timeZone = (initialValue as? SunRise)?.timeZoneFinal?.let { TimeZone.getTimeZone(it) }
                ?: (initialValue as? SunSet)?.timeZoneFinal?.let { TimeZone.getTimeZone(it) }
                ?: TimeZone.getDefault()
        }.time
        isShortcutAdded = initialValue.enabled
        shortcutSelector.isChecked = initialValue.enabled

        // Get previously selected start trigger days
        val startTriggerDays = cachedStartTriggerDays
            ?: if (startTriggerType == R.id.sunrise) sunriseSelectedDays else sunsetSelectedDays

        // An experience card compares against the type cached by the start instance; a start
        // instance uses its own.
        val startType = if (whichExperienceCard) cachedStartTriggerType else startTriggerType
        // True when the saved trigger is the same kind, sunrise or sunset, as the start trigger.
        val isStartTriggerContext = (initialValue is SunRise && startType == R.id.sunrise) ||
                (initialValue is SunSet && startType == R.id.sunset)

        val initialDays = when (initialValue) {
            is SunRise -> initialValue.days
            is SunSet -> initialValue.days
            else -> emptyList()
        }

        // Three cases: an experience card of the same kind with known start days disables them and
        // picks an end day; any other experience card shifts the saved days forward one day, e.g.
        // [6,7] becomes [7,1]; a start instance shows its saved days unchanged.
        val selectedDays = if (whichExperienceCard && isStartTriggerContext && startTriggerDays.isNotEmpty()) {
            daySelector.setDisabledDays(startTriggerDays)

            // Seven start days leave no free day for the end trigger, so the user is warned and
            // nothing is selected.
            if (startTriggerDays.size == 7) {
                showAllDaysSelectedPopup()
                emptyList<Int>()
            } else {
                // E.g. start days [2,4]: findNextAvailableDay returns 5, so the end days become
                // [5] and are cached for later binds.
                cachedEndTriggerDays ?: findNextAvailableDay(startTriggerDays).let { nextAvailableDay ->
                    cachedEndTriggerDays = listOf(nextAvailableDay)
                    listOf(nextAvailableDay)
                }
            }
        } else if (whichExperienceCard) {
            // End trigger: shift the initial days by one day
            cachedEndTriggerDays ?: initialDays.map { nextDay(it) }.also { cachedEndTriggerDays = it }
        } else {
            initialDays
        }

        // Outside the experience card nothing is disabled or cached
        if (!whichExperienceCard) {
            daySelector.clearDisabledDays()
            cachedEndTriggerDays = null
        }

        daySelector.setSelectedDays(selectedDays)
        // Applied after setSelectedDays whenever the card has start days, including the shifting
        // branch, which did not disable them above.
        if (whichExperienceCard && startTriggerDays.isNotEmpty()) {
            daySelector.setDisabledDays(startTriggerDays)
        }

        // Highlights the saved option and emits its event with wasTriggeredByUser false.
        when (initialValue) {
            is SunRise -> bindSunRise()
            is SunSet -> bindSunSet()
        }
    }

    /**
     * A user click resets end-day caching and disabled days before emitting as a user action.
     */
    private fun bindSunRiseTrigger() {
        setUpForSunRise()
        cachedEndTriggerDays = null  // Clear cached end days when switching between sunrise and sunset
        isEndDaySetOnce = false
        daySelector.clearDisabledDays()  // Ensure no leftover disabled days
        triggerEvent(true)
    }

    private fun bindSunSetTrigger() {
        setUpForSunSet()
        cachedEndTriggerDays = null  // Clear cached end days when switching between sunrise and sunset
        isEndDaySetOnce = false
        daySelector.clearDisabledDays()
        triggerEvent(true)
    }

    private fun bindSunRise() {
        setUpForSunRise()
        triggerEvent()
    }

    private fun bindSunSet() {
        setUpForSunSet()
        triggerEvent()
    }

    /**
     * Moves selectedTime to the tapped weekday (Calendar.DAY_OF_WEEK, 1 = Sunday to 7 = Saturday)
     * within its current week; the emitted days themselves are read from the selector.
     */
    private fun handleSelectedDay(day: Int) {
        Calendar.getInstance().apply {
            time = selectedTime
            set(Calendar.DAY_OF_WEEK, day)
            selectedTime = time
        }
        triggerEvent(true)
    }

    /**
     * Starts after the highest disabled day and walks forward cyclically. E.g. [2,7]: the maximum
     * 7 sits at index 6, i = 1 gives index 0, day 1 is free, so 1 is returned. An empty list
     * starts after 1 and returns 2.
     */
    private fun findNextAvailableDay(disabledDays: List<Int>): Int {
        val days = listOf(1, 2, 3, 4, 5, 6, 7)  // 1=Sunday, 7=Saturday
        val lastSelectedDay = disabledDays.maxOrNull() ?: 1
        val currentIndex = days.indexOf(lastSelectedDay)

        // Find the next available day in a cyclic manner
        for (i in 1..7) {
            val nextDay = days[(currentIndex + i) % 7]
            if (nextDay !in disabledDays) {
                return nextDay // Return first valid day after the last selected one
            }
        }
        // Reached only when all seven days are disabled.
        return 1 // Default to Sunday if all days are disabled
    }

    private fun showAllDaysSelectedPopup() {
        AlertDialog.Builder(context)
            .setTitle("Invalid Selection")
            .setMessage("Please select a different End Trigger.")
            .setPositiveButton("OK", null)
            .show()
    }

    private fun setUpForSunRise() {
        sunrise.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        sunrise.background =
            ContextCompat.getDrawable(context, R.drawable.bg_timer_card_blue_brilliant)

        sunset.setTextColor(ContextCompat.getColor(context, R.color.colorDarkIndigo))
        sunset.background = null
        selectedId = sunrise.id
    }

    private fun setUpForSunSet() {
        sunset.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        sunset.background =
            ContextCompat.getDrawable(context, R.drawable.bg_timer_card_blue_brilliant)

        sunrise.setTextColor(ContextCompat.getColor(context, R.color.colorDarkIndigo))
        sunrise.background = null
        selectedId = sunset.id
    }

    /**
     * Only the switch listener passes the real switch state as isChecked; the event's enabled flag
     * always comes from isShortcutAdded.
     */
    private fun triggerEvent(wasTriggeredByUser: Boolean = false, isChecked: Boolean = false) {
        val event = if (selectedId == sunset.id) {
            sunSetEvent(isShortcutAdded)
        } else {
            sunRiseEvent(isShortcutAdded)
        }
        listener?.onShortCutAdded(
            event,
            wasTriggeredByUser,
            isChecked,
            whichExperienceCard
        )
    }


    /**
     * Keeps selectedTime's date, minutes and seconds but forces the hour to SUNRISE_HOUR; days are
     * read from the selector at emit time.
     */
    private fun sunRiseEvent(isShortcutAdded: Boolean) = SunRise().apply {
        val timeInstance = Calendar.getInstance().apply {
            time = selectedTime
            set(Calendar.HOUR_OF_DAY, SUNRISE_HOUR)
        }
        time = timeInstance.time
        days = daySelector.getSelectedDays()
        enabled = isShortcutAdded
    }

    /**
     * Same as sunRiseEvent, with the hour forced to SUNSET_HOUR.
     */
    private fun sunSetEvent(isShortcutAdded: Boolean) = SunSet().apply {
        val timeInstance = Calendar.getInstance().apply {
            time = selectedTime
            set(Calendar.HOUR_OF_DAY, SUNSET_HOUR)
        }
        time = timeInstance.time
        days = daySelector.getSelectedDays()
        enabled = isShortcutAdded
    }

    /**
     * Wraps Saturday (7) around to Sunday (1); used to shift saved days for the end trigger.
     */
    private fun nextDay(day: Int): Int {
        return if (day == 7) 1 else day + 1
    }

    companion object {
        private const val SUNRISE_HOUR = 6
        private const val SUNSET_HOUR = 18
        /**
         * Shared by every instance: written by a start-trigger setData, read by an experience-card
         * bindView, and never cleared in this class.
         */
        var cachedStartTriggerDays: List<Int>? = null

        /**
         * The start card's trigger type, written alongside cachedStartTriggerDays in setData.
         */
        private var cachedStartTriggerType: Int? = null

    }
}
