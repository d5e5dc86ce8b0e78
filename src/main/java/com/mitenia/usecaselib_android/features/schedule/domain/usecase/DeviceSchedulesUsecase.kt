/*
 * Exposes device schedule operations by forwarding each call, with its arguments unchanged and in
 * the same order, to the injected schedule repository and returning that repository's result as
 * is. No call adds mapping, threading, caching or error handling, so the Observables carry
 * whatever scheduling and NetworkResponse wrapping the repository gives them. Creating, editing,
 * enabling, disabling, deleting and managing actions are separate calls, so any order between them
 * is kept by the caller or the repository, not here.
 */
package com.mitenia.usecaselib_android.features.schedule.domain.usecase

import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.AylaScheduleAction
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.schedule.data.repositories.DeviceScheduleRepositoryInterface
import com.mitenia.usecaselib_android.features.schedule.domain.model.DeviceScheduleWithState
import io.reactivex.rxjava3.core.Observable

/**
 * The repository is the only dependency and the only state, shared by every operation, so the
 * implementation passed in decides all behaviour.
 */
class DeviceSchedulesUsecase constructor(private val deviceScheduleRepository: DeviceScheduleRepositoryInterface) :
    DeviceSchedulesUsecaseInterface {

    override fun create(
        name: String,
        deviceId: String,
        schedule: DeviceScheduleWithState,
        action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaSchedule>> {
        // Takes the schedule's full state plus one action; timers go through createTimer instead,
        // which takes the same four arguments.
        return deviceScheduleRepository.create(name, deviceId, schedule, action)
    }

    override fun editSchedule(
        scheduleId: String,
        deviceId: String,
        scheduleWithState: DeviceScheduleWithState,
        action: AylaScheduleAction,
    ): Observable<NetworkResponse<AylaSchedule>> {
        // The id and the new state are forwarded as separate arguments, so nothing here checks
        // that scheduleId matches scheduleWithState.id.
        return deviceScheduleRepository.editSchedule(
            scheduleId,
            deviceId,
            scheduleWithState,
            action
        )
    }

    override fun addAction(
        scheduleId: String,
        deviceId: String,
        action: AylaScheduleAction,
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        // Unlike editAction, adding or removing an action yields only an EmptyResponse, so a
        // caller that needs the updated schedule has to fetch it again, for example with
        // fetchActions.
        return deviceScheduleRepository.addAction(
            scheduleId,
            deviceId,
            action
        )
    }

    override fun fetchActions(
        scheduleId: String,
        deviceId: String
    ): Observable<NetworkResponse<List<AylaScheduleAction>>> {
        return deviceScheduleRepository.fetchActions(
            scheduleId,
            deviceId
        )
    }

    override fun editAction(
        scheduleId: String,
        deviceId: String,
        action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaSchedule>> {
        return deviceScheduleRepository.editAction(
            scheduleId,
            deviceId,
            action
        )
    }

    override fun removeAction(
        scheduleId: String,
        deviceId: String,
        action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return deviceScheduleRepository.removeAction(
            scheduleId,
            deviceId,
            action
        )
    }

    override fun resetOptimisticScheduleUpdate() {
        // Returns nothing and gives no completion signal, so callers cannot wait on it before a
        // following fetch.
        deviceScheduleRepository.resetOptimisticScheduleUpdate()
    }

    override var actions: Observable<Array<AylaScheduleAction>>
        get() = TODO("Not yet implemented")
        set(value) {}
    override var isHomeReady: Observable<Int>
        get() = TODO("Not yet implemented")
        set(value) {}
    override var isDeviceSchedulesFeatureAvailable: Observable<Boolean>
        get() = TODO("Not yet implemented")
        set(value) {}

    override fun fetchSchedules(deviceId: String): Observable<List<DeviceScheduleWithState>> {
        // This is the only list query whose result is not wrapped in NetworkResponse, so a failure
        // cannot come back as a response value; the caller sees only what the repository's stream
        // emits.
        return deviceScheduleRepository.fetchSchedules(deviceId)
    }

    override fun recursionScheduleFetch(status: Boolean) {
        // Returning the Unit result keeps the body a single delegation; the flag is passed on
        // untouched.
        return deviceScheduleRepository.recursionScheduleFetch(status)
    }

    override fun delete(scheduleId: String, deviceId: String): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return deviceScheduleRepository.delete(scheduleId, deviceId)
    }

    override fun fetchAvailableSchedulesCount(deviceId: String): Observable<NetworkResponse<Int>> {
        return deviceScheduleRepository.fetchAvailableSchedulesCount(deviceId)
    }

    override fun enable(
        schedule: DeviceScheduleWithState,
        deviceId: String
    ): Observable<NetworkResponse<AylaSchedule>> {
        // Enable yields the resulting AylaSchedule, while disable below yields only an
        // EmptyResponse, so callers need different result handling for the two.
        return deviceScheduleRepository.enable(schedule, deviceId)
    }

    override fun disable(
        schedule: DeviceScheduleWithState,
        deviceId: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return deviceScheduleRepository.disable(schedule, deviceId)
    }

    override fun fetchTimer(deviceId: String): Observable<NetworkResponse<DeviceScheduleWithState>> {
        // A timer arrives already as a DeviceScheduleWithState, unlike getAvailableSchedules
        // below, which returns raw AylaSchedule objects.
        return deviceScheduleRepository.fetchTimer(deviceId)
    }

    override fun getAvailableSchedules(deviceId: String): Observable<NetworkResponse<List<AylaSchedule>>> {
        return deviceScheduleRepository.getAvailableSchedules(deviceId)
    }

    override fun queryDeviceSchedules(): Observable<NetworkResponse<List<AylaSchedule>>> {
        // Takes no device id, so which schedules come back is decided entirely by the repository.
        return deviceScheduleRepository.queryDeviceSchedules()
    }

    override fun createTimer(
        name: String,
        deviceId: String,
        schedule: DeviceScheduleWithState,
        action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaSchedule>> {
        return deviceScheduleRepository.createTimer(name, deviceId, schedule, action)
    }
}
