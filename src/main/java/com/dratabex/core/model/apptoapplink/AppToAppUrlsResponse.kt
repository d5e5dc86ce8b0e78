/*
 * Carries two URL strings, each mapped from its exact JSON key and declared non-null.
 */
package com.dratabex.core.model.apptoapplink

import com.google.gson.annotations.SerializedName

data class AppToAppUrlsResponse (
  @SerializedName("alexaAppURL") val alexaAppURL: String,
  @SerializedName("lwaURL") val lwaURL: String,
)
