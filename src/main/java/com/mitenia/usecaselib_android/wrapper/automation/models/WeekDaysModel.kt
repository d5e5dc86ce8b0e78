/*
 * Holds a selection of weekdays and defaults to all seven, Sunday first.
 */
package com.mitenia.usecaselib_android.wrapper.automation.models

data class WeekDaysModel (
    val days: List<WeekDays> = WeekDays.allCases()
)
