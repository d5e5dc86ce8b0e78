/*
 * Builds WifiSetupViewModel instances for Dagger from three providers: network utilities, the
 * secure cache repository and analytics events. get() fetches one value from each provider and
 * passes all three to newInstance, which calls the constructor with them in the same order. create
 * wraps three providers in a new factory, and newInstance can be called directly when the
 * dependencies already exist, as in tests.
 */
package com.dratabex.noma.ui.adddevice.wifisetup;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.SecureCacheRepository;
import com.dratabex.noma.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiSetupViewModel_Factory implements Factory<WifiSetupViewModel> {
  /**
   * Each of these three providers is read again on every get(), so a new ViewModel gets whatever
   * each binding currently supplies.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<SecureCacheRepository> secureCacheRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> analyticEventsProvider;

  public WifiSetupViewModel_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<SecureCacheRepository> secureCacheRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.secureCacheRepositoryProvider = secureCacheRepositoryProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public WifiSetupViewModel get() {
    // Arguments follow the constructor's parameter order, network utilities, then cache
    // repository, then analytics; reordering the constructor means changing this call and
    // newInstance together.
    return newInstance(networkUtilsProvider.get(), secureCacheRepositoryProvider.get(), analyticEventsProvider.get());
  }

  public static WifiSetupViewModel_Factory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<SecureCacheRepository> secureCacheRepositoryProvider,
      Provider<FirebaseAnalyticEvents> analyticEventsProvider) {
    // Each call produces a separate factory bound to the given providers, not a shared instance.
    return new WifiSetupViewModel_Factory(networkUtilsProvider, secureCacheRepositoryProvider, analyticEventsProvider);
  }

  public static WifiSetupViewModel newInstance(NetworkUtils networkUtils,
      SecureCacheRepository secureCacheRepository, FirebaseAnalyticEvents analyticEvents) {
    // Calls the constructor with no null checks on the three arguments.
    return new WifiSetupViewModel(networkUtils, secureCacheRepository, analyticEvents);
  }
}
