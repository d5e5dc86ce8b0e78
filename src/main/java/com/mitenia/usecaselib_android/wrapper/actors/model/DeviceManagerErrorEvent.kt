package com.mitenia.usecaselib_android.wrapper.actors.model

import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.error.AylaError

/**
 * This is a SourceResponse, not a SourceEvent, tagged Response.deviceManagerError. Both error and
 * manager may be null.
 */
class DeviceManagerErrorEvent: SourceResponse {
    var error: AylaError?

    constructor(error: AylaError?, deviceManager: AylaDeviceManager?) : super(deviceManager, Response.deviceManagerError) {
        this.error = error

    }

}
