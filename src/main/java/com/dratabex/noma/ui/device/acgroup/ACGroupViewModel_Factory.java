/*
 * Builds ACGroupViewModel from six providers: account, AC portal, resource manager, experience,
 * security and Firebase analytics. get pulls one value from each provider and hands all six to
 * newInstance, which forwards them unchanged to the view model's constructor. create is a static
 * shorthand for this factory's constructor.
 */
package com.dratabex.noma.ui.device.acgroup;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.ACPortalRepository;
import com.dratabex.core.repository.AccountRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ACGroupViewModel_Factory implements Factory<ACGroupViewModel> {
  /**
   * All six fields hold providers rather than values, so every get draws its dependencies again,
   * subject to each provider's own scope.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ACPortalRepository> aCPortalRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public ACGroupViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ACPortalRepository> aCPortalRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    // The constructor only stores the providers. Nothing is resolved until get runs.
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.aCPortalRepositoryProvider = aCPortalRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public ACGroupViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried from account to
    // analytics. If one throws, the later providers are not asked and no view model is created.
    return newInstance(accountRepositoryProvider.get(), aCPortalRepositoryProvider.get(), resourceManagerProvider.get(), experiencesRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  /**
   * All six parameter types differ, so passing the providers in the wrong order fails to compile
   * instead of wiring them wrongly.
   */
  public static ACGroupViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ACPortalRepository> aCPortalRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new ACGroupViewModel_Factory(accountRepositoryProvider, aCPortalRepositoryProvider, resourceManagerProvider, experiencesRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Lets a caller build the view model from six values it already holds. The order follows the
   * constructor: account repository first, analytics last.
   */
  public static ACGroupViewModel newInstance(AccountRepository accountRepository,
      ACPortalRepository aCPortalRepository, ResourceManager resourceManager,
      ExperienceRepository experiencesRepository, SecurityRepository securityRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new ACGroupViewModel(accountRepository, aCPortalRepository, resourceManager, experiencesRepository, securityRepository, firebaseAnalyticEvents);
  }
}
