/*
 * Checks ShareRepository sharing a household with other accounts. The share's operation follows
 * the permission level, and its dates are widened to whole UTC days. Shares can be removed per
 * member or all at once, and members see the shares they receive. SecurityRepositoryTest also uses
 * the companion's repo() and share(). owned() reads the owner's shares from the session manager.
 */
package com.dratabex.core.repository

import com.dratabex.core.CoreTest
import com.dratabex.core.model.household.Household
import com.dratabex.core.model.household.HouseholdMetadata
import com.dratabex.core.model.household.Member
import com.dratabex.core.model.household.Permission
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.Status
import com.mitenia.aylasdk.AylaShare
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Inviting members to the household with a permission and dates, listing and removing their shares. */
class ShareRepositoryTest : CoreTest() {
    companion object {
        /**
         * Built through the generated factory, with a ResourceManager on the given test's app, so
         * other test classes can call it.
         */
        fun repo(t: CoreTest): ShareRepository = ShareRepository_Factory.create(Provider { ResourceManager(t.app) }).get()

        /** The owner (signed in) shares the household with [email], from today with no end. */
        fun share(email: String, household: Household, t: CoreTest, level: Int = Permission.USE_PERMISSION) =
            with(t) { repo(t).shareHousehold(Member("", email, Permission(level, Calendar.getInstance()), ""), household).settled() }
    }

    /**
     * Calendar months are zero-based, so utc(2030, 4, 6, 15) is 6 May 2030 at 15:30 UTC.
     */
    private fun utc(y: Int, m: Int, d: Int, h: Int) = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { set(y, m, d, h, 30) }

    private fun ownerWithHousehold(): Household {
        cloud.seedUser("max@example.com", "Secret#1", "Max", "Roy")
        signIn()
        return HouseholdRepository_Factory.newInstance().createHousehold(HouseholdMetadata("Home", null, "UTC")).done().data!!
    }

    /**
     * idle() runs the looper so the success callback fills list before it is read; otherwise !!
     * throws.
     */
    private fun owned(): List<AylaShare> {
        var list: List<AylaShare>? = null
        com.dratabex.core.util.SharedInstances.sessionManager!!.fetchOwnedShares({ list = it.toList() }, {})
        idle()
        return list!!
    }

    @Test
    fun householdShareCarriesTheOperationOfTheLevelAndWholeUtcDays() {
        val home = ownerWithHousehold()
        // Starts 6 May at 15:30 and ends 9 May at 08:30 UTC.
        val readOnly = Member("Max", "max@example.com", Permission(Permission.NONE_PERMISSION, utc(2030, 4, 6, 15), utc(2030, 4, 9, 8)), "")
        val share = repo(this).shareHousehold(readOnly, home).settled().data!!
        assertEquals("read", share.operation)
        assertEquals("GROUP", share.resourceType)
        assertEquals(home.id, share.resourceId)
        // The start moves back to midnight and the end forward to 23:59:59 of its day, so the
        // share covers whole days.
        assertEquals("2030-05-06T00:00:00Z", share.startDateAt)
        assertEquals("2030-05-09T23:59:59Z", share.endDateAt)

        // The read share is removed before sharing again at the default USE level.
        assertTrue(repo(this).deleteHouseholdMemberShares(readOnly).settled().status == Status.SUCCESS)
        val use = share("max@example.com", home, this)
        // USE_PERMISSION gives the operation write, as NONE_PERMISSION gives read; a share with no
        // end date keeps endDateAt null.
        assertEquals("write", use.data!!.operation)
        assertNull(use.data!!.endDateAt)
    }

    @Test
    fun sharingWithAnUnknownAccountFails() {
        val home = ownerWithHousehold()
        assertEquals(Status.ERROR, share("nobody@example.com", home, this).status)
    }

    @Test
    fun memberSeesTheShareUntilTheOwnerRemovesIt() {
        val home = ownerWithHousehold()
        val max = Member("Max", "max@example.com", Permission(Permission.USE_PERMISSION, Calendar.getInstance()), "")
        // Nothing shared with Max yet: success at once.
        assertEquals(Status.SUCCESS, repo(this).deleteHouseholdMemberShares(max).settled().status)
        share("max@example.com", home, this)
        cloud.seedUser("eve@example.com", "Secret#1", "Eve", "Kay")
        share("eve@example.com", home, this)

        // Removes Max's share only; Eve's remains.
        assertEquals(Status.SUCCESS, repo(this).deleteHouseholdMemberShares(max).settled().status)
        assertEquals(listOf("eve@example.com"), owned().map { it.userEmail })
        // deleteAllSharedHouseholds takes no callback, so idle() lets it finish before the
        // listing.
        repo(this).deleteAllSharedHouseholds()
        idle()
        assertEquals(emptyList<AylaShare>(), owned())
    }

    @Test
    fun receivedHouseholdsListTheMembersShares() {
        val home = ownerWithHousehold()
        share("max@example.com", home, this)
        // Max signs in to see the share from the receiving side.
        signIn("max@example.com", seed = false)
        var received: List<AylaShare>? = null
        repo(this).receivedHouseholds({ received = it }, {})
        idle()
        assertEquals(home.id, received!!.single().resourceId)
    }
}
