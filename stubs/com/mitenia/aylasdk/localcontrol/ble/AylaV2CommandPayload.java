// Stand-in for the SDK's missing class AylaV2CommandPayload: the payload ("p") of a BLE local-control command.
package com.mitenia.aylasdk.localcontrol.ble;

public abstract class AylaV2CommandPayload {
    public abstract String toJson();
}
