/*
 * Finds nearby BLE local-control devices by checking advertised service data against an HMAC of
 * each known device's local key, and caches each match by DSN. initialize stores the session's
 * device manager and adds this object as its listener, so init completion and list changes start a
 * discovery scan. A static flag keeps scans from overlapping, and it is cleared on success, on
 * error or after a timeout. Each scan result passes through createLocalDevice, which wraps the
 * matched device, caches it and permits BLE mode on it. Device-manager state changes add or remove
 * a broadcast receiver that passes Bluetooth adapter on/off changes to every device.
 */
package com.mitenia.aylasdk.localcontrol.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaDevice;
import com.mitenia.aylasdk.AylaDeviceManager;
import com.mitenia.aylasdk.AylaLog;
import com.mitenia.aylasdk.MiteNia;
import com.mitenia.aylasdk.AylaSessionManager;
import com.mitenia.aylasdk.change.ListChange;
import com.mitenia.aylasdk.error.AylaError;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.localcontrol.lan.AylaEncryption;
import com.mitenia.aylasdk.localcontrol.lan.AylaLocalConnectionConfig;
import com.mitenia.aylasdk.localdevice.AylaLocalDevice;
import com.mitenia.aylasdk.localdevice.ble.AylaBLEDevice;
import com.mitenia.aylasdk.localdevice.ble.AylaBLEDeviceManager;
import com.mitenia.aylasdk.localdevice.ble.ScanRecordHelper;
import com.mitenia.aylasdk.setup.ble.AylaGenericGattService;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AylaBleLcDeviceManager extends AylaBLEDeviceManager {

    public static final String LOG_TAG = "BlcDvcMgr";
    /**
     * Keyed by DSN; every read and write in this class synchronizes on the map itself, so scan
     * callbacks and callers on other threads see one state.
     */
    final Map<String, AylaBleLcDevice> discoveredBleDevices = new HashMap<>();
    /**
     * Milliseconds, used twice: as the scan duration passed to scanDevices and as the delay before
     * the discovery flag is force-reset.
     */
    private final int SCAN_TIMEOUT = 3000;
    /**
     * Static, so it is shared by every instance; while it is true, any further
     * discoverBleLcDevices call returns at once without scanning.
     */
    private static boolean deviceDiscoveryInProgress = false;
    /**
     * Null while not registered; registerBleAdapterStateReceiver tests it to avoid registering a
     * second receiver.
     */
    private BroadcastReceiver bluetoothAdapterStateReceiver;

    /**
     * Creates an instance of {@link AylaBleLcDeviceManager} with the provided context.
     *
     * @param context The {@link Context} in which your application is running
     */
    public AylaBleLcDeviceManager(final Context context) {
        super(context);
    }

    public void initialize(final AylaSessionManager sessionManager) {
        // Held weakly so this manager does not keep the device manager alive; callers must handle
        // getDeviceManager returning null.
        _deviceManager = new WeakReference<>(sessionManager.getDeviceManager());
        getDeviceManager().addListener(this);
    }

    @Override
    public void deviceManagerInitComplete(Map<String, AylaError> errorMap) {
        super.deviceManagerInitComplete(errorMap);
        discoverBleLcDevices();
    }

    @Override
    public void deviceListChanged(final ListChange listChange) {
        discoverBleLcDevices();
    }

    @Override
    public void deviceManagerStateChanged(final AylaDeviceManager.DeviceManagerState oldState,
                                       final AylaDeviceManager.DeviceManagerState newState) {
        // Paused drops all cached discoveries and the adapter receiver; every other state
        // registers the receiver, which does nothing if it is already registered.
        if (newState == AylaDeviceManager.DeviceManagerState.Paused) {
            clearDiscoveredDevice();
            unRegisterBleAdapterStateReceiver();
        } else {
            registerBleAdapterStateReceiver();
        }
    }

    public AylaAPIRequest scanDevices(final int scanDuration,
                                      final Response.Listener<AylaBleLcDevice[]> successListener,
                                      final ErrorListener errorListener) {

        // The default filter passes only advertisements carrying the generic GATT service UUID,
        // the same UUID matchDevice checks in the service data.
        UUID[] serviceUUIDs = new UUID[]{AylaGenericGattService.SERVICE_UUID};
        ServiceScanFilter scanFilter = new ServiceScanFilter(serviceUUIDs);
        return scanDevices(scanFilter, scanDuration, successListener, errorListener);
    }

    public AylaAPIRequest scanDevices(ScanFilter scanFilter,
                                      final int scanDuration,
                                      final Response.Listener<AylaBleLcDevice[]> successListener,
                                      final ErrorListener errorListener) {

        // A null filter falls back to the same service-UUID filter the overload above builds.
        if (scanFilter == null) {
            UUID[] serviceUUIDs = new UUID[]{AylaGenericGattService.SERVICE_UUID};
            scanFilter = new ServiceScanFilter(serviceUUIDs);
        }

        // Results from the base scan may include other local device types; only AylaBleLcDevice
        // instances are passed on, so a scan with no matches delivers an empty array, not null.
        return findLocalDevices(scanFilter, scanDuration, new Response.Listener<AylaLocalDevice[]>() {
            @Override
            public void onResponse(AylaLocalDevice[] response) {
                List<AylaBleLcDevice> result = new ArrayList<>();
                for (AylaLocalDevice device : response) {
                    if (device instanceof AylaBleLcDevice) {
                        result.add((AylaBleLcDevice) device);
                    }
                }
                successListener.onResponse(result.toArray(new AylaBleLcDevice[0]));
            }
        }, errorListener);
    }

    /**
     * Returns null for records that match no known device. On a match the cached wrapper for that
     * DSN is reused, so repeated advertisements do not create new objects, yet permit, tracking
     * and session adjustment run on every advertisement.
     */
    @Override
    protected AylaBLEDevice createLocalDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecordBytes) {
        AylaDevice matchedDevice = matchDevice(scanRecordBytes);
        if (matchedDevice != null) {
            AylaBleLcDevice aylaBleLcDevice = getDiscoveredDevice(matchedDevice.getDsn());
            if (aylaBleLcDevice == null) {
                AylaLog.d(LOG_TAG, "Discovered new MatchedDevice: DSN " + matchedDevice.getDsn());
                aylaBleLcDevice = new AylaBleLcDevice(matchedDevice, bluetoothDevice, rssi, scanRecordBytes);
                // Listeners are copied only when the wrapper is first created; listeners added to
                // the matched device later are not copied.
                aylaBleLcDevice.addListeners(matchedDevice.getListeners());
                addToDiscoveredDevices(matchedDevice.getDsn(), aylaBleLcDevice);
            }
            // Report Discovery to the matched device
            matchedDevice.setBleModePermitted(true);
            matchedDevice.startTracking();
            matchedDevice.adjustLocalControlSessionBasedOnPermitAndStatus();

            return aylaBleLcDevice;
        }

        return null;
    }

    /**
     * Returns the first known device whose local key reproduces the advertised 4-byte HMAC, or
     * null if the device manager is gone or nothing matches.
     */
    private AylaDevice matchDevice(final byte[] scanRecordBytes) {
        AylaDeviceManager deviceManager = getDeviceManager();
        if (deviceManager == null) {
            AylaLog.e(LOG_TAG, "Device manager is null");
            return null;
        }

        final ScanRecordHelper scanRecord = ScanRecordHelper.parseFromBytes(scanRecordBytes);
        // Records that carry a local name are not matched here
        if (scanRecord.getLocalName() != null) {
            return null;
        }

        // Match the advertised service data against the known devices
        for (Map.Entry<ParcelUuid, byte[]> entry : scanRecord.getServiceData().entrySet()) {
            UUID serviceUuid = entry.getKey().getUuid();
            byte[] serviceData = entry.getValue();

            // 4 bytes salt + first 4 bytes of HMAC(localKey, "random_id" + salt)
            if (AylaGenericGattService.SERVICE_UUID.equals(serviceUuid) && serviceData.length == 8) {
                byte[] salt = Arrays.copyOfRange(serviceData, 0, 4);
                byte[] hmac = Arrays.copyOfRange(serviceData, 4, 8);

                // The HMAC input is these 9 bytes followed by the 4 salt bytes, 13 bytes in all;
                // only the first 4 bytes of the HMAC output are compared.
                byte[] bleRandomIdBytes = "random_id".getBytes(StandardCharsets.UTF_8);
                for (AylaDevice device : deviceManager.getDevices()) {
                    // Only devices with a local key and BLE in their connection priority
                    AylaLocalConnectionConfig config = device.getLocalConnectionConfig();
                    // Skips devices with no config, no local key, or no BLE entry in the
                    // connection-priority string array, so cloud-only devices never match.
                    if (config != null && config.localKey != null &&
                            config.connectionPriority != null &&
                            Arrays.asList(config.connectionPriority).contains(AylaDevice.LocalConnectionType.BLE.stringValue())) {

                        byte[] payload = AylaEncryption.concat(bleRandomIdBytes, salt);
                        byte[] expectedHmac = Arrays.copyOfRange(AylaEncryption.hmacForKeyAndData(config.localKey.getBytes(StandardCharsets.UTF_8), payload), 0, 4);

                        // Compares contents, not references; because only 4 bytes are compared,
                        // the order of getDevices decides which device is returned if two keys
                        // give the same prefix.
                        if (Arrays.equals(expectedHmac, hmac)) {
                            return device;
                        }
                    }
                }
            }
        }
        return null;
    }

    public void discoverBleLcDevices() {
        // Guards against overlapping scans from init completion and repeated list-change
        // callbacks.
        if (deviceDiscoveryInProgress) {
            AylaLog.d(LOG_TAG, "discoverBleLcDevices is already in progress ...");
            return;
        }

        deviceDiscoveryInProgress = true;

        Handler mHandler = new Handler(Looper.getMainLooper());
        // Clears the flag after 3000 ms even if neither listener is ever called, so discovery
        // cannot stay blocked.
        mHandler.postDelayed(() -> deviceDiscoveryInProgress = false, SCAN_TIMEOUT);
        AylaLog.d(LOG_TAG, "discoverBleLcDevices");

        Response.Listener<AylaBleLcDevice[]> successListener = new Response.Listener<AylaBleLcDevice[]>() {
            @Override
            public void onResponse(AylaBleLcDevice[] response) {
                deviceDiscoveryInProgress = false;

                // The handler is new for each call, so this removes only the pending timeout reset
                // posted above.
                mHandler.removeCallbacksAndMessages(null);
                AylaLog.d(LOG_TAG, "found " + response.length + " BLC devices.");
            }
        };

        ErrorListener errorListener = new ErrorListener() {
            @Override
            public void onErrorResponse(AylaError error) {
                deviceDiscoveryInProgress = false;

                mHandler.removeCallbacksAndMessages(null);
                AylaLog.e(LOG_TAG, "failed to find BLC devices due to:" + error.getMessage());
            }
        };

        AylaLog.d(LOG_TAG, "scanning BLC devices...");
        // The listeners only log and reset the flag; the useful work (caching and permitting BLE)
        // happens in createLocalDevice as results arrive.
        scanDevices(SCAN_TIMEOUT, successListener, errorListener);
    }

    private void addToDiscoveredDevices(final String dsn, final AylaBleLcDevice aylaBleLcDevice) {
        synchronized (discoveredBleDevices) {
            discoveredBleDevices.put(dsn, aylaBleLcDevice);
        }
    }

    private void clearDiscoveredDevice() {
        synchronized (discoveredBleDevices) {
            discoveredBleDevices.clear();
        }
    }

    public void removeFromDiscoveredDevices(final String dsn) {
        synchronized (discoveredBleDevices) {
            // Removing a DSN that is not cached does nothing.
            if (discoveredBleDevices.containsKey(dsn)) {
                discoveredBleDevices.remove(dsn);
            }
        }
    }

    /**
     * Returns null for a DSN never matched, or for any DSN after a Paused state has cleared the
     * cache.
     */
    public AylaBleLcDevice getDiscoveredDevice(final String dsn) {
        synchronized (discoveredBleDevices) {
            return discoveredBleDevices.get(dsn);
        }
    }

    private void registerBleAdapterStateReceiver() {
        if (bluetoothAdapterStateReceiver != null) {
            return;
        }

        bluetoothAdapterStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    // A missing extra gives BluetoothAdapter.ERROR, which reaches the default case
                    // and changes nothing.
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    if (_deviceManager != null) {
                        AylaDeviceManager deviceManager = _deviceManager.get();
                        if (deviceManager == null) {
                            AylaLog.d(LOG_TAG, "Device manager is null");
                            return;
                        }
                        // Every known device is updated, not only ones found by a scan.
                        for (AylaDevice device : deviceManager.getDevices()) {
                            switch (state) {
                                case BluetoothAdapter.STATE_OFF:
                                    // Report BLE OFF to the matched device
                                    device.setBleModePermitted(false);
                                    device.adjustLocalControlSessionBasedOnPermitAndStatus();
                                    break;
                                case BluetoothAdapter.STATE_ON:
                                    // Report BLE ON to the matched device
                                    device.setBleModePermitted(true);
                                    device.adjustLocalControlSessionBasedOnPermitAndStatus();
                                    break;
                                // BLE sessions are stopped while the adapter is still turning off;
                                // the later STATE_OFF broadcast then revokes the permit.
                                case BluetoothAdapter.STATE_TURNING_OFF:
                                    if(device.getBleModule() != null) {
                                        device.getBleModule().stopBLESession();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered on the application context, so the receiver is not tied to an activity's
        // lifetime.
        MiteNia.sharedInstance().getContext().getApplicationContext().registerReceiver(bluetoothAdapterStateReceiver, filter);
    }

    private void unRegisterBleAdapterStateReceiver() {
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered; it is logged and swallowed, so repeated Paused states are harmless.
        try {
            MiteNia.sharedInstance().getContext().getApplicationContext().unregisterReceiver(bluetoothAdapterStateReceiver);
            bluetoothAdapterStateReceiver = null;
        } catch (UnsupportedOperationException | IllegalArgumentException ex) {
            AylaLog.e(LOG_TAG, "Receiver not registered.");
        }
    }
}
