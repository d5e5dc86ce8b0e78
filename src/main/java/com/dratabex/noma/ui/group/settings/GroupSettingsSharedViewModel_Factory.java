/*
 * Builds GroupSettingsSharedViewModel objects for Dagger from one dependency, the group
 * repository. Every get() call asks the stored provider for a repository and hands it to
 * newInstance, which calls the constructor. create is the static way to wire the provider, and
 * newInstance can be called directly when a repository is already available.
 */
package com.dratabex.noma.ui.group.settings;

import com.dratabex.core.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupSettingsSharedViewModel_Factory implements Factory<GroupSettingsSharedViewModel> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  public GroupSettingsSharedViewModel_Factory(
      Provider<GroupRepository> groupRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public GroupSettingsSharedViewModel get() {
    // The provider is read on each call rather than once in the constructor, so the scope of the
    // repository binding decides whether view models share one repository.
    return newInstance(groupRepositoryProvider.get());
  }

  public static GroupSettingsSharedViewModel_Factory create(
      Provider<GroupRepository> groupRepositoryProvider) {
    return new GroupSettingsSharedViewModel_Factory(groupRepositoryProvider);
  }

  public static GroupSettingsSharedViewModel newInstance(GroupRepository groupRepository) {
    return new GroupSettingsSharedViewModel(groupRepository);
  }
}
