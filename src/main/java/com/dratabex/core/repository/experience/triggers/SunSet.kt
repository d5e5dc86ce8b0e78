/*
 * Builds a sunset trigger the same way: weekdays come from daysOfWeek as integers, time is the
 * current moment, then the callback receives the trigger.
 */
package com.dratabex.core.repository.experience.triggers

import com.mitenia.aylasdk.gss.model.AylaCollection
import java.util.Date

class SunSet : ShortCutTrigger() {
    lateinit var days : List<Int>
    lateinit var time : Date

    override fun onCreate(
        source: AylaCollection,
        callback: (ShortCutTrigger) -> Unit
    ) {
        super.onCreate(source, callback)

        time = Date()

        days = source.schedule.daysOfWeek.map{
            it.toInt()
        }

        callback(this)
    }
}
