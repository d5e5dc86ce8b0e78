/*
 * Data access for the datapoint table: a batch insert, an Observable over every row, and an
 * Observable over a caller-built SQL query.
 */
package com.mitenia.usecaselib_android.features.history.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import io.reactivex.rxjava3.core.Observable

@Dao
interface DPDao {

    /**
     * REPLACE overwrites a row with the same id, while rows inserted with a null id get a fresh
     * key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(datapoints: List<DBDataPoint>)

    @Query("SELECT * FROM DATAPOINT")
    fun queryDataPoint(): Observable<List<DBDataPoint>>

    /**
     * observedEntities ties the stream to the datapoint table, so Room re-runs the raw query and
     * emits again when that table changes.
     */
    @RawQuery(observedEntities = [DBDataPoint::class])
    fun rawQueryDataPoint(simpleSQLiteQuery: SimpleSQLiteQuery): Observable<List<DBDataPoint>>

}
