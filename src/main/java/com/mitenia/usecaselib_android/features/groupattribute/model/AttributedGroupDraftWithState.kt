/*
 * Represents a group being built before it becomes a Group: the constructor forwards its fields to
 * GroupDraftWithState and replaces a null deviceType with an empty string. toGroup produces the
 * Group, and getDefaultAttributedGroupDraftWithState creates an empty homogeneous starting draft.
 */
package com.mitenia.usecaselib_android.features.groupattribute.model

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.group.model.Group
import com.mitenia.usecaselib_android.features.group.model.GroupDraftWithState

/**
 * This class represents the Attributed Group, this is a group that has a name and device with state and attributes
 */
class AttributedGroupDraftWithState(
    id: String,
    name: String,
    icon: String,
    associatedGroups: List<String>?,
    associatedDevices: List<String>,
    isActive: Boolean = false,
    isBeingEdited: Boolean = false,
    index: Int,
    homeId: String? = null,
    groupType: String,
    deviceType: String?,
    deviceWithState: DeviceWithState? = null,
    groupProperties: HashMap<String, Any> = hashMapOf()
) : GroupDraftWithState(
    id = id,
    name = name,
    icon = icon,
    associatedGroups = associatedGroups,
    associatedDevices = associatedDevices,
    isActive = isActive,
    index = index,
    homeId = homeId,
    groupType = groupType,
    deviceType = deviceType ?: "",
    deviceWithState = deviceWithState,
    groupProperties = groupProperties,
) {

    /**
     * isActive is forced to true and index to 0 whatever the draft holds, and null
     * associatedGroups and customAttributes become empty collections; every other field is passed
     * through as it is.
     */
    override fun toGroup(): Group {
        return Group(
            id = id,
            name = name,
            icon = icon,
            associatedGroups = associatedGroups ?: emptyList(),
            associatedDevices = associatedDevices,
            isActive = true,
            index = 0,
            homeId = homeId,
            customAttributes = customAttributes ?: emptyMap(),
            groupType = groupType,
            deviceType = deviceType,
            groupProperties = groupProperties,
            deviceWithState = deviceWithState
        )
    }
}

/**
 * this function creates a default attributed Group
 */
fun getDefaultAttributedGroupDraftWithState(
    name: String,
    homeId: String
): AttributedGroupDraftWithState {
    // The draft starts with empty id and icon, no devices and index 0, plus a fully populated
    // light-strip state from defaultDeviceWithState with an empty parent id.
    return AttributedGroupDraftWithState(
        id = "",
        name = name,
        icon = "",
        associatedGroups = null,
        associatedDevices = emptyList(),
        homeId = homeId,
        index = 0,
        groupType = "homogeneous",
        deviceType = null,
        deviceWithState = defaultDeviceWithState(""),
        groupProperties = hashMapOf(),
    )
}
