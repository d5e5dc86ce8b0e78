// Stand-in for the SDK's missing class AylaDevice: a device record of the in-memory cloud (AylaCloud), with its
// properties, schedules, notifications, datums and time zone. Listeners hear property changes on the main looper.
package com.mitenia.aylasdk;

import android.bluetooth.BluetoothDevice;

import com.android.volley.Response;
import com.google.gson.annotations.Expose;
import com.mitenia.aylasdk.change.Change;
import com.mitenia.aylasdk.change.FieldChange;
import com.mitenia.aylasdk.change.PropertyChange;
import com.mitenia.aylasdk.error.AylaError;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.error.PreconditionError;
import com.mitenia.aylasdk.error.ServerError;
import com.mitenia.aylasdk.localcontrol.ble.AylaBleModule;
import com.mitenia.aylasdk.localcontrol.lan.AylaLocalConnectionConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AylaDevice {
    public enum ConnectionStatus {
        Online, Offline;
        public String getStringValue() { return name(); }
    }
    public enum DataSource { CLOUD, LAN, DSS, BLE }

    public enum LocalConnectionType {
        LAN("LAN"), BLE("BLE");
        private final String _value;
        LocalConnectionType(String value) { _value = value; }
        public String stringValue() { return _value; }
    }

    public interface DeviceChangeListener {
        void deviceChanged(AylaDevice device, Change change);
        void deviceError(AylaDevice device, AylaError error);
        void deviceLanStateChanged(AylaDevice device, boolean lanEnabled, AylaError error);
    }

    /** Present on devices the user holds through a share. */
    public static class Grant {
        @Expose public String operation;
        @Expose public String role;
        @Expose public String startDateAt;
        @Expose public String endDateAt;
    }

    @Expose protected String dsn;
    @Expose Integer key;
    @Expose protected String oemModel;
    /**
     * This stub gives every device the same fixed model, OEM id, device type, IP addresses,
     * software version and registration type, where the SDK fills these from the device record the
     * cloud service returns.
     */
    @Expose String model = "AY001MUX1";
    @Expose String oem = "0dfc7900";
    @Expose protected String productName;
    @Expose String deviceType = "Wifi";
    @Expose String productClass;
    @Expose ConnectionStatus connectionStatus = ConnectionStatus.Online;
    @Expose protected String lanIp = "192.168.1.20";
    @Expose String ip = "203.0.113.20";
    @Expose String mac;
    @Expose String ssid;
    @Expose String swVersion = "1.0.0";
    @Expose Integer templateId;
    @Expose String lat;
    @Expose String lng;
    @Expose Number userID;
    @Expose protected String registrationType = "AP-Mode";
    @Expose Date connectedAt = new Date();
    @Expose String createdAt = com.mitenia.aylasdk.util.DateUtils.toJsonString(new Date());
    @Expose String activatedAt;
    @Expose Date moduleUpdatedAt;
    @Expose boolean lanEnabled;
    Grant grant;
    protected String bluetoothAddress;
    private boolean lanModePermitted;
    private boolean bleModePermitted;
    private AylaBleModule bleModule;
    private AylaLocalConnectionConfig localConnectionConfig;
    AylaDeviceManager deviceManager;
    final Map<String, AylaProperty<Object>> properties = new LinkedHashMap<>();
    final List<AylaSchedule> schedules = new ArrayList<>();
    final List<AylaDeviceNotification> notifications = new ArrayList<>();
    final Map<String, AylaDatum> datums = new LinkedHashMap<>();
    AylaTimeZone timeZone = new AylaTimeZone("UTC");
    private final List<DeviceChangeListener> listeners = new ArrayList<>();

    protected AylaDevice(String dsn, String oemModel, String productName) {
        this.dsn = dsn;
        this.oemModel = oemModel;
        this.productName = productName;
        // The MAC is derived from the DSN in this stub rather than read from the cloud: lowercase
        // it and keep only hex digits, so "AC000W0001" gives "ac0000001", and a DSN with no hex
        // digits gives an empty string.
        this.mac = dsn == null ? null : dsn.toLowerCase().replaceAll("[^0-9a-f]", "");
    }

    // ----- properties and change notification

    public AylaProperty<Object> getProperty(String name) {
        synchronized (properties) { return name == null ? null : properties.get(name); }
    }

    public List<AylaProperty<Object>> getProperties() {
        synchronized (properties) { return new ArrayList<>(properties.values()); }
    }

    AylaProperty<Object> addProperty(String name, String baseType, Object value) {
        AylaProperty<Object> p = new AylaProperty<>(this, name, baseType, value);
        synchronized (properties) { properties.put(name, p); }
        return p;
    }

    void notifyPropertyChange(AylaProperty<?> property) {
        Change change = new PropertyChange<>(property.getName(), Collections.singleton("value"), property.getValue());
        notifyChange(change);
    }

    void notifyChange(Change change) {
        AylaCloud.post(() -> { for (DeviceChangeListener l : getListeners()) l.deviceChanged(this, change); });
    }

    public void addListener(DeviceChangeListener listener) {
        synchronized (listeners) { if (!listeners.contains(listener)) listeners.add(listener); }
    }

    public void removeListener(DeviceChangeListener listener) {
        synchronized (listeners) { listeners.remove(listener); }
    }

    public void removeListeners() {
        synchronized (listeners) { listeners.clear(); }
    }

    public List<DeviceChangeListener> getListeners() {
        synchronized (listeners) { return new ArrayList<>(listeners); }
    }

    // ----- cloud calls

    public AylaAPIRequest updateProductName(String productName, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        // Each cloud call from here on is answered from this object's in-memory fields through
        // AylaCloud, while the SDK sends a request to the cloud service and reports its reply.
        if (productName == null || productName.isEmpty()) return AylaCloud.fail(errorListener, new PreconditionError("Product name is required"));
        this.productName = productName;
        notifyChange(new FieldChange(new HashSet<>(Collections.singleton("productName"))));
        return AylaCloud.respond(listener, new AylaAPIRequest.EmptyResponse());
    }

    public AylaAPIRequest fetchTimeZone(Response.Listener<AylaTimeZone> listener, ErrorListener errorListener) {
        return AylaCloud.respond(listener, timeZone);
    }

    public AylaAPIRequest updateTimeZone(String tzId, Response.Listener<AylaTimeZone> listener, ErrorListener errorListener) {
        if (tzId == null || !java.util.Arrays.asList(java.util.TimeZone.getAvailableIDs()).contains(tzId)) {
            return AylaCloud.fail(errorListener, AylaCloud.error(422, "Unknown time zone " + tzId));
        }
        timeZone = new AylaTimeZone(tzId);
        return AylaCloud.respond(listener, timeZone);
    }

    public AylaAPIRequest fetchSchedules(Response.Listener<AylaSchedule[]> listener, ErrorListener errorListener) {
        synchronized (schedules) { return AylaCloud.respond(listener, schedules.toArray(new AylaSchedule[0])); }
    }

    AylaSchedule scheduleNamed(String name) {
        synchronized (schedules) {
            for (AylaSchedule s : schedules) if (s.getName().equals(name)) return s;
        }
        return null;
    }

    public AylaAPIRequest updateSchedule(AylaSchedule schedule, Response.Listener<AylaSchedule> listener, ErrorListener errorListener) {
        AylaSchedule stored = scheduleNamed(schedule.getName());
        if (stored == null) return AylaCloud.fail(errorListener, AylaCloud.error(404, "Schedule " + schedule.getName() + " not found"));
        stored.copyFrom(schedule);
        return AylaCloud.respond(listener, stored);
    }

    public AylaAPIRequest enableSchedule(AylaSchedule schedule, Response.Listener<AylaSchedule> listener, ErrorListener errorListener) {
        schedule.setActive(true);
        return updateSchedule(schedule, listener, errorListener);
    }

    public AylaAPIRequest disableSchedule(AylaSchedule schedule, Response.Listener<AylaSchedule> listener, ErrorListener errorListener) {
        schedule.setActive(false);
        return updateSchedule(schedule, listener, errorListener);
    }

    public AylaAPIRequest fetchNotifications(Response.Listener<AylaDeviceNotification[]> listener, ErrorListener errorListener) {
        synchronized (notifications) { return AylaCloud.respond(listener, notifications.toArray(new AylaDeviceNotification[0])); }
    }

    public AylaAPIRequest createNotification(AylaDeviceNotification notification, Response.Listener<AylaDeviceNotification> listener, ErrorListener errorListener) {
        if (notification.notificationType == null) return AylaCloud.fail(errorListener, new PreconditionError("notificationType is required"));
        notification.id = AylaCloud.newId();
        synchronized (notifications) { notifications.add(notification); }
        return AylaCloud.respond(listener, notification);
    }

    public AylaAPIRequest deleteNotification(AylaDeviceNotification notification, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        boolean removed;
        synchronized (notifications) { removed = notifications.removeIf(n -> n.id != null && n.id.equals(notification.id)); }
        if (!removed) return AylaCloud.fail(errorListener, AylaCloud.error(404, "Notification not found"));
        return AylaCloud.respond(listener, new AylaAPIRequest.EmptyResponse());
    }

    public AylaAPIRequest fetchAylaDatum(String key, Response.Listener<AylaDatum> listener, ErrorListener errorListener) {
        return AylaCloud.fetchDatum(datums, key, listener, errorListener);
    }

    public AylaAPIRequest fetchAylaDatums(Response.Listener<AylaDatum[]> listener, ErrorListener errorListener) {
        return AylaCloud.fetchDatums(datums, null, listener, errorListener);
    }

    public AylaAPIRequest fetchAylaDatums(String keyPattern, Response.Listener<AylaDatum[]> listener, ErrorListener errorListener) {
        return AylaCloud.fetchDatums(datums, keyPattern, listener, errorListener);
    }

    public AylaAPIRequest createDatum(String key, String value, Response.Listener<AylaDatum> listener, ErrorListener errorListener) {
        return AylaCloud.storeDatum(datums, key, value, true, listener, errorListener);
    }

    public AylaAPIRequest updateDatum(String key, String value, Response.Listener<AylaDatum> listener, ErrorListener errorListener) {
        return AylaCloud.storeDatum(datums, key, value, false, listener, errorListener);
    }

    public AylaAPIRequest deleteDatum(String key, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        return AylaCloud.deleteDatum(datums, key, listener, errorListener);
    }

    public AylaAPIRequest unregister(Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        return AylaCloud.get().unregister(this, listener, errorListener);
    }

    public AylaAPIRequest factoryReset(Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        return factoryResetWithForce(false, listener, errorListener);
    }

    public AylaAPIRequest factoryResetWithForce(boolean force, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        if (!force && !isOnline()) return AylaCloud.fail(errorListener, AylaCloud.error(422, "Device " + dsn + " is offline"));
        AylaCloud.get().factoryReset(this);
        return AylaCloud.respond(listener, new AylaAPIRequest.EmptyResponse());
    }

    // ----- local (BLE) control

    public AylaBleModule getBleModule() { return bleModule; }
    public AylaLocalConnectionConfig getLocalConnectionConfig() { return localConnectionConfig; }
    public void setBleModePermitted(boolean permitted) { bleModePermitted = permitted; }
    public boolean isBleModePermitted() { return bleModePermitted; }

    public void startTracking() {
        if (bleModule == null && localConnectionConfig != null) bleModule = new AylaBleModule(this);
    }

    public void adjustLocalControlSessionBasedOnPermitAndStatus() {
        if (bleModule == null) return;
        if (bleModePermitted) bleModule.startBLESession(); else bleModule.stopBLESession();
    }

    public void notifyBleStateChange(AylaBleModule.AylaBleSessionState state, AylaError error) {
        AylaCloud.post(() -> {
            for (DeviceChangeListener l : getListeners()) {
                if (error != null) l.deviceError(this, error);
                l.deviceLanStateChanged(this, state == AylaBleModule.AylaBleSessionState.LocalAuthenticated, error);
            }
        });
    }

    // ----- fields

    public AylaSessionManager getSessionManager() { return deviceManager == null ? null : deviceManager.getSessionManager(); }
    public AylaDeviceManager getDeviceManager() { return deviceManager; }
    public String getDsn() { return dsn; }
    public Integer getKey() { return key; }
    public String getOemModel() { return oemModel; }
    public String getModel() { return model; }
    public String getOem() { return oem; }
    public String getProductName() { return productName; }
    public String getDeviceName() { return productName; }
    public String getFriendlyName() { return productName; }
    public String getDeviceType() { return deviceType; }
    public String getProductClass() { return productClass; }
    public ConnectionStatus getConnectionStatus() { return connectionStatus; }
    public boolean isOnline() { return connectionStatus == ConnectionStatus.Online; }
    public String getLanIp() { return lanIp; }
    public String getIp() { return ip; }
    public String getMac() { return mac; }
    public String getSsid() { return ssid; }
    public String getSwVersion() { return swVersion; }
    public Integer getTemplateId() { return templateId; }
    public String getLat() { return lat; }
    public String getLng() { return lng; }
    public Number getUserID() { return userID; }
    public String getRegistrationType() { return registrationType; }
    public Date getConnectedAt() { return connectedAt; }
    public String getCreatedAt() { return createdAt; }
    public String getActivatedAt() { return activatedAt; }
    public Date getModuleUpdatedAt() { return moduleUpdatedAt; }
    public boolean isLanEnabled() { return lanEnabled; }
    public boolean isLanModePermitted() { return lanModePermitted; }
    public void setLanModePermitted(boolean permitted) { lanModePermitted = permitted; }
    public Grant getGrant() { return grant; }
    public String getBluetoothAddress() { return bluetoothAddress; }

    public BluetoothDevice getBluetoothDevice() {
        if (bluetoothAddress == null) return null;
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        return adapter == null ? null : adapter.getRemoteDevice(bluetoothAddress);
    }

    @Override
    public String toString() { return "AylaDevice{" + dsn + ", " + oemModel + ", " + productName + ", " + connectionStatus + "}"; }
}
