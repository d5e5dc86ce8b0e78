/*
 * Editable scene record whose fields mirror Scene, with customAttributes left reassignable. The
 * class and toScene are open, so a subclass can add to the draft and change how it becomes a
 * Scene. isActive defaults to false, so a draft built without it is inactive.
 */
package com.mitenia.usecaselib_android.features.scenes.domain.models

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.scenes.models.Scene
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceSceneDeviceWithActions

open class SceneDraftWithState(
    val id: String,
    val name: String,
    val homeId: String?,
    val iconName: String,
    val associatedGroups: List<String>?,
    val associatedDevices: List<String>,
    val actions: List<SourceSceneDeviceWithActions>,
    val isActive: Boolean = false,
    var customAttributes: Map<String, Any>,
    val deviceWithState: DeviceWithState?
) {
    /**
     * Copies every field across one to one, including the current customAttributes.
     */
    open fun toScene() = Scene(
        id = id,
        name = name,
        homeId = homeId,
        iconName = iconName,
        associatedGroups = associatedGroups,
        associatedDevices = associatedDevices,
        actions = actions,
        isActive = isActive,
        customAttributes = customAttributes,
        deviceWithState = deviceWithState
    )
}
