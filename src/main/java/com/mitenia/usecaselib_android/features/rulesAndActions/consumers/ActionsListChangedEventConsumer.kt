/*
 * Forwards action-list change events into a BehaviorSubject. It registers under the actions event
 * method and the list-changed event name, and on each event whose source type is action, it
 * publishes the event's list, which later subscribers receive as the latest value.
 */
package com.mitenia.usecaselib_android.features.rulesAndActions.consumers

import com.mitenia.aylasdk.AylaAction
import com.mitenia.usecaselib_android.features.rulesAndActions.RulesAndActionConstants
import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.ActionListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.lightstrips.EventNameConstants

import io.reactivex.rxjava3.subjects.BehaviorSubject

class ActionsListChangedEventConsumer(
    var publisher: BehaviorSubject<List<AylaAction>>
) : EventConsumer(RulesAndActionConstants.actionsEventMethod, EventNameConstants.actionsListChangedEvenName){

    override fun handle(sourceEvent: SourceEvent) {
        if(sourceEvent.sourceType == SourceEvent.SourceType.action){
            // Relies on every action-typed event being an ActionListSourceEvent; any other class
            // throws ClassCastException here.
            val event = sourceEvent as ActionListSourceEvent
            val list = event.actionList
            // A null list throws NullPointerException, and nothing is published.
            publisher.onNext(list!!)
        }
    }
}
