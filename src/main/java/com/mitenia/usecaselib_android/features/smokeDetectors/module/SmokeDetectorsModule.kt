package com.mitenia.usecaselib_android.features.smokeDetectors.module

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.features.scenes.data.datasource.ScenesDataSourceImpl
import com.mitenia.usecaselib_android.features.smokeDetectors.usecase.SmokeDetectorUsecaseImpl
import com.mitenia.usecaselib_android.features.smokeDetectors.usecase.SmokeDetectorUsecaseInterface
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.scenes.ISourceScenesInterface
import com.mitenia.usecaselib_android.wrapper.scenes.consumers.SceneListChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceScene
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import com.mitenia.usecaselib_android.wrapper.smokedetectors.ISourceSmokeDetectorsImpl
import com.mitenia.usecaselib_android.wrapper.smokedetectors.consumers.SmokeDetectorListChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.smokedetectors.consumers.SmokeDetectorStatesChangedEventConsumer

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Puts the smoke detector dependencies into the shared container and looks them up again by type
 * or tag.
 */
class SmokeDetectorsModule(private val dependencyContainer: DependencyContainer) : SmokeDetectorsModuleInterface {
    override fun getUsecase(): SmokeDetectorUsecaseInterface {
        // The `as` cast throws on a null result, so this fails until registerUsecase has run.
        return dependencyContainer.dependencies.firstOrNull { it is SmokeDetectorUsecaseInterface } as SmokeDetectorUsecaseInterface
    }

    /**
     * Data sources go first, then the repository, then the use case.
     */
    override fun registerDependencies() {
        registerDataSources()
        registerRepository()
        registerUsecase()
    }

    override fun registerDataSources() {
        // register smoke detector list changed event consumer
        val sceneListChangedEventConsumer = SceneListChangedEventConsumer(BehaviorSubject.create<List<SourceScene>>())
        // Each consumer wraps a BehaviorSubject created with no initial value, so subscribers
        // receive nothing until the first emission.
        dependencyContainer.register(
            name = DependencyTag.smokeDetectorListChangedEventConsumer.getTagName(),
            dependencyContainer = sceneListChangedEventConsumer
        )

        // register smoke detector state changed event consumer
        val sceneStatesChangedEventConsumer = SmokeDetectorStatesChangedEventConsumer(BehaviorSubject.create<List<Any>>())
        dependencyContainer.register(
            name = DependencyTag.smokeDetectorStateChangedEventConsumer.getTagName(),
            dependencyContainer = sceneStatesChangedEventConsumer
        )

        // register smokeDetectors data source
        val eventDispatcher = dependencyContainer.dependencies.firstOrNull { it is EventDispatcherInterface } as EventDispatcherInterface
        // Looked up by the tags registered just above, so those register calls must come first and
        // use the same tag names.
        val sceneListChangeConsumer = dependencyContainer.resolve(name = DependencyTag.smokeDetectorListChangedEventConsumer.getTagName()) as SmokeDetectorListChangedEventConsumer
        val sceneStateChangeConsumer = dependencyContainer.resolve(name = DependencyTag.smokeDetectorStateChangedEventConsumer.getTagName()) as SmokeDetectorStatesChangedEventConsumer
        // The sdkInteractor and event dispatcher must already be in the container, or the casts
        // throw.
        val sdkInteractor = dependencyContainer.resolve(name = DependencyTag.sdkInteractor.getTagName()) as SdkInteractor
        dependencyContainer.registerDependency(
            ISourceSmokeDetectorsImpl(
                eventDispatcherInterface = eventDispatcher,
                sceneListChangeConsumer = sceneListChangeConsumer,
                sceneStateChangeConsumer = sceneStateChangeConsumer,
                sdkInteractor = sdkInteractor
            )
        )
        // Needs an ISourceScenesInterface already registered; otherwise the cast throws.
        val scenesDataSource = dependencyContainer.dependencies.firstOrNull { it is ISourceScenesInterface } as ISourceScenesInterface
        dependencyContainer.registerDependency(ScenesDataSourceImpl(scenesDataSource))
    }

    override fun registerRepository() {
    }

    override fun registerUsecase() {
        dependencyContainer.registerDependency(SmokeDetectorUsecaseImpl())
    }

    override fun initializeUsecase() {
        // nothing to initialize
    }

    override fun fetchInitialData() {
    }
}
