/*
 * Pairs a property name with an optional Filter, which may be null.
 */
package com.mitenia.usecaselib_android.features.history.models

data class Property(
    val name: String,
    val filter: Filter?
)
