/*
 * Response to deleting several filters: an empty response type plus a message string.
 */
package com.mitenia.aylasdk.mqtt.data;

import com.mitenia.aylasdk.AylaAPIRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AylaDeleteMultipleFiltersRes extends AylaAPIRequest.EmptyResponse {
    /**
     * The key is the capitalised "Message"; Gson matches keys case-sensitively, so a lowercase
     * "message" key would leave this field null.
     */
    @Expose
    @SerializedName("Message")
    public String message;
}
