// Stand-in for the SDK's missing class AylaAuthProvider: a way to sign in.
package com.mitenia.aylasdk.auth;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.error.ErrorListener;

public interface AylaAuthProvider {
    AylaAPIRequest authenticate(Response.Listener<AylaAuthorization> listener, ErrorListener errorListener);
}
