/*
 * Routes each SourceEvent to one registered EventConsumer by its eventName, using a two-level map
 * that every instance shares through the companion object. register and unregister edit that map.
 * handleSourceEvent reads the outer level, and onEventMethodMapPresent reads the inner level and
 * calls handle. Events with no match are only logged or printed.
 */
package com.mitenia.usecaselib_android.wrapper.actors.eventdispacher

import com.mitenia.aylasdk.AylaLog
import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent

class EventDispatcherImpl:
    EventDispatcherInterface {

    companion object {
        /**
         * As register writes it, the outer key and the inner key are both the consumer's
         * eventName, so each name holds at most one consumer.
         */
        var eventConsumers: MutableMap<String, MutableMap<String, EventConsumer>> = LinkedHashMap()
    }

    // MARK: - The [SourceEvent] entry point
    @Synchronized
    override fun handleSourceEvent(sourceEvent: SourceEvent) {
        if (eventConsumers.containsKey(sourceEvent.eventName)) {
            onEventMethodMapPresent(
                eventConsumers.get(sourceEvent.eventName),
                sourceEvent
            )
        } else {
            AylaLog.d(
                "# --- EventDispatcher",
                "Received event without registered consumer: ${sourceEvent.event})"
            )
            print("Received event without registered consumer: ${sourceEvent.event}")
        }
    }

    @Synchronized
    override fun register(eventConsumer: EventConsumer) {
        AylaLog.d("# --- EventDispatcher", " eventConsumer : $eventConsumer")
        // Each register call reuses the inner map already stored under that outer key, so
        // consumers stored there are kept.
        val innerEventConsumer: MutableMap<String, EventConsumer> =
            eventConsumers[eventConsumer.eventName] ?: LinkedHashMap()
        // Both branches do the same thing. Registering a second consumer with the same eventName
        // replaces the first.
        if (eventConsumers.containsKey(eventConsumer.eventMethod)) {
            innerEventConsumer[eventConsumer.eventName] = eventConsumer
            eventConsumers.put(eventConsumer.eventName, innerEventConsumer)
        } else {
            innerEventConsumer[eventConsumer.eventName] = eventConsumer
            eventConsumers.put(eventConsumer.eventName, innerEventConsumer)
        }
        AylaLog.d("# --- EventDispatcher", " eventConsumers : $eventConsumers)")
    }

    @Synchronized
    override fun unregister(eventMethod: String, eventName: String) {
        // Only the inner entry is removed and the outer key stays. A later event with this name
        // reaches onEventMethodMapPresent, finds no consumer, and prints instead of logging.
        eventConsumers[eventName]?.remove(eventName)
    }

    override fun clear() {
        eventConsumers.clear()
    }

    private fun onEventMethodMapPresent(
        eventMethodConsumers: Map<String, EventConsumer>?,
        sourceEvent: SourceEvent
    ) {
        var eventMethodConsumer: EventConsumer? = null
        // The !! holds when called from handleSourceEvent, which checks containsKey first under
        // the same lock, and map values are non-null.
        if (eventMethodConsumers!!.containsKey(sourceEvent.eventName)) {
            eventMethodConsumer = eventMethodConsumers[sourceEvent.eventName]
        } else {
            print("Invalid EventMethodConsumer")
        }
        eventMethodConsumer?.handle(sourceEvent)
    }

}
