/*
 * Holds a user's nullable id, read from the JSON "id" key.
 */
package com.dratabex.core.model.apptoapplink

import com.google.gson.annotations.SerializedName

data class User(
  @SerializedName("id")
  var id: String? = null
)
