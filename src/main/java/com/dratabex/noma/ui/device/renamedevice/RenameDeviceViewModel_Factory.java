/*
 * Builds RenameDeviceViewModel instances for Dagger. It keeps one Provider for each of the four
 * constructor dependencies, captured once at construction and never reassigned. get resolves all
 * four providers afresh on each call and passes the results to newInstance. newInstance is also
 * the static route for callers that already hold the four objects, and create is the static
 * equivalent of the constructor. Whether repeated get calls share dependency objects depends on
 * how the supplied providers are scoped, not on this class.
 */
package com.dratabex.noma.ui.device.renamedevice;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.SetupDeviceRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenameDeviceViewModel_Factory implements Factory<RenameDeviceViewModel> {
  private final Provider<SetupDeviceRepository> setupDeviceRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public RenameDeviceViewModel_Factory(
      Provider<SetupDeviceRepository> setupDeviceRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.setupDeviceRepositoryProvider = setupDeviceRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public RenameDeviceViewModel get() {
    // Four provider lookups happen per ViewModel, in constructor argument order: setup repository,
    // device info repository, resource manager, analytics.
    return newInstance(setupDeviceRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), resourceManagerProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static RenameDeviceViewModel_Factory create(
      Provider<SetupDeviceRepository> setupDeviceRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new RenameDeviceViewModel_Factory(setupDeviceRepositoryProvider, deviceInfoRepositoryProvider, resourceManagerProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Parameter order must match the RenameDeviceViewModel constructor exactly, since the arguments
   * are forwarded positionally.
   */
  public static RenameDeviceViewModel newInstance(SetupDeviceRepository setupDeviceRepository,
      DeviceInfoRepository deviceInfoRepository, ResourceManager resourceManager,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new RenameDeviceViewModel(setupDeviceRepository, deviceInfoRepository, resourceManager, firebaseAnalyticEvents);
  }
}
