/*
 * Builds ExperienceActionsViewModel instances for Dagger from six dependency providers. The
 * constructor or create() stores the providers. Each get() call pulls one value from every
 * provider and passes them to newInstance(), which calls the view model constructor. This class
 * caches nothing, so whether two view models share a dependency depends only on how each provider
 * is bound.
 */
package com.dratabex.noma.ui.experiences.actions;

import androidx.lifecycle.SavedStateHandle;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.AccountRepository;
import com.dratabex.core.repository.GroupDeviceRepository;
import com.dratabex.core.repository.PowerStripDeviceRepository;
import com.dratabex.core.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperienceActionsViewModel_Factory implements Factory<ExperienceActionsViewModel> {
  /**
   * The factory holds providers rather than values, so each dependency is resolved at every get()
   * and not when the factory is built.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PowerStripDeviceRepository> powerStripDeviceRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<GroupDeviceRepository> groupDeviceRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the six providers exactly as given. No null check happens here, so a null provider only
   * surfaces as a NullPointerException when get() reaches it.
   */
  public ExperienceActionsViewModel_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PowerStripDeviceRepository> powerStripDeviceRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.powerStripDeviceRepositoryProvider = powerStripDeviceRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.groupDeviceRepositoryProvider = groupDeviceRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Looks up the providers in declaration order, from the account repository first to the
   * saved-state handle last, so any side effects of those lookups happen in that order.
   */
  @Override
  public ExperienceActionsViewModel get() {
    return newInstance(accountRepositoryProvider.get(), powerStripDeviceRepositoryProvider.get(), resourceManagerProvider.get(), groupDeviceRepositoryProvider.get(), firebaseAnalyticEventsProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Each call returns a new factory, and nothing is shared
   * between calls.
   */
  public static ExperienceActionsViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PowerStripDeviceRepository> powerStripDeviceRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ExperienceActionsViewModel_Factory(accountRepositoryProvider, powerStripDeviceRepositoryProvider, resourceManagerProvider, groupDeviceRepositoryProvider, firebaseAnalyticEventsProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from ready values, with no provider involved. The argument
   * order mirrors the view model constructor, so any change to that signature must also be made
   * here, in get() and in create().
   */
  public static ExperienceActionsViewModel newInstance(AccountRepository accountRepository,
      PowerStripDeviceRepository powerStripDeviceRepository, ResourceManager resourceManager,
      GroupDeviceRepository groupDeviceRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents, SavedStateHandle savedStateHandle) {
    return new ExperienceActionsViewModel(accountRepository, powerStripDeviceRepository, resourceManager, groupDeviceRepository, firebaseAnalyticEvents, savedStateHandle);
  }
}
