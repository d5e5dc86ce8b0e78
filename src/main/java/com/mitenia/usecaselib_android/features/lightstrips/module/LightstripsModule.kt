/*
 * Wires the lightstrip feature into a shared DependencyContainer. It first registers three event
 * consumers under tags, each built around its own Rx subject. It then registers a lightstrip
 * source built from those consumers, the event dispatcher and the SDK interactor, followed by a
 * data source, a repository and a use case. Each of these layers finds the one before it by type.
 * The event dispatcher, SDK interactor, hubs use case and device use case must already be in the
 * container, because every lookup is cast to a non-null type and throws if nothing matches.
 */
package com.mitenia.usecaselib_android.features.lightstrips.module

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.hubs.usecase.HubsUseCaseInterface
import com.mitenia.usecaselib_android.features.lightstrips.datasource.LightstripsDataSourceImpl
import com.mitenia.usecaselib_android.features.lightstrips.datasource.LightstripsDataSourceInterface
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceEffectImageData
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStrip
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripState
import com.mitenia.usecaselib_android.features.lightstrips.domain.usecase.LightStripsUseCaseImpl
import com.mitenia.usecaselib_android.features.lightstrips.domain.usecase.LightStripsUseCaseInterface
import com.mitenia.usecaselib_android.features.lightstrips.repository.LightstripsRepositoryImpl
import com.mitenia.usecaselib_android.features.lightstrips.repository.LightstripsRepositoryInterface
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.lightstrips.consumer.DeviceMetadataChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.lightstrips.consumer.LightstripListChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.lightstrips.consumer.LightstripStatesChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.lightstrips.iSource.ISourceLightstripImpl
import com.mitenia.usecaselib_android.wrapper.lightstrips.iSource.ISourceLightstripInterface
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Registers the lightstrip event consumers, data source, repository and use case
 * in the dependency container.
 */
class LightstripsModule(
    private val dependencyContainer: DependencyContainer,
    private val supportedOEMModels: List<String>
) : LightstripsModuleInterface {

    /**
     * Searches the container on every access for the first LightStripsUseCaseImpl, so reading this
     * before registerUsecase has run makes the null-to-non-null cast throw.
     */
    override val usecase: LightStripsUseCaseInterface
        get() = dependencyContainer.dependencies.firstOrNull { it is LightStripsUseCaseImpl } as LightStripsUseCaseImpl

    /**
     * The order is required: the repository looks up the data source by type, and the use case
     * looks up the repository.
     */
    override fun registerDependencies() {
        registerDataSources()
        registerRepository()
        registerUsecase()
    }

    /**
     * Delegates through the usecase getter, so registerDependencies must have run first;
     * clearLightStripList below has the same precondition.
     */
    override fun fetchInitialData() {
        usecase.queryLightstrips()
    }

    override fun clearLightStripList() {
        usecase.clearLightStripList()
    }

    override fun initializeUsecase() { }

    /**
     * The three tagged consumers are registered before the lightstrip source because its
     * constructor resolves them by those same tags.
     */
    override fun registerDataSources() {

        // Dispatcher event based observers
        dependencyContainer.register(
            tag = DependencyTag.lightstripListChangedEventConsumer.tagName,
            LightstripListChangedEventConsumer(BehaviorSubject.create<List<LightStrip>>())
        )
        // createDefault seeds the state subject with an empty LightstripState, so new subscribers
        // get a value at once. The list subject above starts empty and replays only after a first
        // list is emitted.
        dependencyContainer.register(
            tag = DependencyTag.lightstripStateChangedEventConsumer.tagName,
            LightstripStatesChangedEventConsumer(BehaviorSubject.createDefault(LightstripState()))
        )
        // A PublishSubject replays nothing, so subscribers see only the effect image data emitted
        // after they subscribe.
        dependencyContainer.register(
            tag = DependencyTag.deviceMetadataChangedEventConsumer.tagName,
            DeviceMetadataChangedEventConsumer(PublishSubject.create<DeviceEffectImageData>())
        )

        // The event dispatcher is found by type and the SDK interactor by its tag, and both must
        // be registered elsewhere beforehand. supportedOEMModels is passed through unchanged from
        // this module's constructor.
        dependencyContainer.registerDependency(
            ISourceLightstripImpl(
                eventDispatcher = dependencyContainer.dependencies.firstOrNull { it is EventDispatcherInterface } as EventDispatcherInterface,
                lightstripListChangedEventConsumer = dependencyContainer.resolve(tag = DependencyTag.lightstripListChangedEventConsumer.tagName) as LightstripListChangedEventConsumer,
                lightstripStateChangedEventConsumer = dependencyContainer.resolve(tag = DependencyTag.lightstripStateChangedEventConsumer.tagName) as LightstripStatesChangedEventConsumer,
                deviceMetadataChangedEventConsumer = dependencyContainer.resolve(tag = DependencyTag.deviceMetadataChangedEventConsumer.tagName) as DeviceMetadataChangedEventConsumer,
                sdkInteractor = dependencyContainer.resolve(tag = DependencyTag.sdkInteractor.tagName) as SdkInteractor,
                supportedOEMModels = supportedOEMModels
            )
        )

        // Picks up the lightstrip source registered just above by its interface type; if several
        // match, the first registered wins.
        dependencyContainer.registerDependency(
            LightstripsDataSourceImpl(
                iSourceLightstripInterface =
                dependencyContainer.dependencies.firstOrNull { it is ISourceLightstripInterface } as ISourceLightstripInterface
            )
        )

    }

    override fun registerRepository() {
        // Needs registerDataSources to have run, otherwise the lookup yields null and the cast
        // throws.
        dependencyContainer.registerDependency(
            LightstripsRepositoryImpl(
                lightstripsDataSource =
                dependencyContainer.dependencies.firstOrNull { it is LightstripsDataSourceInterface } as LightstripsDataSourceInterface
            )
        )
    }

    override fun registerUsecase() {
        // Besides the repository, this needs the hubs and device use cases, which this module
        // never registers itself.
        dependencyContainer.registerDependency(
            LightStripsUseCaseImpl(
                lightstripRepositoryInterface =
                dependencyContainer.dependencies.firstOrNull { it is LightstripsRepositoryInterface } as LightstripsRepositoryInterface,
                hubsUseCaseInterface =
                dependencyContainer.dependencies.firstOrNull { it is HubsUseCaseInterface } as HubsUseCaseInterface,
                deviceUseCaseInterface =
                dependencyContainer.dependencies.firstOrNull { it is DeviceUseCaseInterface } as DeviceUseCaseInterface
            )
        )
    }
}
