// Stand-in for the SDK's missing class UsernameAuthProvider: signs in with e-mail and password.
package com.mitenia.aylasdk.auth;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaCloud;
import com.mitenia.aylasdk.error.ErrorListener;

public class UsernameAuthProvider implements AylaAuthProvider {
    private final String _username;
    private final String _password;

    public UsernameAuthProvider(String username, String password) {
        _username = username;
        _password = password;
    }

    @Override
    public AylaAPIRequest authenticate(Response.Listener<AylaAuthorization> listener, ErrorListener errorListener) {
        return AylaCloud.get().signIn(_username, _password, listener, errorListener);
    }
}
