/*
 * Request body carrying one nullable auth code under a snake_case JSON key.
 */
package com.dratabex.core.model.apptoapplink

import com.google.gson.annotations.SerializedName

data class AccountLinkRequest(@SerializedName("amazon_auth_code") val amazonAuthCode: String?)
