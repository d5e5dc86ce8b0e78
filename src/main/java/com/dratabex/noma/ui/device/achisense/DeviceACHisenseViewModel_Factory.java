/*
 * Builds DeviceACHisenseViewModel instances for Dagger. The six providers are stored once at
 * construction, and each get call draws one value from every provider and passes them to
 * newInstance in constructor order. create is the static entry point that wraps the providers.
 * newInstance lets a caller that already holds all six dependencies build the view model without
 * any providers.
 */
package com.dratabex.noma.ui.device.achisense;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.ACPortalRepository;
import com.dratabex.core.repository.AccountRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.SecurityRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceACHisenseViewModel_Factory implements Factory<DeviceACHisenseViewModel> {
  // Providers are kept instead of resolved values, so dependencies are looked up on each get call
  // rather than when the factory is built.
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ACPortalRepository> aCPortalRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public DeviceACHisenseViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ACPortalRepository> aCPortalRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.aCPortalRepositoryProvider = aCPortalRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public DeviceACHisenseViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in order: account, AC
    // portal, resource manager, experiences, security, analytics. If one throws, the later
    // providers are never called and no view model is built.
    return newInstance(accountRepositoryProvider.get(), aCPortalRepositoryProvider.get(), resourceManagerProvider.get(), experiencesRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  // Only wraps the providers and resolves nothing, so a broken binding shows up at the first get
  // call, not here.
  public static DeviceACHisenseViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ACPortalRepository> aCPortalRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new DeviceACHisenseViewModel_Factory(accountRepositoryProvider, aCPortalRepositoryProvider, resourceManagerProvider, experiencesRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  // Does no null checks or caching. Every call constructs a new view model from exactly the
  // arguments given.
  public static DeviceACHisenseViewModel newInstance(AccountRepository accountRepository,
      ACPortalRepository aCPortalRepository, ResourceManager resourceManager,
      ExperienceRepository experiencesRepository, SecurityRepository securityRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new DeviceACHisenseViewModel(accountRepository, aCPortalRepository, resourceManager, experiencesRepository, securityRepository, firebaseAnalyticEvents);
  }
}
