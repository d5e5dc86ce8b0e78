/*
 * Defines the authentication use case contract that UI code calls: account calls return
 * Observables wrapping NetworkResponse, sign-up field capture returns FormValidationResult, and
 * favourite and voice changes return a bare Completable. Implementers must also hold a mutable
 * BehaviorSubject for cloud authentication, which sits beside the read-only isAuthenticatedByCloud
 * stream and the session and sign-in streams.
 */
package com.mitenia.usecaselib_android.features.authentication.usecase

import androidx.datastore.preferences.protobuf.Empty

import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaEmailTemplate
import com.mitenia.aylasdk.AylaUser
import com.mitenia.aylasdk.auth.AylaAuthProvider
import com.mitenia.aylasdk.auth.AylaAuthorization
import com.mitenia.usecaselib_android.features.authentication.datasource.UserData
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.favorites.model.FavouriteControl
import com.mitenia.usecaselib_android.features.voiceassistant.module.Voice

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

interface AuthenticationUseCaseInterface {
    fun getLaunchScreen(): Observable<Boolean>
    /**
     * Callers get the SDK's AylaAuthorization wrapped in NetworkResponse on the returned stream.
     */
    fun signIn(authProvider: AylaAuthProvider): Observable<NetworkResponse<AylaAuthorization>>
    fun signUpRequest(user: AylaUser, template: String): Observable<NetworkResponse<AylaUser>>
    fun confirmAccount(token: String): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>
    fun forgotPassword(
        email: String,
        template: AylaEmailTemplate
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>

    fun resetPassword(
        newPassword: String,
        token: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>

    fun resendConfirmationEmail(
        email: String,
        template: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>

    fun signOut(): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>
    fun updateProfile(user: AylaUser): Observable<NetworkResponse<AylaUser>>
    fun fetchUserProfile(): Observable<NetworkResponse<AylaUser>>
    fun updatePassword(
        oldPassword: String,
        newPassword: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>

    fun deleteAccount(): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>
    //isAuthenticatedByCloud
    var isAuthenticatedByCloudSubject: BehaviorSubject<Boolean>

    /**
     * Each capture method takes one sign-up field and answers with a FormValidationResult typed on
     * protobuf Empty, a message with no fields, so the result has no payload beyond its own state.
     */
    fun captureEmailForSignup(email: String): Observable<FormValidationResult<Empty>>
    fun capturePasswordForSignup(password: String): Observable<FormValidationResult<Empty>>
    fun captureFirstNameForSignup(firstName: String): Observable<FormValidationResult<Empty>>
    fun captureLastNameForSignup(lastName: String): Observable<FormValidationResult<Empty>>
    fun userInfoForSignUp(): Observable<UserData>
    fun isAuthenticatedLocalCheck(): Observable<Boolean>
    fun isSignedIn(): Observable<Boolean>
    fun getFavoriteUserControl(): Observable<ArrayList<FavouriteControl>>
    fun getVoiceUser(): Observable<ArrayList<Voice>>
    /**
     * The parameter is named userControl here but value in the implementation; callers using named
     * arguments through this interface must write userControl.
     */
    fun updateFavoriteUserControl(userControl: FavouriteControl): Completable
    /**
     * Setters accept a whole Observable rather than a single value.
     */
    fun setFavoriteUserControl(value: Observable<ArrayList<FavouriteControl>>)
    fun createDefaultFavourite(value: String): Completable
    fun createDefaultVoice(value: String): Completable
    fun updateDefaultVoice(value: String): Completable
    fun getVoiceUserMetaData(): Completable
    fun addFavoriteUserControl(value: FavouriteControl, allowDuplicate: Boolean): Completable
    fun setVoiceUser(value: Observable<ArrayList<Voice>>)
    fun setAuthenticatedByCloud(value: Observable<Boolean>)
    fun reOrderFavoriteUserControls(newOrder: List<FavouriteControl>): Completable
    fun removeFavoriteUserControls(userControl: FavouriteControl): Completable
    fun getFavoritesUserMetaData(): Completable
    /**
     * Returns a stream of session-closed flags; the implementation shown filters out repeated
     * values in a row.
     */
    fun getSessionClosedObservable(): Observable<Boolean>
    fun setSessionClosedObservable(value: Observable<Boolean>)
    /**
     * Read side of isAuthenticatedByCloudSubject: the property can be pushed to or replaced, while
     * this method only gives a stream to observe.
     */
    fun isAuthenticatedByCloud(): Observable<Boolean>
}
