/*
 * Turns a failed timer fetch into an Error item on the emitter instead of ending it with onError,
 * using the error's message or, when that is null, its text.
 */
package com.mitenia.usecaselib_android.features.schedule.data.datasource

import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.schedule.domain.model.DeviceScheduleWithState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer

internal class FetchTimerErrorConsumer(
    private val emitter: ObservableEmitter<NetworkResponse<DeviceScheduleWithState>>
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        emitter.onNext(NetworkResponse.Error("error", error.message ?: error.toString()))
    }
}
