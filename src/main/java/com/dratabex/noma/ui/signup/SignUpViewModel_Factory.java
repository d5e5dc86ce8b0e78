/*
 * Constructs SignUpViewModel objects for Dagger from three dependencies: a session manager
 * repository, a resource manager and analytics events. The factory holds one Provider per
 * dependency. get() reads all three and passes them to newInstance in constructor order. create is
 * a static way to build the factory from the same three providers.
 */
package com.dratabex.noma.ui.signup;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.SessionManagerRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<SessionManagerRepository> sessionManagerRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  public SignUpViewModel_Factory(
      Provider<SessionManagerRepository> sessionManagerRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.sessionManagerRepositoryProvider = sessionManagerRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public SignUpViewModel get() {
    // The argument order must match the SignUpViewModel constructor: session repository, then
    // resource manager, then analytics. Each get() call queries every provider again and returns a
    // new view model.
    return newInstance(sessionManagerRepositoryProvider.get(), resourceManagerProvider.get(), analyticEventsProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<SessionManagerRepository> sessionManagerRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    return new SignUpViewModel_Factory(sessionManagerRepositoryProvider, resourceManagerProvider, analyticEventsProvider);
  }

  /**
   * This calls the constructor directly with no injection logic. Callers that already hold the
   * three dependencies can use it without any providers.
   */
  public static SignUpViewModel newInstance(SessionManagerRepository sessionManagerRepository,
      ResourceManager resourceManager, FirebaseAnalyticEvents analyticEvents) {
    return new SignUpViewModel(sessionManagerRepository, resourceManager, analyticEvents);
  }
}
