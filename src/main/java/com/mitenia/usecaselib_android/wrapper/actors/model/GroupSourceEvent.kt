/*
 * Wraps a group collection as a group-type source event, with eventMethod built from the group's
 * type name, a dot and ResponseTypeConstants.event.
 */
package com.mitenia.usecaselib_android.wrapper.actors.model

import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.wrapper.lightstrips.ResponseTypeConstants

class GroupSourceEvent : SourceEvent {
    var group: AylaCollection? = null
    var eventMethod: String? = null

    constructor(changeType: Change?, event: Event, group: AylaCollection) : this(
        event,
        group,
        group.type.toString() + "." + ResponseTypeConstants.event
    ) {
        // Delegation runs the three-argument constructor first, and its super call takes no
        // change, so changeType can only be set here afterwards.
        this.changeType = changeType
        this.event = event
    }

    constructor(group: AylaCollection, event: Event) : this(
        event,
        group,
        group.type.toString() + "." + ResponseTypeConstants.event
    ) {
        this.event = event
    }

    constructor(
        event: Event?, group: AylaCollection, eventMethod: String?
    ) : super(event, SourceType.group) {
        this.group = group
        this.eventMethod = eventMethod
    }
}
