/*
 * Describes a filter: a name, a description and a list of `FilterCondition` entries, along with
 * server-side fields such as the filter uuid, topic, owner ids, the active flag and timestamps.
 * The constructor sets only the name, description and conditions. The remaining fields stay null
 * or false until Gson fills them from a response, except `clientType`, which starts as "mobile"
 * and can be changed with `setClientType`.
 */
package com.mitenia.aylasdk.mqtt.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//--------------------------------
//  DSM - MQTT Models
//--------------------------------
public class AylaDSSv2Filter {
    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("is_active")
    public boolean isActive;

    @Expose
    @SerializedName("oem_id")
    public String oemId;

    @Expose
    @SerializedName("user_uuid")
    public String userUuid;

    @Expose
    @SerializedName("filter_uuid")
    public String filterUuid;

    /**
     * Serialized as "mobile" unless `setClientType` is called before the filter is sent.
     */
    @Expose
    @SerializedName("client_type")
    public String clientType = "mobile";

    @Expose
    @SerializedName("filter_conditions")
    public List<FilterCondition> filterConditions;

    @Expose
    @SerializedName("topic")
    public String topic;

    @Expose
    @SerializedName("created_at")
    public String createdAt;

    @Expose
    @SerializedName("updated_at")
    public String updatedAt;

    public AylaDSSv2Filter(String name, String description, List<FilterCondition> filterConditions) {
        this.name = name;
        this.description = description;
        this.filterConditions = filterConditions;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    /**
     * Null on a filter built with the constructor; it holds a value only once it has been read
     * from a response.
     */
    public String getFilterUuid(){
        return this.filterUuid;
    }
}
