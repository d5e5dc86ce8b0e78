package com.mitenia.usecaselib_android.features.schedule.data.datasource

import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.schedule.domain.model.DeviceScheduleWithState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer

/**
 * Turns each polled schedule list into a single timer response for fetchTimer.
 */
internal class FetchTimerSuccessConsumer(
    private val emitter: ObservableEmitter<NetworkResponse<DeviceScheduleWithState>>
) : Consumer<List<DeviceScheduleWithState>> {
    /**
     * Called once per emitted list, so each poll that holds the timer gives one Success. If several schedules share the
     * id, only the first in list order is used.
     */
    override fun accept(scheduleList: List<DeviceScheduleWithState>) {
        // The timer is the schedule with id "sched20"
        val timer = scheduleList.filter { schedule ->
            schedule.id == "sched20"
        }.firstOrNull() ?: return
        emitter.onNext(
            NetworkResponse.Success(timer)
        )
    }
}
