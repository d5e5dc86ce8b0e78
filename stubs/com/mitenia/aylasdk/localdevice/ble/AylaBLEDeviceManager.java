// Stand-in for the SDK's missing class AylaBLEDeviceManager: finds BLE devices near the phone by scanning.
package com.mitenia.aylasdk.localdevice.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaCloud;
import com.mitenia.aylasdk.AylaDeviceManager;
import com.mitenia.aylasdk.MiteNia;
import com.mitenia.aylasdk.change.ListChange;
import com.mitenia.aylasdk.error.AylaError;
import com.mitenia.aylasdk.error.BLEError;
import com.mitenia.aylasdk.error.ErrorDomain;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.localdevice.AylaLocalDevice;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AylaBLEDeviceManager implements AylaDeviceManager.DeviceManagerListener {
    /** Decides whether an advertisement belongs to a wanted device. */
    public interface ScanFilter {
        boolean passesFilter(BluetoothDevice device, int rssi, byte[] scanRecord);
    }

    /** Passes devices that advertise one of the services. */
    public static class ServiceScanFilter implements ScanFilter {
        private final UUID[] _serviceUUIDs;

        public ServiceScanFilter(UUID[] serviceUUIDs) { _serviceUUIDs = serviceUUIDs; }

        @Override
        public boolean passesFilter(BluetoothDevice device, int rssi, byte[] scanRecord) {
            ScanRecordHelper record = ScanRecordHelper.parseFromBytes(scanRecord);
            for (UUID wanted : _serviceUUIDs) {
                ParcelUuid p = new ParcelUuid(wanted);
                if (record.getServiceUuids().contains(p) || record.getServiceData().containsKey(p)) return true;
            }
            return false;
        }
    }

    protected final Context _context;
    protected WeakReference<AylaDeviceManager> _deviceManager;

    public AylaBLEDeviceManager(Context context) { _context = context.getApplicationContext(); }

    public AylaDeviceManager getDeviceManager() { return _deviceManager == null ? null : _deviceManager.get(); }

    public boolean isBluetoothAvailable() {
        BluetoothManager bm = (BluetoothManager) _context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bm == null ? null : bm.getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** The device this manager makes of an advertisement, or null to skip it. */
    protected AylaBLEDevice createLocalDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecordBytes) {
        return new AylaBLEDevice(bluetoothDevice, rssi, scanRecordBytes);
    }

    /** Scans for scanDuration ms and answers with the devices that passed the filter. */
    public AylaAPIRequest findLocalDevices(ScanFilter filter, int scanDuration, Response.Listener<AylaLocalDevice[]> listener, ErrorListener errorListener) {
        BluetoothManager bm = (BluetoothManager) _context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bm == null ? null : bm.getAdapter();
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null || !MiteNia.sharedInstance().checkBluetoothPermission(true)) {
            return AylaCloud.fail(errorListener, new BLEError(BluetoothAdapter.ERROR, "Bluetooth is not available", ErrorDomain.GATT_ERROR));
        }
        Map<String, AylaLocalDevice> found = new LinkedHashMap<>();
        ScanCallback callback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                byte[] bytes = result.getScanRecord() == null ? new byte[0] : result.getScanRecord().getBytes();
                String address = result.getDevice().getAddress();
                if (found.containsKey(address) || (filter != null && !filter.passesFilter(result.getDevice(), result.getRssi(), bytes))) return;
                AylaBLEDevice device = createLocalDevice(result.getDevice(), result.getRssi(), bytes);
                if (device != null) found.put(address, device);
            }
        };
        AylaAPIRequest request = AylaAPIRequest.localRequest();
        scanner.startScan(callback);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            scanner.stopScan(callback);
            if (!request.isCanceled() && listener != null) listener.onResponse(new ArrayList<>(found.values()).toArray(new AylaLocalDevice[0]));
        }, scanDuration);
        return request;
    }

    @Override public void deviceManagerInitComplete(Map<String, AylaError> deviceFailures) {}
    @Override public void deviceManagerInitFailure(AylaError error, AylaDeviceManager.DeviceManagerState failureState) {}
    @Override public void deviceListChanged(ListChange change) {}
    @Override public void deviceManagerError(AylaError error) {}
    @Override public void deviceManagerStateChanged(AylaDeviceManager.DeviceManagerState oldState, AylaDeviceManager.DeviceManagerState newState) {}
}
