/*
 * Sealed contract for the frequency types that Schedule accepts as its type parameter;
 * implementations must sit in this module and package.
 */
package com.mitenia.usecaselib_android.wrapper.automation.models

sealed interface ScheduleFrequencyProtocol{
    var scheduleFrequency: ScheduleFrequency
}
