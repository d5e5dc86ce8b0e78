/*
 * Stores and reads per-user key/value data through the session manager, returning LiveData that
 * starts at loading and is set once by an SDK callback. Creating a key that already exists falls
 * back to updating it. The typed fetch deserialises the stored value with Gson. When the session
 * manager is null, nothing is sent and the LiveData stays at loading.
 */
package com.dratabex.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatum
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type
import javax.inject.Singleton

@Singleton
abstract class UserMetadataRepository {
    fun createUserDatum(
        key: String,
        value: String
    ): LiveData<Event<Resource<AylaDatum>>> {
        val request: MutableLiveData<Event<Resource<AylaDatum>>> = MutableLiveData(Event(Resource.loading(null)))
        SharedInstances.sessionManager?.createDatum(key, value, {
            request.value = Event(Resource.success(it))
        }, {
            // Every create failure goes through this check, so only the key-taken case is retried
            // as an update.
            updateIfAlreadyExists(it.message.toString(), key, value, request)
        })
        return request
    }

    private fun updateIfAlreadyExists(
        errorMessage: String,
        key: String,
        value: String,
        request: MutableLiveData<Event<Resource<AylaDatum>>>
    ) {
        // Detection relies on the error message containing this exact text, status code and JSON
        // included; any other wording is reported as a plain error.
        if (errorMessage.contains(KEY_TAKEN_ERROR)) {
            SharedInstances.sessionManager?.updateDatum(key, value, {
                request.value = Event(Resource.success(it))
            }, {
                request.value = Event(Resource.error(it.message.toString(), null))
            })
        } else {
            request.value = Event(Resource.error(errorMessage, null))
        }
    }

    fun fetchUserDatum(key: String): LiveData<Event<Resource<AylaDatum>>> {
        val request: MutableLiveData<Event<Resource<AylaDatum>>> = MutableLiveData(Event(Resource.loading(null)))
        SharedInstances.sessionManager?.fetchAylaDatum(key, {
            request.value = Event(Resource.success(it))
        }, {
            request.value = Event(Resource.error(it.message.toString(), null))
        })
        return request
    }

    fun <T : Any> fetchUserDatum(
        key: String,
        type: Type
    ): LiveData<Event<Resource<T>>> {
        val request = MutableLiveData(Event(Resource.loading<T>(null)))
        SharedInstances.sessionManager?.fetchAylaDatum(key, {
            try {
                val data: T?
                val gson = GsonBuilder().create()
                // The caller supplies the full Type, so generic targets such as lists keep their
                // element type.
                data = gson.fromJson<T>(it.value, type)
                request.value = Event(Resource.success(data))
            } catch (e: JsonSyntaxException) {
                // Only malformed JSON is mapped to the fixed error code; other exceptions from
                // Gson are not caught here.
                request.value = Event(Resource.error(JSON_SYNTAX_ERROR, null))
            }
        }, {
            request.value = Event(Resource.error(it.message.toString(), null))
        })
        return request
    }

    companion object {
        private const val KEY_TAKEN_ERROR = "Server error: 422 {\"key\":[\"has already been taken\"]}"
        private const val JSON_SYNTAX_ERROR = "deserialization_was_not_possible"
    }
}
