// Stand-in for the SDK's missing class AylaV2LogMessage: a batch of log lines a device sent over BLE ("glm").
package com.mitenia.aylasdk.localcontrol.ble;

import com.google.gson.annotations.Expose;

public class AylaV2LogMessage {
    public static class Payload {
        @Expose public long t;
        @Expose public int s;
        @Expose public String c;
        @Expose public int l;
        @Expose public String m;
    }

    @Expose public String o;
    @Expose public int i;
    @Expose public Payload[] p = new Payload[0];

    public static AylaV2LogMessage parseBleLogMessage(String message) {
        AylaV2LogMessage m = AylaV2Command.getGson().fromJson(message, AylaV2LogMessage.class);
        if (m != null && m.p == null) m.p = new Payload[0];
        return m;
    }
}
