/*
 * Gives the login dialogs and their host fragment one shared view model. LiveData fields carry the
 * user's email and positive-button events between them. The two request methods forward an email
 * to the session repository together with an email template for the current language. Each
 * template is looked up by a key chosen from whether the resource manager reports French, so the
 * same call sends either French or English mail.
 */
package com.dratabex.noma.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaEmailTemplate
import com.dratabex.core.repository.SessionManagerRepository
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.SharedInstances
import javax.inject.Inject

class LoginDialogsSharedViewModel @Inject constructor(
    private val sessionManagerRepository: SessionManagerRepository,
    private val resourceManager: ResourceManager
) : ViewModel() {

    var isFromLogin: Boolean = false

    companion object {
        const val POSITIVE_CTA_CLICK_EVENT = 1
        const val POSITIVE_RESEND_CONFIRMATION_CLICK_EVENT = 2
    }

    val userEmailRequiredForResendConfirmaion: MutableLiveData<String> = MutableLiveData()

    /* event for communication between fragment and its dialog */
    val dialogPositiveEvent: MutableLiveData<Event<DataPayLoad<String>>> = MutableLiveData()

    /**
     * The template is resolved on every call, so a language change between calls picks the
     * matching key.
     */
    fun resendConfirmation(userEmail: String): LiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        return sessionManagerRepository.resendConfirmation(
            userEmail,
            getResendConfirmationEmailTemplate()
        )
    }

    fun requestForgotPassword(userEmail: String): LiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        return sessionManagerRepository.requestForgotPassword(
            userEmail,
            getForgotPasswordEmailTemplate()
        )
    }

    /**
     * Returns the sign-up confirmation email template for the selected language
     */
    private fun getResendConfirmationEmailTemplate(): AylaEmailTemplate {
        // Any result other than French falls back to the English key.
        val resourceKeyForSignup =
            if (resourceManager.isFr()) "ctc_signup_confirmation_french_token" else "ctc_signup_confirmation_english_token"
        return SharedInstances.getAylaEmailTemplate(resourceKeyForSignup)
    }

    /**
     * Returns the password reset email template for the selected language
     */
    private fun getForgotPasswordEmailTemplate(): AylaEmailTemplate {
        // This makes the same French-or-English choice as the confirmation template, but with the
        // password-reset keys.
        val resourceKeyForPasswordReset =
            if (resourceManager.isFr()) "ctc_password_reset_french_dl" else "ctc_password_reset_english_dl"
        return SharedInstances.getAylaEmailTemplate(resourceKeyForPasswordReset)
    }
}
