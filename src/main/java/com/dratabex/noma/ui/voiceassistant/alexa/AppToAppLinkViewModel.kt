/*
 * Passes Alexa account-linking requests from the UI to AppToAppLinkRepository, adding the current
 * session's auth header value to each. Every method returns null without calling the repository
 * when the shared session manager or its header is null. Otherwise it returns whatever the
 * repository call returns.
 */
package com.dratabex.noma.ui.voiceassistant.alexa

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

import com.dratabex.core.repository.AppToAppLinkRepository
import com.dratabex.core.util.SharedInstances

import javax.inject.Inject

class AppToAppLinkViewModel @Inject constructor(private val appToAppLinkRepository: AppToAppLinkRepository) :
    ViewModel() {
    val progressBarVisibility = ObservableBoolean(false)
    fun getAlexaUrls() =
        SharedInstances.sessionManager?.authHeaderValue?.let {
            appToAppLinkRepository.getAlexaUrls(it)
        }

    fun accountLink(alexaAuthCode: String) =
        SharedInstances.sessionManager?.authHeaderValue?.let {
            appToAppLinkRepository.accountLink(it, alexaAuthCode)
        }

    /**
     * The argument order here and in disableLink is uuid then header, the reverse of accountLink.
     */
    fun getLinkStatus(uuid: String) =
        SharedInstances.sessionManager?.authHeaderValue?.let {
            appToAppLinkRepository.getAlexaLinkStatus(uuid, it)
        }

    fun disableLink(uuid: String) =
        SharedInstances.sessionManager?.authHeaderValue?.let {
            appToAppLinkRepository.disableAlexaLink(uuid, it)
        }

}
