/*
 * Derives validation flags for a two-step password reset (email entry, then new password entry)
 * and forwards the reset call to the session repository. The email text feeds an email-valid flag,
 * which in turn feeds a form-valid flag. The password and confirmation fields feed three flags:
 * match, strength and filled-out. The match and filled-out flags together feed the password-form
 * flag. Mediators only react to their sources while they themselves are observed, so the view must
 * observe these outputs. The reset button's click is published as an Event for the view to act on.
 */
package com.dratabex.noma.ui.resetpassword

import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaAPIRequest
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.repository.SessionManagerRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.R
import com.dratabex.noma.util.ValidatorUtil
import javax.inject.Inject

class ResetPasswordViewModel @Inject constructor(
        private val sessionManagerRepository: SessionManagerRepository,
        val analyticEvents: FirebaseAnalyticEvents
) :
        ViewModel() {

    companion object {
        const val RESET_PASSWORD_CLICK_EVENT = 1
        const val RESET_PASSWORD_SCREEN = "Reset Password"
    }

    //Reset Password Page
    private val _isEmailValid: MediatorLiveData<Boolean> = MediatorLiveData()
    val isEmailValid: LiveData<Boolean> = _isEmailValid

    private val _isFormValid: MediatorLiveData<Boolean> = MediatorLiveData()
    /**
     * Reassigning this swaps what the view observes, while the init chain keeps writing to
     * _isFormValid.
     */
    var isFormValid: LiveData<Boolean> = _isFormValid
        set(isFormValid) {
            field = isFormValid
        }

    // Enter Password Page
    private val _passwordsMatch: MediatorLiveData<Boolean> = MediatorLiveData()
    val passwordsMatch: LiveData<Boolean> = _passwordsMatch

    private val _isPasswordStrong: MediatorLiveData<Boolean> = MediatorLiveData()
    val isPasswordStrong: LiveData<Boolean> = _isPasswordStrong

    private val _isPasswordFormValid: MediatorLiveData<Boolean> = MediatorLiveData()
    var isPasswordFormValid: LiveData<Boolean> = _isPasswordFormValid
        set(isPasswordFormValid) {
            field = isPasswordFormValid
        }

    /**
     * True only when both password fields are non-empty; it is a source for _isPasswordFormValid.
     */
    private val isPasswordFormFillOut: MediatorLiveData<Boolean> = MediatorLiveData()

    val userEmail = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()
    val resetPasswordToken = ObservableField<String>()
    val progressBarVisibility: ObservableBoolean = ObservableBoolean(false)
    val triggerClickEvent = MutableLiveData<Event<Int>>()

    init {
        _isEmailValid.addSource(userEmail) {
            _isEmailValid.value = ValidatorUtil.isEmailValid(userEmail.value)
        }

        _isFormValid.addSource(isEmailValid) {
            _isFormValid.value = computeFormValid()
        }

        _passwordsMatch.addSource(password) {
            _passwordsMatch.value = ValidatorUtil.isPasswordsMatch(password.value, confirmPassword.value)
        }
        _passwordsMatch.addSource(confirmPassword) {
            _passwordsMatch.value = ValidatorUtil.isPasswordsMatch(password.value, confirmPassword.value)
        }

        _isPasswordStrong.addSource(password) {
            _isPasswordStrong.value = ValidatorUtil.isPasswordStrong(password.value)
        }

        // Two sources, so either a fill change or a match change recomputes the result. Password
        // strength is not part of this result.
        _isPasswordFormValid.addSource(isPasswordFormFillOut) {
            _isPasswordFormValid.value = computePasswordFormValid()
        }

        _isPasswordFormValid.addSource(passwordsMatch) {
            _isPasswordFormValid.value = computePasswordFormValid()
        }

        isPasswordFormFillOut.addSource(password) {
            isPasswordFormFillOut.value = isPasswordFormFillOut()
        }

        isPasswordFormFillOut.addSource(confirmPassword) {
            isPasswordFormFillOut.value = isPasswordFormFillOut()
        }

        // Validity flags start true and form flags start false until the first input arrives.
        _isEmailValid.value = true
        _isFormValid.value = false
        _passwordsMatch.value = true
        _isPasswordStrong.value = true
        _isPasswordFormValid.value = false
    }

    @VisibleForTesting
    internal fun computeFormValid() = userEmail.value?.isNotEmpty() == true && isEmailValid.value == true

    @VisibleForTesting
    internal fun isPasswordFormFillOut(): Boolean {
        return password.value?.isNotEmpty() == true && confirmPassword.value?.isNotEmpty() == true
    }

    @VisibleForTesting
    internal fun computePasswordFormValid(): Boolean {
        // Reads the mediators' stored values. For example, "abc" and "abc" give filled true and
        // match true, so the result is true.
        return isPasswordFormFillOut.value == true && passwordsMatch.value == true
    }

    /**
     * Uses the password current at call time and the token passed in, not resetPasswordToken.
     */
    fun requestResetPassword(token: String): LiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> = sessionManagerRepository.requestResetPassword(password.value.toString(), token)

    fun onClickEvent(id: Int) {
        // Any other id is ignored.
        if (id == R.id.btn_reset_password) {
            triggerClickEvent.value = Event(RESET_PASSWORD_CLICK_EVENT)
        }
    }
}
