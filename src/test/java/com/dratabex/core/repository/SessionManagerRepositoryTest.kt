/*
 * Runs SessionManagerRepository through sign-in, sign-up with confirmation, cached sign-in, logout
 * and password reset against seeded cloud accounts. A new repository is built on every access to
 * repo. Any state kept across calls therefore lives in SharedInstances.sessionManager and the
 * cached credentials. Tokens the cloud would mail are read back with cloud.lastToken.
 */
package com.dratabex.core.repository

import com.dratabex.core.CoreTest
import com.dratabex.core.di.SessionManagerModule
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.mitenia.aylasdk.AylaUser
import com.mitenia.aylasdk.auth.CachedAuthProvider
import com.mitenia.aylasdk.auth.UsernameAuthProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sign-in, sign-up with confirmation, cached sign-in, password reset and logout. */
class SessionManagerRepositoryTest : CoreTest() {
    /**
     * A getter, not a stored value: each use builds a new repository from the module's login
     * manager.
     */
    private val repo get() = SessionManagerRepository_Factory.newInstance(SessionManagerModule.provideLoginManager())
    /**
     * One template name serves sign-up, resending the confirmation and the forgotten-password
     * request.
     */
    private val template = SharedInstances.getAylaEmailTemplate("ctc_confirmation")

    @Test
    fun emailAndPasswordSignInOpensTheSessionAndWrongPasswordReportsTheAuthErrorText() {
        cloud.seedUser("ann@example.com", "Secret#1", "Ann", "Lee")
        val wrong = repo.requestLogin(UsernameAuthProvider("ann@example.com", "nope")).settled()
        assertEquals(Status.ERROR, wrong.status)
        // The message is passed as the assertion text so it shows if the check fails.
        assertTrue(wrong.message, wrong.message!!.contains("Invalid email or password"))
        // A failed sign-in leaves no session.
        assertNull(SharedInstances.sessionManager)

        val ok = repo.requestLogin(UsernameAuthProvider("ann@example.com", "Secret#1")).settled()
        assertEquals(Status.SUCCESS, ok.status)
        // The returned token must match the one held by the shared session manager.
        assertEquals(ok.data!!.accessToken, SharedInstances.sessionManager!!.accessToken)
    }

    @Test
    fun signUpLeavesTheAccountUnconfirmedUntilTheMailedTokenIsConfirmed() {
        val user = AylaUser("bob@example.com", "Secret#1", "Bob", "Ray")
        assertEquals(Status.SUCCESS, repo.requestSignUp(user, template).settled().status)
        // Signing up the same email a second time fails.
        assertEquals(Status.ERROR, repo.requestSignUp(user, template).settled().status)

        // Until the account is confirmed, sign-in fails with a message asking for confirmation.
        val early = repo.requestLogin(UsernameAuthProvider("bob@example.com", "Secret#1")).settled()
        assertEquals(Status.ERROR, early.status)
        assertTrue(early.message, early.message!!.contains("confirm your account"))

        assertEquals(Status.SUCCESS, repo.resendConfirmation("bob@example.com", template).settled().status)
        // Only the token the cloud recorded for Bob's confirmation is accepted.
        assertEquals(Status.ERROR, repo.confirmSignUp("not-a-token").settled().status)
        assertEquals(Status.SUCCESS, repo.confirmSignUp(cloud.lastToken("bob@example.com", "confirmation")).settled().status)
        assertEquals(Status.SUCCESS, repo.requestLogin(UsernameAuthProvider("bob@example.com", "Secret#1")).settled().status)
    }

    @Test
    fun cachedSignInReopensTheSessionUntilLogoutOrDeletion() {
        signIn()
        // signIn() left cached credentials, which are reused below.
        val cached = CachedAuthProvider.getCachedProvider(app)
        assertNotNull(cached)
        assertEquals(Status.SUCCESS, repo.loginWithCachedCredentials(cached).settled().status)
        assertNotNull(SharedInstances.sessionManager)

        assertEquals(Status.SUCCESS, repo.performLogout().settled().status)
        assertNull(SharedInstances.sessionManager)
        // Logout also removes the cached credentials.
        assertNull(CachedAuthProvider.getCachedProvider(app))
        // No session: logout makes no request and stays loading.
        assertEquals(Status.LOADING, repo.performLogout().settled().status)

        // Signing in again caches a new provider, kept in again before the account is deleted.
        signIn(seed = false)
        val again = CachedAuthProvider.getCachedProvider(app)
        assertEquals(Status.SUCCESS, AccountRepository_Factory.newInstance().deleteAccount().settled().status)
        // Cached credentials of a deleted account no longer sign in.
        assertEquals(Status.ERROR, repo.loginWithCachedCredentials(again).settled().status)
    }

    @Test
    fun forgottenPasswordIsResetWithTheMailedTokenOnly() {
        cloud.seedUser("ann@example.com", "Secret#1", "Ann", "Lee")
        // An email with no account cannot request a reset.
        assertEquals(Status.ERROR, repo.requestForgotPassword("who@example.com", template).settled().status)
        assertEquals(Status.SUCCESS, repo.requestForgotPassword("ann@example.com", template).settled().status)
        // A token the cloud did not issue is refused.
        assertEquals(Status.ERROR, repo.requestResetPassword("New#Pass2", "bad-token").settled().status)
        val token = cloud.lastToken("ann@example.com", "reset")
        assertEquals(Status.SUCCESS, repo.requestResetPassword("New#Pass2", token).settled().status)
        // After the reset, the old password fails and only the new one signs in.
        assertEquals(Status.ERROR, repo.requestLogin(UsernameAuthProvider("ann@example.com", "Secret#1")).settled().status)
        assertEquals(Status.SUCCESS, repo.requestLogin(UsernameAuthProvider("ann@example.com", "New#Pass2")).settled().status)
    }
}
