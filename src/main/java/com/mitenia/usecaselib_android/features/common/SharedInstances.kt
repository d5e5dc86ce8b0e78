/*
 * Gives access to SDK objects tied to one named session. getDeviceManager goes through
 * getSessionManager, so both give null when MiteNia has no shared instance.
 */
package com.mitenia.usecaselib_android.features.common

import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.AylaEmailTemplate
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaSessionManager

object SharedInstances {
    const val SESSION_NAME = "AylaHybridFTSession"

    /**
     * Builds a fresh template on each call with only its template id set.
     */
    fun getAylaEmailTemplate(emailId: String): AylaEmailTemplate {
        val emailTemplate = AylaEmailTemplate()
        emailTemplate.setEmailTemplateId(emailId)
        return emailTemplate
    }

    /**
     * Returns null when MiteNia has no shared instance. Otherwise it looks up the session
     * registered as SESSION_NAME.
     */
    fun getSessionManager(): AylaSessionManager? {
        return if (MiteNia.sharedInstance() == null) null else MiteNia.sharedInstance()
            .getSessionManager(SESSION_NAME)
    }

    fun getDeviceManager(): AylaDeviceManager? {
        return getSessionManager()?.deviceManager
    }
}
