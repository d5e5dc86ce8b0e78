/*
 * Signals that an action edit finished by emitting the schedule list given at construction as a
 * success.
 */
package com.mitenia.usecaselib_android.features.schedule.data.datasource

import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer

class EditActionSuccessConsumer(
    private val emitter: ObservableEmitter<NetworkResponse<List<AylaSchedule>>>,
    private val schedule: List<AylaSchedule>
) : Consumer<AylaSchedule> {
    override fun accept(value: AylaSchedule) {
        println("Received value: $value")
        // The received value is only printed, and subscribers get the stored list instead.
        emitter.onNext(NetworkResponse.Success(schedule))
    }

}
