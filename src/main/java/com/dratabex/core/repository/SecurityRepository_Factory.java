/*
 * Builds a SecurityRepository in two stages. Its constructor receives a ShareRepository and a
 * HouseholdRepository, and then four dependencies shared with the device repositories are written
 * into fields through DeviceRepository_MembersInjector. The factory stores all six Providers and
 * asks them for values only inside get(), so each call yields a new instance with newly requested
 * dependencies.
 */
package com.dratabex.core.repository;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.ResourceManager;
import com.dratabex.core.util.SDKInteractorNew;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityRepository_Factory implements Factory<SecurityRepository> {
  /**
   * The first two Providers feed the constructor, and the remaining four feed the field setters.
   */
  private final Provider<ShareRepository> shareRepositoryProvider;

  private final Provider<HouseholdRepository> householdRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<SDKInteractorNew> sdkInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public SecurityRepository_Factory(Provider<ShareRepository> shareRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
    this.sdkInteractorProvider = sdkInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  /**
   * The constructor arguments are requested first, share before household. Only after the object
   * exists are analytics, the SDK interactor, resources and device info set, so the
   * SecurityRepository constructor must not use those four fields. If any Provider throws, get()
   * exits and the partly built instance is dropped.
   */
  @Override
  public SecurityRepository get() {
    SecurityRepository instance = newInstance(shareRepositoryProvider.get(), householdRepositoryProvider.get());
    DeviceRepository_MembersInjector.injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
    DeviceRepository_MembersInjector.injectSdkInteractor(instance, sdkInteractorProvider.get());
    DeviceRepository_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    DeviceRepository_MembersInjector.injectDeviceInfoRepository(instance, deviceInfoRepositoryProvider.get());
    return instance;
  }

  public static SecurityRepository_Factory create(
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new SecurityRepository_Factory(shareRepositoryProvider, householdRepositoryProvider, firebaseAnalyticEventsProvider, sdkInteractorProvider, resourceManagerProvider, deviceInfoRepositoryProvider);
  }

  /**
   * Creates the object through its constructor only. The returned object still lacks the four
   * injected fields, which get() adds afterwards.
   */
  public static SecurityRepository newInstance(ShareRepository shareRepository,
      HouseholdRepository householdRepository) {
    return new SecurityRepository(shareRepository, householdRepository);
  }
}
