/*
 * Fills the four dependency fields of a DimmerSwitchRepository that already exists, using four
 * providers captured when the injector is built. The injector is built once, through the
 * constructor or create, and injectMembers can then be called on any number of instances. Each
 * call asks every provider for a value again; nothing is cached here. The writes are done by the
 * static setters of DeviceRepository_MembersInjector, so the fields set are the ones those setters
 * handle.
 */
package com.dratabex.core.repository;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.ResourceManager;
import com.dratabex.core.util.SDKInteractorNew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DimmerSwitchRepository_MembersInjector implements MembersInjector<DimmerSwitchRepository> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<SDKInteractorNew> sdkInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  /**
   * The providers are stored as given and not checked for null. A null provider only fails, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public DimmerSwitchRepository_MembersInjector(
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
   * Same result as the constructor, returned as the MembersInjector interface so callers depend
   * only on that contract.
   */
  public static MembersInjector<DimmerSwitchRepository> create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new DimmerSwitchRepository_MembersInjector(firebaseAnalyticEventsProvider, sdkInteractorProvider, resourceManagerProvider, deviceInfoRepositoryProvider);
  }

  /**
   * Fields are written in a fixed order: analytics, SDK interactor, resource manager, device info
   * repository. If a provider's get throws, the fields after it stay unset and the instance is
   * left partly injected, because nothing undoes the earlier writes.
   */
  @Override
  public void injectMembers(DimmerSwitchRepository instance) {
    DeviceRepository_MembersInjector.injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
    DeviceRepository_MembersInjector.injectSdkInteractor(instance, sdkInteractorProvider.get());
    DeviceRepository_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    DeviceRepository_MembersInjector.injectDeviceInfoRepository(instance, deviceInfoRepositoryProvider.get());
  }
}
