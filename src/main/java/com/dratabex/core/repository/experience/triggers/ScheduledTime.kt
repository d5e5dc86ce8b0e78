/*
 * Time-window trigger that reads start time, end time and weekdays from the collection's schedule.
 * UTC schedules have their times parsed as UTC and their weekdays shifted by a helper in
 * Constants. Local schedules have their times parsed in the device zone and their weekdays copied
 * unchanged.
 */
package com.dratabex.core.repository.experience.triggers

import android.util.Log
import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.util.Constants
import java.util.Date

class ScheduledTime() : ShortCutTrigger() {
    var schedule: AylaSchedule? = null
    lateinit var from: Date
    lateinit var to: Date
    lateinit var days: List<Int>

    override fun onCreate(source: AylaCollection, callback: (ShortCutTrigger) -> Unit) {
        super.onCreate(source, callback)
        this.schedule = source.schedule as AylaSchedule

        try {
            if (source.schedule.isUtc) {
                this.from = formatStringDate(source.schedule.startTimeEachDay)
                this.to = formatStringDate(source.schedule.endTimeEachDay)
                // The helper takes the UTC-parsed start time, so the weekday shift depends on that
                // instant.
                this.days = Constants.reAdjustWeekDayOffSetUtcNew( this.from ,source.schedule.daysOfWeek)
            } else {
                this.from = formatStringDateLocal(source.schedule.startTimeEachDay)
                this.to = formatStringDateLocal(source.schedule.endTimeEachDay)
                this.days = source.schedule.daysOfWeek.toList()
            }

            callback(this)
        } catch (e: Exception) {
            Log.i("TAG", "onCreate: " + e.message)
        }
    }
}
