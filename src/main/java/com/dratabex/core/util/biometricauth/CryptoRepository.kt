/*
 * Encrypts and decrypts strings with an AES-GCM key that lives in the Android key store and needs
 * user authentication, and keeps the result in shared preferences. A caller first gets a cipher
 * from one of the two initialize methods and then passes it to encryptData or decryptData.
 * persistCipherTextWrapperToSharedPrefs saves the ciphertext and IV together as one string.
 * getCipherTextWrapperFromSharedPrefs reads that string back, and getCipherTextWrapper calls it
 * with the biometric preference file and key.
 */
package com.dratabex.core.util.biometricauth

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The encrypted credentials and the IV they were encrypted with. */
class CiphertextWrapper(val cipherText: ByteArray, val initializationVector: ByteArray)

/**
 * Keeps the biometric-bound key in the Android key store and the encrypted credentials in
 * private preferences.
 */
class CryptoRepository @Inject constructor(@ApplicationContext private val context: Context) {

    val cryptographyManager = CryptographyManager()

    /**
     * Returns null when nothing is saved, or when the saved string does not split into exactly two
     * parts.
     */
    fun getCipherTextWrapper(): CiphertextWrapper? = cryptographyManager.getCipherTextWrapperFromSharedPrefs(
        context,
        SecureBiometricAuthUtil.SHARED_PREFS_FILENAME,
        Context.MODE_PRIVATE,
        SecureBiometricAuthUtil.CIPHER_TEXT_WRAPPER,
    )

    class CryptographyManager {
        // The Android key store must be loaded before it answers a query. Because the property is
        // lazy, that load happens at the first key lookup or deletion.
        private val keyStore: KeyStore by lazy { KeyStore.getInstance(KEYSTORE).apply { load(null) } }

        /** Null when the key was invalidated (e.g. new biometrics enrolled); it is then dropped. */
        fun getInitializedCipherForEncryption(keyName: String): Cipher? = try {
            // Encrypt mode is given no IV, so the cipher makes a fresh one, and encryptData later
            // reads it back through cipher.iv.
            cipher().apply { init(Cipher.ENCRYPT_MODE, secretKey(keyName)) }
        } catch (e: KeyPermanentlyInvalidatedException) {
            invalidateKey(keyName)
            // After the alias is deleted, the next call generates a new key, and data encrypted
            // under the old key cannot be decrypted.
            null
        }

        // The IV must be the one saved with the ciphertext, and 128 is the GCM tag length in bits.
        // This path does not catch KeyPermanentlyInvalidatedException.
        fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher =
            cipher().apply { init(Cipher.DECRYPT_MODE, secretKey(keyName), GCMParameterSpec(128, initializationVector)) }

        fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper =
            CiphertextWrapper(cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8)), cipher.iv)

        // doFinal also checks the GCM tag, so a wrong IV or a changed ciphertext throws
        // AEADBadTagException and returns no text.
        fun decryptData(ciphertext: ByteArray, cipher: Cipher): String = String(cipher.doFinal(ciphertext), Charsets.UTF_8)

        fun invalidateKey(keyName: String) {
            if (keyStore.containsAlias(keyName)) keyStore.deleteEntry(keyName)
        }

        fun persistCipherTextWrapperToSharedPrefs(
            wrapper: CiphertextWrapper, context: Context, filename: String, mode: Int, prefKey: String,
        ) {
            // The value is stored as Base64(ciphertext):Base64(iv). The Base64 alphabet has no
            // colon, so a string written here always splits into two parts.
            context.getSharedPreferences(filename, mode).edit()
                .putString(prefKey, encode(wrapper.cipherText) + ":" + encode(wrapper.initializationVector)).apply()
        }

        fun getCipherTextWrapperFromSharedPrefs(
            context: Context, filename: String, mode: Int, prefKey: String,
        ): CiphertextWrapper? = context.getSharedPreferences(filename, mode).getString(prefKey, null)
            ?.split(":")?.takeIf { it.size == 2 }
            ?.let { CiphertextWrapper(Base64.decode(it[0], Base64.NO_WRAP), Base64.decode(it[1], Base64.NO_WRAP)) }

        private fun encode(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.NO_WRAP)

        private fun cipher(): Cipher = Cipher.getInstance("AES/GCM/NoPadding")

        // Returns the stored key. On first use it instead generates a 256-bit AES-GCM key with no
        // padding under that alias, and setUserAuthenticationRequired(true) binds any use of the
        // key to user authentication.
        private fun secretKey(keyName: String): SecretKey =
            keyStore.getKey(keyName, null) as SecretKey? ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE)
                .apply {
                    init(
                        KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .setKeySize(256)
                            .setUserAuthenticationRequired(true)
                            .build()
                    )
                }.generateKey()

        private companion object {
            const val KEYSTORE = "AndroidKeyStore"
        }
    }
}
