/*
 * Gson model of three string fields keyed "CW", "B" and "T", the shape Preset reads for its S2
 * entry.
 */
package com.mitenia.usecaselib_android.features.hubs.models

import com.google.gson.annotations.SerializedName

data class S2(
    @field:SerializedName(value = "CW")
    val cw: String,
    @field:SerializedName(value = "B")
    val b: String,
    @field:SerializedName(value = "T")
    val t: String,
)
