/*
 * Days of the week numbered 1 (Sunday) to 7 (Saturday), matching the values of
 * Calendar.DAY_OF_WEEK, with preset raw-value lists for common repeat patterns.
 */
package com.mitenia.usecaselib_android.wrapper.automation.models

enum class Day(val rawValue: Int) {
    SUNDAY(1),
    MONDAY(2),
    TUESDAY(3),
    WEDNESDAY(4),
    THURSDAY(5),
    FRIDAY(6),
    SATURDAY(7);

    companion object {
        /**
         * Any value outside 1 to 7 throws IllegalArgumentException rather than returning null.
         */
        fun fromInt(value: Int): Day {
            return when (value) {
                1 -> SUNDAY
                2 -> MONDAY
                3 -> TUESDAY
                4 -> WEDNESDAY
                5 -> THURSDAY
                6 -> FRIDAY
                7 -> SATURDAY
                else -> throw IllegalArgumentException("Invalid day value: $value")
            }
        }

        /**
         * The presets are in ascending raw order because Schedule compares them against sorted day
         * sets.
         */
        val daily = listOf(SUNDAY.rawValue, MONDAY.rawValue, TUESDAY.rawValue, WEDNESDAY.rawValue, THURSDAY.rawValue, FRIDAY.rawValue, SATURDAY.rawValue)
        val weekdays = listOf(MONDAY.rawValue, TUESDAY.rawValue, WEDNESDAY.rawValue, THURSDAY.rawValue, FRIDAY.rawValue)
        val weekends = listOf(SUNDAY.rawValue, SATURDAY.rawValue)
        val norepeat = listOf<Int>()

    }
}
