/*
 * Holds a device-manager response, init success or error, along with the manager that produced it.
 */
package com.mitenia.usecaselib_android.wrapper.actors.model

import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.usecaselib_android.wrapper.lightstrips.ResponseTypeConstants

open class SourceResponse {

    var sourceType : SourceType = SourceType.device
    var deviceManager : AylaDeviceManager? = null
    var eventMethod = "Home ${ResponseTypeConstants.event})"
    var id = "100"
    var response : Response

    /**
     * Sets only the manager and response; sourceType stays device, and eventMethod and id keep
     * their defaults.
     */
    constructor(deviceManager: AylaDeviceManager?,
                response : Response) {
        this.deviceManager = deviceManager
        this.response = response
    }

    enum class SourceType {
        device,
        deviceManager
    }

    enum class Response {
        deviceManagerInitSuccess,
        deviceManagerError
    }

}
