/*
 * Covers what the app shows without a network: the no-internet dialog at start and on the web
 * screen, the no-internet screen, and the web pages opened from the drawer and the login screen.
 * Network state is changed through the shadow ConnectivityManager in one of two ways. Either the
 * active network info is cleared before start, or the registered network callbacks are called
 * directly. Each test then restores or re-offers the network itself before checking that a dialog
 * closes or reappears.
 */
package com.dratabex.noma.account

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.dratabex.noma.AppContainer
import com.dratabex.noma.NomaApplication
import com.dratabex.noma.R
import com.dratabex.noma.ui.connectivity.NoInternetActivity
import com.dratabex.noma.ui.connectivity.WebViewActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The offline dialog and the web view screens. */
class OfflineAndWebJobsTest : AccountJobs() {
    /**
     * A getter, so each use asks the current application for the service.
     */
    private val connectivity get() = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Test
    fun startingOfflineShowsTheNoInternetDialogUntilTheNetworkIsBack() {
        // Kept so the same network can be put back before the dialog's button is pressed.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        startApp()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The use-case library's start (on io threads) finds no network either, and tells its presenter without ending the app.
        val library = { runCatching { (AppContainer.application as NomaApplication).appModule.getAuthModule()!!.getAuthenticationPresenter() }.getOrNull() }
        // The library reports off the main thread, so this waits until its presenter holds a value
        // before checking that the value is false.
        until { library()?.isInternetAvailable?.value != null }
        assertEquals(false, library()?.isInternetAvailable?.value)
        listOf(R.id.title, R.id.internetPart1, R.id.internetPart2, R.id.btn_okay)
            .forEach { assertTrue(dialog.findViewById<TextView>(it).text.isNotBlank()) }
        // The network is back before OK is pressed, so pressing it is expected to close the
        // dialog.
        shadowOf(connectivity).setActiveNetworkInfo(network)
        dialog.findViewById<View>(R.id.btn_okay).performClick()
        idle(3)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theNoInternetScreenShowsItsMessageAndBackClosesIt() {
        // NoInternetActivity is started on its own, without MainActivity in front of it.
        val screen = launch(NoInternetActivity::class.java).get()
        idle()
        assertTrue(screen.findViewById<TextView>(R.id.internetPart1).isShown)
        screen.findViewById<View>(R.id.backButton).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun learnMoreOpensTheBrandPageAndTroubleshootingItsSupportPage() {
        val app = startApp()
        app.findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.bottom_legend_item)
            .actionView!!.findViewById<View>(R.id.mb_learn_more).performClick()
        // The learn-more button must start WebViewActivity. That intent is then launched to read
        // which page its web view loaded.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        val web = launch(WebViewActivity::class.java, started).get()
        idle()
        assertEquals("https://www.retailer.example/en/brand.html", shadowOf(web.findViewById<WebView>(R.id.wv_url)).lastLoadedUrl)

        // On the login screen, check-here and then troubleshoot open the troubleshooting page in a
        // fragment inside MainActivity.
        app.tap(R.id.tv_check_here)
        app.tap(R.id.tv_troubleshoot)
        assertEquals(R.id.troubleshootingWebViewFragment, app.screen)
        assertEquals("https://www.store.example/en/all-brands/product/customer-service.html",
            shadowOf(app.view(R.id.wv_troubleshooting) as WebView).lastLoadedUrl)
    }

    /** The web screen turned during an outage: when the network comes back and drops again, the turned screen shows the dialog. */
    @Test
    fun webScreenTurnedDuringAnOutageShowsTheNoInternetDialogOnTheNextOne() {
        val web = launch(WebViewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("keyIdentifier", "value"))
        idle()
        val network = connectivity.activeNetwork!!
        // Tells every registered callback the network is lost. The callbacks are read afresh on
        // each call, so after recreate the new activity's registration is included.
        val lost = { shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }; idle() }
        lost()
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first.isShowing)
        // Recreate replaces the activity. The second loss must produce a new dialog, distinct from
        // the first, from the recreated screen.
        web.recreate()
        idle()
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        idle()
        lost()
        val second = ShadowDialog.getLatestDialog()
        assertTrue(second !== first && second.isShowing)
    }
}
