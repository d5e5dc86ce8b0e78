/*
 * Weekly frequency over a set of days, where type and scheduleFrequency both default to WEEKLY.
 */
package com.mitenia.usecaselib_android.wrapper.automation.models

data class ScheduleFrequencyWeekly(
    val type: ScheduleFrequency = ScheduleFrequency.WEEKLY,
    val days: Set<Day>,
    override var scheduleFrequency: ScheduleFrequency = ScheduleFrequency.WEEKLY
) :ScheduleFrequencyProtocol
