package com.dratabex.noma.util

import androidx.core.util.PatternsCompat

/**
 * Validator utility for input data
 */
object ValidatorUtil {

    private const val OUTLET_NAME_PATTERN = "^[A-Za-z0-9]+$"
    /**
     * Each lookahead requires an uppercase letter, a lowercase letter, and a digit or listed
     * symbol. Any 8 or more characters then follow, spaces included. contains() needs a match at
     * only one position, for example "Ab1xxxxx".
     */
    private const val PASSWORD_PATTERN = "(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9#?!@$%^&*+=-])(.{8,})"
    private const val MAX_CHARS = 15

    /**
     * Validates if an email address is valid
     *
     * @param email the email address to be validated
     * @return true if email address is empty or has a valid format
     */
    fun isEmailValid(email: String?) : Boolean {
        if (email.isNullOrBlank()) {
            return true
        }
        return PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Validates the password strength
     *
     * @param password password string
     * @return true if password is empty or matches the minimum requirements
     */
    fun isPasswordStrong(password: String?) : Boolean {
        // Blank or whitespace-only input passes. Required-field checks must happen elsewhere.
        if (password.isNullOrBlank()) {
            return true
        }
        return password.contains(PASSWORD_PATTERN.toRegex())
    }

    /**
     * Validates a new outlet name against the length limit and the current device name
     *
     * @return "VALID_FIELD", "INVALID_MAX_CHAR_LENGTH" or "INVALID_SAME_DEVICE_NAME"
     */
    fun isDeviceNameMatching(outletName: String?, deviceName: String): String {
        var response = "VALID_FIELD"
        // Null or empty names return VALID_FIELD. Whitespace-only names are still checked.
        if (!outletName.isNullOrEmpty()) {
            // Length is checked first, so a 16-character name equal to deviceName reports
            // INVALID_MAX_CHAR_LENGTH.
            if (outletName.length > MAX_CHARS) {
                response = "INVALID_MAX_CHAR_LENGTH"
            }else {
                // Comparison is case-sensitive.
                if (outletName.equals(deviceName)) {
                    response = "INVALID_SAME_DEVICE_NAME"
                }
            }
        }
        return response
    }

    /**
     * Validates if the password and confirmation password matches
     *
     * @param currentPassword password string
     * @param confirmationPassword confirmation password string
     * @return true both password and confirmation password matches or if confirmation password is empty
     */
    fun isPasswordsMatch(currentPassword: String?, confirmationPassword: String?) : Boolean {
        // A blank confirmation passes. A null currentPassword with a non-blank confirmation fails.
        if (confirmationPassword.isNullOrBlank()) {
            return true
        }
        return currentPassword == confirmationPassword
    }

    /**
     * Validates if two values differ
     *
     * @param currentValue current value
     * @param comparableValue value to compare with
     * @return true if the values do not match
     */
    fun areNotSameValues(currentValue: String?, comparableValue: String?): Boolean {
        return currentValue != comparableValue
    }

    /**
     * Validates if the provided list has a duplicated value
     *
     * @param list the list to be validated
     * @return true if there are duplicated values
     */
    fun hasDuplicatedValue(list: ArrayList<String>) : Boolean {
        val itemsToCheck = mutableListOf<String>()

        list.forEach { item ->
            if (item.isNotBlank()) {
                itemsToCheck.add(item)
            }
        }
        // Blank items are ignored. For example, ["a","","a"] gives true, and ["",""] gives false.
        return itemsToCheck.isNotEmpty() && itemsToCheck.size != itemsToCheck.distinct().size
    }
}
