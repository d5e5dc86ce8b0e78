/*
 * Turns routine state-change events into SourceRoutine values and emits each one on a
 * BehaviorSubject. handle accepts only routine-type events whose sceneType attribute is exactly
 * "ROUTINE". For every device in the routine it maps each stored state to an action property.
 * States from supported lightstrip models become typed properties, and states from other models
 * become plain string properties. Along the way it also builds a Schedule and a map of extra
 * attributes. Everything ends in one onNext call, so subscribers see one SourceRoutine per
 * accepted event and no emission for rejected ones.
 */
package com.mitenia.usecaselib_android.wrapper.routines.consumers

import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.RoutineSourceEvent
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
import com.mitenia.usecaselib_android.wrapper.lightstrips.RoutineActionPropertyString
import com.mitenia.usecaselib_android.wrapper.routines.SourceRoutinesConstants
import com.mitenia.usecaselib_android.wrapper.routines.models.SourceRoutine
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Registers for the routine event method and the routine state-change event name. publisher is a
 * var, so each event goes to whichever subject the field holds when handle runs.
 */
class RoutinesStatesChangedEventConsumer(var publisher: BehaviorSubject<SourceRoutine>) : EventConsumer(
    SourceRoutinesConstants.routineEventMethod, EventNameConstants.routineStateChangeEventName){
    /**
     * Converts one event synchronously on the caller's thread. Events that fail the source-type or
     * sceneType checks return without emitting.
     */
    override fun handle(sourceEvent: SourceEvent) {
        // Other source types fall through this if, so handle does nothing for them.
        if (sourceEvent.sourceType == SourceEvent.SourceType.routine) {
            val routineSourceEvent = sourceEvent as? RoutineSourceEvent
            routineSourceEvent?.routine!!.let { routine ->
                if (routine.custom_attributes["sceneType"] == "ROUTINE") {
                    // Gets one entry per device, in the order of routine.devices, including
                    // devices whose action list ends up empty.
                    val routineDevices: MutableList<SourceAutomationDeviceWithActions> = mutableListOf()
                    // Creating the device actions
                    var routineSchedule: Schedule<*>? = null
                    // Only the "ROUTINE" key is ever written here. With zero devices the loop
                    // never runs, so the map stays empty and routineSchedule stays null.
                    var additionalProperties: MutableMap<String, String> = mutableMapOf()
                    // The schedule and the extra attributes are rebuilt inside this device loop,
                    // so the values left after the last device are the ones that reach
                    // SourceRoutine.
                    for (device in routine.devices) {
                        // A new list for each device, so one device's properties never leak into
                        // the next device's entry.
                        val routineActProperties: MutableList<LightstripActionProperty> =
                            mutableListOf()
                        for (state in device.states) {
                            // The model check runs for each state, but it depends only on the
                            // device, so all states of a device take the same branch.
                            if (LightStripEventConstant.supportedOEMModels.contains(device.oemModel)) {
                                // Matches propertyName against the rawValue strings. Branches are
                                // tried in order and the first match wins, so the range branches
                                // below only see names that none of the exact cases caught.
                                val routineActionProperty = when (state.propertyName) {
                                    LightstripPropertyType.POWER.rawValue -> {
                                        // Power is on only when propertyValue equals the Int 1. A
                                        // Long 1L, the String "1" or the Boolean true all give
                                        // false.
                                        LightstripActionPropertyPower(key = LightstripPropertyType.POWER.rawValue,
                                            value = state.propertyValue == 1).apply {
                                            propertyId = key
                                        }
                                    }
                                    LightstripPropertyType.BRIGHTNESS.rawValue -> {
                                        // A value that is not an Int, such as the Double 50.0 or
                                        // the String "50", becomes brightness 0 rather than
                                        // failing.
                                        LightstripActionPropertyBrightness(key = LightstripPropertyType.BRIGHTNESS.rawValue,
                                            value = state.propertyValue as? Int
                                                ?: 0).apply { propertyId = key }
                                    }
                                    LightstripPropertyType.MODE.rawValue -> {
                                        // Mode expects a String; anything else, including null,
                                        // becomes the empty string.
                                        LightstripActionPropertyMode(key = LightstripPropertyType.MODE.rawValue,
                                            value = state.propertyValue as? String ?: "").apply {
                                            propertyId = key
                                        }
                                    }
                                    // This branch and the numeric pattern branches that follow
                                    // share one rule: the value is used only if it is already an
                                    // Int, otherwise it becomes 0. Each branch sets propertyId to
                                    // the same key it was built with.
                                    LightstripPropertyType.WHITE_COLOR_TEMPERATURE.rawValue -> {
                                        LightstripActionPropertyWhiteColorTemperature(key = LightstripPropertyType.WHITE_COLOR_TEMPERATURE.rawValue,
                                            value = state.propertyValue as? Int ?: 0).apply {
                                            propertyId = key
                                        }
                                    }
                                    LightstripPropertyType.COLOR_SELECT.rawValue -> {
                                        LightstripActionPropertyColorSelect(key = LightstripPropertyType.COLOR_SELECT.rawValue,
                                            value = state.propertyValue as? Int ?: 0).apply {
                                            propertyId = key
                                        }
                                    }
                                    LightstripPropertyType.COLOR_BRIGHTNESS.rawValue -> {
                                        LightstripActionPropertyColorBrightness(key = LightstripPropertyType.COLOR_BRIGHTNESS.rawValue,
                                            value = state.propertyValue as? Int ?: 0).apply {
                                            propertyId = key
                                        }
                                    }
                                    LightstripPropertyType.COLOR_SATURATION.rawValue -> {
                                        LightstripActionPropertyColorSaturation(key = LightstripPropertyType.COLOR_SATURATION.rawValue,
                                            value = state.propertyValue as? Int ?: 0).apply {
                                            propertyId = key
                                        }
                                    }
                                    LightstripPropertyType.STATIC_PATTERN.rawValue -> {
                                        LightstripActionPropertyStaticPattern(key = LightstripPropertyType.STATIC_PATTERN.rawValue,
                                            value = state.propertyValue as? Int ?: 0).apply {
                                            propertyId = key
                                        }
                                    }
                                    LightstripPropertyType.DYNAMIC_PATTERN.rawValue -> {
                                        LightstripActionPropertyDynamicPattern(key = LightstripPropertyType.DYNAMIC_PATTERN.rawValue,
                                            value = state.propertyValue as? Int ?: 0).apply {
                                            propertyId = key
                                        }
                                    }
                                    LightstripPropertyType.MUSIC_PATTERN.rawValue -> {
                                        LightstripActionPropertyMusicPattern(key = LightstripPropertyType.MUSIC_PATTERN.rawValue,
                                            value = state.propertyValue as? Int ?: 0).apply {
                                            propertyId = key
                                        }
                                    }
                                    LightstripPropertyType.DIY_PATTERN.rawValue -> {
                                        LightstripActionPropertyDiyPattern(key = LightstripPropertyType.DIY_PATTERN.rawValue,
                                            value = state.propertyValue as? Int ?: 0).apply {
                                            propertyId = key
                                        }
                                    }
                                    (LightstripPropertyType.PAUSE.rawValue) -> {
                                        // Pause expects a Boolean; anything else becomes false.
                                        LightstripActionPropertyPause(key = LightstripPropertyType.PAUSE.rawValue,
                                            value = state.propertyValue as? Boolean
                                                ?: false).apply {
                                            propertyId = key
                                        }
                                    }
                                    LightstripPropertyType.COLOR.rawValue ->{
                                        // COLOR yields null, so the null check below drops it and
                                        // no property is kept for it.
                                        null
                                    }
                                    in ("diy00".."diy15"),
                                    in ("st00".."st15"),
                                    in ("dyn00".."dyn15"),
                                    in ("mus00".."mus05") -> {
                                        // The ranges compare strings in dictionary order, so
                                        // "diy00".."diy15" also accepts names such as "diy1" or
                                        // "diy09x". Any name that lands here must be the exact
                                        // name of a LightstripPropertyType constant, because
                                        // valueOf throws IllegalArgumentException otherwise. The
                                        // value must be a String, or it becomes the empty string.
                                        LightstripActionPropertySceneEffect(
                                            key = state.propertyName,
                                            value = state.propertyValue as? String ?: "" ,
                                            property = LightstripPropertyType.valueOf(state.propertyName)
                                        ).apply {
                                            propertyId = key
                                        }
                                    }

                                    else -> null
                                }
                                // Null results, from COLOR or from names that match no branch, are
                                // skipped, so the list may be shorter than device.states.
                                routineActionProperty?.let { routineActProperties.add(it) }
                            } else {
                                // Devices from unsupported models keep every state unchanged as
                                // text. For example, 75 becomes "75" and a null value becomes
                                // "null".
                                routineActProperties.add(
                                    RoutineActionPropertyString(
                                        key = state.propertyName,
                                        value = state.propertyValue.toString()
                                    )
                                )
                            }
                        }

                        val routineIcon = routine.custom_attributes?.get("routineIcon")
                        if (routineIcon != null && routineIcon.isEmpty()) {
                        }

                        // for additional params
                        routine.custom_attributes["ROUTINE"]?.let {
                            // This write repeats for every device with the same key and value, so
                            // the result is the same as writing it once.
                            additionalProperties.put("ROUTINE", it)
                        }

                        // A device processed when the routine has no schedule leaves
                        // routineSchedule as it was, so it may still hold the Schedule from an
                        // earlier pass.
                        if (routine.schedule != null) {
                            val startDateString = routine.schedule?.startTimeEachDay // 17:19:13
                            // Stays empty unless the start time mentions Sunrise or Sunset in any
                            // letter case; when it does, the whole string is kept as is.
                            var solarTime: String = ""
                            var hour: String? = ""
                            var minutes: String? = ""
                            var seconds: String? = ""
                            // Check if the string contains "Sunrise" or "Sunset"
                            if (startDateString?.contains("Sunrise", ignoreCase = true) == true ||
                                startDateString?.contains("Sunset", ignoreCase = true) == true
                            ) {
                                // If it contains "Sunrise" or "Sunset", set the time to the string
                                solarTime = startDateString
                            }
                            // A value such as "17:19:13" splits into "17", "19" and "13". A solar
                            // string such as "Sunset" or a two-part value such as "17:19" does not
                            // give three parts. In that case hour, minutes and seconds stay empty,
                            // and the UTCTime becomes 0:0:0.
                            val timeComponents = startDateString?.split(":")
                            // If the string has three parts (hour, minutes, and seconds), extract them
                            if (timeComponents?.size == 3) {
                                hour = timeComponents[0]
                                minutes = timeComponents[1]
                                seconds = timeComponents[2]
                            }

                            // The same set is passed as both frequency days and scheduleDays. A
                            // routine with no daysOfWeek ends up with an empty set.
                            var days: MutableSet<Day> = mutableSetOf()
                            var daysOfWeek: ScheduleFrequencyWeekly =
                                ScheduleFrequencyWeekly(days = days)

                            routine.schedule?.daysOfWeek?.let { day ->
                                day.forEach {
                                    // Raw day values are matched against Day.rawValue. Unknown
                                    // values are skipped silently, and repeated values collapse
                                    // into one entry because days is a set.
                                    Day.values().firstOrNull {  day-> day.rawValue == it}?.let {
                                        days.add(it)
                                    }
                                }
                                // Rebuilt after days has been filled, so the weekly frequency is
                                // made from the finished set.
                                daysOfWeek = ScheduleFrequencyWeekly(days = days)
                            }

                            // The id comes from collectionUuid, and a null startDate becomes the
                            // empty string. metadata must really be a Map, because the cast throws
                            // otherwise and no SourceRoutine is emitted.
                            routineSchedule = routine.schedule?.let {
                                Schedule(
                                    name = routine.name,
                                    id = routine.collectionUuid,
                                    time = UTCTime(
                                        hours = hour?.toIntOrNull() ?: 0,
                                        minutes = minutes?.toIntOrNull() ?: 0,
                                        seconds = seconds?.toIntOrNull() ?: 0
                                    ),
                                    frequency = daysOfWeek,
                                    scheduleDays = days,
                                    startDate = (it.startDate ?: "").toString(),
                                    metaData = it.metadata as Map<String, Any>,
                                    sunriseSunsetString = solarTime
                                  )
                            }
                        }

                        // The device's dsn becomes the id, and its action list is added even when
                        // every state was dropped.
                        routineDevices.add(
                            SourceAutomationDeviceWithActions(
                                id = device.dsn,
                                actionProperties = routineActProperties
                            )
                        )
                    }

                    // Falls back to the default icon when the routine has none
                    val image = routine.custom_attributes["routineIcon"] ?: "default"
                    // The first five arguments are positional, so their order must match the
                    // SourceRoutine constructor: uuid, name, devices, active flag, image.
                    val sourceRoutine = SourceRoutine(
                        routine.collectionUuid,
                        routine.name,
                        routineDevices,
                        routine.isActive,
                        image,
                        customAttribute = additionalProperties,
                        schedule = routineSchedule
                    )
                    // A BehaviorSubject keeps this as its latest value and replays it to anyone
                    // who subscribes later, until the next accepted event replaces it.
                    publisher.onNext(sourceRoutine)
                } else {
                    // Routines whose sceneType is missing or not exactly "ROUTINE" are ignored
                    // without publishing anything, so the stream stays open for every subscriber.
                    return
                }

            }

        }
    }
}
