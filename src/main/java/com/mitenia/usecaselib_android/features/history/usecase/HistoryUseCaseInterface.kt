/*
 * Declares the history queries that HistoryUseCaseImpl implements. Per-device-id queries return
 * RxJava Observables, while device-type queries return lists directly. The two plain query names
 * each come in a short form and in a form taking CustomDuration and DatapointCount.
 */
package com.mitenia.usecaselib_android.features.history.usecase

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.history.db.HubsHistoryDataClass
import com.mitenia.usecaselib_android.features.history.models.CustomDuration
import com.mitenia.usecaselib_android.features.history.models.Datapoint
import com.mitenia.usecaselib_android.features.history.models.DatapointCount
import com.mitenia.usecaselib_android.features.history.models.Property

import io.reactivex.rxjava3.core.Observable

interface HistoryUseCaseInterface {

    fun queryHistoryForId(deviceIds: List<String>, properties: List<Property>): Observable<List<Datapoint>>

    fun queryHistoryForId(deviceIds: List<String>, properties: List<Property>, duration: CustomDuration, maxDataPoints: DatapointCount): Observable<List<Datapoint>>

    /**
     * Emits hub rows rather than raw datapoints, and in the shown implementation only power and
     * status properties survive the mapping.
     */
    fun queryHistoryForIdWithStatusAndPower(deviceIds: List<String>, properties: List<Property>,  duration: CustomDuration,
                                            maxDataPoints: DatapointCount
    ): Observable<List<HubsHistoryDataClass>>


    /**
     * transformerLoadCapacity is the base for the load percentage that decides which power
     * readings are kept.
     */
    fun queryTransformerHistoryForId(deviceIds: List<String>, properties: List<Property>,  duration: CustomDuration,
                                                  maxDataPoints: DatapointCount,transformerLoadCapacity: Int): Observable<List<HubsHistoryDataClass>>

    fun queryHistoryForDeviceType(
        deviceTypes: List<DeviceType>,
        properties: List<Property>
    ):List<Datapoint>

    fun queryHistoryForDeviceType(
        deviceTypes: List<DeviceType>,
        properties: List<Property>,
        duration: CustomDuration,
        maxDataPoints: DatapointCount,

    ):List<Datapoint>

    /**
     * Has no return value, so callers get nothing back from this call.
     */
    fun fetchCustomPropertyHistory(
        deviceId: String
    )
}
