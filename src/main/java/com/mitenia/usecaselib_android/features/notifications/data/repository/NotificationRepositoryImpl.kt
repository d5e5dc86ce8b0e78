/*
 * Keeps the latest list of notification destinations for the app and passes other calls through to
 * a NotificationDataSourceInterface. queryNotifications subscribes to the data source's
 * destination stream and pushes each list into a shared BehaviorSubject. notificationDestinations
 * exposes that subject with consecutive equal lists dropped. getAllDestinations only asks the data
 * source to fetch. createDestinations returns the data source's stream unchanged, so created
 * destinations do not pass through the subject.
 */
package com.mitenia.usecaselib_android.features.notifications.data.repository

import com.mitenia.aylasdk.AylaLog
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.notifications.data.source.NotificationDataSourceInterface
import com.mitenia.usecaselib_android.features.notifications.models.NotificationDestination
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class NotificationRepositoryImpl(val notificationDataSource: NotificationDataSourceInterface) :
    NotificationRepositoryInterface {

    /**
     * A BehaviorSubject replays its latest list, so a subscriber that arrives after a query still
     * gets the most recent destinations at once.
     */
    var notificationDestinationsSubject: BehaviorSubject<List<NotificationDestination>> = BehaviorSubject.create()

    // Read through to the data source on every access; assignments are ignored.
    override var stateSignal: Observable<SdkInteractor.SignalingEvent>
        get() = notificationDataSource.stateSignal
        set(value) {}

    override var isHomeReady: Observable<Boolean>
        get() = notificationDataSource.isHomeReady
        set(value) {}

    /**
     * Each read builds a new stream, and distinctUntilChanged compares each list with the previous
     * one by equals, so sending an identical list again does not reach subscribers.
     */
    override var notificationDestinations: Observable<List<NotificationDestination>>
        get() = notificationDestinationsSubject.distinctUntilChanged()
        set(value) {}

    override fun getAllDestinations() {
        notificationDataSource.getAllDestinations()
    }

    /**
     * Results are pushed into notificationDestinationsSubject rather than returned. Only lists are
     * forwarded: the subject is shared by every query, so one query's error or completion leaves
     * it open for later queries.
     */
    override fun queryNotifications() {
        // Subscription and delivery both run on the io scheduler, so emissions into the subject
        // run on an io thread, as do subscribers downstream that do not switch threads.
        notificationDataSource.queryDestinations()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<List<NotificationDestination>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(destinations: List<NotificationDestination>) {
                    AylaLog.e(TAG,"Notifications_imp Notification repo queryNotifications ${destinations.size}")
                    notificationDestinationsSubject.onNext(destinations)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })
    }

    override fun createDestinations(notificationDestinations : List<NotificationDestination>) : Observable<List<NotificationDestination>> {
        return notificationDataSource.createDestinations(notificationDestinations)
    }
}
