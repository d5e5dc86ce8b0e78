/*
 * Feeds source events into a BehaviorSubject of destination lists. The consumer is registered
 * under the destinations event method and the list-changed event name, and it forwards only
 * destination-type events. Subscribers therefore get the latest list at once and each later
 * change.
 */
package com.mitenia.usecaselib_android.features.notifications.consumers

import com.mitenia.aylasdk.ams.dest.AylaDestination
import com.mitenia.usecaselib_android.features.notifications.NotificationsConstants
import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.DestinationListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.lightstrips.EventNameConstants

import io.reactivex.rxjava3.subjects.BehaviorSubject

class DestinationListChangedEventConsumer(
    var publisher: BehaviorSubject<List<AylaDestination>>

) : EventConsumer(
    NotificationsConstants.detsinationsEventMethod,
    EventNameConstants.destinationsListChangedEventName
) {

    override fun handle(sourceEvent: SourceEvent) {
        // Events of other source types are ignored. A destination event without a list throws at
        // the !! before anything is published.
        if (sourceEvent.sourceType == SourceEvent.SourceType.destination) {
            val destinationsListEvent = sourceEvent as DestinationListSourceEvent
            val destinationsList = destinationsListEvent.destionationsList
            publisher.onNext(destinationsList!!)
        }
    }
}
