/*
 * Forwards completion or failure of the observed completable straight to the wrapped emitter and
 * does nothing else.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable

class UpdateAttributeEmitterObserverTwo(
    private val emitter: CompletableEmitter

) : CompletableObserver {
    /**
     * The subscription handle is ignored, so nothing here can cancel the upstream.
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
