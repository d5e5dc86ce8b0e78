/*
 * Relays each SourceGroup from a group state stream into the ObservableEmitter it was built with,
 * so one subscription feeds another Observable.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import com.mitenia.usecaselib_android.features.group.model.SourceGroup
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer

/**
 * @suppress
 */
internal class GroupStateChangedConsumer(private val emitter:ObservableEmitter<SourceGroup>):
    Consumer<SourceGroup> {
    override fun accept(t: SourceGroup) {
        emitter.onNext(t!!)
    }

}
