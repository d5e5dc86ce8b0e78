/*
 * For each scene, builds an AttributedScene that holds the devices belonging to it. A device
 * belongs if its id is in the scene's associatedDevices or in the comma-separated subDevices
 * custom attribute.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase

import com.mitenia.usecaselib_android.features.attributedscenes.model.AttributedSceneWithState
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState

import io.reactivex.rxjava3.functions.BiFunction

private object AttributedScenesUsecaseImplQueryAssociatedDevicesForAllScene :
    BiFunction<List<DeviceWithState>, List<AttributedSceneWithState>, List<AttributedScene>> {
    override fun apply(
        devices: List<DeviceWithState>,
        scenes: List<AttributedSceneWithState>
    ): List<AttributedScene> {
        return scenes.map { scene ->
            val associatedDevices = devices.filter { device ->
                val listed = scene.associatedDevices.contains(device.id)
                // A missing or non-String subDevices value becomes an empty string, so only
                // associatedDevices can match.
                val subDevices =
                    scene.customAttributes["subDevices"] as? String ?: ""
                listed || subDevices.split(",").toSet()
                    .filter { it.isNotEmpty() }
                    .contains(device.id)
            }
            // Scenes whose device list ends up empty are dropped. For example, subDevices "a,,b"
            // with devices a and c keeps only a.
            AttributedScene(
                scene.name,
                scene.icon,
                associatedDevices,
                scene.id
            )
        }.filter { it.devices.isNotEmpty() }
    }
}
