/*
 * Finishes creating a schedule by replacing its actions with one given action, then reports the
 * schedule held from construction rather than the received value.
 */
package com.mitenia.usecaselib_android.features.schedule.data.datasource

import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.AylaScheduleAction
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer

class CreateScheduleSuccessConsumer(
    private val action: AylaScheduleAction,
    private val emitter: ObservableEmitter<NetworkResponse<AylaSchedule>>,
    private val schedule: AylaSchedule
) : Consumer<AylaSchedule> {
    override fun accept(value: AylaSchedule) {
        println("Received value: $value")
        // Replace any existing actions with the single given action
        value.deleteAllActions({
            // The create step sits inside the delete success callback, so it never runs when
            // deletion fails.
            value.createAction(action, {
                // The success value is the constructor's schedule, not value.
                emitter.onNext(NetworkResponse.Success(schedule))
            }, { error ->
                println("Error: ${error.message}")
                emitter.onError(error)
            })
        }, { error ->
            emitter.onError(error)
        })
    }
}
