/*
 * Enumerates nine filter choices, from START through NONE, carrying no data or behavior.
 */
package com.mitenia.usecaselib_android.features.charts.model

enum class IntervalFilterType {
    START,
    END,
    START_AND_END,
    MIN,
    MAX,
    MIN_AND_MAX,
    SUMMATION,
    AVERAGE,
    NONE
}
