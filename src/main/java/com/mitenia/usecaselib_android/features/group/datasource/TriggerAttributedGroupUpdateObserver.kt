/*
 * Only logs the outcome of a group attribute update; success and failure are both logged at error
 * level, and the failure has its message appended.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import android.util.Log
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable

class TriggerAttributedGroupUpdateObserver : CompletableObserver {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {
        Log.e("# -- SdkInteractor", "TRIGGER_GROUP: Update attributes API called")
    }

    override fun onError(e: Throwable) {
        Log.e(
            "# -- SdkInteractor",
            "TRIGGER_GROUP: Update attributes API called ${e.message}"
        )
    }

}
