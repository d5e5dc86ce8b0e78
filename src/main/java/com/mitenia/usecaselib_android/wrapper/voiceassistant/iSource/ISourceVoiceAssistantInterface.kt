/*
 * Declares the voice-assistant operations as RxJava streams. Every member except
 * fetchAylaAuthorisationOfAppFlip has a default body that returns an empty Observable or an
 * already completed Completable. An implementer therefore overrides only what it supports, and a
 * caller of a method left at its default sees completion with no items.
 */
package com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource

import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AmazonAuth
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AylaAuthorisation

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface ISourceVoiceAssistantInterface {

    fun fetchAylaAuthorisation(): Observable<AylaAuthorisation> = Observable.empty()

    fun fetchAmazonAuthorizationCode(): Completable = Completable.complete()

    fun fetchAmazonAccessToken(alexaAuthCode: String): Observable<AmazonAuth> = Observable.empty()

    /**
     * This is the only member without a default, so every implementation must provide it.
     */
    fun fetchAylaAuthorisationOfAppFlip(redirectURI: String):Observable<String>

    fun enableAmazonSkill(alexaAuthCode: String): Observable<Boolean> = Observable.empty()

    fun enableAmazonSkill(
        authCode: String,
        exchangeAmazonAuthCode: String
    ): Observable<Boolean> = Observable.empty()

    fun enableGoogleFlip(redirectURI: String): Observable<String> = Observable.empty()

}
