/*
 * Builds a fixed-time shortcut trigger from a collection's schedule, filling calendar, time and
 * days before passing itself to the callback. UTC schedules are converted into timeZoneFinal
 * through Constants helpers. Other schedules are read directly from the daily start time.
 */
package com.dratabex.core.repository.experience.triggers

import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.util.Constants
import java.util.Calendar
import java.util.Date

class SpecificTime : ShortCutTrigger() {
    var calendar : Calendar? = null
    lateinit var days : List<Int>
    lateinit var time : Date
    var schedule : AylaSchedule? = null

    override fun onCreate(
        source: AylaCollection,
        callback: (ShortCutTrigger) -> Unit
    ) {
        super.onCreate(source, callback)
        schedule = source.schedule as AylaSchedule
        // days is derived from the converted time, so time must be assigned first. The local
        // branch copies daysOfWeek as integers unchanged.
        if(source.schedule.isUtc){
            calendar = Constants
                .convertUTCStrToTargetCalendar(
                    utcStrDate = formatDateToyyyymmddStr(source.schedule.startDate),
                    utcStrTime = source.schedule.startTimeEachDay,
                    toTimeZone = timeZoneFinal
                )

            time = Constants.convertUTCStrToTargetDate(
                utcStrDate = formatDateToyyyymmddStr(source.schedule.startDate),
                utcStrTime = source.schedule.startTimeEachDay,
                timeZoneFinal
            )

            days = Constants.reAdjustWeekDayOffSetUtcNew(
                time,
                source.schedule.daysOfWeek
            )
        }else{
            calendar = Constants
                .convertLocalStrToTargetCalendar(source.schedule.startTimeEachDay)
            time = formatStringDateLocal(source.schedule.startTimeEachDay)
            days = source.schedule.daysOfWeek.map {
                it.toInt()
            }
        }
        // The callback runs only after calendar, time and days are set, so a receiver can read the
        // lateinit fields without an exception.
        callback(this)
    }
}
