package com.dratabex.noma.household

import android.widget.TextView
import com.dratabex.noma.R
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job B3: a user without a household asks to join one and gets in once an owner adds them. */
class JoinHouseholdJobsTest : SignedInTest() {
    private val max = "max@example.com"

    @Test
    fun joiningWaitsForTheOwnerAndOpensTheirHousehold() {
        val id = seedHousehold(name = "Cottage")
        cloud.seedUser(email, password, "Ann", "Lee")
        cloud.seedUser(max, password, "Max", "Roy")
        val app = signIn(max, seed = false)
        assertEquals(R.id.createOrJoinHouseholdFragment, app.screen)
        // Next does nothing until a card is chosen.
        app.click(R.id.mb_setup_household_next)
        assertEquals(R.id.createOrJoinHouseholdFragment, app.screen)
        app.click(R.id.cv_setup_household_join)
        app.click(R.id.mb_setup_household_next)
        assertEquals(R.id.getAddedToHouseholdFragment, app.screen)

        // The owner adds Max while he waits; he switches to another app and back.
        cloud.seedShare(email, max, "GROUP", id, "read")
        controller.pause()
        idle()
        controller.resume()
        idle(3)
        assertEquals(R.id.homeFragment, app.screen)
        val title = app.findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.household_item)
            .actionView!!.findViewById<TextView>(R.id.tv_household_title)
        assertEquals("Cottage", title.text.toString())
    }
}
