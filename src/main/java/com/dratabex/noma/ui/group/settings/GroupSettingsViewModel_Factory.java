/*
 * Builds GroupSettingsViewModel objects for Dagger from four dependencies: the group repository,
 * the group device repository, the security repository and the analytics events. The factory
 * stores one provider for each. Every get() call reads all four providers and passes the values to
 * newInstance, which calls the constructor. create is the static way to wire the providers, and
 * newInstance can be called directly with dependencies that are already resolved.
 */
package com.dratabex.noma.ui.group.settings;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.GroupDeviceRepository;
import com.dratabex.core.repository.GroupRepository;
import com.dratabex.core.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupSettingsViewModel_Factory implements Factory<GroupSettingsViewModel> {
  private final Provider<GroupRepository> groupsRepoProvider;

  private final Provider<GroupDeviceRepository> groupDeviceRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public GroupSettingsViewModel_Factory(Provider<GroupRepository> groupsRepoProvider,
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.groupsRepoProvider = groupsRepoProvider;
    this.groupDeviceRepositoryProvider = groupDeviceRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public GroupSettingsViewModel get() {
    // The four providers are read in the order the constructor takes its parameters: groups,
    // devices, security, then analytics. This is how each view model gets its dependencies through
    // the provider bindings.
    return newInstance(groupsRepoProvider.get(), groupDeviceRepositoryProvider.get(), securityRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  /**
   * Takes the same four providers in the same order as the constructor and returns a new factory
   * that holds them.
   */
  public static GroupSettingsViewModel_Factory create(
      Provider<GroupRepository> groupsRepoProvider,
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new GroupSettingsViewModel_Factory(groupsRepoProvider, groupDeviceRepositoryProvider, securityRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Both get() and direct callers go through this method, so the view model's constructor call
   * lives in one place.
   */
  public static GroupSettingsViewModel newInstance(GroupRepository groupsRepo,
      GroupDeviceRepository groupDeviceRepository, SecurityRepository securityRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new GroupSettingsViewModel(groupsRepo, groupDeviceRepository, securityRepository, firebaseAnalyticEvents);
  }
}
