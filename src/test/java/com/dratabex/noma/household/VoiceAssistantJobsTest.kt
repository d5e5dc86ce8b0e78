/*
 * Covers the voice assistant screens: linking and then unlinking an assistant account through the
 * app-link service started for these tests, the other assistant's instruction pages and the
 * external app they open, and the tips and support list. ownerAtVoiceAssistants starts that
 * service, seeds a household, signs in and opens the voice assistant screen from the drawer. The
 * @After stops the service after every test. Waits for the service's answers poll with until
 * rather than idling only the main looper.
 */
package com.dratabex.noma.household

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.core.util.SharedInstances
import com.dratabex.noma.R
import com.dratabex.noma.ui.home.MainActivity
import com.dratabex.noma.ui.voiceassistant.googlehome.LinkGoogleHomeFragment
import com.dratabex.standin.AppLinkStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Link and unlink Alexa, the Google Home link pages, tips and support. */
class VoiceAssistantJobsTest : SignedInTest() {
    @After
    fun stopAppLink() = AppLinkStandIn.shutdown()

    /**
     * The app-link service is started before sign-in, so it is already up when any screen that
     * reaches it opens.
     */
    private fun ownerAtVoiceAssistants(): MainActivity {
        AppLinkStandIn.start()
        seedHousehold()
        val app = signIn()
        app.drawer(R.id.voice_assistant_nav_graph)
        assertEquals(R.id.voiceAssistantFragment, app.screen)
        return app
    }

    /** Waits for the stand-in's answer (OkHttp runs on its own threads). */
    private fun MainActivity.waitForLabel(label: Int) {
        // The same button toggles between linking and unlinking, so its label tells which state
        // the service reported; the assertion repeats the check so a wait that ends without the
        // label fails here.
        until { text(R.id.btn_alexa_link_now) == getString(label) }
        assertEquals(getString(label), text(R.id.btn_alexa_link_now))
    }

    @Test
    fun linkThenUnlinkAlexa() {
        val app = ownerAtVoiceAssistants()
        app.click(R.id.btn_alexa)
        assertEquals(R.id.linkAlexaFragment, app.screen)
        app.waitForLabel(R.string.alexa_link_now)
        app.click(R.id.btn_alexa_link_now)
        var opened: Intent? = null
        // The tap starts a browser activity; nextStartedActivity removes the intent it returns, so
        // the one found is kept in opened for the check below.
        until { opened = shadowOf(app).nextStartedActivity; opened != null }
        assertTrue(opened!!.data.toString().contains("/lwa/authorize"))
        // Amazon sends the user back with an auth code; three seconds later the app links the account with it.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://nomaprod.page.link/alexa?code=AUTH42&state=x")))
        // The service records a link under the session's auth header value, so the same token
        // reads the link back after unlinking too.
        val token = SharedInstances.sessionManager!!.authHeaderValue
        until { AppLinkStandIn.linkedCode(token) != null }
        assertEquals("AUTH42", AppLinkStandIn.linkedCode(token))
        // After linking, the app is on home, so the drawer is opened again for the unlink half.
        assertEquals(R.id.homeFragment, app.screen)

        app.drawer(R.id.voice_assistant_nav_graph)
        app.click(R.id.btn_alexa)
        app.waitForLabel(R.string.alexa_unlink_now)
        app.click(R.id.btn_alexa_link_now)
        app.waitForLabel(R.string.alexa_link_now)
        // Unlinking removes the code recorded for this token.
        assertNull(AppLinkStandIn.linkedCode(token))
    }

    @Test
    fun googleHomeInstructionsOpenTheHomeApp() {
        val app = ownerAtVoiceAssistants()
        app.click(R.id.btn_google_assistant)
        assertEquals(R.id.linkGoogleHomeFragment, app.screen)
        app.click(R.id.btn_google_home_instructions)
        assertEquals(R.id.instructionsViewPagerFragment, app.screen)
        // The instructions pager holds six pages.
        assertEquals(6, app.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_instructions).adapter!!.count)
        app.click(R.id.btn_link_google_home)
        // Without the external app installed, the started intent's data names that app's package.
        assertTrue(shadowOf(app).nextStartedActivity.data.toString().contains("com.google.android.apps.chromecast.app"))
        // With the Home app installed, its linking page opens, once.
        installApp("com.google.android.apps.chromecast.app")
        app.click(R.id.btn_link_google_home)
        assertEquals(LinkGoogleHomeFragment.GOOGLE_HOME, shadowOf(app).nextStartedActivity.data.toString())
        // nextStartedActivity removes one intent per call, so null here proves the second tap
        // started exactly one activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun tipsAndSupportListTheQuestions() {
        seedHousehold()
        val app = signIn()
        app.drawer(R.id.tipsAndSupportFragment)
        assertEquals(R.id.tipsAndSupportFragment, app.screen)
        val list = app.findViewById<RecyclerView>(R.id.rv_tips_and_support)
        // Robolectric lays nothing out by itself; without this the list binds no view holders and
        // the lookup below returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // At least six entries, and the first row's header is the first FAQ title.
        assertTrue(list.adapter!!.itemCount >= 6)
        assertEquals(app.getString(R.string.tips_and_support_faq_title1),
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_header_indicator).text.toString())
    }
}
