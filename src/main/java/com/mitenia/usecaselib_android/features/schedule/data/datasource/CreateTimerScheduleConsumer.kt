/*
 * Fills a timer schedule from upstream with time, name, days and start date from a
 * DeviceScheduleWithState, then creates it on the device. The created schedule goes to
 * CreateTimerSuccessConsumer, which attaches the action. Failures go to CreateTimerErrorConsumer,
 * and both consumers share one emitter.
 */
package com.mitenia.usecaselib_android.features.schedule.data.datasource

import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.AylaScheduleAction
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.schedule.domain.model.DeviceScheduleWithState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer

class CreateTimerScheduleConsumer(
    private val scheduleWithState: DeviceScheduleWithState,
    private val dataSource: DeviceScheduleDataSource,
    private val deviceId: String,
    private val action: AylaScheduleAction,
    private val emitter: ObservableEmitter<NetworkResponse<AylaSchedule>>
) : Consumer<AylaSchedule> {

    override fun accept(schedule: AylaSchedule) {
        // Null days are removed, so [2, null, 5] becomes the array [2, 5].
        val daysOfWeek = scheduleWithState.scheduleDays.filterNotNull()
        schedule.setStartTimeEachDay(scheduleWithState.time)
        schedule.setDisplayName(scheduleWithState.displayName)
        schedule.setDaysOfWeek(daysOfWeek.toIntArray())
        // Unlike the plain schedule path, this path sets a start date but no duration or metadata.
        schedule.setStartDate(scheduleWithState.startDate)
        schedule.setActive(true)
        schedule.setUtc(false)
        schedule.setMonthsOfYear((1..12).toList().toIntArray())
        schedule.setDaysOfMonth((1..31).toList().toIntArray())

        dataSource.createSchedule(schedule, deviceId)
            .subscribe(
                CreateTimerSuccessConsumer(action, emitter),
                CreateTimerErrorConsumer(emitter)
            ) {
                println("Completed")
            }
    }
}
