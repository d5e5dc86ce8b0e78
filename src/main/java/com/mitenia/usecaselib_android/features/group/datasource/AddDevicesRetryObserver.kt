/*
 * Forwards the outcome of the retried attribute update straight to the outer emitter, without the
 * group-list refresh that AddDevicesFetchObserver performs.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * @suppress
 */
internal class AddDevicesRetryObserver(
    private val emitter: CompletableEmitter
) :
    CompletableObserver {
    override fun onSubscribe(d: Disposable) {}
    override fun onError(e: Throwable) {
        emitter.onError(e)
    }
    override fun onComplete() {
        emitter.onComplete()
    }
}
