/*
 * Creates InstallationGuideViewModel objects from a single ACPortalRepository provider stored at
 * construction. get resolves that provider on each call and passes the repository to newInstance,
 * which calls the one-argument constructor.
 */
package com.dratabex.noma.ui.device.settingsdevice;

import com.dratabex.core.repository.ACPortalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallationGuideViewModel_Factory implements Factory<InstallationGuideViewModel> {
  private final Provider<ACPortalRepository> acPortalRepositoryProvider;

  public InstallationGuideViewModel_Factory(
      Provider<ACPortalRepository> acPortalRepositoryProvider) {
    this.acPortalRepositoryProvider = acPortalRepositoryProvider;
  }

  @Override
  public InstallationGuideViewModel get() {
    return newInstance(acPortalRepositoryProvider.get());
  }

  public static InstallationGuideViewModel_Factory create(
      Provider<ACPortalRepository> acPortalRepositoryProvider) {
    return new InstallationGuideViewModel_Factory(acPortalRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository, bypassing providers entirely.
   */
  public static InstallationGuideViewModel newInstance(ACPortalRepository acPortalRepository) {
    return new InstallationGuideViewModel(acPortalRepository);
  }
}
