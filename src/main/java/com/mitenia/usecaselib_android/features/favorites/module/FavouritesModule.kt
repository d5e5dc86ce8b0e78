/*
 * Wires the favorites feature into a shared DependencyContainer by building a data source from the
 * container's SDK interactor, a repository around that data source, and a use case around the
 * repository plus four use cases from other features. Each step registers its result in the
 * container, and later steps find earlier results by taking the first dependency that implements
 * the needed interface. getUsecase reads the finished use case back the same way.
 */
package com.mitenia.usecaselib_android.features.favorites.module

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.features.authentication.usecase.AuthenticationUseCaseInterface
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.favorites.datasource.FavoritesDataSourceImpl
import com.mitenia.usecaselib_android.features.favorites.datasource.FavoritesDataSourceInterface
import com.mitenia.usecaselib_android.features.favorites.repository.FavoritesRepositoryImpl
import com.mitenia.usecaselib_android.features.favorites.repository.FavoritesRepositoryInterface
import com.mitenia.usecaselib_android.features.favorites.usecase.FavoritesUseCaseImpl
import com.mitenia.usecaselib_android.features.favorites.usecase.FavoritesUseCaseInterface
import com.mitenia.usecaselib_android.features.group.usecase.GroupUsecaseInterface
import com.mitenia.usecaselib_android.features.routines.usecase.RoutineUseCaseInterface
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

class FavouritesModule(
    private val dependencyContainer: DependencyContainer
) : FavouritesModuleInterface {
    override fun getUsecase(): FavoritesUseCaseInterface {
        // Takes the first registered dependency that implements the interface. If none is
        // registered yet, casting null to a non-null type throws, so call this only after
        // registerDependencies.
        return dependencyContainer.getDependencies()
            .firstOrNull { it is FavoritesUseCaseInterface } as FavoritesUseCaseInterface
    }

    override fun registerDependencies() {
        // The order matters: the repository step looks up the data source added here, and the use
        // case step looks up that repository.
        registerDataSources()
        registerRepository()
        registerUsecase()
    }

    override fun fetchInitialData() {

    }

    override fun initializeUsecase() {

    }

    override fun registerDataSources() {
        // The SDK interactor is found by tag rather than by type, so it must already be registered
        // under this tag before this runs.
        val interactor =
            dependencyContainer.resolve(DependencyTag.sdkInteractor.tagName) as SdkInteractor
        dependencyContainer.registerDependency(FavoritesDataSourceImpl(interactor))
    }

    override fun registerRepository() {
        val favouritesDataSource =
            dependencyContainer.getDependencies().firstOrNull { it is FavoritesDataSourceInterface } as FavoritesDataSourceInterface
        dependencyContainer.registerDependency(FavoritesRepositoryImpl(favouritesDataSource))
    }

    override fun registerUsecase() {
        // The device, group, routine and authentication use cases are not registered by this
        // module, so their own modules must have registered them before this step.
        val deviceUseCase =
            dependencyContainer.getDependencies().firstOrNull { it is DeviceUseCaseInterface } as DeviceUseCaseInterface
        val favouritesRepository =
            dependencyContainer.getDependencies().firstOrNull { it is FavoritesRepositoryInterface } as FavoritesRepositoryInterface
        val groupUseCase =
            dependencyContainer.getDependencies().firstOrNull { it is GroupUsecaseInterface } as GroupUsecaseInterface
        val routineUseCase =
            dependencyContainer.getDependencies().firstOrNull { it is RoutineUseCaseInterface } as RoutineUseCaseInterface
        val authenticationUsecase =
            dependencyContainer.getDependencies()
                .firstOrNull { it is AuthenticationUseCaseInterface } as AuthenticationUseCaseInterface
        dependencyContainer.registerDependency(
            FavoritesUseCaseImpl(
                deviceUseCase,
                favouritesRepository,
                groupUseCase,
                routineUseCase,
                authenticationUsecase
            )
        )
    }
}
