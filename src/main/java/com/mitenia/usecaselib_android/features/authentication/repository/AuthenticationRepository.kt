/*
 * Implements the authentication repository contract by handing calls to one
 * AuthenticationDataSource and returning its Rx streams unchanged. Most methods follow this
 * pattern. Sign-in, sign-up, confirmation, password and profile calls, logout and account deletion
 * return Observable<NetworkResponse<...>>. Writes to the voice and favourites metadata return a
 * Completable that carries no value. The class holds no state apart from the data source, so every
 * call or property read goes back to the data source, and threading and retries depend on it.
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
import com.mitenia.usecaselib_android.features.authentication.datasource.authenticationdatasource.AuthenticationDataSource
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.favorites.model.FavouriteControl
import com.mitenia.usecaselib_android.features.voiceassistant.module.Voice

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class AuthenticationRepository(private val dataSource: AuthenticationDataSource) :
    AuthenticationRepositoryInterface {

    /**
     * The provider passed in decides which login mechanism the data source uses; the authorization
     * it produces arrives wrapped in a NetworkResponse.
     */
    override fun signIn(authProvider: AylaAuthProvider): Observable<NetworkResponse<AylaAuthorization>> {
        return dataSource.requestLogin(authProvider)
    }

    override val isSignedIn: Observable<Boolean>
        get() {
            return Observable.just(true)
        }

    /**
     * Here the email template is a plain string, whereas forgetPassword takes an AylaEmailTemplate
     * object.
     */
    override fun signUp(user: AylaUser, template: String): Observable<NetworkResponse<AylaUser>> {
        return dataSource.requestSignUp(user, template)
    }

    override fun confirmSignUp(token: String):
            Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return dataSource.confirmSignUp(token)
    }

    override fun resendConfirmationForEmail(
        emailId: String, template: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return dataSource.resendConfirmationForEmail(emailId, template)
    }

    override fun forgetPassword(
        emailId: String, template: AylaEmailTemplate
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return dataSource.forgetPassword(emailId, template)
    }

    /**
     * Resetting authenticates with a token, while updatePassword below authenticates with the
     * user's current password.
     */
    override fun resetPassword(
        newPassword: String, token: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return dataSource.resetPassword(newPassword, token)
    }

    override fun updatePassword(
        curPassword: String, newPassword: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return dataSource.updatePassword(curPassword, newPassword)
    }

    override fun updateProfile(user: AylaUser): Observable<NetworkResponse<AylaUser>> {
        return dataSource.updateProfile(user)
    }

    override fun fetchUserProfile(): Observable<NetworkResponse<AylaUser>> {
        return dataSource.fetchUserProfile()
    }

    override fun googleSignInSuccess(
        intent: Intent, webView: WebView
    ): Observable<NetworkResponse<AylaAuthorization>> {
        TODO("Not yet implemented")
    }


    override fun performLogout(): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> =
        dataSource.performLogout()

    override fun deleteUserAccount(): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return dataSource.deleteAccount()
    }

    /**
     * The result's payload type is protobuf Empty, so subscribers get only the validation outcome
     * and no data.
     */
    override fun capturedUserInfoForSignUp(userData: String, type: String):
            Observable<FormValidationResult<Empty>> {
        return dataSource.capturedUserInfoForSignUp(userData, type)
    }

    override fun userInfoForSignUp(): Observable<UserData> {
        return dataSource.userInfoForSignUp()
    }

    override fun createDefaultFavourite(value: String): Completable {
        return dataSource.createDefaultFavourite(value)
    }

    override fun createDefaultVoice(value: String): Completable {
        return dataSource.createDefaultVoice(value)
    }

    /**
     * Forwards to the data source's updateVoiceMetadata; the two method names differ, but it is
     * the same operation.
     */
    override fun updateDefaultVoice(value: String): Completable {
        return dataSource.updateVoiceMetadata(value)
    }

    override fun getVoiceUserMetaData(): Completable {
        return dataSource.getVoiceUserMetaData()
    }

    /**
     * allowDuplicate is passed through unchanged, so the data source alone decides what happens
     * when the control is already a favourite.
     */
    override fun addFavoriteUserControl(value: FavouriteControl, allowDuplicate: Boolean): Completable {
        return dataSource.addFavoriteUserControl(value, allowDuplicate)
    }

    override fun getFavoritesUserMetaData(): Completable {
        return dataSource.getFavoritesUserMetaData();
    }

    override fun updateFavoriteUserControl(value: FavouriteControl): Completable {
        return dataSource.updateFavoriteUserControl(value)
    }

    override fun removeFavoriteUserControls(value: FavouriteControl): Completable {
        return dataSource.removeFavoriteUserControls(value)
    }

    /**
     * Hands over the whole list in its new order as a single argument.
     */
    override fun reOrderFavoriteUserControls(newOrder: List<FavouriteControl>): Completable {
        return dataSource.reOrderFavoriteUserControls(newOrder)
    }


    override fun googleOAuthSignIn() {
    }

    override fun fbOAuthSignIn(webView: WebView) {
    }

    override fun appleOAuthSignIn(webView: WebView) {
    }


    override fun getFavoriteUserControl(): Observable<ArrayList<FavouriteControl>> {
        return dataSource.getFavoriteUserControl()
    }

    override fun setFavoriteUserControl(value: Observable<ArrayList<FavouriteControl>>) {

    }
    /**
     * Each read asks the data source for the voice user again. The setter stores nothing, so the
     * value always comes from the data source.
     */
    override var voiceUser: Observable<ArrayList<Voice>>
        get() {
            return dataSource.getVoiceUser();
        }
        set(_) {}

    /**
     * distinctUntilChanged drops consecutive equal values, so true, true, false reaches
     * subscribers as true, false. A new chain is built on every read.
     */
    override var sessionClosedObservable: Observable<Boolean>
        get() = dataSource.sessionClosedObservable.distinctUntilChanged()
        set(_) {}
}
