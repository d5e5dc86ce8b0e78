/*
 * Drives a login screen: the email and password LiveData feed mediators that work out whether the
 * email is valid, whether both fields are filled and whether the whole form is valid. Each change
 * to either field also decides again whether biometric login should be offered. Clicks are turned
 * into one-shot event codes for the view to observe. Login requests, credential storage and
 * household access are passed on to the injected repositories and the biometric utility.
 */
package com.dratabex.noma.ui.login

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.auth.AylaAuthorization
import com.mitenia.aylasdk.auth.UsernameAuthProvider
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Household
import com.dratabex.core.repository.HouseholdRepository
import com.dratabex.core.repository.SecureCacheRepository
import com.dratabex.core.repository.SessionManagerRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.biometricauth.Credentials
import com.dratabex.core.util.biometricauth.SecureBiometricAuthUtil
import com.dratabex.noma.R
import com.dratabex.noma.util.ValidatorUtil
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val sessionManagerRepository: SessionManagerRepository,
    private val secureBiometricAuthUtil: SecureBiometricAuthUtil,
    private val secureCacheRepository: SecureCacheRepository,
    private val householdRepository: HouseholdRepository,
    val analyticEvents: FirebaseAnalyticEvents,
) : ViewModel() {

    /**
     * Codes that onClickEvent wraps in an Event and posts to itemClickEvent, one per recognised
     * view id.
     */
    companion object {
        const val LOGIN_CLICK_EVENT = 1
        const val SIGN_UP_CLICK_EVENT = 2
        const val RESET_PASSWORD_EVENT = 3
        const val RESEND_CONFIRMATION_EVENT = 4
        const val BIOMETRIC_LOGIN_CLICK_EVENT = 5
        const val CHECK_HERE_CLICK_EVENT = 6
    }

    /**
     * Recomputed from both fields whenever either changes, and in turn feeds _isFormValid.
     */
    private var isFormFillOut = MediatorLiveData<Boolean>()

    private val _isEmailValid = MediatorLiveData<Boolean>()
    val isEmailValid: LiveData<Boolean> = _isEmailValid

    private val _isFormValid = MediatorLiveData<Boolean>()
    var isFormValid: LiveData<Boolean> = _isFormValid

    val itemClickEvent: MutableLiveData<Event<Int>> = MutableLiveData()
    val progressBarVisibility: ObservableBoolean = ObservableBoolean(false)
    val userEmail: MutableLiveData<String> = MutableLiveData()
    val password: MutableLiveData<String> = MutableLiveData()
    var isBiometricLoginOffered: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Built anew on each access, so it carries whatever the fields hold at that moment rather than
     * at construction.
     */
    private val userAuthProvider: UsernameAuthProvider
        get() = UsernameAuthProvider(userEmail.value, password.value)

    /**
     * Mediator sources only deliver while the mediator has an active observer, so the derived
     * flags update only once the view observes them.
     */
    init {
        isFormFillOut.addSource(userEmail) {
            isFormFillOut.value = isFormFillOut()
        }

        isFormFillOut.addSource(password) {
            isFormFillOut.value = isFormFillOut()
        }

        _isEmailValid.addSource(userEmail) {
            _isEmailValid.value = ValidatorUtil.isEmailValid(userEmail.value)
        }

        _isFormValid.addSource(isFormFillOut) {
            _isFormValid.value = checkFormValid()
        }

        _isFormValid.addSource(isEmailValid) {
            _isFormValid.value = checkFormValid()
        }

        // Starting state before any input arrives: the email counts as valid and the form as
        // invalid.
        _isEmailValid.value = true
        _isFormValid.value = false
        isBiometricLoginOffered.value = isBiometricAuthEnabled()
    }

    /**
     * Both flags must be exactly true; a null, not yet computed value counts as false.
     */
    private fun checkFormValid(): Boolean {
        return isFormFillOut.value == true && isEmailValid.value == true
    }

    /**
     * Besides returning the result, this updates isBiometricLoginOffered on every field change.
     */
    private fun isFormFillOut(): Boolean {
        // Biometric login is offered only while both fields are still empty
        isBiometricLoginOffered.value =
            userEmail.value.isNullOrEmpty() && password.value.isNullOrEmpty() && isBiometricAuthEnabled()

        // Email needs any character but password needs a non-whitespace one: an email of " "
        // counts as filled, while a password of "   " does not.
        return userEmail.value.isNullOrEmpty().not() && password.value.isNullOrBlank().not()
    }

    /**
     * Reads userAuthProvider at call time, so the request uses the current field values.
     */
    fun loginUserIn(): LiveData<Event<Resource<AylaAuthorization>>> =
        sessionManagerRepository.requestLogin(userAuthProvider)

    /**
     * Ids not listed here fall through and leave itemClickEvent unchanged.
     */
    fun onClickEvent(itemClicked: Int) {
        when (itemClicked) {
            R.id.btn_login -> itemClickEvent.value = Event(LOGIN_CLICK_EVENT)
            R.id.btn_create_account -> itemClickEvent.value = Event(SIGN_UP_CLICK_EVENT)
            R.id.tv_forgot_password -> itemClickEvent.value = Event(RESET_PASSWORD_EVENT)
            R.id.btn_biometric_login -> itemClickEvent.value = Event(BIOMETRIC_LOGIN_CLICK_EVENT)
            R.id.tv_check_here -> itemClickEvent.value = Event(CHECK_HERE_CLICK_EVENT)
        }
    }

    /**
     * Saves only when biometrics are supported and both fields are non-null; empty strings are
     * still saved.
     */
    fun saveCredentials() {
        if (secureBiometricAuthUtil.isBiometricAuthSupported()) {
            userEmail.value?.let { email ->
                password.value?.let { password ->
                    secureBiometricAuthUtil.saveCredentialsSecurely(Credentials(email, password))
                }
            }
        }
    }

    /**
     * A null email skips the write; apply commits the edit in the background.
     */
    fun saveUserIdentifier() {
        userEmail.value?.let {
            secureCacheRepository.sharedPreferences.edit().putString("USER_IDENTIFIER_KEY", it)
                .apply()
        }
    }

    /**
     * Both checks must pass: a device that supports biometrics but has them turned off returns
     * false.
     */
    fun isBiometricAuthEnabled() =
        secureBiometricAuthUtil.isBiometricAuthSupported() && secureBiometricAuthUtil.isBiometricAuthTurnedOn()

    /**
     * Ignores the form fields and logs in with the supplied stored credentials instead.
     */
    fun biometricLogin(credentials: Credentials): LiveData<Event<Resource<AylaAuthorization>>> =
        sessionManagerRepository.requestLogin(UsernameAuthProvider(credentials.email, credentials.password))

    fun readHousehold(): LiveData<Resource<Household>> {
        return householdRepository.getHousehold()
    }

    fun clearHouseHold() {
        householdRepository.clearHouseHold()
    }

    fun setCurrentHousehold(household: Household) {
        householdRepository.setCurrentHousehold(household)
    }

}
