/*
 * Turns the login manager's callback-based account calls (sign-in, cached sign-in, sign-out,
 * sign-up, confirmation, password reset) into LiveData streams. Each method makes a new
 * MutableLiveData that already holds a loading Resource wrapped in an Event, starts the request,
 * and returns the LiveData at once. A callback later replaces that value with a success or an
 * error. Errors carry the exception message, or an empty string, and no data. Logout goes through
 * SharedInstances.sessionManager rather than the injected login manager.
 */
package com.dratabex.core.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaEmailTemplate
import com.mitenia.aylasdk.AylaLoginManager
import com.mitenia.aylasdk.AylaUser
import com.mitenia.aylasdk.auth.AylaAuthorization
import com.mitenia.aylasdk.auth.CachedAuthProvider
import com.mitenia.aylasdk.auth.UsernameAuthProvider
import com.mitenia.aylasdk.error.AuthError
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import javax.inject.Inject

/**
 * Has no scope annotation, so each injection gets its own instance. It keeps no state between
 * calls.
 */
class SessionManagerRepository @Inject constructor(
    private val loginManager: AylaLoginManager
) {
    
    fun requestLogin(usernameAuthProvider: UsernameAuthProvider): LiveData<Event<Resource<AylaAuthorization>>> {
        val data = MutableLiveData<Event<Resource<AylaAuthorization>>>(Event(Resource.loading(null)))
        // Only an AuthError provides its detailMessage. Any other exception type gives an empty
        // error message. The same fixed session name is used by the cached sign-in below.
        loginManager.signIn(usernameAuthProvider, "NomaSession",
            { aylaAuthorization ->
                data.value = Event(Resource.success(aylaAuthorization))
            },
            { exception ->
                data.value = Event(Resource.error((exception as? AuthError)?.detailMessage ?: "", null))
            }
        )
        return data
    }

    fun performLogout(): LiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        val data = MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>>(Event(Resource.loading(null)))
        // When SharedInstances.sessionManager is null, no request is made and the returned
        // LiveData stays at loading.
        SharedInstances.sessionManager?.shutDown({ emptyResponse ->
            data.value = Event(Resource.success(emptyResponse))
        }, { exception ->
            data.value = Event(Resource.error(exception.message ?: "", null))
        })
        return data
    }

    fun loginWithCachedCredentials(cachedAuthProvider: CachedAuthProvider):
            LiveData<Event<Resource<AylaAuthorization>>> {
        val data = MutableLiveData<Event<Resource<AylaAuthorization>>>(Event(Resource.loading(null)))


        // This outer try catches only exceptions thrown synchronously by signIn itself. The
        // failure is logged, and the LiveData is returned still at loading.
        try {
            loginManager.signIn(cachedAuthProvider, "NomaSession",
                { aylaAuth ->
                    try {
                        // Each inner try catches failures while setting the value, for example
                        // setValue being called off the main thread. Such failures are only
                        // logged, so the LiveData can be left at loading.
                        data.value = Event(Resource.success(aylaAuth))
                    } catch (ex: Exception) {
                        Log.e("TAG", "loginWithCachedCredentials: ")
                    }
                },
                { exception ->
                    try {
                        data.value = Event(Resource.error(exception.message ?: "", null))
                    } catch (ex: Exception) {
                        Log.e("TAG", "loginWithCachedCredentials: ")
                    }

                }
            )
        } catch (ex: Exception) {
            Log.e("TAG", "loginWithCachedCredentials: ${ex.message}")
        }

        return data
    }

    fun requestSignUp(newUser: AylaUser, template: AylaEmailTemplate):
            LiveData<Event<Resource<AylaUser>>> {

        val data = MutableLiveData<Event<Resource<AylaUser>>>(Event(Resource.loading(null)))
        // On success this emits the AylaUser returned by signUp, unlike the other calls here,
        // whose success carries an EmptyResponse.
        loginManager.signUp(newUser, template,
            { aylaUser ->
                data.value = Event(Resource.success(aylaUser))
            },
            {
                data.value = Event(Resource.error(it.message ?: "", null))
            }
        )
        return data
    }

    fun requestForgotPassword(email: String, template: AylaEmailTemplate):
            LiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> {

        val data = MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>>(Event(Resource.loading(null)))
        // A successful reset request carries no data, so observers can only learn that the request
        // was accepted.
        loginManager.requestPasswordReset(email, template,
            { emptyResponse ->
                data.value = Event(Resource.success(emptyResponse))
            }, {
                data.value = Event(Resource.error(it.message ?: "", null))
            }
        )
        return data
    }

    fun confirmSignUp(token: String):
            LiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> {

        val data = MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>>(Event(Resource.loading(null)))
        // The token is passed through unchanged. An invalid or expired token reaches observers as
        // an error with its message.
        loginManager.confirmSignUp(token,
            { emptyResponse ->
                data.value = Event(Resource.success(emptyResponse))
            }, {
                data.value = Event(Resource.error(it.message ?: "", null))
            }
        )
        return data
    }

    fun requestResetPassword(newPassword: String, token: String):
            LiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> {

        val data = MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>>(Event(Resource.loading(null)))
        // The arguments go to resetPassword in the same order the method takes them, new password
        // first and token second.
        loginManager.resetPassword(newPassword, token,
            { emptyResponse ->
                data.value = Event(Resource.success(emptyResponse))
            }, {
                data.value = Event(Resource.error(it.message ?: "", null))
            }
        )
        return data
    }

    fun resendConfirmation(email: String, template: AylaEmailTemplate):
            LiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> {

        val data = MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>>(Event(Resource.loading(null)))
        // Works like requestForgotPassword, with the email and template passed as given and an
        // EmptyResponse on success.
        loginManager.resendConfirmationEmail(email, template,
            { emptyResponse ->
                data.value = Event(Resource.success(emptyResponse))
            }, {
                data.value = Event(Resource.error(it.message ?: "", null))
            }
        )
        return data
    }

}
