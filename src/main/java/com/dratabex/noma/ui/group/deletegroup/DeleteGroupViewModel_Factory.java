/*
 * Builds DeleteGroupViewModel objects for Dagger. The factory keeps one provider for each
 * constructor dependency. Every get() call asks the group repository provider and then the
 * analytics provider for a value, and passes both to newInstance, which calls the constructor.
 * create is the static way to wire the two providers, and newInstance can be called directly when
 * the repository and analytics objects are already resolved.
 */
package com.dratabex.noma.ui.group.deletegroup;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteGroupViewModel_Factory implements Factory<DeleteGroupViewModel> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public DeleteGroupViewModel_Factory(Provider<GroupRepository> groupRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public DeleteGroupViewModel get() {
    // The providers are read in the order the constructor takes its arguments.
    return newInstance(groupRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static DeleteGroupViewModel_Factory create(
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new DeleteGroupViewModel_Factory(groupRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  public static DeleteGroupViewModel newInstance(GroupRepository groupRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new DeleteGroupViewModel(groupRepository, firebaseAnalyticEvents);
  }
}
