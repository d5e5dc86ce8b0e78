// Stand-in for the SDK's missing class AylaCollection: a group, room, household or scene of the in-memory cloud:
// devices and child collections with the states to set, attributes, schedule and countdown timer.
package com.mitenia.aylasdk.gss.model;

import com.google.gson.annotations.Expose;
import com.mitenia.aylasdk.AylaCloud;
import com.mitenia.aylasdk.change.Change;
import com.mitenia.aylasdk.error.AylaError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AylaCollection {
    public interface CollectionChangeListeners {
        void collectionChanged(AylaCollection collection, Change change);
        void collectionModified(AylaCollection collection, Set<String> changes);
        void collectionRefresh(AylaCollection collection);
        void collectionError(AylaCollection collection, AylaError error);
    }

    /** A trigger of the collection that fires once after a delay. */
    public static class CountDownTimer {
        @Expose public long countDownTriggerTime;
        @Expose public AylaCollectionProperty[] actions;
    }

    @Expose public String collectionUuid;
    @Expose public String name;
    @Expose public String type;
    @Expose public Map<String, String> custom_attributes = new HashMap<>();
    @Expose public AylaCollectionDevice[] devices = new AylaCollectionDevice[0];
    @Expose public AylaCollection[] childCollections = new AylaCollection[0];
    @Expose public AylaCollectionProperty[] states;
    @Expose public AylaCollectionSchedule schedule;
    @Expose public AylaCollectionSchedule[] schedules = new AylaCollectionSchedule[0];
    @Expose public String scheduleUuid;
    @Expose public String[] scheduleUuids;
    @Expose public CountDownTimer countDownTimer;
    @Expose public Map<String, AylaCollectionData> data = new HashMap<>();
    @Expose public boolean isActive = true;
    @Expose public String ruleUuid;
    @Expose public String createdAt;
    @Expose public String updatedAt;
    private transient List<CollectionChangeListeners> listeners = new ArrayList<>();

    public AylaCollection() {}

    static AylaCollectionProperty[] copyOf(AylaCollectionProperty[] props) {
        if (props == null) return null;
        AylaCollectionProperty[] out = new AylaCollectionProperty[props.length];
        for (int i = 0; i < props.length; i++) out[i] = props[i] == null ? null : props[i].copy();
        return out;
    }

    /** A detached copy (sharing the listeners), so what the app holds changes only through the manager. */
    public AylaCollection copy() {
        AylaCollection c = new AylaCollection();
        c.collectionUuid = collectionUuid; c.name = name; c.type = type;
        // as the service's JSON reads through Gson
        c.custom_attributes = new com.google.gson.internal.LinkedTreeMap<>();
        if (custom_attributes != null) c.custom_attributes.putAll(custom_attributes);
        c.devices = new AylaCollectionDevice[devices == null ? 0 : devices.length];
        for (int i = 0; i < c.devices.length; i++) c.devices[i] = devices[i].copy();
        c.childCollections = new AylaCollection[childCollections == null ? 0 : childCollections.length];
        for (int i = 0; i < c.childCollections.length; i++) c.childCollections[i] = childCollections[i].copy();
        c.states = copyOf(states);
        c.schedule = schedule == null ? null : schedule.copy();
        c.schedules = new AylaCollectionSchedule[schedules == null ? 0 : schedules.length];
        for (int i = 0; i < c.schedules.length; i++) c.schedules[i] = schedules[i].copy();
        c.scheduleUuid = scheduleUuid; c.scheduleUuids = scheduleUuids;
        if (countDownTimer != null) {
            c.countDownTimer = new CountDownTimer();
            c.countDownTimer.countDownTriggerTime = countDownTimer.countDownTriggerTime;
            c.countDownTimer.actions = copyOf(countDownTimer.actions);
        }
        c.data = new HashMap<>(data);
        c.listeners = listeners;
        c.isActive = isActive; c.ruleUuid = ruleUuid; c.createdAt = createdAt; c.updatedAt = updatedAt;
        return c;
    }

    /** Devices of this collection and of its child collections (as the cloud holds them). */
    public List<AylaCollectionDevice> devicesInTree() {
        List<AylaCollectionDevice> out = new ArrayList<>();
        if (devices != null) for (AylaCollectionDevice d : devices) out.add(d);
        if (childCollections != null) {
            for (AylaCollection child : childCollections) {
                AylaCollection stored = AylaCloud.get().collections.get(child.collectionUuid);
                out.addAll((stored != null ? stored : child).devicesInTree());
            }
        }
        return out;
    }

    public void removeDevice(String dsn) {
        List<AylaCollectionDevice> kept = new ArrayList<>();
        for (AylaCollectionDevice d : devices) if (!d.dsn.equals(dsn)) kept.add(d);
        devices = kept.toArray(new AylaCollectionDevice[0]);
    }

    public void addListener(CollectionChangeListeners listener) { synchronized (listeners) { if (!listeners.contains(listener)) listeners.add(listener); } }
    public void removeListener(CollectionChangeListeners listener) { synchronized (listeners) { listeners.remove(listener); } }

    public List<CollectionChangeListeners> getListeners() { synchronized (listeners) { return new ArrayList<>(listeners); } }

    /** JSON form {"collection": {...}} of a collection. */
    public static class CollectionWrapper {
        @Expose public AylaCollection collection;
    }

    public void setCustomAttribute(String key, String value) { custom_attributes.put(key, value); }

    public String getUuid() { return collectionUuid; }
    public String getCollectionUuid() { return collectionUuid; }
    public String getName() { return name; }
    public String getDisplayName() { return name; }
    public String getType() { return type; }

    @Override
    public String toString() { return "AylaCollection{" + type + " " + name + " " + collectionUuid + "}"; }
}
