/*
 * Keeps app settings in one encrypted SharedPreferences store held in a static field, so companion
 * and instance methods read and write the same data. Companion.init caches a single instance, and
 * that instance's init block opens the store. Most companion accessors dereference the store with
 * !!, so init must run first. Doubles are kept as raw long bits, OTA status as Gson JSON, and
 * ordered string sets as a length entry plus one indexed entry per element. Each put calls
 * apply(), so the change is visible in memory at once and written to disk in the background.
 */
package com.mitenia.usecaselib_android.features.common

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTAStatus
import com.google.gson.Gson

class PreferenseUtils constructor(context: Context) {

    companion object
    {
        // Fallbacks returned by the one-argument getters when a key is missing.
        private const val DEFAULT_BOOLEAN_VALUE = false
        private const val DEFAULT_STRING_VALUE = ""
        private const val DEFAULT_INT_VALUE = -1
        private const val DEFAULT_DOUBLE_VALUE = -1.0
        private const val DEFAULT_FLOAT_VALUE = -1.0f
        private const val DEFAULT_LONG_VALUE = -1L
        private const val LENGTH = "_length"
        private const val preferencesName = "Etisalat_Preferences"
        private var prefsInstance: PreferenseUtils? = null
        // Shared by the companion and every instance; it is set only in the instance init block.
        private var sharedPreferences: SharedPreferences? = null

        // Later calls return the cached instance and ignore their context. Until the first call,
        // companion accessors that use !! throw NullPointerException.
        fun init(context: Context): PreferenseUtils? {
            if (prefsInstance == null) {
                prefsInstance = PreferenseUtils(context)
            }
            return prefsInstance
        }

        fun getString(what: String?): String? {
            return sharedPreferences!!.getString(what, DEFAULT_STRING_VALUE)
        }

        fun getString(what: String?, defaultString: String?): String? {
            return sharedPreferences!!.getString(what, defaultString)
        }

        fun putString(where: String?, what: String?) {
            sharedPreferences!!.edit().putString(where, what).apply()
        }

        fun getInt(what: String?): Int {
            return sharedPreferences!!.getInt(what, DEFAULT_INT_VALUE)
        }

        fun getInt(what: String?, defaultInt: Int): Int {
            return sharedPreferences!!.getInt(what, defaultInt)
        }

        fun putInt(where: String?, what: Int) {
            sharedPreferences!!.edit().putInt(where, what).apply()
        }

        // The contains check is needed because getLong's -1L fallback has all bits set and would
        // decode to NaN rather than -1.0.
        fun getDouble(what: String?): Double {
            return if (!contains(what)) DEFAULT_DOUBLE_VALUE else java.lang.Double.longBitsToDouble(getLong(what))
        }

        fun getLong(what: String?): Long {
            return sharedPreferences!!.getLong(what, DEFAULT_LONG_VALUE)
        }

        fun getLong(what: String?, defaultLong: Long): Long {
            return sharedPreferences!!.getLong(what, defaultLong)
        }

        fun putLong(where: String?, what: Long) {
            sharedPreferences!!.edit().putLong(where, what).apply()
        }

        fun getBoolean(what: String?): Boolean {
            return sharedPreferences!!.getBoolean(what, DEFAULT_BOOLEAN_VALUE)
        }

        fun getBoolean(what: String?, defaultBoolean: Boolean): Boolean {
            return sharedPreferences!!.getBoolean(what, defaultBoolean)
        }

        fun putBoolean(where: String, what: Boolean) {
            sharedPreferences!!.edit().putBoolean(where, what).apply()
        }

        fun putStringSet(key: String, value: Set<String?>) {
            sharedPreferences!!.edit().putStringSet(key, value).apply()
        }

        // A missing length counts as 0. Example: a stored length of 5 and a 3-element set give a
        // new length of 3, key[0] to key[2] rewritten in iteration order, and key[3] and key[4]
        // removed so no stale slots remain.
        fun putOrderedStringSet(key: String, value: Set<String>) {
            val previousLength =
                if (sharedPreferences!!.contains("${key}_length")) getInt("${key}_length") else 0
            putInt("${key}_length", value.size)
            var index = 0
            for (entry in value) {
                putString("${key}[$index]", entry)
                index++
            }
            while (index < previousLength) {
                remove("${key}[$index]")
                index++
            }
        }

        // If key_length holds a non-negative count, this clears the length and each indexed slot,
        // then removes the bare key, so it serves plain keys and ordered sets alike.
        fun remove(key: String) {
            if (contains("${key}_length")) {
                val length: Int = getInt("${key}_length")
                if (length >= 0) {
                    sharedPreferences!!.edit().remove("${key}_length").apply()
                    for (i in 0 until length) {
                        sharedPreferences!!.edit().remove("${key}[${i}]").apply()
                    }
                }
            }
            sharedPreferences!!.edit().remove(key).apply()
        }

        operator fun contains(key: String?): Boolean {
            return sharedPreferences!!.contains(key)
        }

        fun clear() {
            sharedPreferences!!.edit().clear().apply()
        }

        const val APP_PAUSE = "app_pause"
        const val LIGHT_STRIP_TYPE="light_strip_type"
        const val DARK_MODE="dark_mode"

        // Uses the same key as OTA_STATUS_KEY; the safe calls make this a no-op if the store is
        // not open.
        fun saveOTAStatus(userData: OTAStatus)
        {
            val gson = Gson()
            val json: String = gson.toJson(userData)
            sharedPreferences?.edit()?.putString("otastatus", json)?.apply()
        }

        // Null when nothing was saved or the store is not open.
        fun getOTAStatus(): OTAStatus?
        {
            val json:String? = sharedPreferences?.getString("otastatus",null)
            val gson = Gson()
            return if (json != null) gson.fromJson(json, OTAStatus::class.java) else null

        }

        fun setSecondaryEmail()
        {

        }

        const val OTA_COUNT= "ota_count"
        const val OTA_STATUS_KEY= "otastatus"

    }

    /**
     * Only the first constructed instance opens the store. Keys use deterministic AES256-SIV, so a
     * name always maps to the same encrypted entry; values use AES256-GCM under a master key kept
     * in the Android Keystore.
     */
    init {
        if (sharedPreferences == null) {
            val preferenceDataStoreFileNameEncryptedKey =
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

// Create or open encrypted preferences
            sharedPreferences = EncryptedSharedPreferences.create(
                "Etisalat_Preferences",
                preferenceDataStoreFileNameEncryptedKey,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
    }

    fun getString(what: String?, defaultString: String?): String? {
        return sharedPreferences!!.getString(what, defaultString)
    }

    /**
     * Reverses putDouble by turning the stored long back into the same double.
     */
    fun getDouble(what: String?, defaultDouble: Double): Double {
        return if (!contains(what)) defaultDouble else java.lang.Double.longBitsToDouble(getLong(what))
    }

    /**
     * Stores the exact 64-bit pattern, so the value reads back unchanged.
     */
    fun putDouble(where: String?, what: Double) {
        putLong(where, what.toRawBits())
    }

    fun getFloat(what: String?): Float {
        return sharedPreferences!!.getFloat(what, DEFAULT_FLOAT_VALUE)
    }

    fun getFloat(what: String?, defaultFloat: Float): Float {
        return sharedPreferences!!.getFloat(what, defaultFloat)
    }

    fun putFloat(where: String?, what: Float) {
        sharedPreferences!!.edit().putFloat(where, what).apply()
    }

    fun getInt(what: String?, defaultInt: Int): Int {
        return sharedPreferences!!.getInt(what, defaultInt)
    }

    fun putInt(where: String?, what: Int) {
        sharedPreferences!!.edit().putInt(where, what).apply()
    }

    fun getStringSet(key: String, defValue: Set<String?>?): Set<String?>? {
        return sharedPreferences!!.getStringSet(key, defValue)
    }

    /**
     * Reads the slots in index order. LinkedHashSet keeps that order but folds equal entries into
     * one, and a missing slot comes back as getString's one-argument fallback.
     */
    fun getOrderedStringSet(key: String, defValue: Set<String?>?): Set<String?>? {
        return if (contains("${key}_length")) {
            val set: MutableSet<String?> = LinkedHashSet()
            val length: Int = Companion.getInt("${key}_length")
            if (length >= 0) {
                for (i in 0 until length) {
                    set.add(Companion.getString("${key}[${i}]"))
                }
            }
            set
        } else defValue
    }

    fun putString(where: String?, value: String?) {
        sharedPreferences!!.edit().putString(where, value).apply()
    }

}
