// Stand-in for the SDK's missing class AylaOutboxCharacteristic: the characteristic the device answers on.
package com.mitenia.aylasdk.localcontrol.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import com.mitenia.aylasdk.setup.ble.AylaBaseGattCharacteristic;

import java.util.UUID;

public class AylaOutboxCharacteristic extends AylaBaseGattCharacteristic {
    public static final UUID CHAR_UUID = UUID.fromString("0000fe2a-0000-1000-8000-00805f9b34fb");

    public AylaOutboxCharacteristic(BluetoothGattCharacteristic characteristic) { super(characteristic); }
}
