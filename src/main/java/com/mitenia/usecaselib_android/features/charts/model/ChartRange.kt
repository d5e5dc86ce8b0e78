/*
 * Holds a nullable start date, end date and count, so any bound may be left unset.
 */
package com.mitenia.usecaselib_android.features.charts.model

import java.util.Date

data class ChartRange(
    val startDate: Date?,
    val endDate: Date?,
    val count: Int?
)
