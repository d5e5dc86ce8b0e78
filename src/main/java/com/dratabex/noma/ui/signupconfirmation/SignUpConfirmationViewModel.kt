/*
 * Holds the sign-up form fields bound by the screen and submits them. Each userEmail change feeds
 * _isEmailValid, which in turn feeds _isFormValid. Form validity is recomputed only when the email
 * changes; the password and names never affect it. signUpUser copies the current field values into
 * an AylaUser and hands it to the repository with a language-dependent confirmation email
 * template.
 */
package com.dratabex.noma.ui.signupconfirmation

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaEmailTemplate
import com.mitenia.aylasdk.AylaUser
import com.dratabex.core.repository.SessionManagerRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.SharedInstances
import com.dratabex.noma.util.ValidatorUtil
import javax.inject.Inject

class SignUpConfirmationViewModel @Inject constructor(
    private val sessionManagerRepository: SessionManagerRepository,
    private val resourceManager: ResourceManager
    ) : ViewModel() {

    private val _isEmailValid = MediatorLiveData<Boolean>()
    val isEmailValid: LiveData<Boolean> = _isEmailValid
    private var _isFormValid = MediatorLiveData<Boolean>()
    var isFormValid: LiveData<Boolean> = _isFormValid

    val userEmail = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val firstName = MutableLiveData<String>("")
    val lastName = MutableLiveData<String>()
    val progressBarVisibility = ObservableBoolean(false)
    val itemClickEvent =  MutableLiveData<Event<Int>>()

    init {
        // The validator reruns on every email change and reads userEmail.value at that moment.
        _isEmailValid.addSource(userEmail){_isEmailValid.value = ValidatorUtil.isEmailValid(userEmail.value)}
        _isFormValid.apply {
            // isEmailValid is the public view of _isEmailValid, so every email validation result
            // triggers a recompute of form validity.
            addSource(isEmailValid){
                _isFormValid.value = computeFormValid()
            }
        }
        // Before any input, the email counts as valid so no error shows, while the form stays
        // invalid until an email is entered.
        _isEmailValid.value = true
        _isFormValid.value = false
    }

    /**
     * Each call starts a new request and reads the field values as they are at call time.
     */
    fun signUpUser() : LiveData<Event<Resource<AylaUser>>> {
       return sessionManagerRepository.requestSignUp(getAylaUserData(),confirmationEmailTemplate())
    }

    /**
     * Both checks must pass: an empty email gives false even if the validator accepted it.
     */
    private fun computeFormValid() =
        !userEmail.value.isNullOrEmpty() && isEmailValid.value  == true

    //Sign-up data
    private fun getAylaUserData(): AylaUser {
        val aylaUser = AylaUser()
        aylaUser.email = userEmail.value
        aylaUser.password = password.value
        aylaUser.firstname = firstName.value
        aylaUser.lastname = lastName.value
        return aylaUser
    }
    private fun  confirmationEmailTemplate() : AylaEmailTemplate {
        // The French token is used when resourceManager.isFr() is true; otherwise the English
        // token is used.
        val template  = if (resourceManager.isFr())"ctc_signup_confirmation_french_token" else  "ctc_signup_confirmation_english_token"

        return SharedInstances.getAylaEmailTemplate(template)
    }
}
