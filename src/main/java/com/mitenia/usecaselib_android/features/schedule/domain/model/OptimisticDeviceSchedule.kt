/*
 * Pairs one schedule with the kind of optimistic change applied to it.
 */
package com.mitenia.usecaselib_android.features.schedule.domain.model

data class OptimisticDeviceSchedule(
    val updateType: OptimisticUpdateType,
    val scheduleWithState: DeviceScheduleWithState
)
