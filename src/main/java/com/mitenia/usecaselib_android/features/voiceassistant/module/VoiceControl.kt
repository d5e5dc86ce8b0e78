/*
 * Marks a type as carrying a mutable VoiceType; Voice implements it.
 */
package com.mitenia.usecaselib_android.features.voiceassistant.module

interface VoiceControl {
    var voiceType: VoiceType
}
