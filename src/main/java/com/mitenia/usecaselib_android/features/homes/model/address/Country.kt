/*
 * Country parsed from JSON, where the iso3 key fills code.
 */
package com.mitenia.usecaselib_android.features.homes.model.address

import com.google.gson.annotations.SerializedName

data class Country(@SerializedName("iso3") var code: String, var name: String, var states : List<State>)
