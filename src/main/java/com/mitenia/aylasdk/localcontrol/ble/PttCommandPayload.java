/*
 * Carries a string h and an int t set at construction, and serializes itself as this class through
 * AylaV2Command's Gson.
 */
package com.mitenia.aylasdk.localcontrol.ble;

import com.google.gson.annotations.Expose;

public class PttCommandPayload extends AylaV2CommandPayload {
    @Expose
    public String h;

    @Expose
    public int t;

    public PttCommandPayload(String handle, int type) {
        this.h = handle;
        this.t = type;
    }

    public String toJson() {
        return AylaV2Command.getGson().toJson(this, PttCommandPayload.class);
    }
}
