/*
 * Shared string keys and URL parts for the voice-assistant linking code, imported statically by
 * both providers and by the config loader.
 */
package com.mitenia.aylasdk.applinking;

public class AylaVoiceAssistConstants {
    public static final String ALEXA_REDIRECT_URI = "redirectUri";
    public static final String AUTHCODE = "authCode";
    public static final String AUTH_CODE_TYPE = "type";
    public static final String STAGE = "stage";
    /**
     * Ends in a space, so BEARER plus a token gives the header value directly.
     */
    public static final String BEARER = "bearer ";
    public static final String AUTHORIZATION = "authorization";
    public static final String ACCOUNT_LINK_REQUEST = "accountLinkRequest";
    /**
     * VOICE_ALEXA and VOICE_GOOGLE are the top-level keys the config loader reads from the asset
     * named by VOICE_CONFIG_PATH. They are also passed as the voiceAssist argument to
     * fetchAylaAuthorisation.
     */
    public static final String VOICE_ALEXA = "alexa";
    public static final String VOICE_GOOGLE = "google";
    public static final String VOICE_CONFIG_PATH = "voice_config.json";
    public static final String RESPONSE_TYPE = "response_type";
    /**
     * These OAuth parameter names are used as JSON keys in the Amazon code exchange.
     */
    public static final String CODE_TYPE = "code";
    public static final String CLIENT_ID = "client_id";
    public static final String CLIENT_SECRET = "client_secret";
    public static final String GRANT_TYPE = "grant_type";
    public static final String REDIRECT_URI = "redirect_uri";
    public static final String AYLA_USER_HOST_URL = "https://user-field.example/oauth/authorize";
    public static final String GOOGLE_RESPONSE_CODE = "Server error: 302";
    public static final String GOOGLE_CODE_SEPERATOR = "code=([a-f0-9]+)";
    public static final String SCOPE = "scope";
    public static final String AUTHORIZATION_CODE = "authorization_code";
    /**
     * These two parts are joined around the first endpoint of the Alexa endpoint reply to build
     * the skill enablement URL.
     */
    public static final String priFixUrlHttps ="https://";
    public static final String alexMidUrl ="/v1/users/~current/skills/";
}
