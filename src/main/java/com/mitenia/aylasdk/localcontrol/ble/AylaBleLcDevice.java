/*
 * Adapts a generic BLE device for local control of an owning AylaDevice. On connect it asks for a
 * 512-byte MTU, and only the MTU callback marks the link connected and hands the gatt to
 * onDeviceConnected. After characteristic fetching, it enables notifications on the outbox and
 * reports connection success once that succeeds, while outbox changes are forwarded to the owning
 * device's BLE module. Commands leave as strings written to the inbox, and platform read, write
 * and change callbacks are routed to the matching managed characteristic wrapper.
 */
package com.mitenia.aylasdk.localcontrol.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaDevice;
import com.mitenia.aylasdk.AylaLog;
import com.mitenia.aylasdk.MiteNia;
import com.mitenia.aylasdk.error.AylaError;
import com.mitenia.aylasdk.error.AylaErrorUtils;
import com.mitenia.aylasdk.error.BLEError;
import com.mitenia.aylasdk.error.ErrorDomain;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.error.GattErrorCode;
import com.mitenia.aylasdk.localdevice.ble.AylaBLEDevice;
import com.mitenia.aylasdk.setup.ble.AylaBaseGattCharacteristic;
import com.mitenia.aylasdk.util.EmptyListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AylaBleLcDevice extends AylaBLEDevice {

    private static final String LOG_TAG = "BleLcDevice";
    /**
     * Held weakly so this BLE object does not keep the AylaDevice alive; getDevice returns null
     * once it has been collected.
     */
    private final WeakReference<AylaDevice> _deviceRef;
    /**
     * Last state seen by onConnectionStateChange, kept because onMtuChanged carries no connection
     * state yet must decide whether the link is connected.
     */
    private int newState;

    public AylaBleLcDevice(AylaDevice device, BluetoothDevice bluetoothDevice, int rssi, byte[] data) {
        super(bluetoothDevice, rssi, data);
        _deviceRef = new WeakReference<>(device);
    }

    @Override
    public AylaAPIRequest connectLocal(Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        // Delegates to the three-argument overload with false.
        return connectLocal(listener, errorListener, false);
    }

    @Override
    public AylaAPIRequest disconnectLocal(Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        // We're no longer connected
        _isConnected = false;

        // The gatt is torn down only when the permission check passes; any exception is logged and
        // swallowed so pending connect listeners are still cleared and the listener is still
        // called.
        try {
          if(MiteNia.sharedInstance().checkBluetoothPermission(false)) {
            if(_bluetoothGatt != null) {
              _bluetoothGatt.disconnect();
              _bluetoothGatt.close();
              _bluetoothGatt = null;
            }
          }
        } catch (Exception e) {
          AylaLog.e(LOG_TAG, e.getMessage());
        }

        // Cancel any pending connect requests
        synchronized (_pendingConnectListeners) {
            _pendingConnectListeners.clear();
        }

        // Success is always reported and null returned, so there is no request object for the
        // caller to cancel.
        listener.onResponse(new AylaAPIRequest.EmptyResponse());
        return null;
    }

    @Override
    protected List<AylaBaseGattCharacteristic> getCharacteristicsToFetch() {
        List<AylaBaseGattCharacteristic> chars = new ArrayList<>();
        // Only the outbox is fetched here; the inbox is looked up later when a command is written.
        chars.add(getManagedCharacteristic(AylaOutboxCharacteristic.CHAR_UUID));
        return chars;
    }

    @Override
    protected void onCharacteristicsFetched() {
        // Without an outbox, this returns before any success or failure is reported for the
        // connection.
        if(getManagedCharacteristic(AylaOutboxCharacteristic.CHAR_UUID) == null)
            return;
        // Connection success is deferred until outbox notifications are enabled.
        getManagedCharacteristic(AylaOutboxCharacteristic.CHAR_UUID).enableCharacteristicNotification(getBluetoothGatt(), true, new Response.Listener<AylaBaseGattCharacteristic>() {
            @Override
            public void onResponse(AylaBaseGattCharacteristic response) {
                AylaLog.d(LOG_TAG, "enableCharacteristicNotification: " + response.getUUID());
                notifyConnectionSuccess();
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(AylaError error) {
                AylaLog.e(LOG_TAG, getDsn() + ": failed to enable notification on outbox due to:" + error);
                // The underlying error is rewrapped with the GATT_ERROR code, keeping only its
                // message.
                BLEError bleError = new BLEError(GattErrorCode.GATT_ERROR.errorCode(), error.getMessage());
                bleError.setErrorDomain(ErrorDomain.GATT_ERROR);
                notifyConnectionFailure(bleError);
            }
        });

        // Changes are dropped when the owning device was collected or has no BLE module.
        getManagedCharacteristic(AylaOutboxCharacteristic.CHAR_UUID).setOnCharacteristicChangedListener(new AylaBaseGattCharacteristic.OnCharacteristicChangedListener() {
            @Override
            public void onCharacteristicChanged(AylaBaseGattCharacteristic characteristic) {
                if(getDevice() == null || getDevice().getBleModule() == null)
                    return;
                getDevice().getBleModule().onCharacteristicChanged(characteristic);
            }
        });
    }

    @Override
    public void onConnectionStateChange(final BluetoothGatt gatt,  final int i, final int newState) {
        AylaLog.d(LOG_TAG, getDsn() + ": onConnectionStateChange status " + i + " newState " + newState);
        // Stored for connectionStateChange, which runs later from onMtuChanged.
        this.newState = newState;
        if(newState == BluetoothGatt.STATE_CONNECTED) {
            if(MiteNia.sharedInstance().checkBluetoothPermission(false)){
                // The link is not marked connected here; that waits for onMtuChanged.
                gatt.requestMtu(512);
            }
        }else if(newState == BluetoothGatt.STATE_DISCONNECTED) {
            // Error code is the status when positive, otherwise GATT_FAILURE; for example status 8
            // gives code 8, while status 0 gives the GATT_FAILURE code.
            disconnectGatt();
            int errorCode = GattErrorCode.GATT_FAILURE.errorCode();
            if (i > 0) {
                errorCode = i;
            }
            BLEError error = new BLEError(errorCode, AylaErrorUtils.getGattErrorMessage(errorCode));
            error.setErrorDomain(ErrorDomain.GATT_ERROR);
            notifyConnectionFailure(error);
            AylaDevice device = getDevice();
            if (device != null && device.getBleModule() != null) {
                // The module is told its session is over so it can drop per-session state.
                device.getBleModule().setSessionState(AylaBleModule.AylaBleSessionState.Disconnected, null);
            }
        }
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status){
        // A failed MTU negotiation is only logged; setup continues with whatever mtu was reported.
        if(status != BluetoothGatt.GATT_SUCCESS){
            AylaLog.e(LOG_TAG, getDsn() + ": onMtuChanged status " + status);
        }
        mtuSize = mtu;
        connectionStateChange(gatt);
    }

    private void connectionStateChange(final BluetoothGatt gatt){
        // Only a prior STATE_CONNECTED makes this true; any other stored state leaves the device
        // disconnected without calling onDeviceConnected.
        _isConnected = newState == BluetoothGatt.STATE_CONNECTED;
        if (_isConnected) {
            AylaLog.d(LOG_TAG, getDsn() + " BleLcDevice connected");
            onDeviceConnected(gatt);
        } else {
            AylaLog.d(LOG_TAG, getDsn() + " BleLcDevice disconnected");
        }
    }

    @Override
    public void onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
        // Characteristics without a managed wrapper are ignored.
        AylaBaseGattCharacteristic managedCharacteristic = getManagedCharacteristic(characteristic);

        if(managedCharacteristic != null) {
            managedCharacteristic.onCharacteristicChanged(gatt, characteristic);
        }
    }

    @Override
    public void onCharacteristicRead(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
        // 137 (0x89) is the stack's authentication failure status, which has no public constant
        if(status == 137 || status == BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION || status == BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION){
            // Only an unbonded device (BOND_NONE) gets a failure and a disconnect; when bonded or
            // bonding, or when the permission check fails, the callback ends here and never
            // reaches the base class.
            if(MiteNia.sharedInstance().checkBluetoothPermission(false)) {
                if (_bluetoothDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                    final EmptyListener<AylaAPIRequest.EmptyResponse> errorListener = new EmptyListener<>();

                    // Same code choice as a disconnect: status 137 is positive, so it becomes the
                    // error code itself.
                    int errorCode = GattErrorCode.GATT_FAILURE.errorCode();
                    if (status > 0) {
                        errorCode = status;
                    }
                    BLEError error = new BLEError(errorCode, AylaErrorUtils.getGattErrorMessage(errorCode));
                    error.setErrorDomain(ErrorDomain.GATT_ERROR);
                    // Failure is reported before disconnectLocal, which clears
                    // _pendingConnectListeners.
                    notifyConnectionFailure(error);
                    disconnectLocal(errorListener, errorListener);
                }
            }
        }else{
            // Reads with any other status go through the base class handling.
            super.onCharacteristicRead(gatt, characteristic, status);
        }
    }

    @Override
    protected AylaBaseGattCharacteristic createManagedCharacteristic(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        // Only the inbox wrapper receives a reference to this device.
        if(bluetoothGattCharacteristic.getUuid().equals(AylaInboxCharacteristic.CHAR_UUID)) {
            return new AylaInboxCharacteristic(bluetoothGattCharacteristic, this);
        } else if(bluetoothGattCharacteristic.getUuid().equals(AylaOutboxCharacteristic.CHAR_UUID)) {
            return new AylaOutboxCharacteristic(bluetoothGattCharacteristic);
        } else {
            return new AylaBaseGattCharacteristic(bluetoothGattCharacteristic);
        }
    }

    @Override
    public <T> AylaAPIRequest<T> writeToInboxWithCommand(String command, Response.Listener<AylaBaseGattCharacteristic> listener, ErrorListener errorListener) {
        // A missing inbox is reported through errorListener as GATT_ILLEGAL_PARAMETER and null is
        // returned, so callers must handle a null request.
        if(getManagedCharacteristic(AylaInboxCharacteristic.CHAR_UUID) == null) {
            BLEError error = new BLEError(GattErrorCode.GATT_ILLEGAL_PARAMETER.errorCode(), AylaErrorUtils.getGattErrorMessage(GattErrorCode.GATT_ILLEGAL_PARAMETER.errorCode()));
            error.setErrorDomain(ErrorDomain.GATT_ERROR);
            errorListener.onErrorResponse(error);
            return null;
        }
        AylaBaseGattCharacteristic characteristic = getManagedCharacteristic(AylaInboxCharacteristic.CHAR_UUID);
        // The command is stored as the characteristic's string value and then written through the
        // current _bluetoothGatt.
        characteristic.setStringValue(command);

        return characteristic.writeCharacteristic(_bluetoothGatt, listener, errorListener);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Write completions are routed to the wrapper the same way as change notifications.
        AylaBaseGattCharacteristic managedCharacteristic = getManagedCharacteristic(characteristic);
        if(managedCharacteristic != null) {
            managedCharacteristic.onCharacteristicWrite(gatt, characteristic, status);
        }
    }

    public AylaDevice getDevice() {
        // May return null after the owning device has been garbage collected.
        return _deviceRef.get();
    }
}
