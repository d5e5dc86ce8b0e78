/*
 * Supplies CreateGroupViewModel instances from three stored providers: a group repository, an
 * experience repository and analytics events. The constructor and create() only store the
 * providers. get() resolves each provider and passes the values to newInstance, which calls the
 * view model constructor, so every get() builds a new view model.
 */
package com.dratabex.noma.ui.device.group;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupViewModel_Factory implements Factory<CreateGroupViewModel> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public CreateGroupViewModel_Factory(Provider<GroupRepository> groupRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public CreateGroupViewModel get() {
    // Each provider is asked again on every call, so any reuse of repositories comes from the
    // providers' own scoping.
    return newInstance(groupRepositoryProvider.get(), experiencesRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static CreateGroupViewModel_Factory create(
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new CreateGroupViewModel_Factory(groupRepositoryProvider, experiencesRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies. No provider is
   * involved.
   */
  public static CreateGroupViewModel newInstance(GroupRepository groupRepository,
      ExperienceRepository experiencesRepository, FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new CreateGroupViewModel(groupRepository, experiencesRepository, firebaseAnalyticEvents);
  }
}
