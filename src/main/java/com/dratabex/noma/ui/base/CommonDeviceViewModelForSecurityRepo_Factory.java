/*
 * Supplies CommonDeviceViewModelForSecurityRepo instances to Dagger. get() fetches a
 * SecurityRepository from the stored provider and passes it to newInstance, which runs the
 * constructor. create() wraps a provider in a fresh factory.
 */
package com.dratabex.noma.ui.base;

import com.dratabex.core.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonDeviceViewModelForSecurityRepo_Factory implements Factory<CommonDeviceViewModelForSecurityRepo> {
  private final Provider<SecurityRepository> securityRepositoryProvider;

  public CommonDeviceViewModelForSecurityRepo_Factory(
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public CommonDeviceViewModelForSecurityRepo get() {
    // The provider is queried on each call, so every view model receives whatever repository the
    // provider returns at that moment.
    return newInstance(securityRepositoryProvider.get());
  }

  public static CommonDeviceViewModelForSecurityRepo_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new CommonDeviceViewModelForSecurityRepo_Factory(securityRepositoryProvider);
  }

  public static CommonDeviceViewModelForSecurityRepo newInstance(
      SecurityRepository securityRepository) {
    return new CommonDeviceViewModelForSecurityRepo(securityRepository);
  }
}
