/*
 * Small date helpers: the current time, reformatting of a clock-time string, and fixed lists of
 * months and days of the month.
 */
package com.mitenia.usecaselib_android.features.common

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object CalenderUtils {
    fun getUTCDate(): Date {
        val cal: Calendar = Calendar.getInstance()
        cal.timeZone = TimeZone.getTimeZone("UTC")
        return cal.time
    }

    /**
     * Parses and formats with the same formatter and pattern, so "9:5:3" becomes "09:05:03"; text
     * that does not start with a time throws ParseException.
     */
    @Throws(ParseException::class)
    fun convertUtcToLocal(utcDateTimeString: String): String {
        val timeFormat = "HH:mm:ss"

        val utcFormat: DateFormat = SimpleDateFormat(timeFormat)
        utcFormat.timeZone = TimeZone.getDefault()

        val date: Date? = utcFormat.parse(utcDateTimeString)

        return utcFormat.format(date)
    }


    fun getMonths(): List<Int> {
        return listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)
    }

    /**
     * Always 1 to 31, whatever the month's length.
     */
    fun getDaysofMonth(): List<Int> {
        return (1..31).toList()
    }

}
