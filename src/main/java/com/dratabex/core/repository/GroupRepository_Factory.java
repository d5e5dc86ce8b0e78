/*
 * Builds a GroupRepository from one HouseholdRepository, fetched from the stored provider on each
 * get. Every call constructs a new GroupRepository.
 */
package com.dratabex.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupRepository_Factory implements Factory<GroupRepository> {
  private final Provider<HouseholdRepository> householdRepositoryProvider;

  public GroupRepository_Factory(Provider<HouseholdRepository> householdRepositoryProvider) {
    this.householdRepositoryProvider = householdRepositoryProvider;
  }

  /**
   * If the provider throws, the exception reaches the caller and no repository is built.
   */
  @Override
  public GroupRepository get() {
    return newInstance(householdRepositoryProvider.get());
  }

  public static GroupRepository_Factory create(
      Provider<HouseholdRepository> householdRepositoryProvider) {
    return new GroupRepository_Factory(householdRepositoryProvider);
  }

  public static GroupRepository newInstance(HouseholdRepository householdRepository) {
    return new GroupRepository(householdRepository);
  }
}
