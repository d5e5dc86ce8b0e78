/*
 * Forwards every history call unchanged to the wrapped ISourceHistoryInterface, adding no caching,
 * threading or error handling of its own.
 */
package com.mitenia.usecaselib_android.features.history.datasource

import com.mitenia.usecaselib_android.features.history.models.DatapointKey
import com.mitenia.usecaselib_android.features.history.models.HistoryDatabaseUpdate
import com.mitenia.usecaselib_android.wrapper.history.ISourceHistoryInterface
import io.reactivex.rxjava3.core.Observable
import java.util.Date

/**
 * An implementation of the history data source interface.
 */
class HistoryDataSourceImpl constructor(
    private val iSourceHistoryInterface: ISourceHistoryInterface
                                        ) : HistoryDataSourceInterface{

    /**
     * @return Observable<HistoryDatabaseUpdate>
     */
    override fun queryHistory(): Observable<HistoryDatabaseUpdate> {
        // Returns the source's own stream, so subscribing and disposing act directly on it.
        return iSourceHistoryInterface.queryHistory()
    }

    /**
     * @param key DatapointKey
     * @param endDate Date
     */
    override fun fetchForward(key: DatapointKey, endDate: Date) {
        // Nothing is returned, so any result can only reach callers through a stream such as
        // queryHistory.
        iSourceHistoryInterface.fetchForward(key,endDate)
    }

    /**
     * @param key DatapointKey
     * @param startDate Date
     */
    override fun fetchBackward(key: DatapointKey, startDate: Date) {
        // Mirrors fetchForward but passes a start date instead of an end date.
        iSourceHistoryInterface.fetchBackward(key,startDate)
    }
}
