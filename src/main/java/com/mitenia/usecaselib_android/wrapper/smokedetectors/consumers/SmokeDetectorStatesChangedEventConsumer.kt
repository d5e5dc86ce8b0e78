/*
 * Uses the same event method, event name, filter and subject type as the list consumer, so one
 * device-list event reaches both publishers; the BehaviorSubject replays the last published list
 * to each new subscriber.
 */
package com.mitenia.usecaselib_android.wrapper.smokedetectors.consumers

import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.device.SourceDeviceConstants
import com.mitenia.usecaselib_android.wrapper.lightstrips.EventNameConstants

import io.reactivex.rxjava3.subjects.BehaviorSubject

class SmokeDetectorStatesChangedEventConsumer(val publisher: BehaviorSubject<List<Any>>) :
    EventConsumer(SourceDeviceConstants.deviceEventMethod, EventNameConstants.deviceStateChangeEventName) {

    override fun handle(sourceEvent: SourceEvent) {
        // Both checks must pass: a device-type event of another subtype is ignored without error.
        if (sourceEvent.sourceType == SourceEvent.SourceType.device) {
            (sourceEvent as? DeviceListSourceEvent)?.run {
                publisher.onNext(this.deviceList)
            }
        }
    }
}
