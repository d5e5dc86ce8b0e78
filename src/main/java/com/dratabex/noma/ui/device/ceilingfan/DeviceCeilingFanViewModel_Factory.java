/*
 * Creates DeviceCeilingFanViewModel objects for Dagger from seven dependencies. These are five
 * repositories, a resource manager and an analytics helper. The constructor and create() only
 * store one Provider per dependency. get() resolves all seven in a fixed order and passes them to
 * newInstance, which calls the view model constructor with that same order.
 */
package com.dratabex.noma.ui.device.ceilingfan;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.CeilingFanRepository;
import com.dratabex.core.repository.ColorLedDeviceRepository;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceCeilingFanViewModel_Factory implements Factory<DeviceCeilingFanViewModel> {
  /**
   * The fields follow the view model constructor's parameter order. Both get() and newInstance
   * pass arguments by position in that order.
   */
  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<CeilingFanRepository> ceilingFanRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  /**
   * Only assigns the seven providers and calls none of them, so building the factory creates no
   * repository, resource manager or analytics object.
   */
  public DeviceCeilingFanViewModel_Factory(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<CeilingFanRepository> ceilingFanRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.colorLedDeviceRepositoryProvider = colorLedDeviceRepositoryProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.ceilingFanRepositoryProvider = ceilingFanRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public DeviceCeilingFanViewModel get() {
    // Providers are called left to right, so any work done while resolving one dependency finishes
    // before the next starts. Each call returns a new view model built from freshly resolved
    // values.
    return newInstance(securityRepositoryProvider.get(), colorLedDeviceRepositoryProvider.get(), experiencesRepositoryProvider.get(), resourceManagerProvider.get(), deviceInfoRepositoryProvider.get(), ceilingFanRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  /**
   * Static entry point for Dagger's wiring, equivalent to the constructor. Every provider call is
   * deferred until get().
   */
  public static DeviceCeilingFanViewModel_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<ColorLedDeviceRepository> colorLedDeviceRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<CeilingFanRepository> ceilingFanRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new DeviceCeilingFanViewModel_Factory(securityRepositoryProvider, colorLedDeviceRepositoryProvider, experiencesRepositoryProvider, resourceManagerProvider, deviceInfoRepositoryProvider, ceilingFanRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, forwarding each one
   * unchanged to the constructor.
   */
  public static DeviceCeilingFanViewModel newInstance(SecurityRepository securityRepository,
      ColorLedDeviceRepository colorLedDeviceRepository,
      ExperienceRepository experiencesRepository, ResourceManager resourceManager,
      DeviceInfoRepository deviceInfoRepository, CeilingFanRepository ceilingFanRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new DeviceCeilingFanViewModel(securityRepository, colorLedDeviceRepository, experiencesRepository, resourceManager, deviceInfoRepository, ceilingFanRepository, firebaseAnalyticEvents);
  }
}
