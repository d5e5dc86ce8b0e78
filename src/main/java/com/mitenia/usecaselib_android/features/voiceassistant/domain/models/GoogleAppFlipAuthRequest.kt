package com.mitenia.usecaselib_android.features.voiceassistant.domain.models

/** Body of the app-flip request that asks the account service for a Google Home auth code. */
data class GoogleAppFlipAuthRequest(
    val client_id: String,
    val client_secret: String,
    val redirect_uri: String,
    val code_type: String
)
