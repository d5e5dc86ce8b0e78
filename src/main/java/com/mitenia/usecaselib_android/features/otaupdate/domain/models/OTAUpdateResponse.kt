package com.mitenia.usecaselib_android.features.otaupdate.domain.models

/**
 * Class representing the response for the OTA Request.
 */
data class OTAUpdateResponse(
    var statusCode: String // Status code returned for the OTA Request.
)
