/*
 * Holds shared string keys, character-whitelist regex patterns and numeric length bounds in one
 * singleton object. Most members are declared var, so reassigning one at runtime changes it for
 * every reader of the object.
 */
package com.mitenia.usecaselib_android.features.authentication

object  AuthenticationConstants {


    val EMAIL = "email"
    val PASSWORD = "password"
    val FIRST_NAME = "first_name"
    val LAST_NAME = "last_name"
    val CITY = "City"
    val ZIP = "Zip"
    val STATE = "State"

    var EIGHT_CHAR = "8char"
    var UPPER_CASE = "upper_case"
    var LOWER_CASE = "lower_case"
    var NUMBER = "number"
    var VALID_PASSWORD = "valid_password"
    var VALID_EMAIL = "valid_email"
    var VALID_FIRST = "valid_first"
    var VALID_ZIP = "valid_zip"
    var THREE_CHAR = "3char"
    var THIRTY_TWO_CHAR = "32char"
    var SIXTY_FOUR_CHAR = "64char"
    var FIVE_CHAR = "5char"
    var TWO_CHAR = "2char"
    var VALID_LAST = "valid_last"
    /**
     * The escaped \$ stops Kotlin from reading a string template. Because the class is repeated
     * with *, an empty string also matches these patterns.
     */
    var SPECIAL_CHAR_ALLOW_NAME = "^[a-zA-Z0-9-_ ]*\$"
    var SPECIAL_CHAR_ALLOW_ADDRESS = "^[a-zA-Z0-9-_,# ]*\$"
    var SPECIAL_CHAR_ALLOW_CITY = "^[a-zA-Z0-9 ]*\$"
    var SPECIAL_CHAR_ALLOW = "^[a-zA-Z0-9]*\$"
    var LENGTH_THREE = 3
    var MINIMUM_ADDRESS = 3
    var MINIMUM_CITY= 2
    var MAXIMUM_CITY= 32
    var MAXIMUM_ADDRESS = 64
    var MAXIMUM_HOME_NAME = 32
    var MAX_NAME_CHAR_LIMIT = 32
    var MAXIMUM_NAME= 32
    var MINIMUM_NAME= 3
    /**
     * When used together as a minimum and maximum, these equal bounds of 5 accept only inputs of
     * exactly five characters.
     */
    var MAXIMUM_ZIP= 5
    var MINIMUM_ZIP= 5
    var LENGTH_EIGHT= 8
    var FAVORITES = "favorite"
    var VOICE = "voice"
    /**
     * These const val members are compile-time constants inlined at each use, unlike the var
     * members above.
     */
    const val CreateAccountConfirmation = "new_account_template"
    const val ResetPassword = "reset_password_template"

}
