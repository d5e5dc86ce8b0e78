// Stand-in for the SDK's missing class AylaBaseGattCharacteristic: one GATT characteristic with read/write/notify.
package com.mitenia.aylasdk.setup.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaCloud;
import com.mitenia.aylasdk.MiteNia;
import com.mitenia.aylasdk.error.BLEError;
import com.mitenia.aylasdk.error.ErrorDomain;
import com.mitenia.aylasdk.error.ErrorListener;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class AylaBaseGattCharacteristic {
    public interface OnCharacteristicChangedListener {
        void onCharacteristicChanged(AylaBaseGattCharacteristic characteristic);
    }

    private static final UUID CCC_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    protected final BluetoothGattCharacteristic _characteristic;
    protected byte[] _value = new byte[0];
    private OnCharacteristicChangedListener _changedListener;
    private Response.Listener<AylaBaseGattCharacteristic> _pendingListener;
    private ErrorListener _pendingError;

    public AylaBaseGattCharacteristic(BluetoothGattCharacteristic characteristic) { _characteristic = characteristic; }

    public UUID getUUID() { return _characteristic.getUuid(); }
    public byte[] getValue() { return _value; }
    public void setValue(byte[] value) { _value = value; }
    public String getStringValue() { return new String(_value, StandardCharsets.UTF_8); }
    public void setStringValue(String value) { _value = value.getBytes(StandardCharsets.UTF_8); }

    public void setOnCharacteristicChangedListener(OnCharacteristicChangedListener listener) { _changedListener = listener; }

    private AylaAPIRequest start(boolean ok, Response.Listener<AylaBaseGattCharacteristic> listener, ErrorListener errorListener) {
        if (!ok) return AylaCloud.fail(errorListener, new BLEError(BluetoothGatt.GATT_FAILURE, "GATT request on " + getUUID() + " was refused", ErrorDomain.GATT_ERROR));
        _pendingListener = listener;
        _pendingError = errorListener;
        return AylaAPIRequest.localRequest();
    }

    @SuppressWarnings("deprecation")
    public AylaAPIRequest writeCharacteristic(BluetoothGatt gatt, Response.Listener<AylaBaseGattCharacteristic> listener, ErrorListener errorListener) {
        _characteristic.setValue(_value);
        return start(gatt != null && MiteNia.sharedInstance().checkBluetoothPermission(false) && gatt.writeCharacteristic(_characteristic), listener, errorListener);
    }

    public AylaAPIRequest readCharacteristic(BluetoothGatt gatt, Response.Listener<AylaBaseGattCharacteristic> listener, ErrorListener errorListener) {
        return start(gatt != null && MiteNia.sharedInstance().checkBluetoothPermission(false) && gatt.readCharacteristic(_characteristic), listener, errorListener);
    }

    @SuppressWarnings("deprecation")
    public AylaAPIRequest enableCharacteristicNotification(BluetoothGatt gatt, boolean enable, Response.Listener<AylaBaseGattCharacteristic> listener, ErrorListener errorListener) {
        boolean ok = gatt != null && MiteNia.sharedInstance().checkBluetoothPermission(false) && gatt.setCharacteristicNotification(_characteristic, enable);
        BluetoothGattDescriptor ccc = _characteristic.getDescriptor(CCC_DESCRIPTOR);
        if (ok && ccc != null) {
            ccc.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            return start(gatt.writeDescriptor(ccc), listener, errorListener);
        }
        return ok ? AylaCloud.respond(listener, this) : start(false, listener, errorListener);
    }

    private void finish(int status) {
        Response.Listener<AylaBaseGattCharacteristic> l = _pendingListener;
        ErrorListener e = _pendingError;
        _pendingListener = null;
        _pendingError = null;
        if (status == BluetoothGatt.GATT_SUCCESS) AylaCloud.respond(l, this);
        else AylaCloud.fail(e, new BLEError(status, "GATT request on " + getUUID() + " failed", ErrorDomain.GATT_ERROR));
    }

    @SuppressWarnings("deprecation")
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        _value = characteristic.getValue();
        OnCharacteristicChangedListener l = _changedListener;
        if (l != null) AylaCloud.post(() -> l.onCharacteristicChanged(this));
    }

    @SuppressWarnings("deprecation")
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) _value = characteristic.getValue();
        finish(status);
    }

    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) { finish(status); }

    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) { finish(status); }
}
