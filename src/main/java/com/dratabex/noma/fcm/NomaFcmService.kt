/*
 * Receives Firebase token refreshes and push messages and hands them to the Hilt-injected
 * PushNotification. A new token is written to preferences. One incoming message can raise up to
 * two alerts: one from its notification payload and one from its "message" data entry.
 */
package com.dratabex.noma.fcm

import android.util.Log
import com.dratabex.core.util.getTAG
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(FcmMessagingService::class)
class NomaFcmService: Hilt_NomaFcmService() {
    companion object {
        const val MESSAGE = "message"
    }

    @Inject
    lateinit var pushNotification: PushNotification

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Overwrites any stored token, so preferences hold the latest one.
        pushNotification.storeRegistrationToken(token)
        Log.d(getTAG(), "token: $token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Log.d(getTAG(), "remoteMessage: $remoteMessage")
        if (remoteMessage.notification != null) {
            // A missing body or title becomes empty, so a missing title falls back to the app
            // name.
            pushNotification.handleNotificationReceived(
                this,
                remoteMessage.notification?.body.orEmpty(),
                remoteMessage.notification?.title.orEmpty()
            )
        }

        // If a message has both a notification payload and a "message" data entry, both alerts are
        // shown; this one passes no title, so it shows the app name.
        val messageB  = remoteMessage.data[MESSAGE]
        messageB?.let {
            pushNotification.handleNotificationReceived(
                this,
                it
            )
        }
    }
}
