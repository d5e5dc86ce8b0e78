/*
 * Turns routine-list events from the routine manager into SourceRoutine models and publishes them,
 * sorted, on a BehaviorSubject. handle hands the whole conversion to an
 * SdkInteractor.EventChangeBackGroundProcessor task. Inside that task, routines whose sceneType
 * attribute is ROUTINE are mapped one at a time. Each device's states become lightstrip action
 * properties, but only for supported OEM models; the routine's ROUTINE attribute and schedule are
 * copied, and the devices with their actions are gathered into a SourceRoutine. The finished list
 * is sorted by name, then id, and pushed with onNext, so subscribers to the subject receive the
 * latest list.
 */
package com.mitenia.usecaselib_android.wrapper.routines.consumers

import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.RoutineListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.automation.models.Day
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import com.mitenia.usecaselib_android.wrapper.automation.models.ScheduleFrequencyWeekly
import com.mitenia.usecaselib_android.wrapper.automation.models.SourceAutomationDeviceWithActions
import com.mitenia.usecaselib_android.wrapper.automation.models.UTCTime
import com.mitenia.usecaselib_android.wrapper.lightstrips.EventNameConstants
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripEventConstant
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionProperty
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyBrightness
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyColorBrightness
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyColorSaturation
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyColorSelect
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyDiyPattern
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyDynamicPattern
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyMode
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyMusicPattern
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyPause
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyPower
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertySceneEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyStaticPattern
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyWhiteColorTemperature
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripPropertyType
import com.mitenia.usecaselib_android.wrapper.routines.SourceRoutinesConstants
import com.mitenia.usecaselib_android.wrapper.routines.models.SourceRoutine
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The publisher is the only output: each routine-manager event whose task runs to the end produces
 * one onNext on it. The two constants given to EventConsumer are the routine event method and the
 * routine-list-change event name.
 */
class RoutinesListChangedEventConsumer(var publisher :  BehaviorSubject<List<SourceRoutine>>) :
    EventConsumer(
        SourceRoutinesConstants.routineEventMethod,
        EventNameConstants.routineListChangeEventName
    ) {
    /**
     * One processor exists per consumer instance, and every call to handle schedules its work
     * through this same object.
     */
    private val eventChangeBackGroundProcessor = SdkInteractor.EventChangeBackGroundProcessor()

    /**
     * Does no conversion directly: the body is a lambda passed to startScheduledTask, so the
     * processor decides when and where it runs. Inside the task, events whose sourceType is not
     * routineManager are dropped and nothing is published.
     */
    override fun handle(sourceEvent: SourceEvent) {
        eventChangeBackGroundProcessor.startScheduledTask {
            if (sourceEvent.sourceType == SourceEvent.SourceType.routineManager) {
                // A failed cast leaves routineEvent null, so routines is null and the loop is
                // skipped, but an empty list is still published at the end.
                val routineEvent = sourceEvent as? RoutineListSourceEvent
                val routineList = mutableListOf<SourceRoutine>()
                // Keeps only entries whose sceneType attribute equals the string ROUTINE. An entry
                // with no sceneType compares null with ROUTINE and is left out.
                val routines = routineEvent?.routineList?.filter { it.custom_attributes["sceneType"] =="ROUTINE" }

                // Builds one SourceRoutine per filtered entry. pairs, sourceSchedule and
                // customAttributes are created fresh for each routine, so no values carry over
                // from one routine to the next.
                routines?.forEach { exampleRoutine ->
                    val pairs = mutableListOf<SourceAutomationDeviceWithActions>()
                    // Stays null unless the routine has a schedule and at least one device,
                    // because it is only assigned inside the device loop.
                    var sourceSchedule: Schedule<*>? = null
                    val customAttributes = mutableMapOf<String, String>()

                    // Process each device in the routine
                    exampleRoutine.devices.forEach { device ->
                        val actionProperties = mutableListOf<LightstripActionProperty>()

                        // Only supported lightstrip models produce actions
                        if (LightStripEventConstant.supportedOEMModels.contains(device.oemModel)) {
                            // Process each state in the device
                            device.states.forEach { routineProperties ->
                                var actionProperty: LightstripActionProperty? = null

                                // Compares the state's propertyName first with exact raw values
                                // and then with string ranges. A name that matches nothing leaves
                                // actionProperty null, so that state adds no action.
                                when (routineProperties.propertyName) {
                                LightstripPropertyType.POWER.rawValue -> {
                                    // True only when the value equals the Int 1. A value of 0,
                                    // null, or a value of another type such as the String 1 all
                                    // give false.
                                    val value = routineProperties.propertyValue == 1
                                    actionProperty = LightstripActionPropertyPower(
                                        LightstripPropertyType.POWER.rawValue,
                                        value
                                    )
                                    // Set the propertyId using the key
                                    actionProperty.propertyId = actionProperty.key
                                }
                                // Any value that is not an Int, including null, falls back to 0
                                // through as? and the elvis operator. The integer properties below
                                // follow the same rule.
                                LightstripPropertyType.BRIGHTNESS.rawValue -> {
                                    actionProperty = LightstripActionPropertyBrightness(
                                        LightstripPropertyType.BRIGHTNESS.rawValue,
                                        routineProperties.propertyValue as? Int ?: 0
                                    )
                                    // Set the propertyId using the key
                                    actionProperty.propertyId = actionProperty.key
                                }
                                // A value that is not a String becomes the empty string.
                                LightstripPropertyType.MODE.rawValue -> {
                                    actionProperty = LightstripActionPropertyMode(
                                        LightstripPropertyType.MODE.rawValue,
                                        routineProperties.propertyValue as? String ?: ""
                                    )
                                    // Set the propertyId using the key
                                    actionProperty.propertyId = actionProperty.key
                                }
                                LightstripPropertyType.WHITE_COLOR_TEMPERATURE.rawValue -> {
                                    actionProperty =
                                        LightstripActionPropertyWhiteColorTemperature(
                                            LightstripPropertyType.WHITE_COLOR_TEMPERATURE.rawValue,
                                            routineProperties.propertyValue as? Int ?: 0
                                        )
                                    // Set the propertyId using the key
                                    actionProperty.propertyId = actionProperty.key
                                }
                                LightstripPropertyType.COLOR_SELECT.rawValue -> {
                                    actionProperty = LightstripActionPropertyColorSelect(
                                        LightstripPropertyType.COLOR_SELECT.rawValue,
                                        routineProperties.propertyValue as? Int ?: 0
                                    )
                                    // Set the propertyId using the key
                                    actionProperty.propertyId = actionProperty.key
                                }
                                LightstripPropertyType.COLOR_BRIGHTNESS.rawValue -> {
                                    actionProperty = LightstripActionPropertyColorBrightness(
                                        LightstripPropertyType.COLOR_BRIGHTNESS.rawValue,
                                        routineProperties.propertyValue as? Int ?: 0
                                    )
                                    // Set the propertyId using the key
                                    actionProperty.propertyId = actionProperty.key
                                }
                                LightstripPropertyType.COLOR_SATURATION.rawValue -> {
                                    actionProperty = LightstripActionPropertyColorSaturation(
                                        LightstripPropertyType.COLOR_SATURATION.rawValue,
                                        routineProperties.propertyValue as? Int ?: 0
                                    )
                                    // Set the propertyId using the key
                                    actionProperty.propertyId = actionProperty.key
                                }
                                LightstripPropertyType.STATIC_PATTERN.rawValue -> {
                                    actionProperty = LightstripActionPropertyStaticPattern(
                                        LightstripPropertyType.STATIC_PATTERN.rawValue,
                                        routineProperties.propertyValue as? Int ?: 0
                                    )
                                    // Set the propertyId using the key
                                    actionProperty.propertyId = actionProperty.key
                                }
                                LightstripPropertyType.DYNAMIC_PATTERN.rawValue -> {
                                    actionProperty = LightstripActionPropertyDynamicPattern(
                                        LightstripPropertyType.DYNAMIC_PATTERN.rawValue,
                                        routineProperties.propertyValue as? Int ?: 0
                                    )
                                    // Set the propertyId using the key
                                    actionProperty.propertyId = actionProperty.key
                                }
                                LightstripPropertyType.MUSIC_PATTERN.rawValue -> {
                                    actionProperty = LightstripActionPropertyMusicPattern(
                                        LightstripPropertyType.MUSIC_PATTERN.rawValue,
                                        routineProperties.propertyValue as? Int ?: 0
                                    )
                                    // Set the propertyId using the key
                                    actionProperty.propertyId = actionProperty.key
                                }
                                LightstripPropertyType.DIY_PATTERN.rawValue -> {
                                    actionProperty = LightstripActionPropertyDiyPattern(
                                        LightstripPropertyType.DIY_PATTERN.rawValue,
                                        routineProperties.propertyValue as? Int ?: 0
                                    )
                                    // Set the propertyId using the key
                                    actionProperty.propertyId = actionProperty.key
                                }
                                // Only an actual Boolean is kept. Anything else, including the
                                // string true, becomes false.
                                LightstripPropertyType.PAUSE.rawValue -> {
                                    actionProperty = LightstripActionPropertyPause(
                                        LightstripPropertyType.PAUSE.rawValue,
                                        routineProperties.propertyValue as? Boolean ?: false
                                    )
                                    // Set the propertyId using the key
                                    actionProperty.propertyId = actionProperty.key
                                }
                                LightstripPropertyType.COLOR.rawValue -> {
                                    actionProperty = when (val value = routineProperties.propertyValue) {
                                        is Int -> null
                                        else -> null
                                    }
                                }
                                in "diy00".."diy15" -> {
                                    // The range test for this branch compares strings
                                    // lexicographically, so diy07 falls inside and diy16 does not.
                                    // The property name serves as the key, and valueOf also uses
                                    // it to look up the LightstripPropertyType with that name.
                                    actionProperty = LightstripActionPropertySceneEffect(
                                        key = routineProperties.propertyName,
                                        value = routineProperties.propertyValue as? String ?: "",
                                        property = LightstripPropertyType.valueOf(routineProperties.propertyName)
                                    )
                                    // Set the propertyId using the key
                                    actionProperty.propertyId = actionProperty.key
                                }
                                in "st00".."st15" -> {
                                    actionProperty = LightstripActionPropertySceneEffect(
                                        key = routineProperties.propertyName,
                                        value = routineProperties.propertyValue as? String ?: "",
                                        property = LightstripPropertyType.valueOf(routineProperties.propertyName)
                                    )
                                    // Set the propertyId using the key
                                    actionProperty.propertyId = actionProperty.key
                                }
                                in "dyn00".."dyn15" -> {
                                    actionProperty = LightstripActionPropertySceneEffect(
                                        key = routineProperties.propertyName,
                                        value = routineProperties.propertyValue as? String ?: "",
                                        property = LightstripPropertyType.valueOf(routineProperties.propertyName)
                                    )
                                    // Set the propertyId using the key
                                    actionProperty.propertyId = actionProperty.key
                                }
                                in "mus00".."mus05" -> {
                                    // This range ends at mus05, so mus06 and higher match no
                                    // branch and add no action.
                                    actionProperty = LightstripActionPropertySceneEffect(
                                        key = routineProperties.propertyName,
                                        value = routineProperties.propertyValue as? String ?: "",
                                        property = LightstripPropertyType.valueOf(routineProperties.propertyName)
                                    )
                                    // Set the propertyId using the key
                                    actionProperty.propertyId = actionProperty.key
                                }
                            }

                            // Actions keep the order of device.states. A null left by an unmatched
                            // name is skipped.
                            actionProperty?.let { actionProperties.add(it) }
                            }
                        }

                        // Runs once per device with the same input, so the result is the same as a
                        // single pass. A routine with no devices never reaches this code and keeps
                        // an empty map. Only the ROUTINE key is copied, converted to text with
                        // toString.
                        exampleRoutine.custom_attributes?.let {
                            if (it["ROUTINE"] != null){
                                customAttributes["ROUTINE"] = it["ROUTINE"].toString()
                            }
                        }

                        // Extract schedule information if available
                        exampleRoutine.schedule?.let { schedule ->
                            var startTime = schedule.startTimeEachDay
                            // The time is parsed from the raw value; only sunrise/sunset values are kept as text
                            val components = startTime?.split(":")

                            // Both checks ignore case, so a value containing SUNSET or sunrise is
                            // kept as text, while a plain clock value is replaced by the empty
                            // string. components was split before this step, so the clock value is
                            // still parsed below.
                            if (startTime?.contains("Sunrise", ignoreCase = true) == true ||
                                startTime?.contains("Sunset", ignoreCase = true) == true) {
                            } else {
                                startTime = ""
                            }

                            // These zeros remain whenever the start time cannot be split into
                            // exactly three parts.
                            var hour = 0
                            var minute = 0
                            var second = 0
                            // Only an exact H:M:S shape is parsed. 07:30:00 gives 7, 30, 0.
                            // Sunrise, 07:30 or a null start time give 0, 0, 0. A part that is not
                            // a number, as in 07:xx:00, becomes 0 for that part only.
                            if (components?.size == 3) {
                                hour = components[0].toIntOrNull() ?: 0
                                minute = components[1].toIntOrNull() ?: 0
                                second = components[2].toIntOrNull() ?: 0
                            }

                            // Create a set of days of the week
                            var dayList = setOf<Day>()
                            var weeklySchedule =  ScheduleFrequencyWeekly(days = dayList)

                            // Each entry is matched against Day rawValue, and unknown entries are
                            // skipped. Because dayList is a set, a repeated day counts once. A
                            // null daysOfWeek leaves the set empty.
                            schedule.daysOfWeek?.forEach { dayOfWeek ->
                                val day = Day.values().find { it.rawValue == dayOfWeek }
                                if (day != null) {
                                    dayList = dayList.plus(day)
                                }
                            }
                            // Rebuilt after the loop so the frequency holds the collected days.
                            // frequency and scheduleDays receive the same set.
                            weeklySchedule = ScheduleFrequencyWeekly(days = dayList)

                            // Create the schedule
                            sourceSchedule = Schedule(
                                name = exampleRoutine.name,
                                id = exampleRoutine.collectionUuid,
                                time = UTCTime(hour, minute, second),
                                frequency = weeklySchedule,
                                scheduleDays = dayList,
                                startDate = (schedule.startDate?:"").toString(),
                                metaData = schedule.metadata as Map<String, Any>,
                                sunriseSunsetString = startTime,
                            )
                        }

                        // Create device pairing with its action properties
                        val sourceDevice = SourceAutomationDeviceWithActions(
                            id = device.dsn,
                            actionProperties = actionProperties
                        )
                        // A device is added even when its action list is empty, as happens for an
                        // unsupported OEM model, so deviceWithActions can contain devices without
                        // actions.
                        pairs.add(sourceDevice)

                    }

                    // Create the SourceRoutine
                    val routineIcon = exampleRoutine.custom_attributes?.get("routineIcon") ?: "ic_default_scene"
                    // id and name come directly from collectionUuid and name. The icon falls back
                    // to ic_default_scene when the routineIcon attribute is missing or
                    // custom_attributes is null.
                    val routine = SourceRoutine(
                        id = exampleRoutine.collectionUuid,
                        name = exampleRoutine.name,
                        deviceWithActions = pairs,
                        isActive = exampleRoutine.isActive,
                        iconName = routineIcon,
                        customAttribute = customAttributes,
                        schedule = sourceSchedule
                    )

                    // Until the sort below, routineList follows the order of the filtered event
                    // list.
                    routineList.add(routine)
                }

                // Filtered and sorted copy; its result is not used
                routineList.filter { it.deviceWithActions.isNotEmpty() }
                    .sortedWith(compareBy({ it.name }, { it.id }))

                // Publish the full list sorted by name, then id
                val sortedRoutineList = routineList.sortedWith(compareBy({ it.name }, { it.id }))
                // Ordering is by name, with ties broken by id. For example, two routines named
                // Evening with ids b and a are published as a, then b. The BehaviorSubject keeps
                // this list as its latest value and replays it to later subscribers.
                publisher.onNext(sortedRoutineList)
            }
        }
    }
}
