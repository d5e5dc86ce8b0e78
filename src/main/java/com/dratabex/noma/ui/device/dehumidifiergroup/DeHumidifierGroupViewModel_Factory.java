/*
 * Builds DeHumidifierGroupViewModel instances for the dependency graph. The constructor and create
 * only store six providers; nothing is resolved until get runs. Each get call asks every provider
 * for a value and passes the six results, in constructor-parameter order, to newInstance, which
 * calls the view model's constructor. newInstance can also be called directly when the
 * repositories, resource manager and analytics object are already at hand, with no providers
 * involved.
 */
package com.dratabex.noma.ui.device.dehumidifiergroup;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeHumidifierRepository;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeHumidifierGroupViewModel_Factory implements Factory<DeHumidifierGroupViewModel> {
  private final Provider<DeHumidifierRepository> deHumidifierRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  /**
   * Keeps the providers without calling them, so each dependency is looked up lazily, once per get
   * call rather than once at wiring time.
   */
  public DeHumidifierGroupViewModel_Factory(
      Provider<DeHumidifierRepository> deHumidifierRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    this.deHumidifierRepositoryProvider = deHumidifierRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  @Override
  public DeHumidifierGroupViewModel get() {
    // Every call produces a fresh view model; the arguments go to newInstance positionally, so
    // their order must stay aligned with the DeHumidifierGroupViewModel constructor's parameters.
    return newInstance(deHumidifierRepositoryProvider.get(), resourceManagerProvider.get(), experiencesRepositoryProvider.get(), firebaseAnalyticEventsProvider.get(), securityRepositoryProvider.get(), deviceInfoRepositoryProvider.get());
  }

  /**
   * Static entry point used when wiring the graph; it takes the same six providers in the same
   * order as the constructor and simply wraps them.
   */
  public static DeHumidifierGroupViewModel_Factory create(
      Provider<DeHumidifierRepository> deHumidifierRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new DeHumidifierGroupViewModel_Factory(deHumidifierRepositoryProvider, resourceManagerProvider, experiencesRepositoryProvider, firebaseAnalyticEventsProvider, securityRepositoryProvider, deviceInfoRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so a caller such as a test can hand concrete dependencies
   * straight to the view model's constructor.
   */
  public static DeHumidifierGroupViewModel newInstance(
      DeHumidifierRepository deHumidifierRepository, ResourceManager resourceManager,
      ExperienceRepository experiencesRepository, FirebaseAnalyticEvents firebaseAnalyticEvents,
      SecurityRepository securityRepository, DeviceInfoRepository deviceInfoRepository) {
    return new DeHumidifierGroupViewModel(deHumidifierRepository, resourceManager, experiencesRepository, firebaseAnalyticEvents, securityRepository, deviceInfoRepository);
  }
}
