/*
 * Forwards rule-list change events into a BehaviorSubject: for each event whose source type is
 * rule, it publishes the carried list, and new subscribers get the latest list replayed.
 */
package com.mitenia.usecaselib_android.features.rulesAndActions.consumers

import com.mitenia.aylasdk.AylaRule
import com.mitenia.usecaselib_android.features.rulesAndActions.RulesAndActionConstants
import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.RulesListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.lightstrips.EventNameConstants

import io.reactivex.rxjava3.subjects.BehaviorSubject

class RulesListChangedEventConsumer(
    var publisher: BehaviorSubject<List<AylaRule>>
) : EventConsumer(RulesAndActionConstants.rulesEventMethod, EventNameConstants.rulesListChangedEventName){

    override fun handle(sourceEvent: SourceEvent) {
        if(sourceEvent.sourceType == SourceEvent.SourceType.rule){
            // The safe cast yields null for any other event class, so a wrong class and a missing
            // list both end in the NullPointerException thrown by the !! below.
            val event = sourceEvent as? RulesListSourceEvent
            val list = event?.rulesList
            publisher.onNext(list!!)
        }
    }
}
