package com.dratabex.noma.account

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dratabex.core.di.SessionManagerModule
import com.dratabex.core.model.household.HouseholdMetadata
import com.dratabex.core.repository.HouseholdRepository_Factory
import com.dratabex.core.repository.SessionManagerRepository_Factory
import com.dratabex.noma.AppTest
import com.dratabex.noma.R
import com.dratabex.noma.ui.home.MainActivity
import com.google.android.material.navigation.NavigationView
import com.mitenia.aylasdk.AylaEmailTemplate
import com.mitenia.aylasdk.AylaUser
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.auth.UsernameAuthProvider
import org.robolectric.shadows.ShadowDialog

/** What the account job tests share: typing and tapping on the shown screen, and a user with a household. */
abstract class AccountJobs : AppTest() {
    fun MainActivity.view(id: Int): View = shownFragment.requireView().findViewById(id)

    fun MainActivity.type(id: Int, text: String) { (view(id) as TextView).text = text; idle() }

    fun MainActivity.tap(id: Int) { view(id).performClick(); idle(2) }

    /** An account signed up but not yet confirmed; its confirmation mail is in the cloud's mailbox. */
    fun signedUp(email: String, password: String) {
        SessionManagerRepository_Factory.newInstance(SessionManagerModule.provideLoginManager())
            .requestSignUp(AylaUser(email, password, "New", "Comer"), AylaEmailTemplate()).observeForever { }
        idle()
    }

    /** The dialog on top: types into its field and presses its positive button. */
    fun sendDialog(fieldId: Int, text: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextView>(fieldId)!!.text = text
        idle()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle(2)
    }

    /** Presses the positive button of the alert on top. */
    fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle(2)
    }

    var firstToken: String? = null

    /** The app started anew (a new process: no session in memory) by a user whose session the SDK cached. */
    fun startSignedIn(): MainActivity {
        userWithHousehold()
        firstToken = MiteNia.sharedInstance().sessionManager.accessToken
        MiteNia::class.java.getDeclaredField("_session").apply { isAccessible = true }.set(MiteNia.sharedInstance(), null)
        return startApp()
    }

    /** Opens a screen from the drawer menu. */
    fun MainActivity.openFromDrawer(itemId: Int) {
        findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(itemId, 0)
        idle(2)
    }

    /** A confirmed user who signed in once (the SDK caches the session) and made a household. */
    fun userWithHousehold(email: String = "ann@example.com", password: String = "Secret#1") {
        cloud.seedUser(email, password, "Ann", "Lee")
        SessionManagerRepository_Factory.newInstance(SessionManagerModule.provideLoginManager())
            .requestLogin(UsernameAuthProvider(email, password)).observeForever { }
        idle()
        HouseholdRepository_Factory.newInstance().createHousehold(HouseholdMetadata("Home", null, "UTC")).observeForever { }
        idle()
    }
}
