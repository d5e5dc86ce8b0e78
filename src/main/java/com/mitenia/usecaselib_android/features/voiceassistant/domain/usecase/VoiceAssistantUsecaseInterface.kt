package com.mitenia.usecaselib_android.features.voiceassistant.domain.usecase

import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AmazonAuth
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AylaAuthorisation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Every method except fetchAylaAuthorisationOfAppFlip has a default body, so an implementation
 * only has to supply that one. The defaults do no work: they complete at once or emit nothing.
 */
interface VoiceAssistantUsecaseInterface {
    /**
     * Amazon authorization code
     * @param authCode Amazon authorization code.
     * @return A completable representing the status of the operation.
     */
    fun fetchAmazonAuthorizationCode(authCode: String): Completable {
        // Completes immediately without contacting anything.
        return Completable.complete()
    }

    /**
     * DON'T use this method anymore if possible use other below method
     *
     * Amazon Access Token
     * @param alexaAuthCode Amazon Auth Code  .
     * @return A observable of Amazon auth data model.
     */
    fun fetchAmazonAccessToken(alexaAuthCode: String): Observable<AmazonAuth>{
        // Observable.empty() completes without emitting, so a subscriber waiting for an item never
        // receives one.
        return Observable.empty()
    }


    /**
     * DON'T use this method anymore if possible use other below method
     *
     * AylaAuthorisation
     * @return A observable of AylaAuthorisation data model.
     */
    fun fetchAylaAuthorisation(): Observable<AylaAuthorisation> {
        return Observable.empty()
    }


    /**
     * DON'T use this method anymore if possible use other below method
     *
     * ExchangeAmazonAuth
     * @param authCode  Amazon authentication code
     * @param exchangeAmazonAuthCode Bearer access token from AylaAuthorisation call
     * @return A observable of boolean data model.
     */
    fun enableAmazonSkill(
        authCode: String, exchangeAmazonAuthCode: String
    ): Observable<Boolean> {
        // Default emits no Boolean; a subscriber sees only completion.
        return Observable.empty()
    }

    /**
     * ExchangeAmazonAuth
     * @param alexaAuthCode  Amazon authentication code
     * @return A observable of boolean data model.
     */
    fun enableAmazonSkill(
        alexaAuthCode: String
    ): Observable<Boolean> {
        // Default emits nothing; VoiceAssistantUsecase overrides it to forward to the repository.
        return Observable.empty()
    }


    /**
     * DON'T use this method anymore if possible use other below method
     *
     * @suppress
     *
     * Fetches an Ayla authorization code for app flip process.
     *
     * @param redirectURI your redirectUri in google cloud web console.
     * @return A Observable that emits the Ayla authorization code upon successful completion.
     */
    fun fetchAylaAuthorisationOfAppFlip(
        redirectURI: String
    ): Observable<String>

    /**
     * @suppress
     *
     * Fetches an Ayla authorization code for app flip process.
     *
     * @param redirectURI your redirectUri in google cloud web console.
     * @return A Observable that emits the Ayla authorization code upon successful completion.
     */
    fun enableGoogleFlip(
        redirectURI: String
    ): Observable<String> {
        // Default emits no code; VoiceAssistantUsecase overrides it.
        return Observable.empty()
    }
}
