package com.mitenia.usecaselib_android.features.history.models

/**
 * This sealed class defined to get max count defined explicitly or uses undefined for current available.
 */
sealed class DatapointCount {
    /**
     * This property returns an item as per the different between sealed class items
     */
    val maxCount: Int
        get() = when (this) {
            // -1 marks that no explicit maximum was given. Custom returns its count unchanged.
            Undefined -> -1
            is Custom -> {
                count
            }
        }

    /**
     * This item defines explicitly max count
     */
    data class Custom(val count: Int) : DatapointCount()

    /**
     * This item make max count current available
     */
    data object Undefined : DatapointCount()
}
