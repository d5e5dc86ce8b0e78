package com.mitenia.usecaselib_android.features.groupattribute.model

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.group.model.GroupWithState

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
    fun toGroupWithState(): GroupWithState {
        // Reads a comma-separated "subDevices" string; if it is missing or not a String the result
        // is empty. Duplicates and empty entries are dropped.
        val subDevices = ((customAttributes["subDevices"] as? String) ?: "").split(",").toSet().filter { it.isNotEmpty() }
        // associatedDevices is rebuilt from subDevices, keeping the text before any ":" and
        // removing repeats; the associatedDevices property is not used. For example, "a:1,a:2,b"
        // gives [a, b]. isBeingEdited is always false.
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
