/*
 * Stores the FCM registration token through PrefUtils and turns received push text into a system
 * notification. storeRegistrationToken is called by the messaging service when the token refreshes
 * and by recoverFirebaseToken's asynchronous callback, and registrationToken reads the value back.
 * handleNotificationReceived wraps createNotificationAlert, so any exception thrown while building
 * or posting is logged and swallowed. createNotificationAlert creates the channel on API 26+ if it
 * does not exist yet, chooses a title and posts under a new random id.
 */
package com.dratabex.noma.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.util.Log
import androidx.core.app.NotificationCompat
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.home.MainActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlin.random.Random

class PushNotification @Inject constructor(
    private val prefUtils: PrefUtils
) {
    companion object {
        const val CHANNEL_ID = "notification_channel_01"
        const val CHANNEL_NAME = "notification_channel_name"
        const val CHANNEL_DESC = "notification_channel_desc"
        const val DEFAULT_PUSH_SOUND = "default"
        const val AND_PUSH_METADATA = "android_push_metadata"
        private const val PATTERN_1OO = 100L
        private const val PATTERN_2OO = 200L
        private const val PATTERN_3OO = 300L
        private const val PATTERN_4OO = 400L
        private const val PATTERN_5OO = 500L
        /**
         * Lives in the companion, so all instances share it; it is overwritten with a random id
         * before every post.
         */
        var NOTIFICATION_ID:Int = 1

        /**
         * Alternates off and on times in milliseconds, starting with a 100 ms delay; the whole
         * pattern runs 100+200+300+400+500+400+300+200+400 = 2800 ms and is applied only when the
         * channel is first created.
         */
        private val VIBRATION_PATTERN = longArrayOf(
            PATTERN_1OO,
            PATTERN_2OO,
            PATTERN_3OO,
            PATTERN_4OO,
            PATTERN_5OO,
            PATTERN_4OO,
            PATTERN_3OO,
            PATTERN_2OO,
            PATTERN_4OO,
        )
    }

    fun storeRegistrationToken(token: String) { prefUtils.registrationToken = token }

    /**
     * Returns an empty string instead of null when no token has been stored yet.
     */
    val registrationToken get() = prefUtils.registrationToken ?: ""

    /**
     * Returns at once; the token is stored later, and only if the task succeeds and its result is
     * non-null.
     */
    fun recoverFirebaseToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.d(getTAG(), "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result

                token?.let {
                    Log.d(getTAG(), "token: $it")
                    storeRegistrationToken(it)
                }
            }
        )
    }

    /**
     * The title defaults to empty, which createNotificationAlert replaces with the app name.
     */
    fun handleNotificationReceived(context: Context, message: String, title: String = "") {
        try {
            createNotificationAlert(context, message, title)
        } catch (e: Exception) {
            Log.i("TAG", "handleNotificationReceived: ${e.message}")
        }
    }

    private fun createNotificationAlert(
        context: Context,
        message: String,
        title: String
    ) {
        // If the system returns no notification manager, the method logs and returns without
        // posting.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            ?: run {
                Log.d(getTAG(), "notification manager is null")
                return
            }

        val intent = Intent(context, MainActivity::class.java).apply {
            // This assignment replaces all other flags, leaving only FLAG_ACTIVITY_CLEAR_TASK.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, which is updated to the latest intent; FLAG_IMMUTABLE is required for
        // apps targeting Android 12 or later.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Since android Oreo notification channel is needed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = notificationManager.getNotificationChannel(CHANNEL_ID)
            // A channel's settings can't be changed by the app once it exists, so the lights,
            // badge and vibration values below apply only the first time.
            if (channel == null){
                //Create a new channel
                val newChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
                newChannel.description = CHANNEL_DESC
                newChannel.enableLights(true)
                newChannel.setShowBadge(true)
                newChannel.lightColor = Color.RED

                newChannel.shouldShowLights()
                newChannel.shouldVibrate()
                newChannel.vibrationPattern = VIBRATION_PATTERN

                notificationManager.createNotificationChannel(newChannel)
            }
        }
        val defTitle = context.resources.getString(R.string.app_name)
        // For example, an empty title becomes the app_name string, while "Sale" stays "Sale".
        val notificationTitle = if (title.isEmpty()) defTitle else title

        //Random
        NOTIFICATION_ID = Random.nextInt(Int.MAX_VALUE)
        // On API 26+ the channel's importance and settings decide how the alert behaves;
        // PRIORITY_MAX, the sound and DEFAULT_VIBRATE take effect only on older versions.
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(notificationTitle)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentText(message)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_VIBRATE)
            .setSound(defaultSoundUri)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)

        val notification = notificationBuilder.build()
        notificationManager.notify(NOTIFICATION_ID, notification)
    }
}
