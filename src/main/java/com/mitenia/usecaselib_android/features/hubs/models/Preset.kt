/*
 * Gson model for a preset: a name, an "S" string and three nested objects, where "S3" reuses the
 * S1 shape.
 */
package com.mitenia.usecaselib_android.features.hubs.models

import com.google.gson.annotations.SerializedName

data class Preset(
    val name: String,
    @field:SerializedName(value = "S")
    val s: String,
    @field:SerializedName(value = "S1")
    val s1: S1,
    @field:SerializedName(value = "S2")
    val s2: S2,
    @field:SerializedName(value = "S3")
    val s3: S1,
)
