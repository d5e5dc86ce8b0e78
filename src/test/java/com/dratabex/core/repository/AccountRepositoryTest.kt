/*
 * Checks the account repository against the cloud that CoreTest sets up. Each test except the
 * first signs in, makes one repository call and asserts the status or data that call settles to.
 * Password and email changes are confirmed by logging in again through a new session repository,
 * so those tests rely on the cloud keeping the changed credentials between calls.
 */
package com.dratabex.core.repository

import com.dratabex.core.CoreTest
import com.dratabex.core.di.SessionManagerModule
import com.dratabex.core.util.Status
import com.mitenia.aylasdk.AylaUser
import com.mitenia.aylasdk.auth.UsernameAuthProvider
import org.junit.Assert.assertEquals
import org.junit.Test

/** Profile, the "tempUnit" datum, password change and account deletion. */
class AccountRepositoryTest : CoreTest() {
    private val repo = AccountRepository_Factory.newInstance()
    /**
     * Builds a new session repository on every call and returns only the settled login status, so
     * a test can check which password and email the cloud now accepts. The email defaults to the
     * user that signIn() uses.
     */
    private fun login(password: String, email: String = "ann@example.com") = SessionManagerRepository_Factory
        .newInstance(SessionManagerModule.provideLoginManager()).requestLogin(UsernameAuthProvider(email, password)).settled().status

    @Test
    fun withoutSessionNothingIsAskedAndResultsStayLoading() {
        // Without signIn() both results settle while still LOADING, not at SUCCESS or ERROR.
        assertEquals(Status.LOADING, repo.getUserProfile().settled().status)
        assertEquals(Status.LOADING, repo.getTempUnit("tempUnit", "C").settled().status)
    }

    @Test
    fun profileIsReadAndUpdated() {
        signIn()
        assertEquals("Ann", repo.getUserProfile().settled().data!!.firstname)
        val changed = AylaUser("ann@example.com", null, "Anne", "Leroy")
        assertEquals("Anne", repo.updateUserProfile(changed).settled().data!!.firstname)
        assertEquals("Leroy", repo.getUserProfile().settled().data!!.lastname)
    }

    @Test
    fun missingTempUnitIsCreatedWithTheDefaultThenReadAndUpdated() {
        signIn()
        // The first read fails (no datum yet): the default is stored and returned.
        assertEquals("C", repo.getTempUnit("tempUnit", "C").settled().data!!.value)
        // Once the datum is stored it wins over the default, so passing F still reads back C.
        assertEquals("C", repo.getTempUnit("tempUnit", "F").settled().data!!.value)
        // setTempUnit fails once the datum exists, so changing the value goes through
        // updateTempUnit.
        assertEquals(Status.ERROR, repo.setTempUnit("tempUnit", "F").settled().status)
        assertEquals("F", repo.updateTempUnit("tempUnit", "F").settled().data!!.value)
        assertEquals("F", repo.getTempUnit("tempUnit", "C").settled().data!!.value)
    }

    @Test
    fun passwordChangeNeedsTheCurrentPassword() {
        signIn()
        assertEquals(Status.ERROR, repo.requestChangePassword("wrong", "Other#2").settled().status)
        assertEquals(Status.SUCCESS, repo.requestChangePassword("Secret#1", "Other#2").settled().status)
        // After the change the old password no longer logs in.
        assertEquals(Status.ERROR, login("Secret#1"))
        assertEquals(Status.SUCCESS, login("Other#2"))
    }

    @Test
    fun emailChangeAndDeletion() {
        signIn()
        // A malformed address is refused. The login with the new address that follows shows that
        // the valid change is applied.
        assertEquals(Status.ERROR, repo.updateUserEmailAddress("not-an-email").settled().status)
        assertEquals(Status.SUCCESS, repo.updateUserEmailAddress("ann.lee@example.com").settled().status)
        assertEquals(Status.SUCCESS, login("Secret#1", "ann.lee@example.com"))
        assertEquals(Status.SUCCESS, repo.deleteAccount().settled().status)
        // After deletion the last credentials no longer sign in.
        assertEquals(Status.ERROR, login("Secret#1", "ann.lee@example.com"))
    }
}
