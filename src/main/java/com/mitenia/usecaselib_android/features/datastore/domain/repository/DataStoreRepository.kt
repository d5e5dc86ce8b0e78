/*
 * Contract for suspend functions that save String, Int, Long, Boolean and Float values under typed
 * Preferences keys and read them back as Flows, plus a read of stored credentials as a Flow of
 * RememberCredentials. The type parameter on each key ties a save to its matching read at compile
 * time, so an Int key cannot be passed to the String methods.
 */
package com.mitenia.usecaselib_android.features.datastore.domain.repository

import androidx.datastore.preferences.core.Preferences

import com.mitenia.usecaselib_android.features.datastore.data.model.RememberCredentials

import kotlinx.coroutines.flow.Flow

interface DataStoreRepository
{
    suspend fun saveString(key: Preferences.Key<String>, name: String)

    suspend fun readString(key: Preferences.Key<String>): Flow<String>

    // The Int, Long and Float readers take a value alongside the key, unlike the String and
    // Boolean readers.
    suspend fun readInt(
        key: Preferences.Key<Int>,
        value: Int
    ): Flow<Int>

    suspend fun saveInt(key: Preferences.Key<Int>, value: Int)

    suspend fun saveLong(key: Preferences.Key<Long>, value: Long)

    suspend fun readLong(
        key: Preferences.Key<Long>,
        value: Long
    ): Flow<Long>

    suspend fun saveBoolean(key: Preferences.Key<Boolean>, isChecked: Boolean)

    suspend fun readBoolean(key: Preferences.Key<Boolean>): Flow<Boolean>
    suspend fun saveFloat(key: Preferences.Key<Float>, value: Float)
    suspend fun readFloat(
        key: Preferences.Key<Float>,
        value: Float
    ): Flow<Float>

    suspend fun getStoredCredentialsFromDataStore(): Flow<RememberCredentials>
}
