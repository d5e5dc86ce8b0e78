/*
 * Turns group state-change events into SourceGroup values and pushes each onto a shared
 * BehaviorSubject, doing the work inside a background processor's scheduled task rather than
 * directly in handle. A group without a subDevices attribute has its propertiesJson decoded into a
 * map, and createDeviceWithState builds a light strip state from it. A group with sub-devices goes
 * through getAttributedDeviceWithState, which reads string-valued sub-device keys into a
 * LightstripState. When that group has no propertiesJson, getDefaultAttributedDeviceProperties
 * supplies a JSON string taken from a default light strip. Events that are not of group source
 * type, or that carry no group, are only logged.
 */
package com.mitenia.usecaselib_android.features.group.consumers

import android.text.TextUtils
import android.util.Log
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.features.common.OTAStatus
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.group.GroupUtils
import com.mitenia.usecaselib_android.features.group.SourceGroupsConstants
import com.mitenia.usecaselib_android.features.group.model.SourceGroup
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
import com.mitenia.usecaselib_android.wrapper.actors.model.GroupSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.lightstrips.EventNameConstants
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripMode
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripType
import com.mitenia.usecaselib_android.wrapper.lightstrips.RGBColor
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The constructor registers this consumer for the group event method and the group state-change
 * event name; subscribers of publisher receive every group built here.
 */
class GroupStatesChangedEventConsumer(val publisher: BehaviorSubject<SourceGroup>) :
    EventConsumer(
        SourceGroupsConstants.groupEventMethod,
        EventNameConstants.groupStateChangeEventName
    ) {
    /**
     * Each consumer instance owns one processor, and every handle call hands its whole body to
     * that processor's startScheduledTask.
     */
    private var eventChangeBackGroundProcessor = SdkInteractor.EventChangeBackGroundProcessor()
    override fun handle(sourceEvent: SourceEvent) {
        eventChangeBackGroundProcessor.startScheduledTask {
            // The source type tag is checked first, but the safe cast below still yields null if
            // the object is not a GroupSourceEvent, and that case reaches the "dropping event1"
            // log.
            if (sourceEvent.sourceType == SourceEvent.SourceType.group) {
                val groupSourceEvent: GroupSourceEvent? = sourceEvent as? GroupSourceEvent
                groupSourceEvent?.group?.let {
                    // mapNotNull drops child collections without a uuid and devices without a dsn,
                    // so these lists can be shorter than the collection's own lists.
                    val childGroups = it.childCollections.mapNotNull { it.collectionUuid }
                    val devices = it.devices.mapNotNull { it.dsn }
                    // A missing custom attribute becomes an empty string; an empty deviceType
                    // makes createDeviceWithState return null.
                    val groupType = it.custom_attributes?.get("deviceType") ?: ""
                    val props = it.custom_attributes?.get("propertiesJson") ?: ""
                    val subDevices = it.custom_attributes?.get("subDevices") ?: ""
                    var propStateJsonDecoded: HashMap<String, Any> = hashMapOf()
                    // propertiesJson is decoded only for groups without sub-devices, so sub-device
                    // groups publish an empty groupProperties map. Gson decodes JSON numbers in an
                    // untyped map as Double, which is why createDeviceWithState converts them.
                    if (subDevices.isEmpty()) {
                        val type = object : TypeToken<HashMap<String, Any>>() {}.type
                        // The "DefaultGroupControlState" marker and empty strings both leave the
                        // map empty; unlike getAttributedDeviceWithState, this parse has no
                        // try/catch around it.
                        if (!TextUtils.isEmpty(props) && props != "DefaultGroupControlState") {
                            propStateJsonDecoded = Gson().fromJson(props, type)
                        }
                    }
                    val state: DeviceWithState? = if (subDevices.isEmpty()) {
                        // createDeviceWithState rewrites values inside propStateJsonDecoded, and
                        // that same map object later becomes groupProperties, so the SourceGroup
                        // sees the converted values.
                        createDeviceWithState(propStateJsonDecoded, groupType)
                    } else {
                        getAttributedDeviceWithState(it)
                    }
                    // groupType falls back to "heterogeneous", countDownTimer falls back to 0L,
                    // and timerProperties falls back to an empty list when the collection has no
                    // countdown timer.
                    val sourceGroup = SourceGroup(
                        name = it.name,
                        id = it.collectionUuid,
                        icon = it.custom_attributes?.get("groupIcon") ?: "",
                        associatedGroups = childGroups,
                        associatedDevices = devices,
                        supportedDeviceTypes = emptyList(),
                        actions = emptyList(),
                        groupType = it.custom_attributes?.get("groupType") ?: "heterogeneous",
                        deviceType = groupType,
                        groupProperties = propStateJsonDecoded,
                        deviceWithState = state,
                        // scheduler
                        schedules = GroupUtils.mapSchedules(it.schedules),
                        countDownTimer = it.countDownTimer?.countDownTriggerTime ?: 0L,
                        timerProperties = it.countDownTimer?.actions?.toList() ?: emptyList(),
                    )
                    AylaLog.e(getTAG(this),"GROUPS_NOT_AVAILABLE_ISSUE: inside GroupStatesChangedEventConsumer: publishing sourceGroup ${sourceGroup.name}")
                    publisher.onNext(sourceGroup)
                    // This returns only from the scheduled lambda, so a published group never
                    // falls through to the log below.
                    return@startScheduledTask
                }
                // The event was a group event but carried no group. It is only logged, so the
                // shared subject goes on publishing later groups.
                AylaLog.e(getTAG(this),"GROUPS_NOT_AVAILABLE_ISSUE: inside GroupStatesChangedEventConsumer: dropping event1")
            } else {
                AylaLog.e(getTAG(this),"GROUPS_NOT_AVAILABLE_ISSUE: inside GroupStatesChangedEventConsumer: dropping event2")
            }
        }
    }

    /**
     * Only the "lightstrip" device type yields a state; any other type returns null. The light
     * counts as on only when power is present and is not a Number equal to zero: power 1.0 gives
     * true, power 0.0 gives false, and a missing power gives false.
     */
    fun createDeviceWithState(propertiesMap: HashMap<String, Any>?, deviceType: String): DeviceWithState? {
        if (deviceType == "lightstrip") {
            val isLightOn = (propertiesMap?.get("power") as? Number)?.toDouble() != 0.0 && propertiesMap?.get("power") != null
            val stateAdvanced =
                LightstripState("", "", "", null, isLightOn, true, -1, false, LightstripMode.none, false, false, "false")
            val lightStrip = LightStrip(
                "", "", "", "", "", "", emptyList(), stateAdvanced, OTAStatus.NONE,
                "", 0, false, LightstripType.none, null, false, DeviceType.lightstrip,
                DeviceTag("", FixtureType.none, FixturePowerSupply.none)
            )
            // Replacing the value of an existing key is not a structural change to the HashMap, so
            // writing back while iterating is allowed. Keys that match no LightstripProperties
            // name are skipped but left in the map.
            propertiesMap?.forEach {
                var value: Any? = propertiesMap[it.key]
                val updatingProp = LightstripProperties.values().find { prop -> prop.name == it.key } ?: return@forEach
                // A Double is truncated to Int, so 75.0 becomes 75 and 75.6 also becomes 75,
                // before both the map and the state are updated.
                if (value is Double) {
                    value = value.toInt()
                }
                propertiesMap[it.key] = value as Any
                stateAdvanced.setProperty(updatingProp, value)
            }
            return LightStripWithState(lightStrip, stateAdvanced)
        }
        return null
    }

    /**
     * Builds the state of a sub-device group. The first device's dsn serves as the parent id, and
     * the first entry of the comma-separated subDevices attribute serves as the sub-device id.
     */
    fun getAttributedDeviceWithState(collection: AylaCollection): DeviceWithState? {
        var jsonContent = collection.custom_attributes?.get("propertiesJson")
        // Without propertiesJson, the JSON is built from a default light strip for the first
        // device, or for "" when the collection has no device.
        if (jsonContent == null) {
            jsonContent =
                getDefaultAttributedDeviceProperties(collection.devices?.firstOrNull()?.dsn ?: "")
        }
        val propertiesMap = mutableMapOf<String, Any>()

        // A parse failure, including a null result from an empty string, is caught and logged, and
        // the map stays empty. Every value then defaults to 0 or "", and the mode becomes none.
        try {
            val type = object : TypeToken<Map<String, Any>>() {}.type
            propertiesMap.putAll(Gson().fromJson(jsonContent, type))
        } catch (ex: Exception) {
            Log.e(getTAG(this), "getAttributedDeviceWithState: ", ex)
        }

        val subDeviceList = collection.custom_attributes?.get("subDevices")
        // For example, "s1,s2" gives the id "s1", and a missing attribute gives "".
        val subDevice = subDeviceList?.split(",")?.firstOrNull() ?: ""
        val lstripState = LightstripState().apply {
            id = subDevice
            // Only the string "1" turns the light on. A numeric JSON 1 decodes as Double, fails
            // the String cast, and falls back to "0", which means off. The brightness, hue and
            // saturation values below follow the same rule: a value that is not a string, or is an
            // unparseable string, becomes 0.
            isOn = (propertiesMap[SubDeviceStateKey.power.rawValue] as? String ?: "0") == "1"
            this.parentId = collection.devices.firstOrNull()?.dsn ?: ""
            // Temperature alone is accepted in either numeric or string form, because toString is
            // taken before parsing; the parsed number then passes through
            // HubsUtility.convertValues.
            val temp =
                HubsUtility.convertValues((propertiesMap[SubDeviceStateKey.temperature.rawValue]?.toString()?.toDoubleOrNull()
                    ?: 0.0))
            val whiteBright =
                (propertiesMap[SubDeviceStateKey.brightnessWhite.rawValue] as? String
                    ?: "0").toIntOrNull() ?: 0
            val colorHue =
                (propertiesMap[SubDeviceStateKey.color.rawValue] as? String
                    ?: "0").toIntOrNull() ?: 0
            val colorSat =
                (propertiesMap[SubDeviceStateKey.colorSaturation.rawValue] as? String
                    ?: "0").toIntOrNull() ?: 0
            val colorBright =
                (propertiesMap[SubDeviceStateKey.colorBrightness.rawValue] as? String
                    ?: "0").toIntOrNull() ?: 0
            val mode = propertiesMap[SubDeviceStateKey.mode.rawValue] as? String ?: ""
            // The white and color modes both fill the white and color states and differ only in
            // the chosen mode. The preset and show modes map to static and dynamic and clear the
            // matching effect list. Any other value leaves the mode at none with no effect state.
            when (mode) {
                SubDeviceMode.white.rawValue -> {
                    this.mode = LightstripMode.white
                    whiteModeState = LightstripStateEffect.LightstripModeWhite(temp, whiteBright)
                    colorModeState = LightstripStateEffect.LightstripModeColor(
                        RGBColor(colorHue),
                        colorSat,
                        colorBright
                    )
                }
                SubDeviceMode.color.rawValue -> {
                    this.mode = LightstripMode.color
                    colorModeState = LightstripStateEffect.LightstripModeColor(
                        RGBColor(colorHue),
                        colorSat,
                        colorBright
                    )
                    whiteModeState = LightstripStateEffect.LightstripModeWhite(temp, whiteBright)
                }
                SubDeviceMode.preset.rawValue -> {
                    this.mode = LightstripMode.static
                    effectModeState = LightstripStateEffect.LightstripModeEffect(
                        staticEffect = LightstripStateEffect.LightstripEffectModeStatic(),
                        dynamicEffect = LightstripStateEffect.LightstripEffectModeDynamic(),
                        diyEffect = LightstripStateEffect.LightstripEffectModeDIY(),
                        lastSelection = ""
                    )
                    effectModeState?.staticEffect?.effects = mutableListOf()
                }
                SubDeviceMode.show.rawValue -> {
                    this.mode = LightstripMode.dynamic
                    effectModeState = LightstripStateEffect.LightstripModeEffect(
                        staticEffect = LightstripStateEffect.LightstripEffectModeStatic(),
                        dynamicEffect = LightstripStateEffect.LightstripEffectModeDynamic(),
                        diyEffect = LightstripStateEffect.LightstripEffectModeDIY(),
                        lastSelection = ""
                    )
                    effectModeState?.dynamicEffect?.effects = mutableListOf()
                }
                else -> {
                    this.mode = LightstripMode.none
                }
            }
        }
        // The state is attached only when the default for the parent dsn is a LightStripWithState;
        // any other default is returned without the parsed state.
        val deviceWithState = defaultDeviceWithState(lstripState.parentId ?: "")
        if (deviceWithState is LightStripWithState) {
            deviceWithState.lightstripState = lstripState
        }
        return deviceWithState
    }

    /**
     * Casts the default state for deviceId to LightStripWithState, so a default of another type
     * throws here. The method returns "" when setlightStripToHubProperty gives null, and that
     * empty string then leaves the caller's properties map empty.
     */
    private fun getDefaultAttributedDeviceProperties(deviceId: String): String {
        val lightStrip: LightStripWithState =
            defaultDeviceWithState(deviceId) as LightStripWithState
        return HubsUtility.setlightStripToHubProperty(
            LightstripEditableProperties.none,
            lightStrip,
            ""
        )?.value ?: ""
    }
}
