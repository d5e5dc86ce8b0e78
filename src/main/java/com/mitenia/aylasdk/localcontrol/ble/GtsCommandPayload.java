/*
 * Carries a string h and an int t set at construction, and serializes itself through
 * AylaV2Command's Gson.
 */
package com.mitenia.aylasdk.localcontrol.ble;

import com.google.gson.annotations.Expose;

public class GtsCommandPayload extends AylaV2CommandPayload {
    @Expose
    public String h;
    @Expose
    public int t;

    public GtsCommandPayload(String handle, int type) {
        this.h = handle;
        this.t = type;
    }

    public String toJson() {
        return AylaV2Command.getGson().toJson(this, GtsCommandPayload.class);
    }
}
