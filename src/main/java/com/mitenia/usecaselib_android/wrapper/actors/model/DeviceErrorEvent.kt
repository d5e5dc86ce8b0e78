/*
 * Wraps a possibly null AylaError as a SourceEvent with event deviceError and source type device.
 */
package com.mitenia.usecaselib_android.wrapper.actors.model

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.error.AylaError

class DeviceErrorEvent: SourceEvent  {
    var error: AylaError?

    constructor(error: AylaError?, device: AylaDevice?) : super(Event.deviceError, SourceType.device) {
        this.error = error
    }
}
