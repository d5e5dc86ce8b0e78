/*
 * Checks fingerprint sign-in: once the account switch is turned on and confirmed by a touch, login
 * works again after logout without typing. Finger replaces BiometricPrompt.authenticate and shows
 * nothing. It stores the success call in pending, and the test fires it with Finger.touch where a
 * user would put a finger down. So each touch must follow an app action that opened the prompt.
 */
package com.dratabex.noma.account

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import android.widget.CompoundButton
import com.dratabex.noma.R
import com.mitenia.aylasdk.MiteNia
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Turning on fingerprint sign-in in the account screen and signing in with it. */
@Config(shadows = [BiometricJobsTest.Finger::class])
class BiometricJobsTest : AccountJobs() {
    /** The system's fingerprint prompt: a touch hands the prompt's cipher back, as a phone does once the finger is known. */
    @Implements(BiometricPrompt::class)
    class Finger {
        companion object {
            /**
             * Holds at most one waiting prompt; a second authenticate before a touch replaces the
             * first.
             */
            private var pending: (() -> Unit)? = null

            /**
             * Runs the waiting success once and clears it. Calling touch with no prompt waiting
             * throws at the !! check.
             */
            fun touch() { pending!!.invoke(); pending = null }
        }

        @Implementation
        protected fun authenticate(crypto: BiometricPrompt.CryptoObject, cancel: CancellationSignal, executor: Executor, callback: BiometricPrompt.AuthenticationCallback) {
            // Builds an AuthenticationResult around the same CryptoObject the app passed in,
            // through the constructor that takes a CryptoObject and an int. It hands the result to
            // the callback on the app's own executor.
            pending = {
                val result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult::class.java,
                    ClassParameter.from(BiometricPrompt.CryptoObject::class.java, crypto), ClassParameter.from(Int::class.javaPrimitiveType, 2))
                executor.execute { callback.onAuthenticationSucceeded(result) }
            }
        }
    }

    @Test
    fun aFingerprintSignsInWithTheCredentialsKeptAtTheLastSignIn() {
        val biometrics = RuntimeEnvironment.getApplication().getSystemService(Context.BIOMETRIC_SERVICE) as BiometricManager
        Shadow.extract<ShadowBiometricManager>(biometrics).setCanAuthenticate(true)
        userWithHousehold()
        // Shutting the cached session down means the next sign-in is typed at the login screen.
        // The fingerprint later reuses the credentials from that typed sign-in.
        MiteNia.sharedInstance().sessionManager.shutDown(null, null)
        idle()
        val app = startApp()
        app.logIn("ann@example.com", "Secret#1")
        assertEquals(R.id.homeFragment, app.screen)

        app.openFromDrawer(R.id.accountFragment)
        app.tap(R.id.switch_fingerprint)
        // The tap on the switch opened the prompt and this touch answers it. The switch reads
        // checked only after the app has handled the result.
        Finger.touch()
        idle()
        assertEquals(true, (app.view(R.id.switch_fingerprint) as CompoundButton).isChecked)

        app.openFromDrawer(R.id.logout_item)
        confirmDialog()
        assertNull(MiteNia.sharedInstance().sessionManager)
        app.tap(R.id.btn_biometric_login)
        Finger.touch()
        idle(2)
        assertEquals(R.id.homeFragment, app.screen)
        // The new session's token must belong to ann, showing that the fingerprint signed in as
        // the user who typed in before.
        assertEquals("ann@example.com", cloud.accessTokensOwner(MiteNia.sharedInstance().sessionManager.accessToken))
    }
}
