/*
 * Checks households through HouseholdRepository: create and read, update, and what a user reads at
 * sign-in. signInAndReadHousehold logs in through a fresh session repository and, once the login
 * succeeds, observes getHousehold in the way the login screen does. A second user's view comes
 * from a share made by ShareRepositoryTest.share. The last test covers the currentHousehold setter
 * and its change event.
 */
package com.dratabex.core.repository

import com.dratabex.core.CoreTest
import com.dratabex.core.di.SessionManagerModule
import com.dratabex.core.model.household.Household
import com.dratabex.core.model.household.HouseholdMetadata
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.mitenia.aylasdk.auth.UsernameAuthProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Household create, edit and read after sign-in, with ownership from received shares. */
class HouseholdRepositoryTest : CoreTest() {
    private val repo = HouseholdRepository_Factory.newInstance()

    /** As the login screen does: the household is read from the sign-in callback, while the session starts. */
    private fun signInAndReadHousehold(email: String): Resource<Household> {
        var household: Resource<Household>? = null
        SessionManagerRepository_Factory.newInstance(SessionManagerModule.provideLoginManager())
            .requestLogin(UsernameAuthProvider(email, "Secret#1"))
            .observeForever { if (it.peekContent().status == Status.SUCCESS) repo.getHousehold().observeForever { r -> household = r } }
        // idle() runs the pending callbacks so that household is set before it is returned.
        idle()
        return household!!
    }

    @Test
    fun createdHouseholdIsOwnedAndABlankPostalCodeReadsBackEmpty() {
        signIn()
        val created = repo.createHousehold(HouseholdMetadata("Home", " ", "America/Toronto")).done()
        assertEquals(Status.SUCCESS, created.status)
        val read = repo.getHousehold(created.data!!.id).done().data!!
        assertTrue(read.isOwner)
        assertEquals("Home", read.name)
        // A postal code of a single space reads back as empty.
        assertEquals("", read.postalCode)
        assertEquals("America/Toronto", read.timezone)
    }

    @Test
    fun updateRenamesAndRejectsMissingMetadataOrUnknownHousehold() {
        signIn()
        val id = repo.createHousehold(HouseholdMetadata("Home", "H2X 1Y4", "UTC")).done().data!!.id!!
        // Null metadata fails at once: the ERROR value is already present, without done().
        assertEquals(Status.ERROR, repo.updateHousehold(id, null).value!!.status)
        assertEquals(Status.ERROR, repo.updateHousehold("no-such-id", HouseholdMetadata("X", null, "UTC")).done().status)
        val updated = repo.updateHousehold(id, HouseholdMetadata("Cottage", "J0T 1A0", "UTC")).done().data!!
        assertEquals("Cottage", updated.name)
        assertEquals("J0T 1A0", repo.getHousehold(id).done().data!!.postalCode)
    }

    @Test
    fun householdIsFoundAtSignInAndIsNotOwnedByAMember() {
        cloud.seedUser("ann@example.com", "Secret#1", "Ann", "Lee")
        cloud.seedUser("max@example.com", "Secret#1", "Max", "Roy")
        // Before any household exists, the sign-in read gives null data.
        assertNull(signInAndReadHousehold("ann@example.com").data)

        val id = repo.createHousehold(HouseholdMetadata("Home", null, "UTC")).done().data!!.id!!
        val owner = signInAndReadHousehold("ann@example.com")
        assertEquals(id, owner.data!!.id)
        assertTrue(owner.data!!.isOwner)

        ShareRepositoryTest.share("max@example.com", owner.data!!, this)
        val member = signInAndReadHousehold("max@example.com").data!!
        assertEquals(id, member.id)
        assertFalse(member.isOwner)
        // A direct read by id also gives isOwner false for the member.
        assertFalse(repo.getHousehold(id).done().data!!.isOwner)
    }

    @Test
    fun aMemberWhoseShareEndsReadsNoHousehold() {
        cloud.seedUser("ann@example.com", "Secret#1", "Ann", "Lee")
        cloud.seedUser("max@example.com", "Secret#1", "Max", "Roy")
        signInAndReadHousehold("ann@example.com")
        ShareRepositoryTest.share("max@example.com", repo.createHousehold(HouseholdMetadata("Home", null, "UTC")).done().data!!, this)
        assertFalse(signInAndReadHousehold("max@example.com").data!!.isOwner)
        // Deletes Max's only share, and idle() lets the repository react. Its current value
        // becomes SUCCESS with null data.
        cloud.deleteShare(cloud.sharesTo("max@example.com").single().id, null, null)
        idle()
        val read = repo.getHousehold().value!!
        assertEquals(Status.SUCCESS, read.status)
        assertNull(read.data)
    }

    @Test
    fun settingNoHouseholdKeepsTheCurrentOne() {
        val home = Household(null)
        repo.currentHousehold = home
        // Setting a household posts HOUSEHOLD_CHANGED_EVENT on householdDataEvent.
        assertEquals(HouseholdRepository.HOUSEHOLD_CHANGED_EVENT, repo.householdDataEvent.value!!.peekContent())
        // Assigning null leaves currentHousehold unchanged, and deleteCurrentHouseholdData
        // afterwards does not clear it either.
        repo.currentHousehold = null
        repo.deleteCurrentHouseholdData()
        assertSame(home, repo.currentHousehold)
    }
}
