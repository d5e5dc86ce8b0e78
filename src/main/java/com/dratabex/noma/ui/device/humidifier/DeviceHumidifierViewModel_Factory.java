/*
 * Builds DeviceHumidifierViewModel instances for Dagger. The factory keeps one provider for each
 * of the six constructor dependencies: the humidifier, experience, device info and security
 * repositories, the resource manager and the analytics events. Each get() call pulls a value from
 * every provider and passes them to newInstance, which calls the constructor, so every call yields
 * a new view model. create is the static way to wire providers in. newInstance lets a caller that
 * already holds the dependencies skip the providers.
 */
package com.dratabex.noma.ui.device.humidifier;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.HumidifierRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceHumidifierViewModel_Factory implements Factory<DeviceHumidifierViewModel> {
  /**
   * Providers are stored unresolved, and nothing is fetched from them until get() runs.
   */
  private final Provider<HumidifierRepository> humidifierRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  /**
   * This device info dependency is the one the grow light factory does not take.
   */
  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public DeviceHumidifierViewModel_Factory(
      Provider<HumidifierRepository> humidifierRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.humidifierRepositoryProvider = humidifierRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public DeviceHumidifierViewModel get() {
    // Every call resolves all six providers anew. Whether the repositories and helpers are shared
    // across view models depends on how those providers are scoped.
    return newInstance(humidifierRepositoryProvider.get(), resourceManagerProvider.get(), experiencesRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static DeviceHumidifierViewModel_Factory create(
      Provider<HumidifierRepository> humidifierRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    // create adds no caching, so two calls return two distinct factories over the same providers.
    return new DeviceHumidifierViewModel_Factory(humidifierRepositoryProvider, resourceManagerProvider, experiencesRepositoryProvider, deviceInfoRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  public static DeviceHumidifierViewModel newInstance(HumidifierRepository humidifierRepository,
      ResourceManager resourceManager, ExperienceRepository experiencesRepository,
      DeviceInfoRepository deviceInfoRepository, SecurityRepository securityRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    // The arguments go to the constructor in the same order as the parameters, with no checks for
    // null.
    return new DeviceHumidifierViewModel(humidifierRepository, resourceManager, experiencesRepository, deviceInfoRepository, securityRepository, firebaseAnalyticEvents);
  }
}
