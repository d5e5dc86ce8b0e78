/*
 * Finishes a group trigger. When the upstream completable succeeds, it publishes the given group
 * as the selected group and completes the waiting emitter. On failure it passes the error on and
 * publishes nothing.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import android.util.Log
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.features.group.model.Group
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable

class TriggerAttributedGroupObserver(
    private val impl: GroupDataSourceImpl,
    private val attributedDraftWithState: Group,
    private val completable: CompletableEmitter,
) : CompletableObserver {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {
        // This runs before the emitter completes, so the selected group is published before the
        // emitter's subscribers hear of completion.
        impl.selectedGroupPublisher.onNext(attributedDraftWithState)
        completable.onComplete()
        Log.d(
            this.getTAG(),
            "TRIGGER_GROUP: triggerAttributedGroup SECOND Complete"
        )
    }

    override fun onError(e: Throwable) {
        completable.onError(e)
        Log.d(
            this.getTAG(),
            "TRIGGER_GROUP: triggerAttributedGroup SECOND error: ${e.message}"
        )
    }
}
