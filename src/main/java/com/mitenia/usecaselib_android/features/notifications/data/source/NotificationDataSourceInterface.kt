/*
 * Declares the data-source side of notifications: reading and creating notification destinations
 * as reactive streams, plus observable signals for home readiness, SDK state events and changes to
 * the destination list.
 */
package com.mitenia.usecaselib_android.features.notifications.data.source

import com.mitenia.aylasdk.ams.dest.AylaDestination
import com.mitenia.usecaselib_android.features.notifications.models.NotificationDestination
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Observable

interface NotificationDataSourceInterface {
    fun getAllDestinations()
    fun queryDestinations(): Observable<List<NotificationDestination>>
    fun createDestinations(notificationDestinations: List<NotificationDestination>): Observable<List<NotificationDestination>>
    var isHomeReady: Observable<Boolean>
    var stateSignal: Observable<SdkInteractor.SignalingEvent>
    /**
     * Emits the raw SDK destination type, not the NotificationDestination model that the query and
     * create methods return.
     */
    var destinationListChanged: Observable<List<AylaDestination>>
}
