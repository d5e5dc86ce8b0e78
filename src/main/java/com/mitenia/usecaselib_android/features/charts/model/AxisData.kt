/*
 * Bundles an axis's DataType, title and ChartRange into one immutable value with generated
 * equality.
 */
package com.mitenia.usecaselib_android.features.charts.model

data class AxisData (
    val dataType: DataType,
    val title: String,
    val range: ChartRange
        )
