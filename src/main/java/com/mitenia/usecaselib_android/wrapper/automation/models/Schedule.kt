/*
 * Models a repeating or one-off timed schedule and derives display text and the time left until
 * its next run, using the device's default time zone and locale through Calendar and
 * SimpleDateFormat. Top-level extensions map a Calendar to a Day, move a Calendar forward to a
 * given weekday, and format or parse dates. At construction, Schedule computes remainingTime once:
 * getDaysOrTimeForSchedule chooses today's slot, the next listed weekday, or the start date for
 * schedules without days, and getDaysHoursMins reduces the gap to hours and minutes. Display
 * helpers group day sets into named patterns and render clock times or sunrise/sunset offsets.
 */
package com.mitenia.usecaselib_android.wrapper.automation.models

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * DAY_OF_WEEK yields 1 (Sunday) through 7 (Saturday), which match Day's raw values, so fromInt
 * does not throw here.
 */
fun Calendar.getWeekDay(): Day {
    return Day.fromInt(get(Calendar.DAY_OF_WEEK))
}

/**
 * Compares this time's seconds since midnight with the local clock and returns the gap as "In
 * HH:mm:ss" while it is still ahead today, otherwise null; for example, 14:30:00 checked at
 * 13:15:20 gives 52200 − 47720 = 4480 s, shown as "In 01:14:40".
 */
fun UTCTime.isUpcoming(): String? {
    val scheduleTimeSeconds = this.hours * 60 * 60 + this.minutes * 60 + this.seconds
    val nowCalendar = Calendar.getInstance()
    val todayTimeSeconds =
        nowCalendar[Calendar.HOUR_OF_DAY] * 60 * 60 + nowCalendar[Calendar.MINUTE] * 60 + nowCalendar[Calendar.SECOND]
    // there is an upcoming schedule
    return if(scheduleTimeSeconds > todayTimeSeconds) {
        val sdf = SimpleDateFormat("HH:mm:ss")
        // Formatting the gap as an epoch instant in UTC prints it as a plain duration with no zone
        // offset; the gap is always under 24 hours, so it never wraps.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        "In ${sdf.format(Date((scheduleTimeSeconds - todayTimeSeconds).times(1000).toLong()))}"
    } else null
}

/**
 * Fields are not zero-padded, so 7:05:00 renders as "7:5:0".
 */
fun UTCTime.getTime(): String {
    return "$hours:$minutes:$seconds"
}

fun Date.format(_format: String): String = SimpleDateFormat(_format, Locale.getDefault()).format(this)

/**
 * Returns null instead of throwing when the text does not match the pattern.
 */
fun String.parseToDate(_format: String): Date? = try {
    SimpleDateFormat(_format, Locale.getDefault()).parse(this)
} catch (e: ParseException) {
    null
}

/**
 * Mutates this Calendar to the next occurrence of the given weekday strictly after today, keeping
 * the time of day; from Friday (6) to Monday (2), diff = (7 + 2 − 6) % 7 = 3, and a target equal
 * to today gives 0, which becomes a full 7 days.
 */
fun Calendar.next(day: Day): Date {
    val diff = (7 + (day.rawValue - this.getWeekDay().rawValue)) % 7
    add(Calendar.DAY_OF_YEAR, if (diff == 0) 7 else diff)
    return this.time
}


/**
 * The frequency argument is a plain constructor parameter and is not kept as a property; equality
 * uses only name, id, time, scheduleDays and startDate.
 */
class Schedule<ScheduleFrequency : ScheduleFrequencyProtocol> (
    var name: String,
    var id: String,
    var time: UTCTime,
    frequency: ScheduleFrequency,
    var scheduleDays: Set<Day>?,
    var startDate: String,
    var endDate: String = "",
    var metaData: Map<String, Any>? = null,
    var sunriseSunsetString: String? = "",
    var time_zone: String = "",
    var active: Boolean = true,
    var utc: Boolean = false,
    var properties: List<GroupActionProperties> = emptyList(),
) {
    /**
     * Evaluated once, from the clock at construction time; later changes to time, scheduleDays or
     * startDate do not update it.
     */
    var remainingTime: Date? = calculateRemainingTime()

    /**
     * Returns null unless today's weekday is in scheduleDays, so schedules without days never
     * report an upcoming time.
     */
    fun isUpcoming(): String? {

        if (scheduleDays?.contains(Calendar.getInstance().getWeekDay()) == true) {
            return time.isUpcoming()
        }
        return null
    }

    /**
     * Sorting the raw values makes the set's iteration order irrelevant, and a null set is
     * compared as empty, so it never matches.
     */
    fun isDaily(): Boolean {
        val weekdays = (scheduleDays ?: emptySet()).map { day ->
            day.rawValue
        }.sorted()

        return Day.daily.toTypedArray().contentEquals(weekdays.toTypedArray())
    }

    fun isWeekdays(): Boolean {

        val weekdays = (scheduleDays ?: emptySet()).map { day ->
            day.rawValue
        }.sorted()

        return Day.weekdays.toTypedArray().contentEquals(weekdays.toTypedArray())
    }

    fun isWeekends(): Boolean {

        val weekdays = (scheduleDays ?: emptySet()).map { day ->
            day.rawValue
        }.sorted()

        return Day.weekends.toTypedArray().contentEquals(weekdays.toTypedArray())
    }

    /**
     * The checks run in a fixed order, so a full week reads "Every Day" before any other label;
     * any other set is joined from short names in the set's own iteration order, for example
     * {MONDAY, WEDNESDAY} gives "Mon, Wed".
     */
    fun getDisplayOfTheWeek(): String {

        if (isDaily()) {
            return "Every Day"
        }

        if (isWeekdays()) {
            return "Weekdays"
        }

        if (isWeekends()) {
            return "Weekends"
        }

        if (isNoRepeat()) {
            return "Tap to start"
        }

        var displayStrings = ""
        scheduleDays?.let {
            for (weekDay in it) {

                // The separator goes only between entries, never before the first one.
                if (!displayStrings.isEmpty()) {
                    displayStrings += ", "
                }

                when (weekDay) {
                    Day.SUNDAY -> {
                        displayStrings += "Sun"
                    }

                    Day.MONDAY -> {
                        displayStrings += "Mon"
                    }

                    Day.TUESDAY -> {
                        displayStrings += "Tue"
                    }

                    Day.WEDNESDAY -> {
                        displayStrings += "Wed"
                    }

                    Day.THURSDAY -> {
                        displayStrings += "Thu"
                    }

                    Day.FRIDAY -> {
                        displayStrings += "Fri"
                    }

                    Day.SATURDAY -> {
                        displayStrings += "Sat"

                    }
                }
            }
        }
        return displayStrings
    }

    /**
     * Both a null set and an empty set count as no repeat.
     */
    fun isNoRepeat(): Boolean {
        return scheduleDays.isNullOrEmpty()
    }

     /**
      * Adds the gap's hours and minutes to the current time; seconds are always 0 in the gap, so
      * the result keeps the current seconds.
      */
     fun calculateRemainingTime(): Date {
         val tobeRemaining = getDaysOrTimeForSchedule()
         val calendar = Calendar.getInstance()
         calendar.time
         calendar.add(Calendar.HOUR_OF_DAY, tobeRemaining.hours)
         calendar.add(Calendar.MINUTE, tobeRemaining.minutes)
         return calendar.time
    }

    fun getDaysOrTimeForSchedule(): UTCTime {
        val calendar = Calendar.getInstance()
        val day = calendar.getWeekDay()
        // When today is a listed day, today's slot is used while it lies ahead, and otherwise the
        // next listed day is used.
        if (scheduleDays?.any { it.rawValue == day.rawValue } == true) {

            // Difference between now and today's execution time
            val todayDate = Date().format("yyyy-MM-dd")
            // Hours and minutes are not padded, so 7 and 5 give "… 7:5"; SimpleDateFormat still
            // reads this with HH:mm because numeric field widths are not enforced when parsing.
            val scheduleTimeText = todayDate + " " + this.time.hours + ":" + this.time.minutes
            val result = calculateDateTimeDifferenceFromCurrentTime(scheduleTimeText)
            // A false flag covers a slot that has already passed, the current minute itself (gap
            // 0) and an unparseable text.
            return if (!result.first) {
                // Today's execution time has passed, use the next scheduled day
                getNextDayTime(scheduleDays!!)
            } else {
                result.second
            }

        } else if (scheduleDays.isNullOrEmpty()) {

            // With no repeat days, the one-off run is on startDate, which must read as yyyy-MM-dd
            // to parse; a passed or unparseable date yields zero.
            val scheduleTimeText: String = startDate + " " + this.time.hours + ":" + this.time.minutes
                    val calculateDateTimeDiff = calculateDateTimeDifferenceFromCurrentTime(scheduleTimeText)
            return if (calculateDateTimeDiff.first) {
                calculateDateTimeDiff.second
            } else {
                UTCTime(hours = 0, minutes = 0, seconds = 0)
            }

        } else {
            // Listed days that do not include today go straight to the next listed day.
            return getNextDayTime(scheduleDays!!)
        }
    }

    /**
     * Picks the earliest listed day after today, or wraps to the earliest listed day overall when
     * none is later; for example, today Thursday (5) with {MONDAY, FRIDAY} picks Friday, and today
     * Saturday (7) picks Monday, two days ahead; a set holding only today lands exactly one week
     * later.
     */
    fun getNextDayTime(scheduleDays: Set<Day>): UTCTime {
        val day = Calendar.getInstance().getWeekDay()

        val nextScheduleDays = scheduleDays.filter { it.rawValue > day.rawValue }
        // Wrap around to the earliest day of the following week when no later day is left
        val modifiedNextDays = if (nextScheduleDays.isEmpty()) scheduleDays else nextScheduleDays
        // An empty set gives 0, for which getNextScheduleDate returns null, so the method returns
        // zero.
        val nextWeekday = modifiedNextDays.sortedBy { it.rawValue }.firstOrNull()?.rawValue ?: 0

        // Both sides are parsed with the same minute-precision pattern, so the difference is a
        // whole number of minutes.
        var timeToReturn = getNextScheduleDate(nextWeekday)?.let {
            val nextDay = it.format("yyyy-MM-dd")

            val currentTimeText = Date().format("HH:mm")

            // Prefix the date so both values can be parsed with the same pattern
            val currentTime = Date().format("yyyy-MM-dd") + " " + currentTimeText
            val nextScheduleTimeText: String = nextDay + " " + this.time.hours + ":" + this.time.minutes

            val currentDate = currentTime.parseToDate("yyyy-MM-dd HH:mm")
            val nextScheduleDateDate = nextScheduleTimeText.parseToDate("yyyy-MM-dd HH:mm")
            // When the target text cannot be parsed, diff is 0, which counts as not ahead.
            val diff: Long = nextScheduleDateDate?.let { next -> next.time - (currentDate?.time ?: 0L) } ?: 0L

            getDaysHoursMins(diff)
        }


        // A missing next date or a non-positive gap returns zero instead of the computed values.
        return if (timeToReturn?.first == true) {
            timeToReturn.second
        } else {
            UTCTime(hours = 0, minutes = 0, seconds = 0)
        }
    }

    /**
     * Each call uses a fresh Calendar, so the date falls strictly after today at the current clock
     * time; values outside 1 to 7 give null rather than throwing.
     */
    fun getNextScheduleDate(day: Int): Date? {
        when (day) {
            1 -> {
                return Calendar.getInstance().next(Day.SUNDAY)
            }

            2 -> {
                return Calendar.getInstance().next(Day.MONDAY)
            }

            3 -> {
                return Calendar.getInstance().next(Day.TUESDAY)
            }

            4 -> {
                return Calendar.getInstance().next(Day.WEDNESDAY)
            }

            5 -> {
                return Calendar.getInstance().next(Day.THURSDAY)
            }

            6 -> {
                return Calendar.getInstance().next(Day.FRIDAY)
            }

            7 -> {
                return Calendar.getInstance().next(Day.SATURDAY)
            }

            else -> {
                return null
            }
        }
    }

    /**
     * Splits milliseconds into whole hours and leftover minutes, truncating, with days folded into
     * hours: 184500000 ms gives 51 h 15 min; the flag is true only for a positive interval, and a
     * negative one yields negative fields, for example −90 min gives −1 h −30 min.
     */
    fun getDaysHoursMins(interval: Long): Pair<Boolean, UTCTime> {
        val hourInMillis: Long = 3600000
        val hours = interval / hourInMillis
        val minutes = interval % hourInMillis / 60000
        return if (interval > 0) {
            true to UTCTime(hours.toInt(), minutes.toInt(), 0)
        } else {
            false to UTCTime(hours.toInt(), minutes.toInt(), 0)
        }
    }

    /**
     * The current time is cut to the minute by formatting and reparsing it; scheduleTimeText must
     * follow "yyyy-MM-dd HH:mm", and single-digit fields are accepted.
     */
    fun calculateDateTimeDifferenceFromCurrentTime(scheduleTimeText: String): Pair<Boolean, UTCTime> {
        val currentTimeText = Date().format("HH:mm")

        // Prefix the date so both values can be parsed with the same pattern
        val todayDate = Date().format("yyyy-MM-dd")
        val currentTime = "$todayDate $currentTimeText"
        val currentDate = currentTime.parseToDate("yyyy-MM-dd HH:mm")
        val scheduleDate = scheduleTimeText.parseToDate("yyyy-MM-dd HH:mm")
        val diff = scheduleDate?.let { it.time - (currentDate?.time ?: 0L) } ?: 0L

        return getDaysHoursMins(diff)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, so the type argument itself is not compared, being
        // erased at runtime.
        if (javaClass != other?.javaClass) return false

        other as Schedule<*>

        return this.name == other.name &&
                this.id == other.id &&
                this.time == other.time &&
                this.scheduleDays == other.scheduleDays &&
                this.startDate == other.startDate
    }


    companion object {
        /**
         * Same field comparison as the member equals, but without the class check.
         */
        fun equals(
            lhs: Schedule<*>,
            rhs: Schedule<*>
        ): Boolean {

            return lhs.name == rhs.name &&
                    lhs.id == rhs.id &&
                    lhs.time == rhs.time &&
                    lhs.scheduleDays == rhs.scheduleDays &&
                    lhs.startDate == rhs.startDate
        }

    }

    /**
     * A Boolean flag is used as is, and a String counts only if it equals "true" in any case; any
     * other non-null value counts as deleted, and a missing key or null map counts as not deleted.
     */
    fun isSoftDeleted(): Boolean {
        return metaData?.get("softDeleted")?.let {
            when (it) {
                is Boolean -> it
                is String -> it.equals("true", ignoreCase = true)
                else -> true
            }
        } ?: false
    }

    fun isSunriseSunsetSupported(): Boolean {

        // Only a Boolean true matches, so the string "true" does not.
        return metaData?.get("sunrise_sunset")?.let {
            it == true
        } ?: false
    }

/**
 * getDisplayTime
 * Example:
 *   - display "07:30 AM" if UTCTime for scheduled execution at 7:30AM
 *   - display the sunrise/sunset offset for sunrise/sunset schedules
 * Return:
 *   String representing execution time to be displayed to users
 * @throws ParseException if the time can't be parsed
 */
@Throws(ParseException::class)
fun getDisplayTime(includeSRSS: Boolean = false): String {

    val timeString = "${time.hours}:${time.minutes}:${time.seconds}"

    // Sunrise/sunset takes precedence over the clock time; sunriseSunsetString is non-null on this
    // branch because isSunrise and isSunset require it. For example, "00:30:00 before sunrise"
    // renders as "30 min before sunrise".
    return if (this.isSunrise() || this.isSunset()) {
        getDisplayTimeForSRSS(
            this.sunriseSunsetString!!,
            includeSRSS
        ).lowercase(Locale.getDefault())
    } else {
        // Parsing and formatting both use the default zone, so 7:30:0 comes out as "07:30 AM" with
        // the locale's am/pm markers; a failed parse gives "".
        var date = timeString.getDate("HH:mm:ss", false)
        date?.let {
            it.getString("h:mm aa", false)
        } ?: ""
    }
}

/**
 * Unlike parseToDate, this throws ParseException on text that does not match.
 */
@Throws(ParseException::class)
fun String.getDate(format: String, isUsingUTC: Boolean): Date? {
    val dateFormat = SimpleDateFormat(format)
    dateFormat.timeZone = if (isUsingUTC) TimeZone.getTimeZone("UTC") else TimeZone.getDefault()
    return dateFormat.parse(this)
}

// Always formats as "hh:mm aa"; format and isUsingUTC are not applied
fun Date.getString(format: String, isUsingUTC: Boolean): String? {
    return SimpleDateFormat("hh:mm aa").format(this)
}

fun isSunrise(): Boolean {
    // The match is a case-insensitive substring test; callers check sunrise before sunset, so text
    // containing both words is treated as sunrise.
    return sunriseSunsetString?.lowercase()?.contains("Sunrise".lowercase()) == true
}

fun isSunset(): Boolean {
    return sunriseSunsetString?.lowercase()?.contains("Sunset".lowercase()) == true
}

fun getDisplayTimeForSRSS(timeString: String, includeSRSS: Boolean = false): String {

    // Text without ':' carries no offset and becomes "at sunrise", "at sunset" or the text itself;
    // for example, "Sunset" gives "at sunset".
    if(!timeString.contains(":")) {
        return when {
            this.isSunrise() -> {
                "at sunrise"
            }

            this.isSunset() -> {
                "at sunset"
            }

            else -> {
                timeString
            }
        }
    }

    // The first space-separated token is the offset and the second is the before/after word; any
    // further tokens are ignored.
    val beforeAfter = timeString.split(" ")

    val minutesOfSR_SS = beforeAfter.firstOrNull()

    val suffix = beforeAfter.getOrNull(1).orEmpty()
    val sr_ss = srssTimeToString(minutesOfSR_SS ?: "")
    return if (includeSRSS) {
        when {
            this.isSunrise() -> {
                "$sr_ss $suffix Sunrise"
            }

            this.isSunset() -> {
                "$sr_ss $suffix Sunset"
            }

            else -> {
                "$sr_ss $suffix"
            }
        }
    } else "$sr_ss $suffix"
}

// Converts "HH:mm:ss" into a total number of minutes
private fun srssTimeToString(time: String): String {

    // Text without ':' is returned unchanged.
    if(!time.contains(":")) return time

    val timings = time.split(":")

    // Expects three numeric parts; fewer parts or non-digits throw.
    val hours = timings[0].toInt()
    val minutes = timings[1].toInt()
    val seconds = timings[2].toInt()
    // Seconds are truncated to whole minutes, so "01:05:45" gives 60 + 5 + 0 = "65 min".
    val calculatedMinutes = hours * 60 + minutes + seconds / 60

    return "${calculatedMinutes} min"
}

}
