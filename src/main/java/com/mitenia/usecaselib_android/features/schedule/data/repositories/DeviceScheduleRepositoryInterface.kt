/*
 * Defines schedule access for a device identified by its DSN and is implemented by
 * DeviceScheduleRepository. Its Observables do their work on subscription. In that implementation
 * most results are wrapped in NetworkResponse and start with a Loading item, while fetchSchedules
 * yields plain lists of DeviceScheduleWithState. Polling, optimistic changes and the "sched20"
 * timer schedule are also reached through it.
 */
package com.mitenia.usecaselib_android.features.schedule.data.repositories

import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.AylaScheduleAction
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.schedule.domain.model.DeviceScheduleWithState
import io.reactivex.rxjava3.core.Observable

interface DeviceScheduleRepositoryInterface {

    /**
     * Delegated streams; in DeviceScheduleRepository, assigning to them has no effect.
     */
    var actions: Observable<Array<AylaScheduleAction>>

    /**
     * Number of free schedule slots, the same ones getAvailableSchedules lists.
     */
    fun fetchAvailableSchedulesCount(deviceId: String): Observable<NetworkResponse<Int>>

    var isHomeReady: Observable<Int>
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
        action: AylaScheduleAction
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

    fun getAvailableSchedules(deviceId: String): Observable<NetworkResponse<List<AylaSchedule>>>
    fun queryDeviceSchedules(): Observable<NetworkResponse<List<AylaSchedule>>>

    /**
     * Emits a new list on each fetch and on each optimistic change, with optimistic overrides
     * already applied.
     */
    fun fetchSchedules(deviceId: String): Observable<List<DeviceScheduleWithState>>
    /**
     * true keeps the background polling re-posting itself; false stops it after the run already
     * queued.
     */
    fun recursionScheduleFetch(status: Boolean)

    fun delete(scheduleId: String, deviceId: String): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>
    fun enable(schedule: DeviceScheduleWithState, deviceId: String): Observable<NetworkResponse<AylaSchedule>>
    fun disable(schedule: DeviceScheduleWithState, deviceId: String): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>

    fun fetchTimer(deviceId: String): Observable<NetworkResponse<DeviceScheduleWithState>>
    fun createTimer(
        name: String,
        deviceId: String,
        schedule: DeviceScheduleWithState,
        action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaSchedule>>

    /**
     * Drops all optimistic overrides kept since the last reset.
     */
    fun resetOptimisticScheduleUpdate()
}
