/*
 * Holds a group together with the aggregated power, brightness, mode and device counts used to
 * draw its card, and converts it to and from GroupWithState. Both converters rebuild
 * associatedDevices from the comma-separated "subDevices" custom attribute, keeping for each
 * distinct entry the text before its first colon; getSubdevices and getAssociatedDevices do the
 * same parsing on plain values. defaultDeviceWithState builds a fully populated light-strip state,
 * which getDefaultAttributedGroupDraftWithState uses for new drafts.
 */
package com.mitenia.usecaselib_android.features.groupattribute.model

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.group.model.GroupWithState
import android.graphics.Color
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
 * This class represents the Group, this is a group that has a name and device with state
 */
class AttributedGroupWithState(
    val id: String,
    val name: String,
    var homeId: String? = null,
    var icon: String,
    var associatedGroups: List<String>?,
    var associatedDevices: List<String>,
    var isActive: Boolean = false,
    var isBeingEdited: Boolean = false,
    var index: Int,
    // values used to draw the group card
    val power: AggregatedPower,
    val brightness: AggregatedBrightness,
    val colors: AggregatedMode,
    val deviceCount: Int,
    val offlineDeviceCount: Int = 0,
    var customAttributes: Map<String, Any>,
    var deviceType: String? = "",
    var groupType: String = "",
    var deviceWithState: DeviceWithState,
    var groupProperties: HashMap<String, Any>,
    var averageBrightness: Int = 0
) {
    /**
     * isBeingEdited is always false in the result, and the stored associatedDevices field is
     * ignored in favor of the list derived from customAttributes.
     */
    fun toGroupWithState(): GroupWithState {
        // A missing or non-string attribute becomes "", which splits to [""]; the filter removes
        // that entry, so the group ends up with no associated devices.
        val subDevices = ((customAttributes["subDevices"] as? String) ?: "").split(",").toSet().filter { it.isNotEmpty() }
        return GroupWithState(
            id = id,
            name = name,
            icon = icon,
            associatedGroups = associatedGroups,
            associatedDevices = subDevices.map { deviceId -> deviceId.split(":").firstOrNull() ?: "" }.toSet().toList(),
            isActive = isActive,
            isBeingEdited = false,
            index = index,
            customAttributes = customAttributes,
            groupType = groupType,
            deviceType = deviceType,
            groupProperties = groupProperties,
            deviceWithState = deviceWithState,
            homeId = homeId
        )
    }
}


/**
 * Card values start fixed rather than measured: power state FALSE, Default brightness, COLOR mode
 * and no offline devices. Inside this call, associatedDevices in power and deviceCount resolves to
 * the receiver's list, not the parsed one, so these counts can differ from the size of the new
 * associatedDevices.
 */
fun GroupWithState.toAttributedGroupWithState(): AttributedGroupWithState {
    val subDevices =
        (this.customAttributes?.get("subDevices") as? String ?: "").split(",")
            .toSet().filter { it.length > 0 }

    return AttributedGroupWithState(
        id = this.id,
        name = this.name,
        icon = this.icon,
        associatedGroups = this.associatedGroups,
        associatedDevices = subDevices.map { it.split(":").firstOrNull() ?: "" }.toSet().toList(),
        isActive = false,
        isBeingEdited = false,
        index = this.index,
        power = AggregatedPower(
            this.associatedDevices.count(),
            AggregatedBool.FALSE
        ),
        brightness = AggregatedBrightness.Default,
        colors = AggregatedMode.COLOR,
        deviceCount = associatedDevices.count(),
        offlineDeviceCount = 0,
        customAttributes = this.customAttributes ?: mapOf(),
        deviceType = this.deviceType,
        groupType = this.groupType,
        deviceWithState = this.deviceWithState ?: DeviceWithState(),
        groupProperties = this.groupProperties,
    )
}

/**
 * Example: "a:1,a:1,,b:2" splits into four parts; the set drops the duplicate and the filter drops
 * the empty one, giving [a:1, b:2].
 */
fun getSubdevices(subDevice: String): List<String> {
    return subDevice.split(",").toSet().filter { it.length > 0 }.toList()
}

fun getAssociatedDevices(subDeviceIds: List<String>): List<String> {
    // Example: [a:1, a:2, b] maps to [a, a, b], and the set reduces that to [a, b]; first-seen
    // order holds because toSet keeps insertion order. An id without a colon is kept whole.
    return subDeviceIds.map { it.split(":").firstOrNull() ?: "" }.toSet().toList()
}

/**
 * Applies the converters' parsing directly to the raw attribute text.
 */
fun getAssociatedDevices(fromAttribute: String): List<String> {
    return getAssociatedDevices(getSubdevices(fromAttribute))
}

fun defaultDeviceWithState(parentId: String): DeviceWithState {
    val state = LightstripState(
        fwVersion = "",
        id = "",
        name = "",
        deviceState = LightStripDeviceStateType.online,
        isOn = true,
        isOnline = true,
        effectId = 1,
        pause = false,
        mode = LightstripMode.white,
        isReceivedShareDevice = false,
        isLANActive = false,
        echo = false,
        parentId=parentId
    )

    // The color, white and effect sub-states are all filled even though mode is white, so each
    // mode carries starting values.
    state.colorModeState = LightstripStateEffect.LightstripModeColor.defaultObject().apply {
                brightness = 90
                saturation = 20
                color = RGBColor(Color.parseColor("#CCCCFF"))
            }

    state.whiteModeState = LightstripStateEffect.LightstripModeWhite.defaultObject().apply {
                brightness = 80
                temperature = 40
            }

    // Each effect list holds only the looked-up default preset or show, and selectedEffectName
    // names that same entry.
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

    // Identifiers are empty strings, and the tag uses the none fixture type and the none power
    // supply.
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
        tag = DeviceTag(
                tag = "",
                deviceType = FixtureType.none,
                powerSupply = FixturePowerSupply.none
            ),
        lightStripType = LightstripType.light_strip,

    )

    // The as cast throws ClassCastException if the converted value is not a DeviceWithState.
    return defaultLightstripType.toLightstripWithState() as DeviceWithState
}
