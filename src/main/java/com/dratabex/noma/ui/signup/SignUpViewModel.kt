/*
 * Holds the sign-up form state and turns field edits into validation flags and a sign-up request.
 * Each input field is a MutableLiveData, and MediatorLiveData objects recompute fill-out, password
 * match, email format and password strength whenever a relevant field changes. _isFormValid then
 * combines those four flags. A mediator only listens to its sources while it has an active
 * observer, so the flags update only while the view observes them. A click on the sign-up button
 * posts SIGN_UP_CLICK_EVENT through triggerClickEvent, and signUpUser sends the current field
 * values, with a confirmation email template chosen by language, to the repository.
 */
package com.dratabex.noma.ui.signup

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaEmailTemplate
import com.mitenia.aylasdk.AylaUser
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.repository.SessionManagerRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.SharedInstances
import com.dratabex.noma.R
import com.dratabex.noma.util.ValidatorUtil
import javax.inject.Inject

class SignUpViewModel @Inject constructor(
    private val sessionManagerRepository: SessionManagerRepository,
    private val resourceManager: ResourceManager,
    val analyticEvents: FirebaseAnalyticEvents
) : ViewModel() {

    /**
     * Has no initial value, so computeFormValid treats the form as not filled out until some field
     * emits.
     */
    private val isFormFillOut = MediatorLiveData<Boolean>()
    private val _passwordsMatch = MediatorLiveData<Boolean>()
    val passwordsMatch: LiveData<Boolean> = _passwordsMatch
    private val _isEmailValid = MediatorLiveData<Boolean>()
    val isEmailValid: LiveData<Boolean> = _isEmailValid

    private val _isFormValid = MediatorLiveData<Boolean>()
    var isFormValid: LiveData<Boolean> = _isFormValid
    private val _isPasswordStrong = MediatorLiveData<Boolean>()
    val isPasswordStrong: LiveData<Boolean> = _isPasswordStrong
    private val triggerClickEvent = MutableLiveData<Event<Int>>()
    val userEmail = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()
    val firstName = MutableLiveData("")
    val lastName = MutableLiveData<String>()
    val progressBarVisibility = ObservableBoolean(false)


    init {
        // To check if none of the fileds are left blank
        isFormFillOut.addSource(userEmail) { isFormFillOut.value = isFormFillOut() }
        isFormFillOut.addSource(password) { isFormFillOut.value = isFormFillOut() }
        isFormFillOut.addSource(confirmPassword) { isFormFillOut.value = isFormFillOut() }
        isFormFillOut.addSource(firstName) { isFormFillOut.value = isFormFillOut() }
        isFormFillOut.addSource(lastName) { isFormFillOut.value = isFormFillOut() }

        // To check if password and confirm password matches
        _passwordsMatch.addSource(password) {
            _passwordsMatch.value = ValidatorUtil.isPasswordsMatch(password.value, confirmPassword.value)
        }
        _passwordsMatch.addSource(confirmPassword) {
            _passwordsMatch.value = ValidatorUtil.isPasswordsMatch(password.value, confirmPassword.value)
        }

        // email validation
        _isEmailValid.addSource(userEmail) {
            _isEmailValid.value = ValidatorUtil.isEmailValid(userEmail.value)
        }
        // Each of the four flags triggers a full recompute from the latest value of all four, so
        // the result never depends on which flag changed last.
        _isFormValid.addSource(_isPasswordStrong) { _isFormValid.value = computeFormValid() }
        _isFormValid.addSource(isFormFillOut) { _isFormValid.value = computeFormValid() }
        _isFormValid.addSource(passwordsMatch) { _isFormValid.value = computeFormValid() }
        _isFormValid.addSource(isEmailValid) { _isFormValid.value = computeFormValid() }

        // password strength check
        _isPasswordStrong.addSource(password) {
            _isPasswordStrong.value = ValidatorUtil.isPasswordStrong(password.value)
        }
        // The error flags start as true so no mismatch, email or strength error is reported before
        // the user types, while the form itself starts invalid.
        _passwordsMatch.value = true
        _isEmailValid.value = true
        _isFormValid.value = false
        _isPasswordStrong.value = true
    }

    /**
     * Returns the mutable holder itself, so callers can observe it and can also set it.
     */
    fun getTriggerClickEvent(): MutableLiveData<Event<Int>> {
        return triggerClickEvent
    }

    // true when no field is left empty or blank
    fun isFormFillOut(): Boolean {
        // The email only needs to be non-empty, so spaces alone count as filled, while the other
        // four fields need a non-whitespace character. firstName starts as "" and the others start
        // as null, and both count as empty.
        return (!userEmail.value.isNullOrEmpty() &&
                !password.value.isNullOrBlank() &&
                !confirmPassword.value.isNullOrBlank() &&
                !firstName.value.isNullOrBlank() &&
                !lastName.value.isNullOrBlank())
    }

    // checks if form is fill out correctly to start the signup request
    // expects all fields to be filled out,
    // password and confirm password fileds to match,
    // email fileds to contain correct email format
    // and password to be strong.
    private fun computeFormValid(): Boolean {

        return (isFormFillOut.value == true &&
                passwordsMatch.value == true &&
                isEmailValid.value == true &&
                isPasswordStrong.value == true)

    }

    fun onClickEvent(id: Int) {
        when (id) {
            // Only the sign-up button id maps to an event; any other id is ignored.
            R.id.mb_sign_up_button -> {
                triggerClickEvent.value = Event(SIGN_UP_CLICK_EVENT)
            }
        }
    }

    // requests the sign up with the entered user data through the repository
    fun signUpUser(): LiveData<Event<Resource<AylaUser>>> {
        // The user and the template are built at call time, so the values sent are whatever the
        // fields hold then; this method does not check isFormValid itself.
        return sessionManagerRepository.requestSignUp(
            getAylaUserData(),
            confirmationEmailTemplate()
        )
    }

    private fun getAylaUserData(): AylaUser {
        return AylaUser().apply {
            email = userEmail.value
            // The qualified receiver is needed because inside apply a bare password would refer to
            // the AylaUser property, not this view model's field.
            password = this@SignUpViewModel.password.value
            firstname = firstName.value
            lastname = lastName.value
        }

    }

    private fun confirmationEmailTemplate(): AylaEmailTemplate {
        // Picks the French confirmation token when resourceManager reports French and the English
        // one otherwise, then looks the template up through SharedInstances.
        val noma: String = if (resourceManager.isFr()) {
            "ctc_signup_confirmation_french_token"
        } else {
            "ctc_signup_confirmation_english_token"
        }
        return SharedInstances.getAylaEmailTemplate(noma)
    }

    companion object {
        const val SIGN_UP_CLICK_EVENT = 1
    }


}
