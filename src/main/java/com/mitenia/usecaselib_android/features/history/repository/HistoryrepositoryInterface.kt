/*
 * Declares the history repository contract: a stream of database updates, and store queries by
 * device id, device id with hub, or device type. It also declares forward and backward fetches
 * from a date for one datapoint key, a custom-property fetch for one device, and saving and
 * loading tracker metadata keyed by string.
 */
package com.mitenia.usecaselib_android.features.history.repository

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.history.models.CustomDuration
import com.mitenia.usecaselib_android.features.history.models.Datapoint
import com.mitenia.usecaselib_android.features.history.models.DatapointCount
import com.mitenia.usecaselib_android.features.history.models.DatapointKey
import com.mitenia.usecaselib_android.features.history.models.HistoryDatabaseUpdate
import com.mitenia.usecaselib_android.features.history.models.HistoryMetadata
import com.mitenia.usecaselib_android.features.history.models.Property

import io.reactivex.rxjava3.core.Observable

import java.util.Date

interface HistoryrepositoryInterface {
    /**
     * Emits each history update after the implementation has tried to store it.
     */
    fun getHistoryDataUpdate() : Observable<HistoryDatabaseUpdate>
    fun queryDeviceHistory(deviceIds: List<String>, properties: List<Property>, duration: CustomDuration, maxDataPoints: DatapointCount): Observable<List<Datapoint>>
    /**
     * Expected to return an empty map, rather than fail, when nothing is stored or the stored data
     * cannot be read.
     */
    fun getTrackerUserDefaults(): Map<String, HistoryMetadata>
    /**
     * Synchronous, unlike the Observable-returning queries.
     */
    fun queryHistoryForDevicetype(deviceTypes: List<DeviceType>, properties: List<Property>, duration: CustomDuration, maxDataPoints: DatapointCount): List<Datapoint>
    fun queryHistoryForDeviceId(
        deviceIds: List<String>,
        properties: List<Property>,
        duration: CustomDuration,
        maxDataPoints: DatapointCount
    ): Observable<List<Datapoint>>
    /**
     * Returns nothing; any fetched data is reported through the update stream or the store, not
     * through this call.
     */
    fun fetchForward(key: DatapointKey, endDate: Date)
    fun fetchBackward(key: DatapointKey, startDate: Date)
    fun fetchCustomPropertyHistory(deviceId: String)
    fun queryHistoryForDeviceIdWithHub(
        deviceIds: List<String>,
        properties: List<Property>,
        duration: CustomDuration,
        maxDataPoints: DatapointCount
    ): Observable<List<Datapoint>>
    /**
     * Overwrites the whole stored tracker map rather than merging with the previous one.
     */
    fun saveTrackerUserDefaults(tracker: Map<String, HistoryMetadata>)
}
