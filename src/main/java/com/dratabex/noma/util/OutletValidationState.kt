/*
 * Validation outcomes for a field: one valid state, four failure reasons.
 */
package com.dratabex.noma.util

enum class OutletValidationState {
    VALID_FIELD,
    EMPTY_FIELD,
    INVALID_ALPHANUMERIC,
    INVALID_MAX_CHAR_LENGTH,
    INVALID_SAME_DEVICE_NAME
}
