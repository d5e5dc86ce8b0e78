/*
 * Carries a list of collections reported by the group manager as a SourceEvent whose source type
 * is fixed to groupManager. The change type, event and manager are passed through unchanged.
 */
package com.mitenia.usecaselib_android.features.homes.model

import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.gss.AylaGroupManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.lightstrips.ResponseTypeConstants

class HomeListSourceEvent(changeType: Change? = null,
                          groupManager: AylaGroupManager? = null,
                          event: SourceEvent.Event, homeList: List<AylaCollection> = emptyList()): SourceEvent(changeType,event, SourceEvent.SourceType.groupManager){
    /**
     * The private setter lets only this class replace the list; it defaults to empty when none is
     * given.
     */
    var homeList: List<AylaCollection> = homeList
        private set

    var groupManager: AylaGroupManager? = groupManager
        private set

    /**
     * Built once per instance by prefixing "HomeList." to ResponseTypeConstants.event.
     */
    val eventMethod: String = "HomeList.${ ResponseTypeConstants.event }"

    init {
        this.homeList = homeList
        this.groupManager = groupManager
        super.changeType = changeType
        super.event = event
        super.sourceType = SourceType.groupManager
    }
}
