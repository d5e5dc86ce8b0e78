/*
 * A draft scene that forwards every constructor argument to SceneDraftWithState and overrides
 * toScene to build a Scene from those fields.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.model

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.scenes.domain.models.SceneDraftWithState
import com.mitenia.usecaselib_android.features.scenes.models.Scene
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceSceneDeviceWithActions

/**
 * The defaults let callers omit homeId, isActive, customAttributes and deviceWithState. Each draft
 * built without customAttributes gets its own new empty HashMap.
 */
class AttributedSceneDraftWithState(
    id: String,
    name: String,
    homeId: String? = null,
    iconName: String,
    associatedGroups: List<String>?,
    associatedDevices: List<String>,
    actions: List<SourceSceneDeviceWithActions>,
    isActive: Boolean = false,
    customAttributes: HashMap<String, Any> = HashMap(),
    deviceWithState: DeviceWithState? = null):
    SceneDraftWithState(id, name, homeId, iconName, associatedGroups, associatedDevices, actions, isActive, customAttributes, deviceWithState) {

    /**
     * A null associatedGroups becomes an empty list, and the seventh Scene argument is always
     * true, so isActive is not forwarded. The other fields pass through in constructor order.
     */
    override fun toScene(): Scene {
        return Scene(id, name, homeId, iconName, associatedGroups ?: emptyList(),
            associatedDevices,true,actions,customAttributes,deviceWithState)
    }
}
