/*
 * Shared labels that tell a response message apart from an event.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

object ResponseTypeConstants {
    val response = "Response"
    val event = "Event"
}
