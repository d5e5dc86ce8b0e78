/*
 * Holds optional Alexa and Google strings, both empty by default, plus a mutable voice type.
 */
package com.mitenia.usecaselib_android.features.voiceassistant.module

data class Voice(
    val alexa: String? ="",
    val google: String? ="", override var voiceType: VoiceType = VoiceType.voiceStatuse

): VoiceControl
