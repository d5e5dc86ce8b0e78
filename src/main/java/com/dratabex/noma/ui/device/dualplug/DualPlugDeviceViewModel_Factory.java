/*
 * Builds DualPlugDeviceViewModel instances from five providers: the dual plug, experience and
 * security repositories, a ResourceManager and the analytics events. Only the providers are
 * stored. get draws one value from each and hands them to newInstance, which calls the constructor
 * directly. Unlike the dimmer switch factory, this one passes a ResourceManager second in the
 * argument list.
 */
package com.dratabex.noma.ui.device.dualplug;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DualPlugRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DualPlugDeviceViewModel_Factory implements Factory<DualPlugDeviceViewModel> {
  private final Provider<DualPlugRepository> dualPlugRepositoryProvider;

  /**
   * Supplies the ResourceManager that is passed second to the view model.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public DualPlugDeviceViewModel_Factory(Provider<DualPlugRepository> dualPlugRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.dualPlugRepositoryProvider = dualPlugRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public DualPlugDeviceViewModel get() {
    // Java evaluates these arguments left to right, so each provider is queried once per call, in
    // constructor-parameter order. A provider that throws stops construction.
    return newInstance(dualPlugRepositoryProvider.get(), resourceManagerProvider.get(), experiencesRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static DualPlugDeviceViewModel_Factory create(
      Provider<DualPlugRepository> dualPlugRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    // Static entry point that wraps the same five providers; it does the same as the constructor.
    return new DualPlugDeviceViewModel_Factory(dualPlugRepositoryProvider, resourceManagerProvider, experiencesRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  public static DualPlugDeviceViewModel newInstance(DualPlugRepository dualPlugRepository,
      ResourceManager resourceManager, ExperienceRepository experiencesRepository,
      SecurityRepository securityRepository, FirebaseAnalyticEvents firebaseAnalyticEvents) {
    // Builds a view model from dependencies that are already at hand. The order
    // dualPlugRepository, resourceManager, experiencesRepository, securityRepository,
    // firebaseAnalyticEvents must match the constructor.
    return new DualPlugDeviceViewModel(dualPlugRepository, resourceManager, experiencesRepository, securityRepository, firebaseAnalyticEvents);
  }
}
