/*
 * Picks, from the attributed groups, the one whose id equals the selected group's id, for use as
 * an RxJava BiFunction combiner.
 */
package com.mitenia.usecaselib_android.features.groupattribute.usecase

import com.mitenia.usecaselib_android.features.group.model.GroupWithState
import com.mitenia.usecaselib_android.features.groupattribute.model.AttributedGroupWithState
import io.reactivex.rxjava3.functions.BiFunction

/**
 * This class is responsible to find the attributed group matching the selected group
 */
internal object SelectedGroup :
    BiFunction<GroupWithState, List<AttributedGroupWithState>, AttributedGroupWithState> {
    override fun apply(
        selectedGroup: GroupWithState,
        groupsWithState: List<AttributedGroupWithState>
    ): AttributedGroupWithState {
        // first returns the earliest match. With no match it throws NoSuchElementException, which
        // ends the Rx stream with an error.
        return groupsWithState.first { it.id == selectedGroup?.id }
    }
}
