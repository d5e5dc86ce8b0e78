/*
 * Brightness is either a Default marker or a list of values, and average() gives their mean.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.model

sealed class AggregatedBrightness {
    object Default : AggregatedBrightness()
    data class Values(val numbers: List<Int>) : AggregatedBrightness()

    fun average(): Double {
        return when (this) {
            Default -> 0.0
            is Values -> if (numbers.isNotEmpty()) {
                numbers.sum().toDouble() / numbers.size
            } else {
                0.0
            }
        }
    }
}
