/*
 * Sends every voice-assistant operation (the Amazon authorization code and token exchange, Ayla
 * authorisation, Alexa skill enabling and the Google app flip) straight to the injected data
 * source. It adds no caching, mapping or threading of its own. The Rx streams the data source
 * returns reach the caller untouched, so when they emit, and which errors they raise, is decided
 * by the data source alone.
 */
package com.mitenia.usecaselib_android.features.voiceassistant.data.repositories

import com.mitenia.usecaselib_android.features.voiceassistant.data.datasource.VoiceAssistantDataSourceInterface
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AmazonAuth
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AylaAuthorisation

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Overrides all seven interface members, so none of the interface's empty default bodies are used
 * through this class.
 */
class VoiceAssistantRepository(
    private val routinesDataSourceInterface:VoiceAssistantDataSourceInterface
) : VoiceAssistantRepositoryInterface {
    /**
     * Hands back the data source's Completable, which signals only completion or error and carries
     * no value.
     */
    override fun fetchAmazonAuthorizationCode(s: String): Completable {
        return routinesDataSourceInterface.fetchAmazonAuthorizationCode(s)
    }

    override fun fetchAmazonAccessToken(alexaAuthCode: String):
            Observable<AmazonAuth> {
        return routinesDataSourceInterface.fetchAmazonAccessToken(alexaAuthCode)
    }

    override fun fetchAylaAuthorisation(): Observable<AylaAuthorisation> {
        return routinesDataSourceInterface.fetchAylaAuthorisation()
    }

    override fun enableAmazonSkill(
        authCode: String,
        exchangeAmazonAuthCode: String
    ): Observable<Boolean> {
        return routinesDataSourceInterface.enableAmazonSkill(authCode, exchangeAmazonAuthCode)
    }

    /**
     * Kotlin chooses between this overload and the two-argument one by argument count, and each
     * forwards to the data source overload of the same shape.
     */
    override fun enableAmazonSkill(alexaAuthCode:String): Observable<Boolean> {
        return routinesDataSourceInterface.enableAmazonSkill(alexaAuthCode)
    }

    override fun enableGoogleFlip(redirectURI: String): Observable<String> {
        return routinesDataSourceInterface.enableGoogleFlip(redirectURI)
    }

    /**
     * Must be overridden, because unlike the other interface members this one has no default body.
     */
    override fun fetchAylaAuthorisationOfAppFlip(redirectURI: String): Observable<String> {
        return routinesDataSourceInterface.fetchAylaAuthorisationOfAppFlip(redirectURI)

    }
}
