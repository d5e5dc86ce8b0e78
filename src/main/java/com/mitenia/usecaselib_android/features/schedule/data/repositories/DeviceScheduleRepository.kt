/*
 * Exposes DeviceScheduleDataSource through DeviceScheduleRepositoryInterface and passes almost
 * every call straight through with the same arguments. Only fetchSchedules adds logic: it combines
 * the polled schedule list with the data source's optimistic changes, so enable and disable show
 * up before the device confirms them. Those overrides stay in place until
 * resetOptimisticScheduleUpdate clears them.
 */
package com.mitenia.usecaselib_android.features.schedule.data.repositories

import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.AylaScheduleAction
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.schedule.data.datasource.DeviceScheduleDataSource
import com.mitenia.usecaselib_android.features.schedule.domain.model.DeviceScheduleWithState
import com.mitenia.usecaselib_android.features.schedule.domain.model.OptimisticUpdateType
import io.reactivex.rxjava3.core.Observable

class DeviceScheduleRepository(
    private val deviceScheduleDataSource: DeviceScheduleDataSource
) : DeviceScheduleRepositoryInterface {

    // These streams are owned by the data source; assigning them here has no effect.
    override var actions: Observable<Array<AylaScheduleAction>>
        get() = deviceScheduleDataSource.actions
        set(value) {}
    override var isHomeReady: Observable<Int>
        get() = deviceScheduleDataSource.isHomeReady
        set(value) {}
    override var isDeviceSchedulesFeatureAvailable: Observable<Boolean>
        get() = deviceScheduleDataSource.isDeviceSchedulesFeatureAvailable
        set(value) {}

    /**
     * Creation reuses a free schedule slot on the device, and the name argument is handed on
     * unchanged.
     */
    override fun create(
        name: String, deviceId: String, schedule: DeviceScheduleWithState, action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaSchedule>> =
        deviceScheduleDataSource.create(name, deviceId, schedule, action)

    override fun editSchedule(
        scheduleId: String,
        deviceId: String,
        scheduleWithState: DeviceScheduleWithState,
        action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaSchedule>> =
            deviceScheduleDataSource.editSchedule(scheduleId, deviceId, scheduleWithState, action)

    override fun addAction(
        scheduleId: String,
        deviceId: String,
        action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> =
        deviceScheduleDataSource.addAction(scheduleId, deviceId, action)

    override fun fetchActions(
        scheduleId: String,
        deviceId: String
    ): Observable<NetworkResponse<List<AylaScheduleAction>>> =
        deviceScheduleDataSource.fetchActions(scheduleId, deviceId)

    override fun editAction(
        scheduleId: String,
        deviceId: String,
        action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaSchedule>> =
        deviceScheduleDataSource.editAction(scheduleId, deviceId, action)

    override fun removeAction(
        scheduleId: String,
        deviceId: String,
        action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> =
        deviceScheduleDataSource.removeAction(scheduleId, deviceId, action)

    override fun getAvailableSchedules(deviceId: String): Observable<NetworkResponse<List<AylaSchedule>>> =
        deviceScheduleDataSource.getAvailableSchedules(deviceId)

    override fun queryDeviceSchedules(): Observable<NetworkResponse<List<AylaSchedule>>> =
        deviceScheduleDataSource.queryDeviceSchedules()


    /**
     * combineLatest emits once both sources have emitted, then again on every new schedule list or
     * optimistic change; each optimistic entry replaces the polled schedule with the same id.
     * Polled [sched2, sched1 inactive] with [sched1 ENABLE, active] gives [sched1 active, sched2].
     */
    override fun fetchSchedules(deviceId: String): Observable<List<DeviceScheduleWithState>> {
        return Observable.combineLatest(
            deviceScheduleDataSource.fetchSchedules(deviceId),
            deviceScheduleDataSource.scheduleOptimisticState,
            { schedulesList, actionAndOptimisticSchedule ->

                val scheduleIds = actionAndOptimisticSchedule.map { it.scheduleWithState.id }
                val updateTypes = actionAndOptimisticSchedule.map { it.updateType }
                val scheduleWithStates = actionAndOptimisticSchedule.map { it.scheduleWithState }

                // When any entry is DELETE, every schedule that has an optimistic entry is left
                // out, including ones with ENABLE or DISABLE entries, and no optimistic copy is
                // added back.
                val mutableList = if (updateTypes.contains(OptimisticUpdateType.DELETE))
                    schedulesList.filter { schedule -> !scheduleIds.contains(schedule.id) }
                else
                    schedulesList.filter { schedule -> !scheduleIds.contains(schedule.id) }
                        .plus(scheduleWithStates)

               // Sorting compares id strings, so "sched10" comes before "sched2".
               return@combineLatest mutableList.sortedBy { it.id }
            }
        )
    }

    /**
     * Only changes the flag FetchSchedulesRunnable reads before it re-posts itself.
     */
    override fun recursionScheduleFetch(status: Boolean) {
        deviceScheduleDataSource.recursionScheduleFetch(status)
    }

    override fun delete(scheduleId: String, deviceId: String): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return deviceScheduleDataSource.delete(scheduleId, deviceId)
    }

    override fun fetchAvailableSchedulesCount(deviceId: String): Observable<NetworkResponse<Int>> {
        return deviceScheduleDataSource.fetchAvailableSchedulesCount(deviceId)
    }

    override fun enable(
        schedule: DeviceScheduleWithState,
        deviceId: String
    ): Observable<NetworkResponse<AylaSchedule>> {
        // The data source records an optimistic ENABLE entry, which fetchSchedules above then
        // merges in; disable does the same with DISABLE.
        return deviceScheduleDataSource.enable(schedule, deviceId)
    }

    override fun disable(
        schedule: DeviceScheduleWithState,
        deviceId: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return deviceScheduleDataSource.disable(schedule, deviceId)
    }

    override fun fetchTimer(deviceId: String): Observable<NetworkResponse<DeviceScheduleWithState>> {
        return deviceScheduleDataSource.fetchTimer(deviceId)
    }

    override fun createTimer(
        name: String,
        deviceId: String,
        schedule: DeviceScheduleWithState,
        action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaSchedule>> {
        return deviceScheduleDataSource.createTimer(name, deviceId, schedule, action)
    }

    /**
     * Empties the optimistic list, so the stream from fetchSchedules re-emits the polled schedules
     * without overrides.
     */
    override fun resetOptimisticScheduleUpdate()  {
        deviceScheduleDataSource.resetOptimisticScheduleUpdate()
    }
}
