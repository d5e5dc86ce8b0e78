/*
 * String keys and labels for the homes feature; the change-event consumer reads each home's stored
 * address JSON from its custom attributes under the homeAddress key.
 */
package com.mitenia.usecaselib_android.features.homes

object HomesConstants {
    val CITY = "City"
    val ZIP = "Zip"
    val STATE = "State"
    val ADDRESS = "address"
    val COUNTRY = "country"
    val HOME_NAME = "home_name"
    var VALID_ADDRESS = "valid_address"
    var VALID_CITY = "valid_city"
    var VALID_COUNTRY = "valid_country"
    var VALID_STATE = "valid_state"
    var VALID_HOME_NAME = "valid_home_name"
    var VALID_NAME = "valid_name"
    var homeIcon = "homeIcon"
    var homeAddress = "homeAddress"
    val countryNames = arrayOf("United States")
}
