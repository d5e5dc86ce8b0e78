/*
 * Wraps a filter under the JSON key "filter", the body shape used when sending a filter to be
 * created.
 */
package com.mitenia.aylasdk.mqtt.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//--------------------------------
//  DSM - MQTT Models
//--------------------------------
public class AylaDSMqttCreateFilter {
    @Expose
    @SerializedName("filter")
    public AylaDSSv2Filter filter;

    public AylaDSMqttCreateFilter(AylaDSSv2Filter filter){
        this.filter = filter;
    }
}
