package com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase

import com.mitenia.usecaselib_android.features.attributedscenes.model.AttributedSceneWithState
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.wrapper.Optional

import io.reactivex.rxjava3.functions.BiFunction

/**
 * Returns the home's group scenes that name this device, sorted by name then id.
 */
private class AttributedScenesUsecaseImplQueryFilteredScenesByDevice(
    private val deviceId: String
) :
    BiFunction<Optional<HomeWithState>, List<AttributedSceneWithState>, List<AttributedSceneWithState>> {

    override fun apply(
        currentHome: Optional<HomeWithState>,
        attributedScenesWithState: List<AttributedSceneWithState>
    ): List<AttributedSceneWithState> {
        // An empty home gives no group ids, so the result is always empty.
        val groups = currentHome.value?.associatedGroups ?: emptyList()
        val groupIds = groups.map { it.id }
        val groupBasedScenes = attributedScenesWithState.filter {
            groupIds.contains(it.id)
        }
        return groupBasedScenes.filter {
            val subDevices =
                it.customAttributes["subDevices"] as? String
            // Compares the text after the first colon of the id and of each entry, e.g. "x:abc"
            // matches the entry "x:abc" or "abc" but not "x:abcd"; without a colon, the whole id.
            val targetId = deviceId.substringAfter(":")
            subDevices?.split(",")?.any { entry -> entry.trim().substringAfter(":") == targetId } == true
        }.sortedWith(
            compareBy(
                AttributedScenesUsecaseImplQueryFilteredSceneNameSelector,
                AttributedScenesUsecaseImplQueryFilteredSceneIdSelector
            )
        )
    }
}
