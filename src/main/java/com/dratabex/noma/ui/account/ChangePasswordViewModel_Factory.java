/*
 * Supplies ChangePasswordViewModel instances built from an AccountRepository and
 * FirebaseAnalyticEvents. Each get call pulls one value from each provider and passes both to
 * newInstance, so the view model receives them in constructor order.
 */
package com.dratabex.noma.ui.account;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  public ChangePasswordViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The repository provider is asked first, so a failure there means the analytics provider is
    // never called.
    return newInstance(accountRepositoryProvider.get(), analyticEventsProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    return new ChangePasswordViewModel_Factory(accountRepositoryProvider, analyticEventsProvider);
  }

  // Calls the constructor directly, bypassing the providers, for callers that already hold both
  // dependencies.
  public static ChangePasswordViewModel newInstance(AccountRepository accountRepository,
      FirebaseAnalyticEvents analyticEvents) {
    return new ChangePasswordViewModel(accountRepository, analyticEvents);
  }
}
