/*
 * Refreshes the group list after group details are edited, then completes the emitter. When a
 * group manager exists, it fetches all groups, publishes a groupListChange event with the fetched
 * list, and completes. A failed fetch also completes, and with no manager the elvis branch
 * completes at once, so no path calls onError.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import com.android.volley.Response
import com.mitenia.usecaselib_android.features.group.model.GroupListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import io.reactivex.rxjava3.core.CompletableEmitter

/**
 * @suppress
 */
internal class EditGroupDetailsFetchAction(
    private val impl: GroupDataSourceImpl,
    private val completable: CompletableEmitter
) : () -> Unit {
    override fun invoke() {
        impl.getGroupManager()?.also {
            it.fetchAllGroups(Response.Listener { groupList ->
                impl.eventDispatcher.handleSourceEvent(
                    GroupListSourceEvent(
                        changeType = null,
                        groupManager = it,
                        event = SourceEvent.Event.groupListChange,
                        groupList = groupList.toList()
                    )
                )
                completable.onComplete()
            }, {
                completable.onComplete()
            })
        } ?: completable.onComplete()
    }
}
