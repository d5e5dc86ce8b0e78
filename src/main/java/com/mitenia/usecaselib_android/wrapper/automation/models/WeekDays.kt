/*
 * The seven weekdays, starting with Sunday. allCases returns them in declaration order, and
 * stringRepresentation maps each day to a dotted "automation." key.
 */
package com.mitenia.usecaselib_android.wrapper.automation.models

enum class WeekDays
{
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY;

    companion object {
        /**
         * The list follows declaration order, so index 0 is SUNDAY and index 6 is SATURDAY.
         */
        fun allCases(): List<WeekDays> {
            return values().toList()
        }
    }

    fun stringRepresentation(): String {
        // The when is exhaustive over the enum, so a new day without its own branch will not
        // compile.
        return when(this) {
            SUNDAY -> "automation.sunday"
            MONDAY -> "automation.monday"
            TUESDAY -> "automation.tuesday"
            WEDNESDAY -> "automation.wednesday"
            THURSDAY -> "automation.thursday"
            FRIDAY -> "automation.friday"
            SATURDAY -> "automation.saturday"
        }
    }
}
