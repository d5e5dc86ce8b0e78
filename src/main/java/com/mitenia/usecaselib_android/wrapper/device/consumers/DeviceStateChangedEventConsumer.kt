/*
 * Forwards device state changes into a BehaviorSubject. The consumer is built with the device
 * event method and the device state change event name. handle passes on only events whose source
 * type is device and that are DeviceStateEvent instances, and publishes their state. New
 * subscribers to publisher get the latest state.
 */
package com.mitenia.usecaselib_android.wrapper.device.consumers

import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceStateEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.device.SourceDeviceConstants
import com.mitenia.usecaselib_android.wrapper.lightstrips.EventNameConstants

import io.reactivex.rxjava3.subjects.BehaviorSubject

class DeviceStateChangedEventConsumer(val publisher: BehaviorSubject<Boolean>):
    EventConsumer(eventMethod = SourceDeviceConstants.deviceEventMethod,
        eventName = EventNameConstants.deviceStateChangeEventName) {

    override fun handle(sourceEvent: SourceEvent) {
        if(sourceEvent.sourceType != SourceEvent.SourceType.device)
            return

        val deviceEvent = sourceEvent as? DeviceStateEvent ?: return

        publisher.onNext(deviceEvent.state)
    }
}
