package com.dratabex.core.repository;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.ResourceManager;
import com.dratabex.core.util.SDKInteractorNew;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AirPurifierRepository in two steps: the no-argument constructor, then field injection
 * of analytics events, the SDK interactor, the resource manager and the device info repository.
 * The injection goes through DeviceRepository_MembersInjector's static methods. Each of the four
 * providers is asked again on every get.
 */
public final class AirPurifierRepository_Factory implements Factory<AirPurifierRepository> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<SDKInteractorNew> sdkInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public AirPurifierRepository_Factory(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
    this.sdkInteractorProvider = sdkInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  @Override
  public AirPurifierRepository get() {
    // The fresh object has no dependencies set until the four calls below have run.
    AirPurifierRepository instance = newInstance();
    // The order is fixed: analytics events, SDK interactor, resource manager, then device info
    // repository. The object leaves get only once all four are in place.
    DeviceRepository_MembersInjector.injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
    DeviceRepository_MembersInjector.injectSdkInteractor(instance, sdkInteractorProvider.get());
    DeviceRepository_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    DeviceRepository_MembersInjector.injectDeviceInfoRepository(instance, deviceInfoRepositoryProvider.get());
    return instance;
  }

  public static AirPurifierRepository_Factory create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new AirPurifierRepository_Factory(firebaseAnalyticEventsProvider, sdkInteractorProvider, resourceManagerProvider, deviceInfoRepositoryProvider);
  }

  /**
   * newInstance returns an object with no dependencies set; a caller using it directly must inject
   * them afterwards, for example with AirPurifierRepository_MembersInjector.
   */
  public static AirPurifierRepository newInstance() {
    return new AirPurifierRepository();
  }
}
