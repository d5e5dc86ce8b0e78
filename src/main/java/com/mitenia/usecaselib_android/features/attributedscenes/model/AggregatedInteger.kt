/*
 * A two-state integer: VALUE yields its stored 23 and UNDETERMINED yields 0.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.model

enum class AggregatedInteger(val value: Int) {
    VALUE(23),
    UNDETERMINED(0);


    fun getAggregatedIntegerValue(): Int {
        return when (this) {
            VALUE -> value
            UNDETERMINED -> 0
        }
    }
}
