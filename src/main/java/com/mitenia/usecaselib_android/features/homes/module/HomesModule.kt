/*
 * Wires the homes feature into a shared DependencyContainer and reads its use cases back out of
 * it. registerDependencies fills the container in a fixed order: data sources, user defaults,
 * repository, then use cases, because each step finds its inputs among what earlier steps
 * registered. Lookups either scan the container's dependency list for the first object of a type
 * or resolve a string tag. The result is cast to a non-null type, so a missing entry makes the
 * cast throw.
 */
package com.mitenia.usecaselib_android.features.homes.module

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.features.authentication.usecase.AuthenticationUseCaseInterface
import com.mitenia.usecaselib_android.features.authentication.usecase.ValidationUseCase
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.homes.consumers.HomeListChangedEventConsumer
import com.mitenia.usecaselib_android.features.homes.consumers.HomeStateChangedEventConsumer
import com.mitenia.usecaselib_android.features.homes.datasource.HomesDataSource
import com.mitenia.usecaselib_android.features.homes.datasource.HomesDataSourceImpl
import com.mitenia.usecaselib_android.features.homes.datasource.HomesDataSourceInterface
import com.mitenia.usecaselib_android.features.homes.model.SourceHome
import com.mitenia.usecaselib_android.features.homes.repository.HomesRepositoryImpl
import com.mitenia.usecaselib_android.features.homes.repository.HomesRepositoryInterface
import com.mitenia.usecaselib_android.features.homes.store.userdefaults.HomesUserDefaults
import com.mitenia.usecaselib_android.features.homes.store.userdefaults.HomesUserDefaultsInterface
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUpdateUsecaseImpl
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUpdateUsecaseInterface
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUseCaseImpl
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUseCaseInterface
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.subjects.BehaviorSubject

class HomesModule constructor(private val dependencyContainer: DependencyContainer) : HomesModuleInterface {

    /**
     * Scans the list on every read, so this throws unless registerUsecase has already run.
     */
    override val usecase: HomesUseCaseInterface
        get() = dependencyContainer.dependencies.firstOrNull { it is HomesUseCaseInterface } as HomesUseCaseInterface

    override val homesUpdateUsecaseInterface: HomesUpdateUsecaseInterface
        get() = dependencyContainer.dependencies.firstOrNull { it is HomesUpdateUsecaseInterface } as HomesUpdateUsecaseInterface

    override val validationUsecase: ValidationUseCase
        get() = dependencyContainer.dependencies.firstOrNull { it is ValidationUseCase } as ValidationUseCase

    /**
     * Order matters: registerRepository needs the data sources and user defaults, and
     * registerUsecase needs the repository.
     */
    override fun registerDependencies() {
        registerDataSources()
        registerUserDefault()
        registerRepository()
        registerUsecase()
    }

    override fun registerDataSources() {
        // The event dispatcher is not registered here, so it must already be in the container
        // before this runs.
        val edi = dependencyContainer.dependencies.firstOrNull { it is EventDispatcherInterface } as EventDispatcherInterface

        // Each consumer wraps a fresh BehaviorSubject, which replays its latest value to new
        // subscribers; the list consumer carries whole home lists and the state consumer single
        // homes.
        dependencyContainer.register(
            DependencyTag.homeListChangedEventConsumer.tagName, HomeListChangedEventConsumer(
                BehaviorSubject.create<List<SourceHome>>()
            )
        )

        dependencyContainer.register(
            DependencyTag.homeStatesChangedEventConsumer.tagName, HomeStateChangedEventConsumer(
                BehaviorSubject.create<SourceHome>()
            )
        )
        // The consumers are read back by the same tags they were just registered under.
        val homeListChangedEventConsumer = dependencyContainer.resolve(DependencyTag.homeListChangedEventConsumer.tagName) as HomeListChangedEventConsumer
        val homeStateChangedEventConsumer = dependencyContainer.resolve(DependencyTag.homeStatesChangedEventConsumer.tagName) as HomeStateChangedEventConsumer
        // The SDK interactor must already be registered under its tag by other code.
        val sdkInteractor = dependencyContainer.resolve(DependencyTag.sdkInteractor.tagName) as SdkInteractor

        //HomesDataSource
        dependencyContainer.registerDependency(HomesDataSource(dependencyContainer.resolve(DependencyTag.sdkInteractor.tagName) as SdkInteractor))
        // The implementation gets the dispatcher, the two consumers resolved above and the
        // interactor.
        dependencyContainer.registerDependency(
            HomesDataSourceImpl(
                edi,
                homeListChangedEventConsumer,
                homeStateChangedEventConsumer,
                sdkInteractor
            )
        )
    }

    override fun registerRepository() {
        // Each value is the first registered object of its type, so which instance fills each slot
        // follows registration order.
        val hds = dependencyContainer.dependencies.firstOrNull { it is HomesDataSource } as HomesDataSource
        val hdsi = dependencyContainer.dependencies.firstOrNull { it is HomesDataSourceInterface } as HomesDataSourceInterface
        val hudi = dependencyContainer.dependencies.firstOrNull { it is HomesUserDefaultsInterface } as HomesUserDefaultsInterface
        dependencyContainer.registerDependency(HomesRepositoryImpl(hds, hdsi, hudi))
    }

    @Suppress("LocalVariableName")
    override fun registerUsecase() {
        // Device and authentication use cases come from outside this module and must be registered
        // before this runs.
        val hri = dependencyContainer.dependencies.firstOrNull { it is HomesRepositoryInterface } as HomesRepositoryInterface
        val duci = dependencyContainer.dependencies.firstOrNull { it is DeviceUseCaseInterface } as DeviceUseCaseInterface
        val auci = dependencyContainer.dependencies.firstOrNull { it is AuthenticationUseCaseInterface } as AuthenticationUseCaseInterface
        // The same repository instance is passed in both repository slots.
        dependencyContainer.registerDependency(HomesUseCaseImpl(hri, duci, hri, auci))
        // This lookup returns the same first match as hri, so both use cases share one repository.
        dependencyContainer.registerDependency(HomesUpdateUsecaseImpl(dependencyContainer.dependencies.firstOrNull { it is HomesRepositoryInterface } as HomesRepositoryInterface))
        dependencyContainer.registerDependency(ValidationUseCase())
    }

    /**
     * Private and called only from registerDependencies, between the data sources and the
     * repository step.
     */
    private fun registerUserDefault() {
        dependencyContainer.registerDependency(HomesUserDefaults())
    }
}
