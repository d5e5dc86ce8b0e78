/*
 * Declares the voice-assistant repository contract as Rx streams. Every member except
 * fetchAylaAuthorisationOfAppFlip has a default body that does nothing: the Completable completes
 * at once and each Observable completes without emitting. An implementation that skips one of
 * these overrides therefore returns no data rather than failing. Callers must treat an empty
 * stream as a possible result.
 */
package com.mitenia.usecaselib_android.features.voiceassistant.data.repositories

import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AmazonAuth
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AylaAuthorisation

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface VoiceAssistantRepositoryInterface {
    fun fetchAmazonAuthorizationCode(s: String): Completable {

        return Completable.complete()
    }

    fun fetchAmazonAccessToken(alexaAuthCode: String): Observable<AmazonAuth> {
        return Observable.empty()
    }

    fun fetchAylaAuthorisation():  Observable<AylaAuthorisation> {
        return Observable.empty()
    }

    fun enableAmazonSkill(
        authCode: String,
        exchangeAmazonAuthCode: String
    ): Observable<Boolean> {
        return Observable.empty()
    }

    fun enableAmazonSkill(
       alexaAuthCode: String,
    ): Observable<Boolean> {
        return Observable.empty()
    }

    fun enableGoogleFlip(redirectURI: String): Observable<String> {
        return Observable.empty()
    }

    fun fetchAylaAuthorisationOfAppFlip(redirectURI:String): Observable<String>
}
