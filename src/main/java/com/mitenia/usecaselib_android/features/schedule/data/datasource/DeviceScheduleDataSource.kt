package com.mitenia.usecaselib_android.features.schedule.data.datasource

import android.content.Context
import android.os.Handler
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.AylaScheduleAction
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.schedule.domain.model.DeviceScheduleWithState
import com.mitenia.usecaselib_android.features.schedule.domain.model.OptimisticDeviceSchedule
import com.mitenia.usecaselib_android.features.schedule.domain.model.OptimisticUpdateType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Entry point for device schedule operations. Every write builds a fresh
 * BleDeviceManagerRepository from the injected dependencies on each call.
 */
class DeviceScheduleDataSource(
    private val bleDeviceDataSource: BleDeviceManager,
    private val bleHomeManager: BleHomeManager,
    private val context: Context,
    val backgroundHandler: Handler
) {


    /**
     * This is a var because resetOptimisticScheduleUpdate swaps in a new subject. Streams already
     * built on the old subject see no later updates.
     */
    var scheduleOptimisticState = BehaviorSubject.createDefault(listOf<OptimisticDeviceSchedule>())
    /**
     * Created without a default value, so subscribers get nothing until the first onNext.
     */
    val actions: BehaviorSubject<Array<AylaScheduleAction>> = BehaviorSubject.create()
    /**
     * Late subscribers miss values emitted before they subscribed.
     */
    val isHomeReady = PublishSubject.create<Int>()
    var isDeviceSchedulesFeatureAvailable = BehaviorSubject.create<Boolean>()

    fun create(
        name: String,
        deviceId: String,
        schedule: DeviceScheduleWithState,
        action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaSchedule>> {

        return BleDeviceManagerRepository(
            bleDeviceDataSource,
            bleHomeManager,
            context,
            backgroundHandler
        ).create(
            name, deviceId, schedule.scheduleWithState, action
        )
    }

    /**
     * Each subscription posts its own runnable. Two subscribers while recursionSchFetch is true
     * start two polling loops feeding two emitters.
     */
    fun fetchSchedules(deviceId: String): Observable<List<DeviceScheduleWithState>> {
        return Observable.create { emitter ->
            backgroundHandler.post(
                FetchSchedulesRunnable(
                    this,
                    deviceId,
                    emitter
                )
            )
        }
    }

    /**
     * Each subscription starts its own fetchSchedules loop, so every polled list becomes one timer
     * response.
     */
    fun fetchTimer(deviceId: String): Observable<NetworkResponse<DeviceScheduleWithState>> {
        return Observable.create { emitter ->
            fetchSchedules(deviceId).subscribe(
                FetchTimerSuccessConsumer(
                    emitter
                ),
                FetchTimerErrorConsumer(
                    emitter
                )
            )
        }
    }

    // Replaces any pending optimistic update for the same schedule id
    fun setOptimisticScheduleUpdate(scheduleWithState: DeviceScheduleWithState, updateType: OptimisticUpdateType) {
        // Works on a copy, so the list the subject already holds is never mutated and subscribers
        // get a new list instance.
        val optimisticSchedules = scheduleOptimisticState.value.orEmpty().toMutableList()
        optimisticSchedules.removeAll(ScheduleIdMatcher(scheduleWithState))
        // Appended last, so the list is in order of latest update. Updating s1 then s2 then s1
        // again gives [s2, s1].
        optimisticSchedules.add(
            OptimisticDeviceSchedule(scheduleWithState = scheduleWithState, updateType = updateType)
        )
        scheduleOptimisticState.onNext(optimisticSchedules)
    }


    fun createTimer(
        name: String,
        deviceId: String,
        schedule: DeviceScheduleWithState,
        action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaSchedule>> {

        return BleDeviceManagerRepository(
            bleDeviceDataSource,
            bleHomeManager,
            context,
            backgroundHandler
        ).createTimer(
            name, deviceId, schedule.scheduleWithState, action
        )
    }

    /**
     * Read by every FetchSchedulesRunnable on each run, so one value controls all polling loops of
     * this data source.
     */
    var recursionSchFetch: Boolean = false

    /**
     * Setting false ends every loop after its current run. Setting true later does not restart a
     * stopped loop; only a new fetchSchedules subscription posts a runnable.
     */
    fun recursionScheduleFetch(status: Boolean) {
        recursionSchFetch = status
    }

    /**
     * Joins schedules and actions from AylaLanManager on Schedulers.io(). combineLatest waits
     * until both have emitted once, then recombines on every later emission of either.
     */
    fun fetchAllSchedules(deviceId: String) =
        Observable.combineLatest<Response<List<AylaSchedule>>, Response<List<AylaScheduleAction>>, List<DeviceScheduleWithState>>(
            AylaLanManager.fetchSchedules(deviceId, context),
            AylaLanManager.fetchActions(deviceId, context),
            { aylaScheduleList, actionsList ->
                return@combineLatest if (aylaScheduleList is Response.Success && actionsList is Response.Success) {
                    // Every schedule first gets an inactive "set_property_values" placeholder
                    // named after it. A schedule with no matching real action still maps to
                    // exactly one action.
                    val defaultActions = aylaScheduleList.data.map { schedule ->
                        AylaScheduleAction().apply {
                            scheduleName = schedule.name
                            name = "set_property_values"
                            active = false
                        }
                    }

                    // Associate actions with schedules using a mutable map
                    val schedulesAndActionsMap = aylaScheduleList.data.associateWith { schedule -> listOf(defaultActions.find { it.scheduleName == schedule.name }!!) }.toMutableMap()

                    // Handle schedules and actions association
                    actionsList.data.forEach { action ->
                        val schedule = aylaScheduleList.data.find { it.id == action.scheduleUUID }
                        // Actions whose scheduleUUID matches no schedule id are dropped. When
                        // several actions match one schedule the last wins, since each replaces
                        // the list: actions a1 then a2 for schedule A leave A with [a2].
                        if (schedule != null) {
                            schedulesAndActionsMap[schedule] = listOf(action)
                        }
                    }

                    // Map schedules to DeviceScheduleWithState and return
                    val scheduleList = schedulesAndActionsMap.map { (schedule, action) ->
                        AylaSchedule(schedule, action).toDeviceScheduleWithState()
                    }

                    // A non-Success response on either side yields an empty list with no error.
                    // Two Success responses with no schedules throw instead, which ends the
                    // stream; doOnError only logs before passing it on.
                    if (scheduleList.isEmpty()) throw Exception("No Schedules Available")

                    scheduleList
                } else listOf()
            }).doOnError { error ->
            AylaLog.e(
                TAG,
                "fetchAllSchedules: exception occurred with message $error"
            )
        }.subscribeOn(Schedulers.io())

    /**
     * Unlike the other reads, this goes straight to the BLE device manager and takes no device id.
     */
    fun queryDeviceSchedules() =
        bleDeviceDataSource.getAvailableSchedules()

    /**
     * Replaces the subject instead of emitting an empty list. Existing subscribers keep the last
     * optimistic list; only streams built after this call see the reset.
     */
    fun resetOptimisticScheduleUpdate()  {
        scheduleOptimisticState = BehaviorSubject.createDefault(listOf())
    }

    fun getAvailableSchedules(deviceId: String): Observable<NetworkResponse<List<AylaSchedule>>> {

        return BleDeviceManagerRepository(
            bleDeviceDataSource,
            bleHomeManager,
            context,
            backgroundHandler
        ).getAvailableSchedules(deviceId)
    }

    fun removeAction(
        scheduleId: String,
        deviceId: String,
        action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return BleDeviceManagerRepository(
            bleDeviceDataSource,
            bleHomeManager,
            context,
            backgroundHandler
        ).removeAction(
            scheduleId, deviceId, action
        )
    }


    fun editAction(
        scheduleId: String,
        deviceId: String,
        action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaSchedule>> {
        return BleDeviceManagerRepository(
            bleDeviceDataSource,
            bleHomeManager,
            context,
            backgroundHandler
        ).editAction(
            scheduleId, deviceId, action
        )
    }

    fun fetchActions(
        scheduleId: String,
        deviceId: String
    ): Observable<NetworkResponse<List<AylaScheduleAction>>> {
        return BleDeviceManagerRepository(
            bleDeviceDataSource,
            bleHomeManager,
            context,
            backgroundHandler
        ).fetchActions(
            scheduleId, deviceId
        )
    }

    fun addAction(
        scheduleId: String,
        deviceId: String,
        action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return BleDeviceManagerRepository(
            bleDeviceDataSource,
            bleHomeManager,
            context,
            backgroundHandler
        ).addAction(
            scheduleId, deviceId, action
        )
    }

    fun delete(scheduleId: String, deviceId: String): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return BleDeviceManagerRepository(
            bleDeviceDataSource,
            bleHomeManager,
            context,
            backgroundHandler
        ).delete(
            scheduleId,
            deviceId
        )
    }

    fun disable(
        schedule: DeviceScheduleWithState,
        deviceId: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return BleDeviceManagerRepository(
            bleDeviceDataSource,
            bleHomeManager,
            context,
            backgroundHandler
        ).disable(
            schedule.scheduleWithState,
            deviceId
        )
    }

    fun enable(
        schedule: DeviceScheduleWithState,
        deviceId: String
    ): Observable<NetworkResponse<AylaSchedule>> {
        return BleDeviceManagerRepository(
            bleDeviceDataSource,
            bleHomeManager,
            context,
            backgroundHandler
        ).enable(
            schedule.scheduleWithState,
            deviceId
        )
    }

    fun editSchedule(
        scheduleId: String,
        deviceId: String,
        scheduleWithState: DeviceScheduleWithState,
        action: AylaScheduleAction
    ): Observable<NetworkResponse<AylaSchedule>> {
        return BleDeviceManagerRepository(
            bleDeviceDataSource,
            bleHomeManager,
            context,
            backgroundHandler
        ).edit(
            scheduleId,
            deviceId,
            scheduleWithState.scheduleWithState,
            action
        )
    }

    fun fetchAvailableSchedulesCount(deviceId: String): Observable<NetworkResponse<Int>> {
        return BleDeviceManagerRepository(bleDeviceDataSource, bleHomeManager, context, backgroundHandler).getSupportedScheduledCount(deviceId)
    }
}

/**
 * File-private, so inside this file it is used instead of the shared TAG. It is kept to 23
 * characters, the tag length limit older Android releases enforce.
 */
private const val TAG = "DeviceScheduleDataSourc"
