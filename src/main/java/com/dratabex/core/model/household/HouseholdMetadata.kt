/*
 * Carries household fields for Gson and flattens them into the attribute map that Household later
 * reads.
 */
package com.dratabex.core.model.household

import com.google.gson.annotations.SerializedName

/**
 * A metadata required to create or update a household.
 */
data class HouseholdMetadata (

    @SerializedName("name")
    val name: String,

    @SerializedName("postal_code")
    val postalCode: String?,

    @SerializedName("timezone")
    val timezone: String
){

    /**
     * A null or blank postal code is stored as NULL_POSTAL_CODE, and a type entry set to
     * HOUSEHOLD_KEY is added.
     */
    fun toMap() : Map<String, String> = mapOf(
            Household.NAME to name,
            Household.POSTAL_CODE to (if(postalCode.isNullOrBlank()) Household.NULL_POSTAL_CODE else postalCode),
            Household.TIMEZONE to timezone,
            "type" to Household.HOUSEHOLD_KEY
    )
}
