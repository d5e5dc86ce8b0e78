/*
 * Contract for voice assistant data sources. Most methods have defaults, so implementers override
 * only the calls they support.
 */
package com.mitenia.usecaselib_android.features.voiceassistant.data.datasource

import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AmazonAuth
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AylaAuthorisation

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface VoiceAssistantDataSourceInterface {
    /**
     * These defaults finish at once: Completable.complete() completes without doing any work, and
     * Observable.empty() completes without emitting. Callers therefore see no value rather than an
     * error.
     */
    fun fetchAmazonAuthorizationCode(authCode: String): Completable  = Completable.complete()
    fun fetchAmazonAccessToken(alexaAuthCode: String): Observable<AmazonAuth> = Observable.empty()
    fun fetchAylaAuthorisation(): Observable<AylaAuthorisation> = Observable.empty()
    fun enableAmazonSkill(authCode: String, exchangeAmazonAuthCode: String): Observable<Boolean> = Observable.empty()
    fun enableAmazonSkill(alexaAuthCode: String): Observable<Boolean> = Observable.empty()
    fun enableGoogleFlip(redirectURI: String): Observable<String> = Observable.empty()
    /**
     * The only member with no default, so every implementation must provide it.
     */
    fun fetchAylaAuthorisationOfAppFlip(redirectURI: String): Observable<String>
}
