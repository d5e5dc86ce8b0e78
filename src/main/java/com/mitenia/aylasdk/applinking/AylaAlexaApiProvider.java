/*
 * Enables an Alexa skill for the signed-in user through a chain of asynchronous calls, each
 * started from the previous call's success callback. First the Amazon authorization code is
 * exchanged for an Amazon access token. Then an Ayla authorisation code is fetched through the
 * base provider. Finally the Alexa endpoint list is read and an enablement request is posted to
 * the first endpoint. A failure at any step goes straight to the caller's error listener and ends
 * the chain; all settings come from the inherited alexaConfig.
 */
package com.mitenia.aylasdk.applinking;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaSessionManager;
import com.mitenia.aylasdk.error.AuthError;
import com.mitenia.aylasdk.error.AylaError;
import com.mitenia.aylasdk.error.ErrorListener;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import static com.mitenia.aylasdk.applinking.AylaVoiceAssistConstants.*;

public class AylaAlexaApiProvider extends BaseExternalApiProvider{

    public AylaAlexaApiProvider(Context context) throws FileNotFoundException, JSONException {
        super(context);
    }

    /**
     * Without an alexaConfig nothing is sent and the caller gets an AuthError at once. Otherwise
     * the Ayla client id, client secret, dynamic link and userDevice from the config, with the
     * label "alexa", go to fetchAylaAuthorisation. The code from that reply's query parameters,
     * together with the Amazon access token, then feeds the enablement call.
     */
    public void enableAlexaAppSkill(String authToken,AylaSessionManager aylaSessionManager,Response.Listener<AylaAlexaSkillStatus> listener,ErrorListener errorListener) {

        if (alexaConfig != null) {
            exchangeAmazonAuthCode(authToken, amazonAuth -> {

                        fetchAylaAuthorisation(alexaConfig.aylaClientID, alexaConfig.aylaClientSecret, alexaConfig.appDynamicLink, aylaSessionManager, alexaConfig.userDevice, VOICE_ALEXA,
                                aylaAuthorisation -> {makeApiCallEnableSkill(aylaAuthorisation.getQueryStringParameters().getCode(), amazonAuth.getAccessToken(),
                                        skillStatus -> listener.onResponse(skillStatus),
                                        error -> errorListener.onErrorResponse(error));}
                                ,error -> errorListener.onErrorResponse(error));
                        }
                    ,
                    error -> errorListener.onErrorResponse(error));

        } else {
            errorListener.onErrorResponse(new AuthError("voice Assist doesnt support", null));
        }
    }

    /**
     * Posts an authorization-code grant to the configured Amazon token URL, with the grant fields
     * sent as keys of a JSON object body, and the reply is parsed into AmazonAuth.
     */
    private void exchangeAmazonAuthCode(String authCode,Response.Listener<AmazonAuth> listener, ErrorListener errorListener) {
        Map<String,String> params = new HashMap<>();
        params.put(CODE_TYPE,authCode);
        params.put(CLIENT_ID,alexaConfig.alexaClientId);
        params.put(CLIENT_SECRET,alexaConfig.alexaClientSecret);
        params.put(REDIRECT_URI,alexaConfig.alexaRedirectUri);
        params.put(GRANT_TYPE,AUTHORIZATION_CODE);
        String url = alexaConfig.amazonAuthTokenUrl;
        Class<AmazonAuth> amazonAuthClass = AmazonAuth.class;

        JSONObject data = new JSONObject(params);
        Response.Listener<AmazonAuth> response = amazonAuth -> listener.onResponse(amazonAuth);
        // Extra headers and the session manager are both null here, so the only header sent is the
        // JSON Content-Type from AmazonAPIRequest; getBody returns the JSON built above.
        AmazonAPIRequest<AmazonAuth> amazonAuthRequest = new AmazonAPIRequest<AmazonAuth>(Request.Method.POST,url,null ,amazonAuthClass,null,response ,(error) -> errorListener.onErrorResponse(error)) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return data.toString().getBytes();
            }
        };
        sendAppLinkRequest(amazonAuthRequest);
    }

    /**
     * Passes every argument unchanged to the base implementation and returns its request.
     */
    @Override
    public AylaAPIRequest fetchAylaAuthorisation(String expectedClient, String clientSecret, String authCode,
                                                 AylaSessionManager sessionManager, String userDevice,
                                                 String voiceAssist, Response.Listener<AylaAuthorisation> listener,
                                                 ErrorListener errorListener) {
        return super.fetchAylaAuthorisation(expectedClient, clientSecret, authCode, sessionManager, userDevice,
                voiceAssist, listener, errorListener);
    }

    /**
     * Uses two requests. The first is a GET to the configured endpoint URL, authorized with the
     * Amazon token, whose reply lists API endpoints. The second is a POST that is built and sent
     * inside that reply's listener, because its URL depends on the endpoint returned.
     */
    private void  makeApiCallEnableSkill(String  authCode,String accessToken,Response.Listener<AylaAlexaSkillStatus> listener,ErrorListener errorListener) {

        Map<String,String> tokens = new HashMap<>();
        tokens.put("Accept","application/json");
        // BEARER ends in a space, so the header value is "bearer " followed by the token.
        tokens.put(AUTHORIZATION,BEARER+accessToken);
        Class<AlexaEndPointUrl> eventEndPointUrlClass = AlexaEndPointUrl.class;
        String initialUrl = alexaConfig.alexaApiEndPointUrl;
        ErrorListener eventEndPointError = (AylaError errorEnd) -> {
            errorListener.onErrorResponse(errorEnd);
        };


        Response.Listener<AlexaEndPointUrl> eventEndPointResponse = (AlexaEndPointUrl endPointUrl) -> {

            String baseUrl = priFixUrlHttps+endPointUrl.getEndpoints().get(0)+alexMidUrl+alexaConfig.alexaSkill+"/"+alexaConfig.enablement;
            JSONObject eventEnablementBody = new JSONObject();
            try {
                // Body shape: stage holds the development setting, and accountLinkRequest holds
                // redirectUri (the app dynamic link), authCode (the Ayla code) and type
                // (authCodeType).
                eventEnablementBody.put(STAGE,alexaConfig.development);
                eventEnablementBody.put(ACCOUNT_LINK_REQUEST,new JSONObject().put(ALEXA_REDIRECT_URI, alexaConfig.appDynamicLink).put(AUTHCODE, authCode).put(AUTH_CODE_TYPE, alexaConfig.authCodeType));

            } catch (JSONException e) {
                return;
            }
            Class<AylaAlexaSkillStatus> eventEnablementResponseClass = AylaAlexaSkillStatus.class;

            Map<String,String> enablementHeaders = new HashMap<>();
            // The POST has its own header map holding only authorization, so Accept is not sent;
            // AmazonAPIRequest still adds Content-Type application/json.
            enablementHeaders.put(AUTHORIZATION,BEARER+accessToken);

            Response.Listener<AylaAlexaSkillStatus> eventEnablementListenerResponse = (final AylaAlexaSkillStatus lcJsonResp) -> {
                listener.onResponse(lcJsonResp);
            };

            ErrorListener eventEnablementListenerError = (AylaError errorEnd) -> {
                errorListener.onErrorResponse(errorEnd);
            };
            AmazonAPIRequest<AylaAlexaSkillStatus> eventEnablementAylaRequest = new AmazonAPIRequest<AylaAlexaSkillStatus>(
                    Request.Method.POST,
                    baseUrl,enablementHeaders,
                    eventEnablementResponseClass, null,
                    eventEnablementListenerResponse,
                    eventEnablementListenerError) {


                @Override
                public byte[] getBody() throws AuthFailureError {
                    return  eventEnablementBody.toString().getBytes();
                }
            };

            sendAppLinkRequest(eventEnablementAylaRequest);


        };

        // Everything above only prepares callbacks. Sending this GET starts the chain, and the
        // method returns before any reply arrives.
        AmazonAPIRequest<AlexaEndPointUrl> eventEndPointRequest = new AmazonAPIRequest<AlexaEndPointUrl>( Request.Method.GET,initialUrl,tokens, eventEndPointUrlClass, null, eventEndPointResponse, eventEndPointError);
        sendAppLinkRequest(eventEndPointRequest);

    }

}
