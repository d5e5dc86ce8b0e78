/*
 * Checks user-entered form text (email, password, address parts, zip code and several kinds of
 * names) and reports whether it is acceptable. Each method is a stateless function on the
 * companion object, so callers invoke it directly on the class, with no instance and no required
 * call order. Most methods return FormValidationResult. A pass gives Success(true), and a failure
 * gives Error(false, text), where the text is the toString of a HashMap naming the failed rule,
 * such as {KEY=false}. Some methods return the ValidationConstants enum instead, leaving the
 * caller to pick its own message. For each field the rules run in a fixed order and the first
 * failure decides the result, except for passwords, where every rule is collected.
 */
package com.mitenia.usecaselib_android.common

import android.util.Patterns
import androidx.datastore.preferences.protobuf.Empty
import com.mitenia.usecaselib_android.features.authentication.AuthenticationConstants
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.homes.HomesConstants
import com.mitenia.usecaselib_android.features.homes.model.address.CountrySelectionUtility

class ValidationsUtility {
    /**
     * Outcome codes for the validators that return an enum rather than a FormValidationResult; the
     * caller maps each code to its own message.
     */
    enum class ValidationConstants {
        SUCCESS,
        FAIL_EMPTY_TEXT,
        FAIL_FIELD_LENGTH_MIN,
        FAIL_FIELD_LENGTH_MAX,
        FAIL_FIELD_LENGTH
    }

    companion object {

        /**
         * Passes only when the text is non-blank and the whole string matches Android's
         * EMAIL_ADDRESS pattern; on failure the error text holds the single entry
         * VALID_EMAIL=false.
         */
        fun validateEmail(email: String): FormValidationResult<Empty> {
            val map= hashMapOf<String, Boolean>()
            return if (email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                FormValidationResult.Success(true)
            } else {
                map[AuthenticationConstants.VALID_EMAIL]=false
                FormValidationResult.Error(false,map.toString())
            }
        }

        /**
         * With isRegexCheck false, only emptiness is tested, so a string of spaces passes. With it
         * true, every rule is evaluated rather than stopping at the first failure, so the error
         * map lists each rule key with true or false and the UI can mark them all at once.
         */
        fun validatePassword(
            password: String, isRegexCheck: Boolean
        ): FormValidationResult<Empty> {
            val map= hashMapOf<String, Boolean>()
            var isError = false
            when {
                // Empty input returns at once, before isRegexCheck is looked at, with only
                // VALID_PASSWORD=false in the map.
                password.isEmpty() -> {
                    map[AuthenticationConstants.VALID_PASSWORD]=false
                    return FormValidationResult.Error(false,map.toString())
                }
                else->{
                    // This true entry stays in the map and appears in any later error text
                    // alongside the rule results.
                    map[AuthenticationConstants.VALID_PASSWORD]=true
                }
            }
            if (!isRegexCheck) {
                return FormValidationResult.Success(true)
            }

            if (password.length < AuthenticationConstants.LENGTH_EIGHT) {
                map[AuthenticationConstants.EIGHT_CHAR]=false
                isError = true
            }
            else{
                map[AuthenticationConstants.EIGHT_CHAR]= true
            }

            // Each of the next three scans stops at the first matching character; isDigit,
            // isLowerCase and isUpperCase follow Unicode categories, so non-ASCII digits and
            // letters count too.
            var hasNumber = false
            for (char in password) {
                if (char.isDigit()) {
                    hasNumber = true
                    break
                }
            }

            if (!hasNumber) {
                map[AuthenticationConstants.NUMBER]=false
                isError = true
            }
            else
            {
                map[AuthenticationConstants.NUMBER]=true
            }

            var lowerMatches = false

            for (char in password) {
                if (char.isLowerCase()) {
                    lowerMatches = true
                    break
                }
            }
            if (!lowerMatches) {
                map[AuthenticationConstants.LOWER_CASE]=false
                isError = true
            }
            else
            {
                map[AuthenticationConstants.LOWER_CASE]=true
            }

            var upperMatches = false

            for (char in password) {
                if (char.isUpperCase()) {
                    upperMatches = true
                    break
                }
            }
            if (!upperMatches) {
                map[AuthenticationConstants.UPPER_CASE]=false
                isError = true
            }
            else
            {
                map[AuthenticationConstants.UPPER_CASE]=true
            }

            // Example: Abcdefgh has letters of both cases but no digit, so NUMBER is false,
            // isError is set, and the error text carries all five keys, in whatever order the
            // HashMap gives them.
            if (isError)
            {
                return FormValidationResult.Error(false,map.toString())
            }
            return FormValidationResult.Success(true)
        }

        /**
         * Rules are checked in order and the first failure decides. A blank value, a leading space
         * or any character outside SPECIAL_CHAR_ALLOW_ADDRESS gives VALID_ADDRESS, since
         * String.matches needs the whole string to fit the pattern. Next, a value shorter than
         * MINIMUM_ADDRESS gives THREE_CHAR, and one longer than MAXIMUM_ADDRESS gives
         * SIXTY_FOUR_CHAR. So an over-long value with a disallowed character reports
         * VALID_ADDRESS, not the length key.
         */
        fun validateAddress(field: String): FormValidationResult<Empty> {
            val map= hashMapOf<String, Boolean>()
            // isBlank alone lets through text such as " Main", which has a leading space but other
            // characters too, so the first character is tested on its own.
            return if (field.isBlank() || field.first().toString() == " " || !field.matches(
                    Regex(AuthenticationConstants.SPECIAL_CHAR_ALLOW_ADDRESS)
                )
            ) {
                map[HomesConstants.VALID_ADDRESS]=false
                FormValidationResult.Error(false,map.toString())
            } else if (field.length < AuthenticationConstants.MINIMUM_ADDRESS) {
                map[AuthenticationConstants.THREE_CHAR]=false
                FormValidationResult.Error(false,map.toString())
            } else if (field.length > AuthenticationConstants.MAXIMUM_ADDRESS) {
                map[AuthenticationConstants.SIXTY_FOUR_CHAR]=false
                FormValidationResult.Error(false,map.toString())
            } else {
                FormValidationResult.Success(true)
            }
        }
        /**
         * Same order as validateAddress, but with the city pattern and the MINIMUM_CITY and
         * MAXIMUM_CITY limits, reporting VALID_CITY, TWO_CHAR or THIRTY_TWO_CHAR.
         */
        fun validateCity(field: String): FormValidationResult<Empty> {
            val map= hashMapOf<String, Boolean>()
            return if (field.isBlank() || field.first().toString() == " " || !field.matches(
                    Regex(AuthenticationConstants.SPECIAL_CHAR_ALLOW_CITY)
                )
            ) {
                map[HomesConstants.VALID_CITY]=false
                FormValidationResult.Error(false,map.toString())
            } else if (field.length < AuthenticationConstants.MINIMUM_CITY) {
                map[AuthenticationConstants.TWO_CHAR]=false
                FormValidationResult.Error(false,map.toString())
            } else if (field.length > AuthenticationConstants.MAXIMUM_CITY) {
                map[AuthenticationConstants.THIRTY_TWO_CHAR]=false
                FormValidationResult.Error(false,map.toString())
            } else {
                FormValidationResult.Success(true)
            }
        }
        /**
         * Country is only checked for blank input, so any non-blank text passes, including text
         * with a leading space.
         */
        fun validateCountry(field: String): FormValidationResult<Empty> {
            val map= hashMapOf<String, Boolean>()
            return if (field.isBlank()) {
                map[HomesConstants.VALID_COUNTRY]=false
                FormValidationResult.Error(false,map.toString())
            }
            else {
                FormValidationResult.Success(true)
            }
        }
        /**
         * Like validateCountry, only blank input fails, reported as VALID_STATE.
         */
        fun validateState(field: String): FormValidationResult<Empty> {
            val map= hashMapOf<String, Boolean>()
            return if (field.isBlank()) {
                map[HomesConstants.VALID_STATE]=false
                FormValidationResult.Error(false,map.toString())
            }
            else {
                FormValidationResult.Success(true)
            }
        }
        /**
         * Applies the same checks as validateHomeName below, but returns a FormValidationResult
         * with the VALID_HOME_NAME, THREE_CHAR or THIRTY_TWO_CHAR key instead of an enum code.
         */
        fun validateHomesName(field: String): FormValidationResult<Empty> {
            val map= hashMapOf<String, Boolean>()
            return if (field.isBlank() || field.first().toString() == " " || !field.matches(
                    Regex(AuthenticationConstants.SPECIAL_CHAR_ALLOW_NAME)
                )
            ) {
                map[HomesConstants.VALID_HOME_NAME]=false
                FormValidationResult.Error(false,map.toString())
            } else if (field.length < AuthenticationConstants.LENGTH_THREE) {
                map[AuthenticationConstants.THREE_CHAR]=false
                FormValidationResult.Error(false,map.toString())
            } else if (field.length > AuthenticationConstants.MAXIMUM_HOME_NAME) {
                map[AuthenticationConstants.THIRTY_TWO_CHAR]=false
                FormValidationResult.Error(false,map.toString())
            } else {
                FormValidationResult.Success(true)
            }
        }

        data class ValidationResult(
            val successful: Boolean,
            val errorMessage: String? = null
        )

        /**
         * Maps the three checks onto codes: a blank value, a leading space or a pattern failure
         * gives FAIL_EMPTY_TEXT, a length under LENGTH_THREE gives FAIL_FIELD_LENGTH_MIN, and a
         * length over MAXIMUM_HOME_NAME gives FAIL_FIELD_LENGTH_MAX.
         */
        fun validateHomeName(
            field: String
        ): ValidationConstants {
            return if (field.isBlank() || field.first().toString() == " " || !field.matches(
                    Regex(AuthenticationConstants.SPECIAL_CHAR_ALLOW_NAME)
                )
            ) {
                ValidationConstants.FAIL_EMPTY_TEXT
            } else if (field.length < AuthenticationConstants.LENGTH_THREE) {
                ValidationConstants.FAIL_FIELD_LENGTH_MIN
            } else if (field.length > AuthenticationConstants.MAXIMUM_HOME_NAME) {
                ValidationConstants.FAIL_FIELD_LENGTH_MAX
            } else {
                ValidationConstants.SUCCESS
            }
        }

        /**
         * Only the pattern check and MAX_NAME_CHAR_LIMIT apply here, with no lower length bound,
         * so a one-character name that fits SPECIAL_CHAR_ALLOW_NAME passes.
         */
        fun validateGroupName(field: String): FormValidationResult<Empty> {
            val map= hashMapOf<String, Boolean>()
            return if (field.isBlank() || field.first().toString() == " " || !field.matches(
                    Regex(AuthenticationConstants.SPECIAL_CHAR_ALLOW_NAME)
                )
            ) {
                map[HomesConstants.VALID_NAME]=false
                FormValidationResult.Error(false,map.toString())
            } else if (field.length > AuthenticationConstants.MAX_NAME_CHAR_LIMIT) {
                map[AuthenticationConstants.THIRTY_TWO_CHAR]=false
                FormValidationResult.Error(false,map.toString())
            } else {
                FormValidationResult.Success(true)
            }
        }

        /**
         * Uses LENGTH_THREE as the lower bound and MAXIMUM_NAME as the upper bound, reporting
         * VALID_FIRST, THREE_CHAR or THIRTY_TWO_CHAR.
         */
        fun validateFirstName(
            name: String
        ): FormValidationResult<Empty> {
            val map= hashMapOf<String, Boolean>()
            return if (name.isBlank() || name.first().toString() == " " || !name.matches(
                    Regex(AuthenticationConstants.SPECIAL_CHAR_ALLOW_NAME)
                )
            ) {
                map[AuthenticationConstants.VALID_FIRST]=false
                FormValidationResult.Error(false,map.toString())
            } else if (name.length < AuthenticationConstants.LENGTH_THREE) {
                map[AuthenticationConstants.THREE_CHAR]=false
                FormValidationResult.Error(false,map.toString())
            } else if (name.length > AuthenticationConstants.MAXIMUM_NAME) {
                map[AuthenticationConstants.THIRTY_TWO_CHAR]=false
                FormValidationResult.Error(false,map.toString())
            } else {
                FormValidationResult.Success(true)
            }
        }

        /**
         * Every failure, whatever its cause, reports the single key VALID_ZIP, so the caller
         * cannot tell a bad character from an unknown code.
         */
        fun validateZipCode(
            zip: String
        ): FormValidationResult<Empty> {
            val map= hashMapOf<String, Boolean>()
            // The conditions short-circuit left to right, so the pattern and MAXIMUM_ZIP length
            // are checked before any parsing. Text that toIntOrNull cannot parse, such as text
            // with letters or too many digits for an Int, falls to ?: true and fails. Parsed text
            // goes to CountrySelectionUtility.validateZipCode as a number, so 01234 arrives as
            // 1234.
            return if (zip.isBlank() || zip.first().toString() == " " || !zip.matches(
                    Regex(AuthenticationConstants.SPECIAL_CHAR_ALLOW)
                ) ||  zip.length > AuthenticationConstants.MAXIMUM_ZIP || zip.toIntOrNull()?.let { !CountrySelectionUtility.validateZipCode(it) } ?: true
            ) {
                map[AuthenticationConstants.VALID_ZIP]=false
                FormValidationResult.Error(false,map.toString())
            } else {
                FormValidationResult.Success(true)
            }
        }

        /**
         * Unlike validateFirstName, this uses the SPECIAL_CHAR_ALLOW pattern and has no lower
         * length bound, only MAXIMUM_NAME, so a single allowed character passes.
         */
        fun validateLastName(
            field: String
        ): FormValidationResult<Empty> {
            val map= hashMapOf<String, Boolean>()
            return if (field.isBlank() || field.first().toString() == " " || !field.matches(
                    Regex(AuthenticationConstants.SPECIAL_CHAR_ALLOW)
                )
            ) {
                map[AuthenticationConstants.VALID_LAST]=false
                FormValidationResult.Error(false,map.toString())
            } else if (field.length > AuthenticationConstants.MAXIMUM_NAME) {
                map[AuthenticationConstants.THIRTY_TWO_CHAR]=false
                FormValidationResult.Error(false,map.toString())
            } else {
                FormValidationResult.Success(true)
            }
        }

        /**
         * Gives the same code as validateHomeName for any input, since it uses the same pattern
         * and the same LENGTH_THREE and MAXIMUM_HOME_NAME bounds.
         */
        fun validateName(
            field: String
        ): ValidationConstants {
            val map= hashMapOf<String, Boolean>()
            return if (field.isBlank() || field.first().toString() == " " || !field.matches(
                    Regex(AuthenticationConstants.SPECIAL_CHAR_ALLOW_NAME)
                )
            ) {
                ValidationConstants.FAIL_EMPTY_TEXT
            } else if (field.length < AuthenticationConstants.LENGTH_THREE) {
                map[AuthenticationConstants.THREE_CHAR]=false
                ValidationConstants.FAIL_FIELD_LENGTH_MIN
            } else if (field.length > AuthenticationConstants.MAXIMUM_HOME_NAME) {
                ValidationConstants.FAIL_FIELD_LENGTH_MAX
            } else {
                ValidationConstants.SUCCESS
            }
        }

        /**
         * Same as validateName except that the upper bound is a literal 16, so a 17-character name
         * that passes the pattern check returns FAIL_FIELD_LENGTH_MAX.
         */
        fun validateLightStripName(
            field: String
        ): ValidationConstants {
            return if (field.isBlank() || field.first().toString() == " " || !field.matches(
                    Regex(AuthenticationConstants.SPECIAL_CHAR_ALLOW_NAME)
                )
            ) {
                ValidationConstants.FAIL_EMPTY_TEXT
            } else if (field.length < AuthenticationConstants.LENGTH_THREE) {
                ValidationConstants.FAIL_FIELD_LENGTH_MIN
            } else if (field.length > 16) {
                ValidationConstants.FAIL_FIELD_LENGTH_MAX
            } else {
                ValidationConstants.SUCCESS
            }
        }

    }
}
