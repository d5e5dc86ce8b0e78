/*
 * Schedule kinds, each paired with the string value it is identified by.
 */
package com.mitenia.usecaselib_android.features.schedule.enums

enum class Schedule(val value: String) {
    SUNSET("Sunset"),
    SUNRISE("Sunrise"),
    TIME("time"),
    SCHEDULE_PROPERTY_ACTION("SchedulePropertyAction")
}
