/*
 * Runs the Alexa and Google account-linking network calls behind ISourceVoiceAssistantInterface.
 * On the Alexa path, AuthApiHelper fetches an Ayla authorisation and AmazonApiHelper exchanges an
 * Amazon code for a token, each through Volley. makeApiCallEnableSkill then chains two Volley
 * requests, an endpoint lookup followed by the skill enablement POST, and emits whether the
 * account link status equals VoiceConfig.linked. On the Google App Flip path,
 * fetchAylaAuthorisationOfAppFlip stores the session auth header in auth_token, and the computed
 * client and apiService properties build Retrofit around it. Every URL and credential is read from
 * VoiceConfig at request time, so those settings must be filled in before any call.
 */
package com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.ApiService
import com.mitenia.usecaselib_android.features.common.AssetReaderUtil
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AccountLinkRequest
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AccountLinkResponse
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AlexaEndPointUrl
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AlexaSkillStatus
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AmazonAuth
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AylaAuthorisation
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.GoogleAppFlipAuthRequest
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.GoogleAppFlipInterceptor
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import com.mitenia.usecaselib_android.wrapper.voiceassistant.ApiClient
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.UnsupportedEncodingException
import java.net.URI

private const val TAG = "ISourceAlexaImpl"


/**
 * The single-code enableAmazonSkill, enableGoogleFlip and the fetch methods that fall back to
 * interface defaults make no network calls here. The first two hand their work to sdkInteractor
 * instead.
 */
class ISourceVoiceAssistant(private var sdkInteractor: SdkInteractor) : ISourceVoiceAssistantInterface {

    /**
     * This is the initial timeout in milliseconds, 15 seconds. Only the enablement request in
     * makeApiCallEnableSkill applies it; the other Volley requests keep whatever policy their own
     * request classes set.
     */
    val VOLLEY_TIMEOUT_MS = 15000
    /**
     * Only fetchAylaAuthorisationOfAppFlip assigns this, and only the client getter reads it. It
     * therefore stays null until that method has run at least once.
     */
    private var auth_token: String? = null

    /**
     * The client is built on each access, so the interceptor receives whatever auth_token
     * holds at that moment. auth_token must be non-null by then or the !! throws.
     */
    private val client: OkHttpClient get() = run {

        val client = OkHttpClient.Builder()
        client.addInterceptor(GoogleAppFlipInterceptor(auth_token!!))

        client.build()

    }

    /**
     * Touching this creates the client above, so it carries the same auth_token
     * precondition.
     */
    private val apiService: ApiService get() = run {

        // VoiceConfig.googleAylaUserHost must already be a valid URL when this runs. Retrofit
        // rejects an empty base URL and needs a trailing slash when the URL has a path.
        val retrofit = Retrofit.Builder()
            .baseUrl(VoiceConfig.googleAylaUserHost)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        retrofit.create(ApiService::class.java)

    }


    /**
     * Only accountLink writes this and the two LiveData fields below it.
     */
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val accountLinkResponse = MutableLiveData<AccountLinkResponse>()
    /**
     * This is resolved once, when the object is constructed, and may be null. AuthApiHelper and
     * fetchAylaAuthorisationOfAppFlip look the session manager up again on every call instead.
     */
    val sessionManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)

    /**
     * After logging, this returns the interface default, which is an already completed
     * Completable.
     */
    override fun fetchAmazonAuthorizationCode(): Completable {
        Log.d("ISourceAlexaImpl", "fetchAmazonAuthorizationCode: alexa ")
        return super.fetchAmazonAuthorizationCode()
    }

    override fun fetchAmazonAccessToken(alexaAuthCode: String): Observable<AmazonAuth> {
        return exchangeAmazonAuthCode(alexaAuthCode)
    }

    /**
     * The Volley request is sent when the Observable is subscribed, not when this method is
     * called, and each subscription sends a new request. The authorize host comes from
     * googleAylaUserHost, not from aylaUserHostURL. The response string is mapped onto
     * AylaAuthorisation with Gson.
     */
    override fun fetchAylaAuthorisation(): Observable<AylaAuthorisation> {
        return Observable.create<AylaAuthorisation> { emitter ->
            AuthApiHelper.authorizeUser(VoiceConfig.googleAylaUserHost, VoiceConfig.aylaClientID, VoiceConfig.aylaClientSecret, VoiceConfig.appDynamicLink,
                { response ->

                    val aylaAuthorisation: AylaAuthorisation =
                        Gson().fromJson(response.toString(), AylaAuthorisation::class.java)
                    AylaLog.d("ISourceAlexaImpl", "fetchAylaAuthorisation: authorisation received")

                    emitter.onNext(aylaAuthorisation)

                },
                { error ->
                    AylaLog.e("ISourceAlexaImpl", error.toString())
                    emitter.onError(error)
                })
        }
    }

    /**
     * The parameter is nullable, but the !! below requires a value. fetchAmazonAccessToken always
     * passes a non-null String.
     */
    private fun exchangeAmazonAuthCode(alexaAuthCode: String?): Observable<AmazonAuth> {
        return Observable.create<AmazonAuth> { emitter ->
            AmazonApiHelper.getToken(
                VoiceConfig.amazonAuthTokenUrl,
                alexaAuthCode!!,
                VoiceConfig.alexaClientId,
                VoiceConfig.alexaClientSecret,
                VoiceConfig.alexaRedirectUri,
                { response ->
                    val amazonAuth: AmazonAuth = Gson().fromJson(response.toString(), AmazonAuth::class.java)
                    emitter.onNext(amazonAuth)
                    AylaLog.d("ISourceAlexaImpl", "exchangeAmazonAuthCode: token received")
                },
                { error ->
                    AylaLog.e("ISourceAlexaImpl", error.toString())
                    emitter.onError(error)
                })
        }
    }


    /**
     * This two-argument overload runs the local Volley chain in makeApiCallEnableSkill. The
     * single-argument overload goes through sdkInteractor.
     */
    override fun enableAmazonSkill(
        aylaAuthCode: String,
        exchangeAmazonAuthCode: String
    ): Observable<Boolean> {

        AylaLog.d("ISourceAlexaImpl", "enableAmazonSkill: alexa")
        return makeApiCallEnableSkill(aylaAuthCode, exchangeAmazonAuthCode)
    }

    override fun enableAmazonSkill(alexaAuthCode: String): Observable<Boolean> {
        return sdkInteractor.enableAlexaSkill(alexaAuthCode)
    }


    override fun enableGoogleFlip(redirectURI: String):Observable<String> {
        return sdkInteractor.enableGoogleFlip(redirectURI)
    }

    /**
     * Returns without touching any LiveData when there is no session manager or no access token.
     * loading and errorMessage are set with setValue, which LiveData permits only on the main
     * thread, so this must be called from a main-thread coroutine.
     */
    suspend fun accountLink(alexaAuthCode: String) {
        if (sessionManager == null) return
        val accessToken = sessionManager.accessToken
        if (accessToken == null) return
        try {
            loading.value = true
            val requestBody = AccountLinkRequest(alexaAuthCode)
            val service = ApiClient.makeApiService(accessToken,"https://account-link.example/field/")
            val response: retrofit2.Response<AccountLinkResponse> = service.linkAccount("ACCOUNT_LINK",requestBody)

            // Success needs a 2xx status and a non-null body. The body is posted, while loading is
            // cleared directly.
            if (response.isSuccessful && response.body() != null){
                loading.value = false
                accountLinkResponse.postValue(response.body())
            }else{
                loading.value = false
                if(response.errorBody().toString().length>0){
                    val errorBody : ResponseBody? = response.errorBody()
                    // The error body is read as a JSON object and its "error" string is shown. A
                    // body that is not JSON, or has no "error" key, throws JSONException, which
                    // the catch below turns into the generic message.
                    val errObj: JSONObject = JSONObject(errorBody!!.charStream().readText())
                    errorMessage.value = errObj.getString("error")
                }else{
                    errorMessage.value = "Something went wrong"
                }
            }
        }catch (e: Exception){
            loading.value = false
            errorMessage.value = "Something went wrong"
        }

    }

    // Enabling skill.
    private fun makeApiCallEnableSkill(
        aylaAuthCode: String,
        exchangeAmazonAuthCode: String
    ) = Observable.create<Boolean> { emitter ->
        val alexaApiEndPointUrl = VoiceConfig.alexaApiEndPointUrl

        // This is the first request: it looks up the Alexa API endpoints using the Amazon token.
        // Only inside its success listener is the enablement request built and queued, so the two
        // calls always run in this order.
        val alexaSkillStatusRequest =
            // Fetching Alexa Api End point Url.
            EnableSkillRequest(
                exchangeAmazonAuthCode,
                alexaApiEndPointUrl,
                { response ->

                    val alexaApiEndPointUrl =
                        Gson().fromJson(response.toString(), AlexaEndPointUrl::class.java)
                    AylaLog.d("ISourceAlexaImpl", response.toString())
                    // The URL is built by plain concatenation. With endpoints ["E"], alexaSkill
                    // "S" and enablement "N", it becomes priFixUrlHttps + "E" + alexMidUrl +
                    // "S/N". An empty endpoints list throws here, before the second request is
                    // made.
                    val alexaApiEndpoint =
                        AlexaConstant.priFixUrlHttps + alexaApiEndPointUrl.endpoints[0] + AlexaConstant.alexMidUrl + VoiceConfig.alexaSkill + "/" + VoiceConfig.enablement
                    Log.d("ISourceAlexaImpl", "alexaApiEndpoint: response : " + alexaApiEndpoint)
                    // The body built here takes the shape {stage: development, accountLinkRequest:
                    // {redirect URI, authCode: aylaAuthCode, type: authCodeType}}, with keys taken
                    // from AlexaConstant. URI() throws URISyntaxException if appDynamicLink is
                    // malformed.
                    val jsonRequest = JSONObject()
                    jsonRequest.put(AlexaConstant.stage, VoiceConfig.development)
                    val jsonAccountLinkRequest = JSONObject()
                    jsonAccountLinkRequest.put(AlexaConstant.redirectURI, URI(VoiceConfig.appDynamicLink))
                    jsonAccountLinkRequest.put(AlexaConstant.authCode, aylaAuthCode)
                    jsonAccountLinkRequest.put(AlexaConstant.type, VoiceConfig.authCodeType)
                    jsonRequest.put(AlexaConstant.accountLinkRequest, jsonAccountLinkRequest)

                    // This second request sends jsonRequest to the built endpoint, again
                    // authorised with the Amazon token.
                    val accessTokenRequest =
                        // Enabling skill and passing body with request.
                        AccessTokenRequest(
                            alexaApiEndpoint,
                            jsonRequest,
                            exchangeAmazonAuthCode,
                            { response ->

                                // Checking account link status.
                                Log.d(
                                    "ISourceAlexaImpl",
                                    "makeApiCallEnableSkill: pass step 5 : " + response
                                )
                                val alexaSkillStatus = Gson().fromJson(
                                    response.toString(),
                                    AlexaSkillStatus::class.java
                                )
                                AylaLog.d("ISourceAlexaImpl", response.toString())
                                // Emits true only when the returned account link status equals
                                // VoiceConfig.linked exactly. Any other status emits false.
                                if (alexaSkillStatus.accountLink.status == VoiceConfig.linked) {
                                    emitter.onNext(true)
                                } else {
                                    emitter.onNext(false)
                                }
                            },
                            { error ->
                                Log.d(
                                    "ISourceAlexaImpl",
                                    "makeApiCallEnableSkill: step 5 fail " + error.message
                                )
                                // networkResponse is null when no HTTP response arrived, such as
                                // on a timeout or no connection. In that case both the logged body
                                // and the status code are null.
                                try {
                                    val responseBody =
                                        error.networkResponse?.let { String(it.data, charset("utf-8")) }
                                    Log.d(
                                        "ISourceAlexaImpl",
                                        "makeApiCallEnableSkill :body " + responseBody
                                    )

                                    val statusCode: Int? = error.networkResponse?.statusCode
                                    Log.d(
                                        "ISourceAlexaImpl",
                                        "makeApiCallEnableSkill :body status code :" + statusCode
                                    )
                                } catch (e: UnsupportedEncodingException) {
                                    Log.d("ISourceAlexaImpl", "makeApiCallEnableSkill: e : " + e)
                                }

                                Log.d(
                                    "ISourceAlexaImpl",
                                    "makeApiCallEnableSkill: step 5 fail " + error.toString()
                                )
                                AylaLog.e("ISourceAlexaImpl", error.toString())
                                // A failure of the enablement request reaches subscribers as an
                                // error.
                                emitter.onError(error)
                                emitter.onNext(false)
                            })
                    // The enablement call waits 15 seconds, using Volley's default retry count and
                    // backoff multiplier.
                    accessTokenRequest.retryPolicy =
                        DefaultRetryPolicy(
                            VOLLEY_TIMEOUT_MS,
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                        )
                    // A fresh request queue is created for each request, so
                    // AssetReaderUtil.context must be set before any of these calls run.
                    Volley.newRequestQueue(AssetReaderUtil.context).add(accessTokenRequest)
                },
                { error ->
                    Log.d(
                        "ISourceAlexaImpl",
                        "alexaApiEndpoint: error : " + error.toString()
                    )
                    AylaLog.d("ISourceAlexaImpl", error.toString())
                    // A failure of the endpoint lookup ends the chain with an error, and the
                    // enablement request is never sent.
                    emitter.onError(error)
                    emitter.onNext(false)
                })

        // Queuing this first request starts the whole two-step chain. That happens only when the
        // Observable is subscribed.
        Volley.newRequestQueue(AssetReaderUtil.context).add(alexaSkillStatusRequest)

    }


    /**
     * auth_token has to be set before apiService is touched, because the client reads
     * it when built.
     */
    override fun fetchAylaAuthorisationOfAppFlip(redirectURI: String): Observable<String> {
        // The header is read when the method is called. The client, however, is built inside the
        // create block below at subscription time, so it uses whatever auth_token holds at that
        // later moment.
        auth_token = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName).authHeaderValue


        return Observable.create<String> { emitter ->
            AylaLog.d("ISourceAlexaImpl","fetchAylaAuthorisationOfAppFlip: expectedClient : "+VoiceConfig.expectedClient)
            AylaLog.d("ISourceAlexaImpl","fetchAylaAuthorisationOfAppFlip: clientSecret : "+AlexaConstant.clientSecret)
            AylaLog.d("ISourceAlexaImpl","fetchAylaAuthorisationOfAppFlip: redirectURI : "+redirectURI)
            AylaLog.d("ISourceAlexaImpl","fetchAylaAuthorisationOfAppFlip: redirectURI : "+VoiceConfig.googleCodeType)

            val googleAppFlipAuthRequest = GoogleAppFlipAuthRequest(
                VoiceConfig.expectedClient,
                AlexaConstant.clientSecret,
                redirectURI,
                VoiceConfig.googleCodeType
            )

            // Each access to apiService builds a new OkHttpClient and Retrofit instance.
            val googleAppFlipCall = apiService.getGoogleHomeAuthCode(googleAppFlipAuthRequest)

            // The call is enqueued asynchronously, and results reach the emitter only through
            // AppFlipAuthCallback.
            googleAppFlipCall.enqueue(AppFlipAuthCallback(emitter))

        }
    }


    /**
     * Wraps the Amazon token exchange. It passes the code and client credentials into a
     * GetTokenRequest and queues it on a new request queue, handing both listeners through
     * unchanged.
     */
    object AmazonApiHelper {
        fun getToken(
            amazonAuthTokenUrl: String,
            alexaAuthCode: String,
            alexaClientId: String,
            alexaClientSecret: String,
            alexaRedirectUri: String,
            successListener: Response.Listener<String>,
            errorListener: Response.ErrorListener
        ) {
            val stringRequest = GetTokenRequest(
                amazonAuthTokenUrl,
                successListener,
                errorListener,
                alexaAuthCode,
                alexaClientId,
                alexaClientSecret,
                alexaRedirectUri
            )
            val requestQueue = Volley.newRequestQueue(AssetReaderUtil.context)
            requestQueue.add(stringRequest)

        }
    }

    /**
     * Builds and queues the Ayla authorize request. It sends the session's current auth header
     * together with the client id, secret and dynamic link.
     */
    object AuthApiHelper {
        fun authorizeUser(
            URL_AYLA_USER_HOST: String,
            AYLA_CLIENT_ID: String,
            AYLA_CLIENT_SECRET: String,
            appDynamicLink: String,
            successListener: Response.Listener<String>,
            errorListener: Response.ErrorListener
        ) {
            // The path is appended with no separator. A host "H" and outhAuthorize "P" give "HP",
            // so one of the two must supply the slash.
            val url: String = URL_AYLA_USER_HOST + VoiceConfig.outhAuthorize

            val sessionManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
            AylaLog.d("ISourceAlexaImpl","authorizeUser: aylaAccessToken present : "+(sessionManager.accessToken != null)+" authHeaderValue present : "+(sessionManager.authHeaderValue != null))
            // The header value is the session's authHeaderValue and may be null. The log line
            // above records only whether it is present.
            val headers = mapOf(
                AlexaConstant.authorization to sessionManager.authHeaderValue
            )


            val stringRequest = AuthorizeUserRequest(
                url,
                successListener,
                errorListener,
                AYLA_CLIENT_ID,
                AYLA_CLIENT_SECRET,
                appDynamicLink,
                headers
            )

            val requestQueue = Volley.newRequestQueue(AssetReaderUtil.context)
            requestQueue.add(stringRequest)
        }
    }
}
