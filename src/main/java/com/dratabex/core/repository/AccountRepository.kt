/*
 * Wraps the session manager's account and datum calls as LiveData. Each method creates a LiveData
 * that already holds a loading Resource, starts the async call and returns at once. Later the
 * success or error callback replaces that value with a success or error Resource wrapped in Event.
 * If SharedInstances.sessionManager is null, the call is skipped and the LiveData stays at
 * loading. The temperature unit is kept as a datum under the caller's key: getTempUnit reads it
 * and falls back to creating it, setTempUnit creates it, and updateTempUnit updates it.
 */
package com.dratabex.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaUser
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountRepository @Inject constructor() {

    fun updateUserProfile(aylaUser: AylaUser): LiveData<Event<Resource<AylaUser>>> {
        // Starting at loading lets observers show progress before any callback runs. The callbacks
        // use setValue, which LiveData allows only on the main thread.
        val liveData: MutableLiveData<Event<Resource<AylaUser>>> =
            MutableLiveData(Event(Resource.loading(null)))
        SharedInstances.sessionManager?.updateUserProfile(aylaUser,
            {
                liveData.value = Event(Resource.success(it))
            },
            { error ->
                liveData.value = Event(Resource.error(error.message ?: "", null))
            }
        )

        return liveData
    }

    fun updateUserEmailAddress(updatedEmailAddress: String): LiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        val liveData: MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> =
            MutableLiveData(Event(Resource.loading(null)))
        SharedInstances.sessionManager?.updateUserEmailAddress(updatedEmailAddress,
            {
                liveData.value = Event(Resource.success(it))
            },
            { error ->
                liveData.value = Event(Resource.error(error.message ?: "", null))
            })
        return liveData
    }

    fun getUserProfile(): LiveData<Event<Resource<AylaUser>>> {
        val liveData: MutableLiveData<Event<Resource<AylaUser>>> =
            MutableLiveData(Event(Resource.loading(null)))
        SharedInstances.sessionManager?.fetchUserProfile(
            {
                liveData.value = Event(Resource.success(it))
            },
            { error ->
                liveData.value = Event(Resource.error(error.message ?: "", null))
            }
        )
        return liveData
    }

    fun deleteAccount(): LiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        val liveData: MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> =
            MutableLiveData(Event(Resource.loading(null)))
        SharedInstances.sessionManager?.deleteAccount(
            {
                liveData.value = Event(Resource.success(it))
            },
            { error ->
                liveData.value = Event(Resource.error(error.message ?: "", null))
            }
        )
        return liveData
    }

    fun requestChangePassword(
        currentPassword: String,
        newPassword: String
    ): LiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        val liveData: MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> =
            MutableLiveData(Event(Resource.loading(null)))
        SharedInstances.sessionManager?.updatePassword(currentPassword, newPassword,
            {
                liveData.value = Event(Resource.success(it))
            },
            { error ->
                liveData.value = Event(Resource.error(error.message ?: "", null))
            })
        return liveData
    }

    /**
     * On any fetch error the datum is created with defValue, and the result of that create
     * goes to the returned LiveData.
     */
    fun getTempUnit(key: String, defValue: String): LiveData<Event<Resource<AylaDatum>>> {
        val liveData = MutableLiveData<Event<Resource<AylaDatum>>>(Event(Resource.loading(null)))
        // Two async calls run in sequence, and the create starts only after the fetch fails.
        // Example: when nothing is stored under the key, the fetch fails and createDatum(key,
        // defValue) runs. Observers then see loading followed by success with the new datum. An
        // error Resource appears only if that create also fails.
        SharedInstances.sessionManager?.fetchAylaDatum(key, { aylaDatum ->
            liveData.value = Event(Resource.success(aylaDatum))
        }, {
            // No stored value yet: create it with the default
            SharedInstances.sessionManager?.createDatum(key, defValue, { created ->
                liveData.value = Event(Resource.success(created))
            }, { error ->
                liveData.value = Event(Resource.error(error.message ?: "", null))
            })
        })
        return liveData
    }

    /**
     * getTempUnit's error path creates the datum the same way, with the default value.
     */
    fun setTempUnit(key: String, degreeValue: String): LiveData<Event<Resource<AylaDatum>>> {
        val liveData = MutableLiveData<Event<Resource<AylaDatum>>>(Event(Resource.loading(null)))
        // Creates the datum and sends the create result to observers. Changing an existing value
        // by key goes through updateTempUnit.
        SharedInstances.sessionManager?.createDatum(key, degreeValue, { aylaDatum ->
            liveData.value = Event(Resource.success(aylaDatum))
        }, { error ->
            liveData.value = Event(Resource.error(error.message ?: "", null))
        })
        return liveData
    }

    fun updateTempUnit(key: String, degreeValue: String): LiveData<Event<Resource<AylaDatum>>> {
        val liveData = MutableLiveData<Event<Resource<AylaDatum>>>(Event(Resource.loading(null)))

        // Only updates. Unlike getTempUnit there is no fallback create, so any failure reaches
        // observers as an error Resource.
        SharedInstances.sessionManager?.updateDatum(key, degreeValue, {
            liveData.value = Event(Resource.success(it))
        }, { error -> liveData.value = Event(Resource.error(error.message ?: "", null)) })
        return liveData
    }

}
