/*
 * Holds a log tag constant that is visible only inside this file.
 */
package com.mitenia.usecaselib_android.features.voiceassistant.data.repositories

private const val TAG = "VoiceAssistantRepository"
