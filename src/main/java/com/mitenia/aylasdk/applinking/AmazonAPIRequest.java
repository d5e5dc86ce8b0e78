/*
 * Extends the SDK request type so that calls to Amazon and to the Alexa skill endpoints send a
 * JSON content type plus any headers the caller supplies; the Alexa provider subclasses it
 * anonymously to add a request body.
 */
package com.mitenia.aylasdk.applinking;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaSessionManager;
import com.mitenia.aylasdk.error.ErrorListener;

import java.util.HashMap;
import java.util.Map;

public class AmazonAPIRequest<T> extends AylaAPIRequest<T> {
    private Map<String, String> additionalHeaders;

    public AmazonAPIRequest(int method, String url, Map<String, String> additionalHeaders, Class<T> responseClass, AylaSessionManager sessionManager, Response.Listener<T> listener, ErrorListener errorListener) {
        super(method, url, additionalHeaders, responseClass, sessionManager, listener, errorListener);
        this.additionalHeaders = additionalHeaders;

    }


    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A fresh map is built on each call. The caller's headers are copied after the default, so
        // a caller-supplied Content-Type replaces application/json, and null extra headers leave
        // only the content type.
        Map<String, String> params = new HashMap<>();
        params.put("Content-Type", "application/json");
        if(additionalHeaders!=null)
            params.putAll(additionalHeaders);

        return params;
    }

}
