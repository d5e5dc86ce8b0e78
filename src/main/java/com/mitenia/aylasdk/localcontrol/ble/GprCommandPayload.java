/*
 * Carries a name, a base type number and a metadata map, and serializes itself as this class
 * through AylaV2Command's Gson.
 */
package com.mitenia.aylasdk.localcontrol.ble;

import com.google.gson.annotations.Expose;

import java.util.Map;

public class GprCommandPayload extends AylaV2CommandPayload {
    // Field names are the JSON keys used on the wire: name, base type, metadata
    @Expose
    public String n;

    @Expose
    public int t;

    @Expose
    public Map<String, String> m;

    /**
     * baseType must be non-null, because unboxing it into int t throws NullPointerException
     * otherwise.
     */
    public GprCommandPayload(String name, Integer baseType, Map<String, String> metadata) {
        this.n = name;
        this.t = baseType;
        this.m = metadata;
    }

    public String toJson() {
        return AylaV2Command.getGson().toJson(this, GprCommandPayload.class);
    }

    public static final class MetaData {
        @Expose
        public String v;
        @Expose
        public String k;
    }
}
