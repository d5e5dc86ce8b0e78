/*
 * Builds DeviceGrowLightViewModel instances for Dagger. The factory keeps one provider per
 * constructor dependency. Each get() call pulls a value from all five providers and passes them to
 * newInstance, which calls the constructor, so every call yields a new view model. create is the
 * static way to wire providers in. newInstance lets a caller that already holds the dependencies
 * skip the providers.
 */
package com.dratabex.noma.ui.device.growlights;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.GrowLightRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceGrowLightViewModel_Factory implements Factory<DeviceGrowLightViewModel> {
  /**
   * Providers are stored unresolved, and nothing is fetched from them until get() runs.
   */
  private final Provider<GrowLightRepository> growLightRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public DeviceGrowLightViewModel_Factory(
      Provider<GrowLightRepository> growLightRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.growLightRepositoryProvider = growLightRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public DeviceGrowLightViewModel get() {
    // Every call resolves all five providers anew. Whether the repositories and helpers are shared
    // across view models depends on how those providers are scoped.
    return newInstance(growLightRepositoryProvider.get(), resourceManagerProvider.get(), experiencesRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static DeviceGrowLightViewModel_Factory create(
      Provider<GrowLightRepository> growLightRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    // create adds no caching, so two calls return two distinct factories over the same providers.
    return new DeviceGrowLightViewModel_Factory(growLightRepositoryProvider, resourceManagerProvider, experiencesRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  public static DeviceGrowLightViewModel newInstance(GrowLightRepository growLightRepository,
      ResourceManager resourceManager, ExperienceRepository experiencesRepository,
      SecurityRepository securityRepository, FirebaseAnalyticEvents firebaseAnalyticEvents) {
    // The arguments go to the constructor in the same order as the parameters, with no checks for
    // null.
    return new DeviceGrowLightViewModel(growLightRepository, resourceManager, experiencesRepository, securityRepository, firebaseAnalyticEvents);
  }
}
