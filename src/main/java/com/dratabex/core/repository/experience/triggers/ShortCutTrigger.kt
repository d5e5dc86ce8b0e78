/*
 * Base for shortcut triggers built from an AylaCollection. onCreate fills the enabled flag and
 * time-zone key from the collection's custom attributes, and subclasses call it first, add their
 * own fields and then invoke the callback themselves. The helpers turn "HH:mm:ss" strings into
 * Dates and shift weekday lists when a UTC time falls on the previous local day.
 */
package com.dratabex.core.repository.experience.triggers

import android.util.Log
import com.dratabex.core.repository.ExperienceTriggerReference
import com.mitenia.aylasdk.gss.model.AylaCollection
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

abstract class ShortCutTrigger(
    var enabled: Boolean = true,
    var timeZoneFinal: String? = null) {

    /** An end trigger spread over several devices, or one not tied to the devices' ON state,
     *  makes no linked end experience. */
    var onMultipleDevice: Boolean = false
    var reference: ExperienceTriggerReference = ExperienceTriggerReference.ON

    /**
     * The base version never invokes the callback, so each subclass has to call it after its own
     * setup.
     */
    open fun onCreate(source: AylaCollection, callback: (ShortCutTrigger) -> Unit) {
        this.timeZoneFinal = timeZone(source)
        this.enabled = isEnabled(source)
    }


    /*
    The timezone key in which is based the experience
     */
    protected fun timeZone(source: AylaCollection): String {
        // A missing key gives an empty string instead of null.
        return source.custom_attributes.get("device_time_zone") ?: ""
    }

    protected fun isEnabled(source: AylaCollection): Boolean {
        // Only the exact string "true" enables the trigger, so a missing key, "TRUE" or "1" all
        // disable it.
        return source.custom_attributes.get("shortcut_enabled") == "true"
    }

    /**
     * Parses in the device's default zone, and the resulting Date carries 1970-01-01 as its day.
     */
    fun formatStringDateLocal(date: String): Date {
        val targetFormat: SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        return targetFormat.parse(date) as Date
    }

    @Throws(ParseException::class)
    protected fun formatStringDate(date: String): Date {
        // Same pattern as the local parser but fixed to UTC, so "02:00:00" becomes 02:00 UTC on
        // 1970-01-01.
        val timeZoneUtc: SimpleDateFormat = targetFormat()
        return timeZoneUtc.parse(date)
    }

    private fun targetFormat(): SimpleDateFormat {
        val result: SimpleDateFormat = SimpleDateFormat("HH:mm:ss")
        result.timeZone = TimeZone.getTimeZone("UTC")
        return result
    }

    fun formatDateToyyyymmddStr(date: Date): String {
        // Formats in the device's default zone, so the same instant can yield a different day on
        // devices in other zones.
        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val dateStr = dateFormat.format(date)
        Log.i("TAG", "formatDateToDateStr: " + dateStr)
        return dateStr
    }

    @Throws(ParseException::class)
    protected fun reAdjustWeekDayOffSetUtc(currentDate: Date, daysOfWeek: IntArray): List<Int> {

        val calendarStart: Calendar = Calendar.getInstance()
        calendarStart.setTime(currentDate)
        val sDay = calendarStart.get(Calendar.DAY_OF_YEAR)

        // Formatting and reparsing only the clock time moves the date to 1970-01-01 local, so eDay
        // is 1.
        val timeFmt = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        timeFmt.timeZone = TimeZone.getDefault()
        val calendarExpected: Calendar = Calendar.getInstance()
        calendarExpected.time = timeFmt.parse(timeFmt.format(currentDate))
        val eDay = calendarExpected.get(Calendar.DAY_OF_YEAR)

        // A UTC time of 02:00 seen from UTC-5 lands on 31 December 1969, so sDay is 365 and beats
        // eDay, and days [1, 3] become [0, 2].
        val dayOfYearOffset = sDay > eDay
        val days = daysOfWeek.map {
            if (dayOfYearOffset) it - 1
            else it
        }
        return days
    }
}
