package com.mitenia.usecaselib_android.features.voiceassistant.domain.models

/** Answer to GoogleAppFlipAuthRequest; AppFlipAuthCallback reads the code from the response text. */
class GoogleAppFlipAuthResponse
