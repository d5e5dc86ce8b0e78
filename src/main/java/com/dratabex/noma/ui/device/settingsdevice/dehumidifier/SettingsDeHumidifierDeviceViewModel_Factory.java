/*
 * Builds SettingsDeHumidifierDeviceViewModel instances for Dagger from three providers: a
 * dehumidifier repository, a security repository and an analytics events object. The constructor
 * stores the providers once. Each get() call then asks every provider for a value and passes the
 * three values, in that fixed order, to newInstance, which calls the view-model constructor.
 */
package com.dratabex.noma.ui.device.settingsdevice.dehumidifier;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeHumidifierRepository;
import com.dratabex.core.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsDeHumidifierDeviceViewModel_Factory implements Factory<SettingsDeHumidifierDeviceViewModel> {
  private final Provider<DeHumidifierRepository> aCPortalRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public SettingsDeHumidifierDeviceViewModel_Factory(
      Provider<DeHumidifierRepository> aCPortalRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.aCPortalRepositoryProvider = aCPortalRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public SettingsDeHumidifierDeviceViewModel get() {
    // Every call asks each provider again. Whether the view models share repository instances
    // therefore depends on how those providers are scoped, not on this factory.
    return newInstance(aCPortalRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It does not check its arguments, so a null provider only
   * fails later, when get() dereferences it.
   */
  public static SettingsDeHumidifierDeviceViewModel_Factory create(
      Provider<DeHumidifierRepository> aCPortalRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new SettingsDeHumidifierDeviceViewModel_Factory(aCPortalRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without going through the
   * providers. The arguments are forwarded in the constructor's order.
   */
  public static SettingsDeHumidifierDeviceViewModel newInstance(
      DeHumidifierRepository aCPortalRepository, SecurityRepository securityRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new SettingsDeHumidifierDeviceViewModel(aCPortalRepository, securityRepository, firebaseAnalyticEvents);
  }
}
