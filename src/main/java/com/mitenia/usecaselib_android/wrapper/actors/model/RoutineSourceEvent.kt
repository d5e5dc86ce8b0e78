/*
 * Wraps one routine collection as a routine-type source event, deriving eventMethod from the
 * routine's type name.
 */
package com.mitenia.usecaselib_android.wrapper.actors.model

import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.wrapper.lightstrips.ResponseTypeConstants

public class RoutineSourceEvent : SourceEvent {
    /**
     * This property is non-null and has no initializer, so each constructor must assign it.
     */
    public var routine: AylaCollection
    public var eventMethod: String? = null

    public constructor(changeType: Change?, event: Event, routine: AylaCollection) : super(
        changeType,
        event,
        SourceType.routine
    ) {
        this.routine = routine
        // If the routine type prints as X, eventMethod becomes X, then a dot, then
        // ResponseTypeConstants.event.
        eventMethod = "${routine.type}.${ResponseTypeConstants.event}"
    }

    public constructor(routine: AylaCollection, event: Event) : super(
        event, SourceType.routine
    ) {
        this.routine = routine
        eventMethod = "${routine.type}.${ResponseTypeConstants.event}"
    }

}
