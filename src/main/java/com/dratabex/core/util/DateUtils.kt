/*
 * Builds ISO-8601 UTC strings for the start and end of local days, and also gives month and
 * time-zone names. The day-boundary helpers change the caller's Calendar to 00:00:00.000 or
 * 23:59:59.999 local time. They then format it with the shared UTC formatter, so the string is the
 * UTC instant of that local boundary.
 */
package com.dratabex.core.util

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    private const val ISO_8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    private const val UTC = "UTC"
    const val LONG_DATE_FORMAT = "MM-dd-yyyy"
     val shortTimeZone: String
        get() {
            // Passing whether the current moment is in daylight time picks the summer
            // abbreviation, for example EDT rather than EST.
            val timeZone = TimeZone.getTimeZone(TimeZone.getDefault().id)
            return timeZone
                .getDisplayName(timeZone.inDaylightTime(Date()), TimeZone.SHORT)
        }
    /**
     * Formats in UTC, so local midnight in a UTC-5 zone prints as 05:00:00Z.
     */
    val ISODateFormat = SimpleDateFormat(ISO_8601_FORMAT, Locale.US).apply {
        timeZone = TimeZone.getTimeZone(UTC)
    }

    fun getMonthName(month: Int): String {
        val monthsArray: Array<String> = DateFormatSymbols().months
        return if (month in monthsArray.indices) monthsArray[month] else ""
    }

    fun todayStartOfDay() = Calendar.getInstance().apply { setTimeToStartOfDay() }

    /**
     * HOUR_OF_DAY is set last, so the 24-hour field decides the final hour.
     */
    private fun Calendar.setTimeToStartOfDay() {
        set(Calendar.HOUR, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        set(Calendar.HOUR_OF_DAY, 0)
    }

    private fun Calendar.setTimeToEndOfDay() {
        set(Calendar.HOUR, HOUR_23)
        set(Calendar.MINUTE, MINUTE_59)
        set(Calendar.SECOND, MINUTE_59)
        set(Calendar.MILLISECOND, MILLISECOND_999)
        set(Calendar.HOUR_OF_DAY, HOUR_23)
    }

    fun toUTCStartOfDay(calendar: Calendar): String {
        calendar.setTimeToStartOfDay()
        return ISODateFormat.format(calendar.time)
    }

    fun toUTCEndOfDay(calendar: Calendar): String {
        calendar.setTimeToEndOfDay()
        return ISODateFormat.format(calendar.time)
    }

    private const val HOUR_23 = 23
    private const val MINUTE_59 = 59
    private const val MILLISECOND_999 = 999
}
