/*
 * Declares the contract for a history store that reads and writes datapoints. It offers queries by
 * device id, by device id with hub, and by device type, plus a hub-aware insert. Most queries
 * return an Observable of datapoint lists. The exceptions are queryHistoryForDevicetype, which
 * returns a plain list synchronously, and fetchCustomPropertyHistory, which returns nothing, so
 * callers must not expect a stream from those two.
 */
package com.mitenia.usecaselib_android.features.history.data.store

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.history.models.CustomDuration
import com.mitenia.usecaselib_android.features.history.models.Datapoint
import com.mitenia.usecaselib_android.features.history.models.DatapointCount
import com.mitenia.usecaselib_android.features.history.models.DatapointKey
import com.mitenia.usecaselib_android.features.history.models.HistoryDatabaseUpdate
import com.mitenia.usecaselib_android.features.history.models.Property
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Date

interface HistoryStoreInterface {

    fun fetchCustomPropertyHistory(deviceId: String)

    /**
     * Takes a single property key and one point in time, where the other queries take lists and a
     * duration.
     */
    fun createQueryWithHubsExist(
        propertyName: DatapointKey,
        time: Date
    ): Observable<List<Datapoint>>

    /**
     * The device-id queries share one parameter shape: lists of ids and properties, a
     * CustomDuration and a DatapointCount limit.
     */
    fun queryDeviceHistory(
        deviceIds: List<String>,
        properties: List<Property>,
        duration: CustomDuration,
        maxDataPoints: DatapointCount
    ) : Observable<List<Datapoint>>

    fun queryHistoryForDeviceIdWithHub(
        deviceIds: List<String>,
        properties: List<Property>,
        duration: CustomDuration,
        maxDataPoints: DatapointCount
    ): Observable<List<Datapoint>>

    fun queryHistoryForDevicetype(
        deviceTypes: List<DeviceType>,
        properties: List<Property>,
        duration: CustomDuration,
        maxDataPoints: DatapointCount
    ): List<Datapoint>

    fun queryHistoryForDeviceId(
        deviceIds: List<String>,
        properties: List<Property>,
        duration: CustomDuration,
        maxDataPoints: DatapointCount
    ): Observable<List<Datapoint>>

    /**
     * Emits a HistoryDatabaseUpdate once through a Single; isHub is passed alongside the data
     * rather than inside it.
     */
    fun insert(
        data: HistoryDatabaseUpdate,
        isHub: Boolean
    ): Single<HistoryDatabaseUpdate>

}
