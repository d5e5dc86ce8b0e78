/*
 * Narrows each incoming list of attributed groups to those whose id is in the given home group id
 * list, then pushes the result to a subject on the use case and to the emitter.
 */
package com.mitenia.usecaselib_android.features.groupattribute.usecase

import com.mitenia.usecaselib_android.features.groupattribute.model.AttributedGroupWithState

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer

internal class HomeGroupsFilterConsumer(private val impl: AttributedGroupsUsecaseImpl,
private val emitter: ObservableEmitter<List<AttributedGroupWithState>>,
private val homeAttributedGroups: List<String>) : Consumer<List<AttributedGroupWithState>> {

    override fun accept(t: List<AttributedGroupWithState>) {
        val attributedGroups = mutableListOf<AttributedGroupWithState>()
        for (attrGroup in t) {
            if (homeAttributedGroups.contains(attrGroup.id)) {
                attributedGroups.add(attrGroup)
            }
        }
        // The subject is set before the emitter fires, and an empty result is still pushed to
        // both.
        impl.currentHomeAttributedGroupSubject.onNext(attributedGroups)
        emitter.onNext(attributedGroups)
    }

}
