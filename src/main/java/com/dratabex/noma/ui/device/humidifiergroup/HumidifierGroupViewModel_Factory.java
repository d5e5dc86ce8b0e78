/*
 * Builds HumidifierGroupViewModel instances. The six Providers are stored at construction. Each
 * get() call asks every Provider for a value and passes those values to newInstance, which calls
 * the view model's constructor in the same parameter order. create() is a static wrapper around
 * the constructor, so wiring code can obtain the factory without using new. Because get() resolves
 * each Provider anew, whether two view models share a repository depends on how those Providers
 * are scoped.
 */
package com.dratabex.noma.ui.device.humidifiergroup;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.HumidifierRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HumidifierGroupViewModel_Factory implements Factory<HumidifierGroupViewModel> {
  private final Provider<HumidifierRepository> humidifierRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  /**
   * Stores the Providers without calling them, so no dependency is resolved until get() runs.
   */
  public HumidifierGroupViewModel_Factory(
      Provider<HumidifierRepository> humidifierRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    this.humidifierRepositoryProvider = humidifierRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  @Override
  public HumidifierGroupViewModel get() {
    // Fetches all six dependencies afresh on every call, left to right in newInstance's parameter
    // order. A Provider that throws stops construction before the view model exists.
    return newInstance(humidifierRepositoryProvider.get(), resourceManagerProvider.get(), experiencesRepositoryProvider.get(), firebaseAnalyticEventsProvider.get(), securityRepositoryProvider.get(), deviceInfoRepositoryProvider.get());
  }

  public static HumidifierGroupViewModel_Factory create(
      Provider<HumidifierRepository> humidifierRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new HumidifierGroupViewModel_Factory(humidifierRepositoryProvider, resourceManagerProvider, experiencesRepositoryProvider, firebaseAnalyticEventsProvider, securityRepositoryProvider, deviceInfoRepositoryProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without Providers.
   * It adds no checks of its own, so null arguments pass straight to the constructor.
   */
  public static HumidifierGroupViewModel newInstance(HumidifierRepository humidifierRepository,
      ResourceManager resourceManager, ExperienceRepository experiencesRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents, SecurityRepository securityRepository,
      DeviceInfoRepository deviceInfoRepository) {
    return new HumidifierGroupViewModel(humidifierRepository, resourceManager, experiencesRepository, firebaseAnalyticEvents, securityRepository, deviceInfoRepository);
  }
}
