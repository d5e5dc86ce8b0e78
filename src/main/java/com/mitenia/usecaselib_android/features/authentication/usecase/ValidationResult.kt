/*
 * Carries a validation outcome, and errorMessage defaults to null when omitted.
 */
package com.mitenia.usecaselib_android.features.authentication.usecase

data class ValidationResult(
    val successful: Boolean,
    val errorMessage: String? = null
)
