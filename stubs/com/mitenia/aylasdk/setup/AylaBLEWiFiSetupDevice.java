// Stand-in for the SDK's missing class AylaBLEWiFiSetupDevice: an unregistered device found over BLE for Wi-Fi setup.
package com.mitenia.aylasdk.setup;

import com.mitenia.aylasdk.AylaDevice;
import com.mitenia.aylasdk.localdevice.ble.AylaBLEDevice;
import com.mitenia.aylasdk.localdevice.ble.AylaBleAdvertisementData;
import com.mitenia.aylasdk.setup.ble.AylaGenericGattService;

import java.nio.charset.StandardCharsets;

public class AylaBLEWiFiSetupDevice extends AylaBLEDevice {
    private final AylaBleAdvertisementData _advertisementData;
    private boolean _paired;

    /** What the device in range (of the in-memory cloud) advertises. */
    AylaBLEWiFiSetupDevice(AylaDevice advertised, String bluetoothAddress) {
        super(null, -60, advertisement(advertised.getProductName()));
        dsn = advertised.getDsn();
        oemModel = advertised.getOemModel();
        productName = advertised.getProductName();
        lanIp = advertised.getLanIp();
        registrationType = advertised.getRegistrationType();
        this.bluetoothAddress = bluetoothAddress;
        _advertisementData = new AylaBleAdvertisementData(_scanRecord, _rssi);
    }

    private static byte[] advertisement(String name) {
        byte[] n = name == null ? new byte[0] : name.getBytes(StandardCharsets.UTF_8);
        long uuid16 = AylaGenericGattService.SERVICE_UUID.getMostSignificantBits() >>> 32;
        byte[] out = new byte[n.length + 2 + 4];
        out[0] = (byte) (n.length + 1);
        out[1] = 0x09;
        System.arraycopy(n, 0, out, 2, n.length);
        out[n.length + 2] = 3;
        out[n.length + 3] = 0x03;
        out[n.length + 4] = (byte) (uuid16 & 0xff);
        out[n.length + 5] = (byte) ((uuid16 >> 8) & 0xff);
        return out;
    }

    public AylaBleAdvertisementData getAdvertisementData() { return _advertisementData; }

    void setPaired(boolean paired) { _paired = paired; _isConnected = paired; }

    public boolean isPaired() { return _paired; }

    public void unPair() { setPaired(false); }
}
