/*
 * Forwards a failed schedule-creation call to the shared emitter as a terminal error, after
 * printing its message.
 */
package com.mitenia.usecaselib_android.features.schedule.data.datasource

import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer

class CreateScheduleErrorConsumer(
    private val emitter: ObservableEmitter<NetworkResponse<AylaSchedule>>
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        println("Error: ${error.message}")
        // onError ends the stream, so nothing later sent through this emitter reaches subscribers.
        emitter.onError(error)
    }
}
