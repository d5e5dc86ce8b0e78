// Stand-in for the SDK's missing class AylaBLEDevice: a device over Bluetooth LE (GATT link, managed characteristics).
package com.mitenia.aylasdk.localdevice.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.util.Pair;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaCloud;
import com.mitenia.aylasdk.MiteNia;
import com.mitenia.aylasdk.error.AylaError;
import com.mitenia.aylasdk.error.BLEError;
import com.mitenia.aylasdk.error.ErrorDomain;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.error.GattErrorCode;
import com.mitenia.aylasdk.localdevice.AylaLocalDevice;
import com.mitenia.aylasdk.setup.ble.AylaBaseGattCharacteristic;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AylaBLEDevice extends AylaLocalDevice {
    protected BluetoothDevice _bluetoothDevice;
    protected BluetoothGatt _bluetoothGatt;
    protected boolean _isConnected;
    protected int mtuSize = 23;
    protected final int _rssi;
    protected final byte[] _scanRecord;
    protected final List<Pair<Response.Listener<AylaAPIRequest.EmptyResponse>, ErrorListener>> _pendingConnectListeners = new ArrayList<>();
    private final Map<UUID, AylaBaseGattCharacteristic> _managed = new HashMap<>();
    private final Deque<AylaBaseGattCharacteristic> _toFetch = new ArrayDeque<>();

    private final BluetoothGattCallback _callback = new BluetoothGattCallback() {
        @Override public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) { AylaBLEDevice.this.onConnectionStateChange(gatt, status, newState); }
        @Override public void onServicesDiscovered(BluetoothGatt gatt, int status) { AylaBLEDevice.this.onServicesDiscovered(gatt, status); }
        @Override public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) { AylaBLEDevice.this.onMtuChanged(gatt, mtu, status); }
        @Override public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic c) { AylaBLEDevice.this.onCharacteristicChanged(gatt, c); }
        @Override public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) { AylaBLEDevice.this.onCharacteristicRead(gatt, c, status); }
        @Override public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) { AylaBLEDevice.this.onCharacteristicWrite(gatt, c, status); }
        @Override public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor d, int status) {
            AylaBaseGattCharacteristic m = getManagedCharacteristic(d.getCharacteristic());
            if (m != null) m.onDescriptorWrite(gatt, d, status);
        }
    };

    public AylaBLEDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
        super(null, null, null);
        _bluetoothDevice = bluetoothDevice;
        _rssi = rssi;
        _scanRecord = scanRecord;
        bluetoothAddress = bluetoothDevice == null ? null : bluetoothDevice.getAddress();
    }

    public int getRssi() { return _rssi; }
    public byte[] getScanRecord() { return _scanRecord; }
    public BluetoothGatt getBluetoothGatt() { return _bluetoothGatt; }
    @Override public BluetoothDevice getBluetoothDevice() { return _bluetoothDevice; }
    @Override public boolean isConnectedLocal() { return _isConnected; }

    @Override
    public AylaAPIRequest connectLocal(Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        return connectLocal(listener, errorListener, false);
    }

    public AylaAPIRequest connectLocal(Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener, boolean autoConnect) {
        AylaAPIRequest request = AylaAPIRequest.localRequest();
        synchronized (_pendingConnectListeners) { _pendingConnectListeners.add(new Pair<>(listener, errorListener)); }
        if (_isConnected) {
            notifyConnectionSuccess();
        } else if (_bluetoothGatt == null) {
            if (!MiteNia.sharedInstance().checkBluetoothPermission(true)) {
                notifyConnectionFailure(new BLEError(GattErrorCode.GATT_FAILURE.errorCode(), "Bluetooth permission missing", ErrorDomain.GATT_ERROR));
            } else {
                _bluetoothGatt = _bluetoothDevice.connectGatt(MiteNia.sharedInstance().getContext(), autoConnect, _callback);
            }
        }
        return request;
    }

    @Override
    public AylaAPIRequest disconnectLocal(Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        disconnectGatt();
        return AylaCloud.respond(listener, new AylaAPIRequest.EmptyResponse());
    }

    protected void disconnectGatt() {
        _isConnected = false;
        if (_bluetoothGatt != null && MiteNia.sharedInstance().checkBluetoothPermission(false)) {
            _bluetoothGatt.disconnect();
            _bluetoothGatt.close();
        }
        _bluetoothGatt = null;
    }

    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        _isConnected = newState == BluetoothGatt.STATE_CONNECTED;
        if (_isConnected) {
            onDeviceConnected(gatt);
        } else {
            disconnectGatt();
            notifyConnectionFailure(new BLEError(status, "GATT link lost", ErrorDomain.GATT_ERROR));
        }
    }

    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) { mtuSize = mtu; }

    protected void onDeviceConnected(BluetoothGatt gatt) {
        if (MiteNia.sharedInstance().checkBluetoothPermission(false)) gatt.discoverServices();
    }

    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            notifyConnectionFailure(new BLEError(status, "Service discovery failed", ErrorDomain.GATT_ERROR));
            return;
        }
        synchronized (_managed) {
            for (BluetoothGattService service : gatt.getServices()) {
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) _managed.put(c.getUuid(), createManagedCharacteristic(c));
            }
        }
        _toFetch.clear();
        for (AylaBaseGattCharacteristic c : getCharacteristicsToFetch()) if (c != null) _toFetch.add(c);
        fetchNext();
    }

    private void fetchNext() {
        AylaBaseGattCharacteristic next = _toFetch.poll();
        if (next == null) onCharacteristicsFetched();
        else next.readCharacteristic(_bluetoothGatt, read -> fetchNext(), error -> notifyConnectionFailure(error));
    }

    protected List<AylaBaseGattCharacteristic> getCharacteristicsToFetch() { return new ArrayList<>(); }

    protected void onCharacteristicsFetched() { notifyConnectionSuccess(); }

    protected AylaBaseGattCharacteristic createManagedCharacteristic(BluetoothGattCharacteristic c) { return new AylaBaseGattCharacteristic(c); }

    public AylaBaseGattCharacteristic getManagedCharacteristic(UUID uuid) { synchronized (_managed) { return _managed.get(uuid); } }

    public AylaBaseGattCharacteristic getManagedCharacteristic(BluetoothGattCharacteristic c) { return c == null ? null : getManagedCharacteristic(c.getUuid()); }

    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic c) {
        AylaBaseGattCharacteristic m = getManagedCharacteristic(c);
        if (m != null) m.onCharacteristicChanged(gatt, c);
    }

    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
        AylaBaseGattCharacteristic m = getManagedCharacteristic(c);
        if (m != null) m.onCharacteristicRead(gatt, c, status);
    }

    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
        AylaBaseGattCharacteristic m = getManagedCharacteristic(c);
        if (m != null) m.onCharacteristicWrite(gatt, c, status);
    }

    /** Devices with an inbox characteristic override this. */
    public <T> AylaAPIRequest<T> writeToInboxWithCommand(String command, Response.Listener<AylaBaseGattCharacteristic> listener, ErrorListener errorListener) {
        if (errorListener != null) errorListener.onErrorResponse(new BLEError(GattErrorCode.GATT_ILLEGAL_PARAMETER.errorCode(), "No inbox", ErrorDomain.GATT_ERROR));
        return null;
    }

    protected void notifyConnectionSuccess() {
        List<Pair<Response.Listener<AylaAPIRequest.EmptyResponse>, ErrorListener>> pending;
        synchronized (_pendingConnectListeners) { pending = new ArrayList<>(_pendingConnectListeners); _pendingConnectListeners.clear(); }
        for (Pair<Response.Listener<AylaAPIRequest.EmptyResponse>, ErrorListener> p : pending) AylaCloud.respond(p.first, new AylaAPIRequest.EmptyResponse());
    }

    protected void notifyConnectionFailure(AylaError error) {
        List<Pair<Response.Listener<AylaAPIRequest.EmptyResponse>, ErrorListener>> pending;
        synchronized (_pendingConnectListeners) { pending = new ArrayList<>(_pendingConnectListeners); _pendingConnectListeners.clear(); }
        for (Pair<Response.Listener<AylaAPIRequest.EmptyResponse>, ErrorListener> p : pending) AylaCloud.fail(p.second, error);
    }
}
