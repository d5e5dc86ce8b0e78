/*
 * Monthly frequency, given as a set of dates held as integers.
 */
package com.mitenia.usecaselib_android.wrapper.automation.models

data class ScheduleFrequencyMonthly(
    val type: ScheduleFrequency = ScheduleFrequency.MONTHLY,
    val dates: Set<Int>
)
