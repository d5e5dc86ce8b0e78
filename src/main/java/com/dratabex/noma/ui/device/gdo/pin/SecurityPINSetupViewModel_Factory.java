/*
 * Builds SecurityPINSetupViewModel instances from a security repository provider and a garage door
 * opener repository provider. get resolves both providers and passes them, security first, to
 * newInstance, which calls the view model constructor.
 */
package com.dratabex.noma.ui.device.gdo.pin;

import com.dratabex.core.repository.GarageDoorOpenerRepository;
import com.dratabex.core.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityPINSetupViewModel_Factory implements Factory<SecurityPINSetupViewModel> {
  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<GarageDoorOpenerRepository> gdoRepositoryProvider;

  public SecurityPINSetupViewModel_Factory(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<GarageDoorOpenerRepository> gdoRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.gdoRepositoryProvider = gdoRepositoryProvider;
  }

  @Override
  public SecurityPINSetupViewModel get() {
    // Both providers are queried on every call, so each get returns a new view model.
    return newInstance(securityRepositoryProvider.get(), gdoRepositoryProvider.get());
  }

  public static SecurityPINSetupViewModel_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<GarageDoorOpenerRepository> gdoRepositoryProvider) {
    return new SecurityPINSetupViewModel_Factory(securityRepositoryProvider, gdoRepositoryProvider);
  }

  /**
   * The parameter order is security, then garage door opener. This is the reverse of the other
   * factories in this package, so take care when copying calls between them.
   */
  public static SecurityPINSetupViewModel newInstance(SecurityRepository securityRepository,
      GarageDoorOpenerRepository gdoRepository) {
    return new SecurityPINSetupViewModel(securityRepository, gdoRepository);
  }
}
