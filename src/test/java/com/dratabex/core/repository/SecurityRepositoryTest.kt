/*
 * Checks how SecurityRepository settles the signed-in user's permission on the current household.
 * The creator gets OWNER; another member gets USE or NONE depending on the share level, and USE
 * when there is no share. household() seeds Max, signs in the owner and creates the household.
 * memberStatus() then shares it with Max, signs Max in and compares the currentPermissionStatus
 * value with what the checkCurrentPermission callback reported.
 */
package com.dratabex.core.repository

import com.dratabex.core.di.FirebaseModule
import com.dratabex.core.CoreTest
import com.dratabex.core.model.household.Household
import com.dratabex.core.model.household.HouseholdMetadata
import com.dratabex.core.model.household.Permission
import com.dratabex.core.util.AssetReaderUtil_Factory
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.SDKInteractorNew_Factory
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The member's role in the household (OWNER / USE / NONE) that drives the drawer and member screens. */
class SecurityRepositoryTest : CoreTest() {
    /**
     * Shared, so the household SecurityRepository reads is the one each test sets as current.
     */
    private val households = HouseholdRepository_Factory.newInstance()
    private lateinit var home: Household

    /**
     * Builds a new SecurityRepository on each call, taking its share repository from
     * ShareRepositoryTest.
     */
    private fun security(): SecurityRepository {
        val info = DeviceInfoRepository_Factory.newInstance(AssetReaderUtil_Factory.newInstance(app), ResourceManager(app))
        return SecurityRepository_Factory.create(
            Provider { ShareRepositoryTest.repo(this) }, Provider { households }, Provider { FirebaseModule.provideFirebaseAnalyticEvents(app) },
            Provider { SDKInteractorNew_Factory.newInstance(info) }, Provider { ResourceManager(app) }, Provider { info },
        ).get()
    }

    /** Permission of max@example.com, signed in and holding [level] on Ann's household (or nothing). */
    private fun memberStatus(level: Int?): Pair<PermissionStatus, PermissionStatus?> {
        // A null level means Max gets no share at all.
        if (level != null) ShareRepositoryTest.share("max@example.com", home, this, level)
        signIn("max@example.com", seed = false)
        // If Max cannot fetch the household, Household(null, false) is set as current so the check
        // still runs.
        households.currentHousehold = households.getHousehold(home.id).done().data ?: Household(null, false)
        var reported: PermissionStatus? = null
        val repo = security()
        repo.checkCurrentPermission { reported = it }
        // Checked before idle(): the status reads USE until the queued lookup has run.
        assertEquals(PermissionStatus.USE, repo.currentPermissionStatus.value)
        // Runs the queued work so the lookup finishes and the callback fires.
        idle()
        return repo.currentPermissionStatus.value!! to reported
    }

    @Before
    fun household() {
        // PERMESSION is static and written by the check, so clearing it keeps one test's result
        // out of the next.
        Permission.PERMESSION = ""
        cloud.seedUser("max@example.com", "Secret#1", "Max", "Roy")
        signIn()
        home = households.createHousehold(HouseholdMetadata("Home", null, "UTC")).done().data!!
    }

    @Test
    fun ownerIsOwnerWithoutAskingForShares() {
        // The owner is still signed in, so no share is involved.
        households.currentHousehold = home
        var reported: PermissionStatus? = null
        val repo = security()
        repo.checkCurrentPermission { reported = it }
        idle()
        assertEquals(PermissionStatus.OWNER, repo.currentPermissionStatus.value)
        // The check also writes the level's name into PERMESSION.
        assertEquals("OWNER", Permission.PERMESSION)
        assertEquals(PermissionStatus.OWNER, reported)
    }

    @Test
    fun readShareGivesNone() {
        // A NONE_PERMISSION share yields NONE from both the value and the callback.
        assertEquals(PermissionStatus.NONE to PermissionStatus.NONE, memberStatus(Permission.NONE_PERMISSION))
    }

    @Test
    fun writeShareGivesUse() {
        assertEquals(PermissionStatus.USE to PermissionStatus.USE, memberStatus(Permission.USE_PERMISSION))
        assertEquals("USE", Permission.PERMESSION)
    }

    @Test
    fun noShareGivesUse() {
        assertEquals(PermissionStatus.USE to PermissionStatus.USE, memberStatus(null))
    }

    @Test
    fun aFormerOwnerWithoutAShareGetsUse() {
        households.currentHousehold = home
        // The owner's check runs first; Max's check afterwards must not inherit OWNER from it.
        security().checkCurrentPermission()
        assertEquals(PermissionStatus.USE to PermissionStatus.USE, memberStatus(null))
    }
}
