package com.mitenia.usecaselib_android.wrapper.sdk

import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.AylaEmailTemplate
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaProperty
import com.mitenia.aylasdk.AylaSessionManager
import com.mitenia.aylasdk.AylaUser
import com.mitenia.aylasdk.auth.AylaAuthProvider
import com.mitenia.aylasdk.auth.AylaAuthorization
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.common.PropertyBaseType
import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLightState
import io.reactivex.rxjava3.core.Observable

/**
 * Wraps Ayla SDK login and session calls as RxJava Observables. Each call emits Loading first,
 * then Success or Error.
 */
class SdkInteractor :
    AylaDeviceManager.DeviceManagerListener,
    AylaDevice.DeviceChangeListener, AylaSessionManager.SessionManagerListener,
    AylaCollectionManager.CollectionManagerListeners,
    AylaCollection.CollectionChangeListeners {

    private var sessionManager: AylaSessionManager? = null


    /**
     * The string argument is a plain constructor parameter, not a property, so only the enum
     * constant name can be read back.
     */
    enum class SignalingEventKey(s: String) {
        none("None"),
        updateDeviceState("UpdateDeviceStateKey"),
        createScene("CreateSceneKey"),
        updateScene("UpdateSceneKey"),
        deleteScene("DeleteSceneKey"),
        createAutomation("CreateAutomationKey"),
        updateAutomation("UpdateAutomationKey"),
        deleteAutomation("DeleteAutomationKey"),
        createroutine(""),
        updateroutine(""),
        deleteroutine(""),
        editroutine(""),
        color("color"),
        brightness("brightness"),
        power("power"),
        trigger("trigger"),
        Name("name")
    }

    enum class SignalingEventType {
        none,
        request,
        response,
        error
    }

    fun isPropertyValuesAreEqual(
        queueValue: Any,
        changeValue: Any?,
        propertyBaseType: PropertyBaseType
    ): Boolean {
        // Dispatch is on the raw type string. Any type other than integer, boolean or string
        // compares as not equal.
        when (propertyBaseType.rawValue) {
            "integer" -> {
                // A failed `as?` cast yields null. So a non-Int value on both sides, or a null
                // change value against a non-Int queue value, compares equal.
                val fQueue = queueValue as? Int
                val fChange = changeValue as? Int
                return fQueue == fChange
            }
            // Boolean property values are compared as integers
            "boolean" -> {
                val fQueue = queueValue as? Int
                val fChange = changeValue as? Int
                return fQueue == fChange
            }
            "string" -> {
                val fQueue = queueValue as? String
                val fChange = changeValue as? String
                return fQueue == fChange
            }
            else -> return false
        }
    }

    /**
     * Returns null for an unknown code and the first match if raw values repeat.
     */
    fun getTypeEnumByString(code: String): PropertyBaseType? =
        PropertyBaseType.values().firstOrNull { it.rawValue == code }

    fun getDevicePropertySignalEvent(
        state: SourceLightState
    ): SdkInteractor.SignalingEventKey {
        // Precedence is colour, then positive brightness, then power. With colour null, brightness
        // 0.5 gives brightness, while 0 or null gives power.
        return if (state.color != null) {
            SdkInteractor.SignalingEventKey.color;
        } else {
            if ((state.brightness ?: 0f) > 0f) {
                SdkInteractor.SignalingEventKey.brightness
            } else {
                SdkInteractor.SignalingEventKey.power;
            }
        }
    }

    companion object {

        // Success and failure callbacks for the colour and power property updates
        private fun onColorUpdated(
            propertyY: AylaProperty<*>,
            f: Float?,
            completion: (SdkInteractor.SignalingEvent) -> Unit,
            device: AylaDevice?,
            data: Any?
        ) {
            AylaLog.d("SdkInteractor", "updateDeviceProperty property colorY updated : $propertyY  value : $f ")
            // `device!!` throws if the SDK passed no device, and then no event is delivered.
            completion(
                SdkInteractor.SignalingEvent(
                    SdkInteractor.SignalingEventId(
                        device!!.dsn,
                        SdkInteractor.SignalingEventKey.color
                    ), SdkInteractor.SignalingEventType.response
                )
            )
        }

        private fun onColorUpdateFailed(
            propertyY: AylaProperty<*>,
            f: Float?,
            sdkInteractor: SdkInteractor,
            device: AylaDevice?,
            completion: (SdkInteractor.SignalingEvent) -> Unit,
            e: AylaError
        ) {
            AylaLog.d("SdkInteractor", "updateDeviceProperty property colorY updated failed: $propertyY  value : $f Failed : error ${e.message}")
            // These callbacks sit in the companion object and have no instance, so the interactor
            // is passed in to reach the private error handler.
            sdkInteractor.handleDeviceUpdateError(e, device!!, SdkInteractor.SignalingEventKey.color) {
                completion(it);
            }
        }

        private fun onPowerUpdated(
            property: AylaProperty<*>,
            i: Int,
            completion: (SdkInteractor.SignalingEvent) -> Unit,
            device: AylaDevice?,
            data: Any?
        ) {
            AylaLog.d("SdkInteractor", "updateDeviceProperty power updated : $property  value : $i ")
            completion(
                SdkInteractor.SignalingEvent(
                    SdkInteractor.SignalingEventId(
                        device!!.dsn,
                        SdkInteractor.SignalingEventKey.power
                    ), SdkInteractor.SignalingEventType.response
                )
            )
        }

        private fun onPowerUpdateFailed(
            property: AylaProperty<*>,
            i: Int,
            sdkInteractor: SdkInteractor,
            device: AylaDevice?,
            completion: (SdkInteractor.SignalingEvent) -> Unit,
            e: AylaError
        ) {
            AylaLog.d("SdkInteractor", "updateDeviceProperty power updated failed: $property  value : $i Failed : error ${e.message}")
            sdkInteractor.handleDeviceUpdateError(e, device!!, SdkInteractor.SignalingEventKey.power) {
                completion(it);
            }
        }

    }


    private fun handleDeviceUpdateError(
        error: Throwable,
        device: AylaDevice,
        eventKey: SignalingEventKey,
        completion: (SignalingEvent) -> Unit
    ) {

        // A throwable that is not an AylaError has a null errorType and falls into the else
        // branch.
        when ((error as? AylaError)?.errorType) {
            AylaError.ErrorType.AuthError -> {

            }
            else -> {

            }
        }

        // Every failure is reported as an error event for the device
        completion(
            SignalingEvent(
                SignalingEventId(device.dsn, eventKey),
                SignalingEventType.error
            )
        )

    }

    fun signInRequest(authProvider: AylaAuthProvider): Observable<NetworkResponse<AylaAuthorization>> {
        // Observable.create runs the request again for every subscriber, and Loading is emitted
        // synchronously on subscribe.
        return Observable.create {
            it.onNext(NetworkResponse.Loading())
            MiteNia.sharedInstance().loginManager.signIn(authProvider, UsecaseLibraryModule.sessionName, { authorization ->
                it.onNext(NetworkResponse.Success(authorization))
                // Only the success path completes. The error path emits an Error item without
                // calling onComplete or onError, so the stream stays open after a failure.
                it.onComplete()
            }, { error ->
                if (error.localizedMessage != null) {
                    // Uses the SDK's localized message when present and a fixed fallback text
                    // otherwise.
                    it.onNext(NetworkResponse.Error(error, error.localizedMessage!!))
                } else {
                    it.onNext(NetworkResponse.Error(error, "An unknown error occurred"))
                }
            })
        }
    }


    fun signUpRequest(userData: AylaUser, templateId: String): Observable<NetworkResponse<AylaUser>> {
        return Observable.create {
            it.onNext(NetworkResponse.Loading())
            // The SDK takes the template as an AylaEmailTemplate, so the plain id is wrapped here.
            val template = AylaEmailTemplate()
            template.emailTemplateId = templateId
            MiteNia.sharedInstance().loginManager.signUp(userData, template, { user ->
                it.onNext(NetworkResponse.Success(user))
                it.onComplete()
            }, { error ->
                if (error.localizedMessage != null) {
                    it.onNext(NetworkResponse.Error(error, error.localizedMessage!!))
                } else {
                    it.onNext(NetworkResponse.Error(error, "An unknown error occurred"))
                }
            })
        }
    }

    fun confirmAccount(token: String): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return Observable.create {
            it.onNext(NetworkResponse.Loading())
            MiteNia.sharedInstance().loginManager.confirmSignUp(token, { emptyResponse ->
                it.onNext(NetworkResponse.Success(emptyResponse))
                it.onComplete()
            }, { error ->
                if (error.localizedMessage != null) {
                    it.onNext(NetworkResponse.Error(error, error.localizedMessage!!))
                } else {
                    it.onNext(NetworkResponse.Error(error, "An unknown error occurred"))
                }
            })
        }
    }

    fun forgotPassword(email: String, template: AylaEmailTemplate): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return Observable.create {
            it.onNext(NetworkResponse.Loading())

            MiteNia.sharedInstance().loginManager.requestPasswordReset(email, template, { emptyResponse ->
                it.onNext(NetworkResponse.Success(emptyResponse))
                it.onComplete()
            }, { error ->
                if (error.localizedMessage != null) {
                    it.onNext(NetworkResponse.Error(error, error.localizedMessage!!))
                } else {
                    it.onNext(NetworkResponse.Error(error, "An unknown error occurred"))
                }
            })
        }
    }

    fun resetPassword(newPassword: String, token: String): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return Observable.create {
            it.onNext(NetworkResponse.Loading())

            MiteNia.sharedInstance().loginManager.resetPassword(newPassword, token, { emptyResponse ->
                it.onNext(NetworkResponse.Success("success"))
                it.onComplete()
            }, { error ->
                if (error.localizedMessage != null) {
                    it.onNext(NetworkResponse.Error(error, error.localizedMessage!!))
                } else {
                    it.onNext(NetworkResponse.Error(error, "An unknown error occurred"))
                }
            })
        }
    }

    fun resendConfirmationEmail(email: String, template: String): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return Observable.create {
            it.onNext(NetworkResponse.Loading())

            // The plain template id is wrapped the same way as in signUpRequest.
            val emailTemplate = AylaEmailTemplate()
            emailTemplate.emailTemplateId = template

            MiteNia.sharedInstance().loginManager.resendConfirmationEmail(email, emailTemplate, { emptyResponse ->
                it.onNext(NetworkResponse.Success(emptyResponse))
                it.onComplete()
            }, { error ->
                if (error.localizedMessage != null) {
                    it.onNext(NetworkResponse.Error(error, error.localizedMessage!!))
                } else {
                    it.onNext(NetworkResponse.Error(error, "An unknown error occurred"))
                }
            })
        }
    }

    fun signOut(): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return Observable.create { emitter ->
            emitter.onNext(NetworkResponse.Loading())
            // If no session manager exists for the configured session name, only Loading is
            // emitted and the stream never completes.
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)?.let {
                it.shutDown({ emptyResponses ->
                    emitter.onNext(NetworkResponse.Success(emptyResponses))
                    emitter.onComplete()
                }, { error ->
                    if (error.localizedMessage != null) {
                        emitter.onNext(NetworkResponse.Error(error, error.localizedMessage!!))
                    } else {
                        emitter.onNext(NetworkResponse.Error(error, "An unknown error occurred"))
                    }
                })
            }
        }
    }

    fun fetchUserDetails(): Observable<NetworkResponse<AylaUser>> {
        return Observable.create { emitter ->
            emitter.onNext(NetworkResponse.Loading())
            // The session manager is used without the null check that signOut applies.
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
                .fetchUserProfile({ aylaUser ->
                    emitter.onNext(NetworkResponse.Success(aylaUser))
                    emitter.onComplete()
                }, { error ->
                    if (error.localizedMessage != null) {
                        emitter.onNext(NetworkResponse.Error(error, error.localizedMessage!!))
                    } else {
                        emitter.onNext(
                            NetworkResponse.Error(
                                error,
                                "An unknown error occurred"
                            )
                        )
                    }
                })
        }
    }
}
