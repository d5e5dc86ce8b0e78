/*
 * Groups skill, user and account-link objects plus a status string in one response.
 */
package com.dratabex.core.model.apptoapplink

import com.google.gson.annotations.SerializedName

data class SkillStatusResponse(
  @SerializedName("skill")
  var skill: Skill? = Skill(),
  @SerializedName("user")
  var user: User? = User(),
  @SerializedName("accountLink")
  var accountLink: AccountLink? = AccountLink(),
  @SerializedName("status")
  var status: String? = null
)
