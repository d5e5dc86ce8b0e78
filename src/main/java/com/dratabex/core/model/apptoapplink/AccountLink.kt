/*
 * Holds an account link's nullable status string, read from the JSON "status" key.
 */
package com.dratabex.core.model.apptoapplink

import com.google.gson.annotations.SerializedName

data class AccountLink(
  @SerializedName("status")
  var status: String? = null
)
