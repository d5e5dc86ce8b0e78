/*
 * Declares what the authentication repository must offer to the use case layer. It covers sign-in
 * and sign-up, email confirmation, password reset and change, and profile reads and writes. It
 * also covers logout, account deletion, capture of sign-up form data, and the voice and favourites
 * user metadata. Requests that return a server result are typed as
 * Observable<NetworkResponse<...>>, while metadata operations are Completable.
 */
package com.mitenia.usecaselib_android.features.authentication.repository

import android.content.Intent
import android.webkit.WebView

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

interface AuthenticationRepositoryInterface {
    val isSignedIn: Observable<Boolean>
    /**
     * The AylaAuthProvider chooses how the user authenticates; success carries an
     * AylaAuthorization.
     */
    fun signIn(authProvider: AylaAuthProvider): Observable<NetworkResponse<AylaAuthorization>>

    fun signUp(user: AylaUser, template: String):
            Observable<NetworkResponse<AylaUser>>

    fun confirmSignUp(token: String):
            Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>

    /**
     * The template is given as a string here, but forgetPassword takes an AylaEmailTemplate
     * object.
     */
    fun resendConfirmationForEmail(
        emailId: String,
        template: String
    ):
            Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>


    fun forgetPassword(
        emailId: String,
        template: AylaEmailTemplate
    ):
            Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>

    fun resetPassword(
        newPassword: String,
        token: String
    ):
            Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>


    fun updatePassword(
        curPassword: String,
        newPassword: String
    ):
            Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>

    fun updateProfile(user: AylaUser): Observable<NetworkResponse<AylaUser>>

    fun fetchUserProfile(): Observable<NetworkResponse<AylaUser>>
    /**
     * These three return nothing, so any result must reach callers some other way, such as
     * googleSignInSuccess, which takes the Intent and WebView.
     */
    fun appleOAuthSignIn(webView: WebView)
    fun fbOAuthSignIn(webView: WebView)
    fun googleOAuthSignIn()
    fun googleSignInSuccess(
        intent: Intent,
        webView: WebView
    ): Observable<NetworkResponse<AylaAuthorization>>

    fun performLogout(): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>
    fun deleteUserAccount(): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>
    /**
     * The type argument names which sign-up field userData holds; the result reports only
     * validation, since its payload type is Empty.
     */
    fun capturedUserInfoForSignUp(userData: String, type: String): Observable<FormValidationResult<Empty>>
    fun userInfoForSignUp(): Observable<UserData>
    /**
     * The metadata methods from here on signal only completion or error, with no return value.
     */
    fun createDefaultFavourite(value: String): Completable
    fun createDefaultVoice(value: String): Completable
        fun updateDefaultVoice(value: String): Completable
        fun getVoiceUserMetaData():Completable
        fun getFavoritesUserMetaData():Completable
    /**
     * allowDuplicate lets the caller decide whether a control that is already a favourite may be
     * added again.
     */
    fun addFavoriteUserControl(value: FavouriteControl, allowDuplicate: Boolean): Completable
    fun updateFavoriteUserControl(value: FavouriteControl): Completable
    fun removeFavoriteUserControls(value: FavouriteControl): Completable
    fun reOrderFavoriteUserControls(newOrder: List<FavouriteControl>): Completable
    fun getFavoriteUserControl(): Observable<ArrayList<FavouriteControl>>
    fun setFavoriteUserControl(value:Observable<ArrayList<FavouriteControl>> )
    /**
     * Both are declared var, so every implementation must supply a setter as well as a getter.
     */
    var voiceUser:Observable<ArrayList<Voice>>
    var sessionClosedObservable:Observable<Boolean>

}
