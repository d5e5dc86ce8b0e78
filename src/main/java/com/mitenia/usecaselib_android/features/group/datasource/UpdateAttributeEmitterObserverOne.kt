/*
 * Passes the end of a completable on to the wrapped emitter, so completion completes it and an
 * error fails it with the same throwable.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable

class UpdateAttributeEmitterObserverOne(
    private val emitter: CompletableEmitter
) : CompletableObserver {
    /**
     * The Disposable is dropped, so this observer cannot cancel its source.
     */
    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
        emitter.onComplete()
    }

    override fun onError(e: Throwable) {
        emitter.onError(e)
    }

}
