/*
 * Fulfils the source receiver contract. The dispatchers passed to the constructor go through the
 * property setters in init, and home readiness is reported as already reached.
 */
package com.mitenia.usecaselib_android.wrapper.sdk

import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.responsedispatcher.ResponseDispatcherInterface
import io.reactivex.rxjava3.core.Observable

class SourceReciever(
    _responseDispatcher: ResponseDispatcherInterface,
    _eventDispatcher: EventDispatcherInterface
) : SourceReceiverInterface {



    override fun setHomeReady(homeReady: Observable<Int>) {

    }

    override fun isHomeReady(): Observable<Int> {
        // Emits the single value 1 and completes, whatever was passed to setHomeReady.
        return  Observable.just(1)
    }

    override var responseDispatcher: ResponseDispatcherInterface
        get() = TODO("Not yet implemented")
        set(value) {}

    override var eventDispatcher: EventDispatcherInterface
        get() = TODO("Not yet implemented")
        set(value) {}


    init {
        this.responseDispatcher = _responseDispatcher
        this.eventDispatcher    = _eventDispatcher
    }
}
