package com.dratabex.core.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

object Constants {

    /** Outcome of one step of a scene update; the RETRY_ variants answer a retried step. */
    enum class updateStatusEnum { PASS, FAIL, RETRY_PASS, RETRY_FAIL }

    enum class ENVIRONMENT(val tag: String) { DEV("dev") }

    enum class FLAVOR(val tag: String) { VOLT("volt") }

    /** The user's temperature unit ("C" or "F"), read from the "tempUnit" datum. */
    var USER_SELECTED_TEMP_UNIT = ""

    /** Preference key prefix (followed by the dsn) of the last alarm date read from history. */
    const val alarmStatusFromHistory = "alarm_status_from_history_"

    fun convertCtoF(temp: Int): Int = (temp * 9.0f / 5.0f + 32).roundToInt()

    fun convertFtoC(temp: Int): Int = ((temp - 32) * 5.0f / 9.0f).roundToInt()

    /** Parses a UTC date ("yyyy-MM-dd") and time ("HH:mm:ss") into an instant. */
    fun convertUTCStrToTargetDate(utcStrDate: String, utcStrTime: String, toTimeZone: String?): Date =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse("$utcStrDate $utcStrTime")!!

    /** The same instant as convertUTCStrToTargetDate, on a calendar of the target time zone. */
    fun convertUTCStrToTargetCalendar(utcStrDate: String, utcStrTime: String, toTimeZone: String?): Calendar =
        Calendar.getInstance(if (toTimeZone.isNullOrEmpty()) TimeZone.getDefault() else TimeZone.getTimeZone(toTimeZone))
            .apply { time = convertUTCStrToTargetDate(utcStrDate, utcStrTime, toTimeZone) }

    /** Today at the local time of day "HH:mm:ss". */
    fun convertLocalStrToTargetCalendar(localStrTime: String): Calendar {
        val parsed = Calendar.getInstance().apply { time = SimpleDateFormat("HH:mm:ss", Locale.US).parse(localStrTime)!! }
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, parsed.get(Calendar.MINUTE))
            set(Calendar.SECOND, parsed.get(Calendar.SECOND))
            set(Calendar.MILLISECOND, 0)
        }
    }

    /**
     * Moves UTC week days (1 = Sunday .. 7) to the local week days of the given instant: one day
     * back or forward when the local date differs from the UTC date, wrapping around the week.
     */
    fun reAdjustWeekDayOffSetUtcNew(date: Date, daysOfWeek: IntArray): List<Int> {
        val utcDay = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = date }.get(Calendar.DAY_OF_WEEK)
        val localDay = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK)
        val shift = when (localDay - utcDay) { 0 -> 0; 1, -6 -> 1; else -> -1 }
        return daysOfWeek.map { (it - 1 + shift + 7) % 7 + 1 }
    }
}
