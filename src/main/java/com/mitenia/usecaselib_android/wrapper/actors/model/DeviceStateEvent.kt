/*
 * A SourceEvent of source type device that carries one boolean state and an eventMethod label.
 */
package com.mitenia.usecaselib_android.wrapper.actors.model

import com.mitenia.aylasdk.change.Change
import com.mitenia.usecaselib_android.wrapper.lightstrips.ResponseTypeConstants

class DeviceStateEvent: SourceEvent {
    val state: Boolean
    var eventMethod: String?


    constructor(changeType: Change?, event: Event, state: Boolean)
            : super(event, SourceType.device) {
        this.state = state
        // The outer braces are literal, so the text is "device.{" plus the constant plus "}", a
        // form none of the other events here use.
        eventMethod = "device.{${ResponseTypeConstants.event}}"

    }
}
