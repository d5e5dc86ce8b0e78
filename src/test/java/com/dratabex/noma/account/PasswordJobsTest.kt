/*
 * Tests resetting a forgotten password from the mailed link, and changing the password from the
 * account screen. The reset flow takes the token the cloud recorded for the reset mail. It hands
 * the token to the running activity as a browsable VIEW intent, as a tap on the mailed link would.
 * Both flows prove the change by which password still signs in.
 */
package com.dratabex.noma.account

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.dratabex.noma.R
import com.dratabex.noma.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Resetting a forgotten password, and changing the password. */
class PasswordJobsTest : AccountJobs() {
    @Test
    fun aForgottenPasswordIsResetThroughTheMailedLink() {
        cloud.seedUser("ann@example.com", "Secret#1", "Ann", "Lee")
        // The launch is idled before get, so the login screen is ready before the forgot-password
        // tap.
        val running = launch()
        idle(5)
        val app = running.get()
        app.tap(R.id.tv_forgot_password)
        sendDialog(R.id.tie_dialog_reset_password, "ann@example.com")
        // The latest reset token mailed to ann, embedded in the deep link below.
        val token = cloud.lastToken("ann@example.com", "reset")

        running.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("noma://open?https://noma.example/?noma://user_reset_password_token?reset_password_token=$token"))
            .addCategory(Intent.CATEGORY_BROWSABLE))
        idle(2)
        assertEquals(R.id.resetPasswordFragment, app.screen)
        app.type(R.id.tie_login_email, "Newpass#22")
        app.type(R.id.tie_login_password, "Newpass#22")
        app.tap(R.id.btn_reset_password)
        // After the reset the app returns to login.
        assertEquals(R.id.loginFragment, app.screen)
        // The old password must now fail. The new one reaches household setup, because this seeded
        // user has no household.
        app.logIn("ann@example.com", "Secret#1")
        assertEquals(R.id.loginFragment, app.screen)
        app.logIn("ann@example.com", "Newpass#22")
        assertEquals(R.id.createOrJoinHouseholdFragment, app.screen)
    }

    @Test
    fun changingThePasswordLogsOutAndTheNewOneSignsIn() {
        val app = startSignedIn()
        app.openFromDrawer(R.id.accountFragment)
        app.tap(R.id.btn_go_to_change_password)
        assertEquals(R.id.changePasswordFragment, app.screen)
        app.type(R.id.tie_cpw_old_password, "Secret#1")
        app.type(R.id.tie_cpw_new_password, "Newpass#22")
        app.type(R.id.tie_cpw_confirm_password, "Newpass#22")
        app.tap(R.id.btn_change_password)
        // Confirming the alert logs out. The new password then reaches home, because this user
        // made a household.
        confirmDialog()
        assertEquals(R.id.loginFragment, app.screen)
        app.logIn("ann@example.com", "Newpass#22")
        assertEquals(R.id.homeFragment, app.screen)
    }

    @Test
    fun aWrongCurrentPasswordIsToldAsSuch() {
        val app = startSignedIn()
        app.openFromDrawer(R.id.accountFragment)
        app.tap(R.id.btn_go_to_change_password)
        app.type(R.id.tie_cpw_old_password, "Wrong#111")
        app.type(R.id.tie_cpw_new_password, "Newpass#22")
        app.type(R.id.tie_cpw_confirm_password, "Newpass#22")
        app.tap(R.id.btn_change_password)
        confirmDialog()
        // The rejection shows as the message of the latest dialog, and the change-password form
        // stays open.
        assertEquals("current password is invalid", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(R.id.changePasswordFragment, app.screen)
    }
}
