// Stand-in for the SDK's missing class AylaAPIRequest: a volley request whose errors arrive as AylaError.
// Calls answered by the in-memory cloud (AylaCloud) return a request that is already under way.
package com.mitenia.aylasdk;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.mitenia.aylasdk.error.AuthError;
import com.mitenia.aylasdk.error.AylaError;
import com.mitenia.aylasdk.error.NetworkError;
import com.mitenia.aylasdk.error.ServerError;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class AylaAPIRequest<T> extends Request<T> {
    public static class EmptyResponse {}

    protected NetworkResponse _networkResponse;
    protected long _networkResponseTimestamp;
    private final long _startTime = System.currentTimeMillis();
    private final Class<T> _clazz;
    private final Map<String, String> _headers;
    private final AylaSessionManager _sessionManager;
    private final Response.Listener<T> _listener;
    private boolean _logResponse;

    public AylaAPIRequest(int method, String url, Map<String, String> headers, Class<T> clazz,
                          AylaSessionManager sessionManager, Response.Listener<T> listener,
                          com.mitenia.aylasdk.error.ErrorListener errorListener) {
        super(method, url, volleyError -> {
            if (errorListener != null) errorListener.onErrorResponse(toAylaError(volleyError));
        });
        _clazz = clazz;
        _headers = headers;
        _sessionManager = sessionManager;
        _listener = listener;
    }

    static AylaError toAylaError(VolleyError e) {
        if (e instanceof TimeoutError) return new AylaError(AylaError.ErrorType.Timeout, "Timeout", e);
        if (e instanceof AuthFailureError) return new AuthError("Authorization failed", e);
        if (e.networkResponse != null) {
            return new ServerError(e.networkResponse.statusCode, e.networkResponse.data,
                    "Server error: " + e.networkResponse.statusCode + " " + e.networkResponse.headers + " "
                            + new String(e.networkResponse.data == null ? new byte[0] : e.networkResponse.data, StandardCharsets.UTF_8), e);
        }
        return new NetworkError(String.valueOf(e.getMessage()), e);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        if (_sessionManager != null && _sessionManager.getAccessToken() != null) {
            headers.put("Authorization", _sessionManager.getAuthHeaderValue());
        }
        if (_headers != null) headers.putAll(_headers);
        return headers;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        _networkResponse = response;
        _networkResponseTimestamp = System.currentTimeMillis();
        String json = new String(response.data, StandardCharsets.UTF_8);
        if (_logResponse) AylaLog.d("AylaAPIRequest", getUrl() + " -> " + json);
        try {
            T result = (json.isEmpty() || _clazz == EmptyResponse.class) && _clazz != null && _clazz.isAssignableFrom(EmptyResponse.class)
                    ? _clazz.cast(new EmptyResponse())
                    : MiteNia.sharedInstance().getGson().fromJson(json, _clazz);
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (RuntimeException e) {
            return Response.error(new VolleyError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (_listener != null) _listener.onResponse(response);
    }

    public void logResponse() { _logResponse = true; }

    /** A request answered without the network (by the in-memory cloud or a local link); cancel() stops its answer. */
    public static <T> AylaAPIRequest<T> localRequest() {
        return new AylaAPIRequest<>(Method.GET, "local:", null, null, null, null, null);
    }

    public long getNetworkTimeMs() { return _networkResponseTimestamp - _startTime; }
}
