/*
 * Creates LoginViewModel instances from five dependencies: session manager, secure biometric auth
 * utility, secure cache, household repository and analytic events. The factory stores one Provider
 * per dependency and resolves all five on each get call, so every call yields a new view model.
 * create is a static shortcut for the constructor. newInstance calls the view model constructor
 * with values that are already in hand.
 */
package com.dratabex.noma.ui.login;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.HouseholdRepository;
import com.dratabex.core.repository.SecureCacheRepository;
import com.dratabex.core.repository.SessionManagerRepository;
import com.dratabex.core.util.biometricauth.SecureBiometricAuthUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * The dependencies are kept as providers rather than values, so resolving them is deferred until
   * get and repeated on each call.
   */
  private final Provider<SessionManagerRepository> sessionManagerRepositoryProvider;

  private final Provider<SecureBiometricAuthUtil> secureBiometricAuthUtilProvider;

  private final Provider<SecureCacheRepository> secureCacheRepositoryProvider;

  private final Provider<HouseholdRepository> householdRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  /**
   * Only stores the providers and calls none of them.
   */
  public LoginViewModel_Factory(Provider<SessionManagerRepository> sessionManagerRepositoryProvider,
      Provider<SecureBiometricAuthUtil> secureBiometricAuthUtilProvider,
      Provider<SecureCacheRepository> secureCacheRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.sessionManagerRepositoryProvider = sessionManagerRepositoryProvider;
    this.secureBiometricAuthUtilProvider = secureBiometricAuthUtilProvider;
    this.secureCacheRepositoryProvider = secureCacheRepositoryProvider;
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public LoginViewModel get() {
    // The arguments are resolved left to right in constructor order. If any provider throws, no
    // view model is built, and the providers after it in the list are never called.
    return newInstance(sessionManagerRepositoryProvider.get(), secureBiometricAuthUtilProvider.get(), secureCacheRepositoryProvider.get(), householdRepositoryProvider.get(), analyticEventsProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<SessionManagerRepository> sessionManagerRepositoryProvider,
      Provider<SecureBiometricAuthUtil> secureBiometricAuthUtilProvider,
      Provider<SecureCacheRepository> secureCacheRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    return new LoginViewModel_Factory(sessionManagerRepositoryProvider, secureBiometricAuthUtilProvider, secureCacheRepositoryProvider, householdRepositoryProvider, analyticEventsProvider);
  }

  /**
   * Passes the arguments unchanged, in the order the view model constructor expects them.
   */
  public static LoginViewModel newInstance(SessionManagerRepository sessionManagerRepository,
      SecureBiometricAuthUtil secureBiometricAuthUtil,
      SecureCacheRepository secureCacheRepository, HouseholdRepository householdRepository,
      FirebaseAnalyticEvents analyticEvents) {
    return new LoginViewModel(sessionManagerRepository, secureBiometricAuthUtil, secureCacheRepository, householdRepository, analyticEvents);
  }
}
