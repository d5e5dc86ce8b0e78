/*
 * Holds a status string parsed from the JSON "status" key, declared non-null.
 */
package com.dratabex.core.model.apptoapplink

import com.google.gson.annotations.SerializedName

data class AccountLinkResponse(
  @SerializedName("status") val status: String
)
