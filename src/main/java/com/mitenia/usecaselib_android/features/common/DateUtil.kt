package com.mitenia.usecaselib_android.features.common

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    val FORMATTER_DATE_TIME = "yyyy-MM-dd HH:mm:ss"


    val historySdf = "MM/dd/yyyy"

    val sdf: DateFormat = SimpleDateFormat("HH:mm:ss")
    val startOfDayFormat = SimpleDateFormat("yyyy-MM-dd 00:00:00")
    val endOfDayFormat = SimpleDateFormat("yyyy-MM-dd 23:59:59")
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val yearMonthDayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    // Date to string
    fun dateToString(date: Date, pattern: String): String {
        val formatter = SimpleDateFormat(pattern)
        return formatter.format(date)
    }

    // String to date
    @Throws(ParseException::class)
    fun stringToDate(dateString: String, pattern: String): Date {
        val formatter = SimpleDateFormat(pattern)
        return formatter.parse(dateString)
    }

    // add days to date
    fun addDays(date: Date, days: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        // Calendar.add carries across month and year, e.g. Jan 30 plus 3 days gives Feb 2.
        cal.add(Calendar.DATE, days)
        return cal.time
    }

    /**
     *
     * @param second seconds to add to the date
     */
    fun addTimes(date: Date, second: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.SECOND, second)
        return cal.time
    }

    // subtract days from date
    fun minusDays(date: Date, days: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        // A negative days value moves the date forward.
        cal.add(Calendar.DATE, -days)
        return cal.time
    }

    /**
     *
     * @param mins minutes after midnight, formatted as HH:mm:ss
     */
    fun getTimeString(mins: Int): String {
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        // Calendar is lenient by default, so minutes past 59 roll into hours: 90 gives 01:30:00,
        // and 1500 wraps past midnight to 01:00:00.
        cal[Calendar.MINUTE] = mins
        cal[Calendar.SECOND] = 0
        return sdf.format(cal.time)
    }

    /**
     * for start of the day
     */
    @Throws(ParseException::class)
    fun startOfTheDay(): Date {
        val cal = Calendar.getInstance()
        // The pattern writes a literal 00:00:00, so parsing the text back with dateTimeFormat gives
        // today's local midnight.
        val todayDate = startOfDayFormat.format(cal.time)
        return dateTimeFormat.parse(todayDate)
    }

    /**
     * for end of the day
     */
    @Throws(ParseException::class)
    fun endOFtheDay(): Date {
        val cal = Calendar.getInstance()
        // Same round trip with a literal 23:59:59, so milliseconds end up zero.
        val todayDate = endOfDayFormat.format(cal.time)
        return dateTimeFormat.parse(todayDate)
    }

    /**
     *
     * @param dateFormat format pattern to use
     * @param time time in milliseconds
     */
    fun dateForamtter(dateFormat: FTDateFormat, time: Long): String {
        val sdf = SimpleDateFormat(dateFormat.rawValue)
        // The Long is formatted as epoch milliseconds.
        return sdf.format(time)
    }
    /**
     * convert string yyyy-MM-dd to date, or null if missing or unparsable
     */
    fun getEndDate(stringDate: String?): Date? {
        var endDate: Date? = null
        try {
            // A null input skips parsing, and a parse failure is caught, so both return null.
            stringDate?.let { endDate = yearMonthDayFormat.parse(it) }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return endDate
    }}
