/*
 * Produces GrowLightGroupViewModel instances from five stored providers: the grow light,
 * experience and security repositories, a resource manager and analytics events. The constructor
 * and create() only keep the providers. get() resolves each one and forwards the values to
 * newInstance, which invokes the view model constructor. Nothing is cached, so each get() yields a
 * new view model.
 */
package com.dratabex.noma.ui.device.growlightgroup;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.GrowLightRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrowLightGroupViewModel_Factory implements Factory<GrowLightGroupViewModel> {
  /**
   * Held unresolved, so dependencies are created only when get() runs, not when the factory is
   * built.
   */
  private final Provider<GrowLightRepository> growLightRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public GrowLightGroupViewModel_Factory(Provider<GrowLightRepository> growLightRepositoryProvider,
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
  public GrowLightGroupViewModel get() {
    // The order here is grow light repository, resource manager, experience repository, security
    // repository, then analytics. It follows newInstance and differs from the garage door factory,
    // so copy it from newInstance when editing.
    return newInstance(growLightRepositoryProvider.get(), resourceManagerProvider.get(), experiencesRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  /**
   * Equivalent to the public constructor. It does not validate the providers, so a null one only
   * surfaces when get() is called.
   */
  public static GrowLightGroupViewModel_Factory create(
      Provider<GrowLightRepository> growLightRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new GrowLightGroupViewModel_Factory(growLightRepositoryProvider, resourceManagerProvider, experiencesRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Builds the view model from ready dependencies without touching any provider.
   */
  public static GrowLightGroupViewModel newInstance(GrowLightRepository growLightRepository,
      ResourceManager resourceManager, ExperienceRepository experiencesRepository,
      SecurityRepository securityRepository, FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new GrowLightGroupViewModel(growLightRepository, resourceManager, experiencesRepository, securityRepository, firebaseAnalyticEvents);
  }
}
