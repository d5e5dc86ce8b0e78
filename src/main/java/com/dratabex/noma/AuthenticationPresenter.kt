/*
 * Drives the app's authentication screens: sign-in (typed or cached), sign-up, account
 * confirmation, confirmation-email and reset-code resends, profile fetch and sign-out. Each public
 * entry method builds a request on authenticationUseCase or validationUseCase, subscribes on
 * RxJava io schedulers, and hands the result to an anonymous Observer. That Observer turns the
 * NetworkResponse Success, Error or Loading case into posts on isLoading, requestError,
 * responseError, responseSuccess and similar holders that the screens watch. Shared state carries
 * data between steps: userData is filled before login or sign-up and read when the request is
 * built, and responseAylaUser is filled by fetchUserProfile and read at sign-out. Navigation and
 * alert dialogs are passed through to ftAuthenticationRouter and AlertDialog.
 */
package com.dratabex.noma

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.viewmodel.CreationExtras
import com.garnerix.core.ftconfig.data.FTConfigDataSource
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaEmailTemplate
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.AylaUser
import com.mitenia.aylasdk.auth.AylaAuthorization
import com.mitenia.aylasdk.auth.CachedAuthProvider
import com.mitenia.aylasdk.auth.UsernameAuthProvider
import com.mitenia.aylasdk.error.AuthError
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.error.InternalError
import com.mitenia.aylasdk.error.NetworkError
import com.mitenia.aylasdk.error.ServerError
import com.mitenia.usecaselib_android.features.authentication.datasource.UserData
import com.mitenia.usecaselib_android.features.authentication.usecase.AuthenticationUseCaseInterface
import com.mitenia.usecaselib_android.features.authentication.usecase.ValidationResult
import com.mitenia.usecaselib_android.features.authentication.usecase.ValidationUseCase
import com.mitenia.usecaselib_android.features.common.EventUtils
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.common.getErrorModel
import com.mitenia.usecaselib_android.features.common.getServerErrorMessage
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.features.favorites.usecase.FavoritesUseCaseInterface
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.io.InputStream

/**
 * context is used for the internet check before login and for reading JSON assets, and is the
 * default for nothing else; pushAlertDialog and openWebUrl take their own Context argument.
 */
class AuthenticationPresenter(
    private val validationUseCase: ValidationUseCase,
    private val authenticationUseCase: AuthenticationUseCaseInterface,
    private val ftAuthenticationRouter: FTAuthenticationRouter,
    private val favoritesUseCase: FavoritesUseCaseInterface,
    val context: Context
) : BasePresenter() {
    /**
     * Holds the last dialog created by pushAlertDialog so pushAlertDialogDismiss can close it; it
     * is not cleared after dismissal.
     */
    var alertShow: AlertDialog? = null
    /**
     * Keyed by the sign-up field type passed to signUpCaptureValidationObserver; each validation
     * result overwrites the previous entry for that type, so the map holds only the latest outcome
     * per field.
     */
    val userValidationStatus = HashMap<String, Boolean>()
    /**
     * Shared input for login and sign-up: initiateLoginRequest and signUpCaptureDataObserver
     * replace it, while signInValidationObserver and requestSignUp read whatever instance is
     * current when they run.
     */
    var userData: UserData = UserData()
    var aylaAuthorization: SingleLiveEvent<AylaAuthorization> = SingleLiveEvent()
    /**
     * Filled by fetchUserProfile on success; userSignOut reads its current value to get the email
     * it reports, falling back to an empty string when no profile was fetched.
     */
    var responseAylaUser: SingleLiveEvent<AylaUser> = SingleLiveEvent()
    /**
     * Set false by the sign-in observer's onError and on an Error response. Nothing shown here
     * sets it true.
     */
    val showSignInLoader: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var confirmPassword: String = ""
    /**
     * Set by verifyCode, and only when the given token is non-empty.
     */
    var token: String = ""
    /**
     * Reused across calls: requestSignUp sets its id to the account-confirmation template, and
     * resendCode sets it to the reset-password template before sending it with forgotPassword.
     */
    private var emailTemplate: AylaEmailTemplate = AylaEmailTemplate()
    var sharedmailId: String = ""
    var sharedToken: String = ""
    /**
     * Used by requestLogin and getVoiceDataList; the anonymous observers log with getTAG() on
     * themselves instead.
     */
    private val TAG = AuthenticationPresenter::class.java.simpleName

    /**
     * The two template keys are looked up through getTemplateId on an FTConfigDataSource to get
     * the id sent with confirmation and reset emails.
     */
    companion object {
        const val MODULE_ID = "authentication"
        const val CreateAccountConfirmation = "new_account_template"
        const val ResetPassword = "reset_password_template"
    }

    /**
     * Starts a login with a fixed email and password: it validates the fields first, and only
     * signInValidationObserver, after validation succeeds, goes on to send the sign-in request.
     */
    fun initiateLoginRequest() {
        // A new UserData is created before filling it, so fields left over from an earlier sign-up
        // capture do not carry into the login.
        userData = UserData()

        userData.apply {
            email = "user+100@mail.example"
            password = "PASSWORD_PLACEHOLDER"
        }
        // Both subscription and delivery use the io scheduler, so the observer's callbacks run off
        // the main thread and hand results on with postValue.
        validationUseCase.signInValidateFields(userData)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(signInValidationObserver())

    }

    /**
     * Bridges validation and login: a Success response leads to requestLogin with the shared
     * userData, an Error response posts the validation message, and Loading is ignored.
     */
    private fun signInValidationObserver(): Observer<NetworkResponse<ValidationResult>> {
        return object : Observer<NetworkResponse<ValidationResult>> {
            override fun onSubscribe(d: Disposable) {
                Log.d(this.getTAG(), " validation onSubscribe : " + d.isDisposed())
            }

            override fun onNext(values: NetworkResponse<ValidationResult>) {
                Log.d(this.getTAG(), "validation onNext : value : " + values)
                when (values) {
                    is NetworkResponse.Success -> {
                        // Offline means no sign-in request is sent at all; the screen is told
                        // through isInternetAvailable posting false.
                        if (Utils.isInternetAvailable(context)) {
                            requestLogin(userData)
                        } else {
                            isInternetAvailable.postValue(false)
                        }
                    }
                    is NetworkResponse.Error -> {
                        // Expects the Error payload to be a ValidationResult and posts its
                        // errorMessage to requestError.
                        requestError.postValue((values.data as ValidationResult).errorMessage)
                    }
                    is NetworkResponse.Loading -> {

                    }
                }
            }

            /**
             * A stream failure here is only logged; no loader or error holder is updated.
             */
            override fun onError(e: Throwable) {
                Log.d(this.getTAG(), "validation onError : " + e.message)
            }

            override fun onComplete() {
                Log.d(this.getTAG(), "validation onComplete")

            }
        }
    }

    /**
     * Wraps the email and password in a UsernameAuthProvider and sends it through the same sign-in
     * path as cached login, using getObserver(false).
     */
    fun requestLogin(userData: UserData) {
        Log.d(
            TAG,
            "email - ${userData.email}"
        )
        authenticationUseCase.signIn(
            UsernameAuthProvider(
                userData.email,
                userData.password
            )
        )
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(getObserver(false))

    }

    /**
     * Signs in with a provider the caller already holds instead of typed credentials; it differs
     * from requestLogin only in the provider and in passing true to getObserver.
     */
    fun requestCachedLogin(cachedAuthProvider: CachedAuthProvider) {
        authenticationUseCase.signIn(cachedAuthProvider)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(getObserver(true))
    }

    /**
     * onError and an Error response clear the sign-in loader. onNext logs the value and, on
     * success, tells the library it is signed in; an Error response also posts a message, and a
     * success response leaves showSignInLoader as it was.
     */
    private fun getObserver(
        isCachedLogin: Boolean
    ): Observer<NetworkResponse<AylaAuthorization>> {
        // A new observer is made for each sign-in call, so nothing is shared between two sign-ins
        // that run at the same time.
        return object : Observer<NetworkResponse<AylaAuthorization>> {
            override fun onSubscribe(d: Disposable) {
                Log.d(this.getTAG(), " onSubscribe : " + d.isDisposed())
            }

            override fun onNext(values: NetworkResponse<AylaAuthorization>) {
                Log.d(this.getTAG(), " onNext : value : " + values.data)
                // A Success response only pushes true into isAuthenticatedByCloudSubject; the
                // authorization itself is not stored here, and Loading responses fall through both
                // branches.
                if (values is NetworkResponse.Success) authenticationUseCase.isAuthenticatedByCloudSubject.onNext(true)
                else if (values is NetworkResponse.Error) {
                    showSignInLoader.postValue(false)
                    val data = values.data
                    // The message is picked by payload type: an AuthError goes through
                    // getErrorModel, any other AylaError uses its localizedMessage, and a null
                    // message or a non-AylaError payload gives "something_wrong". For example, a
                    // NetworkError with a null message posts "something_wrong".
                    requestError.postValue(
                        if (data is AuthError) getErrorModel(data)().error
                        else (data as? AylaError)?.localizedMessage ?: "something_wrong"
                    )
                }
            }

            override fun onError(e: Throwable) {
                showSignInLoader.postValue(false)
                Log.d(this.getTAG(), " onError : " + e.message)
            }

            override fun onComplete() {
                Log.d(this.getTAG(), " onComplete")
            }
        }
    }

    /**
     * Returns the text of the bundled default_favorite.json asset decoded as UTF-8, or an empty
     * string if the asset cannot be opened or read.
     */
    fun defaultFavorite(): String {
        var myJson: String = ""
        try {
            val inputStream: InputStream = context.assets.open("default_favorite.json")
            // The buffer is sized from available() and filled by a single read call, so the result
            // is whatever that one read returns.
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            myJson = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
        }

        return myJson
    }

    /**
     * Same read pattern as defaultFavorite, applied to default_voice.json; an IOException also
     * leads to an empty string.
     */
    fun defaultVoice(): String {
        var voiceControl: String = ""
        try {
            val inputStream: InputStream = context.assets.open("default_voice.json")
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            voiceControl = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
        }

        return voiceControl
    }

    /**
     * Fire-and-forget: the completion Action and error Consumer are both empty, so success and
     * failure of creating the default favourite are not reported anywhere.
     */
    private fun addFavoriteDeviceControl(favorite: String) {
        favoritesUseCase.createDefaultFavourite(favorite)!!.
            observeOn(Schedulers.io()).
            subscribeOn(Schedulers.io()).subscribe(
                Action {

                }, Consumer {

                }
            )
    }

    /**
     * Sends the default voice data to createDefaultVoice; like addFavoriteDeviceControl, both the
     * completion and the error handlers do nothing.
     */
    private fun addVoiceControl(defaultVoiceData: String) {
        authenticationUseCase.createDefaultVoice(defaultVoiceData)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(
                Action {

                }, Consumer {

                }
            )
    }

    /**
     * Subscribes to getVoiceUser and only logs what it emits; errors go to an empty Consumer.
     */
    private fun getVoiceDataList() {
        val getAllVoiceData = authenticationUseCase.getVoiceUserMetaData()

        authenticationUseCase.getVoiceUser()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(
                Consumer {
                    // Each emitted value is serialized with Gson purely for the log line.
                    Log.d(TAG,"getVoiceDataList: voide data : ${Gson().toJson(it)}")
                },
                Consumer {

                }
            )
    }

    /**
     * Returns the observer that records the validation result of a sign up field
     * @return Observer
     */
    private fun signUpCaptureValidationObserver(type: String): Observer<FormValidationResult<CreationExtras.Empty>> {
        return object : Observer<FormValidationResult<CreationExtras.Empty>> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(values: FormValidationResult<CreationExtras.Empty>) {
                // Both maps are created fresh for each emitted value, so a post never carries
                // entries from an earlier validation.
                val errorMessageMap = HashMap<String, Any>()
                val messageMap = HashMap<String, String?>()
                when (values) {
                    is FormValidationResult.Success -> {
                        // On success the map holds one entry, the field type mapped to the
                        // result's any value as text, and the field is marked valid.
                        messageMap[type] = values.any.toString()
                        requestValidationSuccess.postValue(messageMap)
                        userValidationStatus[type] = true

                    }
                    is FormValidationResult.Error -> {
                        // On error the field is marked invalid and the posted map is empty, since
                        // nothing is added to messageMap in this branch.
                        userValidationStatus[type] = false
                        requestValidationError.postValue(messageMap)
                    }
                }

            }

            override fun onError(e: Throwable) {
                Log.d(this.getTAG(), "signUpCaptureValidationObserver onError : " + e.message)
            }

            override fun onComplete() {
                Log.d(this.getTAG(), "signUpCaptureValidationObserver onComplete")
            }
        }
    }

    /**
     * Keeps userData in step with the sign-up form: every emission replaces the shared instance,
     * so the next requestSignUp uses the latest captured values.
     */
    private fun signUpCaptureDataObserver(): Observer<UserData> {
        return object : Observer<UserData> {
            override fun onNext(values: UserData) {
                // The emitted object replaces userData as a whole; fields are not merged with the
                // old instance.
                userData = values
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }

            override fun onSubscribe(d: Disposable) {
            }
        }
    }


    /**
     * Entry point from the profile screen; the sign-up request is built from whatever userData
     * holds at this moment.
     */
    fun signUpProfileScreen() {

        requestSignUp()

    }

    /**
     * Returns the current shared instance, the same one that later edits and requestSignUp see.
     */
    fun getInitUserData(): UserData = userData

    /**
     * Copies email, password and names from userData into a new AylaUser and sends it with the
     * account-confirmation template id; the result goes to getSignUpObserver.
     */
    private fun requestSignUp() {

        val user = AylaUser()
        user.email = userData.email
        user.password = userData.password
        user.firstname = userData.firstName
        user.lastname = userData.lastName

        // This sets the template on the emailTemplate field from a new FTConfigDataSource; the
        // signUpRequest call below takes its template id separately from
        // AppContainer.ftConfigDataSource.
        emailTemplate.emailTemplateId =  FTConfigDataSource().getTemplateId(CreateAccountConfirmation)

        AylaLog.d("Test1", user.email)
        AylaLog.d("Test3", user.firstname)
        AylaLog.d("Test4", user.lastname)
        AylaLog.d("Ayla User", user.toString() +"}")
        // The template id is resolved from the CreateAccountConfirmation key at call time, so the
        // id used comes from the config as it stands right now.
        authenticationUseCase.signUpRequest(user, AppContainer.ftConfigDataSource.getTemplateId(CreateAccountConfirmation)).observeOn(
            Schedulers.io()
        ).subscribeOn(Schedulers.io())
            .subscribe(getSignUpObserver())
    }

    /**
     * Turns the sign-up response into UI state: Loading sets isLoading true, every other case sets
     * it false, Success posts the response text, and Error is mapped to a message for
     * responseError.
     */
    private fun getSignUpObserver(): Observer<NetworkResponse<AylaUser>> {
        return object : Observer<NetworkResponse<AylaUser>> {
            override fun onSubscribe(d: Disposable) {
                Log.d(this.getTAG(), " onSubscribe : " + d.isDisposed())
            }

            override fun onNext(values: NetworkResponse<AylaUser>) {
                Log.d(this.getTAG(), " onNext : value : " + values)
                when (values) {
                    is NetworkResponse.Success -> {
                        isLoading.postValue(false)
                        responseSuccess.postValue(values.toString())
                    }
                    is NetworkResponse.Error -> {

                        isLoading.postValue(false)
                        // A ValidationResult payload posts its errorMessage; AylaError payloads
                        // are split by subtype below, and any other payload posts nothing beyond
                        // clearing isLoading.
                        if (values.data is ValidationResult) {
                            responseError.postValue((values.data as ValidationResult).errorMessage)

                        } else if (values.data is AylaError) {
                            val data = values.data as AylaError
                            data.localizedMessage?.let { Log.e(this.getTAG(), it) }
                            when (data) {
                                is AuthError -> {
                                    // AuthError goes through getErrorModel, NetworkError posts its
                                    // own message, and ServerError goes through
                                    // getServerErrorMessage.
                                    responseError.postValue(getErrorModel((data as AuthError))().error)
                                }
                                is NetworkError -> {
                                    responseError.postValue((data as NetworkError).localizedMessage)
                                }
                                is ServerError -> {
                                    responseError.postValue(getServerErrorMessage((data as ServerError))().error)
                                }
                                is InternalError -> {
                                    // An InternalError posts only when its message contains
                                    // "auth.userAlreadyExists", which becomes
                                    // "email_already_taken"; any other InternalError leaves
                                    // responseError unchanged.
                                    data.localizedMessage?.let {
                                        if (it.contains("auth.userAlreadyExists")) {
                                            responseError.postValue("email_already_taken")
                                        }
                                    }
                                }

                            }
                        }
                    }
                    is NetworkResponse.Loading -> {
                        isLoading.postValue(true)
                    }
                    else -> {
                        // Reached by a NetworkResponse that is none of Success, Error or Loading;
                        // it posts the generic "something_wrong" key.
                        isLoading.postValue(false)
                        responseError.postValue("something_wrong")
                    }
                }
            }

            override fun onError(e: Throwable) {
                Log.d(this.getTAG(), " onError : " + e.message)
            }

            override fun onComplete() {
                Log.d(this.getTAG(), " onComplete")
            }
        }
    }

    /**
     * Asks for the account-confirmation email to be sent again to the given address, with the
     * template id looked up at call time; getObservers maps the result.
     */
    fun resendEmail(email: String) {
        authenticationUseCase.resendConfirmationEmail(email, AppContainer.ftConfigDataSource.getTemplateId(CreateAccountConfirmation)).
            observeOn(Schedulers.io()).
            subscribeOn(Schedulers.io()).
            subscribe(getObservers())
    }

    /**
     * Observer for the resend-confirmation request; unlike the other observers it does not log
     * each emitted value.
     */
    private fun getObservers(): Observer<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return object : Observer<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
            override fun onSubscribe(d: Disposable) {
                Log.d(this.getTAG(), " onSubscribe : " + d.isDisposed())
            }

            override fun onNext(values: NetworkResponse<AylaAPIRequest.EmptyResponse>) {
                when (values) {
                    is NetworkResponse.Success -> {
                        isLoading.postValue(false)
                        responseSuccess.postValue(values.toString())
                    }
                    is NetworkResponse.Error -> {

                        isLoading.postValue(false)
                        // Expects every Error payload here to be an AylaError.
                        val data = values.data as AylaError
                        when (data) {
                            is ServerError -> {
                                val resp = data as ServerError
                                // A ServerError saying the account was already confirmed becomes
                                // "already_confirmed_try_to_login"; any other non-null message is
                                // posted as is, and a null message posts null through the run
                                // branch.
                                resp.localizedMessage?.let {errMsg ->
                                    if (errMsg.contains("was already confirmed, please try signing in")) {
                                        responseError.postValue("already_confirmed_try_to_login")
                                    } else {
                                        responseError.postValue(errMsg)
                                    }
                                } ?: run {
                                    responseError.postValue(resp.localizedMessage)
                                }
                            }
                            else -> {
                                responseError.postValue(data.localizedMessage)
                            }
                        }
                    }
                    is NetworkResponse.Loading -> {

                        isLoading.postValue(true)
                    }
                }
            }

            override fun onError(e: Throwable) {
                Log.d(this.getTAG(), " onError : " + e)
            }

            override fun onComplete() {
                Log.d(this.getTAG(), " onComplete")
            }
        }
    }

    /**
     * Maps a password-update response to UI state with the same AuthError, NetworkError and
     * ServerError handling as the sign-up observer.
     */
    private fun getForgotPasswordObserver(): Observer<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return object : Observer<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
            override fun onSubscribe(d: Disposable) {
                Log.d(this.getTAG(), " onSubscribe : " + d.isDisposed())
            }

            override fun onNext(values: NetworkResponse<AylaAPIRequest.EmptyResponse>) {
                Log.d(this.getTAG(), " onNext : value : "+values)
                when (values) {
                    is NetworkResponse.Success -> {
                        isLoading.postValue(false)
                        responseSuccess.postValue(values.toString())
                        if (FTConfigDataSource().getDefaultAuth() == "copilot") {
                        } else {
                        }
                    }
                    is NetworkResponse.Error -> {

                        isLoading.postValue(false)
                        if (values.data is AylaError) {
                            val data = values.data as AylaError
                            data.localizedMessage?.let { Log.d(this.getTAG(), it) }
                            when (data) {
                                is AuthError -> {
                                    responseError.postValue(getErrorModel((data as AuthError))().error)
                                }
                                is NetworkError -> {
                                    responseError.postValue((data as NetworkError).localizedMessage)
                                }
                                is ServerError -> {
                                    responseError.postValue(getServerErrorMessage((data as ServerError))().error)
                                }
                                is InternalError -> {
                                    // Only an InternalError whose message contains "Failed to
                                    // update password: EmailIsNotVerified" posts a value, the
                                    // "email_not_verified" key.
                                    data.localizedMessage?.let {
                                        if(it.contains("Failed to update password: EmailIsNotVerified")){
                                            responseError.postValue("email_not_verified")
                                        }
                                    }
                                }
                            }
                        }
                    }
                    is NetworkResponse.Loading -> {

                        isLoading.postValue(true)
                    }
                    else -> {
                        // Any response type outside the three handled cases clears the loader and
                        // posts the generic error key.
                        isLoading.postValue(false)
                        responseError.postValue("something_wrong")
                    }
                }
            }

            override fun onError(e: Throwable) {
                Log.d(this.getTAG(), " onError : " + e.message)
            }

            override fun onComplete() {
                Log.d(this.getTAG(), " onComplete")
            }

        }
    }

    /**
     * Sends a new reset code by calling forgotPassword with the reset-password template; the
     * shared emailTemplate field is overwritten first, so later users of that field see this
     * template id.
     */
    fun resendCode(email: String) {
        emailTemplate.emailTemplateId =  FTConfigDataSource().getTemplateId(ResetPassword)
        authenticationUseCase.forgotPassword(email, emailTemplate).
            observeOn(Schedulers.io()).
            subscribeOn(Schedulers.io()).
            subscribe(getResendForgotPasswordObserver())
    }

    /**
     * Minimal observer for the resend: Success posts the payload text, Error posts the AylaError's
     * own message, and no error subtypes are mapped.
     */
    private fun getResendForgotPasswordObserver(): Observer<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return object : Observer<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
            override fun onSubscribe(d: Disposable) {
                AylaLog.d(this.getTAG(), " onSubscribe : " + d.isDisposed())
            }

            override fun onNext(values: NetworkResponse<AylaAPIRequest.EmptyResponse>) {
                when (values) {
                    is NetworkResponse.Success -> {
                        isLoading.postValue(false)
                        // This posts the payload's text (values.data), whereas the sign-up and
                        // forgot-password observers post the whole response's text.
                        responseSuccess.postValue(values.data.toString())
                    }
                    is NetworkResponse.Error -> {

                        isLoading.postValue(false)
                        responseError.postValue((values.data as AylaError).localizedMessage)
                    }
                    is NetworkResponse.Loading -> {

                        isLoading.postValue(true)
                    }
                    else -> {
                        isLoading.postValue(false)
                        // The key here is "something_wrong_" with a trailing underscore, so the
                        // screen receives a different key than the other observers send for this
                        // case.
                        responseError.postValue("something_wrong_")
                    }
                }
            }

            override fun onError(e: Throwable) {
                AylaLog.d(this.getTAG(), " onError : " + e.message)
            }

            override fun onComplete() {
                AylaLog.d(this.getTAG(), " onComlete")
            }
        }
    }

    /**
     * Checks that a verification code was given and remembers it; no request is sent from here.
     */
    fun verifyCode(token: String) {
        // equals with ignoreCase true against an empty string matches only an empty token, so a
        // string of spaces passes the check.
        if (token.equals("", true)){
            requestError.value = "verification_code_empty"
            return
        }
        // The token is stored only after the empty check passes, so a rejected call leaves the
        // previous token in place.
        this.token = token
        Handler().postDelayed({
        }, 2000)
    }

    /**
     * Confirms the account with the token; an empty token is rejected at once, before any request
     * is made.
     */
    fun verifyAccount(token: String) {
        if (token.equals("", true)){
            // Assigned directly instead of posted, so this must be called on the main thread,
            // unlike the io-thread observers.
            requestError.value = "verification_code_empty"
            return
        }
        authenticationUseCase.confirmAccount(token).observeOn(Schedulers.io()).
            subscribeOn(Schedulers.io()).subscribe(
                getSignUpConfirmAccountObserver()
            )
    }

    /**
     * Maps the account-confirmation response; Success goes to responseUniversalLinkSuccess instead
     * of responseSuccess, and several error checks can post one after another.
     */
    private fun getSignUpConfirmAccountObserver() : Observer <NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return object : Observer<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
            override fun onSubscribe(d: Disposable) {
                Log.d(this.getTAG(), " onSubscribe : " + d.isDisposed())
            }

            override fun onNext(values: NetworkResponse<AylaAPIRequest.EmptyResponse>) {
                Log.d(this.getTAG(), " onNext : value : " + values)
                when (values) {
                    is NetworkResponse.Success -> {
                        responseUniversalLinkSuccess.postValue(values.toString())
                        // The loader is cleared three seconds after the success post, on the main
                        // looper, so the screen keeps its loading state while it reacts to the
                        // success.
                        Handler(Looper.getMainLooper()).postDelayed({
                            isLoading.postValue(false)
                        }, 3000)

                    }
                    is NetworkResponse.Error -> {

                        isLoading.postValue(false)
                        if (values.data is ValidationResult) {
                            responseError.postValue(
                                (values.data as ValidationResult).errorMessage)

                        } else if (values.data is AylaError) {
                            val data = values.data as AylaError
                            data.localizedMessage?.let { Log.e(this.getTAG(), it) }
                            Log.d(this.getTAG(), "onNext: error ##: " + data)
                            // This check runs before the subtype switch, so an AuthError whose
                            // message says the token is invalid gets two posts: first
                            // "email_conformation_invalid", then the getErrorModel text.
                            data.localizedMessage?.let {
                                if (it.contains("token is invalid")) {
                                    responseError.postValue("email_conformation_invalid")
                                }
                            }
                            // Only AuthError and NetworkError always post here; a ServerError
                            // posts only when its message contains the try-signing-in phrase, and
                            // other subtypes post nothing.
                            when (data) {
                                is AuthError -> {
                                    responseError.postValue(getErrorModel((data as AuthError))().error)
                                    Log.d(this.getTAG(), "onNext: forgot data ~~~")


                                }
                                is NetworkError -> {
                                    responseError.postValue((data as NetworkError).localizedMessage)
                                    Log.d(this.getTAG(), "onNext: forgot data ~~")

                                }
                                is ServerError -> {
                                    (data as ServerError).localizedMessage?.let {
                                        // For example, a server message containing "please try
                                        // signing in" is posted as the
                                        // "already_confirmed_try_to_login" key rather than as raw
                                        // text.
                                        if (it.contains("please try signing in")){
                                            responseError.postValue("already_confirmed_try_to_login")
                                            Log.d(this.getTAG(), "onNext: forgot data ~")

                                        }
                                    }

                                }
                            }
                        }
                    }
                    is NetworkResponse.Loading -> {

                        isLoading.postValue(true)
                    }
                    else ->{
                        isLoading.postValue(false)
                        responseError.postValue("something_wrong")
                    }
                }
            }

            override fun onError(e: Throwable) {
                Log.d(this.getTAG(), " onError : " + e.message)
            }

            override fun onComplete() {
                Log.d(this.getTAG(), " onComplete")
            }
        }
    }

    /**
     * Maps a reset-password response and, on one specific server error, also leaves the current
     * screen.
     */
    private fun getResetPasswordObserver() : Observer <NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return object : Observer<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
            override fun onSubscribe(d: Disposable) {
                Log.d(this.getTAG(), " onSubscribe : " + d.isDisposed())
            }

            override fun onNext(values: NetworkResponse<AylaAPIRequest.EmptyResponse>) {
                Log.d(this.getTAG(), " onNext : value : " + values.data)
                when (values) {
                    is NetworkResponse.Success -> {
                        isLoading.postValue(false)
                        responseSuccess.postValue(values.data.toString())
                    }
                    is NetworkResponse.Error -> {

                        isLoading.postValue(false)
                        if (values.data is ValidationResult) {
                            responseError.postValue((values.data as ValidationResult).errorMessage)
                        } else if (values.data is AylaError) {
                            val data = values.data as AylaError
                            Log.d("Authentication Error",data.message.toString())
                            when (data) {
                                is AuthError -> {
                                    responseError.postValue(getErrorModel((data as AuthError))().error)
                                }
                                is NetworkError -> {
                                    responseError.postValue((data as NetworkError).localizedMessage)
                                }
                                is ServerError -> {

                                    // The error text is posted first, then compared with
                                    // AppConstant.RESET_TOKEN_INVALID; on a match the router pops
                                    // the back stack so the user leaves the reset screen.
                                    responseError.postValue(getServerErrorMessage((data as ServerError))().error)

                                    if(AppConstant.RESET_TOKEN_INVALID == getServerErrorMessage((data as ServerError))().error){
                                        ftAuthenticationRouter.popBackstack()
                                    }
                                }
                            }
                        }
                    }
                    is NetworkResponse.Loading -> {

                        isLoading.postValue(true)
                    }
                    else -> {
                        isLoading.postValue(false)
                        responseError.postValue("something_wrong")
                    }
                }
            }

            override fun onError(e: Throwable) {
                Log.d(this.getTAG(), " onError : " + e.message)
            }

            override fun onComplete() {
                Log.d(this.getTAG(), " onComplete")
            }

        }
    }

    /**
     * Starts the profile request and returns the observer handling it; subscribeWith hands back
     * that same observer, so the caller gets the object that receives the results.
     */
    fun fetchUserProfile(): Observer<NetworkResponse<AylaUser>> {
        val fetchProfileObserver =
            authenticationUseCase.fetchUserProfile().observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : Observer<NetworkResponse<AylaUser>> {
                    override fun onSubscribe(d: Disposable) {
                        AylaLog.d(this.getTAG(), " onSubscribe : " + d.isDisposed())
                    }

                    override fun onNext(values: NetworkResponse<AylaUser>) {
                        when (values) {
                            is NetworkResponse.Success -> {

                                // A Success response publishes the user through responseAylaUser,
                                // which userSignOut later reads for its email.
                                responseAylaUser.postValue(values.data as AylaUser)
                            }
                            is NetworkResponse.Error -> {

                                responseError.postValue((values.data as AylaError).localizedMessage)
                            }
                            is NetworkResponse.Loading -> {

                            }
                            else -> {

                                // The generic key here also carries a trailing underscore, as in
                                // the resend-code observer; Loading posts nothing and isLoading is
                                // never touched by this observer.
                                responseError.postValue("something_wrong_")
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        AylaLog.d(this.getTAG(), " onError : " + e.message)
                    }

                    override fun onComplete() {
                        AylaLog.d(this.getTAG(), " onComlete")
                    }
                })

        return fetchProfileObserver

    }

    /**
     * Reports the sign-out start, sends the sign-out request, and on the response marks the app as
     * not cloud-authenticated and resets navigation to the auth home screen.
     */
    fun userSignOut() {
        // The email comes from the profile last published in responseAylaUser, or an empty string
        // if none was.
        EventUtils.signOutInitaitedEvent(responseAylaUser.value?.email ?:"")
        authenticationUseCase.signOut().observeOn(
            Schedulers.io()
        ).subscribeOn(Schedulers.io()).subscribe(
            object : Observer<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
                override fun onSubscribe(d: Disposable) {

                }

                // Navigates to the home screen only on the first emission
                var signout = true

                // Runs for every emission regardless of whether it is Success, Error or Loading,
                // so the success event and the false authentication flag are sent each time.
                override fun onNext(t: NetworkResponse<AylaAPIRequest.EmptyResponse>) {
                    EventUtils.signOutSuccessEvent(responseAylaUser.value?.email ?: "")
                    authenticationUseCase.isAuthenticatedByCloudSubject.onNext(false)
                    // The flag lives on this anonymous observer, so repeated emissions from one
                    // sign-out navigate only once, while each new userSignOut call starts with a
                    // fresh true.
                    if (signout) {
                        signout =  false
                        // The target screen name comes from the app's auth module; if the module
                        // or its home screen is null, an empty name is passed to the router.
                        ftAuthenticationRouter.clearStackAndPushScreen(
                            (AppContainer.application as NomaApplication).appModule.getAuthModule()?.getAuthenticationHomeScreen() ?: ""
                        )
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Builds and shows a one-button alert; the button runs onClicked, and its label is either the
     * platform OK string or btnText.
     */
    fun pushAlertDialog(title: String?, message: String?, context: Context, onClicked : () -> Unit, btnText :String? = ""){
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        // Only an exact empty string selects the OK label; a null btnText goes to the else branch
        // and is passed through as the label.
        if (btnText == "") {
            builder.setPositiveButton(android.R.string.ok) { dialog, which ->
                onClicked()
            }
        }else{
            builder.setPositiveButton(btnText) { dialog, which ->
                onClicked()
            }
        }
        // builder.show() creates and shows the dialog, and the reference is kept for
        // pushAlertDialogDismiss.
        alertShow = builder.show()
        alertShow?.show()

    }

    /**
     * Dismisses the stored dialog only if one exists and is showing; calling it with no dialog
     * open does nothing.
     */
    fun pushAlertDialogDismiss() {
        if (null != alertShow && alertShow!!.isShowing){
            alertShow?.dismiss()
        }
    }

    /**
     * These navigation helpers pass the call straight to ftAuthenticationRouter and add no logic
     * of their own.
     */
    fun popBackStack() {
        ftAuthenticationRouter.popBackstack()
    }
    fun popBackstackToRoot() = ftAuthenticationRouter.popBackstackToRoot()

    fun popCurrentStack(){
        ftAuthenticationRouter.popCurrentStack()
    }

    fun clearStackAndPushScreen(
        screenName: String
    ) {
        ftAuthenticationRouter.clearStackAndPushScreen(screenName)
    }

    /**
     * Returns an empty name; menuLaunchScreen below does nothing.
     */
    override fun getDefaultLaunchScreen(): String {
        return ""
    }

    override fun menuLaunchScreen() {
    }

    /**
     * Passes the URL to Utils.openUrl with the caller's context, not the presenter's own context.
     */
    fun openWebUrl(context: Context, url:String){
        Utils.openUrl(context, url)
    }

}
