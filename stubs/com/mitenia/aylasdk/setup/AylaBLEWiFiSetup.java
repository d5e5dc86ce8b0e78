// Stand-in for the SDK's missing class AylaBLEWiFiSetup: Wi-Fi setup of a new device over BLE. The devices are those
// a run or test put in BLE range of the in-memory cloud (AylaCloud.putInBleRange); the networks they see are
// AylaCloud.addAccessPoint's.
package com.mitenia.aylasdk.setup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaCloud;
import com.mitenia.aylasdk.AylaDevice;
import com.mitenia.aylasdk.AylaSessionManager;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.error.PreconditionError;
import com.mitenia.aylasdk.error.ServerError;
import com.mitenia.aylasdk.setup.ble.AylaConnectStatusCharacteristic;
import com.mitenia.aylasdk.setup.ble.AylaSetupTokenGattCharacteristic;
import com.mitenia.aylasdk.setup.ble.listeners.OnConnectStatusChangedListener;

import java.util.ArrayList;
import java.util.List;

public class AylaBLEWiFiSetup {
    private final Context _context;
    private final AylaSessionManager _sessionManager;
    private AylaBLEWiFiSetupDevice _setupDevice;
    private OnConnectStatusChangedListener _statusListener;

    public AylaBLEWiFiSetup(Context context, AylaSessionManager sessionManager) throws PreconditionError {
        if (context == null || sessionManager == null) throw new PreconditionError("context and session are required");
        _context = context;
        _sessionManager = sessionManager;
    }

    public AylaBLEWiFiSetupDevice getSetupDevice() { return _setupDevice; }

    public void setOnConnectStatusChangedListener(OnConnectStatusChangedListener listener) { _statusListener = listener; }

    /** Listens for scanTimeout ms and answers with the devices advertising in range. */
    public AylaAPIRequest scanDevices(int scanTimeout, Response.Listener<AylaBLEWiFiSetupDevice[]> listener, ErrorListener errorListener) {
        AylaAPIRequest request = AylaAPIRequest.localRequest();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            List<AylaBLEWiFiSetupDevice> found = new ArrayList<>();
            for (AylaDevice d : AylaCloud.get().bleRangeDevices()) found.add(new AylaBLEWiFiSetupDevice(d, d.getBluetoothAddress()));
            if (!request.isCanceled() && listener != null) listener.onResponse(found.toArray(new AylaBLEWiFiSetupDevice[0]));
        }, Math.max(0, scanTimeout));
        return request;
    }

    private boolean inRange(AylaBLEWiFiSetupDevice device) { return device != null && AylaCloud.get().inBleRange(device.getDsn()) != null; }

    private AylaAPIRequest notConnected(ErrorListener errorListener) {
        return AylaCloud.fail(errorListener, new PreconditionError("Not connected to a device in range"));
    }

    public AylaAPIRequest connectToBLEDevice(AylaBLEWiFiSetupDevice device, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        if (!inRange(device)) return AylaCloud.fail(errorListener, AylaCloud.error(404, "Device is no longer in range"));
        _setupDevice = device;
        device.setPaired(true);
        return AylaCloud.respond(listener, new AylaAPIRequest.EmptyResponse());
    }

    public AylaAPIRequest scanForAccessPoints(int timeout, Response.Listener<AylaWifiScanResults> listener, ErrorListener errorListener) {
        if (!inRange(_setupDevice) || !_setupDevice.isPaired()) return notConnected(errorListener);
        return AylaCloud.respond(listener, new AylaWifiScanResults(AylaCloud.get().accessPoints().toArray(new AylaWifiScanResults.Result[0])));
    }

    public AylaAPIRequest sendSetupToken(String setupToken, Response.Listener<AylaSetupTokenGattCharacteristic> listener, ErrorListener errorListener) {
        if (!inRange(_setupDevice) || !_setupDevice.isPaired()) return notConnected(errorListener);
        AylaCloud.get().deviceReceivedToken(_setupDevice.getDsn(), setupToken);
        return AylaCloud.respond(listener, new AylaSetupTokenGattCharacteristic(setupToken));
    }

    public AylaAPIRequest connectDeviceToAP(int timeout, String ssid, String password, AylaSetup.WifiSecurityType securityType,
                                            Response.Listener<AylaConnectStatusCharacteristic> listener, ErrorListener errorListener) {
        if (!inRange(_setupDevice) || !_setupDevice.isPaired()) return notConnected(errorListener);
        Boolean accepted = AylaCloud.get().accessPointAccepts(ssid, password);
        AylaConnectStatusCharacteristic.State state = Boolean.TRUE.equals(accepted) ? AylaConnectStatusCharacteristic.State.Connected : AylaConnectStatusCharacteristic.State.Error;
        if (state == AylaConnectStatusCharacteristic.State.Connected) AylaCloud.get().deviceJoinedWifi(_setupDevice.getDsn(), ssid);
        OnConnectStatusChangedListener status = _statusListener;
        if (status != null) {
            AylaCloud.post(() -> {
                status.onConnectionStateChanged(AylaConnectStatusCharacteristic.State.Connecting);
                status.onConnectionStateChanged(state);
                if (accepted == null) status.onConnectionError(ssid, AylaWifiStatus.HistoryItem.Error.SSIDNotFound);
                else if (!accepted) status.onConnectionError(ssid, AylaWifiStatus.HistoryItem.Error.IncorrectKey);
                else status.onConnected(ssid);
            });
        }
        return AylaCloud.respond(listener, new AylaConnectStatusCharacteristic(ssid, state));
    }

    /** Answers once the device reached the cloud with the setup token. */
    public AylaAPIRequest confirmDeviceConnected(int timeout, String setupToken, Response.Listener<AylaBLEWiFiSetupDevice> listener, ErrorListener errorListener) {
        if (_setupDevice == null) return notConnected(errorListener);
        if (!AylaCloud.get().deviceConnectedWith(_setupDevice.getDsn(), setupToken)) {
            return AylaCloud.fail(errorListener, AylaCloud.error(404, "Device " + _setupDevice.getDsn() + " did not connect to the cloud"));
        }
        return AylaCloud.respond(listener, _setupDevice);
    }

    public AylaAPIRequest exitSetup(Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        if (_setupDevice != null) _setupDevice.unPair();
        _setupDevice = null;
        return AylaCloud.respond(listener, new AylaAPIRequest.EmptyResponse());
    }
}
