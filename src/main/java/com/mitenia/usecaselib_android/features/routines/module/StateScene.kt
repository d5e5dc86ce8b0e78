/*
 * Holds one scene's state and converts it into a SourceGroup, so the scene can be handled like a
 * group, or into a SceneDraftWithStates for drafting. Each conversion reads the fields at call
 * time, so later reassigning name, associatedDevices or deviceWithState does not change a copy
 * already built.
 */
package com.mitenia.usecaselib_android.features.routines.module

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.group.model.SourceGroup

data class StateScene(
    val id: String,
    var name: String,
    val icon: String,
    val associatedScenes: List<String>?,
    var associatedDevices: List<String>,
    val isActive: Boolean,
    val index: Int,
    val homeId: String?,
    val customAttributes: Map<String, Any>?,
    val sceneType: String,
    val deviceType: String,
    val sceneProperties: HashMap<String, Any> = hashMapOf(),
    var deviceWithState: DeviceWithState?
) {

    /**
     * Scenes carry no group links or actions here, so both lists are empty; the scene type and
     * properties fill the group type and properties.
     */
    fun toSourceGroup(): SourceGroup {
        return SourceGroup(
            name = name,
            id = id,
            icon = icon,
            supportedDeviceTypes = associatedScenes,
            associatedDevices = associatedDevices,
            associatedGroups = emptyList(),
            actions = emptyList(),
            customAttributes = customAttributes,
            groupType = sceneType,
            deviceType = deviceType,
            groupProperties = sceneProperties,
            deviceWithState = deviceWithState
        )
    }

    /**
     * The draft always starts with isBeingEdited false; every other field is copied across under
     * the same name.
     */
    fun toSceneWithStates() : SceneDraftWithStates {
        return SceneDraftWithStates(
            id = id,
            name = name,
            icon = icon,
            associatedScenes = associatedScenes,
            associatedDevices = associatedDevices,
            isActive = isActive,
            isBeingEdited = false,
            index = index,
            homeId = homeId,
            customAttributes = customAttributes,
            sceneType = sceneType,
            deviceType = deviceType,
            deviceWithState = deviceWithState,
            sceneProperties = sceneProperties
        )
    }

}
