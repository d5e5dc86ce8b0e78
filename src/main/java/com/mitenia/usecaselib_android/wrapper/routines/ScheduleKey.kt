/*
 * String keys for sunrise and sunset anchors and for before and after offsets.
 */
package com.mitenia.usecaselib_android.wrapper.routines

object ScheduleKey {
    const val sunrise = "Sunrise"
    const val sunset = "Sunset"
    const val before = "Before"
    const val after = "After"
}
