/*
 * A SourceEvent of source type destination that carries AylaDestination items, labelled
 * "DestinationsList." plus ResponseTypeConstants.event.
 */
package com.mitenia.usecaselib_android.wrapper.actors.model

import com.mitenia.aylasdk.ams.dest.AylaDestination
import com.mitenia.usecaselib_android.wrapper.lightstrips.ResponseTypeConstants

class DestinationListSourceEvent: SourceEvent {
    /**
     * Declared nullable, but the only constructor sets it from a non-null list.
     */
    var destionationsList: List<AylaDestination>?
    var eventMethod: String?

    constructor(event: Event?, destionationsList: List<AylaDestination>) : super(event, SourceType.destination) {
        this.destionationsList=destionationsList
        eventMethod = "DestinationsList.${ResponseTypeConstants.event}"
    }
}
