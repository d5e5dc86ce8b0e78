// Stand-in for the SDK's missing class AylaSessionManager: the signed-in session and its managers, profile,
// datums and shares, over the in-memory cloud (AylaCloud).
package com.mitenia.aylasdk;

import com.android.volley.Response;
import com.mitenia.aylasdk.auth.AylaAuthorization;
import com.mitenia.aylasdk.error.AuthError;
import com.mitenia.aylasdk.error.AylaError;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.error.PreconditionError;
import com.mitenia.aylasdk.gss.AylaCollectionManagerImp;
import com.mitenia.aylasdk.gss.AylaGroupManager;
import com.mitenia.aylasdk.gss.AylaSceneManager;
import com.mitenia.aylasdk.gss.AylaSceneManagerImp;
import com.mitenia.aylasdk.localcontrol.ble.AylaBleLcDeviceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AylaSessionManager {
    public interface SessionManagerListener {
        void sessionClosed(String sessionName, AylaError error);
        void authorizationRefreshed(String sessionName, AylaAuthorization authorization);
    }

    /** Small key/value store kept with the session. */
    public static class AylaCache {
        private final Map<String, String> _data = new java.util.HashMap<>();
        public synchronized void save(String key, String value) { if (value == null) _data.remove(key); else _data.put(key, value); }
        public synchronized String getData(String key) { return _data.get(key); }
    }

    private final String _sessionName;
    private AylaAuthorization _authorization;
    private final List<SessionManagerListener> _listeners = new ArrayList<>();
    private final AylaCache _cache = new AylaCache();
    private final AylaDeviceManager _deviceManager;
    private final AylaSceneManager _sceneManager;
    private final AylaGroupManager _groupManager;
    private final AylaRulesService _rulesService;
    private final AylaMessageService _messageService;
    private final AylaDSManager _dsManager;
    private AylaBleLcDeviceManager _bleDeviceManager;

    AylaSessionManager(AylaAuthorization authorization, String sessionName) {
        _authorization = authorization;
        _sessionName = sessionName;
        _deviceManager = new AylaDeviceManager(this);
        _sceneManager = new AylaSceneManagerImp(new AylaCollectionManagerImp(this, "SCENE"));
        _groupManager = new AylaGroupManager(new AylaCollectionManagerImp(this, "GROUP"));
        _rulesService = new AylaRulesService(this);
        _messageService = new AylaMessageService(this);
        _dsManager = new AylaDSManager(this);
        _deviceManager.start();
    }

    public String getSessionName() { return _sessionName; }
    public String getAccessToken() { return _authorization == null ? null : _authorization.getAccessToken(); }
    public String getAuthHeaderValue() { return "auth_token " + getAccessToken(); }
    public AylaCache getCache() { return _cache; }
    public AylaDeviceManager getDeviceManager() { return _deviceManager; }
    public AylaSceneManager getSceneManager() { return _sceneManager; }
    public AylaGroupManager getGroupManager() { return _groupManager; }
    public AylaRulesService getRulesService() { return _rulesService; }
    public AylaMessageService getMessageService() { return _messageService; }
    public AylaDSManager getDSManager() { return _dsManager; }

    public synchronized AylaBleLcDeviceManager getBleDeviceManager() {
        if (_bleDeviceManager == null) {
            _bleDeviceManager = new AylaBleLcDeviceManager(MiteNia.sharedInstance().getContext());
            _bleDeviceManager.initialize(this);
        }
        return _bleDeviceManager;
    }

    public void addListener(SessionManagerListener listener) { synchronized (_listeners) { _listeners.add(listener); } }
    public void removeListener(SessionManagerListener listener) { synchronized (_listeners) { _listeners.remove(listener); } }

    private AylaCloud.Account account() { return AylaCloud.get().account(AylaCloud.get().accessTokensOwner(getAccessToken())); }

    private AylaAPIRequest signedOut(ErrorListener errorListener) { return AylaCloud.fail(errorListener, new AuthError("Session is closed", null)); }

    // ----- user datums

    public AylaAPIRequest fetchAylaDatum(String key, Response.Listener<AylaDatum> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        return a == null ? signedOut(errorListener) : AylaCloud.fetchDatum(a.datums, key, listener, errorListener);
    }

    public AylaAPIRequest fetchAylaDatums(String keyPattern, Response.Listener<AylaDatum[]> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        return a == null ? signedOut(errorListener) : AylaCloud.fetchDatums(a.datums, keyPattern, listener, errorListener);
    }

    public AylaAPIRequest createDatum(String key, String value, Response.Listener<AylaDatum> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        return a == null ? signedOut(errorListener) : AylaCloud.storeDatum(a.datums, key, value, true, listener, errorListener);
    }

    public AylaAPIRequest updateDatum(String key, String value, Response.Listener<AylaDatum> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        return a == null ? signedOut(errorListener) : AylaCloud.storeDatum(a.datums, key, value, false, listener, errorListener);
    }

    public AylaAPIRequest deleteDatum(String key, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        return a == null ? signedOut(errorListener) : AylaCloud.deleteDatum(a.datums, key, listener, errorListener);
    }

    // ----- profile

    public AylaAPIRequest fetchUserProfile(Response.Listener<AylaUser> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        return a == null ? signedOut(errorListener) : AylaCloud.respond(listener, a.profile.copyProfile());
    }

    public AylaAPIRequest updateUserProfile(AylaUser user, Response.Listener<AylaUser> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        if (a == null) return signedOut(errorListener);
        String email = a.profile.getEmail();
        a.profile = user.copyProfile();
        a.profile.setEmail(email);
        return AylaCloud.respond(listener, a.profile.copyProfile());
    }

    public AylaAPIRequest updatePassword(String currentPassword, String newPassword, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        if (a == null) return signedOut(errorListener);
        if (!a.password.equals(currentPassword)) return AylaCloud.fail(errorListener, AylaCloud.errorBody(422, "{\"errors\":{\"current_password\":[\"is invalid\"]}}"));
        if (newPassword == null || newPassword.isEmpty()) return AylaCloud.fail(errorListener, new PreconditionError("New password is required"));
        a.password = newPassword;
        return AylaCloud.respond(listener, new AylaAPIRequest.EmptyResponse());
    }

    public AylaAPIRequest updateUserEmailAddress(String newEmail, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        AylaCloud cloud = AylaCloud.get();
        synchronized (cloud) {
            AylaCloud.Account a = account();
            if (a == null) return signedOut(errorListener);
            if (newEmail == null || !newEmail.contains("@")) return AylaCloud.fail(errorListener, new PreconditionError("A valid email is required"));
            if (cloud.account(newEmail) != null) return AylaCloud.fail(errorListener, AylaCloud.error(422, "email has already been taken"));
            String old = a.profile.getEmail().toLowerCase();
            String now = newEmail.trim().toLowerCase();
            cloud.accounts.remove(old);
            cloud.accounts.put(now, a);
            a.profile.setEmail(newEmail.trim());
            cloud.accessTokens.replaceAll((k, v) -> v.equals(old) ? now : v);
            cloud.refreshTokens.replaceAll((k, v) -> v.equals(old) ? now : v);
            cloud.deviceOwner.replaceAll((k, v) -> v.equals(old) ? now : v);
            cloud.collectionOwner.replaceAll((k, v) -> v.equals(old) ? now : v);
            for (AylaShare s : cloud.shares) {
                if (old.equalsIgnoreCase(s.ownerEmail)) s.ownerEmail = now;
                if (old.equalsIgnoreCase(s.userEmail)) s.userEmail = now;
            }
        }
        return AylaCloud.respond(listener, new AylaAPIRequest.EmptyResponse());
    }

    public AylaAPIRequest deleteAccount(Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        return AylaCloud.get().deleteAccount(listener, errorListener);
    }

    // ----- shares

    public AylaAPIRequest createShare(AylaShare share, String emailTemplateId, Response.Listener<AylaShare> listener, ErrorListener errorListener) {
        return AylaCloud.get().createShare(share, emailTemplateId, listener, errorListener);
    }

    public AylaAPIRequest updateShare(AylaShare share, String emailTemplateId, Response.Listener<AylaShare> listener, ErrorListener errorListener) {
        if (share.getId() == null) return AylaCloud.fail(errorListener, new PreconditionError("share id is required"));
        return AylaCloud.get().createShare(share, emailTemplateId, listener, errorListener);
    }

    public AylaAPIRequest deleteShare(String shareId, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        return AylaCloud.get().deleteShare(shareId, listener, errorListener);
    }

    public AylaAPIRequest fetchOwnedShares(Response.Listener<AylaShare[]> listener, ErrorListener errorListener) {
        return AylaCloud.get().fetchShares(true, null, listener, errorListener);
    }

    public AylaAPIRequest fetchReceivedShares(Response.Listener<AylaShare[]> listener, ErrorListener errorListener) {
        return AylaCloud.get().fetchShares(false, null, listener, errorListener);
    }

    // ----- lifecycle

    public void onPause() { _deviceManager.onPause(); _dsManager.onPause(); _groupManager.onPause(); _sceneManager.onPause(); }

    public void onResume() { _deviceManager.onResume(); _dsManager.onResume(); _groupManager.onResume(); _sceneManager.onResume(); }

    void close(AylaError error) {
        AylaCloud.get().signOut(getAccessToken());
        _authorization = null;
        _deviceManager.shutDown();
        List<SessionManagerListener> listeners;
        synchronized (_listeners) { listeners = new ArrayList<>(_listeners); }
        AylaCloud.post(() -> { for (SessionManagerListener l : listeners) l.sessionClosed(_sessionName, error); });
    }

    public AylaAPIRequest shutDown(Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        MiteNia mitenia = MiteNia.sharedInstance();
        if (mitenia._session == this) mitenia._session = null;
        close(null);
        CacheUtils.clearCachedAuthorization();
        return AylaCloud.respond(listener, new AylaAPIRequest.EmptyResponse());
    }
}
