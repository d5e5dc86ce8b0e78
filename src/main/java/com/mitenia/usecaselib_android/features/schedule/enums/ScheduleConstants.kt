/*
 * Shared literals for the schedule feature: small integers, a 5000 ms duration, a float font size,
 * string keys and labels, and time patterns.
 */
package com.mitenia.usecaselib_android.features.schedule.enums

object ScheduleConstants{

    const val ONE_INT = 1

    const val TWO_INT = 2

    const val ZERO_ = 0

    const val EIGHT = 8

    const val SIX = 6

    const val FIVE_SECOND:Long = 5000

    const val REPEAT_FONT_SIZE = 18f

    const val SCHEDULE_PROPERTY_ACTIVITY = "SchedulePropertyAction"

    const val DRAFT = "draft:"

    const val KEY = "key"

    const val GROUP_ID = "groupID"

    const val SCHEDULE20 = "sched20"

    const val BOOLEAN = "boolean"

    const val VALUE = "value"

    const val ZERO = "0"

    const val ONE = "1"

    const val ON = "On"
    const val OFF = "Off"

    const val PowerProperty = "power"

    const val TIME_ZERO = "00:00:00"

    /**
     * Seconds are written as a literal 00, so formatted times always end in :00.
     */
    const val SCHEDULE_TIME_FORMAT = "HH:mm:00"
    const val SCHEDULE = "_schedule"

}
