/*
 * A SourceEvent sourced from the device manager, carrying an AylaDeviceManager, a device list and
 * an eventMethod label. It is open so it can be subclassed.
 */
package com.mitenia.usecaselib_android.wrapper.actors.model

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.change.Change
import com.mitenia.usecaselib_android.wrapper.lightstrips.ResponseTypeConstants

open class DeviceListSourceEvent: SourceEvent {
    var deviceList: List<AylaDevice>
    var deviceManager: AylaDeviceManager
    var eventMethod: String

    /**
     * deviceList defaults to empty. A leading Change? argument selects this constructor over the
     * one that starts with the manager.
     */
    constructor(changeType: Change?, deviceManager: AylaDeviceManager, event: Event, deviceList: List<AylaDevice> = emptyList())
            : super( event,SourceType.deviceManager) {

        this.deviceList=deviceList
        this.deviceManager=deviceManager
        // This text has a space before the dot, while the other constructor's has no space and no
        // dot. Both end with ")", so code comparing eventMethod sees two forms.
        eventMethod = "describing: DeviceList .${ResponseTypeConstants.event})"

    }

    /**
     * deviceList has no default here, so a list must always be passed.
     */
    constructor( deviceManager: AylaDeviceManager, event: Event, deviceList: List<AylaDevice> )
            :super( event,SourceType.deviceManager) {
        this.deviceList=deviceList
        this.deviceManager=deviceManager
        eventMethod = "describing:DeviceList ${ResponseTypeConstants.event})"

    }
}
