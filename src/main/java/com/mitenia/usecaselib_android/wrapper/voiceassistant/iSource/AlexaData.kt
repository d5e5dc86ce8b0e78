/*
 * Groups mutable string settings named for Alexa and Ayla account linking, such as client IDs,
 * client secrets, redirect URIs and endpoint URLs, with no behavior of its own.
 */
package com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource

/**
 * Every field defaults to an empty string, so an instance can be built with no arguments and
 * filled later; as a data class it gets value-based equals, hashCode and copy.
 */
data class AlexaData (
        var linked: String = "",
        var development: String = "",
        var userDevice: String = "",
        var codeType: String = "",
        var outhAuthorize: String = "",
        var alexaClientId : String = "",
        var alexaClientSecret: String = "",
        var alexaRedirectUri: String = "",
        var redirectUriAlexaApp: String = "",
        var appDynamicLink: String = "",
        var alexaSkill: String = "",
        var alexaApiEndPointUrl: String = "",
        var enablement: String = "",
        var aylaUserHostURL: String = "",
        var aylaClientID: String = "",
        var aylaClientSecret: String = "",
        var amazonAuthTokenUrl: String = "",
        var authCodeType: String = ""
)
