// Stand-in for the SDK's missing class AylaConnectStatusCharacteristic: the device's Wi-Fi join state.
package com.mitenia.aylasdk.setup.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

public class AylaConnectStatusCharacteristic extends AylaBaseGattCharacteristic {
    public static final UUID CHAR_UUID = UUID.fromString("1f80af6c-2b71-4e35-94e5-00f854d8f16f");

    public enum State { Idle, Connecting, Connected, Disconnected, Error }

    private final State _state;
    private final String _ssid;

    public AylaConnectStatusCharacteristic(String ssid, State state) {
        super(new BluetoothGattCharacteristic(CHAR_UUID, BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ));
        _ssid = ssid;
        _state = state;
        setStringValue(ssid + ":" + state);
    }

    public State getState() { return _state; }
    public String getSsid() { return _ssid; }

    @Override public String toString() { return "ConnectStatus{" + _ssid + " " + _state + "}"; }
}
