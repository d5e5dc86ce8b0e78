/*
 * Creates SettingsHumidifierDeviceViewModel instances from two providers, one for an
 * ACPortalRepository and one for a SecurityRepository. The providers are stored at construction.
 * Each get() call resolves both providers and forwards the values to newInstance, which calls the
 * view-model constructor.
 */
package com.dratabex.noma.ui.device.settingsdevice.humidifier;

import com.dratabex.core.repository.ACPortalRepository;
import com.dratabex.core.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsHumidifierDeviceViewModel_Factory implements Factory<SettingsHumidifierDeviceViewModel> {
  private final Provider<ACPortalRepository> aCPortalRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  public SettingsHumidifierDeviceViewModel_Factory(
      Provider<ACPortalRepository> aCPortalRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.aCPortalRepositoryProvider = aCPortalRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public SettingsHumidifierDeviceViewModel get() {
    // The providers are queried anew on every call, so any sharing of repository instances comes
    // from how the providers are scoped.
    return newInstance(aCPortalRepositoryProvider.get(), securityRepositoryProvider.get());
  }

  public static SettingsHumidifierDeviceViewModel_Factory create(
      Provider<ACPortalRepository> aCPortalRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new SettingsHumidifierDeviceViewModel_Factory(aCPortalRepositoryProvider, securityRepositoryProvider);
  }

  public static SettingsHumidifierDeviceViewModel newInstance(
      ACPortalRepository aCPortalRepository, SecurityRepository securityRepository) {
    // The ACPortalRepository argument comes first and the SecurityRepository argument second, as
    // the constructor declares them.
    return new SettingsHumidifierDeviceViewModel(aCPortalRepository, securityRepository);
  }
}
