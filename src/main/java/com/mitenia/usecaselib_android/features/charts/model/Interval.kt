/*
 * Lists seven spans from MINUTE to YEAR; UsageHelperUtil maps only DAY, WEEK and MONTH to day
 * counts.
 */
package com.mitenia.usecaselib_android.features.charts.model

enum class Interval{
    MINUTE,
    HOUR,
    DAY,
    WEEK,
    FORTNIGHT,
    MONTH,
    YEAR
}
