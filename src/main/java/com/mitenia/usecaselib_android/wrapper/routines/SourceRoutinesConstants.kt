/*
 * String constants for the routines source: remote method and event names, a data point name,
 * schedule labels, weekday abbreviations, keys for routine icon and scene type, and default text
 * and icon names. Every member is a compile-time const except routineEventMethod, which is a plain
 * val read through a getter.
 */
package com.mitenia.usecaselib_android.wrapper.routines

object SourceRoutinesConstants {
    // Data point name

    const val setRoutineListChangedMinimumTime = "SetRoutineListChangedMinimumTime"

    const val queryRoutinesMethod = "queryRoutines"
    const val queryRoutineStatesMethod = "queryRoutineStates"
    const val getRoutinesForRoomsMethod = "GetRoutinesForRooms"
    const val getRoutineStatesForRooms = "GetRoutineStatesForRooms"
    const val setRoutineStatesMethod = "SetRoutineStates"
    /**
     * Because this is not const, it cannot be used where Kotlin needs a compile-time constant,
     * such as annotation arguments. Its prefix matches instanceName.
     */
    val routineEventMethod = "Routines.Event"
    const val requestRoutineStateChangedEvents = "RequestRoutineStateChangedEvents"
    const val requestAllRoutineStateChangedEvents = "RequestAllRoutineStateChangedEvents"
    const val stopAllRoutineStateChangedEvents = "StopAllRoutineStateChangedEvents"
    const val beginRampRoutinesUpMethod = "BeginRampRoutinesUp"
    const val beginRampRoutinesDownMethod = "BeginRampRoutinesDown"
    const val incrementRoutinesMethod = "IncrementRoutines"
    const val decrementRoutinesMethod = "DecrementRoutines"
    const val endRampRoutinesMethod = "EndRampRoutines"

    // Schedule strings
    const val EVERY_DAY = "Every Day"
    const val WEEK_DAY = "Weekdays"
    const val WEEKENDS = "Weekends"
    /**
     * SUNRISE and SUNSET repeat the strings in ScheduleKey.sunrise and sunset, so changing one set
     * alone makes them differ.
     */
    const val SUNRISE = "Sunrise"
    const val SUNSET = "Sunset"
    const val DAILY = "Daily"
    const val MINUTE = "min"

    const val instanceName = "Routines"

    // Schedule constants
    const val MONDAY_SHORT_NAME = "Mon"
    const val TUESDAY_SHORT_NAME = "Tue"
    const val WEDNESDAY_SHORT_NAME = "Wed"
    const val THURSDAY_SHORT_NAME = "Thu"
    const val FRIDAY_SHORT_NAME = "Fri"
    const val SATURDAY_SHORT_NAME = "Sat"
    const val SUNDAY_SHORT_NAME = "Sun"

    // Routine key
    const val ROUTINE_KEY = "ROUTINE"

    // Routine constant
    const val ROUTINE_ICON = "routineIcon"
    const val SCENE_TYPE = "sceneType"

    // Schedule routine
    const val schedule_screen_at_sunrise = "at sunrise"
    const val schedule_screen_at_sunset = "at sunset"

    // Constant String
    const val TAP_TO_START = "Tap to start"

    // Default routine constants
    const val DEFAULT_ROUTINE_ICON = "ic_default_scene"
}
