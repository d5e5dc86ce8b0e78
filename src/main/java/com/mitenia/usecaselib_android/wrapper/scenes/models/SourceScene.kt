/*
 * Holds one scene as the source side supplies it, and toScene converts it into the app's Scene
 * model.
 */
package com.mitenia.usecaselib_android.wrapper.scenes.models

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.scenes.models.Scene

data class SourceScene(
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
){
    /**
     * Arguments reach Scene by position, and actions comes after isActive here, so this order must
     * track Scene's constructor, not this class's field order.
     */
    fun toScene() = Scene(id, name, homeId, iconName, associatedGroups, associatedDevices, isActive, actions, customAttributes, deviceWithState)
}
