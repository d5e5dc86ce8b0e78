/*
 * Connects the MiteNia SDK message service to the notification layer. Fetched destinations travel
 * as events: getAllDestinations asks the message service for push destinations and hands them to
 * the event dispatcher, with which destinationListChangedEventConsumer is registered in init. That
 * consumer's publisher feeds destinationListChanged, which queryDestinations maps to
 * NotificationDestination lists. createDestinations instead converts the inputs to push
 * destinations, sends them through the message service and maps the created ones back. The
 * SdkInteractor extension functions are declared inside the class, so they are reachable only in
 * its scope and can use its eventDispatcher.
 */
package com.mitenia.usecaselib_android.features.notifications.data.source

import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.ams.dest.AylaDestination
import com.mitenia.aylasdk.ams.dest.AylaPushDestination
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.notifications.consumers.DestinationListChangedEventConsumer
import com.mitenia.usecaselib_android.features.notifications.models.NotificationDestination
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.model.DestinationListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class NotificationDataSource(
    private val eventDispatcher: EventDispatcherInterface,
    private val destinationListChangedEventConsumer: DestinationListChangedEventConsumer,
    private val sdkInteractor: SdkInteractor?
) : NotificationDataSourceInterface {
    override var stateSignal: Observable<SdkInteractor.SignalingEvent>
        get() = TODO("Not yet implemented")
        set(value) {}
    override var isHomeReady: Observable<Boolean>
        get() = TODO("Not yet implemented")
        set(value) {}
    /**
     * Reads the consumer's publisher on each access and drops any list equal to the one just
     * before it.
     */
    override var destinationListChanged: Observable<List<AylaDestination>>
        get() = destinationListChangedEventConsumer.publisher.distinctUntilChanged()
        set(value) {}

    init {
        // Registering at construction puts the consumer in place before any fetch this object
        // starts can dispatch a destination list event.
        eventDispatcher.register(destinationListChangedEventConsumer)
    }

    override fun getAllDestinations() {
        // With no sdkInteractor nothing is fetched and no event is dispatched, so
        // queryDestinations subscribers receive nothing new.
        if (sdkInteractor!=null) sdkInteractor.getAllDestinations()
    }

    override fun queryDestinations(): Observable<List<NotificationDestination>> {
        // Each subscriber gets its own subscription to destinationListChanged. setDisposable links
        // that subscription to the emitter, so disposing the returned stream also unsubscribes
        // from the consumer's publisher. The stream does not complete or fail on its own.
        return Observable.create { emitter ->
            AylaLog.e(TAG,"Notifications_imp Notification Data source queryDestinations")
            emitter.setDisposable(destinationListChanged.distinctUntilChanged().subscribe { desstinations ->
                emitter.onNext(desstinations.map {
                    // Fields are copied one to one, with uuid becoming destination_id and the
                    // source AylaDestination kept alongside.
                    NotificationDestination(
                        destination_id = it.uuid,
                        provider = it.provider,
                        type = it.type,
                        deliverTo = it.deliverTo,
                        title = it.title,
                        body = it.body,
                        createdBy = it.createdBy,
                        createdAt = it.createdAt,
                        updatedAt = it.updatedAt,
                        metaData = it.metaData,
                        oemId = it.oemId,
                        aylaDestination = it
                    )
                })
            })
        }
    }

    override fun createDestinations(notificationDestinations: List<NotificationDestination>)
    : Observable<List<NotificationDestination>> {
        // Only provider, deliverTo, title and body of each input are carried into the push
        // destination; ids, type, metadata and timestamps are dropped.
        val aylaDestinations = notificationDestinations.map {
            AylaPushDestination(it.provider, it.deliverTo, it.title, it.body, "")
        }
        AylaLog.e(TAG,"Notifications_imp Notification Data source createDestinations size ${aylaDestinations.size}")
        // If sdkInteractor is null the chain is skipped and the returned stream emits nothing;
        // otherwise SDK failures are forwarded as onError.
        return Observable.create { emitter ->
            sdkInteractor?.createDestinations(aylaDestinations)?.observeOn(Schedulers.io())
                ?.subscribeOn(Schedulers.io())
                ?.subscribe({ aylaDestinations ->
                emitter.onNext(aylaDestinations.map {
                    // Maps the destinations returned by the message service, so destination_id
                    // comes from the created destination's uuid rather than from the input.
                    NotificationDestination(
                        destination_id = it.uuid,
                        provider = it.provider,
                        type = it.type,
                        deliverTo = it.deliverTo,
                        title = it.title,
                        body = it.body,
                        createdBy = it.createdBy,
                        createdAt = it.createdAt,
                        updatedAt = it.updatedAt,
                        metaData = it.metaData,
                        oemId = it.oemId,
                        aylaDestination = it
                    )
                })
            }, {error ->
                emitter.onError(error)
            })
        }
    }

    // Fetches the push destinations and forwards them as a destination list change event.
    fun SdkInteractor.getAllDestinations() {
        // Only destinations of type push are requested. A failure is only logged, so no event is
        // dispatched.
        MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
            .messageService.fetchDestinationsWithTypes(arrayOf("push"), { destinationsFetched ->
                AylaLog.e(TAG, "Notifications_imp Notification Data source getAllDestinations ${destinationsFetched.size}")
                eventDispatcher.handleSourceEvent(
                    DestinationListSourceEvent(SourceEvent.Event.destinationListChange, destinationsFetched.asList())
                )
            }, { e ->
                AylaLog.e(TAG, "Notifications_imp Notification Data source error in get dest")
            })
    }

    fun SdkInteractor.createDestinations(destinations: List<AylaDestination>): Observable<List<AylaDestination>> {
        // The message service is looked up once, when the function is called, but each
        // subscription to the returned stream sends its own create request.
        val messageService = MiteNia.sharedInstance()
            .getSessionManager(UsecaseLibraryModule.sessionName).messageService
        return Observable.create { observer ->
            messageService.createDestinations(destinations, { list ->
                AylaLog.e(TAG, "Notifications_imp SDKInteractor createDestinations created dest  :${list.size}")
                observer.onNext(list)
            }, { e ->
                AylaLog.e(TAG, "Notifications_imp SDKInteractor createDestinations error  :${e.message}")
                observer.onError(e)
            })
        }
    }

    /**
     * Removes orphaned push destinations through the message service; success and failure are only
     * logged.
     */
    fun SdkInteractor.deleteOrphanedDestinations() {
        MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
            .messageService.deleteOrphanedDestinations(arrayOf("push"), { response ->
                AylaLog.d(TAG, "Notifications_imp SDKInteractor deleteOrphanedDestinations deleted")
            }, { e ->
                AylaLog.e(TAG, "Notifications_imp SDKInteractor deleteOrphanedDestinations error  :${e.message}")
            })
    }
}
