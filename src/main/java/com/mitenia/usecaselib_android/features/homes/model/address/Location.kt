/*
 * Geographic point whose latitude and longitude are nullable strings.
 */
package com.mitenia.usecaselib_android.features.homes.model.address

data class Location(val latitude: String?, val longitude: String?) {
}
