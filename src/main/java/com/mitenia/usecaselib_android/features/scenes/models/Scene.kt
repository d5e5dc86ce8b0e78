/*
 * Holds one scene's data and converts it into two other forms: a SceneWithState that wraps this
 * object, and a SourceScene built from its fields.
 */
package com.mitenia.usecaselib_android.features.scenes.models

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.scenes.domain.models.SceneWithState
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceScene
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceSceneDeviceWithActions

data class Scene(
    val id: String,
    var name: String,
    val homeId: String?,
    val iconName: String,
    val associatedGroups: List<String>?,
    var associatedDevices: List<String>,
    val isActive: Boolean = false,
    var actions: List<SourceSceneDeviceWithActions>,
    val customAttributes: Map<String, Any>,
    var deviceWithState: DeviceWithState? = null
) {
    fun toSceneWithState(): SceneWithState {
        return SceneWithState(this)
    }

    fun toSourceScene(): SourceScene {
        // The arguments are positional, and actions comes before isActive here, unlike in Scene,
        // so reordering either constructor must be mirrored in this call.
        return SourceScene(id, name, homeId, iconName, associatedGroups, associatedDevices, actions,
            isActive, customAttributes, deviceWithState)
    }
}
