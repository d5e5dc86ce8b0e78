/*
 * Holds the inbound payload that parseV2ResponseJson binds from p; toPropertyJson writes n, t, v
 * and m as name, base_type, value and metadata.
 */
package com.mitenia.aylasdk.localcontrol.ble;

import com.google.gson.annotations.Expose;

import java.util.Map;

@SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
public class AylaV2MessagePayload<T> {

    // Field names are the JSON keys used on the wire
    @Expose
    public String c;

    @Expose
    public String n;

    @Expose
    public String d;

    @Expose
    public String r;

    @Expose
    public String i;

    @Expose
    public String k;

    // Boxed, so a missing key stays null and toPropertyJson skips it.
    @Expose
    public Integer t;

    @Expose
    public T v;

    @Expose
    public Map<String, String> m;

    public static final class MetaData {
        @Expose
        public String v;
        @Expose
        public String k;
    }

}
