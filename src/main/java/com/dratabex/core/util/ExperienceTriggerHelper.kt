/*
 * Turns experience triggers into AylaCollectionSchedule objects for creating and updating
 * schedules. scheduleFor and scheduleForUpdate choose the trigger key, daily start and end times
 * and weekdays by trigger subtype. They then pass these to commonScheduleAttributes or its private
 * update variant, which write the key into metadata, set the zone and active flag, compute
 * countdown durations and also stamp the zone onto the trigger. Times of day become HH:mm:ss
 * strings through formatDateLocal (JVM default zone) or formatDate (UTC). Every call returns a new
 * schedule.
 */
package com.dratabex.core.util

import com.mitenia.aylasdk.gss.model.AylaCollectionSchedule
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ScheduledTime
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.repository.experience.triggers.Shortcut
import com.dratabex.core.repository.experience.triggers.SpecificTime
import com.dratabex.core.repository.experience.triggers.SunRise
import com.dratabex.core.repository.experience.triggers.SunSet

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The class has no fields, so the single injected instance carries nothing between calls.
 */
@Singleton
class ExperienceTriggerHelper @Inject constructor() {

    /**
     * For example, a SunRise at 06:15 with days [2,4] yields key sunrise_sunset, a start date of
     * now, days [2,4], and startTimeEachDay set to sunrise.
     */
    fun scheduleFor(timeZone: String, shortCutTrigger: ShortCutTrigger): AylaCollectionSchedule {
        return when (shortCutTrigger) {
            is ScheduledTime -> {
                // ScheduledTime is the only subtype that supplies a daily end time, and it still
                // uses the specific_time key.
                commonScheduleAttributes(timeZone,
                    shortCutTrigger.from,
                    shortCutTrigger.to,
                    SPECIFIC_TIME,
                    shortCutTrigger.days.toIntArray(),
                    shortCutTrigger,
                    Date())
            }

            is Shortcut -> {
                // For a shortcut, now becomes the daily start time and no start date is passed.
                // commonScheduleAttributes then makes the schedule inactive with no weekdays.
                commonScheduleAttributes(timeZone,
                    Calendar.getInstance().time,
                    null,
                    SHORTCUT,
                    null,
                    shortCutTrigger)
            }

            is SpecificTime -> {
                commonScheduleAttributes(timeZone,
                    shortCutTrigger.time,
                    null,
                    SPECIFIC_TIME,
                    shortCutTrigger.days.toIntArray(),
                    shortCutTrigger,
                    Date())
            }
            is SunRise -> {
                commonScheduleAttributes(timeZone,
                    shortCutTrigger.time,
                    null,
                    SUNRISE_SUNSET,
                    shortCutTrigger.days.toIntArray(),
                    shortCutTrigger,
                    Date()).apply {
                    // This overwrites the HH:mm:ss string just formatted from
                    // shortCutTrigger.time, so that time is not kept in startTimeEachDay.
                    startTimeEachDay = "sunrise"
                }
            }
            is SunSet -> {
                commonScheduleAttributes(timeZone,
                    shortCutTrigger.time,
                    null,
                    SUNRISE_SUNSET,
                    shortCutTrigger.days.toIntArray(),
                    shortCutTrigger,
                    Date()).apply { startTimeEachDay = "sunset" }
            }
            is CountDown -> commonScheduleAttributes(timeZone,
                Date(),
                null,
                COUNTDOWN,
                intArrayOf(),
                shortCutTrigger,
                Date())
            else -> {
                // Unknown subtypes get an empty key. The schedule is active, has no daily times,
                // and has weekdays left at the schedule's default.
                commonScheduleAttributes(timeZone, null, null, "", null, shortCutTrigger, Date())
            }
        }

    }

    /**
     * Countdown triggers get an update schedule ending one day after now and running on
     * today's day of week; any other trigger gets the common schedule attributes.
     */
    fun scheduleForUpdate(timeZone: String, shortCutTrigger: ShortCutTrigger): AylaCollectionSchedule {
        return when (shortCutTrigger) {
            is CountDown -> {
                commonScheduleAttributesForUpdate(timeZone,
                    Date(),
                    null,
                    COUNTDOWN,
                    null,
                    shortCutTrigger,
                    Date())
            }
            else -> {
                // A non-countdown update passes no times or weekdays and an empty key, so the
                // schedule holds only the zone, the active flag and a start date of now.
                commonScheduleAttributes(timeZone, null, null, "", null, shortCutTrigger, Date())
            }
        }
    }

    /**
     * Builds a schedule whose [SCHEDULE_TYPE] metadata is the given trigger key,
     * e.g. specific_time, sunrise_sunset, shortcut or countdown.
     */
     fun commonScheduleAttributes(
        timeZone: String,
        from: Date?,
        to: Date?,
        triggerKey: String,
        weekDays: IntArray?,
        triggerType: ShortCutTrigger,
        startDate: Date? = null): AylaCollectionSchedule {

        return AylaCollectionSchedule().apply {
            // The map is created only if the new schedule has none, so the key write below always
            // has a target.
            if (metadata == null) {
                metadata = hashMapOf()
            }
            // As a side effect, the caller's trigger object is changed here too.
            triggerType.timeZoneFinal = timeZone
            metadata[SCHEDULE_TYPE] = triggerKey
            utc = false
            setTimeZone(timeZone)
            // Only shortcuts are inactive, and every other key, even an unknown one, is active.
            active = triggerKey != SHORTCUT
            if (triggerKey == COUNTDOWN) {
                // Precondition: the countdown key requires a CountDown trigger, otherwise this
                // cast throws ClassCastException.
                val coTrigger = triggerType as CountDown
                val hoursInSeconds = coTrigger.hours * 60 * 60
                val minutesInSeconds = coTrigger.minutes * 60
                // The duration is in seconds: 1 hour 30 minutes gives 3600 + 1800 = 5400.
                duration = hoursInSeconds + minutesInSeconds
                //for countdown type
            }

            if (startDate != null) {
                this.setStartDate(startDate)
            }
            if (from != null) {
                this.setStartTimeEachDay(formatDateLocal(from))
            }
            if (to != null) {
                this.setEndTimeEachDay(formatDateLocal(to))
            }

            // Shortcut and countdown always end with an empty weekday array. Other keys keep the
            // schedule's default when weekDays is null.
            if (triggerKey == SHORTCUT) {
                this.daysOfWeek = intArrayOf()
            } else {
                if (triggerKey == COUNTDOWN) {
                    this.daysOfWeek = intArrayOf()
                } else if (weekDays != null) {
                    this.daysOfWeek = weekDays
                }
            }

        }
    }

    /**
     * For countdowns this differs from commonScheduleAttributes: it sets endDate one day after
     * startDate, limits daysOfWeek to today, and formats to in UTC through formatDate.
     */
    private fun commonScheduleAttributesForUpdate(
        timeZone: String,
        from: Date?,
        to: Date?,
        triggerKey: String,
        weekDays: IntArray?,
        triggerType: ShortCutTrigger,
        startDate: Date? = null): AylaCollectionSchedule {

        return AylaCollectionSchedule().apply {
            if (metadata == null) {
                metadata = hashMapOf()
            }
            triggerType.timeZoneFinal = timeZone
            metadata[SCHEDULE_TYPE] = triggerKey
            utc = false
            setTimeZone(timeZone)
            active = triggerKey != SHORTCUT
            if (triggerKey == COUNTDOWN) {
                val coTrigger = triggerType as CountDown
                val hoursInSeconds = coTrigger.hours * 60 * 60
                val minutesInSeconds = coTrigger.minutes * 60
                duration = hoursInSeconds + minutesInSeconds

                if (startDate != null) {
                    val calender = Calendar.getInstance().apply {
                        time = startDate
                        // Adding one day of year rolls over months and years, so 31 December
                        // becomes 1 January.
                        add(Calendar.DAY_OF_YEAR, 1)
                    }
                    endDate = calender.time
                }
            }

            if (startDate != null) {
                this.startDate = startDate
            }
            if (from != null) {
                this.startTimeEachDay = formatDateLocal(from)
            }
            if (to != null) {
                this.endTimeEachDay = formatDate(to)
            }

            if (triggerKey == SHORTCUT) {
                this.daysOfWeek = intArrayOf()
            } else {
                if (triggerKey == COUNTDOWN) {
                    val calender = Calendar.getInstance()
                    // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday in the JVM
                    // default zone, so a Wednesday gives [4].
                    val calenderDayOfWeek = calender.get(Calendar.DAY_OF_WEEK)
                    this.daysOfWeek = intArrayOf(calenderDayOfWeek)
                } else if (weekDays != null) {
                    this.daysOfWeek = weekDays
                }
            }

        }
    }

    /**
     * Formats in the JVM default time zone, so the string matches the device's wall clock rather
     * than the schedule's timeZone.
     */
    fun formatDateLocal(date: Date): String {
        return SimpleDateFormat("HH:mm:ss").format(date)
    }

    private fun adjustWeekDayOffSetUtc(currentDate: Date, daysOfWeek: IntArray): IntArray {
        val baseCalender = Calendar.getInstance().apply {
            this.time = currentDate
        }
        val baseDayOfWeek = baseCalender.get(Calendar.DAY_OF_YEAR)

        val destinationCal = Calendar.getInstance().apply {
            this.time = targetFormat().parse(formatDate(currentDate))
        }
        val destinationDayOfWeek = destinationCal.get(Calendar.DAY_OF_YEAR)

        return daysOfWeek.asList().map { it }.toIntArray()
    }

    /**
     * Formats in UTC, so 14:30:00 on a device at UTC+2 gives 12:30:00.
     */
    fun formatDate(date: Date): String {
        return targetFormat().format(date)
    }

    /**
     * A fresh formatter on each call means SimpleDateFormat's mutable state is never shared
     * between callers.
     */
    private fun targetFormat(): SimpleDateFormat {
        return SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
            this.timeZone = TimeZone.getTimeZone("UTC")
        }
    }


    /**
     * SCHEDULE_TYPE is the metadata key, and SPECIFIC_TIME, SHORTCUT, COUNTDOWN and SUNRISE_SUNSET
     * are the values this class writes under it.
     */
    companion object {
        const val SPECIFIC_TIME = "specific_time"
        const val SHORTCUT = "shortcut"
        const val COUNTDOWN = "countdown"
        const val DEVICE = "device"
        const val SUNRISE_SUNSET = "sunrise_sunset"
        const val SCHEDULE_TYPE = "schedule_type"
        const val SCHEDULE = "schedule"
        private const val DEFAULT_FUTURE_EXECUTION = 5
    }

}
