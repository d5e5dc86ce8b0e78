/*
 * Creates WaterControllerRepository objects through both constructor and field injection. get
 * passes an SDKInteractorNew from sdkInteractorNewProvider to the constructor. It then writes four
 * dependencies into the instance through the setters in DeviceRepository_MembersInjector, one of
 * which is again an SDKInteractorNew, this time taken from sdkInteractorProvider. Because the two
 * interactor providers are separate fields, whether the constructor argument and the injected
 * field are the same object depends on what the caller passes in and how that binding is scoped.
 */
package com.dratabex.core.repository;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.ResourceManager;
import com.dratabex.core.util.SDKInteractorNew;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterControllerRepository_Factory implements Factory<WaterControllerRepository> {
  private final Provider<SDKInteractorNew> sdkInteractorNewProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<SDKInteractorNew> sdkInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  /**
   * There are five providers, and the first and third have the same type, so swapping them at a
   * call site still compiles; it only changes which provider feeds the constructor.
   */
  public WaterControllerRepository_Factory(
      Provider<SDKInteractorNew> sdkInteractorNewProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    this.sdkInteractorNewProvider = sdkInteractorNewProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
    this.sdkInteractorProvider = sdkInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  @Override
  public WaterControllerRepository get() {
    // The constructor runs first with its own interactor; the field-level interactor is written
    // afterwards.
    WaterControllerRepository instance = newInstance(sdkInteractorNewProvider.get());
    DeviceRepository_MembersInjector.injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
    DeviceRepository_MembersInjector.injectSdkInteractor(instance, sdkInteractorProvider.get());
    DeviceRepository_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    DeviceRepository_MembersInjector.injectDeviceInfoRepository(instance, deviceInfoRepositoryProvider.get());
    return instance;
  }

  public static WaterControllerRepository_Factory create(
      Provider<SDKInteractorNew> sdkInteractorNewProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new WaterControllerRepository_Factory(sdkInteractorNewProvider, firebaseAnalyticEventsProvider, sdkInteractorProvider, resourceManagerProvider, deviceInfoRepositoryProvider);
  }

  public static WaterControllerRepository newInstance(SDKInteractorNew sdkInteractorNew) {
    return new WaterControllerRepository(sdkInteractorNew);
  }
}
