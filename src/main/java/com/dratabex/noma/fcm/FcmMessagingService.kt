/*
 * Base Firebase messaging service whose callbacks do nothing, so subclasses can call super without
 * side effects.
 */
package com.dratabex.noma.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

abstract class FcmMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
    }
}
