/*
 * Marks an aggregated integer as known or undetermined; the enum itself stores no number.
 */
package com.mitenia.usecaselib_android.features.groupattribute.model

// handle value and undetermined values
enum class AggregatedInteger {
    VALUE,
    UNDETERMINED;

    fun getAggregatedIntegerValue(): Int {
        return when(this) {
            VALUE -> getAggregatedIntegerValue()
            UNDETERMINED -> 0
        }
    }

    companion object {
        fun from (aggregatedValue: Int): AggregatedInteger {
            return when(aggregatedValue) {
                // Zero means undetermined; any other value, negatives included, maps to VALUE.
                0 -> UNDETERMINED
                else -> VALUE
            }
        }
    }
}
