/*
 * Reads a household's name, postal code and timezone from the custom attributes of an optional
 * AylaCollection. Name and timezone become an empty string when either the collection or the
 * attribute is missing.
 */
package com.dratabex.core.model.household

import com.mitenia.aylasdk.gss.model.AylaCollection

class Household(private val aylaCollection: AylaCollection?, ownership: Boolean = true) {

    var isOwner: Boolean = ownership

    val id get() = aylaCollection?.collectionUuid

    val name: String get() = aylaCollection?.custom_attributes?.get(NAME) ?: ""

    val postalCode: String? get() {
        val value = aylaCollection?.custom_attributes?.get(POSTAL_CODE)
        // The placeholder that HouseholdMetadata.toMap stores for a blank postal code reads back
        // as an empty string, while a missing attribute stays null.
        return if (value == NULL_POSTAL_CODE) "" else value
    }

    val timezone: String get() {
        return aylaCollection?.custom_attributes?.get(TIMEZONE) ?: ""
    }



    companion object {

        const val NAME: String = "name"
        const val POSTAL_CODE = "postal_code"
        const val TIMEZONE: String = "timezone"

        const val HOUSEHOLD_KEY = "household"

        const val NULL_POSTAL_CODE = "00000"
    }
}
