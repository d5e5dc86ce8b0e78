/*
 * Holds shared constants: a preferences store name, typed DataStore keys for email, password and a
 * boolean flag, and month and day counts.
 */
package com.mitenia.usecaselib_android.features.common

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object DataStoreConstants {
    const val USER_PREFERENCES_NAME = "Brio_app"

    val EMAIL_KEY = stringPreferencesKey("email")
    val PASSWORD_KEY = stringPreferencesKey("password")
    val IS_CHECKED_KEY = booleanPreferencesKey("ischecked")
    const val IMAGE_PREFIX = "effect_image_"

    const val MONTH_COUNT = 12
    /**
     * A single fixed value of 31, the same for every month.
     */
    const val DAYS_IN_MONTH = 31
}
