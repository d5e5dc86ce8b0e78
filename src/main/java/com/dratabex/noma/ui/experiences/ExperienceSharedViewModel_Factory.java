/*
 * Creates ExperienceSharedViewModel objects from one ExperienceRepository provider. get() resolves
 * the provider and passes the repository to newInstance, which calls the constructor.
 */
package com.dratabex.noma.ui.experiences;

import com.dratabex.core.repository.ExperienceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperienceSharedViewModel_Factory implements Factory<ExperienceSharedViewModel> {
  private final Provider<ExperienceRepository> experienceRepositoryProvider;

  public ExperienceSharedViewModel_Factory(
      Provider<ExperienceRepository> experienceRepositoryProvider) {
    this.experienceRepositoryProvider = experienceRepositoryProvider;
  }

  @Override
  public ExperienceSharedViewModel get() {
    // Each call builds a new view model and asks the provider again, so any sharing of the
    // repository depends on the provider's own scope.
    return newInstance(experienceRepositoryProvider.get());
  }

  public static ExperienceSharedViewModel_Factory create(
      Provider<ExperienceRepository> experienceRepositoryProvider) {
    return new ExperienceSharedViewModel_Factory(experienceRepositoryProvider);
  }

  public static ExperienceSharedViewModel newInstance(
      ExperienceRepository experienceRepository) {
    // The only place the constructor is called, so a change to its parameters must be mirrored
    // here.
    return new ExperienceSharedViewModel(experienceRepository);
  }
}
