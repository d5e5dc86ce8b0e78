/*
 * Registers the device-sharing feature in a shared dependency container in three stages: data
 * sources, then a repository, then a use case that also depends on the homes use case. Each stage
 * builds its objects from entries it finds in the container by type, or by tag for the SDK
 * interactor. Earlier stages and outside registrations must therefore be in place first. The use
 * case is exposed through a property that searches the container on every read.
 */
package com.mitenia.usecaselib_android.features.deviceshare

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.features.deviceshare.data.datasource.ShareDeviceDataSource
import com.mitenia.usecaselib_android.features.deviceshare.data.datasource.ShareDeviceDataSourceInterface
import com.mitenia.usecaselib_android.features.deviceshare.data.repositories.ShareDeviceRepository
import com.mitenia.usecaselib_android.features.deviceshare.data.repositories.ShareDeviceRepositoryInterface
import com.mitenia.usecaselib_android.features.deviceshare.domain.usecase.ShareDeviceUsecase
import com.mitenia.usecaselib_android.features.deviceshare.domain.usecase.ShareDeviceUsecaseInterface
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUseCaseInterface
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.responsedispatcher.ResponseDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.deviceshare.ISourceShareDevice
import com.mitenia.usecaselib_android.wrapper.deviceshare.ISourceShareDeviceInterface
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import com.mitenia.usecaselib_android.wrapper.sdk.SourceReciever

class ShareDeviceModule(
    private val dependencyContainer: DependencyContainer
) : ShareDeviceModuleInterface {

    override fun registerDependencies() {
        registerDataSources()
        registerRepository()
        registerUsecase()
    }

    /**
     * The cast throws if no ShareDeviceUsecaseInterface entry is registered yet, for example
     * before registerDependencies has run.
     */
    override val usecase: ShareDeviceUsecaseInterface
        get() = dependencyContainer.dependencies.find { it is ShareDeviceUsecaseInterface } as ShareDeviceUsecaseInterface

    override fun fetchInitialData() {

    }


    override fun registerDataSources() {
        // Registers a source receiver built from the response and event dispatchers, both of which
        // must already be registered.
        dependencyContainer.registerDependency(
            SourceReciever(
                dependencyContainer.dependencies.find { it is ResponseDispatcherInterface } as ResponseDispatcherInterface,
                dependencyContainer.dependencies.find { it is EventDispatcherInterface } as EventDispatcherInterface
            )
        )
        val ss: ISourceShareDevice = ISourceShareDevice(dependencyContainer.resolve(DependencyTag.sdkInteractor.tagName) as SdkInteractor)
        // ss is registered before the data source is built, because ShareDeviceDataSource receives
        // the first ISourceShareDeviceInterface entry found in the container.
        dependencyContainer.registerDependency(ss)
        dependencyContainer.registerDependency(
           ShareDeviceDataSource(
                dependencyContainer.dependencies.find { it is ISourceShareDeviceInterface } as ISourceShareDeviceInterface
            )
        )
    }

    override fun registerRepository() {
        dependencyContainer.registerDependency(
            ShareDeviceRepository(
                dependencyContainer.dependencies.find { it is ShareDeviceDataSourceInterface } as ShareDeviceDataSourceInterface
            )
        )
    }

    override fun registerUsecase() {
        // Needs a HomesUseCaseInterface entry, which this module never registers. That entry must
        // already be in the container, or the cast throws.
        dependencyContainer.registerDependency(
            ShareDeviceUsecase(
                dependencyContainer.dependencies.find { it is ShareDeviceRepositoryInterface } as ShareDeviceRepositoryInterface,
                dependencyContainer.dependencies.find { it is HomesUseCaseInterface } as HomesUseCaseInterface
            )
        )
    }
}
