/*
 * Builds GarageDoorOpenerGroupViewModel instances from six providers: the garage door opener,
 * group device, device info and security repositories, a resource manager and the analytics events
 * object. The constructor only stores the providers. get resolves all six in declaration order and
 * hands them to newInstance, which calls the view model constructor with the same argument order.
 * Every get call asks each provider again, so each call returns a new view model. Whether the
 * dependencies are shared between those view models depends on how each provider is scoped.
 */
package com.dratabex.noma.ui.device.gdogroup;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.GarageDoorOpenerRepository;
import com.dratabex.core.repository.GroupDeviceRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarageDoorOpenerGroupViewModel_Factory implements Factory<GarageDoorOpenerGroupViewModel> {
  /**
   * Providers are held instead of values so that each dependency is resolved only when get runs.
   */
  private final Provider<GarageDoorOpenerRepository> gdoRepositoryProvider;

  private final Provider<GroupDeviceRepository> groupDeviceRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  /**
   * This provider and the group device one are not used by the single-device factory in this
   * package.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public GarageDoorOpenerGroupViewModel_Factory(
      Provider<GarageDoorOpenerRepository> gdoRepositoryProvider,
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.gdoRepositoryProvider = gdoRepositoryProvider;
    this.groupDeviceRepositoryProvider = groupDeviceRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public GarageDoorOpenerGroupViewModel get() {
    // The argument order must match newInstance and the view model constructor. Adding a
    // dependency means changing the fields, both constructors and create as well.
    return newInstance(gdoRepositoryProvider.get(), groupDeviceRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), securityRepositoryProvider.get(), resourceManagerProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static GarageDoorOpenerGroupViewModel_Factory create(
      Provider<GarageDoorOpenerRepository> gdoRepositoryProvider,
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    // Returns a new factory on every call. No instance is cached.
    return new GarageDoorOpenerGroupViewModel_Factory(gdoRepositoryProvider, groupDeviceRepositoryProvider, deviceInfoRepositoryProvider, securityRepositoryProvider, resourceManagerProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, bypassing the providers.
   */
  public static GarageDoorOpenerGroupViewModel newInstance(GarageDoorOpenerRepository gdoRepository,
      GroupDeviceRepository groupDeviceRepository, DeviceInfoRepository deviceInfoRepository,
      SecurityRepository securityRepository, ResourceManager resourceManager,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new GarageDoorOpenerGroupViewModel(gdoRepository, groupDeviceRepository, deviceInfoRepository, securityRepository, resourceManager, firebaseAnalyticEvents);
  }
}
