/*
 * Lists the voice types; voiceStatuse is the only one and is Voice's default.
 */
package com.mitenia.usecaselib_android.features.voiceassistant.module

enum class VoiceType {
    voiceStatuse,

}
