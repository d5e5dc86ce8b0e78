/*
 * Builds ResetPasswordViewModel instances for Dagger from two providers, one for
 * SessionManagerRepository and one for FirebaseAnalyticEvents. create stores the providers. Each
 * get call resolves both providers and passes the results to newInstance, which calls the view
 * model's constructor.
 */
package com.dratabex.noma.ui.resetpassword;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.SessionManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<SessionManagerRepository> sessionManagerRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  public ResetPasswordViewModel_Factory(
      Provider<SessionManagerRepository> sessionManagerRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.sessionManagerRepositoryProvider = sessionManagerRepositoryProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The providers are read on every call rather than once in the constructor. Each view model
    // therefore gets whatever the providers return at that moment, and their scoping decides
    // whether repositories are shared between view models.
    return newInstance(sessionManagerRepositoryProvider.get(), analyticEventsProvider.get());
  }

  /**
   * Unlike the stateless factories, this one captures its providers, so each create call returns a
   * new factory.
   */
  public static ResetPasswordViewModel_Factory create(
      Provider<SessionManagerRepository> sessionManagerRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    return new ResetPasswordViewModel_Factory(sessionManagerRepositoryProvider, analyticEventsProvider);
  }

  /**
   * Callers that already hold both dependencies can build a view model without a factory. The
   * argument order must match the constructor.
   */
  public static ResetPasswordViewModel newInstance(
      SessionManagerRepository sessionManagerRepository, FirebaseAnalyticEvents analyticEvents) {
    return new ResetPasswordViewModel(sessionManagerRepository, analyticEvents);
  }
}
