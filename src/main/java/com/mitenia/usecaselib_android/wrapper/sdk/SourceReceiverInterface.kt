/*
 * Declares what a source receiver exposes: the two dispatchers that responses and events go
 * through, and a home-ready signal given as an RxJava Observable of Int.
 */
package com.mitenia.usecaselib_android.wrapper.sdk

import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.responsedispatcher.ResponseDispatcherInterface
import io.reactivex.rxjava3.core.Observable

interface SourceReceiverInterface {

    var responseDispatcher: ResponseDispatcherInterface

    var eventDispatcher: EventDispatcherInterface

    fun setHomeReady(homeReady: Observable<Int>)

    fun isHomeReady():Observable<Int>

}
