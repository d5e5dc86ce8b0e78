/*
 * Holds access and refresh tokens, the token type and an integer expiry value.
 */
package com.mitenia.usecaselib_android.features.voiceassistant.domain.models

data class AmazonAuth(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String,
    val token_type: String
)
