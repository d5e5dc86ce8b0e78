/*
 * Supplies CommonGroupDeviceViewModelForSecurityRepo instances to Dagger. get() takes a
 * SecurityRepository from the stored provider and passes it to newInstance, which calls the
 * constructor. create() builds a new factory around a given provider, while newInstance serves
 * callers that already hold a repository.
 */
package com.dratabex.noma.ui.base;

import com.dratabex.core.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonGroupDeviceViewModelForSecurityRepo_Factory implements Factory<CommonGroupDeviceViewModelForSecurityRepo> {
  private final Provider<SecurityRepository> securityRepositoryProvider;

  public CommonGroupDeviceViewModelForSecurityRepo_Factory(
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public CommonGroupDeviceViewModelForSecurityRepo get() {
    // A fresh provider lookup happens on every get(), not once at construction.
    return newInstance(securityRepositoryProvider.get());
  }

  public static CommonGroupDeviceViewModelForSecurityRepo_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new CommonGroupDeviceViewModelForSecurityRepo_Factory(securityRepositoryProvider);
  }

  public static CommonGroupDeviceViewModelForSecurityRepo newInstance(
      SecurityRepository securityRepository) {
    return new CommonGroupDeviceViewModelForSecurityRepo(securityRepository);
  }
}
