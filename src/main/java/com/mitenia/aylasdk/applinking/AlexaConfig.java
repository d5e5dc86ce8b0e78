/*
 * Holds the Alexa account-linking settings as public String fields, set once by the constructor
 * and read by AylaAlexaApiProvider when it exchanges codes and builds request URLs and bodies.
 * AylaVoiceAssistConfigLoader.getAlexaConfig builds it from the "alexa" object of the voice config
 * asset, and it rejects any key that is missing or empty, so every value it passes in is
 * non-empty.
 */
package com.mitenia.aylasdk.applinking;

public class AlexaConfig {
    /**
     * The fields are public and not final, so any holder of the instance can change a value after
     * loading, and the provider reads them when each request is built.
     */
    public String development, userDevice, codeType, alexaClientId, alexaClientSecret,
    alexaRedirectUri, redirectUriAlexaApp,appDynamicLink, alexaSkill,alexaApiEndPointUrl,enablement,aylaUserHostURL
    ,aylaClientID , aylaClientSecret,amazonAuthTokenUrl, authCodeType,alexaSkillUrl;

    /**
     * All seventeen parameters are Strings matched only by position, so two swapped arguments
     * still compile; keep this order in step with the loader's call.
     */
    public AlexaConfig(String development, String userDevice, String codeType,
                       String alexaClientId, String alexaClientSecret,
                       String alexaRedirectUri, String redirectUriAlexaApp,
                       String appDynamicLink, String alexaSkill, String alexaApiEndPointUrl,
                       String enablement, String aylaUserHostURL, String aylaClientID,
                       String aylaClientSecret, String amazonAuthTokenUrl, String authCodeType,
                       String alexaSkillUrl) {
        this.development = development;
        this.userDevice = userDevice;
        this.codeType = codeType;
        this.alexaClientId = alexaClientId;
        this.alexaClientSecret = alexaClientSecret;
        this.alexaRedirectUri = alexaRedirectUri;
        this.redirectUriAlexaApp = redirectUriAlexaApp;
        this.appDynamicLink = appDynamicLink;
        this.alexaSkill = alexaSkill;
        this.alexaApiEndPointUrl = alexaApiEndPointUrl;
        this.enablement = enablement;
        this.aylaUserHostURL = aylaUserHostURL;
        this.aylaClientID = aylaClientID;
        this.aylaClientSecret = aylaClientSecret;
        this.amazonAuthTokenUrl = amazonAuthTokenUrl;
        this.authCodeType = authCodeType;
        this.alexaSkillUrl = alexaSkillUrl;
    }
}
