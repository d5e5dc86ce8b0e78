package com.dratabex.core.repository;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.ResourceManager;
import com.dratabex.core.util.SDKInteractorNew;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the four dependencies on an AirPurifierRepository that already exists, using the same
 * DeviceRepository_MembersInjector methods and order as AirPurifierRepository_Factory. It never
 * constructs anything, so it covers instances built outside the factory.
 */
public final class AirPurifierRepository_MembersInjector implements MembersInjector<AirPurifierRepository> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<SDKInteractorNew> sdkInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public AirPurifierRepository_MembersInjector(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
    this.sdkInteractorProvider = sdkInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  /**
   * This returns the MembersInjector interface type, which exposes only injectMembers.
   */
  public static MembersInjector<AirPurifierRepository> create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new AirPurifierRepository_MembersInjector(firebaseAnalyticEventsProvider, sdkInteractorProvider, resourceManagerProvider, deviceInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(AirPurifierRepository instance) {
    // The order of the four injections matches AirPurifierRepository_Factory.get: analytics
    // events, SDK interactor, resource manager, then device info repository.
    DeviceRepository_MembersInjector.injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
    DeviceRepository_MembersInjector.injectSdkInteractor(instance, sdkInteractorProvider.get());
    DeviceRepository_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    DeviceRepository_MembersInjector.injectDeviceInfoRepository(instance, deviceInfoRepositoryProvider.get());
  }
}
