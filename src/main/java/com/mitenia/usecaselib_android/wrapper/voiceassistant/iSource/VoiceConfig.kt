/*
 * Holds process-wide, mutable voice-assistant settings in a companion object, each starting as an
 * empty string. ISourceVoiceAssistant reads these values at the moment it builds each request, so
 * they must be assigned before any call, and a later change affects only requests made after it.
 * No synchronisation guards the fields.
 */
package com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource

class VoiceConfig {
    companion object {
        /**
         * makeApiCallEnableSkill compares the skill's account link status against this value
         * exactly.
         */
        var linked: String = ""
        var development: String= ""
        var userDevice: String = ""
        var codeType: String = ""
        var outhAuthorize: String = ""
        var alexaClientId: String = ""
        var alexaClientSecret: String = ""
        var alexaRedirectUri: String = ""
        var redirectUriAlexaApp: String = ""
        var appDynamicLink : String = ""
        var alexaSkill: String = ""
        var alexaApiEndPointUrl: String = ""
        var enablement: String = ""
        var aylaUserHostURL: String = ""
        var aylaClientID: String = ""
        var aylaClientSecret :String = ""
        var amazonAuthTokenUrl: String = ""
        var authCodeType: String = ""
        /**
         * This serves both as the Retrofit base URL for App Flip and as the host for the Ayla
         * authorize request.
         */
        var googleAylaUserHost: String = ""
        var expectedClient :String = ""
        var expectedPackage: String = ""
        var expectedFingerPrint: String = ""
        var algorithem: String = ""
        var clientSecret: String = ""
        var googleCodeType: String = ""
        var authorization: String = ""
        var googleHomeResponseCode: String = ""
    }
}
