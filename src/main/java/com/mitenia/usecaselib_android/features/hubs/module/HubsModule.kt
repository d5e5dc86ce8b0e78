/*
 * Wires the hubs feature into a shared dependency container and exposes its use case.
 * registerDependencies builds the chain bottom-up: first the event consumers and a data source
 * wrapping the SDK hub source, then a repository over that data source, then a use case over the
 * repository plus the device and homes use cases. Each step finds the previous one by type in the
 * container, so the order matters, and the event dispatcher, SDK interactor, device and homes use
 * cases must already be registered. fetchInitialData then asks the use case to query all hubs.
 */
package com.mitenia.usecaselib_android.features.hubs.module

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUseCaseInterface
import com.mitenia.usecaselib_android.features.hubs.datasource.HubsDataSourceImpl
import com.mitenia.usecaselib_android.features.hubs.datasource.HubsDataSourceInterface
import com.mitenia.usecaselib_android.features.hubs.repository.HubsRepositoryImpl
import com.mitenia.usecaselib_android.features.hubs.repository.HubsRepositoryInterface
import com.mitenia.usecaselib_android.features.hubs.usecase.HubsUseCaseImpl
import com.mitenia.usecaselib_android.features.hubs.usecase.HubsUseCaseInterface
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.hubs.consumers.HubListChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.hubs.consumers.HubStateChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.hubs.iSourceHubsImpl
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.subjects.BehaviorSubject

class HubsModule(
    private val dependencyContainer: DependencyContainer,
    private val supportedOEMModels: MutableList<String>
) : HubsModuleInterface {

    /**
     * Looked up by type on every access rather than cached; find returns null when no
     * HubsUseCaseInterface is registered and the cast then fails, so read this only after
     * registerUsecase.
     */
    override val useCase: HubsUseCaseInterface
        get() = dependencyContainer.dependencies.find { it is HubsUseCaseInterface } as HubsUseCaseInterface

    override fun registerDependencies() {
        registerDataSources()
        registerRepository()
        registerUsecase()
    }

    /**
     * Requires registerDependencies to have run first, because useCase resolves from the
     * container.
     */
    override fun fetchInitialData() {
        useCase.queryAllHubs()
    }

    override fun initializeUsecase() {
    }

    /**
     * Both consumers get fresh BehaviorSubjects and the same supportedOEMModels list, which is
     * also handed to the SDK source below, so changes to that mutable list reach all three.
     */
    override fun registerDataSources() {
        val eventDispatcherImpl =
            dependencyContainer.dependencies.find { it is EventDispatcherInterface } as EventDispatcherInterface
        dependencyContainer.register(
            DependencyTag.hubsListChangedEventConsumer.tagName,
            HubListChangedEventConsumer(BehaviorSubject.create(), supportedOEMModels)
        )
        dependencyContainer.register(
            DependencyTag.hubsStateChangedEventConsumer.tagName,
            HubStateChangedEventConsumer(BehaviorSubject.create(), supportedOEMModels)
        )
        // The consumers are resolved by tag right after being registered, so these tags must match
        // those passed to register above; the SDK interactor must already be registered under its
        // own tag.
        dependencyContainer.registerDependency(
            HubsDataSourceImpl(
                iSourceHubsImpl(
                    eventDispatcherImpl,
                    dependencyContainer.resolve(DependencyTag.hubsListChangedEventConsumer.tagName) as HubListChangedEventConsumer,
                    dependencyContainer.resolve(DependencyTag.hubsStateChangedEventConsumer.tagName) as HubStateChangedEventConsumer,
                    dependencyContainer.resolve(DependencyTag.sdkInteractor.tagName) as SdkInteractor,
                    supportedOEMModels
                )
            )
        )
    }

    override fun registerRepository() {
        dependencyContainer.registerDependency(
            HubsRepositoryImpl(
                dependencyContainer.dependencies.find { it is HubsDataSourceInterface } as HubsDataSourceInterface
            )
        )
    }

    override fun registerUsecase() {
        dependencyContainer.registerDependency(
            HubsUseCaseImpl(
                dependencyContainer.dependencies.find { it is HubsRepositoryInterface } as HubsRepositoryInterface,
                dependencyContainer.dependencies.find { it is DeviceUseCaseInterface } as DeviceUseCaseInterface,
                dependencyContainer.dependencies.find { it is HomesUseCaseInterface } as HomesUseCaseInterface,
            )
        )
    }
}
