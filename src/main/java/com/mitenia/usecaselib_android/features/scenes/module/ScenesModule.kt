/*
 * Builds the scenes feature's object graph inside a shared DependencyContainer and then hands out
 * the resulting use cases. registerDependencies runs four stages in a fixed order, and each stage
 * reads back from the container what the stage before it stored. The stages add event consumers
 * and an SDK-facing source, then a data source, then a repository, then three use cases. The
 * getters keep no references of their own; every lookup scans the container again, so the first
 * matching entry wins and a missing entry makes the non-null cast throw.
 */
package com.mitenia.usecaselib_android.features.scenes.module

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.lightstrips.domain.usecase.LightStripsUseCaseInterface
import com.mitenia.usecaselib_android.features.scenes.data.datasource.ScenesDataSourceImpl
import com.mitenia.usecaselib_android.features.scenes.domain.usecase.SceneDraftUsecaseImpl
import com.mitenia.usecaselib_android.features.scenes.domain.usecase.SceneDraftUsecaseInterface
import com.mitenia.usecaselib_android.features.scenes.domain.usecase.SceneUpdateUsecaseImpl
import com.mitenia.usecaselib_android.features.scenes.domain.usecase.SceneUpdateUsecaseInterface
import com.mitenia.usecaselib_android.features.scenes.domain.usecase.ScenesUsecaseImpl
import com.mitenia.usecaselib_android.features.scenes.domain.usecase.ScenesUsecaseInterface
import com.mitenia.usecaselib_android.features.scenes.models.repositories.ScenesRepositoryImpl
import com.mitenia.usecaselib_android.features.scenes.models.repositories.ScenesRepositoryInterface
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.scenes.ISourceScenesImpl
import com.mitenia.usecaselib_android.wrapper.scenes.ISourceScenesInterface
import com.mitenia.usecaselib_android.wrapper.scenes.consumers.SceneListChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.scenes.consumers.SceneStatesChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.subjects.BehaviorSubject

class ScenesModule(private val dependencyContainer: DependencyContainer) :
    ScenesModuleInterface {

    /**
     * Resolves by type on every call instead of caching, so it only works after registerUsecase
     * has added ScenesUsecaseImpl; before that, firstOrNull yields null and the cast throws.
     */
    override fun getUsecase(): ScenesUsecaseInterface {
        val dependency =
            dependencyContainer.dependencies.firstOrNull { it is ScenesUsecaseInterface }
        return dependency as ScenesUsecaseInterface
    }

    // Assigned values are ignored; the getter always resolves from the container
    override var sceneUpdatedUsecase: SceneUpdateUsecaseInterface
        get() = dependencyContainer.dependencies.firstOrNull { it is SceneUpdateUsecaseInterface } as SceneUpdateUsecaseInterface
        set(value) {}

    // Assigned values are ignored; the getter always resolves from the container
    override var sceneDraftUsecase: SceneDraftUsecaseInterface
        get() = dependencyContainer.dependencies.firstOrNull { it is SceneDraftUsecaseInterface } as SceneDraftUsecaseInterface
        set(value) {}

    /**
     * The order matters because registerRepository looks up ScenesDataSourceImpl and
     * registerUsecase looks up the repository; swapping stages leaves a lookup empty and its cast
     * throws.
     */
    override fun registerDependencies() {
        registerRootDependencies()
        registerDataSources()
        registerRepository()
        registerUsecase()
    }

    private fun registerRootDependencies() {
        // No root-level dependencies to register
    }

    override fun initializeUsecase() {}

    /**
     * Starts the first query of scenes with their states through the use case, so
     * registerDependencies must already have run.
     */
    override fun fetchInitialData() {
        val scenesUsecaseInterface = getUsecase()
        scenesUsecaseInterface.queryScenesWithState()
    }

    /**
     * Forwards to the use case that is resolved on this call, with the same precondition that
     * registerUsecase has run.
     */
    override fun clearSceneList() {
        val scenesUsecaseInterface = getUsecase()
        scenesUsecaseInterface.clearSceneList()
    }

    /**
     * The two consumers are stored under tags and read back with resolve, while the source and the
     * data source are stored untagged and later found by type; each consumer gets its own new
     * BehaviorSubject.
     */
    override fun registerDataSources() {
        // Register Event Consumers
        dependencyContainer.register(
            DependencyTag.scenesListChangedEventConsumer.tagName,
            SceneListChangedEventConsumer(BehaviorSubject.create())
        )

        dependencyContainer.register(
            DependencyTag.scenesStateChangedEventConsumer.tagName,
            SceneStatesChangedEventConsumer(BehaviorSubject.create())
        )

        // EventDispatcherInterface and the sdkInteractor tag are not registered by this module, so
        // another module must place them in the container before this method runs.
        val eventDispatcherInterface =
            dependencyContainer.dependencies.firstOrNull { it is EventDispatcherInterface } as EventDispatcherInterface
        val sceneListChangedEventConsumer =
            dependencyContainer.resolve(DependencyTag.scenesListChangedEventConsumer.tagName) as SceneListChangedEventConsumer
        val sceneStatesChangedEventConsumer =
            dependencyContainer.resolve(DependencyTag.scenesStateChangedEventConsumer.tagName) as SceneStatesChangedEventConsumer
        val sdkInteractor =
            dependencyContainer.resolve(DependencyTag.sdkInteractor.tagName) as SdkInteractor

        dependencyContainer.registerDependency(
            ISourceScenesImpl(
                eventDispatcherInterface,
                sceneListChangedEventConsumer,
                sceneStatesChangedEventConsumer,
                sdkInteractor
            )
        )

        // Reads the source back by interface type instead of using the instance built just above,
        // so if an ISourceScenesInterface was registered earlier, that earlier one is passed to
        // the data source.
        val iSourceScenesInterface =
            dependencyContainer.dependencies.firstOrNull { it is ISourceScenesInterface } as ISourceScenesInterface

        dependencyContainer.registerDependency(ScenesDataSourceImpl(iSourceScenesInterface))
    }

    override fun registerRepository() {
        val scenesDataSourceImpl =
            dependencyContainer.dependencies.firstOrNull { it is ScenesDataSourceImpl } as ScenesDataSourceImpl

        dependencyContainer.registerDependency(
            ScenesRepositoryImpl(scenesDataSourceImpl)
        )
    }

    /**
     * All three use cases get the repository through separate type lookups, which return the same
     * first match; ScenesUsecaseImpl also needs the device use case, the light strip use case and
     * the event dispatcher to be registered by other modules beforehand.
     */
    override fun registerUsecase() {
        val scenesRepositoryInterface =
            dependencyContainer.dependencies.firstOrNull { it is ScenesRepositoryInterface } as ScenesRepositoryInterface
        dependencyContainer.registerDependency(SceneUpdateUsecaseImpl(scenesRepositoryInterface))


        val scenesRepositoryInterface2 =
            dependencyContainer.dependencies.firstOrNull { it is ScenesRepositoryInterface } as ScenesRepositoryInterface
        dependencyContainer.registerDependency(SceneDraftUsecaseImpl(scenesRepositoryInterface2))

        val deviceUseCaseInterface =
            dependencyContainer.dependencies.firstOrNull { it is DeviceUseCaseInterface } as DeviceUseCaseInterface
        val lightStripsUseCaseInterface =
            dependencyContainer.dependencies.firstOrNull { it is LightStripsUseCaseInterface } as LightStripsUseCaseInterface
        val scenesRepositoryInterface3 =
            dependencyContainer.dependencies.firstOrNull { it is ScenesRepositoryInterface } as ScenesRepositoryInterface
        val eventDispatcherInterface =
            dependencyContainer.dependencies.firstOrNull { it is EventDispatcherInterface } as EventDispatcherInterface
        dependencyContainer.registerDependency(
            ScenesUsecaseImpl(
                deviceUseCaseInterface,
                lightStripsUseCaseInterface,
                scenesRepositoryInterface3,
                eventDispatcherInterface
            )
        )
    }
}
