/*
 * Wires the onboarding feature into a shared DependencyContainer by building its layers bottom-up:
 * the BLE setup service, then the data source, the repository and the use case. Each step
 * registers an instance, and later steps fetch it back by type with firstOrNull and a cast. So
 * registerDependencies must make its three calls in order, and sdkInteractor plus the OTA, homes,
 * homes-update and device use cases must already be in the container. The usecase getter reads the
 * container on every access.
 */
package com.mitenia.usecaselib_android.features.onboarding.module

import android.content.Context

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseImpl
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUpdateUsecaseInterface
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUseCaseInterface
import com.mitenia.usecaselib_android.features.onboarding.data.datasource.onboardingdatasource.OnboardingDataSource
import com.mitenia.usecaselib_android.features.onboarding.data.datasource.onboardingdatasource.OnboardingDataSourceInterface
import com.mitenia.usecaselib_android.features.onboarding.data.services.bleservices.BLEWiFiSetupServiceTypeInterface
import com.mitenia.usecaselib_android.features.onboarding.data.services.bleservices.BLEWifiSetupService
import com.mitenia.usecaselib_android.features.onboarding.domain.repository.OnBoardingDeviceRepository
import com.mitenia.usecaselib_android.features.onboarding.domain.repository.OnBoardingDeviceRepositoryInterface
import com.mitenia.usecaselib_android.features.onboarding.domain.usecase.OnBoardingDeviceUsecase
import com.mitenia.usecaselib_android.features.onboarding.domain.usecase.OnBoardingDeviceUsecaseInterface
import com.mitenia.usecaselib_android.features.otaupdate.domain.usecase.OTAUsecaseInterface
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

class OnBoardingModule(private val dependencyContainer: DependencyContainer,
                       private val appContext : Context) : OnboardingModuleInterface {
  /**
   * The result is not cached: every read scans the container, and before registerUsecase has run,
   * casting the null lookup throws.
   */
  override val usecase: OnBoardingDeviceUsecaseInterface
    get()  {
      return dependencyContainer.dependencies.firstOrNull { it is OnBoardingDeviceUsecaseInterface } as OnBoardingDeviceUsecaseInterface
    }
  /**
   * The order is required, because the repository looks up the data source and the use case looks
   * up the repository; swapping any two calls makes a lookup find nothing and its cast throw.
   */
  override fun registerDependencies() {
    registerDataSources()
    registerRepository()
    registerUsecase()
  }

  override fun registerDataSources() {
    // This is looked up by tag, unlike the other dependencies here, which are found by type.
    val sdkInteractor= dependencyContainer.resolve(DependencyTag.sdkInteractor.tagName) as SdkInteractor
    this.dependencyContainer.registerDependency(BLEWifiSetupService(appContext))
    // firstOrNull returns the earliest match, so if another BLEWiFiSetupServiceTypeInterface was
    // registered before, that one is passed on rather than the service just built.
    val blewfsit = this.dependencyContainer.dependencies.firstOrNull { it is
        BLEWiFiSetupServiceTypeInterface } as BLEWiFiSetupServiceTypeInterface
    this.dependencyContainer.registerDependency(OnboardingDataSource(blewfsit,sdkInteractor ))
  }

  override fun registerRepository() {
    val onboardingDSI = this.dependencyContainer.dependencies.firstOrNull { it is OnboardingDataSourceInterface } as OnboardingDataSourceInterface
    dependencyContainer.registerDependency(OnBoardingDeviceRepository(onboardingDSI))
  }

  override fun registerUsecase() {
    val onboardingRI = this.dependencyContainer.dependencies.firstOrNull { it is OnBoardingDeviceRepositoryInterface } as OnBoardingDeviceRepositoryInterface
    val onBoardingUI = this.dependencyContainer.dependencies.firstOrNull { it is OTAUsecaseInterface } as OTAUsecaseInterface
    val homesUI = this.dependencyContainer.dependencies.firstOrNull { it is HomesUseCaseInterface } as HomesUseCaseInterface
    val homesUpdate = this.dependencyContainer.dependencies.firstOrNull { it is HomesUpdateUsecaseInterface } as HomesUpdateUsecaseInterface
    // This matches on the concrete DeviceUseCaseImpl class, so any other device use case
    // implementation in the container is ignored and the cast throws.
    val device = this.dependencyContainer.dependencies.firstOrNull { it is DeviceUseCaseImpl } as DeviceUseCaseImpl
    dependencyContainer.registerDependency(OnBoardingDeviceUsecase(onboardingRI,onBoardingUI,homesUI, homesUpdate,device))
  }

  override fun initializeUsecase() {

  }

  override fun fetchInitialData() {

  }
}
