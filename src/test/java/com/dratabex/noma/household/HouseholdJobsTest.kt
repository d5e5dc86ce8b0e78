/*
 * Walks a signed-in user through creating a household and editing it from the drawer's title, then
 * checks the tips list. Each flow types into the setup screen's fields, picks a zone from its
 * spinner and presses next. It then checks the household collection's custom attributes in the
 * fake cloud and the screen that follows. The tips test lays its list out by hand so that rows can
 * be found by position.
 */
package com.dratabex.noma.household

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.core.model.household.Household
import com.dratabex.noma.R
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Create and edit a household; the tips and support list. */
class HouseholdJobsTest : SignedInTest() {
    @Test
    fun createHousehold() {
        val app = signIn()
        // A user with no household lands on the create-or-join screen. The create card has to be
        // chosen before next moves on.
        assertEquals(R.id.createOrJoinHouseholdFragment, app.screen)
        app.click(R.id.cv_setup_household_create)
        app.click(R.id.mb_setup_household_next)
        assertEquals(R.id.setupHouseholdFragment, app.screen)
        app.type(R.id.tie_setup_household_name, "Cottage")
        app.type(R.id.tie_setup_household_postal_code, "J0T 1A0")
        val zones = app.findViewById<Spinner>(R.id.spinner_setup_household)
        // The zone's position in the spinner isn't fixed, so the test searches the items for
        // "EST". The idle lets the selection reach the screen before next is checked.
        zones.setSelection((0 until zones.count).first { zones.getItemAtPosition(it) == "EST" }); idle()
        assertTrue(app.findViewById<View>(R.id.btn_setup_household_next).isEnabled)
        app.click(R.id.btn_setup_household_next)
        // single() also asserts that the flow created exactly one household collection.
        val household = cloud.collections.values.single { it.name == "household" }
        assertEquals(listOf("Cottage", "EST"), listOf(household.custom_attributes["name"], household.custom_attributes["timezone"]))
        assertEquals(R.id.homeFragment, app.screen)
    }

    @Test
    fun householdMadeWithoutAPostalCodeStoresNone() {
        val app = signIn()
        app.click(R.id.cv_setup_household_create)
        app.click(R.id.mb_setup_household_next)
        app.type(R.id.tie_setup_household_name, "Cottage")
        val zones = app.findViewById<Spinner>(R.id.spinner_setup_household)
        zones.setSelection((0 until zones.count).first { zones.getItemAtPosition(it) == "EST" }); idle()
        app.click(R.id.btn_setup_household_next)
        val household = cloud.collections.values.single { it.name == "household" }
        // An empty postal code field is stored as Household.NULL_POSTAL_CODE, not left out of the
        // attributes.
        assertEquals(Household.NULL_POSTAL_CODE, household.custom_attributes["postal_code"])
    }

    @Test
    fun editHouseholdFromTheDrawerTitle() {
        val id = seedHousehold(name = "Home", postalCode = "H2X 1Y4", timezone = "America/Toronto")
        val app = signIn()
        assertEquals(R.id.homeFragment, app.screen)
        val title = app.findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.household_item)
            .actionView!!.findViewById<TextView>(R.id.tv_household_title)
        assertEquals("Home", title.text.toString())
        // Tapping the drawer's household title opens the same setup screen, prefilled with the
        // household's name.
        title.performClick(); idle(2)
        assertEquals(R.id.setupHouseholdFragment, app.screen)
        assertEquals("Home", app.text(R.id.tie_setup_household_name))
        app.type(R.id.tie_setup_household_name, "Cottage")
        app.click(R.id.btn_setup_household_next)
        assertEquals("Cottage", cloud.collections[id]!!.custom_attributes["name"])
        // Only the name was retyped, so the saved postal code must come through unchanged.
        assertEquals("H2X 1Y4", cloud.collections[id]!!.custom_attributes["postal_code"])
        assertEquals(R.id.homeFragment, app.screen)
    }

    @Test
    fun tappingATipShowsItsAnswerAndClosesTheOtherOne() {
        seedHousehold()
        val app = signIn()
        app.drawer(R.id.tipsAndSupportFragment)
        assertEquals(R.id.tipsAndSupportFragment, app.screen)
        val list = app.findViewById<RecyclerView>(R.id.rv_tips_and_support)
        // findViewHolderForAdapterPosition finds only rows that have been laid out. Without this
        // measure and layout at 1080 by 1920, row() would hit a null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup
        fun answer(position: Int) = row(position).findViewById<View>(R.id.tv_description)
        assertEquals(app.getString(R.string.tips_and_support_faq_title1), (row(0).findViewById<TextView>(R.id.tv_header_indicator)).text.toString())
        assertFalse(answer(0).isShown)
        // Child 0 of a row is its header, and clicking it toggles the answer beneath it.
        row(0).getChildAt(0).performClick(); idle()
        assertTrue(answer(0).isShown)
        assertEquals("desc", (answer(0) as TextView).text.toString())
        // Opening the second tip must close the first one, so at most one answer is shown at a
        // time.
        row(1).getChildAt(0).performClick(); idle()
        assertTrue(answer(1).isShown)
        assertFalse(answer(0).isShown)
    }
}
