package com.mitenia.usecaselib_android.features.voiceassistant.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Data class for the response from the account linking API.
 *
 * @property status The status of the request.
 * @property message The message from the API.
 */
data class AccountLinkResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String

)
