package com.dratabex.core.repository;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.ResourceManager;
import com.dratabex.core.util.SDKInteractorNew;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the four dependencies on an ACPortalRepository that already exists, using the same
 * DeviceRepository_MembersInjector methods and the same order as ACPortalRepository_Factory.
 * Unlike that factory, it never constructs the object, so it suits instances created elsewhere.
 */
public final class ACPortalRepository_MembersInjector implements MembersInjector<ACPortalRepository> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<SDKInteractorNew> sdkInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public ACPortalRepository_MembersInjector(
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
   * The return type is the MembersInjector interface, so callers see only injectMembers and not
   * this class.
   */
  public static MembersInjector<ACPortalRepository> create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new ACPortalRepository_MembersInjector(firebaseAnalyticEventsProvider, sdkInteractorProvider, resourceManagerProvider, deviceInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(ACPortalRepository instance) {
    // The analytics events are set first, then the SDK interactor, the resource manager and the
    // device info repository, the same order that ACPortalRepository_Factory.get uses.
    DeviceRepository_MembersInjector.injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
    DeviceRepository_MembersInjector.injectSdkInteractor(instance, sdkInteractorProvider.get());
    DeviceRepository_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    DeviceRepository_MembersInjector.injectDeviceInfoRepository(instance, deviceInfoRepositoryProvider.get());
  }
}
