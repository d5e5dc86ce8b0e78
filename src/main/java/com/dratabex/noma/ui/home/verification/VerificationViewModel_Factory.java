/*
 * Builds VerificationViewModel instances for Dagger from two providers, one for the household
 * repository and one for the analytic events. create only wraps the providers. Each get call asks
 * both providers for a value and passes the results to newInstance, which calls the view model
 * constructor.
 */
package com.dratabex.noma.ui.home.verification;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.HouseholdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationViewModel_Factory implements Factory<VerificationViewModel> {
  private final Provider<HouseholdRepository> householdRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  public VerificationViewModel_Factory(Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public VerificationViewModel get() {
    // Both providers are resolved on every call, household repository first and analytic events
    // second, which matches the constructor's parameter order.
    return newInstance(householdRepositoryProvider.get(), analyticEventsProvider.get());
  }

  public static VerificationViewModel_Factory create(
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    return new VerificationViewModel_Factory(householdRepositoryProvider, analyticEventsProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, with no provider involved.
   */
  public static VerificationViewModel newInstance(HouseholdRepository householdRepository,
      FirebaseAnalyticEvents analyticEvents) {
    return new VerificationViewModel(householdRepository, analyticEvents);
  }
}
