package com.mitenia.usecaselib_android.features.voiceassistant.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the request body for linking an account.
 */
data class AccountLinkRequest(
    @SerializedName("amazon_auth_code") val amazonAuthCode: String?
)
