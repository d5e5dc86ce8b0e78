/*
 * Holds one connection event. SerializedName pins the JSON keys event_time and status for Gson.
 */
package com.mitenia.usecaselib_android.features.otaupdate.domain.models

import com.google.gson.annotations.SerializedName

data class ConnectionData( @SerializedName("event_time")
                                val event_time: String ,
                           @SerializedName("status")
                                val status: String)
