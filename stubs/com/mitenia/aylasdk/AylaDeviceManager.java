// Stand-in for the SDK's missing class AylaDeviceManager: the signed-in user's devices as the in-memory cloud
// (AylaCloud) holds them, batch datapoints and registration.
package com.mitenia.aylasdk;

import com.android.volley.Response;
import com.mitenia.aylasdk.change.ListChange;
import com.mitenia.aylasdk.error.AylaError;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.error.PreconditionError;
import com.mitenia.aylasdk.setup.AylaRegistration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AylaDeviceManager {
    public enum DeviceManagerState { Uninitialized, Initializing, Inflating, Ready, Paused, Error }

    public interface DeviceManagerListener {
        void deviceManagerInitComplete(Map<String, AylaError> deviceFailures);
        void deviceManagerInitFailure(AylaError error, DeviceManagerState failureState);
        void deviceListChanged(ListChange change);
        void deviceManagerError(AylaError error);
        void deviceManagerStateChanged(DeviceManagerState oldState, DeviceManagerState newState);
    }

    private final AylaSessionManager _sessionManager;
    private final AylaRegistration _registration;
    private final List<DeviceManagerListener> _listeners = new ArrayList<>();
    private List<AylaDevice> _devices = new ArrayList<>();
    private DeviceManagerState _state = DeviceManagerState.Uninitialized;

    AylaDeviceManager(AylaSessionManager sessionManager) {
        _sessionManager = sessionManager;
        _registration = new AylaRegistration(this);
    }

    void start() {
        setState(DeviceManagerState.Initializing);
        AylaCloud.post(() -> {
            if (_state != DeviceManagerState.Initializing) return;
            refresh();
            setState(DeviceManagerState.Ready);
            // The map of per-device failures is always empty in this stub, because reading devices
            // from the in-memory cloud cannot fail for a single device, whereas the SDK reports
            // each device that failed to initialize.
            for (DeviceManagerListener l : listeners()) l.deviceManagerInitComplete(new HashMap<>());
        });
    }

    private List<DeviceManagerListener> listeners() { synchronized (_listeners) { return new ArrayList<>(_listeners); } }

    private void setState(DeviceManagerState state) {
        DeviceManagerState old = _state;
        _state = state;
        if (old != state) AylaCloud.post(() -> { for (DeviceManagerListener l : listeners()) l.deviceManagerStateChanged(old, state); });
    }

    /** Re-reads the user's devices from the cloud and tells listeners what was added or removed. */
    void refresh() {
        if (_state == DeviceManagerState.Uninitialized) return;
        List<AylaDevice> now = AylaCloud.get().devicesOf(AylaCloud.get().accessTokensOwner(_sessionManager.getAccessToken()));
        List<AylaDevice> added = new ArrayList<>();
        Set<String> removed = new HashSet<>();
        synchronized (this) {
            for (AylaDevice d : now) { d.deviceManager = this; if (!_devices.contains(d)) added.add(d); }
            for (AylaDevice d : _devices) if (!now.contains(d)) removed.add(d.getDsn());
            _devices = now;
        }
        if (_state == DeviceManagerState.Ready && (!added.isEmpty() || !removed.isEmpty())) {
            ListChange change = new ListChange(added, removed);
            AylaCloud.post(() -> { for (DeviceManagerListener l : listeners()) l.deviceListChanged(change); });
        }
    }

    public AylaSessionManager getSessionManager() { return _sessionManager; }
    public DeviceManagerState getState() { return _state; }
    public boolean hasInitialized() { return _state == DeviceManagerState.Ready || _state == DeviceManagerState.Paused; }
    public AylaRegistration getAylaRegistration() { return _registration; }

    public synchronized List<AylaDevice> getDevices() { return new ArrayList<>(_devices); }

    public synchronized AylaDevice deviceWithDSN(String dsn) {
        for (AylaDevice d : _devices) if (d.getDsn().equals(dsn)) return d;
        return null;
    }

    public void addListener(DeviceManagerListener listener) { synchronized (_listeners) { if (!_listeners.contains(listener)) _listeners.add(listener); } }
    public void removeListener(DeviceManagerListener listener) { synchronized (_listeners) { _listeners.remove(listener); } }

    public void fetchDevices() { refresh(); }

    public AylaAPIRequest fetchDeviceDetailsWithDSN(String dsn, Response.Listener<AylaDevice> listener, ErrorListener errorListener) {
        refresh();
        AylaDevice d = deviceWithDSN(dsn);
        return d == null ? AylaCloud.fail(errorListener, AylaCloud.notFound("Device " + dsn)) : AylaCloud.respond(listener, d);
    }

    @SuppressWarnings("unchecked")
    public <T> AylaAPIRequest createDatapointBatch(AylaDatapointBatchRequest<T>[] requests,
                                                   Response.Listener<AylaDatapointBatchResponse<T>[]> listener,
                                                   ErrorListener errorListener) {
        if (requests == null || requests.length == 0) return AylaCloud.fail(errorListener, new PreconditionError("No datapoints in the batch"));
        for (AylaDatapointBatchRequest<T> r : requests) {
            if (r.getProperty() == null) return AylaCloud.fail(errorListener, new PreconditionError("A batch datapoint has no property"));
        }
        AylaDatapointBatchResponse<T>[] responses = new AylaDatapointBatchResponse[requests.length];
        Object[] old = new Object[requests.length];
        for (int i = 0; i < requests.length; i++) {
            AylaProperty<T> p = requests[i].getProperty();
            old[i] = p.getValue();
            // Each batch response gets the fixed status 201 here, whereas the SDK takes each
            // datapoint's status from the service's reply.
            responses[i] = new AylaDatapointBatchResponse<>(p.getOwner().getDsn(), p.getName(), p.store(requests[i].getValue(), null, false), 201);
        }
        AylaAPIRequest request = AylaCloud.respond(listener, responses);
        for (int i = 0; i < requests.length; i++) requests[i].getProperty().notifyIfChanged(old[i]);
        return request;
    }

    void onPause() { if (_state == DeviceManagerState.Ready) setState(DeviceManagerState.Paused); }

    void onResume() {
        if (_state == DeviceManagerState.Paused) { setState(DeviceManagerState.Ready); refresh(); }
    }

    void shutDown() { setState(DeviceManagerState.Uninitialized); }
}
