/*
 * Finds devices that no scene claims. It gathers every id listed in any scene's comma-separated
 * subDevices attribute, then returns the remaining devices that have a parent.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase

import com.mitenia.usecaselib_android.features.attributedscenes.model.AttributedSceneWithState
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState

import io.reactivex.rxjava3.functions.BiFunction

private object AttributedScenesUsecaseImplQueryUnAssociatedDevices :
    BiFunction<List<DeviceWithState>, List<AttributedSceneWithState>, List<DeviceWithState>> {

    override fun apply(
        devices: List<DeviceWithState>,
        scenes: List<AttributedSceneWithState>
    ): List<DeviceWithState> {
        // Only subDevices is read here, not associatedDevices, and blank entries from doubled
        // commas are skipped.
        val sceneAssociatedDeviceIds = mutableListOf<String>()
        scenes.map {
            val csvSubDevices =
                it.customAttributes["subDevices"] as? String ?: ""
            csvSubDevices.split(",")
                .toSet()
                .filter { it.isNotEmpty() }
                .map {
                    sceneAssociatedDeviceIds.add(it)
                }
        }
        // For example, if ids a and b are claimed, device a is dropped, device d with parent p is
        // kept, and device e with no parent is dropped.
        return devices.filter {
            !sceneAssociatedDeviceIds.contains(it.id)
        }.filterNot {
            it.parentId.isNullOrEmpty()
        }
    }
}
