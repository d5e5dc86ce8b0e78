/*
 * Holds the field-injection logic shared by DeviceRepository and its subtypes. Four public static
 * setters each assign one field directly, and the subtype factories and members injectors call
 * these setters instead of repeating the assignments. injectMembers reads the four stored
 * providers once each and passes their values to the setters in a fixed order. The direct
 * assignments need the DeviceRepository fields to be reachable from this package, so making them
 * private would break every caller here.
 */
package com.dratabex.core.repository;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.util.ResourceManager;
import com.dratabex.core.util.SDKInteractorNew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceRepository_MembersInjector implements MembersInjector<DeviceRepository> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<SDKInteractorNew> sdkInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public DeviceRepository_MembersInjector(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
    this.sdkInteractorProvider = sdkInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  public static MembersInjector<DeviceRepository> create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SDKInteractorNew> sdkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new DeviceRepository_MembersInjector(firebaseAnalyticEventsProvider, sdkInteractorProvider, resourceManagerProvider, deviceInfoRepositoryProvider);
  }

  /**
   * Calls the setters in the same order as the factories' get(). A throwing provider leaves the
   * later fields unchanged.
   */
  @Override
  public void injectMembers(DeviceRepository instance) {
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
    injectSdkInteractor(instance, sdkInteractorProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectDeviceInfoRepository(instance, deviceInfoRepositoryProvider.get());
  }

  /**
   * Stores the argument without checks, so a null value is written as null, and a null instance
   * throws a NullPointerException. Because the parameter is DeviceRepository, any subtype instance
   * is accepted.
   */
  public static void injectFirebaseAnalyticEvents(DeviceRepository instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }

  /**
   * Same direct-assignment pattern: the last value written wins, so injecting twice keeps only the
   * second SDKInteractorNew.
   */
  public static void injectSdkInteractor(DeviceRepository instance,
      SDKInteractorNew sdkInteractor) {
    instance.sdkInteractor = sdkInteractor;
  }

  public static void injectResourceManager(DeviceRepository instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  /**
   * Sets the DeviceInfoRepository that DeviceInfoRepository_Factory builds from an AssetReaderUtil
   * and a ResourceManager.
   */
  public static void injectDeviceInfoRepository(DeviceRepository instance,
      DeviceInfoRepository deviceInfoRepository) {
    instance.deviceInfoRepository = deviceInfoRepository;
  }
}
