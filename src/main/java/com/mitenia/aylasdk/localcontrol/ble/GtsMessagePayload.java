/*
 * Inbound payload subtype that redeclares exposed strings d and k, hiding the inherited ones.
 */
package com.mitenia.aylasdk.localcontrol.ble;

import com.google.gson.annotations.Expose;

public class GtsMessagePayload extends AylaV2MessagePayload {
    @Expose
    public String d;
    @Expose
    public String k;
}
