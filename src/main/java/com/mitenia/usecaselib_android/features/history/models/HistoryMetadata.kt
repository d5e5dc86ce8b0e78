/*
 * Mutable history record whose state defaults to NotInitialised and startDate to null, while
 * tempStartDate and endDate must always be given.
 */
package com.mitenia.usecaselib_android.features.history.models

import java.util.Date

data class HistoryMetadata(
    var state: HistoryInitialisedState = HistoryInitialisedState.NotInitialised,
    var startDate: Date? = null,
    var tempStartDate: Date,
    var endDate: Date
)
