/*
 * Builds AirFilterMaintenanceViewModel instances from a single ACPortalRepository provider. create
 * wraps the provider. get asks it for a repository each time a view model is needed and passes it
 * to newInstance, the one place the constructor is called.
 */
package com.dratabex.noma.ui.device.settingsdevice.airfiltermaintenance;

import com.dratabex.core.repository.ACPortalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirFilterMaintenanceViewModel_Factory implements Factory<AirFilterMaintenanceViewModel> {
  private final Provider<ACPortalRepository> acPortalRepositoryProvider;

  public AirFilterMaintenanceViewModel_Factory(
      Provider<ACPortalRepository> acPortalRepositoryProvider) {
    this.acPortalRepositoryProvider = acPortalRepositoryProvider;
  }

  @Override
  public AirFilterMaintenanceViewModel get() {
    // A new view model is built on every call, and whether the repository is shared depends on the
    // provider's scope.
    return newInstance(acPortalRepositoryProvider.get());
  }

  public static AirFilterMaintenanceViewModel_Factory create(
      Provider<ACPortalRepository> acPortalRepositoryProvider) {
    return new AirFilterMaintenanceViewModel_Factory(acPortalRepositoryProvider);
  }

  public static AirFilterMaintenanceViewModel newInstance(ACPortalRepository acPortalRepository) {
    return new AirFilterMaintenanceViewModel(acPortalRepository);
  }
}
