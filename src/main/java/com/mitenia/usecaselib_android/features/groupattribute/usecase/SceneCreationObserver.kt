package com.mitenia.usecaselib_android.features.groupattribute.usecase

import android.util.Log

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Bridges an Observer of created scene strings to a single emitter: the first value is logged and
 * passed on as success, and errors pass straight through.
 */
internal class SceneCreationObserver(private val emitter: SingleEmitter<String>) : Observer<String> {


    override fun onSubscribe(d: Disposable) {
        // nothing to do
    }

    override fun onNext(t: String) {
        Log.i("TAG Scene", "Created: $t")
        emitter.onSuccess(t)
    }

    override fun onError(e: Throwable) {
        emitter.onError(e)
    }

    /**
     * Completion without any value leaves the emitter unsignalled.
     */
    override fun onComplete() {
    }

}
