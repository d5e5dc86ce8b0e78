/*
 * Result of checking a form: Success carries a required payload in any, and Error carries an
 * optional payload plus a required message.
 */
package com.mitenia.usecaselib_android.features.common

sealed class FormValidationResult<T>(
    val any: Any? = null,
    val message: String? = null
) {
    class Success<T>(any: Any) : FormValidationResult<T>(any)
    class Error<T>(any: Any? = null, message: String) : FormValidationResult<T>(any, message)
}
