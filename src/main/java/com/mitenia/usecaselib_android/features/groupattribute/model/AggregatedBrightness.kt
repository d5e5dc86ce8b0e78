package com.mitenia.usecaselib_android.features.groupattribute.model

/**
 * This class holds the aggregated brightness values.
 *  handle default and non default values
 */
sealed class AggregatedBrightness {
    object Default: AggregatedBrightness()

    data class Values (
        val numbers: List<Int>
    ): AggregatedBrightness()


    /**
     * Default and an empty list both give 0.0; for example, numbers [20, 50] give 35.0.
     */
    fun average(): Double {
        return when(this){
            is Default -> 0.0
            is Values -> if(numbers.isEmpty()) 0.0 else numbers.sum().toDouble()/numbers.size
        }
    }
}
