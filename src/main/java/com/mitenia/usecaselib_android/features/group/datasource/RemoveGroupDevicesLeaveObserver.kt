/*
 * Releases one DispatchGroup slot when a remove-devices Completable ends. It calls leave() on
 * success and on failure alike, so the group's wait is never left hanging.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import com.mitenia.usecaselib_android.features.common.DispatchGroup
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * @suppress
 */
internal class RemoveGroupDevicesLeaveObserver(private val dispatchGroup: DispatchGroup) :
    CompletableObserver {
    override fun onSubscribe(d: Disposable) {}
    override fun onError(e: Throwable) {
        dispatchGroup.leave()
    }

    override fun onComplete() {
        dispatchGroup.leave()
    }
}
