/*
 * Predicate that matches an optimistic entry to the given schedule by id, the same test
 * setOptimisticScheduleUpdate uses to drop an older entry for that schedule.
 */
package com.mitenia.usecaselib_android.features.schedule.data.datasource

import com.mitenia.usecaselib_android.features.schedule.domain.model.DeviceScheduleWithState
import com.mitenia.usecaselib_android.features.schedule.domain.model.OptimisticDeviceSchedule

internal class ScheduleIdMatcher(
    private val scheduleWithState: DeviceScheduleWithState
) : (OptimisticDeviceSchedule) -> Boolean {
    override fun invoke(optimisticDeviceSchedule: OptimisticDeviceSchedule): Boolean {
        return optimisticDeviceSchedule.scheduleWithState.id == scheduleWithState.id
    }
}
