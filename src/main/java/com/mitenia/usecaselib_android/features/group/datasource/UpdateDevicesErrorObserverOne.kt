/*
 * Despite handling both outcomes, it just forwards them, passing completion to the emitter's
 * onComplete and any error to its onError.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable

class UpdateDevicesErrorObserverOne(
    private val emitter: CompletableEmitter
) : CompletableObserver {
    /**
     * The subscription Disposable is not retained, so there is no way to cancel the source from
     * here.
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
