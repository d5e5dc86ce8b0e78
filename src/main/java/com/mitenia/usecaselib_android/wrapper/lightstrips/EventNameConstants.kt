/*
 * Collects string identifiers for events, split into keys announcing that a list of items changed
 * and keys announcing that one item's state, history or metadata changed. Every key is a read-only
 * val on a singleton object, so all callers see the same values.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

/**
 * EventNameConstants: Contains constant variables for various event names.
 * These constants are used as event identifiers throughout the application.
 */
object EventNameConstants {


    /**
     * Start of the list-change keys; the device-specific ones below cover locks, lights,
     * thermostats, groups, homes, scenes, automations, routines, cameras, light strips and more.
     */
    val listChangedEventName = "ListChangedEvent"
    val lockListChangedEventName = "lockListChangedEvent"
    val lightListChangedEventName = "lightListChangedEvent"
    val thermostatListChangedEventName = "thermostatListChangedEvent"
    val groupListChangeEventName = "groupListChangeEvent"
    val homeListChangeEventName = "homeListChangeEvent"
    val sceneListChangeEventName = "sceneListChangeEvent"
    val automationListChangeEventName = "automationListChangeEvent"
    val routineListChangeEventName = "routineListChangeEvent"
    val cameraListChangedEventName = "cameraListChangedEvent"
    val lightstripListChangedEventName = "lightstripListChangedEvent"
    val deviceStateChangedEventName = "deviceStateChangedEvent"
    val rulesListChangedEventName = "rulesListChangedEventName"
    val actionsListChangedEvenName = "actionsListChangedEventName"
    val destinationsListChangedEventName = "destinationsListChangedEventName"

    /**
     * Start of the state, history and metadata change keys, with the hub keys at the end.
     */
    val stateChangedEventName = "StateChangedEvent"
    val lockStateChangedEventName = "lockStateChangedEvent"
    val lightStateChangedEventName = "lightStateChangedEvent"
    val thermostatStateChangedEventName = "thermostatStateChangedEvent"
    val groupStateChangeEventName = "groupStateChangeEvent"
    val sceneStateChangeEventName = "sceneStateChangeEvent"
    val automationStateChangeEventName = "automationStateChangeEvent"
    val routineStateChangeEventName = "routineStateChangeEvent"
    val lockStateHistoryChangeName = "lockStateHistoryChange"
    val cameraStateHistoryChangeName = "cameraStateHistoryChange"
    val cameraStateChangedEventName = "cameraStateChangedEventName"
    val lightstripStateChangedEventName = "lightstripStateChangedEvent"
    val historyChangeEventName = "historyChange"
    /**
     * Holds the same string as deviceStateChangedEventName, so either constant names one key.
     */
    val deviceStateChangeEventName = "deviceStateChangedEvent"
    val deviceMetadataChangedEventName = "deviceMetadataChangedEventName"
    val hubListChangedEventName = "hubListChangedEvent"
    val hubStateChangedEventName = "hubStateChangedEvent"
}
