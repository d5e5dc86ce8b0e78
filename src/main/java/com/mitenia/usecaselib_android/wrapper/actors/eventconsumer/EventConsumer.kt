package com.mitenia.usecaselib_android.wrapper.actors.eventconsumer

import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent

/**
 * Base consumer keyed by eventMethod and eventName. handle does nothing unless a subclass
 * overrides it.
 */
open class EventConsumer(var eventMethod: String, var eventName: String): EventConsumerInterface {
    override fun handle(sourceEvent: SourceEvent) {
        //if needed can be used over here
    }
}
