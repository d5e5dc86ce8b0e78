package com.mitenia.usecaselib_android.features.voiceassistant.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Data class for the response from the app-to-app URL API.
 *
 * @property alexaAppURL The URL for the Alexa app.
 * @property lwaURL The URL for the Login with Amazon service.
 */
data class AppToAppUrlsResponse(
    @SerializedName("alexaAppURL") val alexaAppURL: String,
    @SerializedName("lwaURL") val lwaURL: String
)
