/*
 * Filters scenes down to those whose subDevices custom attribute lists the given deviceId, which
 * gives the scenes one device belongs to.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase

import com.mitenia.usecaselib_android.features.attributedscenes.model.AttributedSceneWithState
import com.mitenia.usecaselib_android.features.attributedscenes.model.getSubdevices

import io.reactivex.rxjava3.functions.Function

private class AttributedScenesUsecaseImplQueryAssociatedScenes(
    private val deviceId: String
) : Function<List<AttributedSceneWithState>, List<AttributedSceneWithState>> {
    override fun apply(attributedScenesWithState: List<AttributedSceneWithState>): List<AttributedSceneWithState> {
        return attributedScenesWithState.filter {
            // A missing or non-String attribute is passed on as an empty string, and the id must
            // equal an entry returned by getSubdevices.
            val csvSubDevices =
                it.customAttributes["subDevices"] as? String ?: ""
            val subDevicesList = getSubdevices(csvSubDevices)
            subDevicesList.contains(deviceId)
        }
    }
}
