/*
 * Builds CeilingFanRepository objects in two steps. get() first creates one with the no-argument
 * constructor, then fills four fields declared on DeviceRepository through the static setters of
 * DeviceRepository_MembersInjector. Those setters take a DeviceRepository, so CeilingFanRepository
 * must be a DeviceRepository subtype for the calls to compile. The four providers are stored at
 * construction, and each one is asked for its value once per get() call.
 */
package com.dratabex.core.repository;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.ResourceManager;
import com.dratabex.core.util.SDKInteractorNew;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CeilingFanRepository_Factory implements Factory<CeilingFanRepository> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<SDKInteractorNew> sdkInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public CeilingFanRepository_Factory(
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
  public CeilingFanRepository get() {
    // Construction comes first and injection after, so the CeilingFanRepository constructor runs
    // before any of the four fields below are set and cannot use them.
    CeilingFanRepository instance = newInstance();
    // Fields are set in a fixed order. If a provider throws, the exception leaves get() and the
    // partly filled instance is never returned.
    DeviceRepository_MembersInjector.injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
    DeviceRepository_MembersInjector.injectSdkInteractor(instance, sdkInteractorProvider.get());
    DeviceRepository_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    DeviceRepository_MembersInjector.injectDeviceInfoRepository(instance, deviceInfoRepositoryProvider.get());
    return instance;
  }

  public static CeilingFanRepository_Factory create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new CeilingFanRepository_Factory(firebaseAnalyticEventsProvider, sdkInteractorProvider, resourceManagerProvider, deviceInfoRepositoryProvider);
  }

  /**
   * Returns a bare instance with none of the four fields set. Callers that use it directly must
   * inject the fields themselves, for example with CeilingFanRepository_MembersInjector.
   */
  public static CeilingFanRepository newInstance() {
    return new CeilingFanRepository();
  }
}
