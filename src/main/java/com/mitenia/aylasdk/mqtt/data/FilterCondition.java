/*
 * Models one filter condition: lists of DSNs, OEM models or models, together with property names
 * and event types, each serialized under the key shown. Each of the three builder methods fills
 * one target list along with the property and event lists, then returns `this` so calls can be
 * chained. Calling two of them on the same object sets both target lists, and the later call's
 * properties and triggers replace the earlier ones.
 */
package com.mitenia.aylasdk.mqtt.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterCondition {
    /**
     * No method here sets this; it receives a value only when the object is read from JSON.
     */
    @Expose
    @SerializedName("uuid")
    public String uuid;

    @Expose
    @SerializedName("dsn")
    public List<String> dsn;

    @Expose
    @SerializedName("oem_model")
    public List<String> oemModel;

    @Expose
    @SerializedName("model")
    public List<String> model;

    @Expose
    @SerializedName("property_names")
    public List<String> propertyNames;

    @Expose
    @SerializedName("event_type")
    public List<String> eventType;

    // Method to set filter condition for DSN.
    public FilterCondition dsnFilterCondition(List<String> dsn, List<String> properties, List<String> triggers){
        this.dsn = dsn;
        this.propertyNames = properties;
        this.eventType = triggers;
        return this;
    }

    // Method to set filter condition for OemModel.
    public FilterCondition oemModelFilterCondition(List<String> oemModel, List<String> properties, List<String> triggers){
        this.oemModel = oemModel;
        this.propertyNames = properties;
        this.eventType = triggers;
        return this;
    }

    // Method to set filter condition for Model.
    public FilterCondition modelFilterCondition(List<String> modelName, List<String> properties, List<String> triggers){
        this.model = modelName;
        this.propertyNames = properties;
        this.eventType = triggers;
        return this;
    }

}
