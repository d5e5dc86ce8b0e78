/*
 * Splits history access into one observable stream of database updates and two fetch requests,
 * forward to an end date and backward from a start date, that return nothing.
 */
package com.mitenia.usecaselib_android.features.history.datasource

import com.mitenia.usecaselib_android.features.history.models.DatapointKey
import com.mitenia.usecaselib_android.features.history.models.HistoryDatabaseUpdate
import io.reactivex.rxjava3.core.Observable
import java.util.Date

/**
 * Interface for querying and fetching device history data.
 */
interface HistoryDataSourceInterface {
    fun queryHistory(): Observable<HistoryDatabaseUpdate>
    fun fetchForward(key: DatapointKey, endDate: Date)
    fun fetchBackward(key: DatapointKey, startDate: Date)
}
