package com.dratabex.noma.household

import android.widget.TextView
import com.dratabex.noma.R
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Test

/** Jobs B1-B2: create and edit a household. */
class HouseholdJobsTest : SignedInTest() {
    @Test
    fun createHousehold() {
        val app = signIn()
        assertEquals(R.id.setupHouseholdFragment, app.screen)
        app.type(R.id.tie_setup_household_name, "Cottage")
        app.type(R.id.tie_setup_household_postal_code, "J0T 1A0")
        app.click(R.id.btn_setup_household_next)
        val household = cloud.collections.values.single { it.name == "household" }
        assertEquals("Cottage", household.custom_attributes["name"])
        assertEquals(R.id.homeFragment, app.screen)
    }

    @Test
    fun editHouseholdFromTheDrawerTitle() {
        val id = seedHousehold(name = "Home", postalCode = "H2X 1Y4", timezone = "America/Toronto")
        val app = signIn()
        assertEquals(R.id.homeFragment, app.screen)
        val title = app.findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.household_item)
            .actionView!!.findViewById<TextView>(R.id.tv_household_title)
        assertEquals("Home", title.text.toString())
        title.performClick(); idle(2)
        assertEquals(R.id.setupHouseholdFragment, app.screen)
        assertEquals("Home", app.text(R.id.tie_setup_household_name))
        app.type(R.id.tie_setup_household_name, "Cottage")
        app.click(R.id.btn_setup_household_next)
        assertEquals("Cottage", cloud.collections[id]!!.custom_attributes["name"])
        assertEquals("H2X 1Y4", cloud.collections[id]!!.custom_attributes["postal_code"])
        assertEquals(R.id.homeFragment, app.screen)
    }
}
