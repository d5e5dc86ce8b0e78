/*
 * Holds a scene's settings together with aggregated power and brightness, device counts, actions
 * and a device state, and turns it into a SceneWithState. The conversion does not use the stored
 * associatedDevices list. Instead it rebuilds the device ids from the "subDevices" custom
 * attribute. It splits that attribute with getSubdevices and keeps the text before the first colon
 * of each entry.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.model

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.scenes.domain.models.SceneWithState
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceSceneDeviceWithActions

class AttributedSceneWithState(
    val id: String,
    val name: String,
    var homeId: String? = null,
    var icon: String,
    var associatedGroups: List<String>?,
    var associatedDevices: List<String>,
    var isActive: Boolean = false,
    var isBeingEdited: Boolean = false,
    var index: Int,

    val power: AggregatedPower,
    val brightness: AggregatedBrightness,
    val offlineDeviceCount: Int = 0,
    val deviceCount: Int,
    val actions: List<SourceSceneDeviceWithActions>,
    var customAttributes: Map<String, Any>,

    var deviceWithState: DeviceWithState
) {
    fun toSceneWithState(): SceneWithState {
        // A missing or non-String "subDevices" value becomes an empty string, which yields no ids
        // at all.
        val subDevices = customAttributes["subDevices"] as? String ?: ""
        // For example, "a:1,a:2,b:3" gives {"a","b"}. The set drops repeated device ids while
        // keeping first-seen order.
        val ids = getSubdevices(subDevices).map { it.split(":").firstOrNull() ?: "" }.toSet()
        // Fields with no counterpart here are not passed on: index, isBeingEdited, power,
        // brightness and the counts.
        return SceneWithState(
            id = id,
            name = name,
            iconName = icon,
            associatedGroups = associatedGroups,
            associatedDevices = ids.toList(),
            actions = actions,
            isActive = isActive,
            homeId = homeId,
            customAttributes = customAttributes,
            deviceWithState = deviceWithState
        )
    }
}
