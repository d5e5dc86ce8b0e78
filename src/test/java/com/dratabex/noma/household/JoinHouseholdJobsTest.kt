package com.dratabex.noma.household

import android.widget.TextView
import com.dratabex.noma.R
import com.dratabex.noma.ui.home.HomeFragment
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Test

/** A user without a household asks to join one and gets in once an owner adds them; the home screen's poll notices a removal. */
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

        // The owner adds Max while he waits on the screen.
        val share = cloud.seedShare(email, max, "GROUP", id, "read")
        idle(3)
        assertEquals(R.id.homeFragment, app.screen)
        val title = app.findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.household_item)
            .actionView!!.findViewById<TextView>(R.id.tv_household_title)
        assertEquals("Cottage", title.text.toString())

        // His share ends; the next two rounds of the home screen's household poll (its timer's task) send him to set up a household.
        cloud.deleteShare(share.id, null, null)
        idle()
        repeat(2) { (app.shownFragment as? HomeFragment)?.timerTask?.run(); idle() }
        assertEquals(R.id.createOrJoinHouseholdFragment, app.screen)
    }
}
