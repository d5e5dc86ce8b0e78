/*
 * Wraps the user's saved login credentials in biometric-gated encryption with the AndroidX
 * BiometricPrompt. saveCredentialsSecurely stores credentials as plain JSON in the secure cache
 * preferences, and readCredentials is how both prompts get them back. The encryption prompt
 * encrypts that JSON with an authenticated cipher and saves the result to a separate preferences
 * file. The decryption prompt uses the stored IV to restore the credentials after authentication.
 * Credentials must be saved before either prompt is shown, because building the prompt text reads
 * them and throws if they are absent.
 */
package com.dratabex.core.util.biometricauth

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dratabex.core.R
import com.dratabex.core.repository.SecureCacheRepository
import com.dratabex.core.util.getTAG
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SecureBiometricAuthUtil @Inject constructor(
    @ApplicationContext val context: Context,
    private val cryptoRepository: CryptoRepository,
    private val secureCacheRepository: SecureCacheRepository
) {
    /**
     * Builds the dialog text from the stored credentials. The decryption prompt passes true and
     * shows privateEmail; the encryption prompt passes false and shows email. Because
     * readCredentials throws CredentialNotFoundException when nothing is stored, this can throw
     * before any prompt appears.
     */
    private fun createPromptInfo(showOnlyBiometric: Boolean): BiometricPrompt.PromptInfo {
        val builder = BiometricPrompt.PromptInfo.Builder()
        val credentials = readCredentials() // Fetch saved credentials
        builder.apply {
            setTitle(context.getString(R.string.biometric_auth_title))
            setDescription(
                context.getString(
                    R.string.biometric_auth_description,
                    if (showOnlyBiometric) {
                        credentials?.privateEmail
                    } else credentials?.email
                )
            )
            setConfirmationRequired(true)
            // This label is also what the callback compares error text against, so it must stay in
            // step with the cancel check in onAuthenticationError.
            setNegativeButtonText(context.getString(R.string.biometric_auth_cancel))
        }
        return builder.build()
    }

    /**
     * onSuccess runs after authentication even if no cipher came back and nothing was persisted.
     * If biometrics are unsupported or the cipher is null, neither callback is invoked.
     */
    fun showBiometricPromptForEncryption(
        currentFragment: Fragment,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    ) {
        if (isBiometricAuthSupported()) {
            val cipher = cryptoRepository.cryptographyManager.getInitializedCipherForEncryption(KEY_NAME)
            val biometricAuthCallback = biometricAuthCallback().apply {
                this.onError = onError
                // Uses the cipher returned in the authentication result, not the local one,
                // because only that instance is unlocked by the user's authentication.
                this.onSuccess = {
                    val ciphertextWrapper = it.cryptoObject?.cipher?.let { cipher ->
                        cryptoRepository.cryptographyManager.encryptData(
                            Gson().toJson(readCredentials()),
                            cipher,
                        )
                    }

                    if (ciphertextWrapper != null) {
                        cryptoRepository.cryptographyManager.persistCipherTextWrapperToSharedPrefs(
                            ciphertextWrapper,
                            context,
                            SHARED_PREFS_FILENAME,
                            Context.MODE_PRIVATE,
                            CIPHER_TEXT_WRAPPER,
                        )
                    }
                    onSuccess()
                }
            }

            val biometricPrompt = BiometricPrompt(
                currentFragment,
                ContextCompat.getMainExecutor(context),
                biometricAuthCallback
            )

            // Returning here means the prompt never shows and neither callback fires, so the
            // caller gets no signal.
            if (cipher == null) {
                Log.d(getTAG(this), "Failed to initialize Cipher for Biometric Authentication")
                return
            }
            biometricPrompt.authenticate(
                createPromptInfo(false),
                BiometricPrompt.CryptoObject(cipher),
            )
        }
    }

    /**
     * Does nothing, and calls neither callback, when biometrics are unsupported or no wrapper is
     * stored, so callers need another path for those cases.
     */
    fun showBiometricPromptForDecryption(
        currentFragment: Fragment,
        onSuccess: (Credentials) -> Unit,
        onError: (String) -> Unit,
    ) {
        if (isBiometricAuthSupported()) {

            val cipherText = cryptoRepository.getCipherTextWrapper()

            if (cipherText != null) {
                // The cipher must be set up with the IV saved at encryption time. Without that IV,
                // decrypting the stored ciphertext would not give back the original JSON.
                val cipher = cryptoRepository.cryptographyManager.getInitializedCipherForDecryption(
                    KEY_NAME,
                    cipherText.initializationVector
                )

                val biometricAuthCallback = biometricAuthCallback().apply {
                    this.onError = onError
                    this.onSuccess = {
                        it.cryptoObject?.cipher?.let { cipher ->
                            try {
                                val json = cryptoRepository.cryptographyManager.decryptData(
                                    cipherText.cipherText,
                                    cipher
                                )

                                // Gson can return null, for example when the decrypted text is the
                                // JSON literal null, so the null case becomes the failed-auth
                                // error.
                                val credentials = Gson().fromJson(json, Credentials::class.java)
                                if (credentials != null) {
                                    onSuccess(credentials)
                                } else {
                                    onError(context.getString(R.string.biometric_auth_failed))
                                }
                            } catch (e: Exception) {
                                // Any exception from decryption or parsing is only logged, so
                                // neither onSuccess nor onError reaches the caller.
                                Log.d(getTAG(this), "Decryption error")
                            }
                        }
                    }
                }

                val biometricPrompt = BiometricPrompt(
                    currentFragment,
                    ContextCompat.getMainExecutor(context),
                    biometricAuthCallback
                )

                biometricPrompt.authenticate(
                    createPromptInfo(true),
                    BiometricPrompt.CryptoObject(cipher),
                )
            }
        }
    }

    /**
     * Both conditions must hold: an API level of at least 23 (M), and BiometricManager reporting
     * BIOMETRIC_SUCCESS, which means hardware is present and something is enrolled.
     */
    fun isBiometricAuthSupported(): Boolean {
        val biometricManager = BiometricManager.from(context)
        val canAuthenticate = biometricManager.canAuthenticate()

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun saveCredentialsSecurely(credentials: Credentials) {
        val json = Gson().toJson(credentials)

        secureCacheRepository.sharedPreferences.edit()
            .putString(LOGIN_CREDENTIALS_KEY, json)
            .apply()
    }

    private fun readCredentials(): Credentials? {
        // A missing key returns the default "", and a stored literal "null" comes from serializing
        // a null Credentials. Both are treated as absent, and the method throws rather than
        // returning null.
        val json = secureCacheRepository.sharedPreferences.getString(LOGIN_CREDENTIALS_KEY, "") as String
        if (json.isBlank() || json == "null") {
            throw CredentialNotFoundException("credentials were not found")
        }
        return Gson().fromJson(json, Credentials::class.java)
    }

    fun turnOnBiometricAuth() {
        secureCacheRepository.sharedPreferences.edit()
            .putBoolean(BIOMETRIC_AUTH_KEY, true)
            .apply()
    }

    fun turnOffBiometricAuth() {
        secureCacheRepository.sharedPreferences.edit()
            .putBoolean(BIOMETRIC_AUTH_KEY, false)
            .apply()
    }

    fun isBiometricAuthTurnedOn(): Boolean {
        return secureCacheRepository
            .sharedPreferences
            .getBoolean(BIOMETRIC_AUTH_KEY, false)
    }

    /**
     * Turns the feature flag off as well, so isBiometricAuthTurnedOn reports false once the key
     * can no longer be used.
     */
    fun invalidateKey() {
        cryptoRepository.cryptographyManager.invalidateKey(KEY_NAME)
        turnOffBiometricAuth()
    }

    /**
     * Returns a new callback each time. Its onSuccess and onError fields are filled in by the
     * caller with apply before the prompt is built, and stay null until then.
     */
    private fun biometricAuthCallback() =
        object : BiometricPrompt.AuthenticationCallback() {
            var onSuccess: ((BiometricPrompt.AuthenticationResult) -> Unit)? = null
            var onError: ((String) -> Unit)? = null

            override fun onAuthenticationError(
                errorCode: Int,
                errString: CharSequence,
            ) {
                super.onAuthenticationError(errorCode, errString)
                // When the user taps the negative button, BiometricPrompt reports that button's
                // label as the error text. The label is swapped for the "canceled" string so
                // callers can show a clearer message.
                onError?.invoke(
                    if (errString == context.getString(R.string.biometric_auth_cancel)) {
                        context.getString(R.string.biometric_auth_canceled)
                    } else errString.toString()
                )
            }

            // This fires for each rejected attempt, such as an unrecognized fingerprint, while the
            // prompt stays open, so onError can run several times in one session.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                onError?.invoke(context.getString(R.string.biometric_auth_failed))
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                onSuccess?.invoke(result)
            }
        }

    companion object {
        /**
         * This is the single key name passed to every cryptographyManager call, so encryption,
         * decryption and invalidation all act on the same key.
         */
        const val KEY_NAME = "biometric_encryption_key"
        const val LOGIN_CREDENTIALS_KEY = "LOGIN_CREDENTIALS_KEY"
        const val BIOMETRIC_AUTH_KEY = "BIOMETRIC_AUTH_KEY"

        /**
         * This key and the file name below are used only when persisting the encrypted wrapper.
         */
        const val CIPHER_TEXT_WRAPPER = "biometric_cipher_text_wrapper"
        const val SHARED_PREFS_FILENAME = "biometric_prefs"
    }
}
