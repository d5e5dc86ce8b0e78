/*
 * Reads and writes the schedules of one device at a time, found by DSN in the current session, and
 * wraps each SDK callback in an RxJava Observable.create, so nothing runs until subscription and
 * every subscription repeats the device fetch. Most paths call fetchSchedules on the device, pick
 * a schedule by name, change its fields, push it back with updateSchedule and then replace or add
 * actions. Creating never makes a new schedule: it reuses a free slot, and delete writes the
 * free-slot values back. A BehaviorSubject holds optimistic enable and disable changes that
 * DeviceScheduleRepository merges into polled lists.
 */
package com.mitenia.usecaselib_android.features.schedule.data.datasource

import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.AylaScheduleAction
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.schedule.domain.model.DeviceScheduleWithState
import com.mitenia.usecaselib_android.features.schedule.domain.model.OptimisticDeviceSchedule
import com.mitenia.usecaselib_android.features.schedule.domain.model.OptimisticUpdateType
import com.mitenia.usecaselib_android.features.schedule.enums.Schedule
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import android.content.Context
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Every call takes the device's DSN as deviceId, so one instance serves any device of the current
 * session; the only shared state is the handler, the polling flag, the timer and the optimistic
 * list.
 */
class DeviceScheduleDataSource {
    /**
     * Started as soon as the data source is built; backgroundHandler posts onto this thread's
     * looper, and fetchSchedules and FetchSchedulesRunnable use it to run fetches off the caller's
     * thread.
     */
    private val backgroundThread = HandlerThread("ScheduleFetcherThread").apply { start() }
    val backgroundHandler = Handler(backgroundThread.looper)
    /**
     * Read by FetchSchedulesRunnable after each run; while true it re-posts itself, and
     * recursionScheduleFetch(false) stops the next repost.
     */
    var recursionSchFetch = true
    var timer = Timer()

    /**
     * A getter, not a stored value, so it reads the subject at access time and the subject being
     * declared further down causes no uninitialised read.
     */
    val scheduleOptimisticState: Observable<List<OptimisticDeviceSchedule>>
        get() = scheduleOptimisticStateSubject

    /**
     * Each of these three streams completes at once without an item; DeviceScheduleRepository
     * hands them out as they are.
     */
    var actions: Observable<Array<AylaScheduleAction>> =
        Observable.create { emitter -> emitter.onComplete() }
    var isHomeReady: Observable<Int> = Observable.create { emitter -> emitter.onComplete() }
    var isDeviceSchedulesFeatureAvailable: Observable<Boolean> =
        Observable.create { emitter -> emitter.onComplete() }

    /**
     * Seeded with an empty list so that combineLatest in DeviceScheduleRepository.fetchSchedules
     * can emit as soon as the first schedule list arrives; every onNext carries the whole
     * replacement list, never a delta.
     */
    private val scheduleOptimisticStateSubject =
        BehaviorSubject.createDefault(listOf<OptimisticDeviceSchedule>())


    /**
     * add schedule item
     * @param scheduleWithState
     */
    fun create(name: String, deviceId: String,scheduleWithState: DeviceScheduleWithState,action:AylaScheduleAction
    ):  Observable<NetworkResponse<AylaSchedule>> {

        // Flow per subscription: getAvailableSchedules emits Loading, which is passed through, and
        // then the free slots; the first slot gets the new fields, createSchedule writes it to the
        // device, updateAction swaps its actions for the given one, and only then is Success
        // emitted. Errors from the last two steps end the stream with onError.
        return Observable.create { emitter ->

            getAvailableSchedules(deviceId).subscribe { response ->
                when (response) {
                    is NetworkResponse.Loading -> emitter.onNext(NetworkResponse.Loading())
                    is NetworkResponse.Success -> {
                        // take the first free schedule slot of the device
                        val schedule = (response.data as? List<AylaSchedule>)?.firstOrNull()
                        // When the device has no free slot, an error follows the Loading item.
                        if (schedule != null) {
                            schedule.displayName = scheduleWithState.displayName
                            schedule.daysOfWeek = scheduleWithState.scheduleDays.filterNotNull().toIntArray()
                            schedule.startTimeEachDay = scheduleWithState.time
                            schedule.isActive = true
                            schedule.setUtc(false)
                            // Marks the slot as taken: isSchedulCreated reads this "true" string,
                            // and together with isActive it keeps the slot out of
                            // getAvailableSchedules and fetchAvailableSchedulesCount from now on.
                            schedule.metadata = mapOf(Pair("isCreated", true.toString()))
                            createSchedule(schedule, deviceId).subscribe({ createdSchedule ->
                                updateAction(createdSchedule, action).subscribe({ updatedSchedule ->
                                    emitter.onNext(NetworkResponse.Success(updatedSchedule))
                                }, { error ->
                                    emitter.onError(error)
                                })
                            }, { error ->
                                emitter.onError(error)
                            })
                        } else {
                            emitter.onNext(NetworkResponse.Error("error", "No free schedule slot"))
                        }
                    }
                    is NetworkResponse.Error -> emitter.onNext(NetworkResponse.Error(response.data, response.message!!))
                }
            }
        }
    }

    /**
     * Unlike create, targets the fixed schedule named "sched20" whatever its current state, and
     * sets no days or metadata, so those keep the values fetched from the device; Loading is
     * emitted before the fetch starts.
     */
    fun createTimer(name: String, deviceId: String,scheduleWithState: DeviceScheduleWithState,action:AylaScheduleAction
    ):  Observable<NetworkResponse<AylaSchedule>> {

        return Observable.create { emitter ->
            emitter.onNext(NetworkResponse.Loading())
            getAvailableAylaTimer(deviceId).subscribe { timerSchedule ->
                timerSchedule.displayName = scheduleWithState.displayName
                timerSchedule.startTimeEachDay = scheduleWithState.time
                timerSchedule.isActive = true
                timerSchedule.setUtc(false)
                createSchedule(timerSchedule, deviceId).subscribe({ createdSchedule ->
                    updateAction(createdSchedule, action).subscribe({ updatedSchedule ->
                        emitter.onNext(NetworkResponse.Success(updatedSchedule))
                    }, { error ->
                        emitter.onError(error)
                    })
                }, { error ->
                    emitter.onError(error)
                })
            }

        }

    }

    /**
     * Looks the schedule up by name, rewrites days, time, duration, months and days of month,
     * saves it with createSchedule and then calls createAction directly, so unlike updateAction
     * the existing actions are not deleted first. When no schedule has that name, nothing follows
     * the Loading item.
     */
    fun editSchedule(scheduleId: String,deviceId: String,scheduleWithState: DeviceScheduleWithState,action: AylaScheduleAction):  Observable<NetworkResponse<AylaSchedule>> {

        // The device is looked up when the method is called, not when the Observable is
        // subscribed; the other methods here do the same, so a device added to the session in
        // between is not seen.
        val device = getAylaDevice(deviceId)
        return Observable.create{ emitter ->

            if (device != null) {
                emitter.onNext(NetworkResponse.Loading())
                device!!.fetchSchedules({ schedules ->
                    val devicesFiltered = schedules.filter {
                        it.name == scheduleId
                    }

                    if (devicesFiltered.isNotEmpty()) {
                        val schedule = devicesFiltered.firstOrNull()
                        if (schedule != null) {

                            val weekdays =
                                scheduleWithState.scheduleDays.filterNotNull()
                            schedule.displayName= scheduleWithState.displayName
                            schedule.daysOfWeek = weekdays.toIntArray()
                            schedule.startTimeEachDay = scheduleWithState.time
                            schedule.setUtc(false)
                            schedule.setDuration(1)
                            // Listing all twelve months and all thirty-one days of the month
                            // leaves none of them out of the schedule.
                            schedule.monthsOfYear = (1..12).toList().toIntArray()
                            schedule.daysOfMonth = (1..31).toList().toIntArray()
                            // Keeps the caller's isCreated flag, written as "true" or "false" so
                            // isSchedulCreated can read it back.
                            schedule.metadata = mapOf(Pair("isCreated",scheduleWithState.isCreated.toString()))

                            createSchedule(schedule!!,deviceId).subscribe(
                                {
                                    schedule.createAction(action, {
                                        emitter.onNext(NetworkResponse.Success(schedule))
                                    }, { error ->
                                        emitter.onError(error)
                                    })
                                },
                                { error ->
                                    emitter.onError(error)
                                }
                            ) { println("Completed") }
                        }
                    }

                }, {
                    emitter.onNext(NetworkResponse.Error(it,it.message!!))
                })

            }
            else{
                emitter.onNext(NetworkResponse.Error("error","No device found!"))
            }

        }
    }


    /**
     * Expects a schedule named scheduleId on the device, since first() throws
     * NoSuchElementException inside the fetch callback when none matches. The action is added next
     * to any existing ones, and Success carries the callback's response.
     */
    fun addAction(scheduleId: String,deviceId: String,action: AylaScheduleAction):  Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {

        val device = getAylaDevice(deviceId)
        return Observable.create{ emitter ->

            if (device != null) {
                emitter.onNext(NetworkResponse.Loading())
                device!!.fetchSchedules({ schedules ->
                    val devicesFiltered = schedules.filter {
                        it.name == scheduleId
                    }
                    devicesFiltered.first().createAction(action,{ action ->

                        emitter.onNext(NetworkResponse.Success(action!!))
                    },{ error ->
                        emitter.onError(error)
                    })


                }, {
                    emitter.onNext(NetworkResponse.Error(it,it.message!!))
                })

            }
            else{
                emitter.onNext(NetworkResponse.Error("error","No device found!"))
            }

        }
    }

    /**
     * Same lookup rule as addAction; the fetched actions are copied into a mutable list before
     * being wrapped in Success.
     */
    fun fetchActions(scheduleId: String,deviceId: String):  Observable<NetworkResponse<List<AylaScheduleAction>>> {
        val device = getAylaDevice(deviceId)
        return Observable.create{ emitter ->

            if (device != null) {
                emitter.onNext(NetworkResponse.Loading())
                device!!.fetchSchedules({ schedules ->
                    val devicesFiltered = schedules.filter {
                        it.name == scheduleId
                    }
                    devicesFiltered.first().fetchActions({ actions ->

                        emitter.onNext(NetworkResponse.Success(actions.toMutableList()))
                    },{ error ->
                        emitter.onError(error)
                    })


                }, {
                    emitter.onNext(NetworkResponse.Error(it,it.message!!))
                })

            }
            else{
                emitter.onNext(NetworkResponse.Error("error","No device found!"))
            }

        }

    }

    /**
     * Replaces every action of the named schedule with the given one through updateAction, then
     * emits the matched schedule; a missing device ends the stream with onError instead of an
     * Error item.
     */
    fun editAction(scheduleId: String,deviceId: String,action: AylaScheduleAction) :  Observable<NetworkResponse<AylaSchedule>>{

        val device = getAylaDevice(deviceId)
        return Observable.create{ emitter ->

            if (device != null) {
                emitter.onNext(NetworkResponse.Loading())
                device!!.fetchSchedules({ schedules ->
                    val devicesFiltered = schedules.filter {
                        it.name == scheduleId
                    }

                    if (devicesFiltered.first() != null) {
                        updateAction(devicesFiltered.first(),action).subscribe(
                            { emitter.onNext(NetworkResponse.Success(devicesFiltered.first())) },
                            { error -> emitter.onError(error) }
                        ) { println("Completed") }
                    }

                }, {
                    emitter.onNext(NetworkResponse.Error(it,it.message.toString()))
                })
            }
            else{
                emitter.onError(Error("Device not found"))
            }


        }

    }


    /**
     * Deletes only the given action from the named schedule; like addAction, it expects the name
     * to exist.
     */
    fun removeAction(scheduleId: String,deviceId: String,action: AylaScheduleAction) :  Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>{

        val device = getAylaDevice(deviceId)
        return Observable.create{ emitter ->

            if (device != null) {
                emitter.onNext(NetworkResponse.Loading())
                device!!.fetchSchedules({ schedules ->
                    val devicesFiltered = schedules.filter {
                        it.name == scheduleId
                    }
                    devicesFiltered.first().deleteAction(action,{ action ->

                        emitter.onNext(NetworkResponse.Success(action!!))
                    },{ error ->
                        emitter.onError(error)
                    })


                }, {
                    emitter.onNext(NetworkResponse.Error(it,it.message!!))
                })

            }
            else{
                emitter.onNext(NetworkResponse.Error("error","No device found!"))
            }
        }

    }

    /**
     * fetch all sync  schedules with device id, this list contains all the schedule which are not enabled(active = false)
     * @param deviceId
     */
     fun getAvailableSchedules(deviceId: String):  Observable<NetworkResponse<List<AylaSchedule>>>{
        val device = getAylaDevice(deviceId)
        return Observable.create{ emitter ->

            if (device != null) {
                emitter.onNext(NetworkResponse.Loading())
                // A slot is free when it is inactive, starts at 00:00:00, is not "sched20" and is
                // not marked created; delete writes exactly these values back, so a deleted
                // schedule rejoins this list. fetchAvailableSchedulesCount repeats the same test
                // and must be changed with it.
                device!!.fetchSchedules({ schedules ->
                    val mappedList = schedules.filter {
                        (it.isActive.not())
                                && it.startTimeEachDay.equals("00:00:00")
                                && !it.name.equals("sched20")
                                && !isSchedulCreated(it.getMetadata())
                                
                    }

                    emitter.onNext(NetworkResponse.Success(mappedList.toMutableList()))

                }, {
                    emitter.onNext(NetworkResponse.Error(it,it.message!!))
                })

            }
            else{
                emitter.onNext(NetworkResponse.Error("error","No device found!"))
            }

        }
    }


    /**
     * Emits the converted list with no Loading wrapper; a missing device or a failed fetch ends
     * the stream with onError.
     */
    fun fetchAllSchedules(deviceId: String): Observable<List<DeviceScheduleWithState>> {

        val device = getAylaDevice(deviceId)
        return Observable.create{ emitter ->
            if (device != null) {
                device!!.fetchSchedules({ schedules ->
                    val mappedList = schedules.mapNotNull {
                        // A schedule whose conversion throws is dropped instead of failing the
                        // whole list, so the emitted list can be shorter than the device's.
                        try {
                            getScheduleWithState(it)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    emitter.onNext(mappedList)
                }, {
                    emitter.onError(it)
                })
            }
            else{
                emitter.onError(Error("Device not found"))
            }

        }
    }

     fun queryDeviceSchedules(): Observable<NetworkResponse<List<AylaSchedule>>> {
        return Observable.create { emitter ->

        }
    }

    /**
     * Each call first clears the shared handler, then posts a single fetch onto the background
     * thread; the list reaches the subscriber from fetchAllSchedules' callback.
     */
    fun fetchSchedules(deviceId: String):  Observable<List<DeviceScheduleWithState>> {
        timer = Timer()
        // Passing null removes every pending callback and message on the handler, including a
        // FetchSchedulesRunnable waiting for its delayed repost, so repeated calls do not leave
        // several pollers running.
        backgroundHandler.removeCallbacksAndMessages(null)
        val device = getAylaDevice(deviceId)
        return Observable.create{ emitter ->
            if (device != null) {
                backgroundHandler.post {
                    fetchAllSchedules(deviceId).subscribe({ schedules ->
                        emitter.onNext(schedules)
                    }, { error ->
                        emitter.onError(error)
                    })
                }
            }
            else{
                AylaLog.e(getTAG(), "Error in Fetch Schedule No device found!")
            }
        }


    }

    /**
     * Only sets the flag; a run already posted still happens but does not post another.
     */
    fun recursionScheduleFetch(status: Boolean) {
        recursionSchFetch = status
    }

    /**
     * Returns the slot to the free state getAvailableSchedules looks for instead of removing it
     * from the device: inactive, 00:00:00, no start date, no weekdays, display name reset to the
     * schedule's own name and isCreated "false".
     */
    fun delete(scheduleId: String,deviceId: String): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {


        val device = getAylaDevice(deviceId)
        return Observable.create{ emitter ->
            if (device != null) {
                emitter.onNext(NetworkResponse.Loading())
                device!!.fetchSchedules({ schedules ->
                    val devicesFiltered = schedules.filter {
                        it.name == scheduleId
                    }

                    if (devicesFiltered.isNotEmpty()) {
                        val schedule = devicesFiltered.firstOrNull()
                        schedule!!.isActive = false
                        schedule.startTimeEachDay = "00:00:00"
                        schedule.setStartDate(null)
                        schedule.setDaysOfWeek(intArrayOf())

                        schedule.displayName = schedule.name

                        schedule.metadata = mapOf(Pair("isCreated",false.toString()))

                        schedule?.setUtc(false)
                        // On success the schedule passed to the callback is ignored and an
                        // EmptyResponse is emitted; failures become Error items carrying the
                        // localized message when there is one.
                        device.updateSchedule(schedule, { newSchedule ->

                            emitter.onNext(NetworkResponse.Success(AylaAPIRequest.EmptyResponse()))

                        }, { error ->
                            // local error handling
                            if (error.localizedMessage != null) {
                                emitter.onNext(NetworkResponse.Error(error, error.localizedMessage!!))
                            }
                            else {
                                emitter.onNext(NetworkResponse.Error(error, "An unknown error occurred"))
                            }
                        })
                    }

                }, {
                    if (it.localizedMessage != null) {
                        emitter.onNext(NetworkResponse.Error(it, it.localizedMessage!!))

                    } else {
                        emitter.onNext(NetworkResponse.Error(it, "An unknown error occurred"))

                    }
                })

            }
        }
    }

    /**
     * Counts the same free slots that getAvailableSchedules lists: an inactive, unmarked schedule
     * at 00:00:00 counts, while one at 07:00:00 or the "sched20" schedule does not.
     */
    fun fetchAvailableSchedulesCount(deviceId: String): Observable<NetworkResponse<Int>> {
        val device = getAylaDevice(deviceId)
        return Observable.create{ emitter ->

            if (device != null) {
                emitter.onNext(NetworkResponse.Loading())
                device!!.fetchSchedules({ schedules ->
                    val mappedList = schedules.filter {
                        (it.isActive.not())
                                && it.startTimeEachDay.equals("00:00:00")
                                && !it.name.equals("sched20")
                                && !isSchedulCreated(it.getMetadata())
                    }

                    emitter.onNext(NetworkResponse.Success(mappedList.size))

                }, {
                    emitter.onNext(NetworkResponse.Error(it,it.message!!))
                })

            }
            else{
                emitter.onNext(NetworkResponse.Error("error","No device found!"))
            }

        }

    }

    /**
     * Records the change locally before the network call, so the combined list from
     * DeviceScheduleRepository.fetchSchedules shows the schedule as active at once; the optimistic
     * entry stays until resetOptimisticScheduleUpdate is called.
     */
    fun enable(schedule: DeviceScheduleWithState, deviceId: String): Observable<NetworkResponse<AylaSchedule>> {

        val device = getAylaDevice(deviceId)
        return Observable.create{ emitter ->
            if (device != null) {
                emitter.onNext(NetworkResponse.Loading())
                // Mutates the caller's object, which is also the object stored in the optimistic
                // list.
                schedule.isActive = true

                setOptimisticScheduleUpdate(scheduleWithState = schedule, OptimisticUpdateType.ENABLE)

                device!!.fetchSchedules({ schedules ->
                    val devicesFiltered = schedules.filter {
                        it.name == schedule.name
                    }
                    if (devicesFiltered.isNotEmpty()) {
                        val aylaSchedule = devicesFiltered.first()
                        // Success carries the schedule found by name, not the newSchedule passed
                        // to the callback.
                        device.enableSchedule(aylaSchedule, { newSchedule ->

                                emitter.onNext(NetworkResponse.Success(aylaSchedule))

                        }, { error ->
                            // local error handling
                            if (error.localizedMessage != null) {
                                emitter.onNext(NetworkResponse.Error(error,error.localizedMessage!!))

                            } else {
                                emitter.onNext(NetworkResponse.Error(error,"An unknown error occurred"))

                            }

                        })


                    }
                },{
                    emitter.onNext(NetworkResponse.Error(it,"An unknown error occurred"))

                })

            }
        }
    }

    /**
     * Mirror of enable with DISABLE and isActive false; Success carries an EmptyResponse, and any
     * failure of disableSchedule is reported with a fixed message.
     */
    fun disable(schedule: DeviceScheduleWithState, deviceId: String): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        val device = getAylaDevice(deviceId)
        return Observable.create{ emitter ->
            if (device != null) {
                emitter.onNext(NetworkResponse.Loading())
                schedule.isActive = false

                setOptimisticScheduleUpdate(scheduleWithState = schedule, OptimisticUpdateType.DISABLE)
                device!!.fetchSchedules({ schedules ->
                    val devicesFiltered = schedules.filter {
                        it.name == schedule.name
                    }
                    if (devicesFiltered.isNotEmpty()) {
                        val aylaSchedule = devicesFiltered.first()
                        device.disableSchedule(aylaSchedule, { newSchedule ->

                            emitter.onNext(NetworkResponse.Success(AylaAPIRequest.EmptyResponse()))
                        }, { error ->

                            emitter.onNext(NetworkResponse.Error(error,"An unknown error occurred"))
                        })


                    }
                },{
                    if (it.localizedMessage != null) {
                        emitter.onNext(NetworkResponse.Error(it,it.localizedMessage!!))

                    } else {
                        emitter.onNext(NetworkResponse.Error(it,"An unknown error occurred"))

                    }

                })

            }
            else{
                emitter.onNext(NetworkResponse.Error("error","No device found!"))
            }
        }

    }

     /**
      * Emits the schedule named "sched20" whatever its state; first() requires the device to have
      * one.
      */
     fun getAvailableAylaTimer(deviceId: String): Observable<AylaSchedule> {
        val device = getAylaDevice(deviceId)
        return Observable.create{ emitter ->

            if (device != null) {
                device!!.fetchSchedules({ schedules ->
                    val mappedList = schedules.filter {
                        it.name.equals("sched20")
                    }


                    emitter.onNext(mappedList.first())

                }, {

                })

            }

        }
    }

    /**
     * fetch the schedule state for the sync timer
     * @param deviceId
     */
    fun fetchTimer(deviceId: String): Observable<NetworkResponse<DeviceScheduleWithState>> {
        // Reuses fetchAllSchedules and picks the converted schedule named "sched20"; when the list
        // has none, only the Loading item is emitted for that fetch.
        val device = getAylaDevice(deviceId)
        return Observable.create{ emitter ->
            if (device != null) {
                emitter.onNext(NetworkResponse.Loading())
                fetchAllSchedules(deviceId).subscribe(
                    { schedules ->
                        schedules.firstOrNull { it.name == "sched20" }?.let {
                            emitter.onNext(NetworkResponse.Success(it))
                        }
                    },
                    { error ->
                        emitter.onError(error)
                    }
                )
            }
            else{
                emitter.onNext(NetworkResponse.Error("error","No device found!"))
            }
        }

    }

    /**
     * Builds an unsaved schedule with defaults: starting today, active, not UTC, no weekdays, and
     * all months and days of the month.
     */
    fun getAylaSchedule(deviceScheduleWithState: DeviceScheduleWithState): AylaSchedule {
        val schedule = AylaSchedule()

        // getLocalDate gives midnight of the current day in the device's time zone.
        schedule.setStartDate(
            getLocalDate()
        )

        schedule.isActive = true

        schedule.setUtc(false)

        schedule.setDaysOfWeek(mutableListOf<Int>().toIntArray())

        schedule.monthsOfYear = (1..12).toList().toIntArray()

        schedule.daysOfMonth = (1..31).toList().toIntArray()


        return schedule
    }


    /**
     * get aylaDevice with the specified device id
     * @param deviceId
     */
    fun getAylaDevice(deviceId: String): AylaDevice? {

        // Returns null when there is no session, no device manager or no devices, and when no
        // device's dsn equals deviceId; with duplicate dsn values the first in list order is used.
        val sessionManager =
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)

        val devices = sessionManager?.deviceManager?.devices

        if (devices.isNullOrEmpty()) {
            return null
        }
        val devicesFiltered = devices.filter {
            it.dsn == deviceId
        }


        if (devicesFiltered.isNullOrEmpty()) {
            return null
        }

        return devicesFiltered.first()
    }

    /**
     * Formats the current moment as yyyy-MM-dd HH:mm:ss in the device's default locale and time
     * zone.
     */
    fun getCurrentTimeString(): String {
        val currentDate = Calendar.getInstance().time
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(currentDate)
    }

    /**
     * get utc date with formatter yyyy-MM-dd
     */
    fun getUTCDate(): Date {
        // Formatting and parsing in UTC with a date-only pattern drops the time of day, giving
        // midnight UTC of the current UTC date; at 02:00 UTC the result is 00:00 UTC that same
        // day, even where the local date is still the day before.
        val date = Date()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.parse(format.format(date))!!
    }


    /**
     * get device time in the formatter yyyy-MM-dd
     */
    fun getLocalDate(): Date {
        // The same round trip in the default zone, so the result is local midnight of today; at
        // 15:42 local it returns 00:00 local of the same day.
        val date = Date()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return format.parse(format.format(date))!!

    }

    fun convertUtcDateToLocalDate(utcDate: Date): Date {
        val timeZone = TimeZone.getDefault()
        val cal = Calendar.getInstance()
        cal.timeZone = timeZone
        cal.timeInMillis = utcDate.time
        return cal.time
    }

     fun convertToUtc(timeString: String): String {

        // Values that contain Schedule.SUNRISE or Schedule.SUNSET pass through unchanged; other
        // values are read as HH:mm:ss in the device's zone and written out in UTC, so "08:30:00"
        // at UTC+2 becomes "06:30:00".
        if (timeString.contains(Schedule.SUNRISE.value) || timeString.contains(Schedule.SUNSET.value)) {
            return timeString
        } else {
            // With no date in the pattern the parsed time lands on the epoch day, so the zone
            // offset used is the one the zone had on that day.
            val sdf = java.text.SimpleDateFormat("HH:mm:ss")
            val date = sdf.parse(timeString)

            val cal = Calendar.getInstance()
            cal.time = date

            val formatter = SimpleDateFormat("HH:mm:ss")
            formatter.timeZone = TimeZone.getTimeZone("UTC")

            return formatter.format(cal.time)
        }
    }


    /**
     * Reverse direction: reads HH:mm:ss as UTC and prints it in the device's zone, so "06:30:00"
     * at UTC+2 becomes "08:30:00".
     */
    fun convertUtcToLocal(utcDateTimeString: String): String {
        val simpleDateFormatter = SimpleDateFormat("HH:mm:ss")
        simpleDateFormatter.timeZone = TimeZone.getTimeZone(("UTC"))

        val utcDate = simpleDateFormatter.parse(utcDateTimeString)

        val localDateFormatter = SimpleDateFormat("HH:mm:ss")
        localDateFormatter.timeZone = TimeZone.getDefault()

        return localDateFormatter.format(utcDate)

    }

    /**
     * Both id and name come from the schedule's name, so the optimistic list and the repository
     * match schedules by that name; a null displayName falls back to it, and null weekdays become
     * an empty set.
     */
    fun getScheduleWithState(aylaSchedule: AylaSchedule): DeviceScheduleWithState {

        return DeviceScheduleWithState(
            id = aylaSchedule.name,
            displayName = aylaSchedule.displayName ?: aylaSchedule.name,
            name = aylaSchedule.name,
            time = aylaSchedule.startTimeEachDay,
            isActive = aylaSchedule.isActive,
            scheduleDays = aylaSchedule.daysOfWeek?.toSet() ?: setOf(),
            startDate = aylaSchedule.startDate,
            isCreated = isSchedulCreated(aylaSchedule.getMetadata())
        )


    }

    /**
     * Saves an existing device schedule through updateSchedule and emits the saved copy returned
     * by the callback; create, createTimer and editSchedule all write through it.
     */
    fun createSchedule(aylaSchedule: AylaSchedule,deviceId: String): Observable<AylaSchedule>{
        val device = getAylaDevice(deviceId)

        return Observable.create { emitter ->
            if (device != null) {
                device!!.updateSchedule(aylaSchedule,{ schedule ->

                    Log.i(getTAG(),"Success" + schedule.displayName)
                    emitter.onNext(schedule)

                },{ error ->
                        emitter.onError(error)

                    Log.i(getTAG(),"Error create")
                })
            }

        }
    }

    /**
     * Deletes all actions of the schedule and creates the given one only after the delete
     * succeeds, so the new action is not caught by the delete; the emitted item is the same
     * schedule object that was passed in.
     */
    fun updateAction(aylaSchedule: AylaSchedule,action: AylaScheduleAction): Observable<AylaSchedule>{

        return Observable.create { emitter ->
            aylaSchedule!!.deleteAllActions({ response ->
                aylaSchedule!!.createAction(action,{ action ->
                    Log.i(getTAG(),"Success" + aylaSchedule.displayName)
                    emitter.onNext(aylaSchedule)
                },{ error ->

                    emitter.onError(error)
                    Log.i(getTAG(),"Error create")

                })

            },{ error ->
                emitter.onError(error)
            })
        }
    }

    /**
     * A missing key gives false; a Boolean is returned as is, a String is compared to "true"
     * ignoring case, and any other type counts as true. So "TRUE" gives true, "false" gives false,
     * and an Int 0 gives true.
     */
    fun isSchedulCreated(metaData: Map<String,Any>): Boolean {
        val createdKey = "isCreated"
        val metaDataValue = metaData.get(createdKey)
        metaDataValue?.let {
            return when (it) {
                is Boolean -> it
                is String -> it.equals("true",true)
                else -> true
            }
        }
        return false

    }


    /**
     * Set the optimistic schedule update locally even before it reflects on the server.
     * @param scheduleWithState Updated Optimistic Schedule
     * @param updateType Describes type of update
     */
    fun setOptimisticScheduleUpdate(
        scheduleWithState: DeviceScheduleWithState,
        updateType: OptimisticUpdateType
    ) {

        // Replaces any entry with the same schedule id and appends the new one, so each id appears
        // at most once and the latest change sits last; [sched1 ENABLE] followed by a disable of
        // sched1 becomes [sched1 DISABLE].
        val existingOptimisticState = scheduleOptimisticStateSubject.value ?: listOf()
        val newOptimisticSchedulesList = existingOptimisticState.toMutableList()

        newOptimisticSchedulesList.removeAll { it.scheduleWithState.id == scheduleWithState.id }

        newOptimisticSchedulesList.add(OptimisticDeviceSchedule(updateType, scheduleWithState))
        scheduleOptimisticStateSubject.onNext(newOptimisticSchedulesList)
    }

    /**
     * Reset the local optimistic schedule updates
     */
    fun resetOptimisticScheduleUpdate() {
        // Clears every optimistic entry; the combined stream in
        // DeviceScheduleRepository.fetchSchedules then re-emits the last polled list without
        // overrides.
        scheduleOptimisticStateSubject.onNext(listOf())
    }
}

private const val TAG = "DeviceScheduleDataSourc"
