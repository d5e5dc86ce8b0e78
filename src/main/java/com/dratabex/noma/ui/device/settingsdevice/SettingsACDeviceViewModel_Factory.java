/*
 * Builds SettingsACDeviceViewModel instances for Dagger. It keeps one Provider for each
 * constructor dependency and asks each one for a value only when get is called. create wraps the
 * three providers in a new factory. get pulls the portal repository, security repository and
 * analytics values in constructor order and hands them to newInstance. newInstance is the one
 * place that calls the view model constructor.
 */
package com.dratabex.noma.ui.device.settingsdevice;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.ACPortalRepository;
import com.dratabex.core.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsACDeviceViewModel_Factory implements Factory<SettingsACDeviceViewModel> {
  private final Provider<ACPortalRepository> aCPortalRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public SettingsACDeviceViewModel_Factory(
      Provider<ACPortalRepository> aCPortalRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.aCPortalRepositoryProvider = aCPortalRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public SettingsACDeviceViewModel get() {
    // Each call asks every provider again, so whether dependencies are shared between view models
    // depends on how those providers are scoped. The argument order must match the constructor.
    return newInstance(aCPortalRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static SettingsACDeviceViewModel_Factory create(
      Provider<ACPortalRepository> aCPortalRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new SettingsACDeviceViewModel_Factory(aCPortalRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  public static SettingsACDeviceViewModel newInstance(ACPortalRepository aCPortalRepository,
      SecurityRepository securityRepository, FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new SettingsACDeviceViewModel(aCPortalRepository, securityRepository, firebaseAnalyticEvents);
  }
}
