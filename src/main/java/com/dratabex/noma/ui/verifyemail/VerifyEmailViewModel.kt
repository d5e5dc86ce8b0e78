/*
 * Holds the form state and the click routing for the email verification screen. Each change to
 * verificationCode recomputes isFormValid through a MediatorLiveData source, so the form becomes
 * valid once the code is non-empty. Clicks are mapped by view id to integer codes, wrapped in
 * Event and posted on itemClickEvent for the view to observe. completeValidation passes a token to
 * the session repository and returns that repository's LiveData without changing it.
 */
package com.dratabex.noma.ui.verifyemail

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaAPIRequest
import com.dratabex.core.repository.SessionManagerRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.R
import javax.inject.Inject

class VerifyEmailViewModel @Inject constructor(
    private val sessionManagerRepository: SessionManagerRepository,
    private val resourceManager: ResourceManager
) : ViewModel() {
    private val _isEmailValid = MediatorLiveData<Boolean>()
    val isEmailValid: LiveData<Boolean> = _isEmailValid

    var isFormValid: LiveData<Boolean>
    private var _isFormValid = MediatorLiveData<Boolean>()

    val verificationCode: MutableLiveData<String> = MutableLiveData()
    val progressBarVisibility: ObservableBoolean = ObservableBoolean(false)
    val itemClickEvent = MutableLiveData<Event<Int>>()

    /**
     * isFormValid has no initializer, so it must be assigned here. The starting values leave the
     * form invalid until a code is typed.
     */
    init {
        isFormValid = _isFormValid
        // A code of null or "" gives false, and "123456" gives true.
        _isFormValid.addSource(verificationCode) {
            _isFormValid.value = isVerificationCodeFilled()
        }
        _isEmailValid.value = true
        _isFormValid.value = false
    }

    fun isVerificationCodeFilled(): Boolean {
        return !verificationCode.value.isNullOrEmpty()
    }

    fun onClickEvent(id: Int) {
        // Any id other than these three is ignored, and no event is posted.
        when (id) {
            R.id.btn_resend_code -> {
                itemClickEvent.value = Event(RESEND_CODE_CLICK_EVENT)
            }
            R.id.btn_complete_verification -> {
                itemClickEvent.value = Event(COMPLETE_VERIFICATION_CLICK_EVENT)
            }
            R.id.tv_troubleshoot -> {
                itemClickEvent.value = Event(TROUBLESHOOT_EVENT)
            }
        }
    }

    fun completeValidation(token: String):
            LiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        return sessionManagerRepository.confirmSignUp(token)
    }

    companion object {
        const val RESEND_CODE_CLICK_EVENT = 1
        const val COMPLETE_VERIFICATION_CLICK_EVENT = 2
        const val TROUBLESHOOT_EVENT = 3
    }
}
