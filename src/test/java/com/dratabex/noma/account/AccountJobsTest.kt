/*
 * Drives the account screen end to end through the AccountJobs helpers. Each test starts the app
 * with a cached session for a user who has a household, opens the account screen from the drawer,
 * then types and taps. It then checks which screen is shown, or reads back what the SDK session
 * now holds. profile and tempUnit query the current session directly, so they only give answers
 * while a session is open.
 */
package com.dratabex.noma.account

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.TextView
import com.dratabex.noma.R
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaUser
import com.mitenia.aylasdk.MiteNia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The profile, email and temperature unit; deleting the account; logging out. */
class AccountJobsTest : AccountJobs() {
    /**
     * Asks the SDK for the signed-in user's profile. The result is read only after idle(), so it
     * holds whatever the success callback set by then. The error callback is empty, so a failed
     * fetch returns null.
     */
    private fun profile(): AylaUser? {
        var user: AylaUser? = null
        MiteNia.sharedInstance().sessionManager.fetchUserProfile({ user = it }, { })
        idle()
        return user
    }

    /**
     * Reads the tempUnit datum the same way: its value, or null when the fetch fails.
     */
    private fun tempUnit(): String? {
        var unit: String? = null
        MiteNia.sharedInstance().sessionManager.fetchAylaDatum("tempUnit", { d: AylaDatum -> unit = d.value }, { })
        idle()
        return unit
    }

    @Test
    fun theProfileShowsAndSavesNamesAndTheTemperatureUnit() {
        val app = startSignedIn()
        app.openFromDrawer(R.id.accountFragment)
        assertEquals(R.id.accountFragment, app.screen)
        assertEquals("Ann", (app.view(R.id.edt_account_first_name) as TextView).text.toString())
        assertEquals("ann@example.com", (app.view(R.id.nameEditText) as TextView).text.toString())
        // The unit reads C before any tap, so the later tap on Fahrenheit must change the stored
        // datum to F.
        assertEquals("C", tempUnit())

        app.type(R.id.edt_account_first_name, "Anne")
        app.tap(R.id.mb_save_account_info)
        // Saving asks for confirmation in an alert. Until its positive button is pressed, the
        // profile keeps the first name Ann.
        confirmDialog()
        assertEquals("Anne", profile()!!.firstname)
        app.tap(R.id.tv_button_fahrenheit)
        assertEquals("F", tempUnit())
    }

    @Test
    fun onAPhoneWithoutBiometricsTheAccountFormStillShows() {
        val biometrics = RuntimeEnvironment.getApplication().getSystemService(Context.BIOMETRIC_SERVICE) as BiometricManager
        // With biometrics reported unavailable, the fingerprint row must be gone. Every other
        // control on the form must still be shown.
        Shadow.extract<ShadowBiometricManager>(biometrics).setCanAuthenticate(false)
        val app = startSignedIn()
        app.openFromDrawer(R.id.accountFragment)
        assertEquals(View.GONE, app.view(R.id.ll_fingerprint).visibility)
        listOf(R.id.edt_account_first_name, R.id.nameEditText, R.id.mb_save_account_info, R.id.tv_button_fahrenheit,
            R.id.btn_go_to_change_password, R.id.btn_delete_account).forEach { assertTrue(app.view(it).isShown) }
    }

    @Test
    fun changingTheEmailLogsOutAndTheNewAddressSignsIn() {
        val app = startSignedIn()
        app.openFromDrawer(R.id.accountFragment)
        app.type(R.id.nameEditText, "ann.lee@example.com")
        app.tap(R.id.mb_save_account_info)
        confirmDialog()
        // Saving a new email ends the session and returns to login. The new address with the
        // unchanged password then reaches home.
        assertEquals(R.id.loginFragment, app.screen)
        app.logIn("ann.lee@example.com", "Secret#1")
        assertEquals(R.id.homeFragment, app.screen)
    }

    @Test
    fun deletingTheAccountRemovesItAndLogsOut() {
        val app = startSignedIn()
        app.openFromDrawer(R.id.accountFragment)
        app.tap(R.id.btn_delete_account)
        confirmDialog()
        assertEquals(R.id.loginFragment, app.screen)
        app.logIn("ann@example.com", "Secret#1")
        // After deletion, the old credentials no longer sign in, so the screen stays on login and
        // no session manager is set.
        assertEquals(R.id.loginFragment, app.screen)
        assertNull(MiteNia.sharedInstance().sessionManager)
    }

    @Test
    fun loggingOutFromTheDrawerEndsTheSession() {
        val app = startSignedIn()
        app.openFromDrawer(R.id.logout_item)
        confirmDialog()
        assertEquals(R.id.loginFragment, app.screen)
        // Logging out from the drawer also needs its alert confirmed before the SDK drops the
        // session manager.
        assertNull(MiteNia.sharedInstance().sessionManager)
    }
}
