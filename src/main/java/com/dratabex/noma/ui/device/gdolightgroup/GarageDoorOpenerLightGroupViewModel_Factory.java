/*
 * Builds GarageDoorOpenerLightGroupViewModel instances for Dagger from six providers held as
 * fields. The constructor and the static create() only store the providers. Each get() call asks
 * every provider for a value and hands the six values to newInstance, which calls the view model
 * constructor. Nothing is cached here, so whether repositories are shared between view models
 * depends on how the supplied providers are scoped.
 */
package com.dratabex.noma.ui.device.gdolightgroup;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.GarageDoorOpenerRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarageDoorOpenerLightGroupViewModel_Factory implements Factory<GarageDoorOpenerLightGroupViewModel> {
  /**
   * Providers are stored unresolved, so no dependency is created until get() runs.
   */
  private final Provider<GarageDoorOpenerRepository> gdoRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public GarageDoorOpenerLightGroupViewModel_Factory(
      Provider<GarageDoorOpenerRepository> gdoRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.gdoRepositoryProvider = gdoRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public GarageDoorOpenerLightGroupViewModel get() {
    // Every provider is resolved again on each call, so a second get() yields a new view model.
    // The argument order must follow newInstance's parameters.
    return newInstance(gdoRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), securityRepositoryProvider.get(), resourceManagerProvider.get(), experiencesRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  /**
   * Same as calling the constructor. It does not check the providers, so a null provider only
   * fails later, inside get().
   */
  public static GarageDoorOpenerLightGroupViewModel_Factory create(
      Provider<GarageDoorOpenerRepository> gdoRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new GarageDoorOpenerLightGroupViewModel_Factory(gdoRepositoryProvider, deviceInfoRepositoryProvider, securityRepositoryProvider, resourceManagerProvider, experiencesRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model directly, without any
   * provider. The arguments pass through unchanged.
   */
  public static GarageDoorOpenerLightGroupViewModel newInstance(
      GarageDoorOpenerRepository gdoRepository, DeviceInfoRepository deviceInfoRepository,
      SecurityRepository securityRepository, ResourceManager resourceManager,
      ExperienceRepository experiencesRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new GarageDoorOpenerLightGroupViewModel(gdoRepository, deviceInfoRepository, securityRepository, resourceManager, experiencesRepository, firebaseAnalyticEvents);
  }
}
