/*
 * Mutable draft of a scene that can be turned into a StateScene. toScene forwards the identifying,
 * association and type fields, and it fixes the sixth and seventh positional arguments to true and
 * 0.
 */
package com.mitenia.usecaselib_android.features.routines.module

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState

/**
 * homeId is the only var, so it can be set after construction. Each instance that uses the default
 * sceneProperties gets its own new empty HashMap.
 */
open class SceneDraftWithStates(
    val id: String,
    val name: String,
    val icon: String,
    val associatedScenes: List<String>?,
    val associatedDevices: List<String>,
    val isActive: Boolean = false,
    val isBeingEdited: Boolean = false,
    val index: Int,
    var homeId: String? = null,
    val customAttributes: Map<String, Any>? = null,
    val sceneType: String = "",
    val deviceType: String = "",
    val deviceWithState: DeviceWithState? = null,
    val sceneProperties: HashMap<String, Any> = hashMapOf()
) {
    /**
     * isActive, isBeingEdited and index are never forwarded; the literal true and 0 fill those
     * positions whatever this draft holds. Open, so subclasses may override it.
     */
    open fun toScene(): StateScene {
        return StateScene(
            id = id,
            name = name,
            icon = icon,
            associatedScenes = associatedScenes,
            associatedDevices = associatedDevices,
            true,
            0,
            homeId = homeId,
            customAttributes = customAttributes,
            sceneType = sceneType,
            deviceType = deviceType,
            sceneProperties = sceneProperties,
            deviceWithState = deviceWithState
        )
    }
}
