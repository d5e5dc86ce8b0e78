/*
 * Sorts each incoming list of source groups by name, then by id to break ties, turns every element
 * into a Group with toModel and emits the sorted result to the wrapped emitter.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import com.mitenia.usecaselib_android.features.group.model.Group
import com.mitenia.usecaselib_android.features.group.model.SourceGroup
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer

class GroupListConsumer(
    private val observer: ObservableEmitter<List<Group>>
) : Consumer<List<SourceGroup>> {

    /**
     * Each call emits exactly one list and never completes or fails the emitter; for example,
     * names B, A, A with ids 3, 9, 4 come out as A/4, A/9, B/3.
     */
    override fun accept(groupList: List<SourceGroup>) {
        val sortedObservableGroupList: List<Group> = groupList
            .sortedWith(compareBy<SourceGroup>({ it.name }, { it.id }))
            .map { group ->
                group.toModel()
            }
        observer.onNext(sortedObservableGroupList)
    }
}
