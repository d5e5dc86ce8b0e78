// Stand-in for the SDK's missing class AylaDSManager: the data-stream (push) connection of a session. The in-memory
// cloud notifies device listeners directly, so this base opens no connection itself; AylaDSManagerV2 builds on it.
package com.mitenia.aylasdk;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.mitenia.aylasdk.change.ListChange;
import com.mitenia.aylasdk.error.AylaError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.crossbar.autobahn.websocket.interfaces.IWebSocket;
import io.crossbar.autobahn.websocket.interfaces.IWebSocketConnectionHandler;

public class AylaDSManager implements IWebSocketConnectionHandler, AylaDeviceManager.DeviceManagerListener,
        AylaConnectivity.AylaConnectivityListener {
    public enum DSManagerState { Uninitialized, Initialized, Connecting, Connected, Disconnected }

    public enum AylaDSSubscriptionType {
        AylaDSSubscriptionTypeDatapoint("datapoint"), AylaDSSubscriptionTypeDatapointAck("datapointack"),
        AylaDSSubscriptionTypeConnectivity("connectivity");

        private final String _value;
        AylaDSSubscriptionType(String value) { _value = value; }
        public String stringValue() { return _value; }
    }

    public interface DSManagerListener {
        void dsManagerConnectionChanged(boolean connected);
        void error(AylaError error);
    }

    private static final int MAX_RETRIES = 5;
    private final AylaSessionManager _sessionManager;
    private final List<DSManagerListener> _listeners = new ArrayList<>();
    private RequestQueue _queue;
    protected DSManagerState _state = DSManagerState.Uninitialized;
    protected boolean _pausedState;
    protected int _subscriptionRetryCount = MAX_RETRIES;
    protected int _connectRetryCount = MAX_RETRIES;
    protected IWebSocket _aylaWebSocketConn;
    protected final Handler _retryHandler = new Handler(Looper.getMainLooper());
    protected final Handler _connectHandler = new Handler(Looper.getMainLooper());
    protected final Handler _messageHandler = new Handler(Looper.getMainLooper());

    public AylaDSManager(AylaSessionManager sessionManager) { _sessionManager = sessionManager; }

    public AylaSessionManager getSessionManager() { return _sessionManager; }
    public AylaDeviceManager getDeviceManager() { return _sessionManager.getDeviceManager(); }
    public AylaConnectivity getConnectivity() { return AylaConnectivity.get(); }
    public DSManagerState getState() { return _state; }
    public boolean isConnected() { return _state == DSManagerState.Connected; }
    public boolean isConnecting() { return _state == DSManagerState.Connecting; }

    public void addListener(DSManagerListener listener) { synchronized (_listeners) { _listeners.add(listener); } }
    public void removeListener(DSManagerListener listener) { synchronized (_listeners) { _listeners.remove(listener); } }

    private List<DSManagerListener> listeners() { synchronized (_listeners) { return new ArrayList<>(_listeners); } }

    protected void notifyDsChange(boolean connected) { for (DSManagerListener l : listeners()) l.dsManagerConnectionChanged(connected); }
    protected void notifyError(AylaError error) { for (DSManagerListener l : listeners()) l.error(error); }

    protected void enableRetryConnect() { _connectRetryCount = MAX_RETRIES; }
    protected void disableRetryConnect() { if (_connectRetryCount > 0) _connectRetryCount--; }
    protected void enableRetrySubscription() { _subscriptionRetryCount = MAX_RETRIES; }
    protected void disableRetrySubscription() { if (_subscriptionRetryCount > 0) _subscriptionRetryCount--; }
    protected long getRetryInterval() { return 1000L << (MAX_RETRIES - Math.max(0, Math.min(_connectRetryCount, _subscriptionRetryCount))); }
    /**
     * Both retry hooks have empty bodies, so a dropped or failed stream is never retried in this
     * stub, whereas the SDK's data-stream manager reconnects its web socket on its own.
     */
    protected void retrySocketConnection() {}
    protected void retryCreateSubscription() {}

    /** Devices read their values again once the stream is (re)connected. */
    protected void dataSourceChanged() { getDeviceManager().refresh(); }

    /** Applies a datapoint the stream delivered to the device it names. */
    protected void updateDevices(AylaDataStream stream) {
        if (stream == null || stream.metadata == null || stream.datapoint == null) return;
        AylaDevice device = getDeviceManager().deviceWithDSN(stream.metadata.dsn);
        AylaProperty property = device == null ? null : device.getProperty(stream.metadata.property_name);
        if (property != null) property.updateFrom(stream.datapoint.value, null, AylaDevice.DataSource.DSS);
    }

    public void sendDSSServiceRequest(AylaAPIRequest request) {
        synchronized (this) { if (_queue == null) _queue = Volley.newRequestQueue(MiteNia.sharedInstance().getContext()); }
        _queue.add(request);
    }

    @Override public void onOpen() { _state = DSManagerState.Connected; notifyDsChange(true); }
    @Override public void onClose(int code, String reason) { _state = DSManagerState.Disconnected; notifyDsChange(false); }
    /**
     * Incoming payloads are dropped in this stub, while the SDK parses each stream message and
     * applies it to the named device; here a datapoint reaches a device through updateDevices only
     * when other code calls it.
     */
    @Override public void onMessage(String payload) {}

    public void onPause() {
        _pausedState = true;
        if (_aylaWebSocketConn != null) _aylaWebSocketConn.sendClose();
        if (getConnectivity() != null) getConnectivity().unregisterListener(this);
    }

    /**
     * Only clears the paused flag and opens no connection, unlike the SDK, where resuming
     * reconnects the data stream; so connectivityChanged and deviceManagerInitComplete, which both
     * end here, never move the state to Connected.
     */
    public void onResume() { _pausedState = false; }

    @Override public void connectivityChanged(boolean wifiEnabled, boolean cellularEnabled) {
        if ((wifiEnabled || cellularEnabled) && !_pausedState && !isConnected()) onResume();
    }

    @Override public void deviceManagerInitComplete(Map<String, AylaError> deviceFailures) { onResume(); }
    @Override public void deviceManagerInitFailure(AylaError error, AylaDeviceManager.DeviceManagerState failureState) {}
    @Override public void deviceListChanged(ListChange change) {}
    @Override public void deviceManagerError(AylaError error) {}
    @Override public void deviceManagerStateChanged(AylaDeviceManager.DeviceManagerState oldState, AylaDeviceManager.DeviceManagerState newState) {}
}
