/*
 * Holds one page of a filter listing: the filter entries together with the page numbers and counts
 * that Gson fills from the snake_case keys shown.
 */
package com.mitenia.aylasdk.mqtt.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AylaDSMqttGetFilterRes {
    @Expose
    @SerializedName("filters")
    public ArrayList<AylaDSMqttGetFilter> filters = new ArrayList<>();
    @Expose
    @SerializedName("current_page_number")
    public int currentPageNumber;
    @Expose
    @SerializedName("start_count_on_page")
    public int startCountOnPage;
    @Expose
    @SerializedName("end_count_on_page")
    public int endCountOnPage;
    @Expose
    @SerializedName("next_page")
    public int nextPage;
    @Expose
    @SerializedName("previous_page")
    public int previousPage;
    @Expose
    @SerializedName("total")
    public int total;
}
