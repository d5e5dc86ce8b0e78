/*
 * Helpers that turn Ayla hub property lists and lightstrip edits into hub values: they parse child
 * device ids of the form "dsn:name_N", read wattage, version and sub-device properties, build JSON
 * payloads for hub properties, and rescale brightness values. The object keeps one piece of shared
 * state, fixtureId, which validateDevice sets and the two payload builders read right after
 * calling it, so the result depends on that call order. Because this is a Kotlin object, every
 * caller in the process shares that field.
 */
package com.mitenia.usecaselib_android.features.hubs.common

import android.util.Log
import com.mitenia.aylasdk.AylaProperty
import com.mitenia.usecaselib_android.features.attributedscenes.model.AttributedSceneWithState
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.features.common.fixtureTypeInfoList
import com.mitenia.usecaselib_android.features.group.SourceGroupsConstants
import com.mitenia.usecaselib_android.features.hubs.models.HubEditableProperty
import com.mitenia.usecaselib_android.features.hubs.models.HubPropertyModel
import com.mitenia.usecaselib_android.features.hubs.models.HubState
import com.mitenia.usecaselib_android.features.hubs.models.HubStatePropertyModel
import com.mitenia.usecaselib_android.features.hubs.models.HubTablePropertyModel
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceTag
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import java.util.regex.Pattern
import kotlin.collections.getOrNull
import kotlin.math.roundToInt

object HubsUtility {
    /**
     * Child part of the last id that validateDevice accepted, such as "fix_5"; a rejected id
     * leaves the previous value in place.
     */
    private var fixtureId: String = ""
    /**
     * An id must split on ":" into exactly this many parts, so "ABC:fix_5" passes and "A:B:fix_5"
     * fails.
     */
    private const val NUM_OF_COMPONENTS = 2
    private const val CHILD_ID_SEPERATOR = "_"
    private const val CHILD_DEVICE_INDEX = 1
    private const val PARENT_DEVICE_INDEX = 0
    private const val NUM_OF_CHILD_COMPONENTS = 2
    const val DEVICE_ID_SEPARATOR = ":"

    /**
     * Inclusive range for the numeric suffix of a child id: 0 and 119 pass, 120 and -1 fail.
     */
    private val VALID_RANGE = 0..119

    const val POWER_CONSUME = "power_consume"
    const val MAX_POWER = "max_power"
    const val VERSION = "version"
    /**
     * Matches names such as "fix_7_table", "fix_007_table" or "fix_100_table": 0* absorbs leading
     * zeros, then the number must be from 0 to 100.
     */
    const val subDeviceRegexPattern = "^fix_0*(?:[0-9][0-9]?|100)_table$"
    const val subDeviceStateRegexPattern = "^fix_0*(?:[0-9][0-9]?|100)_conf$"
    const val SUFFIX_TABLE = "_table"
    const val SUFFIX_CONF = "_conf"



    /**
     *
     *  Always assumer that device/subdevice with certain format :
     *  <dsn:device_2>
     *
     */

    fun validateDevice(childDeviceId: String): Boolean {
        // validate whether the id is for fixture or not.

        val stringArray = childDeviceId.split(DEVICE_ID_SEPARATOR)
        if (stringArray.size != NUM_OF_COMPONENTS) {
            return false
        }

        // dsn name should be some name
        val dsn = stringArray[PARENT_DEVICE_INDEX]
        if (dsn.isEmpty()) {
            return false
        }

        // id should be in form on <id_X>
        val id = stringArray[CHILD_DEVICE_INDEX]
        // Example: "ABC:fix_5" gives "fix_5", which splits into ["fix","5"]; the text before "_"
        // is not checked, and "fix_5_table" has three parts and is rejected.
        val idChildComponent = id.split(CHILD_ID_SEPERATOR)
        if (idChildComponent.size != NUM_OF_CHILD_COMPONENTS) {
            return false
        }

        val childIdFixture = idChildComponent[CHILD_DEVICE_INDEX]
        if (childIdFixture.isEmpty()) {
            return false
        }

        // id should be able to convert to number
        val childIdInt = childIdFixture.toIntOrNull()
        if (childIdInt == null || childIdInt !in VALID_RANGE) {
            return false
        }

        // Stores the whole child id, not only the number, because the payload builders append a
        // suffix to it to name an enum constant.
        fixtureId = id
        return true
    }

    fun removeFromCustomAttribute(
        deviceId: String,
        fixtureId: String
    ): Observable<Boolean> {
        // fetch list of device associated with fixture
        val devices: List<String>? = mutableMapOf<String, List<String>>()[deviceId]

        val list = devices?.toMutableList()
        val index = list?.indexOf(fixtureId)
        // indexOf and removeAt remove only the first match, so a duplicated fixtureId is still in
        // the list and the result is false.
        if (index != null && index != -1) {
            list.removeAt(index)
        }

        return Observable.just(list != null && !list.contains(fixtureId))
    }

    /**
     * Example: dsn "ABC" and "fix_3_table" give "ABC:fix_3"; "fix_3_conf" gives the same result.
     */
    fun parentDeviceId(dsn: String, propertyName: String): String {
        val response = "$dsn:$propertyName"
        return response.removeSuffix(
            SUFFIX_TABLE
        ).removeSuffix(
            SUFFIX_CONF
        )
    }

    fun checkMatch(regexPattern: Pattern, forKey: String): Boolean {
        // find() searches anywhere in the key, but the ^ and $ anchors in the class patterns make
        // it behave as a whole-name match.
        return regexPattern.matcher(forKey).find()
    }

    /**
     * Uses the first AylaProperty named max_power and skips other elements; the value goes through
     * its string into BigDecimal and is truncated, so "45.9" gives 45. A null list, no match or a
     * null value gives 0, and a non-numeric string makes BigDecimal throw NumberFormatException.
     */
    fun getMaxWattage(properties: List<Any>?): Int {
        return properties?.mapNotNull{ it as? AylaProperty<*> }?.let { props ->
            props.filter{ it.name == MAX_POWER }.let { filteredProps ->
                if (filteredProps.isEmpty()) return 0

                filteredProps.first().let { it.value?.let { value ->
                    BigDecimal(value.toString()).toInt()
                } ?: 0}
            }
        } ?: 0
    }

    /**
     * Same lookup as getMaxWattage, but for the power_consume property.
     */
    fun getCurrentWattage(properties: List<Any>?): Int {
        return properties?.mapNotNull{ it as? AylaProperty<*> }?.let { props ->
            props.filter{ it.name == POWER_CONSUME }.let { filteredProps ->
                if (filteredProps.isEmpty()) return 0

                filteredProps.first().let { it.value?.let { value ->
                    BigDecimal(value.toString()).toInt()
                } ?: 0}
            }
        } ?: 0
    }

    /**
     * Returns the first version property's value rendered as a string, or "" when the list is
     * null, no property matches, or the value is null.
     */
    fun getTransformerVersion(properties: List<Any>?): String {
        return properties?.mapNotNull{ it as? AylaProperty<*> }?.let { props ->
            props.filter{ it.name == VERSION }.let { filteredProps ->
                if (filteredProps.isEmpty()) return ""

                filteredProps.first().let { it.value?.let { value ->
                    "$value"
                } ?: ""}
            }
        } ?: ""
    }


    /**
     * Keeps properties whose name matches the hub state's sub-device pattern and whose value is
     * non-null, mapping name to value. A non-String value is mapped to null, and a later duplicate
     * name overwrites an earlier one. If nothing matches, a new empty map is returned.
     */
    fun getSubDevices(hubState: HubState, properties: List<Any>?): Map<String, String> {
        val regexPattern: Pattern =
            Pattern.compile(hubState.subDeviceConfiguration.regexPatternString)
        val subDevices = properties
            ?.mapNotNull { it as? AylaProperty<*> }
            ?.filter { aylaProperty ->
                aylaProperty.name?.let {
                        tableName -> checkMatch(regexPattern, tableName)
                } ?: false
            }
            ?.filter { it.value != null }?.associate { aylaProperty -> aylaProperty.name to (aylaProperty.value as? String) }
        if (subDevices.isNullOrEmpty()) {
            return mutableMapOf()
        }
        return subDevices as MutableMap<String, String>
    }

    /**
     * Same filtering as getSubDevices, but uses the pattern from the sub-device state
     * configuration.
     */
    fun getSubDeviceStates(hubState: HubState, properties: List<Any>?): Map<String, String> {
        val regexPattern: Pattern =
            Pattern.compile(hubState.subDeviceStateConfiguration.regexPatternString)
        val subDeviceStates = properties
            ?.mapNotNull { it as? AylaProperty<*> }
            ?.filter { aylaProperty ->
                aylaProperty.name?.let {
                        tableName -> checkMatch(regexPattern, tableName)
                } ?: false
            }
            ?.filter { it.value != null }?.associate { aylaProperty -> aylaProperty.name to (aylaProperty.value as? String) }
        if (subDeviceStates.isNullOrEmpty()) {
            return mutableMapOf()
        }
        return subDeviceStates as MutableMap<String, String>
    }

    /**
     * Serializes the state change as JSON, using an empty payload when toJson returns null. For a
     * valid child id such as "ABC:fix_5", the target becomes the enum constant "fix_5_conf";
     * otherwise it falls back to HubEditableProperty.property. valueOf throws
     * IllegalArgumentException when no constant has that name.
     */
    fun lightStripStateToHubProperty(property: LightstripEditableProperties, state: LightStripWithState, value: Any, isGroupControlMode: Boolean = false): HubStatePropertyModel {
        var useProperty = HubEditableProperty.property
        var payload : String = ""
        Log.d(getTAG(),"TRIGGER_GROUP : lightStripStateToHubProperty: state.lightstripState CB = ${state.lightstripState.colorModeState?.brightness}, B = ${state.lightstripState.whiteModeState?.brightness}, temp = ${state.lightstripState.whiteModeState?.temperature}")
        payload = HubPropertyModel(state.lightstripState, property, value, isGroupControlMode).toJson() ?: ""
        if (validateDevice(state.lightstripState.id)) {
            useProperty = HubEditableProperty.valueOf("${fixtureId}${SUFFIX_CONF}")
        }
        return HubStatePropertyModel(useProperty, payload)
    }

    /**
     * Same flow as lightStripStateToHubProperty, but reads the id from state.lightstrip and
     * targets the "_table" constant, for example "fix_5_table".
     */
    fun setlightStripToHubProperty(property: LightstripEditableProperties, state: LightStripWithState, value: Any): HubStatePropertyModel {
        var useProperty = HubEditableProperty.property
        val payload = HubTablePropertyModel(state.lightstrip, property, value).toJson() ?: ""
        if (validateDevice(state.lightstrip.id)) {
            useProperty = HubEditableProperty.valueOf("${fixtureId}${SUFFIX_TABLE}")
        }
        return HubStatePropertyModel(useProperty, payload)
    }

    fun getDeviceTypeFromTag(tag: String): FixtureType {
       // Returns the device type of the first entry in fixtureTypeInfoList whose tag matches, or
       // FixtureType.none if none match.
       return fixtureTypeInfoList.firstOrNull { it.tag == tag }?.deviceType  ?: FixtureType.none
    }

    fun isDeviceInGroup(deviceId : String, groupId : String) :Boolean {
        // Membership is not checked; every device is treated as part of the group.
        return true
    }

    /**
     * Moves the strip's brightness by the requested change from the scene average. A decrease
     * scales by current/average, and an increase scales by the ratio of headroom left above the
     * current value to headroom above the average. Example: scene [40,60] has average 50; a
     * request of 25 gives a change of -25, and with current 80 the ratio is 1.6, so -40 is applied
     * and the new value is 40. The returned object is the argument itself.
     */
    fun calculatedBrightness(lightStripWithState: LightStripWithState, selectedScene: AttributedSceneWithState, properties: Map<LightstripEditableProperties, Any>): LightStripWithState {
        var lightstripState = lightStripWithState.lightstripState
        // Only an Int brightness value triggers the update; a missing or non-Int value leaves the
        // state unchanged.
        val newBrightness = (properties.get(LightstripEditableProperties.brightness) as? Int)

        if (newBrightness != null) {
            val avgAttributedSceneBrightness = selectedScene.brightness.average()

            val brightnessChanges = newBrightness - avgAttributedSceneBrightness

            // brightness before any of the states below are updated
            val currentBrightness = lightStripWithState.lightstripState.whiteModeState?.brightness ?: 0

            val changePercentage = if (brightnessChanges > 0)
                (SourceGroupsConstants.brightnessMax - currentBrightness)/(SourceGroupsConstants.brightnessMax  - avgAttributedSceneBrightness).toDouble()
            else if (brightnessChanges < 0)
                currentBrightness / (avgAttributedSceneBrightness).toDouble()
            else
                1.toDouble()

            // The same truncated result is written to color, white, the first static segment, and
            // the first static and dynamic effects; any of these that is null is skipped.
            lightstripState.whiteModeState?.brightness = ((brightnessChanges * changePercentage).toInt() + currentBrightness)
            lightstripState.colorModeState?.brightness =  ((brightnessChanges * changePercentage).toInt() + currentBrightness)
            lightstripState.effectModeState?.staticEffect?.effects?.getOrNull(0)?.segments?.getOrNull(0)?.lightStripColor?.brightness = ((brightnessChanges * changePercentage).toInt() + currentBrightness)
            lightstripState.effectModeState?.staticEffect?.effects?.getOrNull(0)?.segments?.getOrNull(0)?.lightStripWhite?.brightness = ((brightnessChanges * changePercentage).toInt() + currentBrightness)

            lightstripState.effectModeState?.staticEffect?.effects?.getOrNull(0)?.brightness = ((brightnessChanges * changePercentage).toInt() + currentBrightness)
            lightstripState.effectModeState?.dynamicEffect?.effects?.getOrNull(0)?.brightness = ((brightnessChanges * changePercentage).toInt() + currentBrightness)
        }

        lightStripWithState.lightstripState = lightstripState
        return lightStripWithState
    }

    fun getDeviceTagFromString(str: String): DeviceTag {
        // When no tag matches, returns a placeholder tag with type and power supply set to none.
        return fixtureTypeInfoList.firstOrNull { it.tag == str } ?: DeviceTag("", FixtureType.none, FixturePowerSupply.none)
    }

    /**
     * Maps x linearly from [minRange, maxRange] to [targetMin, targetMax] and rounds. With the
     * defaults, 128 gives 127/254·99+1 = 50.5, which rounds to 51, and 255 gives 100. Equal
     * minRange and maxRange produce NaN, which roundToInt rejects with an exception.
     */
    fun convertValues(x: Double, minRange: Double = 1.0, maxRange: Double = 255.0, targetMin: Double = 1.0, targetMax: Double = 100.0): Int {
        return (((x - minRange) / (maxRange - minRange)) * (targetMax - targetMin) + targetMin).roundToInt()
    }
}
