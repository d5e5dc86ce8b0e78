/*
 * Countdown trigger that splits the schedule's duration, taken as seconds, into whole hours and
 * leftover minutes before handing itself to the callback.
 */
package com.dratabex.core.repository.experience.triggers

import com.mitenia.aylasdk.gss.model.AylaCollection

class CountDown() : ShortCutTrigger() {
    var hours = 1
    var minutes = 1

    override fun onCreate(source: AylaCollection, callback: (ShortCutTrigger) -> Unit) {
        super.onCreate(source, callback)
        // For a duration of 5430, hours is 5430 / 3600 = 1 and minutes is (5430 % 3600) / 60 =
        // 1830 / 60 = 30, with leftover seconds dropped.
        this.hours = (source.schedule.duration / 3600)
        this.minutes = (((source.schedule.duration) % 3600) / 60)
        callback(this)
    }
}
