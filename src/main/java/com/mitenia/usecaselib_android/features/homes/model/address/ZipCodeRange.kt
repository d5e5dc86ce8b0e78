/*
 * Holds a minimum and a maximum zip code, both zero by default.
 */
package com.mitenia.usecaselib_android.features.homes.model.address

data class ZipCodeRange(var min: Int = 0, var max: Int = 0)
