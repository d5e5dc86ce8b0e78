/*
 * The kinds of repetition that a frequency value can declare.
 */
package com.mitenia.usecaselib_android.wrapper.automation.models

enum class ScheduleFrequency {
    DAILY,
    WEEKLY,
    MONTHLY
}
