package com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource

/**
 * This is file-private, so only declarations in this file can use it.
 */
private const val TAG = "ISourceAlexaImpl"
