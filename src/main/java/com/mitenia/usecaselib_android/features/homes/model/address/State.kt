/*
 * Holds one state's address data for Gson, which reads the JSON key state_code into stateCode.
 */
package com.mitenia.usecaselib_android.features.homes.model.address

import com.google.gson.annotations.SerializedName

data class State(var id: Int = 0, @SerializedName("state_code") var stateCode: String, var name: String,
                 var timezone: String?, var zipcodes: List<Int>?, var zipcoderange: ZipCodeRange)
