/*
 * Holds MQTT login data that Gson reads from under a "credentials" key: username, password, client
 * id and whether filters are available.
 */
package com.mitenia.aylasdk.mqtt.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AylaDSMqttCredentials {
    /**
     * Has no `SerializedName`, so its JSON key is the field name itself.
     */
    @Expose
    public AylaDSMqttCredentialsData credentials;

    public AylaDSMqttCredentials(AylaDSMqttCredentialsData data){
        this.credentials = data;
    }

    public static class AylaDSMqttCredentialsData{
        @Expose
        @SerializedName("username")
        public String username;
        @Expose
        @SerializedName("password")
        public String password;
        @Expose
        @SerializedName("client_id")
        public String clientId;
        /**
         * Stays false when the key is absent, because a boolean field defaults to false.
         */
        @Expose
        @SerializedName("is_filter_available")
        public boolean isFilterAvailable;

    }
}
