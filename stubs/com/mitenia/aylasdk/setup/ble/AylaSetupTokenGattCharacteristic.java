// Stand-in for the SDK's missing class AylaSetupTokenGattCharacteristic: the setup token handed to the device.
package com.mitenia.aylasdk.setup.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

public class AylaSetupTokenGattCharacteristic extends AylaBaseGattCharacteristic {
    public static final UUID CHAR_UUID = UUID.fromString("7e9869ed-4db3-4520-88ea-1c21ef1ba834");

    public AylaSetupTokenGattCharacteristic(String setupToken) {
        super(new BluetoothGattCharacteristic(CHAR_UUID, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        setStringValue(setupToken);
    }
}
