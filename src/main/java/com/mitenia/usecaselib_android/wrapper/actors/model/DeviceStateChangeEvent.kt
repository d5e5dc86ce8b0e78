/*
 * A DeviceSourceEvent whose event defaults to deviceListChange when none is passed.
 */
package com.mitenia.usecaselib_android.wrapper.actors.model

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change

class DeviceStateChangeEvent(
    changeType: Change?, device: AylaDevice?,
    event: Event = Event.deviceListChange
) : DeviceSourceEvent(changeType,device,event)
