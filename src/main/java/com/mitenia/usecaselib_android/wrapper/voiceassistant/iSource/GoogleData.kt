/*
 * Holds a set of Google-related string settings, each defaulting to empty, with field names
 * matching the Google fields in VoiceConfig.
 */
package com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource

data class GoogleData(
    var googleAylaUserHost: String = "",
    var expectedClient: String = "",
    var expectedPackage: String = "",
    var expectedFingerPrint: String = "",
    var algorithem: String = "",
    var clientSecret: String = "",
    var googleCodeType: String = "",
    var authorization: String = "",
    var googleHomeResponseCode: String = ""
)
