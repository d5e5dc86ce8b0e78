/*
 * Wraps a list of endpoint URL strings, which may be empty.
 */
package com.mitenia.usecaselib_android.features.voiceassistant.domain.models

data class AlexaEndPointUrl(
    val endpoints : List<String>
)
