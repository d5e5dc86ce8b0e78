// Stand-in for the SDK's missing class AylaProperty: a named, typed value of a device, kept by the in-memory
// cloud (AylaCloud). A datapoint sets the value, is kept in the history and notifies the device's listeners.
package com.mitenia.aylasdk;

import com.android.volley.Response;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.error.PreconditionError;
import com.mitenia.aylasdk.error.ServerError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class AylaProperty<T> {
    private final String name;
    private final String baseType;
    private String displayName;
    private String direction = "input";
    private boolean readOnly;
    private boolean ackEnabled;
    private T value;
    private Date dataUpdatedAt;
    private Date ackedAt;
    private int ackStatus;
    private int ackMessage;
    private Map<String, String> metadata;
    private final AylaDevice owner;
    private final List<AylaDatapoint<T>> history = new ArrayList<>();
    private final List<AylaPropertyTrigger> triggers = new ArrayList<>();

    public AylaProperty() { this(null, null, null, null); }

    AylaProperty(AylaDevice owner, String name, String baseType, T value) {
        this.owner = owner;
        this.name = name;
        this.baseType = baseType;
        this.displayName = name;
        this.value = value;
        this.dataUpdatedAt = new Date();
    }

    /** The value in the Java type of the base type: integer/boolean as Integer, decimal as Double, string as String. */
    static Object typed(String baseType, Object value) {
        if (value == null || baseType == null) return value;
        switch (baseType) {
            case "integer":
                if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
                return value instanceof Number ? ((Number) value).intValue() : (int) Double.parseDouble(value.toString());
            case "boolean":
                if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
                if (value instanceof Number) return ((Number) value).intValue() != 0 ? 1 : 0;
                return value.toString().equals("1") || value.toString().equalsIgnoreCase("true") ? 1 : 0;
            case "decimal":
            case "float":
                return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
            default:
                return value.toString();
        }
    }

    AylaDatapoint<T> setValue(Object newValue, Map<String, String> metadata, boolean fromDevice) {
        Object old = value;
        AylaDatapoint<T> dp = store(newValue, metadata, fromDevice);
        notifyIfChanged(old);
        return dp;
    }

    /** Listeners hear of a device's report or a batch datapoint only when it changed the value, as a property change (send confirms each datapoint). */
    void notifyIfChanged(Object old) {
        if (owner != null && !java.util.Objects.equals(old, value)) owner.notifyPropertyChange(this);
    }

    @SuppressWarnings("unchecked")
    AylaDatapoint<T> store(Object newValue, Map<String, String> metadata, boolean fromDevice) {
        T v = (T) typed(baseType, newValue);
        AylaDatapoint<T> dp = new AylaDatapoint<>(v, metadata, fromDevice);
        synchronized (history) {
            value = v;
            this.metadata = metadata;
            dataUpdatedAt = dp.getCreatedAt();
            // Acks are simulated: with ackEnabled the datapoint is acknowledged at once with
            // status 200, whereas with the SDK the ack comes later from the device.
            if (ackEnabled) { ackedAt = dataUpdatedAt; ackStatus = 200; }
            history.add(dp);
        }
        return dp;
    }

    private AylaAPIRequest send(T value, Map<String, String> metadata, Response.Listener<AylaDatapoint<T>> listener, ErrorListener errorListener) {
        if (readOnly) return AylaCloud.fail(errorListener, new PreconditionError("Property " + name + " is read-only"));
        Object checked;
        try { checked = typed(baseType, value); } catch (RuntimeException e) {
            return AylaCloud.fail(errorListener, new PreconditionError("Value " + value + " does not fit base type " + baseType));
        }
        AylaAPIRequest request = AylaCloud.respond(listener, store(checked, metadata, false));
        // The cloud confirms each datapoint the app writes, a repeated value too: the app's write queue (SDKInteractorNew) waits for it.
        if (owner != null) owner.notifyPropertyChange(this);
        return request;
    }

    public AylaAPIRequest createDatapoint(T value, Map<String, String> metadata, Response.Listener<AylaDatapoint<T>> listener, ErrorListener errorListener) {
        return send(value, metadata, listener, errorListener);
    }

    /** echo/params are the request options of a local (LAN) link; the cloud takes the datapoint the same way. */
    public AylaAPIRequest createDatapoint(T value, String echo, Map<String, String> params, Response.Listener<AylaDatapoint<T>> listener, ErrorListener errorListener) {
        return send(value, null, listener, errorListener);
    }

    public AylaAPIRequest createDatapointCloud(T value, Map<String, String> metadata, Response.Listener<AylaDatapoint<T>> listener, ErrorListener errorListener) {
        return send(value, metadata, listener, errorListener);
    }

    /** Newest last, at most count, within [from, till] where given. */
    public AylaAPIRequest fetchDatapoints(int count, Date from, Date till, Response.Listener<AylaDatapoint[]> listener, ErrorListener errorListener) {
        List<AylaDatapoint<T>> result = new ArrayList<>();
        synchronized (history) {
            for (AylaDatapoint<T> dp : history) {
                if (from != null && dp.getCreatedAt().before(from)) continue;
                if (till != null && dp.getCreatedAt().after(till)) continue;
                result.add(dp);
            }
        }
        if (count > 0 && result.size() > count) result = result.subList(result.size() - count, result.size());
        return AylaCloud.respond(listener, result.toArray(new AylaDatapoint[0]));
    }

    public AylaAPIRequest fetchTriggers(Response.Listener<AylaPropertyTrigger[]> listener, ErrorListener errorListener) {
        return AylaCloud.respond(listener, triggers.toArray(new AylaPropertyTrigger[0]));
    }

    public AylaAPIRequest createTrigger(AylaPropertyTrigger trigger, Response.Listener<AylaPropertyTrigger> listener, ErrorListener errorListener) {
        trigger.key = AylaCloud.newId();
        trigger.propertyNickname = name;
        triggers.add(trigger);
        return AylaCloud.respond(listener, trigger);
    }

    public AylaAPIRequest deleteTrigger(AylaPropertyTrigger trigger, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        if (!triggers.removeIf(t -> t.key != null && t.key.equals(trigger.key))) {
            return AylaCloud.fail(errorListener, AylaCloud.error(404, "Trigger not found"));
        }
        return AylaCloud.respond(listener, new AylaAPIRequest.EmptyResponse());
    }

    /** A value reported by the device itself (e.g. over BLE local control). */
    public void updateFrom(Object value, Map<String, Object> metadata, AylaDevice.DataSource source) {
        setValue(value, null, true);
    }

    public void updateFrom(AylaDatapoint<T> datapoint, AylaDevice.DataSource source) {
        setValue(datapoint.getValue(), datapoint.getMetadata(), true);
    }

    List<AylaDatapoint<T>> history() { return Collections.unmodifiableList(history); }

    public String getName() { return name; }
    public String getBaseType() { return baseType; }
    public String getType() { return "Property"; }
    public String getDisplayName() { return displayName; }
    void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getDirection() { return direction; }
    void setDirection(String direction) { this.direction = direction; this.readOnly = "output".equals(direction); }
    public boolean isReadOnly() { return readOnly; }
    public boolean isAckEnabled() { return ackEnabled; }
    public boolean isLocalControlModeSupported() { return owner != null && owner.getLocalConnectionConfig() != null; }
    void setAckEnabled(boolean ackEnabled) { this.ackEnabled = ackEnabled; }
    public T getValue() { return value; }
    public Date getDataUpdatedAt() { return dataUpdatedAt; }
    public Date getAckedAt() { return ackedAt; }
    public int getAckStatus() { return ackStatus; }
    public int getAckMessage() { return ackMessage; }
    public Map<String, String> getMetadata() { return metadata; }
    public AylaDevice getOwner() { return owner; }

    @Override
    public String toString() { return "AylaProperty{" + name + "=" + value + " (" + baseType + ")}"; }
}
