/*
 * Drives the members screen end to end under Robolectric, checking after each tap both the screen
 * shown and the shares or data stored in the cloud. Most tests seed a household owned by the
 * signed-in user, a second account and one device, then open the members list from the drawer.
 * From there they tap through the invite form, the member detail form and the delete confirmation.
 * The helpers run in a fixed order: ownerOnMembersList first, invite returns to the list on
 * success, and openMember needs a row at the given position. One test signs in as the invited
 * member instead, and one cuts the session after the members screen is built to see the failure
 * shown.
 */
package com.dratabex.noma.household

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.core.model.household.MemberList
import com.dratabex.noma.R
import com.dratabex.noma.ui.home.MainActivity
import com.dratabex.noma.ui.member.MemberListFragment
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.mitenia.aylasdk.AylaCloud
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.MiteNia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The members list, inviting a member with permissions, changing and removing a member. */
class MemberJobsTest : SignedInTest() {
    /**
     * The invited account; the invite succeeds only because ownerOnMembersList seeds this address
     * as a user, and inviteWithoutAccountIsRefused uses another address to get the refusal.
     */
    private val max = "max@example.com"

    /**
     * Common start for the owner tests; the assertion pins the members list to the main view pager
     * destination, so a navigation change fails here once rather than in each test.
     */
    private fun ownerOnMembersList(): MainActivity {
        seedHousehold()
        cloud.seedDevice(email, "PLUG1", "plug-1", "Plug", "power", "boolean", false)
        cloud.seedUser(max, password, "Max", "Roy")
        val app = signIn()
        app.drawer(R.id.menu_member_item)
        assertEquals(R.id.mainViewPagerFragment, app.screen)
        return app
    }

    /**
     * Row count of the members list, or 0 while the list has no adapter, so an unbound list reads
     * as empty instead of throwing.
     */
    private fun MainActivity.members() = findViewById<RecyclerView>(R.id.rv_member).adapter?.itemCount ?: 0

    /** On the members list: add a member, through the account reminder to the member form, as [who] with read permission. */
    private fun MainActivity.invite(who: String) {
        // The add link first leads to the account reminder, not the form; each step asserts its
        // screen so a missing step fails where it happens.
        click(R.id.tv_add_new_member)
        assertEquals(R.id.ensureMemberAccountFragment, screen)
        click(R.id.btn_ensure_member_account_next)
        assertEquals(R.id.memberDetailFragment, screen)
        type(R.id.tie_email, who)
        type(R.id.tie_first_name, "Max")
        // The second permission option gives read access, which inviteMemberWithReadPermission
        // checks on the stored share.
        click(R.id.tv_permission_opt2)
        // No screen is asserted after submitting: success goes back to the list and a refused
        // invite stays on the form, so each caller checks the outcome it expects.
        click(R.id.mb_add_member)
    }

    private fun MainActivity.openMember(position: Int) {
        val list = findViewById<RecyclerView>(R.id.rv_member)
        // Robolectric runs no layout pass by itself and RecyclerView binds no view holders before
        // layout, so without measuring and laying out here findViewHolderForAdapterPosition
        // returns null and the !! throws.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The click goes to the card inside the row, which carries the listener; a position with
        // no row fails with a null pointer exception.
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.cv_item_member).performClick()
        idle(2)
        assertEquals(R.id.memberDetailFragment, screen)
    }

    @Test
    fun inviteMemberWithReadPermission() {
        val app = ownerOnMembersList()
        // Only invited members are rows: the owner's own list starts empty.
        assertEquals(0, app.members())
        app.invite(max)
        // single() requires exactly one share to the invited account, so a duplicate share fails
        // as well as a missing one.
        assertEquals("read", cloud.sharesTo(max).single().operation)
        assertEquals(R.id.mainViewPagerFragment, app.screen)
        assertEquals(1, app.members())
    }

    @Test
    fun inviteWithoutAccountIsRefused() {
        val app = ownerOnMembersList()
        // This address has no account in the cloud, so the form stays open and no mail is sent.
        app.invite("nobody@example.com")
        assertEquals(R.id.memberDetailFragment, app.screen)
        assertEquals(0, cloud.mailbox().size)
    }

    @Test
    fun changeThenRemoveMember() {
        val app = ownerOnMembersList()
        app.invite(max)
        app.openMember(0)
        // The first option is write; saving must change the existing share rather than add one,
        // which single() below checks.
        app.click(R.id.tv_permission_opt1)
        app.click(R.id.mb_member_detail_save)
        assertEquals("write", cloud.sharesTo(max).single().operation)
        assertEquals(R.id.mainViewPagerFragment, app.screen)
        app.openMember(0)
        app.click(R.id.mb_delete_user)
        // Deleting goes through a confirmation screen before anything changes.
        assertEquals(R.id.deleteMemberFragment, app.screen)
        app.click(R.id.btn_delete_member_confirm)
        // Removal deletes the share in the cloud, not only the row in the list.
        assertEquals(0, cloud.sharesTo(max).size)
        assertEquals(R.id.mainViewPagerFragment, app.screen)
        assertEquals(0, app.members())
    }

    @Test
    fun changedMemberIsStoredOnce() {
        val app = ownerOnMembersList()
        app.invite(max)
        app.openMember(0)
        app.click(R.id.tv_permission_opt1)
        app.click(R.id.mb_member_detail_save)
        var stored: String? = null
        // Reads the members datum straight through the SDK session; its callback runs only once
        // idle() drains the queued work, and the error callback is empty, so a failed read leaves
        // stored null and the assertion below fails.
        MiteNia.sharedInstance().sessionManager.fetchAylaDatum("members", { d: AylaDatum -> stored = d.value }, { })
        idle()
        // Saving a changed member replaces its entry in the stored list: the address appears once,
        // not once per save.
        assertEquals(listOf(max), Gson().fromJson(stored, MemberList::class.java).members!!.map { it.email })
    }

    @Test
    fun memberSeesNoOwnerItemsInTheDrawer() {
        // The household belongs to the default user; the invited account then gets a read share of
        // that GROUP collection by its id.
        val id = seedHousehold()
        cloud.seedUser(email, password, "Ann", "Lee")
        cloud.seedUser(max, password, "Max", "Roy")
        cloud.seedShare(email, max, "GROUP", id, "read")
        // seed = false because both accounts were seeded above; signIn would otherwise seed the
        // given user again.
        val app = signIn(max, seed = false)
        // A member lands on home, not on the members screen.
        assertEquals(R.id.homeFragment, app.screen)
        val menu = app.findViewById<NavigationView>(R.id.navigation_view).menu
        // Both owner-only drawer items are hidden for a member.
        assertFalse(menu.findItem(R.id.menu_member_item).isVisible)
        assertFalse(menu.findItem(R.id.voice_assistant_nav_graph).isVisible)
    }

    /** The members are read, but the owned shares then fail to load (the session is refused): the list says so. */
    @Test
    fun failedSharesFetchIsShown() {
        seedHousehold()
        val app = signIn()
        // Seeded after sign-in and empty, so the members read succeeds and the list has no rows.
        cloud.seedDatum(email, "members", "{\"members\":[]}")
        // Fired without idling, so the main looper can be stepped one task at a time below.
        app.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.menu_member_item, 0)
        // Collects fragments at every depth, since the members fragment sits in a child manager of
        // the view pager rather than in the activity's own manager.
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        // Up to the members screen's view, whose read of the members is then answered.
        while (app.supportFragmentManager.all().none { it is MemberListFragment && it.view != null }) shadowOf(Looper.getMainLooper()).runOneTask()
        (AylaCloud::class.java.getDeclaredField("accessTokens").apply { isAccessible = true }.get(cloud) as MutableMap<*, *>).clear()
        // With the cloud's access tokens cleared by reflection, the queued work still to run,
        // including the owned shares fetch, is refused for this session.
        idle(2)
        // The refusal shows as a snackbar with this text; the safe calls make a missing snackbar
        // read as null, so the assertion fails instead of throwing.
        assertEquals("Not signed in", app.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
    }
}
