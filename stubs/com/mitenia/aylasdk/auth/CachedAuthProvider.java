// Stand-in for the SDK's missing class CachedAuthProvider: signs in again with the authorization
// the last sign-in cached in the context's SharedPreferences (CacheUtils).
package com.mitenia.aylasdk.auth;

import android.content.Context;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaCloud;
import com.mitenia.aylasdk.error.ErrorListener;

public class CachedAuthProvider implements AylaAuthProvider {
    private final AylaAuthorization _authorization;

    private CachedAuthProvider(AylaAuthorization authorization) { _authorization = authorization; }

    /** Null when nothing is cached. */
    public static CachedAuthProvider getCachedProvider(Context context) {
        AylaAuthorization cached = AylaCloud.readCachedAuthorization(context);
        return cached == null ? null : new CachedAuthProvider(cached);
    }

    @Override
    public AylaAPIRequest authenticate(Response.Listener<AylaAuthorization> listener, ErrorListener errorListener) {
        return AylaCloud.get().refresh(_authorization.getRefreshToken(), listener, errorListener);
    }
}
