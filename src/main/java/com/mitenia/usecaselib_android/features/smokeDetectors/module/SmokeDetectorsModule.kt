/*
 * Wires the smoke detector feature into a shared dependency container. registerDependencies
 * registers the event consumers and data sources, then runs the empty repository step, then
 * registers the use case. The order matters because registerDataSources resolves by tag the
 * consumers it has just registered, and getUsecase only finds the use case once registerUsecase
 * has run. Lookups mix tag resolution with a type search over the registered dependencies.
 */
package com.mitenia.usecaselib_android.features.smokeDetectors.module

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.features.scenes.data.datasource.ScenesDataSourceImpl
import com.mitenia.usecaselib_android.features.smokeDetectors.usecase.SmokeDetectorUsecaseImpl
import com.mitenia.usecaselib_android.features.smokeDetectors.usecase.SmokeDetectorUsecaseInterface
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.scenes.ISourceScenesInterface
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import com.mitenia.usecaselib_android.wrapper.smokedetectors.ISourceSmokeDetectorsImpl
import com.mitenia.usecaselib_android.wrapper.smokedetectors.consumers.SmokeDetectorListChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.smokedetectors.consumers.SmokeDetectorStatesChangedEventConsumer

import io.reactivex.rxjava3.subjects.BehaviorSubject

class SmokeDetectorsModule(private val dependencyContainer: DependencyContainer) : SmokeDetectorsModuleInterface {
    override fun getUsecase(): SmokeDetectorUsecaseInterface {
        // Picks the first registered dependency that implements the interface; if none is found,
        // firstOrNull yields null and this cast throws.
        return dependencyContainer.dependencies.firstOrNull { it is SmokeDetectorUsecaseInterface } as SmokeDetectorUsecaseInterface
    }

    override fun registerDependencies() {
        registerDataSources()
        registerRepository()
        registerUsecase()
    }

    override fun registerDataSources() {
        // register smoke detector list changed event consumer
        val sceneListChangedEventConsumer = SmokeDetectorListChangedEventConsumer(BehaviorSubject.create<List<Any>>())
        dependencyContainer.register(
            tag = DependencyTag.smokeDetectorListChangedEventConsumer.tagName,
            instance = sceneListChangedEventConsumer
        )

        // register smoke detector state changed event consumer
        val sceneStatesChangedEventConsumer = SmokeDetectorStatesChangedEventConsumer(BehaviorSubject.create<List<Any>>())
        dependencyContainer.register(
            tag = DependencyTag.smokeDetectorStateChangedEventConsumer.tagName,
            instance = sceneStatesChangedEventConsumer
        )

        // register smokeDetectors data source
        val eventDispatcher = dependencyContainer.dependencies.firstOrNull { it is EventDispatcherInterface } as EventDispatcherInterface
        // Resolves by tag the consumers registered just above, so those registrations must come
        // first.
        val sceneListChangeConsumer = dependencyContainer.resolve(tag = DependencyTag.smokeDetectorListChangedEventConsumer.tagName) as SmokeDetectorListChangedEventConsumer
        val sceneStateChangeConsumer = dependencyContainer.resolve(tag = DependencyTag.smokeDetectorStateChangedEventConsumer.tagName) as SmokeDetectorStatesChangedEventConsumer
        // The SDK interactor must already be registered under its tag.
        val sdkInteractor = dependencyContainer.resolve(tag = DependencyTag.sdkInteractor.tagName) as SdkInteractor
        dependencyContainer.registerDependency(
            ISourceSmokeDetectorsImpl(
                eventDispatcher = eventDispatcher,
                smokeDetectorListChangedEventConsumer = sceneListChangeConsumer,
                smokeDetectorStatesChangedEventConsumer = sceneStateChangeConsumer,
                sdkInteractor = sdkInteractor
            )
        )
        // Requires an ISourceScenesInterface to be registered beforehand, otherwise this cast
        // throws; it is then wrapped in a scenes data source.
        val scenesDataSource = dependencyContainer.dependencies.firstOrNull { it is ISourceScenesInterface } as ISourceScenesInterface
        dependencyContainer.registerDependency(ScenesDataSourceImpl(scenesDataSource))
    }

    override fun registerRepository() {
    }

    override fun registerUsecase() {
        // Registered after the data sources; getUsecase finds it only once this has run.
        dependencyContainer.registerDependency(SmokeDetectorUsecaseImpl())
    }

    override fun initializeUsecase() {
        // nothing to initialize
    }

    override fun fetchInitialData() {
    }
}
