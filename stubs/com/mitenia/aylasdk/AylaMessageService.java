// Stand-in for the SDK's missing class AylaMessageService: the user's message destinations, kept in the in-memory cloud.
package com.mitenia.aylasdk;

import com.android.volley.Response;
import com.mitenia.aylasdk.ams.dest.AylaDestination;
import com.mitenia.aylasdk.error.AuthError;
import com.mitenia.aylasdk.error.ErrorListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AylaMessageService {
    private final AylaSessionManager _sessionManager;

    AylaMessageService(AylaSessionManager sessionManager) { _sessionManager = sessionManager; }

    private AylaCloud.Account account() { return AylaCloud.get().account(AylaCloud.get().accessTokensOwner(_sessionManager.getAccessToken())); }

    private AylaDestination find(AylaCloud.Account a, String uuid) {
        for (AylaDestination d : a.destinations) if (d.getUuid().equals(uuid)) return d;
        return null;
    }

    private void store(AylaCloud.Account a, AylaDestination d) {
        d.setUuid(AylaCloud.newId());
        if (d.getAppId() == null) d.setAppId(MiteNia.sharedInstance().getSystemSettings().appId);
        d.setOemId(MiteNia.sharedInstance().getSystemSettings().appId);
        d.setCreatedBy(a.profile.getEmail());
        d.setCreatedAt(com.mitenia.aylasdk.util.DateUtils.toJsonString(new java.util.Date()));
        a.destinations.add(d);
    }

    public synchronized AylaAPIRequest createDestination(AylaDestination destination, Response.Listener<AylaDestination> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        if (a == null) return AylaCloud.fail(errorListener, new AuthError("Not signed in", null));
        store(a, destination);
        return AylaCloud.respond(listener, destination);
    }

    public synchronized AylaAPIRequest createDestinations(List<AylaDestination> destinations, Response.Listener<List<AylaDestination>> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        if (a == null) return AylaCloud.fail(errorListener, new AuthError("Not signed in", null));
        for (AylaDestination d : destinations) store(a, d);
        return AylaCloud.respond(listener, new ArrayList<>(destinations));
    }

    public synchronized AylaAPIRequest fetchDestinationWithId(String uuid, Response.Listener<AylaDestination> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        AylaDestination d = a == null ? null : find(a, uuid);
        return d == null ? AylaCloud.fail(errorListener, AylaCloud.notFound("Destination " + uuid)) : AylaCloud.respond(listener, d);
    }

    public synchronized AylaAPIRequest fetchDestinationsWithTypes(String[] types, Response.Listener<AylaDestination[]> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        if (a == null) return AylaCloud.fail(errorListener, new AuthError("Not signed in", null));
        List<AylaDestination> result = new ArrayList<>();
        for (AylaDestination d : a.destinations) if (types == null || Arrays.asList(types).contains(d.getType())) result.add(d);
        return AylaCloud.respond(listener, result.toArray(new AylaDestination[0]));
    }

    public synchronized AylaAPIRequest fetchDestinationsWithAction(AylaAction action, Response.Listener<List<AylaDestination>> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        if (a == null) return AylaCloud.fail(errorListener, new AuthError("Not signed in", null));
        List<AylaDestination> result = new ArrayList<>();
        for (String id : action.getDestinationIds()) { AylaDestination d = find(a, id); if (d != null) result.add(d); }
        return AylaCloud.respond(listener, result);
    }

    public synchronized AylaAPIRequest deleteDestinationWithUUID(String uuid, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        AylaDestination d = a == null ? null : find(a, uuid);
        if (d == null) return AylaCloud.fail(errorListener, AylaCloud.notFound("Destination " + uuid));
        a.destinations.remove(d);
        for (AylaAction x : a.actions) x.destinationIds.remove(uuid);
        return AylaCloud.respond(listener, new AylaAPIRequest.EmptyResponse());
    }

    /** Deletes destinations of those types that no action uses and answers with their ids. */
    public synchronized AylaAPIRequest deleteOrphanedDestinations(String[] types, Response.Listener<String[]> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        if (a == null) return AylaCloud.fail(errorListener, new AuthError("Not signed in", null));
        List<String> removed = new ArrayList<>();
        for (AylaDestination d : new ArrayList<>(a.destinations)) {
            if (types != null && !Arrays.asList(types).contains(d.getType())) continue;
            boolean used = false;
            for (AylaAction x : a.actions) used |= x.destinationIds.contains(d.getUuid());
            if (!used) { a.destinations.remove(d); removed.add(d.getUuid()); }
        }
        return AylaCloud.respond(listener, removed.toArray(new String[0]));
    }
}
