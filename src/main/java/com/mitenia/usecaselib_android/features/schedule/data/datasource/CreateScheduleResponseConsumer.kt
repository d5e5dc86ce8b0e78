/*
 * Turns the response of a request that yields candidate schedules into a created schedule on the
 * device. Loading and error responses are passed on as new values. On success, the first schedule
 * is filled from the DeviceScheduleWithState and sent through dataSource.createSchedule. The
 * result then goes to CreateScheduleSuccessConsumer, which attaches the action, or to
 * CreateScheduleErrorConsumer, and all three consumers share one emitter.
 */
package com.mitenia.usecaselib_android.features.schedule.data.datasource

import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.AylaScheduleAction
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.schedule.domain.model.DeviceScheduleWithState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer

class CreateScheduleResponseConsumer(
    private val emitter: ObservableEmitter<NetworkResponse<AylaSchedule>>,
    private val scheduleWithState: DeviceScheduleWithState,
    private val dataSource: DeviceScheduleDataSource,
    private val deviceId: String,
    private val action: AylaScheduleAction
) : Consumer<NetworkResponse<List<AylaSchedule>>> {

    override fun accept(response: NetworkResponse<List<AylaSchedule>>) {
        when (response) {
            is NetworkResponse.Loading -> {
                emitter.onNext(NetworkResponse.Loading())
            }

            is NetworkResponse.Success -> {
                val schedules = response.data as List<AylaSchedule>
                // Only the first schedule is used. An empty list is reported as an error.
                if (schedules.isNotEmpty()) {
                    schedules.firstOrNull()?.let { schedule ->
                        val daysOfWeek = scheduleWithState.scheduleDays.filterNotNull()
                        schedule.apply {
                            setDisplayName(scheduleWithState.displayName)
                            setDaysOfWeek(daysOfWeek.toIntArray())
                            setStartTimeEachDay(scheduleWithState.time)
                            setActive(true)
                            setUtc(false)
                            setDuration(1)
                            // Months 1..12 and days 1..31 are all set, so no month or day of month
                            // is excluded.
                            setMonthsOfYear((1..12).toList().toIntArray())
                            setDaysOfMonth((1..31).toList().toIntArray())
                            // The creation flag is stored as the string "true" or "false", taken
                            // from scheduleWithState.
                            setMetadata(
                                mapOf(
                                    "isCreated" to scheduleWithState.isCreated.toString()
                                )
                            )
                        }

                        // The created schedule goes on to get its action attached, and any failure
                        // ends the shared stream through onError.
                        dataSource.createSchedule(schedule, deviceId)
                            .subscribe(
                                CreateScheduleSuccessConsumer(action, emitter, schedule),
                                CreateScheduleErrorConsumer(emitter)
                            ) {
                                println("Completed")
                            }
                    }
                } else {
                    // An empty success list is reported as a value, not through onError, so the
                    // stream stays open.
                    emitter.onNext(NetworkResponse.Error("error", "No free schedule slot"))
                }
            }

            is NetworkResponse.Error -> {
                // The error response must carry a non-null message, because a null one throws here
                // before anything is emitted.
                emitter.onNext(NetworkResponse.Error(response.data, response.message!!))
            }
        }
    }

}
