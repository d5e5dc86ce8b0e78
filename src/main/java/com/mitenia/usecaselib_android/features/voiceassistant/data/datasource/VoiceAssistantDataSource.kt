/*
 * Data source for voice assistant linking that forwards each call to an
 * ISourceVoiceAssistantInterface and returns its Completable or Observable unchanged. Every
 * default of the interface is replaced by the wrapped source's behaviour. No caching, threading or
 * error handling is added here, so subscription timing and errors are whatever the wrapped source
 * gives.
 */
package com.mitenia.usecaselib_android.features.voiceassistant.data.datasource

import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AmazonAuth
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AylaAuthorisation
import com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource.ISourceVoiceAssistantInterface

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class VoiceAssistantDataSource(
    private val iSourceVoiceAssistantInterface: ISourceVoiceAssistantInterface,
) : VoiceAssistantDataSourceInterface {


    override fun fetchAmazonAuthorizationCode(authCode: String): Completable {
        return iSourceVoiceAssistantInterface.fetchAmazonAuthorizationCode()
    }

    override fun fetchAmazonAccessToken(alexaAuthCode: String): Observable<AmazonAuth> {
        return iSourceVoiceAssistantInterface.fetchAmazonAccessToken(alexaAuthCode)
    }

    override fun fetchAylaAuthorisation(): Observable<AylaAuthorisation> {
        return iSourceVoiceAssistantInterface.fetchAylaAuthorisation()
    }

    /**
     * Each overload forwards to the wrapped source's overload with the same parameters, chosen by
     * argument count.
     */
    override fun enableAmazonSkill(authCode: String, exchangeAmazonAuthCode: String): Observable<Boolean> {
        return iSourceVoiceAssistantInterface.enableAmazonSkill(authCode, exchangeAmazonAuthCode)
    }


    override fun enableAmazonSkill(alexaAuthCode: String): Observable<Boolean> {
        return iSourceVoiceAssistantInterface.enableAmazonSkill(alexaAuthCode)
    }
    /**
     * The redirect URI passes through unchanged, and the emitted String comes straight from the
     * wrapped source.
     */
    override fun enableGoogleFlip(redirectURI: String): Observable<String> {
        return iSourceVoiceAssistantInterface.enableGoogleFlip(redirectURI)
    }

    override fun fetchAylaAuthorisationOfAppFlip(redirectURI: String): Observable<String> {
        return iSourceVoiceAssistantInterface.fetchAylaAuthorisationOfAppFlip(redirectURI)
    }

}
