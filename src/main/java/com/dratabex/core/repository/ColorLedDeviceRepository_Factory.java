/*
 * Builds ColorLedDeviceRepository objects by mixing two injection styles. PrefUtils goes in
 * through the constructor, while the four DeviceRepository fields are set afterwards through the
 * static setters of DeviceRepository_MembersInjector. get() therefore reads prefUtilsProvider
 * first, constructs the object, then reads the other four providers in turn. create() only wraps
 * the five providers without reading them.
 */
package com.dratabex.core.repository;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.PrefUtils;
import com.dratabex.core.util.ResourceManager;
import com.dratabex.core.util.SDKInteractorNew;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorLedDeviceRepository_Factory implements Factory<ColorLedDeviceRepository> {
  /**
   * The only provider whose value reaches the constructor; the other four are used after
   * construction.
   */
  private final Provider<PrefUtils> prefUtilsProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<SDKInteractorNew> sdkInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public ColorLedDeviceRepository_Factory(Provider<PrefUtils> prefUtilsProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
    this.sdkInteractorProvider = sdkInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  @Override
  public ColorLedDeviceRepository get() {
    // Because PrefUtils is a constructor argument, it is available inside the constructor. The
    // four fields injected below are still unset while the constructor runs.
    ColorLedDeviceRepository instance = newInstance(prefUtilsProvider.get());
    DeviceRepository_MembersInjector.injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
    DeviceRepository_MembersInjector.injectSdkInteractor(instance, sdkInteractorProvider.get());
    DeviceRepository_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    DeviceRepository_MembersInjector.injectDeviceInfoRepository(instance, deviceInfoRepositoryProvider.get());
    return instance;
  }

  public static ColorLedDeviceRepository_Factory create(Provider<PrefUtils> prefUtilsProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new ColorLedDeviceRepository_Factory(prefUtilsProvider, firebaseAnalyticEventsProvider, sdkInteractorProvider, resourceManagerProvider, deviceInfoRepositoryProvider);
  }

  /**
   * Supplies only PrefUtils. An object made here lacks the four injected fields until
   * ColorLedDeviceRepository_MembersInjector or the DeviceRepository setters fill them.
   */
  public static ColorLedDeviceRepository newInstance(PrefUtils prefUtils) {
    return new ColorLedDeviceRepository(prefUtils);
  }
}
