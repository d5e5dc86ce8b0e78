/*
 * Defines event names as compile-time string constants, grouped by device type, with a list-change
 * name and a state-change name for most types. The values follow no single pattern: some start
 * with a capital letter, some end in "Event", and a constant's name can differ from its value. So
 * each value must be copied exactly as written here.
 */
package com.mitenia.usecaselib_android.wrapper.lights

object EventNameConstants {
    const val deviceManagerInitSuccessEventName = "DeviceManagerInitSuccess"
    const val deviceManagerErrorEventName = "DeviceManagerError"
    const val deviceManagerStateChangeEventName = "DeviceManagerStateChange"

    const val authenticationChangeEventName = "authenticationChange"

    /**
     * "Invalid" matches none of the event name patterns around it and has no list or state
     * counterpart.
     */
    const val invalid = "Invalid"

    const val sceneListChangeEventName = "sceneListChange"
    const val sceneStateChangeEventName = "sceneStateChange"

    const val lightListChangeEventName = "lightListChange"
    const val lightStateChangeEventName = "lightStateChange"

    /**
     * These hold bare suffixes with no device prefix: "lightListChange" and "RoomListChange" end
     * in "ListChange", but "lightstripListChangedEvent" does not, so a suffix match misses the
     * names ending in "ChangedEvent".
     */
    const val listChangeEventName = "ListChange"
    const val stateChangeEventName = "StateChange"

    const val waterPurifierListChangeEventName = "waterPurifierListChange"
    const val waterPurifierStateChangeEventName = "waterPurifierStateChange"
    /**
     * The value continues on the next line as one literal.
     */
    const val waterPurifierStateHistoryChangeEventName =
        "waterPurifierStateHistoryChange"

    const val groupListChangeEventName = "groupListChange"
    const val groupStateChangeEventName = "groupStateChange"

    const val deviceLANStateChangeEventName = "DeviceLANStateChange"

    const val deviceErrorEventName = "DeviceError"

    const val lockListChangeEventName = "lockListChange"
    const val lockStateChangeEventName = "lockStateChange"

    const val thermostatListChangeEventName = "thermostatListChange"
    const val thermostatStateChangeEventName = "thermostatStateChange"

    const val automationListChangeEventName = "automationListChange"
    const val automationStateChangeEventName = "automationStateChange"

    const val cameraListChangeEventName = "cameraListChange"
    const val cameraStateChangeEventName = "cameraStateChange"
    const val cameraStateHistoryChangeEventName = "cameraStateHistoryChange"

    const val historyChangeEventName = "historyChange"

    /**
     * Room and schedule names start with a capital letter, unlike the light and scene names above.
     */
    const val roomStateChangeEventName = "RoomStateChange"
    const val roomListChangeEventName = "RoomListChange"

    const val scheduleListChangeEventName = "ScheduleListChange"
    const val scheduleStateChangeEventName = "ScheduleStateChange"

    const  val routineListChangeEventName = "routineListChange"
    const val routineStateChangeEventName = "routineStateChange"

    /**
     * The constant name says "Change", but the value says "Changed" and ends in "Event"; any
     * string comparison sees only the value.
     */
    const val deviceStateChangeEventName = "deviceStateChangedEvent"
    const val hubStateChangedEventName = "hubStateChangedEvent"

    const val deviceMetadataChangedEventName = "deviceMetadataChangedEvent"

    const val lightstripStateChangedEventName = "lightstripStateChangedEvent"
    const val lightstripListChangedEventName = "lightstripListChangedEvent"

    const val favoriteStateChangedEventName = "favoriteStateChangedEvent"
    const val favoriteListChangedEventName = "favoriteListChangedEvent"

    const val destinationsListChangedEventName = "destinationsListChangedEvent"
    const val actionsListChangedEventName = "actionsListChangedEvent"
    const val rulesListChangedEventName = "rulesListChangedEvent"

    const val hubListChangedEventName = "hubListChangedEvent"

}
