/*
 * A SourceEvent with event deviceLANStateChange and source type device, carrying the isActive flag
 * passed in.
 */
package com.mitenia.usecaselib_android.wrapper.actors.model

import com.mitenia.aylasdk.AylaDevice

class DeviceLANStateChangeEvent:SourceEvent {
    var isActive: Boolean

    constructor(isActive: Boolean, device: AylaDevice) : super(Event.deviceLANStateChange, SourceType.device) {
        this.isActive = isActive
    }
}
