package com.dratabex.core.repository;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.ResourceManager;
import com.dratabex.core.util.SDKInteractorNew;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an ACPortalRepository in two steps: the no-argument constructor, then four field
 * injections done through DeviceRepository_MembersInjector's static methods. The factory holds
 * four providers, one for each injected dependency, and fetches each of them again on every get.
 */
public final class ACPortalRepository_Factory implements Factory<ACPortalRepository> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<SDKInteractorNew> sdkInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public ACPortalRepository_Factory(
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
  public ACPortalRepository get() {
    // At this point the object has none of the four dependencies set, so it must not be handed out
    // yet.
    ACPortalRepository instance = newInstance();
    // The four injections run in a fixed order: analytics events, SDK interactor, resource
    // manager, then device info repository. The object is returned only after all four have
    // finished.
    DeviceRepository_MembersInjector.injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
    DeviceRepository_MembersInjector.injectSdkInteractor(instance, sdkInteractorProvider.get());
    DeviceRepository_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    DeviceRepository_MembersInjector.injectDeviceInfoRepository(instance, deviceInfoRepositoryProvider.get());
    return instance;
  }

  public static ACPortalRepository_Factory create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new ACPortalRepository_Factory(firebaseAnalyticEventsProvider, sdkInteractorProvider, resourceManagerProvider, deviceInfoRepositoryProvider);
  }

  /**
   * newInstance alone gives an object with no dependencies set; anyone calling it directly has to
   * inject them afterwards, for example with ACPortalRepository_MembersInjector.
   */
  public static ACPortalRepository newInstance() {
    return new ACPortalRepository();
  }
}
