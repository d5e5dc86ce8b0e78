/*
 * On a successful group edit, writes the new name into the draft group, publishes that draft on
 * the selected-group publisher, and completes the emitter. On error the draft is left unchanged,
 * nothing is published and the error is forwarded.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import com.mitenia.usecaselib_android.features.group.model.Group
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * @suppress
 */
internal class EditGroupObserver(
    private val draftGroupData: Group,
    private val name: String,
    private val impl: GroupDataSourceImpl,
    private val completable: CompletableEmitter
) : CompletableObserver {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
        completable.onError(e)
    }

    override fun onComplete() {
        draftGroupData.name = name
        impl.selectedGroupPublisher.onNext(draftGroupData)
        completable.onComplete()
    }
}
