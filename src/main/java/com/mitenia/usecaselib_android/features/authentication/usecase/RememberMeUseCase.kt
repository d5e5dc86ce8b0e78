/*
 * Wraps a DataStoreRepository to persist and read a remember-me checkbox state and a saved email
 * and password pair, each under its own DataStoreConstants key. Reads hand back the repository's
 * Flows, and writes are suspend calls.
 */
package com.mitenia.usecaselib_android.features.authentication.usecase

import com.mitenia.usecaselib_android.features.common.DataStoreConstants
import com.mitenia.usecaselib_android.features.datastore.data.model.RememberCredentials
import com.mitenia.usecaselib_android.features.datastore.domain.repository.DataStoreRepository
import kotlinx.coroutines.flow.Flow

class RememberMeUseCase(private val dataStoreRepository: DataStoreRepository) {

    suspend fun getRememberedData(): Flow<RememberCredentials> =
        dataStoreRepository.getStoredCredentialsFromDataStore()

    suspend fun getCheckedValue(): Flow<Boolean> =
       dataStoreRepository.readBoolean(DataStoreConstants.IS_CHECKED_KEY)

    suspend fun saveCheckedValue(isChecked: Boolean) {
        dataStoreRepository.saveBoolean(DataStoreConstants.IS_CHECKED_KEY, isChecked)
    }

    /**
     * Saves the password before the email as two separate writes, so if the first call throws, the
     * email is not saved.
     */
    suspend fun saveRememberedData(rememberCredentials: RememberCredentials) {
           dataStoreRepository.saveString(
               DataStoreConstants.PASSWORD_KEY,
               rememberCredentials.password
           )
           dataStoreRepository.saveString(
               DataStoreConstants.EMAIL_KEY,
               rememberCredentials.emailId
           )
    }

}
