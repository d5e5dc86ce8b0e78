package com.dratabex.noma.ui.resendconfirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratabex.noma.util.ValidatorUtil
import javax.inject.Inject

class ResendConfirmationViewModel
@Inject
constructor() :
    ViewModel() {

    // Two-way bound to the email field; null until the user types.
    val userEmail = MutableLiveData<String>()
    private val _isEmailValid = MediatorLiveData<Boolean>()

    val isEmailValid: LiveData<Boolean>
        get() = _isEmailValid

    private var _isFormValid = MediatorLiveData<Boolean>()
    var isFormValid: LiveData<Boolean> = _isFormValid

    init {
        // Re-validate the email whenever it changes.
        _isEmailValid.addSource(userEmail) {
            _isEmailValid.value = ValidatorUtil.isEmailValid(userEmail.value)
        }
        _isFormValid.addSource(isEmailValid) {
            // Email validation follows every change of 'userEmail', so the form is re-checked here.
            _isFormValid.value = isFormValidNow()
        }
        // Starts true so an untouched field is not shown as invalid; the form still starts
        // invalid.
        _isEmailValid.value = true
        _isFormValid.value = false
    }

    /**
     * Checks whether the entered email is non-empty and valid.
     */
    internal fun isFormValidNow(): Boolean {
        // Both checks are needed because isEmailValid starts true before any email exists.
        return userEmail.value?.isNotEmpty() == true &&
                isEmailValid.value == true
    }
}
