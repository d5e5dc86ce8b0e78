/*
 * Registers the attributed-scenes use cases in a shared dependency container and returns them by
 * searching that container by interface type. Registration has no data source or repository step.
 * The use case step builds the first use case from the scenes, homes and device use cases, then
 * the update use case from it plus the scene update and hubs use cases. Those other use cases must
 * already be in the container when registration runs.
 */
package com.mitenia.usecaselib_android.features.attributedscenes

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase.AttributedScenesUpdateUsecaseImpl
import com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase.AttributedScenesUpdateUsecaseInterface
import com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase.AttributedScenesUsecaseImpl
import com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase.AttributedScenesUsecaseInterface
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUseCaseInterface
import com.mitenia.usecaselib_android.features.hubs.usecase.HubsUseCaseInterface
import com.mitenia.usecaselib_android.features.scenes.domain.usecase.SceneUpdateUsecaseInterface
import com.mitenia.usecaselib_android.features.scenes.domain.usecase.ScenesUsecaseInterface

class AttributedScenesModule(
    private val dependencyContainer: DependencyContainer
) : AttributedScenesModuleInterface {


    /**
     * Returns the first registered match. Before registerUsecase has run, the null from
     * firstOrNull fails the cast and throws.
     */
    override fun getUsecase(): AttributedScenesUsecaseInterface {
        return dependencyContainer.dependencies.firstOrNull { it is AttributedScenesUsecaseInterface } as AttributedScenesUsecaseInterface
    }

    override fun getUpdateUsecase(): AttributedScenesUpdateUsecaseInterface {
        return dependencyContainer.dependencies.firstOrNull { it is AttributedScenesUpdateUsecaseInterface } as AttributedScenesUpdateUsecaseInterface
    }

    override fun registerDependencies() {
        registerDataSources()
        registerRepository()
        registerUsecase()
    }

    override fun registerDataSources() {
    }

    override fun registerRepository() {
    }

    /**
     * Each lookup takes the first instance of its interface. A missing one makes the cast throw,
     * which aborts the rest of registration.
     */
    override fun registerUsecase() {
        val scenesUsecase = dependencyContainer.dependencies.firstOrNull { it is ScenesUsecaseInterface } as ScenesUsecaseInterface
        val homesUseCase = dependencyContainer.dependencies.firstOrNull { it is HomesUseCaseInterface } as HomesUseCaseInterface
        val deviceUsecase = dependencyContainer.dependencies.firstOrNull { it is DeviceUseCaseInterface } as DeviceUseCaseInterface
        dependencyContainer.registerDependency(AttributedScenesUsecaseImpl(scenesUsecase,homesUseCase,deviceUsecase))

        val sceneUpdateUsecase = dependencyContainer.dependencies.firstOrNull { it is SceneUpdateUsecaseInterface } as SceneUpdateUsecaseInterface
        val hubsUsecase = dependencyContainer.dependencies.firstOrNull { it is HubsUseCaseInterface } as HubsUseCaseInterface
        // Reads back the instance registered just above, so this lookup must stay after that
        // registration. If an earlier instance of the interface exists, that one is used instead.
        val attributedScenesUsecase = dependencyContainer.dependencies.firstOrNull { it is AttributedScenesUsecaseInterface } as AttributedScenesUsecaseInterface
        dependencyContainer.registerDependency(AttributedScenesUpdateUsecaseImpl(sceneUpdateUsecase,homesUseCase,hubsUsecase,attributedScenesUsecase,scenesUsecase,deviceUsecase))
    }

    override fun initializeUsecase() {
    }

    override fun fetchInitialData() {
    }
}
