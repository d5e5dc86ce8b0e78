/*
 * Builds EditGroupViewModel objects for Dagger. The factory keeps one provider for each
 * constructor dependency. Every get() call asks the repository provider and then the analytics
 * provider for a value, and passes both to newInstance, which calls the constructor. create is the
 * static way to wire the two providers, and newInstance can be called directly when both
 * dependencies are already in hand.
 */
package com.dratabex.noma.ui.group.addeditgroup;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditGroupViewModel_Factory implements Factory<EditGroupViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public EditGroupViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public EditGroupViewModel get() {
    // The providers are read in the order the constructor takes its arguments.
    return newInstance(roomRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static EditGroupViewModel_Factory create(
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new EditGroupViewModel_Factory(roomRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  public static EditGroupViewModel newInstance(RoomRepository roomRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new EditGroupViewModel(roomRepository, firebaseAnalyticEvents);
  }
}
