/*
 * Builds SetupHouseholdViewModel instances for Dagger from three stored providers. Each get call
 * reads the household repository, secure cache repository and analytics providers once each. It
 * then passes the results in that order to newInstance, which calls the view model's constructor.
 * The factory holds only providers, so whether separate view models share the same dependency
 * objects depends on how those providers are scoped.
 */
package com.dratabex.noma.ui.household;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.HouseholdRepository;
import com.dratabex.core.repository.SecureCacheRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupHouseholdViewModel_Factory implements Factory<SetupHouseholdViewModel> {
  private final Provider<HouseholdRepository> householdRepositoryProvider;

  private final Provider<SecureCacheRepository> secureCacheRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  /**
   * Stores the providers without calling them. Dependencies are resolved lazily, on each get call.
   */
  public SetupHouseholdViewModel_Factory(
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<SecureCacheRepository> secureCacheRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.secureCacheRepositoryProvider = secureCacheRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public SetupHouseholdViewModel get() {
    // Arguments are fetched left to right and must line up with the constructor's order: household
    // repository, secure cache repository, analytics.
    return newInstance(householdRepositoryProvider.get(), secureCacheRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  /**
   * Does the same as the constructor. It returns a new factory every call, unlike the shared
   * no-argument factories.
   */
  public static SetupHouseholdViewModel_Factory create(
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<SecureCacheRepository> secureCacheRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new SetupHouseholdViewModel_Factory(householdRepositoryProvider, secureCacheRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the view model directly, bypassing
   * the providers.
   */
  public static SetupHouseholdViewModel newInstance(HouseholdRepository householdRepository,
      SecureCacheRepository secureCacheRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new SetupHouseholdViewModel(householdRepository, secureCacheRepository, firebaseAnalyticEvents);
  }
}
