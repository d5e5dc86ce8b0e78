/*
 * Builds WelcomeViewModel instances for Dagger. Each get call pulls a SecurityRepository from the
 * stored provider and passes it to the view model's constructor.
 */
package com.dratabex.noma.ui.home.welcome;

import com.dratabex.core.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<SecurityRepository> securityRepositoryProvider;

  public WelcomeViewModel_Factory(Provider<SecurityRepository> securityRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // The provider is queried on every call, so whether view models share one repository depends
    // on how that provider is scoped.
    return newInstance(securityRepositoryProvider.get());
  }

  public static WelcomeViewModel_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new WelcomeViewModel_Factory(securityRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without going through a
   * provider.
   */
  public static WelcomeViewModel newInstance(SecurityRepository securityRepository) {
    return new WelcomeViewModel(securityRepository);
  }
}
