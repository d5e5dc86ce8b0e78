/*
 * Completes timer creation by clearing the created schedule's actions, adding the given one and
 * emitting that returned schedule as a success.
 */
package com.mitenia.usecaselib_android.features.schedule.data.datasource

import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.AylaScheduleAction
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer

class CreateTimerSuccessConsumer(
    private val action: AylaScheduleAction,
    private val emitter: ObservableEmitter<NetworkResponse<AylaSchedule>>
) :
    Consumer<AylaSchedule> {
    override fun accept(value: AylaSchedule) {
        println("Received value: $value")
        // Replace any existing actions with the single given action
        value.deleteAllActions({
            // The action is added only after deletion succeeds, and a failure in either step ends
            // the stream with onError.
            value.createAction(action, {
                // The success value is value, the schedule returned by creation, not one held from
                // construction.
                emitter.onNext(NetworkResponse.Success(value))
            }, { error ->
                println("Error: ${error.message}")
                emitter.onError(error)
            })
        }, { error ->
            emitter.onError(error)
        })
    }
}
