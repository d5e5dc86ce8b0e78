/*
 * Holds the Wi-Fi password form state and derives whether the form may be submitted. Each change
 * to networkPassword recomputes _isPasswordValid (true when non-empty), and that in turn
 * recomputes _isFormValid through isFormValidNow. Both flags start false until a password arrives.
 */
package com.dratabex.noma.ui.adddevice.wifisetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class WifiPasswordViewModel @Inject constructor() : ViewModel() {
    private val _isPasswordValid = MediatorLiveData<Boolean>()
    private val isPasswordValid: LiveData<Boolean> = _isPasswordValid
    private var _isFormValid = MediatorLiveData<Boolean>()
    var isFormValid: LiveData<Boolean> = _isFormValid

    val networkPassword = MutableLiveData<String>()

    init {
        _isPasswordValid.addSource(networkPassword) {
            _isPasswordValid.value = (!networkPassword.value.isNullOrEmpty())
        }

        // Fires only when the password-valid flag changes, not on raw text edits.
        _isFormValid.addSource(isPasswordValid) { _isFormValid.value = isFormValidNow }

        // Initial state
        _isPasswordValid.value = false

        _isFormValid.value = false
    }

    /**
     * Checks the raw password again and requires the validity flag to be true.
     */
    private val isFormValidNow: Boolean
        get() {
            val password = networkPassword.value
            return password != null
                    && password.isNotEmpty()
                    && isPasswordValid.value == true
        }
}
