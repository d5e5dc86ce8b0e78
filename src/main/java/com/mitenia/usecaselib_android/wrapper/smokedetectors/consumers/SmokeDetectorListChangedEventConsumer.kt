/*
 * Forwards device-list events to a BehaviorSubject; it registers under the device event method and
 * the device state change event name, and it publishes only events whose source type is device and
 * that are DeviceListSourceEvent instances.
 */
package com.mitenia.usecaselib_android.wrapper.smokedetectors.consumers

import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.device.SourceDeviceConstants
import com.mitenia.usecaselib_android.wrapper.lightstrips.EventNameConstants

import io.reactivex.rxjava3.subjects.BehaviorSubject

class SmokeDetectorListChangedEventConsumer(val publisher: BehaviorSubject<List<Any>>) :
    EventConsumer(SourceDeviceConstants.deviceEventMethod, EventNameConstants.deviceStateChangeEventName) {

    override fun handle(sourceEvent: SourceEvent) {
        if (sourceEvent.sourceType == SourceEvent.SourceType.device) {
            (sourceEvent as? DeviceListSourceEvent)?.run {
                publisher.onNext(this.deviceList)
            }
        }
    }
}
