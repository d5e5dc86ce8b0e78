/*
 * Describes a skill by nullable stage and id strings from same-named JSON keys.
 */
package com.dratabex.core.model.apptoapplink

import com.google.gson.annotations.SerializedName

data class Skill(
  @SerializedName("stage")
  var stage: String? = null,
  @SerializedName("id")
  var id: String? = null
)
