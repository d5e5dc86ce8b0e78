/*
 * Carries one property's device state history, with its datapoints and connection history and an
 * optional from/until window, as a device-type source event. Both constructors fill the same
 * fields but reach the superclass differently and build eventMethod differently.
 */
package com.mitenia.usecaselib_android.wrapper.actors.model

import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.ConnectionHistoryData
import com.mitenia.usecaselib_android.wrapper.lightstrips.ResponseTypeConstants
import java.util.Date

class DeviceStateHistory : SourceEvent {
    var device: AylaDevice? = null
    /**
     * With no primary constructor, propertyName, deviceId, eventMethod and baseType have no
     * initial value, so every constructor must assign all four or the class will not compile.
     */
    var propertyName: String
    var deviceId: String
    var aylaDatapoints: List<AylaDatapoint<*>>? = null
    var connectionHistoryList: List<ConnectionHistoryData>? = null
    var eventMethod: String
    var baseType: String
    var from: Date?=null
    var until: Date? = null

    constructor(
        changeType: Change?,
        event: Event,
        device: AylaDevice,
        deviceId: String,
        propertyName: String,
        aylaDatapoints: List<AylaDatapoint<Any>>,
        connectionHistoryList: List<ConnectionHistoryData>,
        baseType: String,
        from:Date?,
        until: Date?
    ) : super(changeType, event, SourceType.device) {
        this.device = device
        this.propertyName = propertyName
        this.deviceId = deviceId
        this.aylaDatapoints = aylaDatapoints
        this.connectionHistoryList = connectionHistoryList
        // The suffix here is the string form of the event argument, while the other constructor
        // appends the fixed ResponseTypeConstants.event.
        this.eventMethod = "DeviceStateHistory" + "." + event
        this.baseType = baseType
        this.from = from
        this.until = until
    }

    /**
     * This variant passes no change to the superclass, so changeType keeps whatever the
     * two-argument super constructor leaves.
     */
    constructor(
        deviceId: String,
        propertyName: String,
        aylaDatapoints: List<AylaDatapoint<*>>,
        event: Event,
        device: AylaDevice,
        deviceList: List<AylaDevice?>,
        connectionHistoryList: List<ConnectionHistoryData>,
        baseType: String,
        from: Date?,
        until: Date?
    ) : super(
        event, SourceType.device
    ) {
        this.device = device
        this.propertyName = propertyName
        this.deviceId = deviceId
        this.aylaDatapoints = aylaDatapoints
        this.connectionHistoryList = connectionHistoryList
        this.eventMethod = "DeviceStateHistory" + "." + ResponseTypeConstants.event
        this.baseType = baseType
        this.from = from
        this.until = until

    }
}
