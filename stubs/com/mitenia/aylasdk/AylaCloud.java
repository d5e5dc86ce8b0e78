// Stand-in for the cloud service behind the SDK (not a class of the SDK): one in-memory cloud holding users,
// sign-up/reset mails, sessions, devices (with their properties, schedules, notifications and datums), devices in
// BLE range of the phone, shares, collections and rules. Answers are posted on the main looper; what comes back is
// what was stored. The "stand-in only" methods at the end let a run or a test seed devices and read the mailbox.
package com.mitenia.aylasdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.mitenia.aylasdk.auth.AylaAuthorization;
import com.mitenia.aylasdk.error.AuthError;
import com.mitenia.aylasdk.error.AylaError;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.error.PreconditionError;
import com.mitenia.aylasdk.error.ServerError;
import com.mitenia.aylasdk.gss.model.AylaCollection;
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AylaCloud {
    /** A mail the cloud sent: kind is "confirmation", "reset" or "share". */
    public static final class Mail {
        public final String to;
        public final String kind;
        public final String templateId;
        public final String token;

        Mail(String to, String kind, String templateId, String token) {
            this.to = to;
            this.kind = kind;
            this.templateId = templateId;
            this.token = token;
        }

        @Override public String toString() { return kind + " mail to " + to + " token=" + token; }
    }

    static final class Account {
        AylaUser profile;
        String password;
        boolean confirmed;
        String confirmationToken;
        String resetToken;
        final Map<String, AylaDatum> datums = new LinkedHashMap<>();
        final List<AylaRule> rules = new ArrayList<>();
        final List<AylaAction> actions = new ArrayList<>();
        final List<com.mitenia.aylasdk.ams.dest.AylaDestination> destinations = new ArrayList<>();
    }

    private static AylaCloud _instance = new AylaCloud();

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> accessTokens = new LinkedHashMap<>();
    final Map<String, String> refreshTokens = new LinkedHashMap<>();
    final Map<String, AylaDevice> devices = new LinkedHashMap<>();
    final Map<String, String> deviceOwner = new LinkedHashMap<>();
    final Map<String, AylaDevice> bleRange = new LinkedHashMap<>();
    final Map<String, String> setupTokens = new LinkedHashMap<>();
    final List<AylaShare> shares = new ArrayList<>();
    public final Map<String, AylaCollection> collections = new LinkedHashMap<>();
    public final Map<String, String> collectionOwner = new LinkedHashMap<>();
    private final List<Mail> mailbox = new ArrayList<>();
    private final Map<String, List<com.mitenia.aylasdk.icc.userconsent.AylaUserConsentJob.DeviceJob>> consentJobs = new LinkedHashMap<>();
    private final List<com.mitenia.aylasdk.setup.AylaWifiScanResults.Result> accessPoints = new ArrayList<>();
    private final Map<String, String> accessPointPasswords = new LinkedHashMap<>();
    private final List<Runnable> collectionWatchers = new ArrayList<>();

    public static AylaCloud get() { return _instance; }

    // ----- answering

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static <T> AylaAPIRequest respond(Response.Listener<T> listener, T value) {
        AylaAPIRequest<T> request = local();
        post(() -> { if (listener != null && !request.isCanceled()) listener.onResponse(value); });
        return request;
    }

    public static AylaAPIRequest fail(ErrorListener errorListener, AylaError error) {
        AylaAPIRequest<Object> request = local();
        post(() -> { if (errorListener != null && !request.isCanceled()) errorListener.onErrorResponse(error); });
        return request;
    }

    private static <T> AylaAPIRequest<T> local() { return AylaAPIRequest.localRequest(); }

    public static String newId() { return UUID.randomUUID().toString(); }

    /** An HTTP error as the cloud reports it: "Server error: <code> <json body>". */
    public static ServerError error(int code, String text) { return errorBody(code, "{\"error\":\"" + text + "\"}"); }

    static ServerError errorBody(int code, String json) {
        return new ServerError(code, json.getBytes(java.nio.charset.StandardCharsets.UTF_8), "Server error: " + code + " " + json, null);
    }

    static ServerError notFound(String what) { return error(404, what + " not found"); }

    // ----- users

    synchronized Account account(String email) { return email == null ? null : accounts.get(email.trim().toLowerCase()); }

    /** The account of the signed-in session. */
    synchronized Account current() {
        AylaSessionManager s = MiteNia.sharedInstance() == null ? null : MiteNia.sharedInstance().getSessionManager();
        return s == null ? null : account(accessTokens.get(s.getAccessToken()));
    }

    synchronized String currentEmail() {
        Account a = current();
        return a == null ? null : a.profile.getEmail().toLowerCase();
    }

    private synchronized void mail(String to, String kind, AylaEmailTemplate template, String token) {
        mailbox.add(new Mail(to, kind, template == null ? null : template.getEmailTemplateId(), token));
    }

    synchronized AylaAPIRequest signUp(AylaUser user, AylaEmailTemplate template, Response.Listener<AylaUser> listener, ErrorListener errorListener) {
        if (user == null || user.getEmail() == null || user.getPassword() == null) {
            return fail(errorListener, new PreconditionError("email and password are required"));
        }
        if (account(user.getEmail()) != null) {
            return fail(errorListener, errorBody(422, "{\"errors\":{\"email\":[\"has already been taken\"]}}"));
        }
        Account a = new Account();
        a.profile = user.copyProfile();
        a.password = user.getPassword();
        a.confirmationToken = newId().substring(0, 8);
        accounts.put(user.getEmail().trim().toLowerCase(), a);
        mail(user.getEmail(), "confirmation", template, a.confirmationToken);
        return respond(listener, a.profile.copyProfile());
    }

    synchronized AylaAPIRequest confirmSignUp(String token, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        for (Account a : accounts.values()) {
            if (token != null && token.equals(a.confirmationToken)) {
                a.confirmed = true;
                a.confirmationToken = null;
                return respond(listener, new AylaAPIRequest.EmptyResponse());
            }
        }
        return fail(errorListener, error(422, "Confirmation token is invalid"));
    }

    synchronized AylaAPIRequest resendConfirmation(String email, AylaEmailTemplate template, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        Account a = account(email);
        if (a == null) return fail(errorListener, notFound("User " + email));
        if (a.confirmed) return fail(errorListener, error(422, "Email was already confirmed, please try signing in."));
        mail(a.profile.getEmail(), "confirmation", template, a.confirmationToken);
        return respond(listener, new AylaAPIRequest.EmptyResponse());
    }

    synchronized AylaAPIRequest requestPasswordReset(String email, AylaEmailTemplate template, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        Account a = account(email);
        if (a == null) return fail(errorListener, notFound("User " + email));
        a.resetToken = newId().substring(0, 8);
        mail(a.profile.getEmail(), "reset", template, a.resetToken);
        return respond(listener, new AylaAPIRequest.EmptyResponse());
    }

    synchronized AylaAPIRequest resetPassword(String password, String token, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        for (Account a : accounts.values()) {
            if (token != null && token.equals(a.resetToken)) {
                a.password = password;
                a.resetToken = null;
                return respond(listener, new AylaAPIRequest.EmptyResponse());
            }
        }
        return fail(errorListener, errorBody(422, "{\"errors\":{\"reset_password_token\":[\"is invalid\"]}}"));
    }

    private AylaAuthorization issue(String email) {
        AylaAuthorization auth = new AylaAuthorization(newId(), newId(), 86400, "OEM::EndUser");
        accessTokens.put(auth.getAccessToken(), email);
        refreshTokens.put(auth.getRefreshToken(), email);
        return auth;
    }

    public synchronized AylaAPIRequest signIn(String email, String password, Response.Listener<AylaAuthorization> listener, ErrorListener errorListener) {
        Account a = account(email);
        if (a == null || !a.password.equals(password)) return fail(errorListener, new AuthError("{\"error\":\"Invalid email or password.\"}", null));
        if (!a.confirmed) return fail(errorListener, new AuthError("{\"error\":\"You have to confirm your account before continuing.\"}", null));
        return respond(listener, issue(email.trim().toLowerCase()));
    }

    public synchronized AylaAPIRequest refresh(String refreshToken, Response.Listener<AylaAuthorization> listener, ErrorListener errorListener) {
        String email = refreshTokens.remove(refreshToken);
        if (email == null || account(email) == null) return fail(errorListener, new AuthError("Invalid refresh token", null));
        return respond(listener, issue(email));
    }

    synchronized void signOut(String accessToken) { accessTokens.remove(accessToken); }

    synchronized AylaAPIRequest deleteAccount(Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        String email = currentEmail();
        if (email == null) return fail(errorListener, new AuthError("Not signed in", null));
        for (String dsn : new ArrayList<>(deviceOwner.keySet())) if (email.equals(deviceOwner.get(dsn))) release(dsn);
        shares.removeIf(s -> email.equalsIgnoreCase(s.ownerEmail) || email.equalsIgnoreCase(s.userEmail));
        collectionOwner.entrySet().removeIf(e -> {
            if (!email.equals(e.getValue())) return false;
            collections.remove(e.getKey());
            return true;
        });
        accounts.remove(email);
        accessTokens.values().removeIf(email::equals);
        refreshTokens.values().removeIf(email::equals);
        return respond(listener, new AylaAPIRequest.EmptyResponse());
    }

    public static AylaAuthorization readCachedAuthorization(Context context) { return CacheUtils.getCachedAuthorization(context); }

    // ----- datums (of a user or a device)

    static AylaAPIRequest fetchDatum(Map<String, AylaDatum> datums, String key, Response.Listener<AylaDatum> listener, ErrorListener errorListener) {
        synchronized (datums) {
            AylaDatum d = datums.get(key);
            return d == null ? fail(errorListener, notFound("Datum " + key)) : respond(listener, d);
        }
    }

    /** keyPattern may use % as wildcard; null fetches all. */
    static AylaAPIRequest fetchDatums(Map<String, AylaDatum> datums, String keyPattern, Response.Listener<AylaDatum[]> listener, ErrorListener errorListener) {
        String regex = keyPattern == null ? ".*" : java.util.regex.Pattern.quote(keyPattern).replace("%", "\\E.*\\Q");
        List<AylaDatum> result = new ArrayList<>();
        synchronized (datums) { for (AylaDatum d : datums.values()) if (d.getKey().matches(regex)) result.add(d); }
        return respond(listener, result.toArray(new AylaDatum[0]));
    }

    static AylaAPIRequest storeDatum(Map<String, AylaDatum> datums, String key, String value, boolean create, Response.Listener<AylaDatum> listener, ErrorListener errorListener) {
        if (key == null || value == null) return fail(errorListener, new PreconditionError("key and value are required"));
        synchronized (datums) {
            AylaDatum d = datums.get(key);
            if (create && d != null) return fail(errorListener, errorBody(422, "{\"key\":[\"has already been taken\"]}"));
            if (!create && d == null) return fail(errorListener, notFound("Datum " + key));
            if (d == null) datums.put(key, d = new AylaDatum(key, value)); else d.setValue(value);
            return respond(listener, d);
        }
    }

    static AylaAPIRequest deleteDatum(Map<String, AylaDatum> datums, String key, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        synchronized (datums) {
            if (datums.remove(key) == null) return fail(errorListener, notFound("Datum " + key));
        }
        return respond(listener, new AylaAPIRequest.EmptyResponse());
    }

    // ----- devices

    /** Devices the user owns, holds through a device share, or reaches through a shared collection. */
    synchronized List<AylaDevice> devicesOf(String email) {
        List<AylaDevice> result = new ArrayList<>();
        if (email == null) return result;
        for (Map.Entry<String, AylaDevice> e : devices.entrySet()) {
            if (email.equals(deviceOwner.get(e.getKey()))) { e.getValue().grant = null; result.add(e.getValue()); }
        }
        for (AylaShare s : shares) {
            if (!email.equalsIgnoreCase(s.userEmail) || !active(s)) continue;
            if ("device".equalsIgnoreCase(s.resourceType)) addShared(result, devices.get(s.resourceId), s);
            else if (collections.containsKey(s.resourceId)) {
                for (AylaCollectionDevice cd : collections.get(s.resourceId).devicesInTree()) addShared(result, devices.get(cd.getDsn()), s);
            }
        }
        return result;
    }

    private static boolean active(AylaShare s) {
        String today = com.mitenia.aylasdk.util.DateUtils.toJsonString(new java.util.Date());
        return (s.startDateAt == null || s.startDateAt.compareTo(today) <= 0) && (s.endDateAt == null || s.endDateAt.compareTo(today) >= 0);
    }

    private static void addShared(List<AylaDevice> result, AylaDevice d, AylaShare s) {
        if (d == null || result.contains(d)) return;
        AylaDevice.Grant g = new AylaDevice.Grant();
        g.operation = s.operation; g.role = s.roleName; g.startDateAt = s.startDateAt; g.endDateAt = s.endDateAt;
        d.grant = g;
        result.add(d);
    }

    private void release(String dsn) {
        AylaDevice d = devices.remove(dsn);
        deviceOwner.remove(dsn);
        shares.removeIf(s -> "device".equalsIgnoreCase(s.resourceType) && dsn.equals(s.resourceId));
        for (AylaCollection c : collections.values()) c.removeDevice(dsn);
        if (d != null) bleRange.put(dsn, d);
    }

    synchronized AylaAPIRequest unregister(AylaDevice device, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        String email = currentEmail();
        if (email == null || !email.equals(deviceOwner.get(device.getDsn()))) {
            return fail(errorListener, error(403, "Only the owner can unregister " + device.getDsn()));
        }
        release(device.getDsn());
        refreshDevices();
        return respond(listener, new AylaAPIRequest.EmptyResponse());
    }

    synchronized void factoryReset(AylaDevice device) {
        synchronized (device.schedules) { for (AylaSchedule s : device.schedules) { s.active = false; s.actions.clear(); } }
        synchronized (device.notifications) { device.notifications.clear(); }
        synchronized (device.datums) { device.datums.clear(); }
    }

    public synchronized AylaAPIRequest register(com.mitenia.aylasdk.setup.AylaRegistrationCandidate candidate, Response.Listener<AylaDevice> listener, ErrorListener errorListener) {
        String email = currentEmail();
        if (email == null) return fail(errorListener, new AuthError("Not signed in", null));
        String dsn = candidate.getDsn();
        AylaDevice d = bleRange.get(dsn);
        if (d == null || devices.containsKey(dsn)) return fail(errorListener, error(422, "Device " + dsn + " is not available for registration"));
        if (!deviceConnectedWith(dsn, candidate.getSetupToken())) {
            return fail(errorListener, error(412, "Device " + dsn + " has not connected with this setup token"));
        }
        bleRange.remove(dsn);
        setupTokens.remove(dsn);
        d.lat = candidate.getLatitude();
        d.lng = candidate.getLongitude();
        d.activatedAt = com.mitenia.aylasdk.util.DateUtils.toJsonString(new java.util.Date());
        d.connectionStatus = AylaDevice.ConnectionStatus.Online;
        devices.put(dsn, d);
        deviceOwner.put(dsn, email);
        refreshDevices();
        return respond(listener, d);
    }

    /** The setup flow (over BLE) put a device in range on the Wi-Fi network ssid. */
    public synchronized void deviceJoinedWifi(String dsn, String ssid) {
        AylaDevice d = bleRange.get(dsn);
        if (d != null) d.ssid = ssid;
    }

    /** The setup flow (over BLE) handed a setup token to a device in range. */
    public synchronized void deviceReceivedToken(String dsn, String setupToken) {
        if (bleRange.containsKey(dsn)) setupTokens.put(dsn, setupToken);
    }

    /** The device joined Wi-Fi and reached the cloud with this setup token. */
    public synchronized boolean deviceConnectedWith(String dsn, String setupToken) {
        AylaDevice d = bleRange.get(dsn);
        return d != null && d.ssid != null && setupToken != null && setupToken.equals(setupTokens.get(dsn));
    }

    public synchronized AylaDevice inBleRange(String dsn) { return bleRange.get(dsn); }

    public synchronized List<AylaDevice> bleRangeDevices() {
        List<AylaDevice> result = new ArrayList<>();
        for (AylaDevice d : bleRange.values()) if (d.bluetoothAddress != null) result.add(d);
        return result;
    }

    void refreshDevices() {
        MiteNia m = MiteNia.sharedInstance();
        AylaSessionManager s = m == null ? null : m.getSessionManager();
        if (s != null) s.getDeviceManager().refresh();
    }

    // ----- shares

    public synchronized AylaAPIRequest createShare(AylaShare share, String templateId, Response.Listener<AylaShare> listener, ErrorListener errorListener) {
        Account owner = current();
        if (owner == null) return fail(errorListener, new AuthError("Not signed in", null));
        if (share.userEmail == null || share.resourceId == null) return fail(errorListener, new PreconditionError("userEmail and resourceId are required"));
        Account target = account(share.userEmail);
        if (target == null) return fail(errorListener, error(404, "User not found with given user_email"));
        String ownerEmail = owner.profile.getEmail().toLowerCase();
        boolean isDevice = "device".equalsIgnoreCase(share.resourceType);
        if (isDevice ? !ownerEmail.equals(deviceOwner.get(share.resourceId)) : !ownerEmail.equals(collectionOwner.get(share.resourceId))) {
            return fail(errorListener, error(403, "Only the owner can share " + share.resourceId));
        }
        if (share.userEmail.equalsIgnoreCase(ownerEmail)) return fail(errorListener, errorBody(422, "{\"errors\":{\"user_email\":[\"can't be the same as owner\"]}}"));
        if (share.endDateAt != null && share.startDateAt != null && share.endDateAt.compareTo(share.startDateAt) < 0) {
            return fail(errorListener, error(422, "Invalid start or end dates"));
        }
        for (AylaShare s : shares) {
            if (!s.id.equals(share.id) && s.resourceId.equals(share.resourceId) && s.userEmail.equalsIgnoreCase(share.userEmail)) {
                return fail(errorListener, error(422, "User ID is already granted for that resource"));
            }
        }
        if (share.id == null) share.id = newId();
        share.ownerEmail = ownerEmail;
        share.createdAt = com.mitenia.aylasdk.util.DateUtils.toJsonString(new java.util.Date());
        share.ownerProfile = new AylaShare.ShareUserProfile(owner.profile);
        share.userProfile = new AylaShare.ShareUserProfile(target.profile);
        share.userId = share.userEmail;
        if (isDevice) { AylaDevice d = devices.get(share.resourceId); share.resourceName = d == null ? null : d.getProductName(); }
        else share.resourceName = collections.get(share.resourceId).getName();
        shares.removeIf(s -> s.id.equals(share.id));
        shares.add(share);
        mailbox.add(new Mail(share.userEmail, "share", templateId, share.id));
        collectionsChanged();
        return respond(listener, share);
    }

    public synchronized AylaAPIRequest fetchShares(boolean owned, String resourceType, Response.Listener<AylaShare[]> listener, ErrorListener errorListener) {
        String email = currentEmail();
        if (email == null) return fail(errorListener, new AuthError("Not signed in", null));
        List<AylaShare> result = new ArrayList<>();
        for (AylaShare s : shares) {
            if (!(owned ? email.equalsIgnoreCase(s.ownerEmail) : email.equalsIgnoreCase(s.userEmail))) continue;
            if (resourceType != null && !resourceType.equalsIgnoreCase(s.resourceType)) continue;
            result.add(s);
        }
        return respond(listener, result.toArray(new AylaShare[0]));
    }

    public synchronized AylaAPIRequest deleteShare(String id, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        String email = currentEmail();
        boolean removed = shares.removeIf(s -> s.id.equals(id) && email != null && (email.equalsIgnoreCase(s.ownerEmail) || email.equalsIgnoreCase(s.userEmail)));
        if (!removed) return fail(errorListener, notFound("Share " + id));
        refreshDevices();
        collectionsChanged();
        return respond(listener, new AylaAPIRequest.EmptyResponse());
    }

    // ----- helpers for the collection managers (package gss)

    /** A collection manager of a session, to be told of the service's change events. */
    public synchronized void watchCollections(Runnable watcher) { collectionWatchers.add(watcher); }

    /** The service's change event after shares changed: every session's collection managers re-read what their user sees. */
    synchronized void collectionsChanged() { for (Runnable w : new ArrayList<>(collectionWatchers)) w.run(); }

    public synchronized String accessTokensOwner(String accessToken) { return accessTokens.get(accessToken); }

    /** Shares to the user that are in force today. */
    public synchronized List<AylaShare> sharesTo(String email) {
        List<AylaShare> result = new ArrayList<>();
        for (AylaShare s : shares) if (email != null && email.equalsIgnoreCase(s.userEmail) && active(s)) result.add(s);
        return result;
    }

    public synchronized void removeSharesOf(String resourceId) { shares.removeIf(s -> resourceId.equals(s.resourceId)); }

    public synchronized AylaDevice device(String dsn) { return devices.get(dsn); }
    public synchronized AylaDevice deviceWithKey(int key) { for (AylaDevice d : devices.values()) if (d.getKey() == key) return d; return null; }

    public void devicesChanged() { refreshDevices(); }

    public synchronized List<com.mitenia.aylasdk.icc.userconsent.AylaUserConsentJob.DeviceJob> consentJobs(String dsn) {
        return consentJobs.computeIfAbsent(dsn, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    public synchronized List<com.mitenia.aylasdk.setup.AylaWifiScanResults.Result> accessPoints() { return new ArrayList<>(accessPoints); }

    /** Null when the network is unknown; otherwise whether password opens it. */
    public synchronized Boolean accessPointAccepts(String ssid, String password) {
        if (!accessPointPasswords.containsKey(ssid)) return null;
        String expected = accessPointPasswords.get(ssid);
        return expected == null || expected.equals(password);
    }

    /** A value the cloud itself sets on a device (scene, group, schedule). */
    public static void setFromCloud(AylaProperty<?> property, Object value) { property.setValue(value, null, false); }

    public static com.mitenia.aylasdk.gss.model.AylaCollectionTriggerResponse triggerResponse(String dsn, String name, Object value, int status, String error) {
        return new com.mitenia.aylasdk.gss.model.AylaCollectionTriggerResponse(dsn, name, value, status, error);
    }

    // ----- stand-in only: entry points for runs and tests

    /** A fresh, empty cloud (and no signed-in session). */
    public static synchronized void reset() {
        _instance = new AylaCloud();
        if (MiteNia.sharedInstance() != null) MiteNia.sharedInstance()._session = null;
    }

    /** A user who already confirmed the sign-up mail. */
    public synchronized void seedUser(String email, String password, String firstname, String lastname) {
        Account a = new Account();
        a.profile = new AylaUser(email, null, firstname, lastname).copyProfile();
        a.password = password;
        a.confirmed = true;
        accounts.put(email.trim().toLowerCase(), a);
    }

    private static AylaDevice build(String dsn, String oemModel, String productName, Object[] properties) {
        AylaDevice d = new AylaDevice(dsn, oemModel, productName);
        d.key = Math.abs(dsn.hashCode());
        for (int i = 0; i + 2 < properties.length; i += 3) {
            d.addProperty((String) properties[i], (String) properties[i + 1], AylaProperty.typed((String) properties[i + 1], properties[i + 2]));
        }
        return d;
    }

    /**
     * A device registered to ownerEmail. properties: name, base type ("string", "integer", "boolean",
     * "decimal"), value; repeated.
     */
    public synchronized AylaDevice seedDevice(String ownerEmail, String dsn, String oemModel, String productName, Object... properties) {
        AylaDevice d = build(dsn, oemModel, productName, properties);
        devices.put(dsn, d);
        deviceOwner.put(dsn, ownerEmail.trim().toLowerCase());
        refreshDevices();
        return d;
    }

    /** An unregistered device advertising over BLE near the phone, for the setup flow. */
    public synchronized AylaDevice putInBleRange(String dsn, String oemModel, String productName, String bluetoothAddress, Object... properties) {
        AylaDevice d = build(dsn, oemModel, productName, properties);
        d.bluetoothAddress = bluetoothAddress;
        d.registrationType = "Dsn";
        bleRange.put(dsn, d);
        return d;
    }

    /** A datum the user stored earlier. */
    public synchronized void seedDatum(String email, String key, String value) { account(email).datums.put(key, new AylaDatum(key, value)); }

    /** A share the owner already made (stored as createShare stores it, without the mail). */
    public synchronized AylaShare seedShare(String ownerEmail, String userEmail, String resourceType, String resourceId, String operation) {
        AylaShare s = new AylaShare(userEmail, operation, resourceId, resourceType, null, null, null);
        s.id = newId();
        s.ownerEmail = ownerEmail.toLowerCase();
        s.userId = userEmail;
        s.ownerProfile = new AylaShare.ShareUserProfile(account(ownerEmail).profile);
        s.userProfile = new AylaShare.ShareUserProfile(account(userEmail).profile);
        s.resourceName = collections.containsKey(resourceId) ? collections.get(resourceId).getName() : null;
        shares.add(s);
        collectionsChanged();
        return s;
    }

    /** Schedule slots of a device; the app finds them by name. */
    public synchronized void addSchedules(String dsn, String... names) {
        AylaDevice d = devices.containsKey(dsn) ? devices.get(dsn) : bleRange.get(dsn);
        synchronized (d.schedules) { for (String n : names) d.schedules.add(new AylaSchedule(n)); }
    }

    /** Marks a property as one the device reports (read-only for the app). */
    public synchronized void makeOutput(String dsn, String propertyName) { devices.get(dsn).getProperty(propertyName).setDirection("output"); }

    /** The device itself reports a new value (as it would over the cloud). */
    public synchronized void deviceReports(String dsn, String propertyName, Object value) {
        devices.get(dsn).getProperty(propertyName).setValue(value, null, true);
    }

    /** As deviceReports, the datapoint stamped that many days ago. */
    public synchronized void deviceReports(String dsn, String propertyName, Object value, int daysAgo) {
        AylaDatapoint.age = daysAgo * 86400000L;
        try { deviceReports(dsn, propertyName, value); } finally { AylaDatapoint.age = 0; }
    }

    public synchronized void setOnline(String dsn, boolean online) {
        AylaDevice d = devices.get(dsn);
        d.connectionStatus = online ? AylaDevice.ConnectionStatus.Online : AylaDevice.ConnectionStatus.Offline;
        d.notifyChange(new com.mitenia.aylasdk.change.FieldChange(new java.util.HashSet<>(java.util.Collections.singleton("connectionStatus"))));
    }

    /** A Wi-Fi network that devices in setup can see and join (password null: open). */
    public synchronized void addAccessPoint(String ssid, String security, int signal, String password) {
        accessPoints.add(new com.mitenia.aylasdk.setup.AylaWifiScanResults.Result(ssid, security, signal));
        accessPointPasswords.put(ssid, password);
    }

    /** A firmware update waiting for the user's consent. */
    public synchronized com.mitenia.aylasdk.icc.userconsent.AylaUserConsentJob.DeviceJob addConsentJob(String dsn, String name, String fwVersion) {
        com.mitenia.aylasdk.icc.userconsent.AylaUserConsentJob.DeviceJob j = new com.mitenia.aylasdk.icc.userconsent.AylaUserConsentJob.DeviceJob();
        j.id = newId();
        j.name = name;
        j.fw_version = fwVersion;
        j.started_at = com.mitenia.aylasdk.util.DateUtils.toJsonString(new java.util.Date());
        consentJobs(dsn).add(j);
        return j;
    }

    public synchronized List<Mail> mailbox() { return new ArrayList<>(mailbox); }

    /** Token of the newest mail of that kind to that address, or null. */
    public synchronized String lastToken(String email, String kind) {
        for (int i = mailbox.size() - 1; i >= 0; i--) {
            Mail m = mailbox.get(i);
            if (m.to.equalsIgnoreCase(email) && m.kind.equals(kind)) return m.token;
        }
        return null;
    }
}
