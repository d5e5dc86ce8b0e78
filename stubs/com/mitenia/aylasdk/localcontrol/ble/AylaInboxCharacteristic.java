// Stand-in for the SDK's missing class AylaInboxCharacteristic: the characteristic commands are written to.
package com.mitenia.aylasdk.localcontrol.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import com.mitenia.aylasdk.setup.ble.AylaBaseGattCharacteristic;

import java.util.UUID;

public class AylaInboxCharacteristic extends AylaBaseGattCharacteristic {
    public static final UUID CHAR_UUID = UUID.fromString("0000fe29-0000-1000-8000-00805f9b34fb");
    private final AylaBleLcDevice _device;

    public AylaInboxCharacteristic(BluetoothGattCharacteristic characteristic, AylaBleLcDevice device) {
        super(characteristic);
        _device = device;
    }

    public AylaBleLcDevice getDevice() { return _device; }
}
