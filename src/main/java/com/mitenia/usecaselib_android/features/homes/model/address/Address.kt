/*
 * Mutable address record; every field defaults to null except timeZoneIdentifier, which starts as
 * an empty string.
 */
package com.mitenia.usecaselib_android.features.homes.model.address

data class Address(var location: Location? = null, var city: String? = null,
                   var county: String? = null, var addressLine1: String? = null,
                   var addressLine2: String? = null, var pincode: Int? = null,
                   var houseNo: String? = null, var state: String? = null,
                   var timeZoneIdentifier : String = "")
