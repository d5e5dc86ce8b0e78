/*
 * Carries a name, a base type number, a typed value and a metadata map, serialized as this class
 * through AylaV2Command's Gson.
 */
package com.mitenia.aylasdk.localcontrol.ble;

import com.google.gson.annotations.Expose;

import java.util.Map;

public class OprCommandPayload<T> extends AylaV2CommandPayload {
    // Field names are the JSON keys used on the wire: name, base type, value, metadata
    @Expose
    public String n;

    @Expose
    public int t;

    @Expose
    public T v;

    @Expose
    public Map<String,String> m;

    public OprCommandPayload (String name, int baseType, T value, Map<String, String> metadata){
        this.n = name;
        this.t = baseType;
        this.v = value;
        this.m = metadata;
    }

    /**
     * Passing the raw class leaves T unresolved, so Gson picks the adapter for v from the runtime
     * type of the value it holds.
     */
    public String toJson() {
        return AylaV2Command.getGson().toJson(this, OprCommandPayload.class);
    }

    public static final class MetaData {
        @Expose
        public String v;
        @Expose
        public String k;
    }
}
