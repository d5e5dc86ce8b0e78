/*
 * Holds the fixed server error texts, the user-facing messages they are mapped to, and the JSON
 * keys that the ServerError extension reads from a 422 response body.
 */
package com.mitenia.usecaselib_android.features.common

import java.util.regex.Pattern

object ErrorMessageConstants {

    const val PASSWORD_VALIDATE_BETWEEN_NUMBER_CHAR_UPPER_LOWER =
        "Password must be between 8 and 20 characters long, have at least one number or special character, one upper case letter, and one lower case letter"
    /**
     * This must match a whole server message, so the pattern starts at "must be"; groups 1 and 2
     * capture the minimum and maximum lengths.
     */
    val REGEX_COMPLEX_PASSWORD_POLICY =
        Pattern.compile("must be between (\\d+) and (\\d+) characters long, have at least one number or special character, one upper case letter, and one lower case letter")

    const val EMAIL_ADDRESS_HAS_ALREADY_BEEN_TAKEN = "Email address has already been taken"

    const val EMAIL_ADDRESS_CANNOT_BE_BLANK = "Email address cannot be blank"

    const val EMAIL_ADDRESS_IS_INVALID = "Email address is invalid"

    const val CAN_NOT_BE_BLANK = "can't be blank"

    const val HAS_ALREADY_BEEN_TAKEN = "has already been taken"

    const val CURRENT_PASSWORD_IS_INVALID = "Current Password is invalid"

    const val INVALID_PASSWORD = "Invalid Password"

    const val IS_INVALID = "is invalid"

    const val RESET_TOKEN_IS_INVALID = "Reset Token is invalid"

    /**
     * This is compared with the entire serialized errors object, so any extra key or spacing
     * prevents a match.
     */
    const val ERROR_RESET_TOKEN_INVALID = "{\"reset_password_token\":[\"is invalid\"]}"

    /**
     * The check is whether the server message is contained in this sentence, so a fragment of it
     * also matches.
     */
    val CONFIRM_YOUR_ACCOUNTS_BEFORE_COUNTINUING = "You have to confirm your account before continuing."

    const val PLEASE_CONFIRM_YOUR_ACCOUNTS_FIRST_TO_CONTINUE =
        "Please verify your account before continuing."

    const val ERROR_CODE_IS_NOT_422 = "Error code is not 422"

    const val ERRORS = "errors"

    const val CURRENT_PASSWORD = "current_password"

    const val PASSWORD = "password"

    const val EMAIL = "email"

    const val BASE = "base"

    const val ZERO = 0
}
