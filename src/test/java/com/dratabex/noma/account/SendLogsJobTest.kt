/*
 * Checks that both long presses start a chooser holding a mail to the SDK's support address with
 * the log-file subject. Each test first registers a mail app that accepts SEND of message/rfc822.
 * It then takes the next started activity from the shadow activity and unwraps the mail intent
 * inside the chooser.
 */
package com.dratabex.noma.account

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.dratabex.noma.R
import com.dratabex.noma.ui.home.MainActivity
import com.google.android.material.navigation.NavigationView
import com.mitenia.aylasdk.MiteNia
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A long press on the drawer header, or on the login screen's logo, sends the logs to support by e-mail. */
class SendLogsJobTest : AccountJobs() {
    @Test
    fun longPressOnDrawerHeaderMailsTheLogsToSupport() {
        val activity = startSignedIn()
        // Registered before the press, so a mail handler exists when the app builds its intent.
        installMailApp(activity)
        activity.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0)
            .findViewById<ImageView>(R.id.iv_noma_header).performLongClick()
        idle()
        assertLogsMailChooser(activity)
    }

    @Test
    fun longPressOnLoginLogoMailsTheLogsToSupport() {
        val activity = startApp()
        installMailApp(activity)
        val logo = activity.findViewById<ImageView>(R.id.iv_noma_logo)
        // The logo loads as a GIF. This waits until the GIF is set and the view has a width, and
        // the assertion below prints what the logo showed if not.
        until { logo.drawable is GifDrawable && logo.width > 0 }
        assertTrue("logo shows: ${logo.drawable} ${logo.width}x${logo.height}", logo.drawable is GifDrawable && logo.width > 0 && logo.height > 0)
        logo.performLongClick()
        idle()
        assertLogsMailChooser(activity)
    }

    /** A mail app on the phone. */
    private fun installMailApp(activity: MainActivity) {
        // A compose activity that accepts SEND in the default category for message/rfc822, the
        // type a mail intent carries.
        val mailApp = ComponentName("com.example.mail", "com.example.mail.Compose")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(mailApp)
            addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("message/rfc822") })
        }
    }

    private fun assertLogsMailChooser(activity: MainActivity) {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the mail under EXTRA_INTENT; its subject and sole recipient are then
        // compared.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("NOMA - LOG FILE", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertArrayEquals(arrayOf(MiteNia.getSupportEmail()), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }
}
