package com.dratabex.noma.household

import android.view.View
import android.widget.TextView
import com.dratabex.core.model.household.HouseholdMetadata
import com.dratabex.noma.AppTest
import com.dratabex.noma.R
import com.dratabex.noma.ui.home.MainActivity
import com.google.android.material.navigation.NavigationView
import com.dratabex.standin.WeatherStandIn
import com.mitenia.aylasdk.gss.model.AylaCollection
import org.junit.After
import org.junit.Before
import org.robolectric.android.controller.ActivityController

/** Base of the household tests: a user (and household) in the stand-in cloud, signed in through the login screen. */
abstract class SignedInTest : AppTest() {
    val email = "ann@example.com"
    val password = "Secret#1"

    // Home asks for the household's weather: answered on the loopback, never by the real service.
    @Before fun startWeather() { WeatherStandIn.start() }
    @After fun stopWeather() = WeatherStandIn.shutdown()

    fun MainActivity.type(id: Int, text: String) { findViewById<TextView>(id).text = text }
    fun MainActivity.click(id: Int, seconds: Long = 2) { findViewById<View>(id).performClick(); idle(seconds) }
    fun MainActivity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** A household the user owns, as the app stores one (a "household" group with its metadata). */
    fun seedHousehold(owner: String = email, name: String = "Home", postalCode: String? = "H2X 1Y4", timezone: String = "America/Toronto"): String {
        val household = AylaCollection().apply {
            collectionUuid = java.util.UUID.randomUUID().toString()
            this.name = "household"
            type = "GROUP"
            custom_attributes.putAll(HouseholdMetadata(name, postalCode, timezone).toMap())
        }
        cloud.collections[household.collectionUuid] = household
        cloud.collectionOwner[household.collectionUuid] = owner
        return household.collectionUuid
    }

    /** The app as signIn() started it (as startApp() does), to hand it intents. */
    lateinit var controller: ActivityController<MainActivity>

    /** Opens a drawer item as the user taps it. */
    fun MainActivity.drawer(itemId: Int) {
        findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(itemId, 0); idle(2)
    }

    /** Starts the app and signs in on the login screen. */
    fun signIn(user: String = email, seed: Boolean = true): MainActivity {
        if (seed) cloud.seedUser(user, password, "Ann", "Lee")
        controller = launch()
        idle(5)
        val app = controller.get()
        app.logIn(user, password)
        return app
    }
}
