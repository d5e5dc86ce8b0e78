/*
 * Defines what the notification layer offers: streams of SDK state, home readiness and destination
 * lists, plus calls to fetch, query and create destinations. Only createDestinations returns its
 * result directly.
 */
package com.mitenia.usecaselib_android.features.notifications.data.repository

import com.mitenia.usecaselib_android.features.notifications.models.NotificationDestination
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Observable

interface NotificationRepositoryInterface {
    var stateSignal: Observable<SdkInteractor.SignalingEvent>
    var isHomeReady: Observable<Boolean>
    var notificationDestinations: Observable<List<NotificationDestination>>

    fun getAllDestinations()
    fun queryNotifications()
    fun createDestinations(notificationDestinations: List<NotificationDestination>) : Observable<List<NotificationDestination>>
}
