/*
 * Produces DeHumidifierRepository instances. get() calls the no-argument constructor through
 * newInstance, then writes four inherited DeviceRepository fields with the static setters in
 * DeviceRepository_MembersInjector. That only compiles because DeHumidifierRepository is
 * assignable to DeviceRepository. Every get() call yields a new object and reads each of the four
 * providers once.
 */
package com.dratabex.core.repository;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.ResourceManager;
import com.dratabex.core.util.SDKInteractorNew;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeHumidifierRepository_Factory implements Factory<DeHumidifierRepository> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<SDKInteractorNew> sdkInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public DeHumidifierRepository_Factory(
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
  public DeHumidifierRepository get() {
    // The instance exists before any dependency is fetched, so its constructor cannot use the
    // analytics, SDK, resource or device info fields.
    DeHumidifierRepository instance = newInstance();
    // If any provider throws here or below, get() ends with that exception, and the earlier
    // assignments are lost with the discarded instance.
    DeviceRepository_MembersInjector.injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
    DeviceRepository_MembersInjector.injectSdkInteractor(instance, sdkInteractorProvider.get());
    DeviceRepository_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    DeviceRepository_MembersInjector.injectDeviceInfoRepository(instance, deviceInfoRepositoryProvider.get());
    return instance;
  }

  public static DeHumidifierRepository_Factory create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new DeHumidifierRepository_Factory(firebaseAnalyticEventsProvider, sdkInteractorProvider, resourceManagerProvider, deviceInfoRepositoryProvider);
  }

  /**
   * Makes an instance with nothing injected; anyone calling this directly is responsible for
   * setting the four fields.
   */
  public static DeHumidifierRepository newInstance() {
    return new DeHumidifierRepository();
  }
}
