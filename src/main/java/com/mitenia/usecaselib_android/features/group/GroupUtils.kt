/*
 * Converts raw group data from the Ayla collection models into this library's domain models. A
 * property map becomes a placeholder lightstrip with its state filled from matching keys.
 * Collection schedules become Schedule objects with a parsed time, a set of weekdays and action
 * properties. The object holds no state, and each call works only on its arguments.
 */
package com.mitenia.usecaselib_android.features.group

import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.mitenia.aylasdk.gss.model.AylaCollectionSchedule
import com.mitenia.usecaselib_android.features.common.OTAStatus
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.hubs.common.FixturePowerSupply
import com.mitenia.usecaselib_android.features.hubs.common.FixtureType
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceTag
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStrip
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripState
import com.mitenia.usecaselib_android.wrapper.automation.models.Day
import com.mitenia.usecaselib_android.wrapper.automation.models.GroupActionProperties
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import com.mitenia.usecaselib_android.wrapper.automation.models.ScheduleFrequencyWeekly
import com.mitenia.usecaselib_android.wrapper.automation.models.UTCTime
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripMode
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripType

object GroupUtils {

    /**
     * Only the "lightstrip" type yields a value; any other type gives null. The passed map is also
     * written to: recognised entries holding a Double are replaced with an Int.
     */
    fun createDeviceWithState(
        propertiesMap: HashMap<String, Any>,
        deviceType : String,
        ): DeviceWithState? {
       return when (deviceType) {
            "lightstrip" -> {
                // create dummy light strip and get its lightstate object
                val power = propertiesMap["power"]?.let { it != 0 } ?: false
                // Placeholder state with empty strings and -1, filled in by the loop below; it is
                // built first because the strip constructor takes it.
                val dummyLightstripState = LightstripState(
                    "", "", "", null, power, true, -1, false, LightstripMode.none,
                    false, false, "false"
                )
                val dummyLightStrip = LightStrip(
                    "", "", "", "", "", "", emptyList(), dummyLightstripState, OTAStatus.NONE,
                    "", 0, false, LightstripType.none, null, false, DeviceType.lightstrip,
                    DeviceTag("", FixtureType.none, FixturePowerSupply.none)
                )

                // Writes during this loop only reassign keys that already exist, so the map's
                // structure does not change while its keys are iterated.
                for (propName in propertiesMap.keys) {
                    val getProperty = propertiesMap[propName]
                    // Keys must equal an enum constant name exactly, case included; keys with no
                    // match are skipped and left untouched.
                    val prop =
                        LightstripProperties.values().firstOrNull { it.name == propName }
                    if (prop != null) {
                        var propValue = getProperty as Any
                        // Doubles are truncated to Int, e.g. 75.9 becomes 75 and 1.0 becomes 1,
                        // before being stored back and applied.
                        if (propValue is Double) propValue = propValue.toInt()
                        propertiesMap[propName] = propValue
                        dummyLightstripState.setProperty(prop, propValue)
                    }
                }
                LightStripWithState(
                    lightstrip = dummyLightStrip,
                    lightstripState = dummyLightstripState
                )
            }
            else->null
        }

    }

    /**
     * Maps each Ayla schedule one to one, so the output has the same length and order as the input
     * array.
     */
    fun mapSchedules(schedules: Array<AylaCollectionSchedule>): List<Schedule<*>> =
        schedules.map { aylaSchedule ->

            var hour = 0
            // Hour, minute and second stay 0 when there is no start time or it does not split into
            // exactly three parts.
            var minute = 0
            var second = 0

            // Sunrise/Sunset based start times are kept as they are; plain times are only parsed.
            val startTime = aylaSchedule.startTimeEachDay?.let {
                // "08:30:15" gives 8, 30, 15; "08:30" gives null, leaving 0:00:00; a non-numeric
                // part such as "xx" becomes 0 on its own.
                val timeArray = it.split(":").takeIf { parts -> parts.size == 3 }
                if(timeArray!=null){
                    hour = timeArray[0].toIntOrNull()?:0
                    minute = timeArray[1].toIntOrNull()?:0
                    second = timeArray[2].toIntOrNull()?:0
                }
                // The original string is kept only when it mentions sunrise or sunset in any case;
                // a plain time yields "".
                if(it.contains("Sunrise",ignoreCase = true) || it.contains("Sunset",ignoreCase = true)){
                    it
                }else {
                    ""
                }

            } ?: ""

            // When daysOfWeek is null, both the frequency and the selected days stay empty.
            var weeklyFrequency = ScheduleFrequencyWeekly(days = setOf())
            var selectedDays = setOf<Day>() // This will be used to get selected days.

            // Map weekly frequency.
            aylaSchedule.daysOfWeek?.let { daysOfWeek ->
                selectedDays = daysOfWeek.fold(selectedDays) { days, dayOfWeek ->
                    val day = Day.values().firstOrNull { it.rawValue == dayOfWeek}

                    // Values with no matching Day rawValue are dropped, and repeats collapse
                    // because the result is a set.
                    if (day == null) {
                        days
                    } else {
                        days.plus(day)
                    }
                }

                weeklyFrequency = ScheduleFrequencyWeekly(days = selectedDays)
            }

            val localTime = UTCTime(hour, minute, second)

            // Null start and end dates become "", and null properties become an empty list.
            Schedule(
                name = aylaSchedule?.displayName ?: "",
                id = aylaSchedule.collectionScheduleUuid,
                time = localTime,
                frequency = weeklyFrequency,
                scheduleDays = selectedDays,
                startDate = (aylaSchedule.startDate ?: "").toString(),
                endDate = (aylaSchedule.endDate ?: "").toString(),
                metaData = aylaSchedule.metadata as Map<String, Any>,
                sunriseSunsetString = startTime,
                active = aylaSchedule.isActive,
                utc = aylaSchedule.isUtc,
                properties = aylaSchedule.properties?.map {
                    // Each collection property goes through the extension below.
                    it.toGroupActionProperties()
                }?: emptyList()
            )
        }

    /**
     * Copies the name and base type across and casts the value to non-null Any.
     */
    fun <T>AylaCollectionProperty<T>.toGroupActionProperties(): GroupActionProperties = GroupActionProperties(
        propertyName = propertyName,
        propertyValue = propertyValue as Any,
        propertyBaseType = baseType
    )
}
