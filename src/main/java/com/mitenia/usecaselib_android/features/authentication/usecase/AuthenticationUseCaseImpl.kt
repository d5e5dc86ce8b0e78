/*
 * Exposes authentication, profile, favourites and voice operations by handing most calls straight
 * to the injected repository and returning its Observable or Completable unchanged. The one piece
 * of state held here is the cloud-authentication BehaviorSubject, which starts at false and is
 * returned as-is by isAuthenticatedByCloud. Sign-up fields go one at a time to a single repository
 * method, each tagged with a field key from AuthenticationConstants, and userInfoForSignUp returns
 * the repository's UserData stream. Nothing here subscribes to the streams it returns, so callers
 * decide when they run and on which scheduler.
 */
package com.mitenia.usecaselib_android.features.authentication.usecase

import androidx.datastore.preferences.protobuf.Empty

import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaEmailTemplate
import com.mitenia.aylasdk.AylaUser
import com.mitenia.aylasdk.auth.AylaAuthProvider
import com.mitenia.aylasdk.auth.AylaAuthorization
import com.mitenia.usecaselib_android.features.authentication.AuthenticationConstants
import com.mitenia.usecaselib_android.features.authentication.datasource.UserData
import com.mitenia.usecaselib_android.features.authentication.repository.AuthenticationRepositoryInterface
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.favorites.model.FavouriteControl
import com.mitenia.usecaselib_android.features.voiceassistant.module.Voice

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The repository is fixed at construction and never replaced, so every delegated call reaches the
 * same instance and whatever state it keeps.
 */
class AuthenticationUseCaseImpl(
    private val authenticationRepository: AuthenticationRepositoryInterface
) : AuthenticationUseCaseInterface {

    override fun getLaunchScreen(): Observable<Boolean> {
        return Observable.empty()
    }

    /**
     * No mapping or error handling happens here; success, failure and any NetworkResponse states
     * arrive exactly as the repository emits them.
     */
    override fun signIn(authProvider: AylaAuthProvider): Observable<NetworkResponse<AylaAuthorization>> {
        return authenticationRepository.signIn(authProvider)
    }

    /**
     * The template is a plain String here, while forgotPassword takes an AylaEmailTemplate; both
     * are forwarded without checks.
     */
    override fun signUpRequest(
        user: AylaUser,
        template: String
    ): Observable<NetworkResponse<AylaUser>> {
       return authenticationRepository.signUp(user,template)
    }

    override fun confirmAccount(token: String): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
      return authenticationRepository.confirmSignUp(token)
    }

    override fun forgotPassword(
        email: String,
        template: AylaEmailTemplate
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
       return authenticationRepository.forgetPassword(email,template)
    }

    override fun resetPassword(
        newPassword: String,
        token: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return authenticationRepository.resetPassword(newPassword,token)
    }

    override fun resendConfirmationEmail(
        email: String,
        template: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return authenticationRepository.resendConfirmationForEmail(email,template)
    }

    /**
     * Delegates to the repository's logout only; isAuthenticatedByCloudSubject is not touched, so
     * it keeps its last value unless a caller pushes a new one.
     */
    override fun signOut(): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return authenticationRepository.performLogout()
    }

    override fun updateProfile(user: AylaUser): Observable<NetworkResponse<AylaUser>> {
       return authenticationRepository.updateProfile(user)
    }

    override fun fetchUserProfile(): Observable<NetworkResponse<AylaUser>> {
       return authenticationRepository.fetchUserProfile()
    }

    /**
     * FormValidations is not called anywhere in this class, so any password rules must be applied
     * by the caller before this point.
     */
    override fun updatePassword(
        oldPassword: String,
        newPassword: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
       return authenticationRepository.updatePassword(oldPassword,newPassword)
    }

    override fun deleteAccount(): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
      return authenticationRepository.deleteUserAccount()
    }

    /**
     * Replays its latest value to each new subscriber, starting with false; being a var it can be
     * swapped, and isAuthenticatedByCloud reads the field at call time, so subscribers taken
     * before a swap stay on the old subject.
     */
    override var isAuthenticatedByCloudSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)


    /**
     * The shared repository method learns which field it received only from the key constant, so
     * each capture method must pass its own key.
     */
    override fun captureEmailForSignup(email: String): Observable<FormValidationResult<Empty>> {
        return authenticationRepository.capturedUserInfoForSignUp(
            email,
            AuthenticationConstants.EMAIL
        )
    }

    override fun capturePasswordForSignup(password: String): Observable<FormValidationResult<Empty>> {
        return  authenticationRepository.capturedUserInfoForSignUp(
            password,
            AuthenticationConstants.PASSWORD
        )
    }

    override fun captureFirstNameForSignup(firstName: String): Observable<FormValidationResult<Empty>> {
        return  authenticationRepository.capturedUserInfoForSignUp(
            firstName,
            AuthenticationConstants.FIRST_NAME
        )
    }

    override fun captureLastNameForSignup(lastName: String): Observable<FormValidationResult<Empty>> {
        return  authenticationRepository.capturedUserInfoForSignUp(
            lastName,
            AuthenticationConstants.LAST_NAME
        )
    }

    /**
     * Returns the repository's UserData stream directly, with no combining or filtering of the
     * captured fields here.
     */
    override fun userInfoForSignUp(): Observable<UserData> {
        return authenticationRepository.userInfoForSignUp()
    }


    override fun isAuthenticatedLocalCheck(): Observable<Boolean> {
        TODO("TODO://below override var implemented. getting compile time error and need to check later")
    }

    override fun isSignedIn(): Observable<Boolean> {
        return authenticationRepository.isSignedIn
    }

    override fun getFavoriteUserControl(): Observable<ArrayList<FavouriteControl>> {
        return authenticationRepository.getFavoriteUserControl()
    }

    override fun getVoiceUser(): Observable<ArrayList<Voice>> {
        return authenticationRepository.voiceUser
    }

    /**
     * The Completable signals only success or an error and carries no list, so the current
     * favourites are read through getFavoriteUserControl.
     */
    override fun updateFavoriteUserControl(value: FavouriteControl): Completable {
        return authenticationRepository.updateFavoriteUserControl(value)
    }

    override fun createDefaultFavourite(value: String): Completable {
       return authenticationRepository.createDefaultFavourite(value)
    }

    override fun createDefaultVoice(value: String): Completable {
        return authenticationRepository.createDefaultVoice(value)
    }

    override fun updateDefaultVoice(value: String): Completable {
       return authenticationRepository.updateDefaultVoice(value)
    }

    override fun getVoiceUserMetaData(): Completable {
       return  authenticationRepository.getVoiceUserMetaData()
    }

    /**
     * allowDuplicate is forwarded untouched; whether a duplicate entry is rejected or stored is
     * decided in the repository.
     */
    override fun addFavoriteUserControl(
        value: FavouriteControl,
        allowDuplicate: Boolean
    ): Completable {
      return  authenticationRepository.addFavoriteUserControl(value,allowDuplicate)
    }

    /**
     * The list order is passed as given, including an empty list; no check against the stored
     * favourites happens here.
     */
    override fun reOrderFavoriteUserControls(newOrder: List<FavouriteControl>): Completable {
     return   authenticationRepository.reOrderFavoriteUserControls(newOrder)
    }

    override fun removeFavoriteUserControls(userControl: FavouriteControl): Completable {
        return  authenticationRepository.removeFavoriteUserControls(userControl)
    }

    override fun getFavoritesUserMetaData(): Completable {
        return  authenticationRepository.getFavoritesUserMetaData()
    }

    /**
     * distinctUntilChanged drops repeats in a row, so an upstream of true, true, false, false,
     * true reaches the caller as true, false, true; each call builds a new filtered chain.
     */
    override fun getSessionClosedObservable(): Observable<Boolean> {
        return authenticationRepository.sessionClosedObservable
            .distinctUntilChanged()
    }
    override fun setAuthenticatedByCloud(value: Observable<Boolean>) {
    }

    override fun setFavoriteUserControl(value: Observable<ArrayList<FavouriteControl>>) {
    }

    override fun setVoiceUser(value: Observable<ArrayList<Voice>>) {
    }

    override fun setSessionClosedObservable(value: Observable<Boolean>) {
    }

    /**
     * Hands back the subject itself typed as Observable, so a subscriber gets the current value at
     * once, false before anything is pushed.
     */
    override fun isAuthenticatedByCloud(): Observable<Boolean> {
        return isAuthenticatedByCloudSubject
    }
}
