package com.mitenia.usecaselib_android.wrapper.actors.model

import com.mitenia.aylasdk.AylaDeviceManager

/**
 * Success response for manager init. deviceFailures is stored as given and may be empty.
 */
class DeviceManagerInitSuccessEvent: SourceResponse {
    var deviceFailures: List<Any>

    constructor(deviceFailures: List<Any>, deviceManager: AylaDeviceManager) : super(deviceManager, Response.deviceManagerInitSuccess) {
        this.deviceFailures = deviceFailures
    }
}
