/*
 * Builds DoorSensorDoNotDisturbViewModel instances for Dagger from seven dependency providers:
 * security, water-leak sensor, experience, resources, device info, ceiling fan and analytics. The
 * constructor or create() stores the providers. Each get() resolves all seven, in
 * constructor-parameter order, and hands them to newInstance, which calls the view model
 * constructor. Nothing is cached, so every get() returns a fresh view model, and every provider is
 * queried again on each call.
 */
package com.dratabex.noma.ui.device.windowdoor;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.CeilingFanRepository;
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
public final class DoorSensorDoNotDisturbViewModel_Factory implements Factory<DoorSensorDoNotDisturbViewModel> {
  // Each provider is kept unresolved until get(), which defers creating the dependency and allows
  // a different instance per call if the provider's scope allows it.
  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<WaterLeakSensorRepository> waterLeakSensorRepositoryProvider;

  private final Provider<ExperienceRepository> experienceRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<CeilingFanRepository> ceilingFanRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public DoorSensorDoNotDisturbViewModel_Factory(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<WaterLeakSensorRepository> waterLeakSensorRepositoryProvider,
      Provider<ExperienceRepository> experienceRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<CeilingFanRepository> ceilingFanRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    // Fields are assigned in the same order as the constructor parameters; every field is final
    // and set once.
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.waterLeakSensorRepositoryProvider = waterLeakSensorRepositoryProvider;
    this.experienceRepositoryProvider = experienceRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.ceilingFanRepositoryProvider = ceilingFanRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public DoorSensorDoNotDisturbViewModel get() {
    // Every one of the seven arguments has a distinct type, so passing them in the wrong order is
    // a compile error, not a silent miswiring.
    return newInstance(securityRepositoryProvider.get(), waterLeakSensorRepositoryProvider.get(), experienceRepositoryProvider.get(), resourceManagerProvider.get(), deviceInfoRepositoryProvider.get(), ceilingFanRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  // Static equivalent of the constructor; it adds no caching, checks or sharing between calls.
  public static DoorSensorDoNotDisturbViewModel_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<WaterLeakSensorRepository> waterLeakSensorRepositoryProvider,
      Provider<ExperienceRepository> experienceRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<CeilingFanRepository> ceilingFanRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new DoorSensorDoNotDisturbViewModel_Factory(securityRepositoryProvider, waterLeakSensorRepositoryProvider, experienceRepositoryProvider, resourceManagerProvider, deviceInfoRepositoryProvider, ceilingFanRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  // Takes resolved dependencies rather than providers and forwards them unchanged to the
  // constructor. Adding or removing a view model constructor parameter requires matching edits
  // here, in get(), in create(), in the constructor and in the fields.
  public static DoorSensorDoNotDisturbViewModel newInstance(
      SecurityRepository securityRepository,
      WaterLeakSensorRepository waterLeakSensorRepository,
      ExperienceRepository experienceRepository, ResourceManager resourceManager,
      DeviceInfoRepository deviceInfoRepository, CeilingFanRepository ceilingFanRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new DoorSensorDoNotDisturbViewModel(securityRepository, waterLeakSensorRepository, experienceRepository, resourceManager, deviceInfoRepository, ceilingFanRepository, firebaseAnalyticEvents);
  }
}
