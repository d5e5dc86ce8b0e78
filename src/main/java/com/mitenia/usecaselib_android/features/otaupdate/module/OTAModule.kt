/*
 * Wires the OTA feature into a shared DependencyContainer and then starts it. registerDependencies
 * builds a chain in which each step finds the object the previous step registered by searching the
 * container by type, so the data source must come first, then the repository, then the use case.
 * fetchInitialData reads the access token from the SDK session manager and pushes it into the use
 * case, then asks the use case to register devices for status checks and to fetch consent jobs.
 * getUsecase searches the container again on every call instead of caching the result.
 */
package com.mitenia.usecaselib_android.features.otaupdate.module

import com.mitenia.aylasdk.MiteNia
import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.common.appmodule.AppUsecaseImpl
import com.mitenia.usecaselib_android.common.appmodule.AppUsecaseInterface
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.ApiHelper
import com.mitenia.usecaselib_android.features.common.ApiHelperImpl
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.lightstrips.domain.usecase.LightStripsUseCaseInterface
import com.mitenia.usecaselib_android.features.otaupdate.data.datasource.OTADataSource
import com.mitenia.usecaselib_android.features.otaupdate.data.datasource.OTADatasourceInterface
import com.mitenia.usecaselib_android.features.otaupdate.data.repositories.OTARepository
import com.mitenia.usecaselib_android.features.otaupdate.data.repositories.OTARepositoryInterface
import com.mitenia.usecaselib_android.features.otaupdate.domain.usecase.OTAUsecase
import com.mitenia.usecaselib_android.features.otaupdate.domain.usecase.OTAUsecaseInterface
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

class OTAModule(private val dependencyContainer: DependencyContainer):
    OTAModuleInterface {

    override fun registerDependencies() {
        // The order here matters because registerRepository and registerUsecase look up what the
        // step before them added. If a lookup finds nothing, the non-null cast on null throws at
        // runtime.
        registerDataSources()
        registerRepository()
        registerUsecase()
    }

    override fun initializeUsecase() {

    }

    override fun fetchInitialData() {
        // The token is set first so that the two calls that follow run on a use case that already
        // holds this session's token.
        val accessToken = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName).accessToken
        getUsecase().setAccessToken(accessToken)
        getUsecase().addDevicesToCheckOTAStatus()
        getUsecase().fetchUserconsentOtaJobs()
    }

    override fun getUsecase(): OTAUsecaseInterface {
        // firstOrNull returns the first match in registration order, so a duplicate registration
        // is never seen. If nothing matches, casting the null result to a non-null type throws
        // instead of returning null.
        return dependencyContainer.dependencies.firstOrNull { it is OTAUsecaseInterface } as OTAUsecaseInterface
    }

    override fun registerDataSources() {
        val sdkInteractor = dependencyContainer.resolve(DependencyTag.sdkInteractor.tagName) as SdkInteractor
        // The resolved object is cast to the concrete ApiHelperImpl, so anything else registered
        // under this tag fails the cast even if it implements ApiHelper.
        val apiHelper: ApiHelper = dependencyContainer.resolve(DependencyTag.apiHelper.tagName) as ApiHelperImpl
        dependencyContainer.registerDependency(OTADataSource(apiHelper, sdkInteractor))
    }

    override fun registerRepository() {
        val otaDataSource = dependencyContainer.dependencies.firstOrNull { it is OTADatasourceInterface } as OTADatasourceInterface
        dependencyContainer.registerDependency(OTARepository(otaDataSource))
    }

    override fun registerUsecase() {
        val otaRepository = dependencyContainer.dependencies.firstOrNull { it is OTARepositoryInterface } as OTARepositoryInterface
        // These use cases come from other feature modules, so those modules must have registered
        // before this call, or the cast fails.
        val lightStripsUseCaseInterface = dependencyContainer.dependencies.firstOrNull { it is LightStripsUseCaseInterface } as LightStripsUseCaseInterface
        val deviceUseCaseInterface = dependencyContainer.dependencies.firstOrNull { it is DeviceUseCaseInterface } as DeviceUseCaseInterface
        // Unlike the lookups above it, this one matches the concrete AppUsecaseImpl rather than
        // the interface, so a different AppUsecaseInterface implementation would not be found.
        val appUsecaseInterface: AppUsecaseInterface = dependencyContainer.dependencies.firstOrNull { it is AppUsecaseImpl } as AppUsecaseImpl
        dependencyContainer.registerDependency(
            OTAUsecase(otaRepository, lightStripsUseCaseInterface, deviceUseCaseInterface, appUsecaseInterface))
    }
}
