/*
 * A SourceEvent of source type action that carries AylaAction items and an eventMethod of
 * "ActionList." followed by ResponseTypeConstants.event.
 */
package com.mitenia.usecaselib_android.wrapper.actors.model

import com.mitenia.aylasdk.AylaAction
import com.mitenia.usecaselib_android.wrapper.lightstrips.ResponseTypeConstants

class ActionListSourceEvent: SourceEvent {
    var actionList: List<AylaAction>?
    var eventMethod: String?

    constructor(event: Event?, actionList: List<AylaAction>) : super(event, SourceType.action) {
     this.actionList=actionList
        eventMethod = "ActionList.${ResponseTypeConstants.event}"
    }
}
