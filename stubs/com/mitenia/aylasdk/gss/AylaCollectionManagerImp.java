// Stand-in for the SDK's missing class AylaCollectionManagerImp: collections (households, rooms, groups, scenes) of
// one type, kept in the in-memory cloud (AylaCloud). The app gets copies; changes go through this manager, which
// tells the collection's and the manager's listeners. Triggering a collection sets its devices' properties.
package com.mitenia.aylasdk.gss;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaCloud;
import com.mitenia.aylasdk.AylaDevice;
import com.mitenia.aylasdk.AylaEmailTemplate;
import com.mitenia.aylasdk.AylaProperty;
import com.mitenia.aylasdk.AylaRule;
import com.mitenia.aylasdk.AylaSessionManager;
import com.mitenia.aylasdk.AylaShare;
import com.mitenia.aylasdk.change.FieldChange;
import com.mitenia.aylasdk.change.ListChange;
import com.mitenia.aylasdk.error.AuthError;
import com.mitenia.aylasdk.error.AylaError;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.error.PreconditionError;
import com.mitenia.aylasdk.error.ServerError;
import com.mitenia.aylasdk.gss.model.AylaCollection;
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice;
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty;
import com.mitenia.aylasdk.gss.model.AylaCollectionSchedule;
import com.mitenia.aylasdk.gss.model.AylaCollectionTriggerResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AylaCollectionManagerImp implements AylaCollectionManager {
    public enum CollectionManagerState { Uninitialized, Initializing, Ready, Paused, Error }

    private final AylaSessionManager _sessionManager;
    private final String _type;
    private final List<CollectionManagerListeners> _listeners = new ArrayList<>();
    private CollectionManagerState _state = CollectionManagerState.Uninitialized;
    /** Uuids of the collections the listeners know of (as the list changes told them). */
    private final Set<String> _known = new HashSet<>();

    public AylaCollectionManagerImp(AylaSessionManager sessionManager, String collectionType) {
        _sessionManager = sessionManager;
        _type = collectionType;
        for (AylaCollection c : visibleOfType()) _known.add(c.collectionUuid);
        AylaCloud.get().watchCollections(this::cloudChanged);
        setState(CollectionManagerState.Ready);
        AylaCloud.post(() -> { for (CollectionManagerListeners l : listeners()) l.collectionManagerInitComplete(new HashMap<>()); });
    }

    /** The service's change event (a share was made or ended): tells the listeners the collections the user gained or lost. */
    private void cloudChanged() {
        if (me() == null) return;
        List<AylaCollection> added = new ArrayList<>();
        Set<String> removed;
        synchronized (_known) {
            Set<String> now = new HashSet<>();
            for (AylaCollection c : visibleOfType()) { now.add(c.collectionUuid); if (!_known.contains(c.collectionUuid)) added.add(c); }
            removed = new HashSet<>(_known);
            removed.removeAll(now);
        }
        if (!added.isEmpty() || !removed.isEmpty()) notifyList(added, removed);
    }

    private List<CollectionManagerListeners> listeners() { synchronized (_listeners) { return new ArrayList<>(_listeners); } }

    private void setState(CollectionManagerState state) {
        CollectionManagerState old = _state;
        _state = state;
        if (old != state) AylaCloud.post(() -> { for (CollectionManagerListeners l : listeners()) l.collectionManagerStateChanged(old, state); });
    }

    @Override public void addListener(CollectionManagerListeners listener) { synchronized (_listeners) { if (!_listeners.contains(listener)) _listeners.add(listener); } }
    @Override public void removeListener(CollectionManagerListeners listener) { synchronized (_listeners) { _listeners.remove(listener); } }
    @Override public void shutDown() { setState(CollectionManagerState.Uninitialized); }
    @Override public void onPause() { if (_state == CollectionManagerState.Ready) setState(CollectionManagerState.Paused); }
    @Override public void onResume() { if (_state == CollectionManagerState.Paused) setState(CollectionManagerState.Ready); }

    // ----- store access

    private String me() { return AylaCloud.get().accessTokensOwner(_sessionManager.getAccessToken()); }

    private Map<String, AylaCollection> store() { return AylaCloud.get().collections; }

    /** The share that lets the user reach the collection (directly or through a parent), or null. */
    private AylaShare shareFor(String email, String uuid) {
        for (AylaShare s : AylaCloud.get().sharesTo(email)) {
            if (uuid.equals(s.getResourceId())) return s;
            AylaCollection parent = store().get(s.getResourceId());
            if (parent != null && contains(parent, uuid)) return s;
        }
        return null;
    }

    private boolean contains(AylaCollection parent, String uuid) {
        for (AylaCollection child : parent.childCollections) {
            if (uuid.equals(child.collectionUuid)) return true;
            AylaCollection stored = store().get(child.collectionUuid);
            if (stored != null && contains(stored, uuid)) return true;
        }
        return false;
    }

    private boolean visible(String email, String uuid) {
        return email != null && (email.equals(AylaCloud.get().collectionOwner.get(uuid)) || shareFor(email, uuid) != null);
    }

    private boolean writable(String email, String uuid) {
        if (email == null) return false;
        if (email.equals(AylaCloud.get().collectionOwner.get(uuid))) return true;
        AylaShare s = shareFor(email, uuid);
        return s != null && "write".equalsIgnoreCase(s.getOperation());
    }

    private List<AylaCollection> visibleOfType() {
        String email = me();
        List<AylaCollection> out = new ArrayList<>();
        synchronized (AylaCloud.get()) {
            for (AylaCollection c : store().values()) if (_type.equals(c.type) && visible(email, c.collectionUuid)) out.add(c.copy());
        }
        return out;
    }

    private interface Edit { AylaError apply(AylaCollection stored); }

    /** Applies an edit to the stored collection, tells its listeners and answers with a copy. */
    private AylaAPIRequest edit(String uuid, Set<String> fields, Response.Listener<AylaCollection> listener, ErrorListener errorListener, Edit edit) {
        AylaCollection stored;
        synchronized (AylaCloud.get()) {
            String email = me();
            if (email == null) return AylaCloud.fail(errorListener, new AuthError("Not signed in", null));
            stored = uuid == null ? null : store().get(uuid);
            if (stored == null || !visible(email, uuid)) return AylaCloud.fail(errorListener, AylaCloud.error(404, "Collection " + uuid + " not found"));
            if (!writable(email, uuid)) return AylaCloud.fail(errorListener, AylaCloud.error(403, "No write access to " + uuid));
            AylaError error = edit.apply(stored);
            if (error != null) return AylaCloud.fail(errorListener, error);
            stored.updatedAt = now();
        }
        notifyModified(stored, fields);
        return AylaCloud.respond(listener, stored.copy());
    }

    private void notifyModified(AylaCollection stored, Set<String> fields) {
        AylaCollection copy = stored.copy();
        AylaCloud.post(() -> {
            for (AylaCollection.CollectionChangeListeners l : stored.getListeners()) {
                l.collectionChanged(copy, new FieldChange(fields));
                l.collectionModified(copy, fields);
            }
        });
    }

    private void notifyList(List<AylaCollection> added, Set<String> removed) {
        synchronized (_known) { for (AylaCollection c : added) _known.add(c.collectionUuid); _known.removeAll(removed); }
        ListChange change = new ListChange(added, removed);
        AylaCloud.post(() -> { for (CollectionManagerListeners l : listeners()) l.collectionListChanged(change); });
    }

    private static String now() { return com.mitenia.aylasdk.util.DateUtils.toJsonString(new java.util.Date()); }

    private static Set<String> fields(String... names) { return new HashSet<>(Arrays.asList(names)); }

    // ----- fetching

    @Override
    public AylaAPIRequest fetchCollections(String queryParams, Response.Listener<AylaCollection[]> listener, ErrorListener errorListener) {
        Map<String, String> filters = new HashMap<>();
        if (queryParams != null) {
            for (String pair : queryParams.replaceFirst("^\\?", "").split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) filters.put(android.net.Uri.decode(kv[0]), android.net.Uri.decode(kv[1]));
            }
        }
        return fetchCollections(filters, listener, errorListener);
    }

    @Override
    public AylaAPIRequest fetchCollections(Response.Listener<AylaCollection[]> listener, ErrorListener errorListener) {
        return fetchCollections((Map<String, String>) null, listener, errorListener);
    }

    /** Refreshes: tells the listeners the current list. */
    @Override
    public void fetchCollections() { notifyList(visibleOfType(), Collections.emptySet()); }

    /** Filters: "type", "name", otherwise a custom attribute that must have that value. */
    @Override
    public AylaAPIRequest fetchCollections(Map<String, String> filters, Response.Listener<AylaCollection[]> listener, ErrorListener errorListener) {
        if (me() == null) return AylaCloud.fail(errorListener, new AuthError("Not signed in", null));
        List<AylaCollection> out = new ArrayList<>();
        for (AylaCollection c : visibleOfType()) {
            boolean ok = true;
            if (filters != null) {
                for (Map.Entry<String, String> f : filters.entrySet()) {
                    String v = "type".equals(f.getKey()) ? c.type : "name".equals(f.getKey()) ? c.name : c.custom_attributes.get(f.getKey());
                    ok &= f.getValue() == null || f.getValue().equals(v);
                }
            }
            if (ok) out.add(c);
        }
        return AylaCloud.respond(listener, out.toArray(new AylaCollection[0]));
    }

    @Override
    public AylaAPIRequest fetchCollections(AylaCollectionFiltersBuilder filtersBuilder, Response.Listener<AylaCollection[]> listener, ErrorListener errorListener) {
        return fetchCollections(filtersBuilder == null ? null : filtersBuilder.build(), listener, errorListener);
    }

    /** Collections of this type holding the device dsn (directly or in a child collection); the scene manager passes the dsn first. */
    @Override
    public AylaAPIRequest fetchCollectionsHavingDSN(String propertyName, String dsn, Response.Listener<AylaCollection[]> listener, ErrorListener errorListener) {
        return fetchCollectionsHavingDSN(propertyName, dsn, null, listener, errorListener);
    }

    @Override
    public AylaAPIRequest fetchCollectionsHavingDSN(String propertyName, String dsn, Map<String, String> filters, Response.Listener<AylaCollection[]> listener, ErrorListener errorListener) {
        return fetchCollections(filters, all -> {
            List<AylaCollection> out = new ArrayList<>();
            for (AylaCollection c : all) for (AylaCollectionDevice d : c.devicesInTree()) if (d.dsn.equals(dsn) || d.dsn.equals(propertyName)) { out.add(c); break; }
            if (listener != null) listener.onResponse(out.toArray(new AylaCollection[0]));
        }, errorListener);
    }

    @Override
    public AylaCollection getCollectionWithUUID(String collectionKey) {
        synchronized (AylaCloud.get()) {
            AylaCollection c = collectionKey == null ? null : store().get(collectionKey);
            return c != null && visible(me(), collectionKey) ? c.copy() : null;
        }
    }

    @Override
    public List<AylaCollection> getCollections() { return visibleOfType(); }

    @Override
    public AylaAPIRequest fetchCollection(String collectionUUID, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        AylaCollection c = getCollectionWithUUID(collectionUUID);
        return c == null ? AylaCloud.fail(errorListener, AylaCloud.error(404, "Collection " + collectionUUID + " not found"))
                : AylaCloud.respond(listener, c);
    }

    // ----- creating and deleting

    @Override
    public AylaAPIRequest createCollection(String name, String description, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return createCollection(name, description, null, null, null, (AylaCollectionSchedule[]) null, listener, errorListener);
    }

    @Override
    public AylaAPIRequest createCollection(String name, String description, AylaCollectionDevice[] devices, AylaCollection[] collections,
                                           Map<String, String> attributes, AylaCollectionSchedule schedule,
                                           Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return createCollection(name, description, devices, collections, attributes,
                schedule == null ? null : new AylaCollectionSchedule[]{schedule}, listener, errorListener);
    }

    @Override
    public AylaAPIRequest createCollection(String name, String description, AylaCollectionDevice[] devices, AylaCollection[] collections,
                                           Map<String, String> attributes, AylaCollectionSchedule[] schedules,
                                           Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return create(name, devices, collections, attributes, schedules, null, listener, errorListener);
    }

    private AylaAPIRequest create(String name, AylaCollectionDevice[] devices, AylaCollection[] collections, Map<String, String> attributes,
                                  AylaCollectionSchedule[] schedules, String ruleUuid, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        String email = me();
        if (email == null) return AylaCloud.fail(errorListener, new AuthError("Not signed in", null));
        if (name == null || name.trim().isEmpty()) return AylaCloud.fail(errorListener, new PreconditionError("A collection needs a name"));
        // The interface asks callers for null rather than empty arrays; the app passes empty ones, taken here as none.
        if (devices != null && devices.length == 0) devices = null;
        if (collections != null && collections.length == 0) collections = null;
        AylaCollection c = new AylaCollection();
        c.collectionUuid = AylaCloud.newId();
        c.name = name;
        c.type = _type;
        if (attributes != null) c.custom_attributes.putAll(attributes);
        if (devices != null) c.devices = copyDevices(devices);
        if (collections != null) c.childCollections = childRefs(collections);
        setSchedules(c, schedules);
        c.ruleUuid = ruleUuid;
        c.createdAt = c.updatedAt = now();
        synchronized (AylaCloud.get()) {
            store().put(c.collectionUuid, c);
            AylaCloud.get().collectionOwner.put(c.collectionUuid, email);
        }
        AylaCloud.get().devicesChanged();
        notifyList(Collections.singletonList(c.copy()), Collections.emptySet());
        return AylaCloud.respond(listener, c.copy());
    }

    private static AylaCollectionDevice[] copyDevices(AylaCollectionDevice[] devices) {
        AylaCollection holder = new AylaCollection();
        holder.devices = devices;
        holder.devices = holder.copy().devices;
        // The service answers with each device's model and product name, whatever the request held.
        for (AylaCollectionDevice d : holder.devices) {
            AylaDevice known = AylaCloud.get().device(d.dsn);
            if (known != null && d.oemModel == null) { d.oemModel = known.getOemModel(); d.productName = known.getProductName(); }
        }
        return holder.devices;
    }

    private static AylaCollection[] childRefs(AylaCollection[] collections) {
        AylaCollection holder = new AylaCollection();
        holder.childCollections = collections;
        return holder.copy().childCollections;
    }

    private static void setSchedules(AylaCollection c, AylaCollectionSchedule[] schedules) {
        if (schedules == null) return;
        AylaCollection holder = new AylaCollection();
        holder.schedules = schedules;
        c.schedules = holder.copy().schedules;
        for (AylaCollectionSchedule s : c.schedules) if (s.collectionScheduleUuid == null) s.collectionScheduleUuid = AylaCloud.newId();
        c.schedule = c.schedules.length == 0 ? null : c.schedules[0];
        c.scheduleUuid = c.schedule == null ? null : c.schedule.collectionScheduleUuid;
    }

    @Override
    public AylaAPIRequest createCollectionWithPropertyTrigger(String name, String description, AylaCollectionDevice[] devices,
                                                              AylaCollection[] collections, Map<String, String> attributes,
                                                              AylaCollectionSchedule schedule, AylaRule rule,
                                                              Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return _sessionManager.getRulesService().createRule(rule,
                created -> create(name, devices, collections, withRuleId(attributes, created),
                        new AylaCollectionSchedule[]{schedule == null ? deviceTriggerSchedule() : schedule}, created.getUuid(), listener, errorListener),
                errorListener);
    }

    /** The service names a collection's rule in its attribute AylaRuleId. */
    private static Map<String, String> withRuleId(Map<String, String> attributes, AylaRule rule) {
        Map<String, String> all = attributes == null ? new HashMap<>() : new HashMap<>(attributes);
        all.put("AylaRuleId", rule.getUuid());
        return all;
    }

    /** A collection run by a property trigger has a schedule of type "device", which no time fires. */
    private static AylaCollectionSchedule deviceTriggerSchedule() {
        AylaCollectionSchedule s = new AylaCollectionSchedule();
        s.setName("device_trigger");
        s.setDisplayName("device_trigger");
        s.setActive(true);
        Map<String, String> metadata = new HashMap<>();
        metadata.put("schedule_type", "device");
        s.setMetadata(metadata);
        return s;
    }

    @Override
    public AylaAPIRequest deleteCollection(String uuid, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        return deleteCollections(Collections.singletonList(uuid), listener, errorListener);
    }

    /** Deletes this type's collections that hold the device (or all of them when given the type's name). */
    @Override
    public AylaAPIRequest deleteAllCollections(String deviceDsn, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        List<String> uuids = new ArrayList<>();
        for (AylaCollection c : visibleOfType()) {
            boolean hit = _type.equals(deviceDsn);
            for (AylaCollectionDevice d : c.devicesInTree()) hit |= d.dsn.equals(deviceDsn);
            if (hit) uuids.add(c.collectionUuid);
        }
        return deleteCollections(uuids, listener, errorListener);
    }

    @Override
    public AylaAPIRequest deleteCollections(List<String> collectionUUIDs, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        String email = me();
        Set<String> removed = new HashSet<>();
        synchronized (AylaCloud.get()) {
            for (String uuid : collectionUUIDs) {
                if (!store().containsKey(uuid) || !email.equals(AylaCloud.get().collectionOwner.get(uuid))) {
                    return AylaCloud.fail(errorListener, AylaCloud.error(404, "Collection " + uuid + " not found"));
                }
            }
            for (String uuid : collectionUUIDs) {
                store().remove(uuid);
                AylaCloud.get().collectionOwner.remove(uuid);
                AylaCloud.get().removeSharesOf(uuid);
                for (AylaCollection parent : store().values()) {
                    List<AylaCollection> kept = new ArrayList<>();
                    for (AylaCollection child : parent.childCollections) if (!uuid.equals(child.collectionUuid)) kept.add(child);
                    parent.childCollections = kept.toArray(new AylaCollection[0]);
                }
                removed.add(uuid);
            }
        }
        if (!removed.isEmpty()) { // nothing deleted, nothing to announce
            AylaCloud.get().devicesChanged();
            notifyList(Collections.emptyList(), removed);
        }
        return AylaCloud.respond(listener, new AylaAPIRequest.EmptyResponse());
    }

    // ----- editing

    @Override
    public AylaAPIRequest updateCollectionName(String uuid, String newName, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return edit(uuid, fields("name"), listener, errorListener, c -> {
            if (newName == null || newName.trim().isEmpty()) return new PreconditionError("A collection needs a name");
            c.name = newName;
            return null;
        });
    }

    @Override
    public AylaAPIRequest enableTriggerCollection(String uuid, boolean enable, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return edit(uuid, fields("isActive"), listener, errorListener, c -> { c.isActive = enable; return null; });
    }

    /** Nothing is pending between the steps of a property-triggered create here, so there is nothing to leave. */
    @Override
    public void exitPropertyTrigger() {}

    @Override
    public AylaAPIRequest removeDevicesFromCollection(String uuid, AylaCollectionDevice[] devices, boolean removeAll,
                                                      Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return edit(uuid, fields("devices"), listener, errorListener, c -> {
            if (removeAll) c.devices = new AylaCollectionDevice[0];
            else if (devices != null) for (AylaCollectionDevice d : devices) c.removeDevice(d.dsn);
            return null;
        });
    }

    @Override
    public AylaAPIRequest deleteResourcesFromCollection(String uuid, AylaCollectionDevice[] devices, AylaCollection[] collections,
                                                        Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return edit(uuid, fields("devices", "childCollections"), listener, errorListener, c -> {
            if (devices != null) for (AylaCollectionDevice d : devices) c.removeDevice(d.dsn);
            if (collections != null) {
                Set<String> gone = new HashSet<>();
                for (AylaCollection x : collections) gone.add(x.collectionUuid);
                List<AylaCollection> kept = new ArrayList<>();
                for (AylaCollection child : c.childCollections) if (!gone.contains(child.collectionUuid)) kept.add(child);
                c.childCollections = kept.toArray(new AylaCollection[0]);
            }
            return null;
        });
    }

    @Override
    public AylaAPIRequest addResourcesToCollection(String uuid, String collectionTypes, AylaCollectionDevice[] devices, AylaCollection[] aylaCollections,
                                                   Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return edit(uuid, fields("devices", "childCollections"), listener, errorListener, c -> {
            if (devices != null) {
                List<AylaCollectionDevice> all = new ArrayList<>(Arrays.asList(c.devices));
                for (AylaCollectionDevice d : copyDevices(devices)) { all.removeIf(x -> x.dsn.equals(d.dsn)); all.add(d); }
                c.devices = all.toArray(new AylaCollectionDevice[0]);
            }
            if (aylaCollections != null) {
                List<AylaCollection> all = new ArrayList<>(Arrays.asList(c.childCollections));
                for (AylaCollection x : childRefs(aylaCollections)) {
                    if (uuid.equals(x.collectionUuid)) return new PreconditionError("A collection cannot contain itself");
                    all.removeIf(y -> y.collectionUuid.equals(x.collectionUuid));
                    all.add(x);
                }
                c.childCollections = all.toArray(new AylaCollection[0]);
            }
            return null;
        });
    }

    @Override
    public AylaAPIRequest updateStatesOfCollectionResources(String uuid, AylaCollectionDevice[] devices, AylaCollection[] aylaCollections,
                                                            Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return edit(uuid, fields("states"), listener, errorListener, c -> {
            if (devices != null) {
                for (AylaCollectionDevice d : copyDevices(devices)) {
                    for (AylaCollectionDevice x : c.devices) if (x.dsn.equals(d.dsn)) { x.states = d.states; x.properties = d.properties; }
                }
            }
            if (aylaCollections != null) {
                for (AylaCollection given : childRefs(aylaCollections)) {
                    for (AylaCollection x : c.childCollections) if (x.collectionUuid.equals(given.collectionUuid)) x.states = given.states;
                }
            }
            return null;
        });
    }

    @Override
    public AylaAPIRequest updateStatesOfCollectionResources(AylaCollection collection, AylaCollectionDevice[] devices, AylaCollection[] aylaCollections,
                                                            Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return updateStatesOfCollectionResources(collection.collectionUuid, devices, aylaCollections, listener, errorListener);
    }

    // ----- attributes

    @Override
    public AylaAPIRequest fetchAttributesForCollection(String uuid, Response.Listener<Map<String, String>> listener, ErrorListener errorListener) {
        AylaCollection c = getCollectionWithUUID(uuid);
        return c == null ? AylaCloud.fail(errorListener, AylaCloud.error(404, "Collection " + uuid + " not found"))
                : AylaCloud.respond(listener, c.custom_attributes);
    }

    @Override
    public AylaAPIRequest addAttributesToCollection(AylaCollection collection, Map<String, String> attribute, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return addAttributesToCollection(collection.collectionUuid, attribute, listener, errorListener);
    }

    @Override
    public AylaAPIRequest addAttributesToCollection(String uuid, Map<String, String> newAttribute, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return edit(uuid, fields("custom_attributes"), listener, errorListener, c -> { c.custom_attributes.putAll(newAttribute); return null; });
    }

    @Override
    public AylaAPIRequest deleteAttributesFromCollection(String uuid, Map<String, String> attributes, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return edit(uuid, fields("custom_attributes"), listener, errorListener, c -> { c.custom_attributes.keySet().removeAll(attributes.keySet()); return null; });
    }

    @Override
    public AylaAPIRequest updateAttributesForCollection(AylaCollection collection, Map<String, String> newAttribute, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return updateAttributesForCollection(collection.collectionUuid, newAttribute, listener, errorListener);
    }

    @Override
    public AylaAPIRequest updateAttributesForCollection(String uuid, Map<String, String> attribute, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return edit(uuid, fields("custom_attributes"), listener, errorListener, c -> { c.custom_attributes.putAll(attribute); return null; });
    }

    // ----- schedules

    @Override
    public AylaAPIRequest addScheduleToCollection(String uuid, AylaCollectionSchedule schedule, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return edit(uuid, fields("schedule"), listener, errorListener, c -> {
            List<AylaCollectionSchedule> all = new ArrayList<>(Arrays.asList(c.schedules));
            all.add(schedule);
            setSchedules(c, all.toArray(new AylaCollectionSchedule[0]));
            return null;
        });
    }

    @Override
    public AylaAPIRequest updateCollectionWithSchedule(String uuid, AylaCollectionSchedule[] schedules, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return edit(uuid, fields("schedule"), listener, errorListener, c -> { setSchedules(c, schedules); return null; });
    }

    /** Replaces the schedule with the same id, or the collection's schedule when the given one has no id. */
    @Override
    public AylaAPIRequest updateScheduleForCollection(String uuid, AylaCollectionSchedule schedule, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return edit(uuid, fields("schedule"), listener, errorListener, c -> {
            List<AylaCollectionSchedule> all = new ArrayList<>(Arrays.asList(c.schedules));
            String id = schedule.collectionScheduleUuid != null ? schedule.collectionScheduleUuid : c.scheduleUuid;
            all.removeIf(s -> s.collectionScheduleUuid.equals(id));
            schedule.collectionScheduleUuid = id;
            all.add(0, schedule);
            setSchedules(c, all.toArray(new AylaCollectionSchedule[0]));
            return null;
        });
    }

    @Override
    public AylaAPIRequest updateScheduleWithUUID(String uuid, AylaCollectionSchedule schedule, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        if (schedule.collectionScheduleUuid == null) return AylaCloud.fail(errorListener, new PreconditionError("The schedule has no id"));
        return updateScheduleForCollection(uuid, schedule, listener, errorListener);
    }

    @Override
    public AylaAPIRequest deleteScheduleFromCollection(String uuid, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        return edit(uuid, fields("schedule"), edited -> { if (listener != null) listener.onResponse(new AylaAPIRequest.EmptyResponse()); }, errorListener, c -> {
            if (c.schedule == null) return AylaCloud.error(404, "No schedule on " + uuid);
            List<AylaCollectionSchedule> all = new ArrayList<>(Arrays.asList(c.schedules));
            all.removeIf(s -> s.collectionScheduleUuid.equals(c.scheduleUuid));
            setSchedules(c, all.toArray(new AylaCollectionSchedule[0]));
            if (all.isEmpty()) { c.schedule = null; c.scheduleUuid = null; }
            return null;
        });
    }

    @Override
    public AylaAPIRequest deleteAllSchedulesFromCollection(String uuid, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return edit(uuid, fields("schedule"), listener, errorListener, c -> {
            c.schedules = new AylaCollectionSchedule[0];
            c.schedule = null;
            c.scheduleUuid = null;
            return null;
        });
    }

    @Override
    public AylaAPIRequest deleteAllSchedulesFromGroup(AylaCollection collection, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return deleteAllSchedulesFromCollection(collection.collectionUuid, listener, errorListener);
    }

    @Override
    public AylaAPIRequest deleteScheduleFromCollection(String uuid, AylaCollectionSchedule schedule, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return deleteScheduleFromCollection(uuid, schedule.collectionScheduleUuid, listener, errorListener);
    }

    @Override
    public AylaAPIRequest deleteScheduleFromCollection(String uuid, String scheduleUUID, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return edit(uuid, fields("schedule"), listener, errorListener, c -> {
            List<AylaCollectionSchedule> all = new ArrayList<>(Arrays.asList(c.schedules));
            if (!all.removeIf(s -> s.collectionScheduleUuid.equals(scheduleUUID))) return AylaCloud.error(404, "Schedule " + scheduleUUID + " not found");
            setSchedules(c, all.toArray(new AylaCollectionSchedule[0]));
            if (all.isEmpty()) { c.schedule = null; c.scheduleUuid = null; }
            return null;
        });
    }

    // ----- triggering

    /** Sets every state of the collection on its devices (a child collection's states on all of its devices). */
    private AylaCollectionTriggerResponse[] apply(AylaCollection c, AylaCollectionProperty[] only) {
        List<AylaCollectionTriggerResponse> out = new ArrayList<>();
        for (AylaCollectionDevice d : c.devices) set(d.dsn, only != null ? only : d.states, out);
        for (AylaCollection child : c.childCollections) {
            AylaCollection stored = store().get(child.collectionUuid);
            AylaCollectionProperty[] states = only != null ? only : child.states;
            if (stored != null) for (AylaCollectionDevice d : stored.devicesInTree()) set(d.dsn, states, out);
        }
        return out.toArray(new AylaCollectionTriggerResponse[0]);
    }

    @SuppressWarnings("unchecked")
    private void set(String dsn, AylaCollectionProperty[] states, List<AylaCollectionTriggerResponse> out) {
        if (states == null) return;
        AylaDevice device = AylaCloud.get().device(dsn);
        for (AylaCollectionProperty p : states) {
            AylaProperty property = device == null ? null : device.getProperty(p.propertyName);
            if (property == null) {
                out.add(AylaCloud.triggerResponse(dsn, p.propertyName, p.propertyValue, 404, "No such property"));
            } else {
                AylaCloud.setFromCloud(property, p.propertyValue);
                out.add(AylaCloud.triggerResponse(dsn, p.propertyName, property.getValue(), 201, null));
            }
        }
    }

    @Override
    public AylaAPIRequest triggerCollection(String uuid, Response.Listener<AylaCollectionTriggerResponse[]> listener, ErrorListener errorListener) {
        AylaCollection c;
        synchronized (AylaCloud.get()) {
            c = uuid == null ? null : store().get(uuid);
            if (c == null || !visible(me(), uuid)) return AylaCloud.fail(errorListener, AylaCloud.error(404, "Collection " + uuid + " not found"));
        }
        if (!c.isActive) return AylaCloud.fail(errorListener, AylaCloud.error(422, "Collection " + uuid + " is disabled"));
        return AylaCloud.respond(listener, apply(c, null));
    }

    @Override
    public AylaAPIRequest updateValueForCollectionProperties(String uuid, AylaCollectionProperty[] properties,
                                                             Response.Listener<AylaCollectionTriggerResponse[]> listener, ErrorListener errorListener) {
        AylaCollection c;
        synchronized (AylaCloud.get()) {
            c = uuid == null ? null : store().get(uuid);
            if (c == null || !visible(me(), uuid)) return AylaCloud.fail(errorListener, AylaCloud.error(404, "Collection " + uuid + " not found"));
        }
        return AylaCloud.respond(listener, apply(c, properties));
    }

    /** Fires the collection once after countdownTime seconds (with the given properties, or its own states). */
    @Override
    public AylaAPIRequest triggerCollectionWithCountdownTimer(String uuid, int countdownTime, AylaCollectionProperty[] properties,
                                                              Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        long fireAt = System.currentTimeMillis() + countdownTime * 1000L;
        AylaAPIRequest request = edit(uuid, fields("countDownTimer"), listener, errorListener, c -> {
            if (countdownTime <= 0) return new PreconditionError("countdownTime must be positive");
            c.countDownTimer = new AylaCollection.CountDownTimer();
            c.countDownTimer.countDownTriggerTime = fireAt;
            c.countDownTimer.actions = properties;
            return null;
        });
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            AylaCollection c = store().get(uuid);
            if (c == null || c.countDownTimer == null || c.countDownTimer.countDownTriggerTime != fireAt) return;
            AylaCollectionProperty[] actions = c.countDownTimer.actions;
            c.countDownTimer = null;
            apply(c, actions);
            notifyModified(c, fields("countDownTimer"));
        }, countdownTime * 1000L);
        return request;
    }

    @Override
    public AylaAPIRequest triggerCollectionWithCountdownTimer(AylaCollection collection, int countdownTime, AylaCollectionProperty[] properties,
                                                              Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return triggerCollectionWithCountdownTimer(collection.collectionUuid, countdownTime, properties, listener, errorListener);
    }

    @Override
    public AylaAPIRequest removeCountdownTimerForCollection(String uuid, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return edit(uuid, fields("countDownTimer"), listener, errorListener, c -> { c.countDownTimer = null; return null; });
    }

    @Override
    public AylaAPIRequest removeCountdownTimerForCollection(AylaCollection collection, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return removeCountdownTimerForCollection(collection.collectionUuid, listener, errorListener);
    }

    @Override
    public AylaAPIRequest updateCollectionWithPropertyBasedTrigger(AylaCollection collection, AylaRule rule, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return _sessionManager.getRulesService().createRule(rule,
                created -> edit(collection.collectionUuid, fields("ruleUuid", "custom_attributes", "schedule"), listener, errorListener, c -> {
                    c.ruleUuid = created.getUuid();
                    c.custom_attributes.put("AylaRuleId", created.getUuid());
                    if (c.schedule == null) setSchedules(c, new AylaCollectionSchedule[]{deviceTriggerSchedule()});
                    return null;
                }),
                errorListener);
    }

    @Override
    public AylaAPIRequest removePropertyBasedTriggerForCollection(AylaCollection collection, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        AylaCollection stored = getCollectionWithUUID(collection.collectionUuid);
        if (stored != null && stored.ruleUuid != null) _sessionManager.getRulesService().deleteRule(stored.ruleUuid, null, null);
        return edit(collection.collectionUuid, fields("ruleUuid", "schedule"), listener, errorListener, c -> {
            c.ruleUuid = null;
            List<AylaCollectionSchedule> kept = new ArrayList<>(Arrays.asList(c.schedules));
            kept.removeIf(s -> s.getMetadata() != null && "device".equals(s.getMetadata().get("schedule_type")));
            setSchedules(c, kept.toArray(new AylaCollectionSchedule[0]));
            return null;
        });
    }

    // ----- shares

    private AylaAPIRequest shares(boolean owned, Response.Listener<AylaShare[]> listener, ErrorListener errorListener) {
        return AylaCloud.get().fetchShares(owned, null, all -> {
            List<AylaShare> out = new ArrayList<>();
            for (AylaShare s : all) { AylaCollection c = store().get(s.getResourceId()); if (c != null && _type.equals(c.type)) out.add(s); }
            if (listener != null) listener.onResponse(out.toArray(new AylaShare[0]));
        }, errorListener);
    }

    @Override
    public AylaAPIRequest fetchReceivedShares(Response.Listener<AylaShare[]> listener, ErrorListener errorListener) { return shares(false, listener, errorListener); }

    @Override
    public AylaAPIRequest fetchOwnedShares(Response.Listener<AylaShare[]> listener, ErrorListener errorListener) { return shares(true, listener, errorListener); }

    @Override
    public AylaAPIRequest shareCollection(AylaShare share, AylaEmailTemplate emailTemplate, Response.Listener<AylaShare> listener, ErrorListener errorListener) {
        return AylaCloud.get().createShare(share, emailTemplate == null ? null : emailTemplate.getEmailTemplateId(), listener, errorListener);
    }

    @Override
    public AylaAPIRequest updateCollectionShare(AylaShare share, AylaEmailTemplate emailTemplate, Response.Listener<AylaShare> listener, ErrorListener errorListener) {
        if (share.getId() == null) return AylaCloud.fail(errorListener, new PreconditionError("share id is required"));
        return shareCollection(share, emailTemplate, listener, errorListener);
    }

    @Override
    public AylaAPIRequest deleteCollectionShare(String shareId, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        return AylaCloud.get().deleteShare(shareId, listener, errorListener);
    }

    @Override
    public AylaAPIRequest deleteCollectionShare(AylaShare share, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        return deleteCollectionShare(share.getId(), listener, errorListener);
    }
}
