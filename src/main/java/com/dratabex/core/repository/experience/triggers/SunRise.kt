/*
 * Builds a sunrise trigger that keeps only the schedule's weekdays as integers. Its time is the
 * moment onCreate runs, not a value from the schedule.
 */
package com.dratabex.core.repository.experience.triggers

import com.mitenia.aylasdk.gss.model.AylaCollection
import java.util.Date

class SunRise : ShortCutTrigger() {
    lateinit var days : List<Int>
    lateinit var time : Date

    override fun onCreate(
        source: AylaCollection,
        callback: (ShortCutTrigger) -> Unit
    ) {
        super.onCreate(source, callback)

        time = Date()

        days = source.schedule.daysOfWeek.map {
            it.toInt()
        }

        callback(this)
    }
}
