/*
 * Passes each voice-assistant call straight to the repository and returns its stream unchanged, so
 * the repository decides threading, errors and when work starts. On construction it also copies
 * the given Alexa and Google settings into the shared static VoiceConfig holder. The init block
 * runs both copy steps before any method can be called, so code that reads VoiceConfig afterwards
 * sees these values. A null data object leaves its group of VoiceConfig fields untouched. Because
 * VoiceConfig is shared, building a second instance overwrites what the first one wrote.
 */
package com.mitenia.usecaselib_android.features.voiceassistant.domain.usecase

import android.util.Log
import com.mitenia.usecaselib_android.features.voiceassistant.data.repositories.VoiceAssistantRepositoryInterface
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AmazonAuth
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AylaAuthorisation
import com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource.AlexaData
import com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource.GoogleData
import com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource.VoiceConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

private const val TAG = "VoiceAssistantUsecase"

class VoiceAssistantUsecase(
    private val voiceAssistantRepositoryInterface: VoiceAssistantRepositoryInterface,
    private val alexaData: AlexaData?,
    private val googleData: GoogleData?
) :
    VoiceAssistantUsecaseInterface {

    /**
     * Runs during registerUsecase in the module, so VoiceConfig is filled as soon as the use case
     * is registered.
     */
    init {
        alexaVoiceConfig()
        googleVoiceConfig()
    }

    override fun fetchAmazonAuthorizationCode(authCode: String
    ):Completable {
        Log.d(TAG,"fetchAmazonAuthorizationCode: $authCode")
        // Returns the repository's Completable as-is, and the only log line in the class runs
        // before it.
        return voiceAssistantRepositoryInterface.fetchAmazonAuthorizationCode(authCode)
    }

    @Deprecated(
        message = "This method is deprecated. Use enableAmazonSkill instead.",
        replaceWith = kotlin.ReplaceWith(expression = "enableAmazonSkill(alexaAuthCode)")
    )
    /**
     * Replaced by the single-argument enableAmazonSkill, which takes the same Alexa code and
     * yields a Boolean stream instead of an AmazonAuth.
     */
    override fun fetchAmazonAccessToken(alexaAuthCode: String
    ): Observable<AmazonAuth> {
        return voiceAssistantRepositoryInterface.fetchAmazonAccessToken(alexaAuthCode)
    }

    @Deprecated(
        message = "This method is deprecated"
    )
    override fun fetchAylaAuthorisation(): Observable<AylaAuthorisation> {
        return voiceAssistantRepositoryInterface.fetchAylaAuthorisation()
    }

    @Deprecated(
        message = "This method is deprecated"
    )
    /**
     * Per the interface docs, the second argument is the bearer token from the older
     * fetchAylaAuthorisation call, so this overload relies on that deprecated step.
     */
    override fun enableAmazonSkill(
        authCode: String, exchangeAmazonAuthCode: String
    ): Observable<Boolean> {
        return voiceAssistantRepositoryInterface.enableAmazonSkill(
            authCode, exchangeAmazonAuthCode
        )
    }

    /**
     * This overload needs only the Alexa authorization code, without the earlier Ayla
     * authorisation step.
     */
    override fun enableAmazonSkill(
        alexaAuthCode: String
    ): Observable<Boolean> {
        return voiceAssistantRepositoryInterface.enableAmazonSkill(
            alexaAuthCode
        )
    }

    @Deprecated(
        message = "This method is deprecated. Use enableGoogleFlip instead.",
        replaceWith = kotlin.ReplaceWith(expression = "enableGoogleFlip(redirectURI)")
    )
    /**
     * Replaced by enableGoogleFlip, which takes the same redirect URI. The interface gives this
     * method no default body, so every implementation must still override it.
     */
    override fun fetchAylaAuthorisationOfAppFlip(
        redirectURI: String
    ): Observable<String> {
        return voiceAssistantRepositoryInterface.fetchAylaAuthorisationOfAppFlip(redirectURI)
    }

    override fun enableGoogleFlip(
        redirectURI: String
    ): Observable<String> {
        return voiceAssistantRepositoryInterface.enableGoogleFlip(redirectURI)
    }


    /**
     * Copies the values field by field, so a field added to AlexaData reaches VoiceConfig only if
     * a line is added here.
     */
    private fun alexaVoiceConfig() {
        alexaData?.let { alexa ->
            VoiceConfig.linked = alexa.linked
            VoiceConfig.development = alexa.development
            VoiceConfig.userDevice = alexa.userDevice
            VoiceConfig.codeType = alexa.codeType
            VoiceConfig.alexaClientId = alexa.alexaClientId
            VoiceConfig.alexaClientSecret = alexa.alexaClientSecret
            VoiceConfig.alexaRedirectUri = alexa.alexaRedirectUri
            VoiceConfig.redirectUriAlexaApp = alexa.redirectUriAlexaApp
            VoiceConfig.appDynamicLink = alexa.appDynamicLink
            VoiceConfig.alexaSkill = alexa.alexaSkill
            VoiceConfig.alexaApiEndPointUrl = alexa.alexaApiEndPointUrl
            VoiceConfig.enablement = alexa.enablement
            VoiceConfig.aylaUserHostURL = alexa.aylaUserHostURL
            VoiceConfig.aylaClientID = alexa.aylaClientID
            VoiceConfig.aylaClientSecret = alexa.aylaClientSecret
            VoiceConfig.amazonAuthTokenUrl = alexa.amazonAuthTokenUrl
            VoiceConfig.authCodeType = alexa.authCodeType
            VoiceConfig.outhAuthorize = alexa.outhAuthorize
        }
    }

    /**
     * Copies the Google values the same way; these VoiceConfig fields are separate from the Alexa
     * ones above.
     */
    private fun googleVoiceConfig() {
        googleData?.let { google ->
            VoiceConfig.googleAylaUserHost = google.googleAylaUserHost
            VoiceConfig.expectedClient = google.expectedClient
            VoiceConfig.expectedPackage = google.expectedPackage
            VoiceConfig.expectedFingerPrint = google.expectedFingerPrint
            VoiceConfig.algorithem = google.algorithem
            VoiceConfig.clientSecret = google.clientSecret
            VoiceConfig.googleCodeType = google.googleCodeType
            VoiceConfig.authorization = google.authorization
            VoiceConfig.googleHomeResponseCode = google.googleHomeResponseCode
        }
    }


}
