/*
 * Supplies CommonViewModel instances to Dagger. get() pulls a SecurityRepository from the stored
 * provider and passes it to newInstance, which calls the constructor, and create() wraps a
 * provider in a new factory.
 */
package com.dratabex.noma.ui.base;

import com.dratabex.core.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonViewModel_Factory implements Factory<CommonViewModel> {
  private final Provider<SecurityRepository> securityRepositoryProvider;

  public CommonViewModel_Factory(Provider<SecurityRepository> securityRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public CommonViewModel get() {
    // The provider is asked again on each call rather than once up front.
    return newInstance(securityRepositoryProvider.get());
  }

  public static CommonViewModel_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new CommonViewModel_Factory(securityRepositoryProvider);
  }

  public static CommonViewModel newInstance(SecurityRepository securityRepository) {
    return new CommonViewModel(securityRepository);
  }
}
