/*
 * Builds MainViewPagerSharedViewModel instances for Hilt's view-model lookup. get asks the stored
 * HouseholdRepository provider for a repository and passes it to newInstance, which calls the view
 * model's constructor.
 */
package com.dratabex.noma.ui.commonmenu;

import com.dratabex.core.repository.HouseholdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewPagerSharedViewModel_Factory implements Factory<MainViewPagerSharedViewModel> {
  private final Provider<HouseholdRepository> householdRepositoryProvider;

  public MainViewPagerSharedViewModel_Factory(
      Provider<HouseholdRepository> householdRepositoryProvider) {
    this.householdRepositoryProvider = householdRepositoryProvider;
  }

  @Override
  public MainViewPagerSharedViewModel get() {
    // Each call gets a repository from the provider again and constructs a new view model.
    return newInstance(householdRepositoryProvider.get());
  }

  public static MainViewPagerSharedViewModel_Factory create(
      Provider<HouseholdRepository> householdRepositoryProvider) {
    return new MainViewPagerSharedViewModel_Factory(householdRepositoryProvider);
  }

  /**
   * Static, so a caller that already has a repository can build the view model without going
   * through the provider.
   */
  public static MainViewPagerSharedViewModel newInstance(HouseholdRepository householdRepository) {
    return new MainViewPagerSharedViewModel(householdRepository);
  }
}
