/*
 * Declares the contract for the schedule feature module: on top of ChildModuleInterface, it sets
 * up its dependencies, offers an initial-data hook, and exposes the schedules and validation use
 * cases.
 */
package com.mitenia.usecaselib_android.features.schedule

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.schedule.domain.usecase.DeviceSchedulesUsecaseInterface
import com.mitenia.usecaselib_android.features.schedule.domain.usecase.ScheduleValidationUseCase

interface DeviceSchedulesModuleInterface : ChildModuleInterface {
    fun registerDependencies()
    fun fetchInitialData()
    val usecase: DeviceSchedulesUsecaseInterface
    val validationUsecase: ScheduleValidationUseCase
}
