/*
 * Validates a schedule form and wraps the outcome in an Observable of NetworkResponse.
 * scheduleValidation checks the trimmed display name and then, only when validateDays is true, the
 * schedule days, storing each outcome in the shared validationResult field and stopping at the
 * first failure. getResult reads that field when the Observable is subscribed, not when it is
 * built, so a later call on the same instance changes what an earlier, not yet subscribed
 * Observable emits.
 */
package com.mitenia.usecaselib_android.features.schedule.domain.usecase

import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.schedule.domain.model.DeviceScheduleWithState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

class ScheduleValidationUseCase{
    var validationResult: ScheduleValidationResult? = null

    fun scheduleValidation(schedule: DeviceScheduleWithState,
                           validateDays: Boolean = false ): Observable<NetworkResponse<ScheduleValidationResult>>{
        val scheduleValidations = ScheduleFormValidations()

        // A null display name is validated as an empty string.
        this.validationResult = scheduleValidations.validateDisplayName(schedule.displayName?.trim() ?: "")
        if (!this.validationResult?.successful!!) {
            return getResult()
        }

        if (validateDays) {
            this.validationResult = ScheduleFormValidations().validateDays(schedule.scheduleDays)
            if (!this.validationResult?.successful!!) {
                return getResult()
            }
        }
        return getResult()
    }

    private fun <T> getResult(): Observable<NetworkResponse<T>> {
        return Observable.create { emitter: ObservableEmitter<NetworkResponse<T>> ->
            if (!this.validationResult?.successful!!) {
                emitter.onNext(NetworkResponse.Error(this.validationResult, ""))
            } else {
                emitter.onNext(NetworkResponse.Success(this.validationResult!!))
            }
        }
    }
}
