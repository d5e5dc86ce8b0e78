/*
 * Creates DualPlugRepository objects by constructing them empty and then injecting four fields.
 * get calls newInstance for the object and then calls one static setter of
 * DeviceRepository_MembersInjector per field. Each setter gets a value drawn from the matching
 * provider at that moment. The providers come from the constructor or create and are reused for
 * every get. Each get yields a separate repository, whether or not the injected values are shared.
 */
package com.dratabex.core.repository;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.ResourceManager;
import com.dratabex.core.util.SDKInteractorNew;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DualPlugRepository_Factory implements Factory<DualPlugRepository> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<SDKInteractorNew> sdkInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  /**
   * Providers are kept as passed. None is called yet, so building the factory has no effect on the
   * dependency graph.
   */
  public DualPlugRepository_Factory(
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
   * The setter order below is fixed. If one provider.get throws, the partly filled repository is
   * lost and the exception propagates. The constructor in newInstance has already run before any
   * of these values exist.
   */
  @Override
  public DualPlugRepository get() {
    DualPlugRepository instance = newInstance();
    DeviceRepository_MembersInjector.injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
    DeviceRepository_MembersInjector.injectSdkInteractor(instance, sdkInteractorProvider.get());
    DeviceRepository_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    DeviceRepository_MembersInjector.injectDeviceInfoRepository(instance, deviceInfoRepositoryProvider.get());
    return instance;
  }

  public static DualPlugRepository_Factory create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new DualPlugRepository_Factory(firebaseAnalyticEventsProvider, sdkInteractorProvider, resourceManagerProvider, deviceInfoRepositoryProvider);
  }

  /**
   * Plain construction with no dependencies set; the caller must inject them, as get does, before
   * the repository's own code uses them.
   */
  public static DualPlugRepository newInstance() {
    return new DualPlugRepository();
  }
}
