/*
 * Covers starting with a cached session and signing in with a typed email and password. Who is
 * signed in is judged by asking the cloud which user owns the session's current access token.
 */
package com.dratabex.noma.account

import com.dratabex.noma.R
import com.mitenia.aylasdk.MiteNia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Starting with a cached session, and signing in with email and password. */
class SignInJobsTest : AccountJobs() {
    /**
     * With no session manager, the ?. passes a null token, and the wrong-password case expects
     * null back.
     */
    private fun signedInAs() = cloud.accessTokensOwner(MiteNia.sharedInstance().sessionManager?.accessToken)

    @Test
    fun withACachedSessionHomeShows() {
        val app = startSignedIn()
        assertEquals(R.id.homeFragment, app.screen)
        // Signed in again from the cached session: a session of its own, not the first one.
        assertNotEquals(firstToken, MiteNia.sharedInstance().sessionManager.accessToken)
        assertEquals("ann@example.com", signedInAs())
    }

    @Test
    fun signingInWithoutAHouseholdOpensHouseholdSetup() {
        cloud.seedUser("max@example.com", "Secret#2", "Max", "Roy")
        val app = startApp()
        app.logIn("max@example.com", "Secret#2")
        // Max was seeded without a household, so a successful sign-in lands on household setup.
        assertEquals(R.id.createOrJoinHouseholdFragment, app.screen)
        assertEquals("max@example.com", signedInAs())
    }

    @Test
    fun aWrongPasswordStaysOnLoginAndAnUnconfirmedAccountGoesToVerifyEmail() {
        cloud.seedUser("max@example.com", "Secret#2", "Max", "Roy")
        val app = startApp()
        // A wrong password stays on login with no session. A signed-up but unconfirmed account
        // goes to email verification instead.
        app.logIn("max@example.com", "wrong")
        assertEquals(R.id.loginFragment, app.screen)
        assertNull(signedInAs())

        signedUp("new@example.com", "Secret#3")
        app.logIn("new@example.com", "Secret#3")
        assertEquals(R.id.verifyEmailFragment, app.screen)
    }
}
