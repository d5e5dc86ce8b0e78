/*
 * Checks sign-in and sign-up form input with string tests and regular expressions, returning a
 * ValidationResult built from a pass flag and, on failure, a message for the user. The methods
 * keep no state and do not call one another, so they can run in any order; only
 * validateCommonFields reads AuthenticationConstants, to pick the city pattern.
 */
package com.mitenia.usecaselib_android.features.authentication.usecase

import com.mitenia.usecaselib_android.features.authentication.AuthenticationConstants

class FormValidations {

    /**
     * Blank or whitespace-only input fails before the regex runs; the pattern comes from
     * android.util.Patterns, so this needs the Android framework at run time.
     */
    fun validateEmail(email: String): ValidationResult {
        return when {
            email.isBlank() || !android.util.Patterns.EMAIL_ADDRESS.matcher(email)
                .matches() ->
                ValidationResult(false, "Please Enter the valid E-mail")

            else -> ValidationResult(true)
        }
    }

    /**
     * Checks run in order: empty fails first, then isRegexCheck false accepts any non-empty text,
     * so "a" passes when the rules are off.
     */
    fun validatePassword(password: String, isRegexCheck: Boolean): ValidationResult {
        return when {
            password.isEmpty() -> ValidationResult(false, "Please Enter the valid Password")

            !isRegexCheck -> ValidationResult(true)

            // Needs length 8 to 20 inclusive plus a digit, an upper-case and a lower-case letter;
            // "Abcdefg1" passes, while "Abc def1" meets these and then fails the whitespace check
            // below, and "ab 1" gets the general message because spaces are only reported once the
            // other rules hold.
            password.length in 8..20 && password.any { it.isDigit() } &&
                    password.any { it.isLetter() } &&
                    password.any { it.isUpperCase() } &&
                    password.any { it.isLowerCase() } -> {
                        when {
                            password.any { it.isWhitespace() } ->
                                ValidationResult(false, "The password should not contain white spaces")
                            else ->
                                ValidationResult(true)
                        }
            }

            else -> ValidationResult(false, "The password should be between 8 and 128 characters long, have at least one number or special character, one upper case letter, and one lower case letter")
        }
    }

    /**
     * Fails only when both fields are empty; one empty field on its own passes.
     */
    fun validateEmailAndPassword(email: String, password: String): ValidationResult {
        return when {
            email.isEmpty() && password.isEmpty() -> ValidationResult(
                false,
                "Please Enter the valid E-mail and Password"
            )
            else -> ValidationResult(true)
        }
    }

    fun validateCommonFields(field: String, tag: String=""): ValidationResult {
        // A city may hold spaces, as in "San Antonio"; the other fields may not.
        val alphanumericRegex = (if (tag == AuthenticationConstants.CITY) AuthenticationConstants.SPECIAL_CHAR_ALLOW_CITY else "^[a-zA-Z0-9]*$").toRegex()
        val result = when {
            field.isBlank() || !alphanumericRegex.matches(field) ->
                ValidationResult(false, "Please enter the valid $tag ")

            // Compares with the literal "FirstName", not a constant, and only after the pattern
            // check; "Al" fails here while "Ali" passes.
            tag=="FirstName" && field.length < 3 ->   ValidationResult(false, "The First name length should be greater than 3 ")

            else ->
                ValidationResult(true)
        }
        return result
    }

    /**
     * One or more ASCII letters only, so an empty name or "Mary-Ann" fails.
     */
    fun validateUserName(name: String): ValidationResult {
        val regex = "^[a-zA-Z]+\$".toRegex()
        return if (regex.matches(name)) {
            ValidationResult(true)
        } else {
            ValidationResult(false, "Please enter a valid name")
        }

    }

    /**
     * Exactly ten digits with nothing else, so "5551234567" passes while "555-123-4567" fails.
     */
    fun validatePhone(phoneNumber: String): ValidationResult {
        val regex = "^\\d{10}$".toRegex()
        return when {
            phoneNumber.isBlank() || !regex.matches(phoneNumber) ->
                ValidationResult(false, "Please enter the valid phone number")

            else -> ValidationResult(true)
        }
    }
}
