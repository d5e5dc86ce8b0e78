/*
 * Contract for registering consumers by id, feeding source responses to them, and observing the
 * ids of responses as they arrive.
 */
package com.mitenia.usecaselib_android.wrapper.actors.responsedispatcher

import com.mitenia.usecaselib_android.wrapper.actors.model.SourceResponse
import com.mitenia.usecaselib_android.wrapper.actors.responseconsumer.ResponseConsumer
import io.reactivex.rxjava3.core.Observable

interface ResponseDispatcherInterface {
    var receivedResponseIds: Observable<String>
    fun register(consumer: ResponseConsumer)
    fun unregister(consumerId: String)
    fun handleSourceResponse(response: SourceResponse)
    fun clear()
}
