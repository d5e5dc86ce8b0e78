/*
 * Sets up two started Volley request queues that share one disk cache but use different network
 * stacks, and loads voice-assistant settings for each assistant the system settings list.
 * fetchAylaAuthorisation builds an OAuth authorization POST and sends it to one of the two queues,
 * chosen by the userDevice argument. A redirect error whose message carries a hex code is turned
 * into a successful AylaAuthorisation holding that code. Both queues are started in the
 * constructor, so requests can be added as soon as an instance exists.
 */
package com.mitenia.aylasdk.applinking;

import android.content.Context;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.MiteNia;
import com.mitenia.aylasdk.AylaSessionManager;
import com.mitenia.aylasdk.AylaSystemSettings;
import com.mitenia.aylasdk.error.ErrorListener;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

public abstract  class BaseExternalApiProvider {
    protected Context context;

    public GoogleConfig googleConfig;
    public AlexaConfig alexaConfig;

    /**
     * Queue backed by a plain HurlStack; used by sendAppLinkRequest.
     */
    private final RequestQueue appLinkRequestQueue;
    /**
     * Queue backed by NoRedirectHurlStack; used only for the "google" path in
     * fetchAylaAuthorisation.
     */
    private final RequestQueue googleRequestQue;

    public BaseExternalApiProvider(Context context) throws FileNotFoundException, JSONException {
        this.context = context;
        AylaSystemSettings systemSettings = MiteNia.sharedInstance().getSystemSettings();

        // The cache is 1024 * 1024 bytes (1 MB) under the app cache dir, and the same instance is
        // handed to both queues.
        Cache cache = new DiskBasedCache(context.getCacheDir(), 1024 * 1024);
        Network network = new BasicNetwork(new HurlStack());
        appLinkRequestQueue = new RequestQueue(cache, network);
        // A Volley queue dispatches nothing until start() is called.
        appLinkRequestQueue.start();

         //GOOGLE Config
        Network googleNetwork = new BasicNetwork(new NoRedirectHurlStack());
        googleRequestQue =  new RequestQueue(cache,googleNetwork);
        googleRequestQue.start();

        // alexaConfig stays null unless the list contains "alexa", so callers must check it before
        // use; voiceAssistSupportList itself must be non-null here.
        if (!systemSettings.voiceAssistSupportList.isEmpty() && systemSettings.voiceAssistSupportList.contains("alexa")) {
            alexaConfig =  AylaVoiceAssistConfigLoader.getInstance(context).getAlexaConfig();;
        }

        // Same rule for googleConfig: it is null unless the list contains "google".
        if (!systemSettings.voiceAssistSupportList.isEmpty() && systemSettings.voiceAssistSupportList.contains("google")) {
            googleConfig =  AylaVoiceAssistConfigLoader.getInstance(context).getGoogleConfig();;
        }
    }

    /**
     * Request to fetch an authorisation code.
     * <p>
     * Result might include AylaAuthorisation.
     * This would  be used for creating and sending AlexaApp Link  & google link request using #sendAppLinkRequest.
     *
     *
     * @param clientId       OAuth client id.
     * @param clientSecret   OAuth client secret.
     * @param redirectUrl    Url when authorization is successful.
     * @param sessionManager Session Manager
     * @param scope          Requested scope.
     * @param userDevice     "google" sends the request without following redirects.
     * @param callback       Receives the authorisation.
     * @param errorListener  Receives errors other than a redirect that carries the code.
     * @return Request object.
     */
    public AylaAPIRequest<AylaAuthorisation> fetchAylaAuthorisation(final String clientId,
                                                                    final String clientSecret,
                                                                    final String redirectUrl,
                                                                    AylaSessionManager sessionManager,
                                                                    String scope,
                                                                    String userDevice,
                                                                    Response.Listener<AylaAuthorisation> callback,
                                                                    ErrorListener errorListener) {

        // Create parmams
        final Map<String, String> params = new HashMap<>();
        // These five entries are returned by the getParams override below, so they become the
        // request's parameters rather than URL query text.
        params.put("response_type", "code");
        params.put("client_id", clientId);
        params.put("client_secret", clientSecret);
        params.put("redirect_uri", redirectUrl);
        params.put("scope", scope);

        final AylaAPIRequest<AylaAuthorisation> request = new AylaAPIRequest<AylaAuthorisation>(
                Request.Method.POST,
                "https://user-field.example/oauth/authorize",
                null,
                AylaAuthorisation.class,
                sessionManager,
                aylaAuthorisation -> {
                    callback.onResponse(aylaAuthorisation);
                },
                error -> {
                    // A redirect reaches this error path, and its code is recovered from the error
                    // text instead of a response body.
                    if (error.getMessage().contains("Server error: 302")) {
                        // Only lowercase hex digits match: for "code=3fa9&state=x" the group is
                        // "3fa9", because matching stops at '&'.
                        Pattern pattern = Pattern.compile("code=([a-f0-9]+)");
                        Matcher matcher = pattern.matcher(error.getMessage());
                        // find() takes the first "code=" occurrence in the message.
                        if (matcher.find()) {
                            String authorisationCode = matcher.group(1);

                            // Extract the authorization code from the error message and pass it to the success listener
                            AylaAuthorisation aylaAuthorisation = new AylaAuthorisation();
                            // Only the code is filled in; the other fields of the returned
                            // AylaAuthorisation stay at their defaults.
                            AylaAuthorisation.QueryStringParameters parameters = new AylaAuthorisation.QueryStringParameters();
                            parameters.setCode(authorisationCode);
                            aylaAuthorisation.setQueryStringParameters(parameters);
                            callback.onResponse(aylaAuthorisation);
                        } else {
                            // A 302 without a readable code is still reported as an error.
                            errorListener.onErrorResponse(error);
                        }
                    } else {
                        errorListener.onErrorResponse(error);
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams () {
                        return params;
                    }
                };

        // Any value other than exactly "google" goes to the app-link queue, and a null userDevice
        // throws here.
        if (userDevice.equals("google")) {
            sendGoogleLinkRequest(request);
        } else {
            sendAppLinkRequest(request);
        }

        // The returned request is already queued, so callers can use it to cancel.
        return request;
    }

    /**
     * Send the developer substantiated AppLink Request
     *
     * @param request Request
     * @return AylaAPIRequest.
     */
    public AylaAPIRequest sendAppLinkRequest(AylaAPIRequest request) {
        // Disables caching of this response even though the queue has a disk cache.
        request.setShouldCache(false);
        request.logResponse();
        appLinkRequestQueue.add(request);
        return request;
    }

    /**
     * Same steps as sendAppLinkRequest, but the request goes to the Google queue.
     */
    private AylaAPIRequest sendGoogleLinkRequest(AylaAPIRequest request) {
        request.setShouldCache(false);
        request.logResponse();
        googleRequestQue.add(request);
        return request;
    }

}
