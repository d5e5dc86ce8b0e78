/*
 * Daily frequency; type defaults to DAILY, while scheduleFrequency must be supplied and is not
 * tied to type.
 */
package com.mitenia.usecaselib_android.wrapper.automation.models

data class ScheduleFrequencyDaily(
    val type: ScheduleFrequency = ScheduleFrequency.DAILY,
    override var scheduleFrequency: ScheduleFrequency
) :ScheduleFrequencyProtocol
