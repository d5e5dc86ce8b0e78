/*
 * Builds a RoomRepository through its constructor, passing in a SecureCacheRepository and a
 * HouseholdRepository. Unlike the device repositories, nothing is injected into fields afterwards.
 */
package com.dratabex.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomRepository_Factory implements Factory<RoomRepository> {
  private final Provider<SecureCacheRepository> cacheRepositoryProvider;

  private final Provider<HouseholdRepository> householdRepositoryProvider;

  public RoomRepository_Factory(Provider<SecureCacheRepository> cacheRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider) {
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.householdRepositoryProvider = householdRepositoryProvider;
  }

  /**
   * Both Providers are queried on every call, the cache first, so each RoomRepository gets
   * whatever instances those Providers yield at that moment. Whether two rooms share a cache
   * depends on how those Providers are scoped.
   */
  @Override
  public RoomRepository get() {
    return newInstance(cacheRepositoryProvider.get(), householdRepositoryProvider.get());
  }

  public static RoomRepository_Factory create(
      Provider<SecureCacheRepository> cacheRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider) {
    return new RoomRepository_Factory(cacheRepositoryProvider, householdRepositoryProvider);
  }

  public static RoomRepository newInstance(SecureCacheRepository cacheRepository,
      HouseholdRepository householdRepository) {
    return new RoomRepository(cacheRepository, householdRepository);
  }
}
