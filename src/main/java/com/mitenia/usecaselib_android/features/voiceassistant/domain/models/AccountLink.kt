/*
 * Models an account link that carries nothing but its status string.
 */
package com.mitenia.usecaselib_android.features.voiceassistant.domain.models

data class AccountLink(val status: String)
