package com.mitenia.usecaselib_android.features.history.models

import java.util.Date

/**
 * This data class defined duration item params
 */
data class Duration(
    val startDate: Date?,
    val endDate: Date?
)
