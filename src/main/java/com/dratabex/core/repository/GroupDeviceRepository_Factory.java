/*
 * Supplies GroupDeviceRepository objects by calling their two-argument constructor. Each get takes
 * one SecureCacheRepository and one SDKInteractorNew from the stored providers and constructs a
 * new repository, so nothing is set on the object afterwards.
 */
package com.dratabex.core.repository;

import com.dratabex.core.util.SDKInteractorNew;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDeviceRepository_Factory implements Factory<GroupDeviceRepository> {
  private final Provider<SecureCacheRepository> cacheRepositoryProvider;

  private final Provider<SDKInteractorNew> sdkInteractorNewProvider;

  public GroupDeviceRepository_Factory(Provider<SecureCacheRepository> cacheRepositoryProvider,
      Provider<SDKInteractorNew> sdkInteractorNewProvider) {
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.sdkInteractorNewProvider = sdkInteractorNewProvider;
  }

  /**
   * The cache repository provider is asked before the SDK interactor provider, following Java's
   * left-to-right argument order. A throw from the first means the second is never called.
   */
  @Override
  public GroupDeviceRepository get() {
    return newInstance(cacheRepositoryProvider.get(), sdkInteractorNewProvider.get());
  }

  public static GroupDeviceRepository_Factory create(
      Provider<SecureCacheRepository> cacheRepositoryProvider,
      Provider<SDKInteractorNew> sdkInteractorNewProvider) {
    return new GroupDeviceRepository_Factory(cacheRepositoryProvider, sdkInteractorNewProvider);
  }

  /**
   * Static so the repository can be built from dependencies already in hand, without any
   * providers.
   */
  public static GroupDeviceRepository newInstance(SecureCacheRepository cacheRepository,
      SDKInteractorNew sdkInteractorNew) {
    return new GroupDeviceRepository(cacheRepository, sdkInteractorNew);
  }
}
