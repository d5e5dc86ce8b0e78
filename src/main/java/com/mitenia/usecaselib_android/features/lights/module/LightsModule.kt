/*
 * Wires the lights feature into a shared DependencyContainer by building the event consumer and
 * source light, then the data source, the repository and finally the use case. Each later step
 * finds the earlier ones by type in the container. The calls must run in registerDependencies
 * order, and the container must already hold an EventDispatcherInterface, an sdkInteractor entry
 * and a DeviceUseCaseInterface, or the casts fail. Supported OEM models are passed to both the
 * consumer and the source light.
 */
package com.mitenia.usecaselib_android.features.lights.module

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.lights.data.datasource.LightDataSource
import com.mitenia.usecaselib_android.features.lights.data.datasource.LightsDataSourceInterface
import com.mitenia.usecaselib_android.features.lights.domain.usecase.LightUseCaseImpl
import com.mitenia.usecaselib_android.features.lights.repository.LightRepositoryImpl
import com.mitenia.usecaselib_android.features.lights.repository.LightRepositoryInterface
import com.mitenia.usecaselib_android.features.lightstrips.domain.usecase.LightStripsUseCaseInterface
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.lights.consumers.LightListChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.lights.iSourceLight
import com.mitenia.usecaselib_android.wrapper.lights.iSourceLightInterface
import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLight
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.subjects.PublishSubject

class LightsModule( private val dependencyContainer: DependencyContainer,
                    private val supportedOEMModels: List<String>) : LightsModuleInterface {

    /**
     * Looked up anew on every read as the first registered LightStripsUseCaseInterface, and the
     * cast throws if none is registered.
     */
    override val usecase: LightStripsUseCaseInterface
        get() = dependencyContainer.dependencies.find { it is LightStripsUseCaseInterface } as LightStripsUseCaseInterface

    override fun registerDependencies() {
        registerDataSources()
        registerRepository()
        registerUsecase()
    }

    override fun registerDataSources() {
        dependencyContainer.register(DependencyTag.lightListChangedEventConsumer.tagName, LightListChangedEventConsumer(PublishSubject.create<List<SourceLight>>(), supportedOEMModels))
        val edi = dependencyContainer.dependencies.find { it is EventDispatcherInterface } as EventDispatcherInterface

        val si = dependencyContainer.resolve(DependencyTag.sdkInteractor.tagName) as SdkInteractor

        val isl = iSourceLight(edi, si, supportedOEMModels)

        dependencyContainer.registerDependency(isl)

        // Yields the first registered iSourceLightInterface, which is isl only if isl implements
        // it and no earlier dependency does.
        val isli = dependencyContainer.dependencies.find { it is iSourceLightInterface } as iSourceLightInterface

        // Same lookup as edi, so the data source gets the same first-registered dispatcher.
        val ldds = dependencyContainer.dependencies.find { it is EventDispatcherInterface } as EventDispatcherInterface

        val lds = LightDataSource(isli, ldds)

        dependencyContainer.registerDependency(lds)
    }

    override fun registerRepository() {
        val ldsi = dependencyContainer.dependencies.find { it is LightsDataSourceInterface } as LightsDataSourceInterface

        // Requires registerDataSources to have run, otherwise the lookup finds nothing and the
        // cast throws.
        dependencyContainer.registerDependency(LightRepositoryImpl(ldsi))

    }

    override fun registerUsecase() {
        val lri = dependencyContainer.dependencies.find { it is LightRepositoryInterface } as LightRepositoryInterface

        val duci = dependencyContainer.dependencies.find { it is DeviceUseCaseInterface } as DeviceUseCaseInterface

        // Constructing LightUseCaseImpl starts its light subscription right away, feeding the
        // device use case from then on.
        dependencyContainer.registerDependency(LightUseCaseImpl(lri, duci))
    }

    override fun fetchInitialData() {
    }

    override fun initializeUsecase() {
    }
}
