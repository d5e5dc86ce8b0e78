package com.mitenia.usecaselib_android.features.groupattribute.usecase

import com.mitenia.usecaselib_android.features.groupattribute.model.AttributedGroupWithState
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import io.reactivex.rxjava3.functions.BiFunction

/**
 * This class is responsible to query attributed groups for the given homes,
 * tagging each group with the id of the home it belongs to
 */
internal object QueryHomeAttributedGroups :
    BiFunction<List<HomeWithState>, List<AttributedGroupWithState>, List<AttributedGroupWithState>> {
    override fun apply(
        homeWithStates: List<HomeWithState>,
        attributedGroupsWithState: List<AttributedGroupWithState>
    ): List<AttributedGroupWithState> {
        val finalList = mutableListOf<AttributedGroupWithState>()
        for (homeState in homeWithStates) {
            val groupIds = homeState.associatedGroups?.map { it.id } ?: listOf()
            for (group in attributedGroupsWithState.filter { groupIds.contains(it.id) }) {
                // This sets homeId on the passed-in group object itself, so the input list sees
                // the change. A group under two homes is added twice, and both entries carry the
                // later home's id.
                group.homeId = homeState.id
                finalList.add(group)
            }
        }
        // Output follows the order of homes, then the order of the input groups within each home.
        return finalList
    }
}
