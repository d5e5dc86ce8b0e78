/*
 * Builds AccountViewModel instances from three providers: the account repository, the biometric
 * auth helper and the analytics events. On every call, get asks each provider for a value in the
 * same order as the constructor parameters and passes them to newInstance. create only stores the
 * providers, so nothing is fetched until get runs.
 */
package com.dratabex.noma.ui.account;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.AccountRepository;
import com.dratabex.core.util.biometricauth.SecureBiometricAuthUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SecureBiometricAuthUtil> secureBiometricAuthUtilProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  public AccountViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<SecureBiometricAuthUtil> secureBiometricAuthUtilProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.secureBiometricAuthUtilProvider = secureBiometricAuthUtilProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public AccountViewModel get() {
    // The providers are called left to right, repository first. If any of them throws, no
    // AccountViewModel is built.
    return newInstance(accountRepositoryProvider.get(), secureBiometricAuthUtilProvider.get(), analyticEventsProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SecureBiometricAuthUtil> secureBiometricAuthUtilProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    return new AccountViewModel_Factory(accountRepositoryProvider, secureBiometricAuthUtilProvider, analyticEventsProvider);
  }

  // Skips the providers, letting a caller that already holds all three dependencies build the view
  // model directly.
  public static AccountViewModel newInstance(AccountRepository accountRepository,
      SecureBiometricAuthUtil secureBiometricAuthUtil, FirebaseAnalyticEvents analyticEvents) {
    return new AccountViewModel(accountRepository, secureBiometricAuthUtil, analyticEvents);
  }
}
