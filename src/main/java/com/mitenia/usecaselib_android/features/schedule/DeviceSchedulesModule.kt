/*
 * Builds the schedule feature's object graph inside a shared DependencyContainer and exposes two
 * use cases from it. registerDependencies wires a chain: a SourceReciever and a
 * DeviceScheduleDataSource go in first, the repository is built from that data source, and the
 * schedules use case is built from the repository, each step finding its input in the container by
 * type. The use case getters search the container on each access rather than holding a reference.
 */
package com.mitenia.usecaselib_android.features.schedule

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.features.schedule.data.datasource.DeviceScheduleDataSource
import com.mitenia.usecaselib_android.features.schedule.data.repositories.DeviceScheduleRepository
import com.mitenia.usecaselib_android.features.schedule.data.repositories.DeviceScheduleRepositoryInterface
import com.mitenia.usecaselib_android.features.schedule.domain.usecase.DeviceSchedulesUsecase
import com.mitenia.usecaselib_android.features.schedule.domain.usecase.DeviceSchedulesUsecaseInterface
import com.mitenia.usecaselib_android.features.schedule.domain.usecase.ScheduleValidationUseCase
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.responsedispatcher.ResponseDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import com.mitenia.usecaselib_android.wrapper.sdk.SourceReciever

class DeviceSchedulesModule(
    private val dependencyContainer: DependencyContainer,
) : DeviceSchedulesModuleInterface {

    /**
     * Searches the whole dependency list on every read; firstOrNull returns the earliest match, so
     * with duplicates the first registered wins, and when none is registered the cast of null to a
     * non-null type throws.
     */
    override val usecase: DeviceSchedulesUsecaseInterface
        get() = dependencyContainer.dependencies.firstOrNull { it is DeviceSchedulesUsecaseInterface } as DeviceSchedulesUsecaseInterface

    override val validationUsecase: ScheduleValidationUseCase
        get() = dependencyContainer.dependencies.firstOrNull { it is ScheduleValidationUseCase } as ScheduleValidationUseCase

    override fun fetchInitialData() {
    }

    /**
     * The order matters: each later step reads back by type what the earlier one registered, so
     * running them out of order makes the lookup cast fail.
     */
    override fun registerDependencies() {
        registerDataSources()
        registerRepository()
        registerUsecase()
    }

    override fun registerDataSources() {
        // Both dispatchers must already be in the container before this runs; a missing one yields
        // null and the cast throws.
        val reciever = SourceReciever(
            dependencyContainer.dependencies.firstOrNull { it is ResponseDispatcherInterface } as ResponseDispatcherInterface,
            dependencyContainer.dependencies.firstOrNull { it is EventDispatcherInterface } as EventDispatcherInterface,
        )

        dependencyContainer.registerDependency(reciever)

        val sdkInteractor = dependencyContainer.resolve(DependencyTag.sdkInteractor.tagName) as SdkInteractor


        val deviceScheduleDataSource = DeviceScheduleDataSource(
        )

        dependencyContainer.registerDependency(deviceScheduleDataSource)
    }

    override fun registerRepository() {
        val deviceScheduleDataSource =
            dependencyContainer.dependencies.firstOrNull { it is DeviceScheduleDataSource } as DeviceScheduleDataSource
        val deviceScheduleRepository = DeviceScheduleRepository(deviceScheduleDataSource)
        dependencyContainer.registerDependency(deviceScheduleRepository)
    }

    override fun registerUsecase() {
        val deviceScheduleRepository =
            dependencyContainer.dependencies.firstOrNull { it is DeviceScheduleRepositoryInterface } as DeviceScheduleRepositoryInterface
        val deviceSchedulesUsecase = DeviceSchedulesUsecase(deviceScheduleRepository)
        dependencyContainer.registerDependency(deviceSchedulesUsecase)
        val validationUsecase = ScheduleValidationUseCase()
        dependencyContainer.registerDependency(validationUsecase)
    }
}
