/*
 * Wraps a group-list change as a SourceEvent tagged with the groupManager source type, carrying
 * the group manager and its collections.
 */
package com.mitenia.usecaselib_android.features.group.model

import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.gss.AylaGroupManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.lightstrips.ResponseTypeConstants

class GroupListSourceEvent(changeType: Change? = null, groupManager: AylaGroupManager? = null, event: Event, groupList: List<AylaCollection> = emptyList()) : SourceEvent(changeType, event, SourceType.groupManager) {
    /**
     * Private setters let only this class replace the list and manager after construction.
     */
    var groupList: List<AylaCollection> = groupList
        private set
    var groupManager:AylaGroupManager? = groupManager
        private set
    /**
     * Built from the shared event constant, prefixed with GroupList and a dot.
     */
    val eventMethod: String = "GroupList.${ResponseTypeConstants.event}"

    init {
        this.groupList = groupList
        this.groupManager = groupManager
        this.changeType = changeType
        this.event = event
        this.sourceType = SourceType.groupManager
    }
}
