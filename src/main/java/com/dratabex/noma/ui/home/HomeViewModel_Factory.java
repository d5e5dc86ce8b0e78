/*
 * Builds a HomeViewModel from six repository and helper dependencies that are held as providers.
 * get pulls one value from each provider and hands them to newInstance, which calls the
 * HomeViewModel constructor with the arguments in the same order as the fields. create and the
 * public constructor only store the providers, so no dependency is fetched until get is called.
 */
package com.dratabex.noma.ui.home;

import com.dratabex.core.repository.AccountRepository;
import com.dratabex.core.repository.HouseholdRepository;
import com.dratabex.core.repository.SecureCacheRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.repository.WeatherRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<SecureCacheRepository> secureCacheRepositoryProvider;

  private final Provider<HouseholdRepository> householdRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  public HomeViewModel_Factory(Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SecureCacheRepository> secureCacheRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.secureCacheRepositoryProvider = secureCacheRepositoryProvider;
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call asks every provider again and constructs a new HomeViewModel; whether the
    // repositories inside are shared depends on how the providers themselves are bound.
    return newInstance(weatherRepositoryProvider.get(), accountRepositoryProvider.get(), resourceManagerProvider.get(), secureCacheRepositoryProvider.get(), householdRepositoryProvider.get(), securityRepositoryProvider.get());
  }

  /**
   * Same as the constructor; it exists so callers can obtain the factory through a static method.
   */
  public static HomeViewModel_Factory create(Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SecureCacheRepository> secureCacheRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new HomeViewModel_Factory(weatherRepositoryProvider, accountRepositoryProvider, resourceManagerProvider, secureCacheRepositoryProvider, householdRepositoryProvider, securityRepositoryProvider);
  }

  /**
   * Static, so code that already holds the six dependencies can build a HomeViewModel without any
   * providers; the argument order must match the HomeViewModel constructor.
   */
  public static HomeViewModel newInstance(WeatherRepository weatherRepository,
      AccountRepository accountRepository, ResourceManager resourceManager,
      SecureCacheRepository secureCacheRepository, HouseholdRepository householdRepository,
      SecurityRepository securityRepository) {
    return new HomeViewModel(weatherRepository, accountRepository, resourceManager, secureCacheRepository, householdRepository, securityRepository);
  }
}
