/*
 * Builds WaterLeakSensorDeviceViewModel instances for Dagger from six providers: the water leak
 * sensor repository, a ResourceManager, the experience repository, the device info repository, the
 * security repository and the analytics events object. The constructor only stores the providers.
 * Each get() call reads all six and passes the values to newInstance, which forwards them to the
 * view model's constructor. The argument order is the same across the constructor, create, get and
 * newInstance, so adding or reordering a dependency means changing all four together.
 */
package com.dratabex.noma.ui.device.waterleaksensor;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.repository.WaterLeakSensorRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterLeakSensorDeviceViewModel_Factory implements Factory<WaterLeakSensorDeviceViewModel> {
  private final Provider<WaterLeakSensorRepository> waterLeakSensorRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public WaterLeakSensorDeviceViewModel_Factory(
      Provider<WaterLeakSensorRepository> waterLeakSensorRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    // Only stores references; no provider is read until get() runs.
    this.waterLeakSensorRepositoryProvider = waterLeakSensorRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public WaterLeakSensorDeviceViewModel get() {
    // All six providers are read on every call, left to right in argument order; if one throws, no
    // view model is created.
    return newInstance(waterLeakSensorRepositoryProvider.get(), resourceManagerProvider.get(), experiencesRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  /**
   * Returns a new factory each time; nothing is cached.
   */
  public static WaterLeakSensorDeviceViewModel_Factory create(
      Provider<WaterLeakSensorRepository> waterLeakSensorRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new WaterLeakSensorDeviceViewModel_Factory(waterLeakSensorRepositoryProvider, resourceManagerProvider, experiencesRepositoryProvider, deviceInfoRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Takes plain values rather than providers, so a caller that already holds the dependencies can
   * build the view model without going through get().
   */
  public static WaterLeakSensorDeviceViewModel newInstance(
      WaterLeakSensorRepository waterLeakSensorRepository, ResourceManager resourceManager,
      ExperienceRepository experiencesRepository, DeviceInfoRepository deviceInfoRepository,
      SecurityRepository securityRepository, FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new WaterLeakSensorDeviceViewModel(waterLeakSensorRepository, resourceManager, experiencesRepository, deviceInfoRepository, securityRepository, firebaseAnalyticEvents);
  }
}
