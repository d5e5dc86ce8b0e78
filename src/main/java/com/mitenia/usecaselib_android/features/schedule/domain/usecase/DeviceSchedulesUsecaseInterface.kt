/*
 * Declares the schedule operations that callers program against, each returning an RxJava
 * Observable, mostly of NetworkResponse values, so a concrete use case can be replaced by another
 * implementation or a test double. Three mutable Observable properties sit beside the calls. Only
 * recursionScheduleFetch has a default body, which is empty, so implementers may leave it out.
 */
package com.mitenia.usecaselib_android.features.schedule.domain.usecase

import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.AylaScheduleAction
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.schedule.domain.model.DeviceScheduleWithState
import io.reactivex.rxjava3.core.Observable

interface DeviceSchedulesUsecaseInterface {
    /**
     * Declared as var, so every implementation must supply both a getter and a setter for each of
     * these three streams.
     */
    var isHomeReady: Observable<Int>

    var actions: Observable<Array<AylaScheduleAction>>

    var isDeviceSchedulesFeatureAvailable: Observable<Boolean>

    fun create(
        name: String,
        deviceId: String,
        schedule: DeviceScheduleWithState,
        action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaSchedule>>

    fun editSchedule(
        scheduleId: String,
        deviceId: String,
        scheduleWithState: DeviceScheduleWithState,
        action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaSchedule>>

    fun addAction(
        scheduleId: String,
        deviceId: String,
        action: AylaScheduleAction,
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>

    fun fetchActions(
        scheduleId: String,
        deviceId: String
    ): Observable<NetworkResponse<List<AylaScheduleAction>>>

    fun editAction(
        scheduleId: String,
        deviceId: String,
        action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaSchedule>>

    fun removeAction(
        scheduleId: String,
        deviceId: String,
        action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>

    /**
     * Has no parameters and no result, so it can only act on state held inside the implementation.
     */
    fun resetOptimisticScheduleUpdate()

    fun fetchSchedules(deviceId: String): Observable<List<DeviceScheduleWithState>>

    /**
     * Because the default body is empty, an implementation that does not override it ignores the
     * flag without any signal.
     */
    fun recursionScheduleFetch(status: Boolean) {}

    fun delete(scheduleId: String, deviceId: String): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>

    fun fetchAvailableSchedulesCount(deviceId: String): Observable<NetworkResponse<Int>>

    fun enable(
        schedule: DeviceScheduleWithState,
        deviceId: String
    ): Observable<NetworkResponse<AylaSchedule>>

    fun disable(
        schedule: DeviceScheduleWithState,
        deviceId: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>

    fun fetchTimer(deviceId: String): Observable<NetworkResponse<DeviceScheduleWithState>>

    /**
     * Both this call and queryDeviceSchedules return raw AylaSchedule lists, but only this one is
     * scoped to a device id.
     */
    fun getAvailableSchedules(deviceId: String): Observable<NetworkResponse<List<AylaSchedule>>>

    fun queryDeviceSchedules(): Observable<NetworkResponse<List<AylaSchedule>>>

    fun createTimer(
        name: String,
        deviceId: String,
        schedule: DeviceScheduleWithState,
        action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaSchedule>>
}
