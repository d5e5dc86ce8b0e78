/*
 * Finishes adding devices to a group once the follow-up attribute update succeeds, by refreshing
 * the group list before completing the outer Completable. On completion it fetches all groups
 * through the group manager. It hands a groupListChange event carrying the fetched list to the
 * event dispatcher, and only then completes the emitter. A failed fetch, or an error from the
 * attribute update, goes to the emitter through onError. With no group manager it completes at
 * once and skips the refresh.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import com.android.volley.Response
import com.mitenia.aylasdk.gss.AylaGroupManager
import com.mitenia.usecaselib_android.features.group.model.GroupListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * @suppress
 */
internal class AddDevicesFetchObserver(
    private val aylaGroupManager: AylaGroupManager?,
    private val impl: GroupDataSourceImpl,
    private val emitter: CompletableEmitter
) :
    CompletableObserver {
    override fun onComplete() {
        if (aylaGroupManager == null) {
            emitter.onComplete()
            return
        }
        aylaGroupManager?.let {
            it.fetchAllGroups(Response.Listener { groupList ->
                impl.eventDispatcher.handleSourceEvent(
                    GroupListSourceEvent(
                        changeType = null,
                        groupManager = it,
                        event = SourceEvent.Event.groupListChange,
                        groupList = groupList.toList()
                    )
                )
                // Completing after the dispatch means subscribers to the emitter see the refreshed
                // list first.
                emitter.onComplete()
            }, { error ->
                emitter.onError(error)
            })
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
        emitter.onError(e)
    }
}
