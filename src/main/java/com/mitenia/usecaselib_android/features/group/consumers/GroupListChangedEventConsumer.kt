/*
 * Turns group-manager events into the app's group list: each event is handled on a background
 * processor, each received collection is mapped to a SourceGroup, and the whole list is pushed
 * through the BehaviorSubject. The device state for a group is built in one of two ways, chosen by
 * its custom attributes. Groups without a "subDevices" attribute have propertiesJson parsed by
 * Gson, and createDeviceWithState builds a lightstrip from it. Groups with sub-devices are built
 * by getAttributedDeviceWithState from a JSONObject of sub-device state keys, with
 * getDefaultAttributedDeviceProperties supplying JSON when the group has none.
 */
package com.mitenia.usecaselib_android.features.group.consumers

import android.text.TextUtils
import android.util.Log

import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.common.BackGroundProcessor
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.common.toMap
import com.mitenia.usecaselib_android.features.common.OTAStatus
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.group.SourceGroupsConstants
import com.mitenia.usecaselib_android.features.group.GroupUtils
import com.mitenia.usecaselib_android.features.group.model.GroupListSourceEvent
import com.mitenia.usecaselib_android.features.group.model.SourceGroup
import com.mitenia.usecaselib_android.features.groupattribute.AttributedGroupUtility
import com.mitenia.usecaselib_android.features.groupattribute.model.defaultDeviceWithState
import com.mitenia.usecaselib_android.features.hubs.common.FixturePowerSupply
import com.mitenia.usecaselib_android.features.hubs.common.FixtureType
import com.mitenia.usecaselib_android.features.hubs.common.HubsUtility
import com.mitenia.usecaselib_android.features.hubs.models.SubDeviceMode
import com.mitenia.usecaselib_android.features.hubs.models.SubDeviceStateKey
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceTag
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStrip
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripStateEffect
import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.lightstrips.EventNameConstants
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripMode
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripType
import com.mitenia.usecaselib_android.wrapper.lightstrips.RGBColor

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.subjects.BehaviorSubject

import org.json.JSONObject

/**
 * Registers for the group event method and the group-list-changed event name, and publishes every
 * mapped list to the shared publisher, whose subscribers receive the latest value.
 */
class GroupListChangedEventConsumer(
    var publisher: BehaviorSubject<List<SourceGroup>>
) : EventConsumer(SourceGroupsConstants.groupEventMethod, EventNameConstants.groupListChangeEventName) {


    /**
     * Created once per consumer, so every event this consumer handles goes through the same
     * processor.
     */
    private val eventChangeBackGroundProcessor = BackGroundProcessor()

    /**
     * Returns at once; mapping and publishing run later inside the scheduled task, not on the
     * caller's thread.
     */
    override fun handle(sourceEvent: SourceEvent) {
        eventChangeBackGroundProcessor.startScheduledTask {
            // Events from any other source type are dropped silently, and nothing is published for
            // them.
            if(sourceEvent.sourceType == SourceEvent.SourceType.groupManager) {
                // A group-manager event that is not a GroupListSourceEvent, or one whose groupList
                // is null, leaves result null and leads to the error branch below.
                val result = if (sourceEvent is GroupListSourceEvent) {
                    sourceEvent.groupList?.map { group ->

                        val childCollectionUuids = group.childCollections.mapNotNull { it.collectionUuid }
                        val deviceDsns = group.devices.mapNotNull { it.dsn }

                        // Missing custom attributes become empty strings, so the checks below see
                        // "" rather than null.
                        val propertiesJson = group.custom_attributes?.get("propertiesJson") ?: ""
                        val deviceTypeString = group.custom_attributes?.get("deviceType") ?: ""
                        val deviceSubtype = group.custom_attributes?.get("subDevices") ?: ""

                        // Create a set of properties HashMap<String, Any> if deviceSubtype is not available
                        var propertiesMap: HashMap<String, Any> = HashMap()
                        // Properties are parsed only for groups without sub-devices; for the
                        // others propertiesMap stays empty, and their state comes from
                        // getAttributedDeviceWithState instead.
                        if(deviceSubtype.isNullOrEmpty()){
                            val type = object : TypeToken<HashMap<String, Any>>() {}.type
                            // Skip parsing when propertiesJson is empty or holds the default group control placeholder
                            if(!TextUtils.isEmpty(propertiesJson) && (propertiesJson != "DefaultGroupControlState")){
                                // Gson reads JSON numbers into a Map<String, Any> as Double, which
                                // is why createDeviceWithState converts Double values to Int.
                                propertiesMap = Gson().fromJson(propertiesJson, type)
                            }
                        }
                        // Map device properties from json/map string to Device Object of relevant DeviceType
                        val device: DeviceWithState?  = if(deviceSubtype.isNullOrEmpty())createDeviceWithState(propertiesMap, deviceTypeString) else getAttributedDeviceWithState(group)

                        // Arguments are positional, so their order must match the SourceGroup
                        // constructor; groupType falls back to "none" and a missing countdown
                        // gives trigger time 0 and no actions.
                        SourceGroup(
                            group.name,
                            group.collectionUuid,
                            group.custom_attributes?.get("groupIcon") ?: "",
                            childCollectionUuids,
                            deviceDsns,
                            emptyList(),
                            emptyList(),
                            group.custom_attributes ?: HashMap(),
                            group.custom_attributes?.get("groupType") ?: "none",
                            deviceTypeString,
                            propertiesMap,  // Using the previously parsed propertiesMap
                            device,
                            group.schedules?.let { GroupUtils.mapSchedules(it) },
                            group.countDownTimer?.countDownTriggerTime ?: 0L,
                            group.countDownTimer?.actions?.toList() ?: emptyList()
                        )
                    }
                } else {
                    null
                }

                if (result != null) {
                    publisher.onNext(result)
                } else {
                    // In RxJava an error terminates the subject, and later onNext calls are then
                    // not delivered to subscribers.
                    publisher.onError(Throwable("invalidResponse"))
                }
            }
        }
    }
    /**
     * Only the "lightstrip" type yields a device; every other type string, including "", returns
     * null.
     */
    internal fun createDeviceWithState(propertiesMap: java.util.HashMap<String, Any>?, deviceType: String): DeviceWithState? {
        return when (deviceType) {
            "lightstrip" -> {
                // Power counts as on when the key is present and its value is not equal to 0; an
                // absent key gives off.
                val power = propertiesMap?.get("power")
                var defaultLightStripState = LightstripState(
                    "", "", "", null, power != null && power != 0, true, -1, false,
                    LightstripMode.none, false, false, "false"
                )
                val lightStrip = LightStrip(
                    "", "", "", "", "", "", emptyList(), defaultLightStripState, OTAStatus.NONE, "", 0, false,
                    LightstripType.none,
                    isHidden = false,
                    type = DeviceType.lightstrip,
                    tag = DeviceTag("", FixtureType.none, FixturePowerSupply.none)
                )

                // copy every key that names a lightstrip property into the state, storing doubles as ints
                for ((key, _) in propertiesMap!!) {
                    // Example: a key matching a LightstripProperties name with value 50.0 is
                    // stored as 50 both in the map and in the state; keys matching no enum name
                    // are left as they are. Replacing the value of an existing key is not a
                    // structural change, so writing to the map during the loop does not disturb
                    // the iteration. The map must be non-null here, or the !! above throws.
                    var value: Any? = propertiesMap[key]
                    val property = LightstripProperties.values().firstOrNull { it.name == key }
                    if (property != null) {
                        if (value is Double) {
                            value = value.toInt()
                        }
                        propertiesMap[key] = value as Any
                        defaultLightStripState.setProperty(property, value)
                    }
                }
                LightStripWithState(lightStrip, defaultLightStripState)
            }
            else -> { null }

        }
    }

    /**
     * Builds a lightstrip state for a group that controls a sub-device, reading values from
     * propertiesJson by SubDeviceStateKey raw values and effect lists from the customPresets and
     * customShows attributes.
     */
    internal fun getAttributedDeviceWithState(group: AylaCollection): DeviceWithState? {
        // Without propertiesJson, the JSON comes from a default lightstrip for the group's first
        // device, or for "" when the group has no device.
        val propertiesJson =group.custom_attributes?.get("propertiesJson") ?: getDefaultAttributedDeviceProperties(group.devices?.firstOrNull()?.dsn ?: "")
        var map: Map<String, Any?> = LinkedHashMap()
        // Invalid JSON is logged and leaves the map empty, so every value below falls back to its
        // default: off, 0, or "".
        try {
            val jsonObject = JSONObject(propertiesJson)
            map = jsonObject.toMap().toMutableMap() // returns map
        } catch (exception: java.lang.Exception) {
            Log.e(TAG, "getAttributedDeviceWithState: ", exception)
        }
        val groupSubDevices =
            group.custom_attributes?.get("subDevices") ?: ""
        // Only the first id of a comma-separated list is used, so "a,b" gives "a".
        val subDeviceId = groupSubDevices?.split(",")?.firstOrNull() ?: ""

        // create lightstrip State
        // power
        val lightStripState = LightstripState()
        lightStripState.id = subDeviceId
        // Only an Int value of exactly 1 means on; any other number, a non-Int value, or a missing
        // key gives off.
        lightStripState.isOn = ((map[SubDeviceStateKey.power.rawValue] as? Int) ?: 0) == 1
        lightStripState.parentId = group.devices.firstOrNull()?.dsn ?: ""
        //white
        val brightness = (map[SubDeviceStateKey.temperature.rawValue] as? Int) ?: 0
        val temperature = HubsUtility.convertValues(brightness.toDouble())
        val whiteBrightness = (map[SubDeviceStateKey.brightnessWhite.rawValue] as? Int) ?: 0

        // color
        val color = (map[SubDeviceStateKey.color.rawValue] as? Int) ?: 0
        val colorSaturation = (map[SubDeviceStateKey.colorSaturation.rawValue] as? Int) ?: 0
        val colorBrightness = (map[SubDeviceStateKey.colorBrightness.rawValue] as? Int) ?: 0
        // effect
        val deviceMode = (map[SubDeviceStateKey.mode.rawValue] as? String) ?: ""
        val lightstripPresetMap = map[SubDeviceStateKey.Preset.rawValue] as? Map<String, Any>
        val lightstripShowMap = map[SubDeviceStateKey.Show.rawValue] as? Map<String, Any>
        val effectPresetName = (lightstripPresetMap?.get("name") as? String) ?: ""
        val effectShowName = (lightstripShowMap?.get("name") as? String) ?: ""
        lightStripState.whiteModeState =
            LightstripStateEffect.LightstripModeWhite(temperature, whiteBrightness)
        lightStripState.colorModeState = LightstripStateEffect.LightstripModeColor(
            RGBColor(color),
            colorSaturation,
            colorBrightness
        )
        // Sub-device modes map to lightstrip modes: white to white, color to color, preset to
        // static, show to dynamic; an unknown or empty mode gives none.
        if (deviceMode == SubDeviceMode.white.rawValue) {
            lightStripState.mode = LightstripMode.white
        } else if (deviceMode == SubDeviceMode.color.rawValue) {
            lightStripState.mode = LightstripMode.color
        } else if (deviceMode == SubDeviceMode.preset.rawValue) {
            lightStripState.mode = LightstripMode.static
        } else if (deviceMode == SubDeviceMode.show.rawValue) {
            lightStripState.mode = LightstripMode.dynamic
        } else {
            lightStripState.mode = LightstripMode.none
        }

        // Extract effect mode
        val customPresets = group.custom_attributes?.get("customPresets")
        val customShows = group.custom_attributes?.get("customShows")

        var effModeStatic = LightstripStateEffect.LightstripEffectModeStatic()
        var effModeDynamic = LightstripStateEffect.LightstripEffectModeDynamic()

        // Parsed custom presets and shows replace the empty defaults only when the attribute is
        // present.
        if (customPresets != null) {
            effModeStatic = AttributedGroupUtility.parsePresets(customPresets)
        }

        if (customShows != null) {
            effModeDynamic = AttributedGroupUtility.parseShows(customShows)
        }

        // Selected names are set after parsing so that they are kept on the parsed objects, and
        // when a name is absent the selection becomes "".
        effModeStatic.selectedEffectName = effectPresetName
        effModeDynamic.selectedEffectName = effectShowName
        lightStripState.effectModeState = LightstripStateEffect.LightstripModeEffect(
            effModeStatic,
            effModeDynamic,
            LightstripStateEffect.LightstripEffectModeDIY(),
            ""
        )
        // The assembled state is attached only when the default device is a LightStripWithState;
        // any other result is returned unchanged.
        val deviceWithState = defaultDeviceWithState(lightStripState.parentId ?: "")
        if (deviceWithState is LightStripWithState) {
            deviceWithState.lightstripState = lightStripState
            deviceWithState.parentId = lightStripState.parentId
        }
        return deviceWithState
    }

    /**
     * Produces default JSON for a device by building its default lightstrip and converting it to a
     * hub property with no edited property. The cast throws if defaultDeviceWithState returns
     * something other than a LightStripWithState.
     */
    private fun getDefaultAttributedDeviceProperties(deviceId: String): String {
        val printOutPutData =
            defaultDeviceWithState(deviceId) as LightStripWithState
        val hubProperty = HubsUtility.setlightStripToHubProperty(
            LightstripEditableProperties.none,
            printOutPutData,
            ""
        )

        val printOutData = hubProperty?.value
        // A missing hub property yields "", which then fails JSON parsing in
        // getAttributedDeviceWithState and leaves its map empty.
        return printOutData ?: ""
    }
}
