/*
 * Backs the change-password form, whose three bindable password fields feed MediatorLiveData
 * chains. These chains derive whether every field is filled, whether the new and confirm entries
 * match, whether the new password is strong, and whether the form may be submitted. Form validity
 * combines only the filled and matching results, while strength is exposed separately. A click on
 * the change-password button posts an event. changePassword sends the current field values to
 * AccountRepository and returns its LiveData result.
 */
package com.dratabex.noma.ui.account

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaAPIRequest
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.repository.AccountRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.R
import com.dratabex.noma.util.ValidatorUtil
import javax.inject.Inject

/**
 * View Model for Change Password screen
 */
class ChangePasswordViewModel @Inject constructor(
        private val accountRepository: AccountRepository,
        val analyticEvents: FirebaseAnalyticEvents
) : ViewModel() {

    companion object {
        const val CHANGE_PASSWORD_SCREEN = "Change Password"
        const val CHANGE_PASSWORD_EVENT = 1
    }

    /**
     * This private intermediate is observed only by _isFormValid, and a MediatorLiveData follows
     * its sources only while it is itself active.
     */
    private var isFormFillOut = MediatorLiveData<Boolean>()
    private val _isFormValid = MediatorLiveData<Boolean>()
    var isFormValid: LiveData<Boolean> = _isFormValid

    private val _isPasswordStrong = MediatorLiveData<Boolean>()
    val isPasswordStrong: LiveData<Boolean> = _isPasswordStrong

    private val _passwordsMatch = MediatorLiveData<Boolean>()
    val passwordsMatch: LiveData<Boolean> = _passwordsMatch

    val currentPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()
    val triggerClickEvent = MutableLiveData<Event<Int>>()
    val progressBarVisibility = ObservableBoolean(false)

    init {
        /**
         * Determine if form is filled out or not
         */
        isFormFillOut.addSource(currentPassword) {
            // Any field change re-reads all three fields, so "old", "new1" and "" give false until
            // the confirmation is typed.
            isFormFillOut.value = isFormFillOut()
        }

        isFormFillOut.addSource(newPassword) {
            isFormFillOut.value = isFormFillOut()
        }

        isFormFillOut.addSource(confirmPassword) {
            isFormFillOut.value = isFormFillOut()
        }

        /**
         * Determine if new PW and confirm PW matches or not
         */
        _passwordsMatch.addSource(newPassword) {
            _passwordsMatch.value =
                    ValidatorUtil.isPasswordsMatch(newPassword.value, confirmPassword.value)
        }

        _passwordsMatch.addSource(confirmPassword) {
            _passwordsMatch.value =
                    ValidatorUtil.isPasswordsMatch(newPassword.value, confirmPassword.value)
        }

        /**
         * Determine if form is valid or not by checking both conditions
         */
        _isFormValid.addSource(isFormFillOut) {
            _isFormValid.value = checkFormValid()
        }

        // Reads passwordsMatch, the public view of _passwordsMatch, so a mismatch keeps the form
        // invalid even when every field is filled.
        _isFormValid.addSource(passwordsMatch) {
            _isFormValid.value = checkFormValid()
        }

        /**
         * Determine if the new password entered is strong (valid) or not
         */
        _isPasswordStrong.addSource(newPassword) {
            _isPasswordStrong.value = ValidatorUtil.isPasswordStrong(newPassword.value)
        }

        // These starting values keep the match and strength indicators out of their error state
        // and the form invalid before anything is typed.
        _passwordsMatch.value = true
        _isFormValid.value = false
        _isPasswordStrong.value = true
    }

    /**
     * Check if form is valid or not
     */
    private fun checkFormValid() =
            isFormFillOut.value == true && passwordsMatch.value == true

    /**
     * Check if the form is filled out or not
     */
    private fun isFormFillOut() : Boolean =
            currentPassword.value.isNullOrBlank().not() &&
                    newPassword.value.isNullOrBlank().not() &&
                    confirmPassword.value.isNullOrBlank().not()

    /**
     * Request to change password
     */
    fun changePassword() : LiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        // The fields are read at call time, and toString on a null value yields the text "null".
        return accountRepository.requestChangePassword(
                currentPassword.value.toString(),
                newPassword.value.toString()
        )
    }

    fun onClickEvent(id: Int) {
        // Clicks from any other id are ignored.
        if (id == R.id.btn_change_password) {
            triggerClickEvent.value = Event(CHANGE_PASSWORD_EVENT)
        }
    }
}
