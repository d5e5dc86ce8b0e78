/*
 * Wires the device feature into a shared dependency container as a chain of three objects: a data
 * source built from the SDK interactor and an event dispatcher, a repository over that data
 * source, and a use case over the repository. Each later step finds the object it needs by
 * searching the container's dependencies by type, so the three register calls must run in order.
 */
package com.mitenia.usecaselib_android.features.device.module

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.features.device.data.datasource.DeviceDataSourceImpl
import com.mitenia.usecaselib_android.features.device.data.datasource.DeviceDataSourceInterface
import com.mitenia.usecaselib_android.features.device.domain.repository.DeviceRepositoryImpl
import com.mitenia.usecaselib_android.features.device.domain.repository.DeviceRepositoryInterface
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseImpl
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

class DeviceModule(
    private val dependencyContainer: DependencyContainer
) : DeviceModuleInterface {

    /**
     * Order matters here: the repository lookup needs a DeviceDataSourceInterface entry, and the
     * use case lookup needs a DeviceRepositoryInterface entry. A failed find gives null, and the
     * cast of null then throws.
     */
    override fun registerDependencies() {
        registerDataSources()
        registerRepository()
        registerUsecase()
    }


    /**
     * Searches the container on every call and returns the first matching entry. Before
     * registerUsecase has run, the cast throws, and clearDeviceList fails in the same way.
     */
    override fun getUsecase(): DeviceUseCaseInterface {
         return dependencyContainer.dependencies.find{it is DeviceUseCaseInterface} as DeviceUseCaseInterface
    }

    override fun clearDeviceList() {
        getUsecase().clearDeviceList()
    }

    /**
     * The SDK interactor registered under its tag and an event dispatcher must both already be in
     * the container.
     */
    override fun registerDataSources() {
        val dataSource = DeviceDataSourceImpl(
            dependencyContainer.resolve(DependencyTag.sdkInteractor.tagName) as SdkInteractor,
            dependencyContainer.dependencies.find{it is EventDispatcherInterface} as EventDispatcherInterface
        )
        dependencyContainer.registerDependency(dataSource)
    }

    override fun registerRepository() {
        val dataRepository = DeviceRepositoryImpl(
            dependencyContainer.dependencies.find { it is DeviceDataSourceInterface } as DeviceDataSourceInterface
        )
        dependencyContainer.registerDependency(dataRepository)
    }

    override fun registerUsecase() {
        val deviceUseCase = DeviceUseCaseImpl(

            dependencyContainer.dependencies.find { it is DeviceRepositoryInterface } as DeviceRepositoryInterface
        )
        dependencyContainer.registerDependency(deviceUseCase)
    }

    override fun initializeUsecase() {
    }

    override fun fetchInitialData() {
    }

}
