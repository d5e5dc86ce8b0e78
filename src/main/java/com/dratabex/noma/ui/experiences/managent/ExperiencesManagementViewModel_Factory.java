/*
 * Builds ExperiencesManagementViewModel instances for Dagger. The factory keeps five providers,
 * one for each constructor argument. Each get() call resolves every provider in turn and hands the
 * results to newInstance, which runs the view model constructor. create() wraps a set of providers
 * in a new factory. newInstance() serves callers that already hold resolved dependencies and skip
 * the providers.
 */
package com.dratabex.noma.ui.experiences.managent;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.AccountRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.GroupDeviceRepository;
import com.dratabex.core.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperiencesManagementViewModel_Factory implements Factory<ExperiencesManagementViewModel> {
  /**
   * Each provider is resolved only inside get(), never at construction, so a dependency is looked
   * up again every time a view model is built.
   */
  private final Provider<GroupDeviceRepository> groupDeviceRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public ExperiencesManagementViewModel_Factory(
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.groupDeviceRepositoryProvider = groupDeviceRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public ExperiencesManagementViewModel get() {
    // Every call builds a new view model. Whether its repositories are shared or new depends on
    // how each provider's own binding is scoped.
    return newInstance(groupDeviceRepositoryProvider.get(), accountRepositoryProvider.get(), experiencesRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static ExperiencesManagementViewModel_Factory create(
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    // Takes no shortcut and keeps no cache: each call returns a distinct factory over the same
    // providers.
    return new ExperiencesManagementViewModel_Factory(groupDeviceRepositoryProvider, accountRepositoryProvider, experiencesRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  public static ExperiencesManagementViewModel newInstance(
      GroupDeviceRepository groupDeviceRepository, AccountRepository accountRepository,
      ExperienceRepository experienceRepository, SecurityRepository securityRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    // The argument order must match the view model constructor's parameter order. Reordering the
    // constructor without changing this line breaks compilation only when the swapped parameters
    // have different types.
    return new ExperiencesManagementViewModel(groupDeviceRepository, accountRepository, experienceRepository, securityRepository, firebaseAnalyticEvents);
  }
}
