/*
 * Carries a type t and one identifier string whose field depends on t, serialized through
 * AylaV2Command's Gson.
 */
package com.mitenia.aylasdk.localcontrol.ble;

import com.google.gson.annotations.Expose;

public class OacCommandPayload extends AylaV2CommandPayload{

    @Expose
    public int t;

    @Expose
    public String r;

    @Expose
    public String i;

    OacCommandPayload(String identifier, int type) {
        this.t = type;
        // Type 1 carries the value as identifier, type 2 as reference
        switch (type) {
            case 1:
                this.i = identifier;
                break;
            case 2:
                this.r = identifier;
                break;
        }
    }

    public String toJson() {
        return AylaV2Command.getGson().toJson(this, OacCommandPayload.class);
    }
}
