/*
 * Enumeration of filter kinds whose only constant is none.
 */
package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models

enum class FilterType {
    none
}
