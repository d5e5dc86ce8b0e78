package com.dratabex.core.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This class is responsible for handling caching or storing data securely.
 */
@Singleton
class SecureCacheRepository @Inject constructor(
    @ApplicationContext context: Context
) {

    companion object {
        const val SHARED_PREF_NAME = "NomaPreferences"
    }

    /**
     * The stored entries can only be decrypted with this key, so changing the alias or key scheme
     * leaves existing data unreadable.
     */
    private val masterKey = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    /**
     * AES256_SIV encrypts key names deterministically, so the same key always maps to the same
     * stored name and lookups work. Values use AES256_GCM.
     */
    @get:JvmName("encryptedPreferences")
    val sharedPreferences = EncryptedSharedPreferences.create(
        context,
        SHARED_PREF_NAME,
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    /**
     * Write data to shared prefs
     * @param key Key with which the data will be saved
     * @param value Value to be saved in shared prefs
     */
    inline fun <reified T> write(key: String, value: T) {
        // Reified T dispatches on the declared type. Only these five types are supported, and any
        // other type throws IllegalArgumentException.
        when (T::class) {
            Boolean::class -> getSharedPreferences().edit().putBoolean(key, value as Boolean).apply()
            Float::class -> getSharedPreferences().edit().putFloat(key, value as Float).apply()
            Int::class -> getSharedPreferences().edit().putInt(key, value as Int).apply()
            Long::class -> getSharedPreferences().edit().putLong(key, value as Long).apply()
            String::class -> getSharedPreferences().edit().putString(key, value as String).apply()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Fetch data from shared prefs
     * @param key Key under which the data is saved
     * @param defValue value to be passed on if nothing found
     */
    inline fun <reified T> read(key: String, defValue: T): T {
        return when (T::class) {
            // defValue must have the same type as T, or the cast throws.
            Boolean::class -> getSharedPreferences().getBoolean(key, defValue as Boolean) as T
            Float::class -> getSharedPreferences().getFloat(key, defValue as Float) as T
            Int::class -> getSharedPreferences().getInt(key, defValue as Int) as T
            Long::class -> getSharedPreferences().getLong(key, defValue as Long) as T
            String::class -> getSharedPreferences().getString(key, defValue as String) as T
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * This is public because the public inline read and write cannot reach a private member.
     */
    fun getSharedPreferences(): SharedPreferences = sharedPreferences

}
