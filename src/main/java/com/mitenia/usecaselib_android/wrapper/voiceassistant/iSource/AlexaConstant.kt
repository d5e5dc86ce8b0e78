/*
 * Holds the fixed strings for linking an Alexa skill to a user account: backend and regional
 * skill-enablement endpoints, request keys, and two consent URLs built from VoiceConfig values.
 * Both consent URLs embed one random state string, created once when the object initializes, so
 * every link attempt in a process carries the same value. Callers can reassign the var fields at
 * runtime; the const vals are fixed.
 */
package com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource

import java.security.SecureRandom

object AlexaConstant {
    var priFixUrlHttps = "https://"
    const val BASE_URL = "https://voice-backend.example/field/"

    const val REQUEST_TYPE_ACCOUNT_LINK = "ACCOUNT_LINK"
    var alexMidUrl = "/v1/users/~current/skills/"
    var skill_scope = "alexa::skills:account_linking"

    /**
     * Assigned once at initialization and declared before the two consent URLs that concatenate
     * it.
     */
    val state = newState()

    //inside the app
    val alexaAppUrlString = "https://alexa.amazon.com/spa/skill-account-linking-consent?fragment=skill-account-linking-consent&client_id=" + VoiceConfig.alexaClientId + "&scope=" + skill_scope + "&skill_stage=" + VoiceConfig.development + "&response_type=" + VoiceConfig.codeType + "&redirect_uri=" + VoiceConfig.redirectUriAlexaApp + "&state=$state"

    //outside the app
    var lwaFallbackUrl = "https://www.amazon.com/ap/oa?" + "client_id=" + VoiceConfig.alexaClientId + "&scope=" + skill_scope + "&response_type=" + VoiceConfig.codeType + "&redirect_uri=" + VoiceConfig.alexaRedirectUri + "&state=" + state
    const val ERROR_GENERAL = "Something went wrong"
    var alexaSide = "https://alexa.amazon.com/"

    //https://api.eu.amazonalexa.com/v1/users/~current/skills/
    var alexaSkillEnableEUUrl = "https://api.eu.amazonalexa.com/v1/users/~current/skills/"

    //https://api.amazonalexa.com/v1/users/~current/skills/
    var alexaSkillEnableUrl = "https://api.amazonalexa.com/v1/users/~current/skills/"

    //https://api.fe.amazonalexa.com/v1/users/~current/skills/
    var alexaSkillEnableEUrl = "https://api.fe.amazonalexa.com/v1/users/~current/skills/"

    //Parameters
    var grantType = "grant_type"
    var code = "code"
    var clientId = "client_id"
    var clientSecret = "client_secret"
    /**
     * The snake_case redirect_uri key here is separate from the camelCase redirectUri key on the
     * next line.
     */
    var redirectUri = "redirect_uri"
    var redirectURI = "redirectUri"
    var authorizationCode = "authorization_code"
    var authorization = "authorization"
    var responseType = "response_type"
    var scope = "scope"
    var stage = "stage"
    var accountLinkRequest = "accountLinkRequest"
    var authCode = "authCode"
    var bearer = "Bearer"
    var contentType = "Content-Type"
    var accept = "Accept"
    var type = "type"

    /**
     * Fills 16 bytes from SecureRandom and renders each byte as two lowercase hex digits, giving a
     * 32-character string.
     */
    private fun newState(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        // The "%02x" format pads each byte, so a byte of 0x0a yields "0a" and the length stays
        // fixed.
        return bytes.joinToString("") { "%02x".format(it) }
    }


}
