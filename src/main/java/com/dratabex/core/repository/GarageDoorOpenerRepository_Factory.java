/*
 * Makes GarageDoorOpenerRepository instances by running the no-argument constructor and then
 * setting four fields. get performs both steps, using the static setters of
 * DeviceRepository_MembersInjector and one stored provider per field. The providers are captured
 * by the constructor or create and queried afresh on every get. Each call therefore returns a
 * distinct repository populated with the providers' current values.
 */
package com.dratabex.core.repository;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.ResourceManager;
import com.dratabex.core.util.SDKInteractorNew;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarageDoorOpenerRepository_Factory implements Factory<GarageDoorOpenerRepository> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<SDKInteractorNew> sdkInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  /**
   * Stores the providers unchecked; a null one fails with a NullPointerException only once get
   * reaches it.
   */
  public GarageDoorOpenerRepository_Factory(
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
   * Construction comes first, so the constructor runs without these four values. The setters then
   * run in a fixed order. If any provider throws, the partly injected object is discarded and the
   * caller receives the exception.
   */
  @Override
  public GarageDoorOpenerRepository get() {
    GarageDoorOpenerRepository instance = newInstance();
    DeviceRepository_MembersInjector.injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
    DeviceRepository_MembersInjector.injectSdkInteractor(instance, sdkInteractorProvider.get());
    DeviceRepository_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    DeviceRepository_MembersInjector.injectDeviceInfoRepository(instance, deviceInfoRepositoryProvider.get());
    return instance;
  }

  public static GarageDoorOpenerRepository_Factory create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new GarageDoorOpenerRepository_Factory(firebaseAnalyticEventsProvider, sdkInteractorProvider, resourceManagerProvider, deviceInfoRepositoryProvider);
  }

  /**
   * Only constructs the object; the four fields that get injects are not set by anything here.
   */
  public static GarageDoorOpenerRepository newInstance() {
    return new GarageDoorOpenerRepository();
  }
}
