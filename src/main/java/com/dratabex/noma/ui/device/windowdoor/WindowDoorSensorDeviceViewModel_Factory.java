/*
 * Builds WindowDoorSensorDeviceViewModel instances for Dagger from six providers: water-leak
 * sensor, resources, experience, device info, security and analytics. The constructor or create()
 * stores them. Each get() resolves all six, in constructor-parameter order, and passes them to
 * newInstance, which calls the view model constructor. Nothing is cached, so each get() returns a
 * new view model and queries every provider again.
 */
package com.dratabex.noma.ui.device.windowdoor;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.repository.WaterLeakSensorRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The suppressed warnings cover unchecked and raw generic use and access to Kotlin internal
 * members.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WindowDoorSensorDeviceViewModel_Factory implements Factory<WindowDoorSensorDeviceViewModel> {
  private final Provider<WaterLeakSensorRepository> waterLeakSensorRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  // Named experiencesRepositoryProvider, while newInstance's matching parameter is
  // experienceRepository; both hold the same ExperienceRepository dependency.
  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public WindowDoorSensorDeviceViewModel_Factory(
      Provider<WaterLeakSensorRepository> waterLeakSensorRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.waterLeakSensorRepositoryProvider = waterLeakSensorRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public WindowDoorSensorDeviceViewModel get() {
    // Every argument has a distinct type, so a misordered call fails to compile instead of wiring
    // the wrong dependency.
    return newInstance(waterLeakSensorRepositoryProvider.get(), resourceManagerProvider.get(), experiencesRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  // Static equivalent of the constructor, with no caching or validation added.
  public static WindowDoorSensorDeviceViewModel_Factory create(
      Provider<WaterLeakSensorRepository> waterLeakSensorRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new WindowDoorSensorDeviceViewModel_Factory(waterLeakSensorRepositoryProvider, resourceManagerProvider, experiencesRepositoryProvider, deviceInfoRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  // Takes resolved dependencies and forwards them unchanged to the constructor. A change to the
  // view model constructor must be mirrored here, in get(), in create() and in the fields.
  public static WindowDoorSensorDeviceViewModel newInstance(
      WaterLeakSensorRepository waterLeakSensorRepository, ResourceManager resourceManager,
      ExperienceRepository experienceRepository, DeviceInfoRepository deviceInfoRepository,
      SecurityRepository securityRepository, FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new WindowDoorSensorDeviceViewModel(waterLeakSensorRepository, resourceManager, experienceRepository, deviceInfoRepository, securityRepository, firebaseAnalyticEvents);
  }
}
