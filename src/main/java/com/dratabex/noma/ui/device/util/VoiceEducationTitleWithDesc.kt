/*
 * An immutable pair of title and description strings, compared by value.
 */
package com.dratabex.noma.ui.device.util

data class VoiceEducationTitleWithDesc(
    val voiceEducationTitle:String,
    val voiceEducationDesc:String)
