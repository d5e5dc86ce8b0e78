/*
 * Gets an Ayla authorisation code for Google account linking. enableGoogleFlip passes the Google
 * settings and the caller's auth code to the base provider's authorisation call and reports only
 * the code from the reply. Without a googleConfig the caller gets an AuthError and no request is
 * sent.
 */
package com.mitenia.aylasdk.applinking;

import android.content.Context;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaSessionManager;
import com.mitenia.aylasdk.error.AuthError;
import com.mitenia.aylasdk.error.ErrorListener;

import java.io.FileNotFoundException;

import org.json.JSONException;

import static com.mitenia.aylasdk.applinking.AylaVoiceAssistConstants.*;

public class AylaGoogleApiProvider extends BaseExternalApiProvider {
    public AylaGoogleApiProvider(Context context) throws FileNotFoundException, JSONException {
        super(context);
    }

    /**
     * Passes every argument unchanged to the base implementation.
     */
    @Override
    public AylaAPIRequest  fetchAylaAuthorisation(String expectedClient, String clientSecret, String authCode,
                                                  final AylaSessionManager sessionManager, String userDevice,
                                                  String voiceAssist, Response.Listener<AylaAuthorisation> listener,
                                                  ErrorListener errorListener) {

        return super.fetchAylaAuthorisation(expectedClient,clientSecret,authCode,sessionManager,userDevice,
                voiceAssist,listener,errorListener);
    }

    public void enableGoogleFlip(String authCode, AylaSessionManager aylaSessionManager, Response.Listener<String> listener, ErrorListener errorListener) {
        if (googleConfig != null) {
            // The request returned by fetchAylaAuthorisation is discarded, so enableGoogleFlip
            // gives its caller no handle on it.
            fetchAylaAuthorisation(googleConfig.expectedClient, googleConfig.clientSecret, authCode, aylaSessionManager, googleConfig.googleUserDevice, VOICE_GOOGLE,
                    aylaAuthorisation -> listener.onResponse(aylaAuthorisation.getQueryStringParameters().getCode()), errorListener);
        } else {
            errorListener.onErrorResponse(new AuthError("voice Assist doesnt support", null));
        }
    }

}
