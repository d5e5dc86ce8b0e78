package com.mitenia.usecaselib_android.wrapper.history

import com.mitenia.usecaselib_android.features.history.models.DatapointKey
import com.mitenia.usecaselib_android.features.history.models.HistoryDatabaseUpdate
import io.reactivex.rxjava3.core.Observable
import java.util.Date

/**
 * generic interface to fetch History
 */
interface ISourceHistoryInterface {
    /**
     * query history of property(of device or rule) from saved records
     *
     * @return
     */
    fun queryHistory(): Observable<HistoryDatabaseUpdate>

    /**
     * fetch records after(or forward) date specified
     *
     * @param key
     * @param endDate
     */
    fun fetchForward(key: DatapointKey, endDate: Date)

    /**
     * fetch records before(or backwards) date specified
     *
     * @param key
     * @param startDate
     */
    fun fetchBackward(key: DatapointKey, startDate: Date)

}
