/*
 * Holds one filter entry of a listing, read from the JSON key "filter".
 */
package com.mitenia.aylasdk.mqtt.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AylaDSMqttGetFilter {
    @Expose
    @SerializedName("filter")
    public AylaDSSv2Filter filter;
}
