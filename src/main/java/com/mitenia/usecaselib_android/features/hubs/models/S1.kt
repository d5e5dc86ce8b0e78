/*
 * Gson model of four string fields keyed "CW", "C", "CS" and "CB"; Preset uses it for both its S1
 * and S3 entries.
 */
package com.mitenia.usecaselib_android.features.hubs.models

import com.google.gson.annotations.SerializedName

data class S1(
    @field:SerializedName(value = "CW")
    val cw: String,
    @field:SerializedName(value = "C")
    val c: String,
    @field:SerializedName(value = "CS")
    val cs: String,
    @field:SerializedName(value = "CB")
    val cb: String,
)
