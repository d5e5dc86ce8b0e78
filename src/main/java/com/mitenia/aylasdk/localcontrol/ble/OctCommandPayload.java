/*
 * Carries four strings set at construction plus i, and serializes itself as this class through
 * AylaV2Command's Gson.
 */
package com.mitenia.aylasdk.localcontrol.ble;

import com.google.gson.annotations.Expose;

public class OctCommandPayload extends AylaV2CommandPayload {
    @Expose
    public String v;

    @Expose
    public String d;

    @Expose
    public String k;

    @Expose
    public String h;

    @Expose
    public String i;

    /**
     * i is not set here and stays null unless a caller assigns it.
     */
    public OctCommandPayload(String handle, String key, String deviceData, String value) {
        this.h = handle;
        this.k = key;
        this.d = deviceData;
        this.v = value;
    }

    public String toJson() {
        return AylaV2Command.getGson().toJson(this, OctCommandPayload.class);
    }
}
