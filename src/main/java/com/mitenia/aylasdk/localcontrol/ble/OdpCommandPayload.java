/*
 * Carries a single name string n and serializes itself as this class through AylaV2Command's Gson.
 */
package com.mitenia.aylasdk.localcontrol.ble;

import com.google.gson.annotations.Expose;

public class OdpCommandPayload extends AylaV2CommandPayload {
    @Expose
    public String n;

    public OdpCommandPayload(String name) {
        this.n = name;
    }

    public String toJson() {
        return AylaV2Command.getGson().toJson(this, OdpCommandPayload.class);
    }
}
