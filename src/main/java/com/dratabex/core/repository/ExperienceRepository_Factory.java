/*
 * Produces ExperienceRepository objects by constructor injection. It passes an
 * ExperienceTriggerHelper, a SecureCacheRepository and a HouseholdRepository, each taken from its
 * provider on every get. The three providers are fixed at construction, through the constructor or
 * create. Each get builds a fresh repository, and whether the three collaborators are shared
 * between repositories depends on what the providers return.
 */
package com.dratabex.core.repository;

import com.dratabex.core.util.ExperienceTriggerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperienceRepository_Factory implements Factory<ExperienceRepository> {
  private final Provider<ExperienceTriggerHelper> experienceHelperProvider;

  private final Provider<SecureCacheRepository> cacheRepositoryProvider;

  private final Provider<HouseholdRepository> householdRepositoryProvider;

  public ExperienceRepository_Factory(
      Provider<ExperienceTriggerHelper> experienceHelperProvider,
      Provider<SecureCacheRepository> cacheRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider) {
    this.experienceHelperProvider = experienceHelperProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.householdRepositoryProvider = householdRepositoryProvider;
  }

  /**
   * Arguments are evaluated left to right: helper, then cache repository, then household
   * repository. An exception from any of them stops construction, and no repository is returned.
   */
  @Override
  public ExperienceRepository get() {
    return newInstance(experienceHelperProvider.get(), cacheRepositoryProvider.get(), householdRepositoryProvider.get());
  }

  public static ExperienceRepository_Factory create(
      Provider<ExperienceTriggerHelper> experienceHelperProvider,
      Provider<SecureCacheRepository> cacheRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider) {
    return new ExperienceRepository_Factory(experienceHelperProvider, cacheRepositoryProvider, householdRepositoryProvider);
  }

  /**
   * Static entry point taking the three dependencies directly, in the same order as the
   * constructor it calls.
   */
  public static ExperienceRepository newInstance(ExperienceTriggerHelper experienceHelper,
      SecureCacheRepository cacheRepository, HouseholdRepository householdRepository) {
    return new ExperienceRepository(experienceHelper, cacheRepository, householdRepository);
  }
}
