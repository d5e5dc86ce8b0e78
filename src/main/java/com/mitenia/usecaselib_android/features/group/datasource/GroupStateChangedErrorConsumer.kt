/*
 * Passes a group state stream's error to the wrapped ObservableEmitter, which ends that Observable
 * with the same Throwable.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import com.mitenia.usecaselib_android.features.group.model.SourceGroup
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer

/**
 * @suppress
 */
internal class GroupStateChangedErrorConsumer(private val emitter:ObservableEmitter<SourceGroup>):
    Consumer<Throwable> {
    override fun accept(t: Throwable) {
        emitter.onError(t!!)
    }

}
