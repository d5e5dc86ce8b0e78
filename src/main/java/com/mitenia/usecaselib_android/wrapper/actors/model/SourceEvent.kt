/*
 * Models an event from a device, device manager, group or similar source, and turns its Event
 * value into a string name once, at construction. Both constructors end in the three-argument one.
 * It stores the change, event and source type, then maps the event through a when expression to a
 * name. That name comes from EventNameConstants or, for some events, a literal string. Events with
 * no branch, and a null event, get an empty name. The nested Event and SourceType enums supply the
 * values, and DeviceListChangeEvent pre-fills the device-list case.
 */
package com.mitenia.usecaselib_android.wrapper.actors.model

import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.change.Change
import com.mitenia.usecaselib_android.wrapper.lightstrips.EventNameConstants

/**
 * Event raised by a device, device manager, group or other source, carrying the resolved event name.
 */

open class SourceEvent {

    /**
     * Gets the event name resolved from [event], or an empty string if there is none.
     */
    var eventName: String

    /**
     * Gets the change that caused the event, if any.
     */
    var changeType: Change? = null

    /**
     * Gets event name of changed event such as deviceListChange, lightListChange, lockListChange, etc.
     */
    var event : Event? = null

    /**
     * Gets source event type of changed event such as device, deviceManager, group, etc.
     */
    var sourceType: SourceType

    /**
     * Delegates with a null change, so events built this way carry only an event and a source
     * type; for example SourceEvent(Event.lockListChange, SourceType.device) ends with changeType
     * null and eventName taken from EventNameConstants.lockListChangedEventName.
     */
    constructor (event : Event?, sourceType: SourceType) : this(null, event, sourceType)

    /**
     * This is the only place eventName is set, and it is computed once from the event argument.
     * Assigning event later leaves eventName unchanged, so the two can disagree unless eventName
     * is updated as well.
     */
    constructor(changeType: Change?, event: Event?, sourceType: SourceType) {
        this.changeType = changeType
        this.event = event
        this.sourceType = sourceType
        // The branches do not cover every Event value. smokeDetectorListChange, which has no
        // branch, and a null event both fall through to else and give an empty string.
        this.eventName = when (event)  {
            Event.deviceListChange -> {
                EventNameConstants.listChangedEventName
            }
            Event.lightListChange -> {
                EventNameConstants.lightListChangedEventName
            }
            Event.lightstripListChange -> {
                EventNameConstants.lightstripListChangedEventName
            }
            Event.lockListChange -> {
                EventNameConstants.lockListChangedEventName
            }
            Event.thermostatListChange -> {
                EventNameConstants.thermostatListChangedEventName
            }
            Event.deviceStateChange -> {
                EventNameConstants.deviceStateChangedEventName
            }
            Event.lightStateChange -> {
                EventNameConstants.lightStateChangedEventName
            }
            Event.lightstripStateChange -> {
                EventNameConstants.lightstripStateChangedEventName
            }
            Event.lockStateChange -> {
                EventNameConstants.lockStateChangedEventName
            }
            Event.thermostatStateChange -> {
                EventNameConstants.thermostatStateChangedEventName
            }
            // The five branches from deviceError through deviceManagerStateChange use literal
            // names rather than EventNameConstants, so changing a constant does not affect them.
            Event.deviceError -> {
                "DeviceError"
            }
            Event.deviceLANStateChange-> {
                "DeviceLANStateChange"
            }
            Event.deviceManagerInitSuccess-> {
                "DeviceManagerInitSuccess"
            }
            Event.deviceManagerError -> {
                "DeviceManagerError"
            }
            Event.deviceManagerStateChange-> {
                "DeviceManagerStateChange"
            }
            Event.groupListChange-> {
                EventNameConstants.groupListChangeEventName
            }
            Event.homeListChange-> {
                EventNameConstants.homeListChangeEventName
            }
            Event.groupStateChange-> {
                EventNameConstants.groupStateChangeEventName
            }
            Event.deviceMetaDataChange-> {
                EventNameConstants.deviceMetadataChangedEventName
            }
            // Room, plural-scenes and schedule events also use literal names. scenesListChange and
            // sceneListChange are separate Event values: the former yields the literal
            // "ScenesListChange", while the latter yields
            // EventNameConstants.sceneListChangeEventName.
            Event.roomListChange-> {
                "RoomListChange"
            }
            Event.roomStateChange-> {
                "RoomStateChange"
            }
            Event.scenesListChange-> {
                "ScenesListChange"
            }
            Event.scenesStateChange-> {
                "ScenesStateChange"
            }
            Event.automationListChange-> {
                EventNameConstants.automationListChangeEventName
            }
            Event.automationStateChange-> {
                EventNameConstants.automationStateChangeEventName
            }
            Event.scheduleListChange-> {
                "ScheduleListChange"
            }
            Event.scheduleStateChange-> {
                "ScheduleStateChange"
            }
            Event.sceneListChange-> {
                EventNameConstants.sceneListChangeEventName
            }
            Event.sceneStateChange-> {
                EventNameConstants.sceneStateChangeEventName
            }
            Event.routineListChange-> {
                EventNameConstants.routineListChangeEventName
            }
            Event.routineStateChange-> {
                EventNameConstants.routineStateChangeEventName
            }
            Event.lockStateHistoryChange-> {
                EventNameConstants.lockStateHistoryChangeName
            }
            Event.cameraListChange-> {
                EventNameConstants.cameraListChangedEventName
            }
            Event.cameraStateChange-> {
                EventNameConstants.cameraStateChangedEventName
            }
            // Rule, action and destination events use constants whose names differ in form from
            // the enum values, such as rulesListChangedEventName for ruleListChange. Any new Event
            // value needs its own branch in this when, or it resolves to an empty name.
            Event.ruleListChange-> {
                EventNameConstants.rulesListChangedEventName
            }
            Event.actionListChange-> {
                EventNameConstants.actionsListChangedEvenName
            }
            Event.destinationListChange-> {
                EventNameConstants.destinationsListChangedEventName
            }
            Event.historyChange-> {
                EventNameConstants.historyChangeEventName
            }
            Event.hubListChange-> {
                EventNameConstants.hubListChangedEventName
            }
            Event.hubStateChange-> {
                EventNameConstants.hubStateChangedEventName
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Shortcut subclass for device-list events. The event defaults to deviceListChange and the
     * change to null, and both are passed to DeviceListSourceEvent together with the required
     * device manager.
     */
    class DeviceListChangeEvent(changeType : Change? = null,
                                deviceManager: AylaDeviceManager,
                                event : Event = SourceEvent.Event.deviceListChange) : DeviceListSourceEvent(changeType, deviceManager, event)

    /**
     * An enumerator that contains the various types of events that can fire
     */
    enum class Event {
        // Device List Events
        deviceListChange,
        lightListChange,
        lockListChange,
        thermostatListChange,
        smokeDetectorListChange,

        // Device State Events
        deviceStateChange,
        lightStateChange,
        lockStateChange,
        thermostatStateChange,
        deviceError,
        deviceLANStateChange,

        // DeviceManager Events
        deviceManagerInitSuccess,
        deviceManagerError,
        deviceManagerStateChange,

        // Group Events
        groupListChange,
        homeListChange,
        groupStateChange,

        // Room events
        roomListChange,
        roomStateChange,

        // Scenes Events
        scenesListChange,
        scenesStateChange,

        // Automations Events
        automationListChange,
        automationStateChange,

        // Schedule Events
        scheduleListChange,
        scheduleStateChange,

        // Cloud Scene and Cloud Routine Events
        sceneListChange,
        sceneStateChange,
        routineListChange,
        routineStateChange,

        // Lock State History Events
        lockStateHistoryChange,

        // Camera Events
        cameraListChange,
        cameraStateChange,

        lightstripListChange,
        lightstripStateChange,

        // History Events
        historyChange,

        // Rule, action and destination events
        ruleListChange,
        actionListChange,
        destinationListChange,
        deviceMetaDataChange,

        //Hub Events
        hubListChange,
        hubStateChange

    }

    /**
     * Enumerator that contains the source components an event can come from.
     */
    enum class SourceType {
        /**
         * The constructor does not check sourceType against the event, so any pairing, such as a
         * group event with SourceType.device, is accepted as given.
         */
        device,
        deviceManager,
        group,
        groupManager,
        scene,
        sceneManager,
        automation,
        automationManager,
        routine,
        routineManager,
        rule,
        action,
        destination,
        home
    }

}
