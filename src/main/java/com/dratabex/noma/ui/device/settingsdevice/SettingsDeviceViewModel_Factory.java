/*
 * Builds SettingsDeviceViewModel instances from two lazily queried providers, one for the security
 * repository and one for analytics events. create stores the providers in a new factory. get reads
 * one value from each provider on every call and passes them to newInstance, which is the only
 * place the constructor is invoked.
 */
package com.dratabex.noma.ui.device.settingsdevice;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsDeviceViewModel_Factory implements Factory<SettingsDeviceViewModel> {
  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public SettingsDeviceViewModel_Factory(Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public SettingsDeviceViewModel get() {
    // Provider values are fetched again on every call and passed in constructor order, with the
    // security repository first and analytics second.
    return newInstance(securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static SettingsDeviceViewModel_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new SettingsDeviceViewModel_Factory(securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  public static SettingsDeviceViewModel newInstance(SecurityRepository securityRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new SettingsDeviceViewModel(securityRepository, firebaseAnalyticEvents);
  }
}
