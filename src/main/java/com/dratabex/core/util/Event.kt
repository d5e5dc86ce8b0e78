package com.dratabex.core.util

/**
 * Wraps a value given out once through getContentIfNotHandled; peekContent reads it again.
 */
open class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content

    /** Property form of getContentIfNotHandled, as most callers read it. */
    val contentIfNotHandled: T?
        @JvmName("contentIfNotHandledOnce") get() = getContentIfNotHandled()
}
