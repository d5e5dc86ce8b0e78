/*
 * A SourceEvent of source type device that carries a device id and its AylaDatum metadata, which
 * defaults to an empty list.
 */
package com.mitenia.usecaselib_android.wrapper.actors.model

import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.change.Change
import com.mitenia.usecaselib_android.wrapper.lightstrips.ResponseTypeConstants

class DeviceMetadataSourceEvent: SourceEvent {
    var deviceId: String
    var metaData: List<AylaDatum>
    var eventMethod: String?

    constructor(changeType: Change?, deviceId: String, event: Event, metaData: List<AylaDatum> =emptyList())
            : super(changeType, event, SourceType.device) {
        this.deviceId = deviceId
        this.metaData = metaData
        // The prefix is the fixed word "device", not the device's type.
        eventMethod = "device.${ResponseTypeConstants.event}"

    }
}
