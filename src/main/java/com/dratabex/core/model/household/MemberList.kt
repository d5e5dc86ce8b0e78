/*
 * Gson wrapper for the members array; the list is null when the key is absent.
 */
package com.dratabex.core.model.household

import com.google.gson.annotations.SerializedName

data class MemberList (
        @SerializedName("members")
        val members: MutableList<Member>?
)
