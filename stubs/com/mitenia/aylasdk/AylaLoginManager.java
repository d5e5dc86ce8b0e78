// Stand-in for the SDK's missing class AylaLoginManager: sign-up, confirmation, sign-in and password reset
// against the in-memory cloud (AylaCloud). A sign-in opens the one session and caches its authorization.
package com.mitenia.aylasdk;

import com.android.volley.Response;
import com.mitenia.aylasdk.auth.AylaAuthProvider;
import com.mitenia.aylasdk.auth.AylaAuthorization;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.error.PreconditionError;

public class AylaLoginManager {
    public AylaAPIRequest signIn(AylaAuthProvider authProvider, String sessionName,
                                 Response.Listener<AylaAuthorization> listener, ErrorListener errorListener) {
        if (authProvider == null) return AylaCloud.fail(errorListener, new PreconditionError("authProvider is required"));
        return authProvider.authenticate(authorization -> {
            MiteNia mitenia = MiteNia.sharedInstance();
            // This stub keeps a single session and closes the previous one on every sign-in,
            // whatever sessionName is, whereas the SDK keeps sessions by name.
            if (mitenia._session != null) mitenia._session.close(null);
            mitenia._session = new AylaSessionManager(authorization, sessionName);
            CacheUtils.cacheAuthorization(mitenia.getContext(), authorization);
            if (listener != null) listener.onResponse(authorization);
        }, errorListener);
    }

    public AylaAPIRequest signUp(AylaUser user, AylaEmailTemplate template, Response.Listener<AylaUser> listener, ErrorListener errorListener) {
        return AylaCloud.get().signUp(user, template, listener, errorListener);
    }

    public AylaAPIRequest confirmSignUp(String token, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        return AylaCloud.get().confirmSignUp(token, listener, errorListener);
    }

    public AylaAPIRequest resendConfirmationEmail(String email, AylaEmailTemplate template,
                                                  Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        return AylaCloud.get().resendConfirmation(email, template, listener, errorListener);
    }

    public AylaAPIRequest requestPasswordReset(String email, AylaEmailTemplate template,
                                               Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        return AylaCloud.get().requestPasswordReset(email, template, listener, errorListener);
    }

    public AylaAPIRequest resetPassword(String password, String token, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        return AylaCloud.get().resetPassword(password, token, listener, errorListener);
    }
}
