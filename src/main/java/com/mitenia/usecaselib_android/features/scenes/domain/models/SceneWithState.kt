/*
 * Immutable scene record that converts three ways: it is built from a Scene by the secondary
 * constructor, and turned back into a Scene or into an editable SceneDraftWithState.
 */
package com.mitenia.usecaselib_android.features.scenes.domain.models

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.scenes.models.Scene
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceSceneDeviceWithActions

data class SceneWithState(
    val id: String,
    val name: String,
    val homeId: String?,
    val iconName: String,
    val associatedGroups: List<String>?,
    val associatedDevices: List<String>,
    val actions: List<SourceSceneDeviceWithActions>,
    val isActive: Boolean,
    val customAttributes: Map<String, Any>,
    val deviceWithState: DeviceWithState?
) {

    /**
     * Maps each Scene field by name, so a field that Scene gains is kept only if it is mapped here
     * as well.
     */
    constructor(scene: Scene): this(
        id = scene.id,
        name = scene.name,
        homeId = scene.homeId,
        iconName = scene.iconName,
        associatedGroups = scene.associatedGroups,
        associatedDevices = scene.associatedDevices,
        actions = scene.actions,
        isActive = scene.isActive,
        customAttributes = scene.customAttributes,
        deviceWithState = scene.deviceWithState
    )

    /**
     * isActive is not passed, so the draft takes its default of false: a scene with isActive true
     * gives a draft with isActive false, and that draft's toScene then yields an inactive Scene.
     */
    fun toSceneDraftWithState() = SceneDraftWithState(
        id = id,
        name = name,
        homeId = homeId,
        iconName = iconName,
        associatedGroups = associatedGroups,
        associatedDevices = associatedDevices,
        actions = actions,
        customAttributes = customAttributes,
        deviceWithState = deviceWithState
    )
    /**
     * Mirrors the secondary constructor field for field, isActive included, so a Scene converted
     * in and back out keeps all its values.
     */
    fun toScene() = Scene(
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
