/*
 * Routes each incoming source response to the consumer registered under the same id, and publishes
 * every received id on a hot stream. A consumer is removed from the map when its response is
 * dispatched, so one registration receives at most one response. Every method that reads or
 * changes the map is synchronized on the dispatcher.
 */
package com.mitenia.usecaselib_android.wrapper.actors.responsedispatcher

import com.mitenia.usecaselib_android.wrapper.actors.model.SourceResponse
import com.mitenia.usecaselib_android.wrapper.actors.responseconsumer.ResponseConsumer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

internal class ResponseDispatcher : ResponseDispatcherInterface {
    /**
     * The setter discards assignments, and reads always return the internal subject, which emits
     * only to subscribers present at the time.
     */
    override var receivedResponseIds: Observable<String>
        get() = privateReceivedResponseIds
        set(value) {}

    private val privateReceivedResponseIds = PublishSubject.create<String>()
    private val responseConsumers = mutableMapOf<String, ResponseConsumer>()

    @Synchronized
    override fun register(consumer: ResponseConsumer) {
        //nil check
        if (responseConsumers[consumer.id] != null) {
            // Registering a second consumer under an id that is already present throws, with
            // "consumerAlreadyRegistered" as the message.
            throw Throwable(SdkErrors.consumerAlreadyRegistered.toString())
        }
        responseConsumers[consumer.id] = consumer
    }

    @Synchronized
    override fun unregister(consumerId: String) {
        responseConsumers.remove(consumerId)
    }

    @Synchronized
    override fun handleSourceResponse(response: SourceResponse) {
        // The id is emitted before dispatch, even when no consumer is registered for it.
        privateReceivedResponseIds.onNext(response.id)
        dispatchResponse(response)
    }

    @Synchronized
    override fun clear() {
        responseConsumers.clear()
    }

    private fun dispatchResponse(response: SourceResponse) {
        var responseConsumer = responseConsumers.remove(response.id)
        responseConsumer?.handle(response)
    }
}
