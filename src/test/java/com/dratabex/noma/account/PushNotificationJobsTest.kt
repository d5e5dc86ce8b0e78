/*
 * Checks NomaFcmService and the home screen's notification permission request. The service is
 * built and created by Robolectric outside any activity. The test calls onNewToken and
 * onMessageReceived directly, as Firebase would. The shown notification is read back from the
 * shadow NotificationManager, where single() requires exactly one.
 */
package com.dratabex.noma.account

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import com.dratabex.noma.R
import com.dratabex.noma.fcm.NomaFcmService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push notifications (token kept, message shown on notification_channel_01, permission asked at home). */
class PushNotificationJobsTest : AccountJobs() {
    private val notifications get() =
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun homeAsksToPostNotificationsWhileTheyAreOff() {
        // With notifications turned off, reaching home must request POST_NOTIFICATIONS.
        shadowOf(notifications).setNotificationsEnabled(false)
        val app = startSignedIn()
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(app).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun aNewTokenIsKeptAndAPushMessageIsShown() {
        val service = Robolectric.buildService(NomaFcmService::class.java).create().get()
        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", service.pushNotification.registrationToken)

        // A data-only message whose text sits under NomaFcmService.MESSAGE; it must appear on the
        // given channel.
        service.onMessageReceived(RemoteMessage.Builder("noma@fcm").addData(NomaFcmService.MESSAGE, "The garage door opened").build())
        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("notification_channel_01", shown.channelId)
        assertEquals("The garage door opened", shadowOf(shown).contentText.toString())
    }

    @Test
    fun aPushWithoutATitleIsShownUnderTheAppName() {
        val service = Robolectric.buildService(NomaFcmService::class.java).create().get()
        // A payload with Firebase notification keys, carrying a body and no title. The
        // notification must then use app_name as its title.
        service.onMessageReceived(RemoteMessage.Builder("noma@fcm").addData("gcm.n.e", "1").addData("gcm.n.body", "The garage door opened").build())
        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals(service.getString(R.string.app_name), shadowOf(shown).contentTitle.toString())
        assertEquals("The garage door opened", shadowOf(shown).contentText.toString())
    }
}
