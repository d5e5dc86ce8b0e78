package com.dratabex.noma.household

import android.view.View
import com.dratabex.noma.R
import com.dratabex.noma.ui.home.HomeFragment
import com.dratabex.standin.WeatherStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

/** The home greeting and the household's weather in the user's unit; the welcome and onboarding cards. */
class HomeJobsTest : SignedInTest() {
    @Test
    fun greetingAndWeatherInTheUsersUnit() {
        // The weather test is worked through as kelvin. 293.15 − 273.15 = 20 °C, and 20 × 9/5 + 32
        // = 68 °F, which matches the string asserted below.
        WeatherStandIn.setWeather("H2X 1Y4", 293.15)
        seedHousehold(name = "Home", postalCode = "H2X 1Y4")
        cloud.seedUser(email, password, "Ann", "Lee")
        cloud.seedDatum(email, "tempUnit", "F")
        // The user was seeded by hand above, along with the tempUnit datum, so signIn must not
        // seed the user again.
        val app = signIn(seed = false)
        val home = app.shownFragment as HomeFragment
        val greeting = app.getString(R.string.home_greeting, "Ann")
        // The greeting shows only after the weather's answer (OkHttp's thread), a frame after it: wait for both.
        until { home.viewModel.householdWeather.value?.contains("°") == true && app.text(R.id.tv_home_greeting) == greeting }
        assertEquals(greeting, app.text(R.id.tv_home_greeting))
        assertEquals(app.getString(R.string.home_household_weather, "68°F", "Home"), home.viewModel.householdWeather.value)
    }

    @Test
    fun welcomeCardWhileTheHouseholdHasNoDevice() {
        seedHousehold()
        val app = signIn()
        assertEquals(View.VISIBLE, app.findViewById<View>(R.id.fl_home_welcome).visibility)
        assertNotNull(app.findViewById<View>(R.id.cv_home_welcome_card))
    }

    @Test
    fun onboardingCardOpensTheMembersList() {
        seedHousehold()
        // Once the household has a device, the onboarding modal shows its second title instead of
        // the welcome card.
        cloud.seedDevice(email, "PLUG1", "plug-1", "Plug", "power", "boolean", false)
        val app = signIn()
        assertEquals(app.getString(R.string.modal_title_second), app.text(R.id.tv_modal_title))
        app.click(R.id.cv_modal_container)
        assertEquals(R.id.mainViewPagerFragment, app.screen)
    }
}
