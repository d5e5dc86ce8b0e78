/*
 * Completes a schedule edit by swapping the edited schedule's actions for the given action and
 * emitting that schedule as a success.
 */
package com.mitenia.usecaselib_android.features.schedule.data.datasource

import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.AylaScheduleAction
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer

class EditScheduleSuccessConsumer(
    private val schedule: AylaSchedule,
    private val action: AylaScheduleAction,
    private val emitter: ObservableEmitter<NetworkResponse<AylaSchedule>>
) : Consumer<AylaSchedule> {

    override fun accept(value: AylaSchedule) {
        println("Received value: $value")
        // Replace any existing actions of the edited schedule with the given action
        schedule.deleteAllActions({
            schedule.createAction(action, {
                // This runs only when both the delete and the create succeed, and either failure
                // ends the stream instead.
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
