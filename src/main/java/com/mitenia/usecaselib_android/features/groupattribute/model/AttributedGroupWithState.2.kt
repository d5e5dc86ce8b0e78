package com.mitenia.usecaselib_android.features.groupattribute.model

import android.graphics.Color
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.group.model.GroupWithState
import com.mitenia.usecaselib_android.features.groupattribute.AttributedGroupUtility
import com.mitenia.usecaselib_android.features.groupattribute.DefaultValues
import com.mitenia.usecaselib_android.features.hubs.common.FixturePowerSupply
import com.mitenia.usecaselib_android.features.hubs.common.FixtureType
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceTag
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStrip
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripDeviceStateType
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripStateEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripMode
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripType
import com.mitenia.usecaselib_android.wrapper.lightstrips.RGBColor

/**
 * Builds the attributed view of a group. Member devices come from the "subDevices" custom
 * attribute, not from the group itself. The power total and numberOfDevices use the group's own
 * associatedDevices count, not the parsed list.
 */
fun GroupWithState.toAttributedGroupWithState(): AttributedGroupWithState {
    // A missing or non-string attribute becomes "", which splits to [""]; the length filter then
    // leaves an empty set. Duplicate entries collapse before filtering.
    val subDevices =
        (this.customAttributes?.get("subDevices") as? String ?: "").split(",")
            .toSet().filter { it.length > 0 }

    return AttributedGroupWithState(
        id = this.id,
        name = this.name,
        icon = this.icon,
        associatedGroups = this.associatedGroups,
        associatedDevices = subDevices.map { it.split(":").firstOrNull() ?: "" }.toSet().toList(),
        showPreview = false,
        isRGBWAvailable = false,
        index = this.index,
        power = AggregatedPower(
            this.associatedDevices.count(),
            AggregatedBool.FALSE
        ),
        brightness = AggregatedBrightness.Default,
        colorMode = AggregatedMode.COLOR,
        numberOfDevices = associatedDevices.count(),
        numberOfFixtures = 0,
        customAttributes = this.customAttributes ?: mapOf(),
        deviceType = this.deviceType,
        groupType = this.groupType,
        deviceWithState = this.deviceWithState ?: DeviceWithState(),
        groupProperties = this.groupProperties,
    )
}

/**
 * Splits a comma-separated attribute into distinct non-empty entries. Example: "x,,x,y" gives [x,
 * y], and "" gives an empty list.
 */
fun getSubdevices(subDevice: String): List<String> {
    return subDevice.split(",").toSet().filter { it.length > 0 }.toList()
}

/**
 * An entry without ':' is kept whole, since split always returns at least one element.
 */
fun getAssociatedDevices(subDeviceIds: List<String>): List<String> {
    return subDeviceIds.map { it.split(":").firstOrNull() ?: "" }.toSet().toList()
}

fun getAssociatedDevices(fromAttribute: String): List<String> {
    return getAssociatedDevices(getSubdevices(fromAttribute))
}

/**
 * Placeholder device state for a group with no device of its own. It is online and powered, in
 * white mode, and tagged with parentId.
 */
fun defaultDeviceWithState(parentId: String): DeviceWithState {
    val state = LightstripState(
        connectionState = "",
        subConnectionState = "",
        dsn = "",
        state = LightStripDeviceStateType.online,
        deviceOnline = true,
        globalPower = true,
        globalMode = 1,
        globalModeEnabled = false,
        mode = LightstripMode.white,
        isLightstripEditMode = false,
        showPreviewModeEnabled = false,
        newDiyEffectModeEnabled = false,
        groupParentId=parentId
    )

    state.colorModeState = LightstripStateEffect.LightstripModeColor.defaultObject().apply {
                brightness = 90
                saturation = 20
                color = RGBColor(Color.parseColor("#CCCCFF"))
            }

    state.whiteModeState = LightstripStateEffect.LightstripModeWhite.defaultObject().apply {
                brightness = 80
                temperature = 40
            }

    // Preset and show lookups use the default names, so each effect list holds exactly one entry.
    val selectedPreset = AttributedGroupUtility.getPresetObject(DefaultValues.defaultSelectedPreset)
    val selectedShow = AttributedGroupUtility.getShowObject(DefaultValues.defaultSelectedShow)

    val presetModeState = LightstripStateEffect.LightstripEffectModeStatic().apply {
                    effects = mutableListOf(selectedPreset)
                    selectedEffectName = selectedPreset.name
                }
    val showModeState = LightstripStateEffect.LightstripEffectModeDynamic().apply {
                    effects = mutableListOf(selectedShow)
                    selectedEffectName = selectedShow.name
                }

    state.effectModeState = LightstripStateEffect.LightstripModeEffect(
        presetModeState,
        showModeState,
        LightstripStateEffect.LightstripEffectModeDIY(),
        ""
    )

    val defaultLightstripType =
        LightStrip(
        "",
        "",
        "",
        "",
        "",
        "",
        emptyList(),
        state,
        deviceTag = DeviceTag(
                subDsn = "",
                fixtureType = FixtureType.none,
                fixturePowerSupply = FixturePowerSupply.none
            ),
        type = LightstripType.light_strip,

    )

    // Unchecked cast that throws ClassCastException if the conversion yields another type.
    return defaultLightstripType.toLightstripWithState() as DeviceWithState
}
