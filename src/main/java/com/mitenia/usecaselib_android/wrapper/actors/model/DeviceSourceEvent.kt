/*
 * A SourceEvent of source type device holding one possibly null AylaDevice, labelled by that
 * device's type.
 */
package com.mitenia.usecaselib_android.wrapper.actors.model

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.usecaselib_android.wrapper.lightstrips.ResponseTypeConstants

open class DeviceSourceEvent: SourceEvent {
    var device: AylaDevice?
    var eventMethod: String?

    constructor(changeType: Change?, device: AylaDevice?, event: Event)
            : this(event,device) {
    }

    constructor( event: Event?,device: AylaDevice?)
            : super( event, SourceType.device) {
        this.device=device
        // A null device or deviceType still gives a string: Kotlin's nullable plus writes "null",
        // so the result is "null." plus the constant.
        eventMethod = device?.deviceType +"."+ ResponseTypeConstants.event


    }

}
