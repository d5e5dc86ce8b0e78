/*
 * Carries per-app limits on filters: how many filters may exist, how many conditions each filter
 * may have, and how many DSNs, properties, OEM models and device models a condition may list. It
 * also carries a maximum number of MQTT user sessions and a `default_set` flag. The constructor
 * copies each argument into the field of the same name in declaration order, and Gson maps each
 * field to the snake_case key shown. The class only holds these values; it enforces none of them.
 */
package com.mitenia.aylasdk.mqtt.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AylaDSSv2Limitation {
    @Expose
    @SerializedName("app_id")
    public String appId;
    @Expose
    @SerializedName("oem_id")
    public String oemId;
    @Expose
    @SerializedName("max_filters")
    public int maxFilters;
    @Expose
    @SerializedName("max_filter_conditions")
    public int maxFilterConditions;
    @Expose
    @SerializedName("max_dsns_in_filter_conditions")
    public int maxDsnsInFilterConditions;
    @Expose
    @SerializedName("max_properties_in_filter_conditions")
    public int maxPropertiesInFilterConditions;
    /**
     * Gson reads and writes this field through its `SerializedName`, so the spelling of the field
     * name does not affect the JSON key.
     */
    @Expose
    @SerializedName("max_oem_models_in_filter_conditions")
    public int maxOemModelsIinFilterConditions;
    @Expose
    @SerializedName("max_device_models_in_filter_conditions")
    public int maxDeviceModelsInFilterConditions;
    @Expose
    @SerializedName("max_mqtt_user_sessions")
    public int maxMqttUserSessions;
    @Expose
    @SerializedName("default_set")
    public boolean defaultSet;

    /**
     * The ten arguments follow the field order exactly. Swapping two adjacent int arguments
     * compiles without error but silently stores each limit in the wrong field.
     */
    public AylaDSSv2Limitation(String appId, String oemId, int maxFilters, int maxFilterConditions, int maxDsnsInFilterConditions, int maxPropertiesInFilterConditions, int maxOemModelsIinFilterConditions, int maxDeviceModelsInFilterConditions, int maxMqttUserSessions, boolean defaultSet) {
        this.appId = appId;
        this.oemId = oemId;
        this.maxFilters = maxFilters;
        this.maxFilterConditions = maxFilterConditions;
        this.maxDsnsInFilterConditions = maxDsnsInFilterConditions;
        this.maxPropertiesInFilterConditions = maxPropertiesInFilterConditions;
        this.maxOemModelsIinFilterConditions = maxOemModelsIinFilterConditions;
        this.maxDeviceModelsInFilterConditions = maxDeviceModelsInFilterConditions;
        this.maxMqttUserSessions = maxMqttUserSessions;
        this.defaultSet = defaultSet;
    }
}
