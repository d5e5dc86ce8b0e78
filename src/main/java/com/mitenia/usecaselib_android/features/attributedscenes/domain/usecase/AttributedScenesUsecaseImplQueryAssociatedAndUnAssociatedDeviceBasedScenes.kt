/*
 * Merges the scenes built for associated devices with one extra scene that holds every leftover
 * device, packaged as an RxJava BiFunction.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState

import io.reactivex.rxjava3.functions.BiFunction

private object AttributedScenesUsecaseImplQueryAssociatedAndUnAssociatedDeviceBasedScenes :
    BiFunction<List<AttributedScene>, List<DeviceWithState>, List<AttributedScene>> {
    override fun apply(
        attributedScenesForAssociatedDevices: List<AttributedScene>,
        unAssociatedDevices: List<DeviceWithState>
    ): List<AttributedScene> {
        val attributedScenes = attributedScenesForAssociatedDevices.toMutableList()
        // The extra scene is named "UnAssociated Devices" with a blank icon and id. It is added
        // last, and only when some device is left over, so 3 scenes plus 2 leftover devices gives
        // 4 scenes.
        if (unAssociatedDevices.isNotEmpty()) {
            attributedScenes.add(
                AttributedScene(
                    name = "UnAssociated Devices",
                    icon = "",
                    devices = unAssociatedDevices,
                    id = ""
                )
            )
        }
        return attributedScenes
    }
}
