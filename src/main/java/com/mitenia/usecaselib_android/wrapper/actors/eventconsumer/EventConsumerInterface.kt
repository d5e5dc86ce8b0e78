/*
 * Declares the one callback through which a consumer receives a SourceEvent.
 */
package com.mitenia.usecaselib_android.wrapper.actors.eventconsumer

import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent

interface EventConsumerInterface {
    fun handle(sourceEvent: SourceEvent)
}
