/*
 * Defines the use-case contract for notifications. It queries, fetches and reads notifications,
 * turns their rules on and off, deletes them, and prepares and creates notifications from action
 * data for given devices. It also exposes observable streams of devices, SDK state, token updates,
 * home readiness and display-ready notification lists.
 */
package com.mitenia.usecaselib_android.features.notifications.domain.usecase

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.notifications.models.MobileInfo
import com.mitenia.usecaselib_android.features.notifications.models.NotificationActionData
import com.mitenia.usecaselib_android.features.notifications.models.NotificationUIData
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Observable

interface NotificationUsecaseInterface {
    //query and fetch
    fun queryNotifications()
    fun fetchNotifications()

    //observer
    fun getAllDevices(): Observable<List<DeviceWithState>>
    var stateSignal: Observable<SdkInteractor.SignalingEvent>
    var updateNotificationToken: Observable<Boolean>
    var isHomeReady: Observable<Boolean>
    var notificationsUIDataList: Observable<List<NotificationUIData>>

    fun readNotifications()

    /**
     * Takes a whole list at once, unlike the single-item enable and disable methods below.
     */
    fun enableNotifications(notificationsList: List<NotificationUIData>)
    fun disableNotification(notification: NotificationUIData)
    fun enableNotification(notification: NotificationUIData)
    fun deleteAllRules()
    fun deleteRule(uuid: String)

    /**
     * preparation for notifications
     */
    fun prepareNotifications(notificationActionDataList: List<NotificationActionData>)

    /**
     * Reports its outcome as an Observable of Boolean, and the existing UI list passed in may be
     * null.
     */
    fun createNotificationsForActionAndDeviceIds(
        notificationActionData: NotificationActionData,
        deviceIds: List<String>,
        mobileInfo: MobileInfo,
        existingNotificationsUiDataList: List<NotificationUIData>?): Observable<Boolean>

    /**
     * Unlike disableNotification, this batch variant returns an Observable of Boolean.
     */
    fun disableNotifications(notificationUiList: List<NotificationUIData>): Observable<Boolean>
}
