package com.dratabex.core.util

import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.AylaEmailTemplate
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaSessionManager

object SharedInstances {

    /** Session Name parameter */
    const val SESSION_NAME = "NomaSession"

    fun getAylaEmailTemplate(emailId: String): AylaEmailTemplate {
        val template = AylaEmailTemplate()
        template.emailTemplateId = emailId
        return template
    }

    /**
     * Null until MiteNia is initialised; otherwise the session registered under SESSION_NAME.
     */
    val sessionManager: AylaSessionManager?
        get() = if (MiteNia.sharedInstance() == null) null
        else {
            MiteNia.sharedInstance().getSessionManager(SESSION_NAME)
        }

    /**
     * Null whenever no session exists under SESSION_NAME.
     */
    val deviceManager: AylaDeviceManager?
        get() = sessionManager?.deviceManager

    /** Set when the user stops a running experience, so the next scene update does not report it again. */
    var isExperienceStopped = false
}
