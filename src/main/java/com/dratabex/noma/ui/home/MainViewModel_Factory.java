/*
 * Builds a MainViewModel from a session manager, a household repository, app settings and a
 * security repository, each held as a provider. get fetches one value per provider and passes them
 * to newInstance, which calls the MainViewModel constructor in field order. Nothing is fetched
 * until get runs.
 */
package com.dratabex.noma.ui.home;

import com.dratabex.core.repository.HouseholdRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.repository.SessionManagerRepository;
import com.dratabex.core.util.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<SessionManagerRepository> sessionManagerRepositoryProvider;

  private final Provider<HouseholdRepository> householdRepositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  public MainViewModel_Factory(Provider<SessionManagerRepository> sessionManagerRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.sessionManagerRepositoryProvider = sessionManagerRepositoryProvider;
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call asks all four providers again and returns a new MainViewModel.
    return newInstance(sessionManagerRepositoryProvider.get(), householdRepositoryProvider.get(), appSettingsProvider.get(), securityRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<SessionManagerRepository> sessionManagerRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new MainViewModel_Factory(sessionManagerRepositoryProvider, householdRepositoryProvider, appSettingsProvider, securityRepositoryProvider);
  }

  /**
   * Static, so code holding the four dependencies can build the view model directly; the argument
   * order must match the MainViewModel constructor.
   */
  public static MainViewModel newInstance(SessionManagerRepository sessionManagerRepository,
      HouseholdRepository householdRepository, AppSettings appSettings,
      SecurityRepository securityRepository) {
    return new MainViewModel(sessionManagerRepository, householdRepository, appSettings, securityRepository);
  }
}
