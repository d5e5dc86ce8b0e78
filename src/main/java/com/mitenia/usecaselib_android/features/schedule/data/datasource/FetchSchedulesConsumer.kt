/*
 * Filters fetched schedules down to the ones to show and pushes them to the emitter. It logs
 * source.recursionSchFetch and the number of schedules kept.
 */
package com.mitenia.usecaselib_android.features.schedule.data.datasource

import com.mitenia.aylasdk.AylaLog
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.schedule.domain.model.DeviceScheduleWithState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer

internal class FetchSchedulesConsumer(
    private val task: FetchSchedulesRunnable,
    private val source: DeviceScheduleDataSource,
    private val emitter: ObservableEmitter<List<DeviceScheduleWithState>>
) : Consumer<List<DeviceScheduleWithState>> {

    override fun accept(scheduleList: List<DeviceScheduleWithState>) {
        // Skip placeholder schedules that were never created and have no start time
        val activeSchList = scheduleList.filter { it.isCreated || it.time != "00:00:00" }

        AylaLog.d(task.TAG, "recursionSchFetch :${source.recursionSchFetch} active size : ${activeSchList.size}")

        // Kept entries go out as a new mutable list, and an empty result is still emitted as a
        // value.
        emitter.onNext(activeSchList.toMutableList())
    }
}
