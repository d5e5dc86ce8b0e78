/*
 * Builds a DoorSensorRepository in two steps: newInstance runs its no-argument constructor, then
 * get writes four dependencies into it through the static setters of
 * DeviceRepository_MembersInjector. The constructor or create stores the four providers, and get
 * reads each one again on every call. Each get therefore returns a new repository filled with
 * whatever the providers supply at that moment.
 */
package com.dratabex.core.repository;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.ResourceManager;
import com.dratabex.core.util.SDKInteractorNew;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoorSensorRepository_Factory implements Factory<DoorSensorRepository> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<SDKInteractorNew> sdkInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public DoorSensorRepository_Factory(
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
   * The setters run only after the constructor returns, so the constructor cannot rely on the
   * values they write. Providers are asked in the order below. If one throws, the half-filled
   * instance is dropped and the exception reaches the caller.
   */
  @Override
  public DoorSensorRepository get() {
    DoorSensorRepository instance = newInstance();
    DeviceRepository_MembersInjector.injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
    DeviceRepository_MembersInjector.injectSdkInteractor(instance, sdkInteractorProvider.get());
    DeviceRepository_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    DeviceRepository_MembersInjector.injectDeviceInfoRepository(instance, deviceInfoRepositoryProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor. Because Factory is itself a Provider, the returned object
   * can be handed to other factories as a dependency source.
   */
  public static DoorSensorRepository_Factory create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new DoorSensorRepository_Factory(firebaseAnalyticEventsProvider, sdkInteractorProvider, resourceManagerProvider, deviceInfoRepositoryProvider);
  }

  /**
   * Only runs the no-argument constructor; nothing here sets the four fields that get fills in
   * afterwards.
   */
  public static DoorSensorRepository newInstance() {
    return new DoorSensorRepository();
  }
}
