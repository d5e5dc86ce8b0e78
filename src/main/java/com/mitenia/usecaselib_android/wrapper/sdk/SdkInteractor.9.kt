package com.mitenia.usecaselib_android.wrapper.sdk

import android.util.Log
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaSessionManager
import com.mitenia.aylasdk.AylaUser
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.authentication.AuthenticationConstants
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.common.getTAG
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * Wraps Ayla SDK callback calls as RxJava streams, each resolving the session manager by the name
 * from UsecaseLibraryModule.getSessionName() at subscription time.
 */
class SdkInteractor : AylaDeviceManager.DeviceManagerListener, AylaDevice.DeviceChangeListener,
    AylaSessionManager.SessionManagerListener, AylaCollectionManager.CollectionManagerListeners,
    AylaCollection.CollectionChangeListeners {

    private var sessionManager: AylaSessionManager? = null

    /**
     * Delete the current user account for the app
     *
     * @return [NetworkResponse] with the status for DELETE account call
     */
    fun deleteAccount(): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        // The request starts on each subscription, and Loading is emitted before the SDK call so
        // observers can show progress right away.
        return Observable.create { emitter ->
            emitter.onNext(NetworkResponse.Loading())
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.getSessionName())
                .deleteAccount({
                    // Completion is signalled before the session is shut down, so subscribers see
                    // Success even if the shutdown fails.
                    emitter.onNext(NetworkResponse.Success("success"))
                    emitter.onComplete()

                    //As user account deleted shutdown the session manager
                    MiteNia.sharedInstance()
                        .getSessionManager(UsecaseLibraryModule.getSessionName())?.shutDown(
                            {
                                //Do Nothing
                            }
                        ) { //Do Nothing }
                        }
                },
                    {
                        // Failures arrive as an Error item through onNext rather than onError, so
                        // subscribers read the status from the item. A null localizedMessage falls
                        // back to a fixed text.
                        if (it.localizedMessage != null) emitter.onNext(
                            NetworkResponse.Error(
                                it,
                                it.localizedMessage
                            )
                        )
                        else emitter.onNext(NetworkResponse.Error(it, "An unknown error occurred"))
                    })
        }

    }


    /**
     * Update user personal info
     *
     * @param user like first name, last name, phone number
     * @return [NetworkResponse] with the [AylaUser] same of the response would have
     */
    fun updatePersonalInformation(user: AylaUser): Observable<NetworkResponse<AylaUser>> {
        // Same Loading, then Success or Error pattern as deleteAccount. The Success item carries
        // the user returned by the SDK.
        return Observable.create { emitter ->
            emitter.onNext(NetworkResponse.Loading())
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.getSessionName())
                .updateUserProfile(user, { response: AylaUser ->
                    emitter.onNext(NetworkResponse.Success(response))
                    emitter.onComplete()
                }, {
                    // A null localizedMessage falls back to a fixed text, as in deleteAccount.
                    if (it.localizedMessage != null) emitter.onNext(
                        NetworkResponse.Error(
                            it,
                            it.localizedMessage
                        )
                    )
                    else emitter.onNext(NetworkResponse.Error(it, "An unknown error occurred"))
                })
        }

    }

    /**
     * Change password for app
     *
     * @param oldPassword
     * @param newPassword
     * @return [NetworkResponse] with the [AylaAPIRequest.EmptyResponse]
     */
    fun changePassword(
        oldPassword: String,
        newPassword: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        // Same Loading, then Success or Error pattern as deleteAccount, with no payload on
        // success.
        return Observable.create { emitter ->
            emitter.onNext(NetworkResponse.Loading())
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.getSessionName())
                .updatePassword(oldPassword, newPassword, {
                    emitter.onNext(NetworkResponse.Success("success"))
                    emitter.onComplete()
                }, {
                    if (it.localizedMessage != null) emitter.onNext(
                        NetworkResponse.Error(
                            it,
                            it.localizedMessage
                        )
                    )
                    else emitter.onNext(NetworkResponse.Error(it, "An unknown error occurred"))
                })
        }
    }

    /***
     * Fetch meta data for device.
     * @param key Meta Key for which values needs to be fetched
     * @param deviceID Device ID can be dsn
     * @return List of [AylaDatum] sent in fetchAylaDatums success callback
     */
    fun fetchMetaData(key: String, deviceID: String): Observable<List<AylaDatum>> {

        return Observable.create { emitter: ObservableEmitter<List<AylaDatum>> ->
            //fetch all datums for the given key
            val sessionManager =
                MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())
            // Looks the device up among the session's known devices by DSN. If the session or
            // device is absent, nothing is emitted.
            var dev = sessionManager?.deviceManager?.deviceWithDSN(deviceID)
            dev?.let {

                // Only the success path reaches the emitter, and the error is only logged.
                dev?.fetchAylaDatums(key, {
                    emitter.onNext(it.toList())
                }, {
                    //Exception in fetching datums
                    AylaLog.e("SdkInteractor", "Error in fetching Device Meta Data. " + it.toString())

                })
            }
        }
    }

    /**
     * Method to update meta data for given key.
     * If the datum can't be fetched, it is created instead.
     *
     * @param deviceID @AylaDevice.getDSN
     * @param value is meta data value
     * @param key meta data key
     */
    fun writeDeviceMetaData(deviceID: String, value: String, key: String): Completable {
        // Runs when the method is called, not when the Completable is subscribed.
        Log.d(
            getTAG(this),
            "writeDeviceMetaData: deviceID ~: $deviceID value : $value key : $key"
        )
        // Each subscription repeats the whole fetch-then-write sequence.
        return Completable.create { completable ->
            val sessionManager =
                MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())
            var dev = sessionManager?.deviceManager?.deviceWithDSN(deviceID)
            // When no device with this DSN is known to the device manager, no completion or error
            // is signalled.
            dev?.let {
                // The fetch only decides between update and create: the fetched datum is not used.
                // Any fetch failure, not only a missing key, leads to createDatum below.
                dev?.fetchAylaDatum(key, {
                    dev?.updateDatum(key, value, {
                        completable.onComplete()
                        Log.d(
                            getTAG(this),
                            "writeDeviceMetaData: SUCCESS deviceID #: $deviceID key : $key"
                        )
                    }, {
                        Log.e(
                            getTAG(this),
                            "writeDeviceMetaData: FAILED deviceID #: $deviceID key : $key"
                        )
                        completable.onError(it as Throwable)
                    })
                }, {
                    // Reached when the fetch failed, so the key is assumed absent and the value is
                    // written as a new datum.
                    dev?.createDatum(key, value, {
                        completable.onComplete()
                        Log.d(
                            getTAG(this),
                            "writeDeviceMetaData: SUCCESS deviceID #: $deviceID key : $key"
                        )
                    }, {
                        completable.onError(it as Throwable)
                        Log.d(
                            getTAG(this),
                            "writeDeviceMetaData: FAILED deviceID #: $deviceID key : $key"
                        )
                    })
                })
            }
        }
    }



    /***
     * Fetch voice UserMetaData for this Logged In user
     */
    fun fetchVoiceUserMetaData(): Observable<List<AylaDatum>> {
        // Unlike the account methods, failures here reach subscribers through onError, and no
        // Loading item is emitted first.
        return Observable.create {
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())
                .fetchAylaDatums(AuthenticationConstants.VOICE, { result ->
                    Log.d(getTAG(this), "fetchVoiceUserMetaData: result : ${Gson().toJson(result)}")
                    // The fetched datums are emitted as a single list item.
                    it.onNext(result.toList())
                }, { error ->
                    Log.d(
                        getTAG(this),
                        "fetchVoiceUserMetaData: result error : ${Gson().toJson(error)}"
                    )
                    it.onError(error as Throwable)
                })
        }
    }

    /***
     *   Add User Meta Data under Voice Key
     */
    fun addVoiceUserMetaData(datum: String): Observable<AylaDatum> {
        // Creates the datum under the VOICE key. The created datum is emitted as one item.
        return Observable.create {
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())
                .createDatum(AuthenticationConstants.VOICE, datum, { result ->
                    Log.d(getTAG(this), "addUserMetaData: result : ${Gson().toJson(result)}")
                    it.onNext(result)
                }, { error ->
                    it.onError(error as Throwable)
                    Log.d(getTAG(this), "addUserMetaData: result error : ${Gson().toJson(error)}")
                })
        }
    }

    /**
     * Replaces the value stored under the VOICE key and emits the resulting datum, or the SDK
     * error through onError.
     */
    fun updateVoiceUserMetaData(datum: String): Observable<AylaDatum> {
        return Observable.create {
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())
                .updateDatum(AuthenticationConstants.VOICE, datum, { result ->
                    Log.d(getTAG(this), "updateUserMetaData: result : ${Gson().toJson(result)}")
                    it.onNext(result)
                }, { error ->
                    it.onError(error as Throwable)
                    Log.d(getTAG(this), "updateUserMetaData: result error : ${Gson().toJson(error)}")
                })
        }
    }

    /***
     * Fetch favorites UserMetaData for this Logged In user
     */
    fun fetchFavoritesUserMetaData(): Observable<List<AylaDatum>> {
        // Same shape as fetchVoiceUserMetaData, but reads the FAVORITES key.
        return Observable.create {
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())
                .fetchAylaDatums(AuthenticationConstants.FAVORITES, { result ->
                    Log.d(getTAG(this), "fetchUserMetaData: result : ${Gson().toJson(result)}")
                    it.onNext(result.toList())
                }, { error ->
                    Log.d(getTAG(this), "fetchUserMetaData: result error : ${Gson().toJson(error)}")
                    it.onError(error as Throwable)
                })
        }
    }

    /***
     *   Add User Meta Data under Favorites Key
     */
    fun addFavoriteUserMetaData(datum: String): Observable<AylaDatum> {
        // Creates the datum under the FAVORITES key. The created datum is emitted as one item.
        return Observable.create {
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())
                .createDatum(AuthenticationConstants.FAVORITES, datum, { result ->
                    Log.d(getTAG(this), "addUserMetaData: result : ${Gson().toJson(result)}")
                    it.onNext(result)
                }, { error ->
                    it.onError(error as Throwable)
                    Log.d(getTAG(this), "addUserMetaData: result error : ${Gson().toJson(error)}")
                })
        }
    }

    /**
     * Replaces the value stored under the FAVORITES key and emits the resulting datum, or the SDK
     * error through onError.
     */
    fun updateFavoriteUserMetaData(datum: String): Observable<AylaDatum> {
        return Observable.create {
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())
                .updateDatum(AuthenticationConstants.FAVORITES, datum, { result ->
                    Log.d(getTAG(this), "updateUserMetaData: result : ${Gson().toJson(result)}")
                    it.onNext(result)
                }, { error ->
                    it.onError(error as Throwable)
                    Log.d(getTAG(this), "updateUserMetaData: result error : ${Gson().toJson(error)}")
                })
        }
    }
}
