package com.dratabex.core.model

import androidx.lifecycle.Observer
import com.dratabex.core.util.Event

/**
 * Passes each event's content to the callback once, skipping events already handled.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
