/*
 * Supplies DimmerSwitchRepository objects. newInstance calls the no-argument constructor, and
 * get() then fills the four fields inherited from DeviceRepository through the static setters of
 * DeviceRepository_MembersInjector. DimmerSwitchRepository must be a DeviceRepository subtype for
 * those calls to compile. Each get() builds a fresh object and asks each of the four providers for
 * one value.
 */
package com.dratabex.core.repository;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.ResourceManager;
import com.dratabex.core.util.SDKInteractorNew;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DimmerSwitchRepository_Factory implements Factory<DimmerSwitchRepository> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<SDKInteractorNew> sdkInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public DimmerSwitchRepository_Factory(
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
  public DimmerSwitchRepository get() {
    // Dependencies are fetched only after construction, so the constructor sees none of them.
    DimmerSwitchRepository instance = newInstance();
    // No null checks are made on provider results, so a null is stored as is. An exception from
    // any provider propagates out of get() and the instance is dropped.
    DeviceRepository_MembersInjector.injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
    DeviceRepository_MembersInjector.injectSdkInteractor(instance, sdkInteractorProvider.get());
    DeviceRepository_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    DeviceRepository_MembersInjector.injectDeviceInfoRepository(instance, deviceInfoRepositoryProvider.get());
    return instance;
  }

  public static DimmerSwitchRepository_Factory create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new DimmerSwitchRepository_Factory(firebaseAnalyticEventsProvider, sdkInteractorProvider, resourceManagerProvider, deviceInfoRepositoryProvider);
  }

  /**
   * Creates an uninjected object; the four fields stay unset unless a caller injects them.
   */
  public static DimmerSwitchRepository newInstance() {
    return new DimmerSwitchRepository();
  }
}
