// Stand-in for the SDK's missing interface OnConnectStatusChangedListener: the device's Wi-Fi join progress.
package com.mitenia.aylasdk.setup.ble.listeners;

import com.mitenia.aylasdk.setup.AylaWifiStatus;
import com.mitenia.aylasdk.setup.ble.AylaConnectStatusCharacteristic;

public interface OnConnectStatusChangedListener {
    void onConnected(String ssid);
    void onConnectionError(String ssid, AylaWifiStatus.HistoryItem.Error error);
    void onConnectionStateChanged(AylaConnectStatusCharacteristic.State state);
}
