/*
 * Declares the dispatcher contract: route a SourceEvent, add or remove a consumer, or drop all
 * consumers.
 */
package com.mitenia.usecaselib_android.wrapper.actors.eventdispacher

import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent

interface EventDispatcherInterface {

    fun handleSourceEvent(sourceEvent: SourceEvent)

    fun register(eventConsumer: EventConsumer)

    fun unregister(eventMethod: String, eventName: String)

    fun clear()
}
