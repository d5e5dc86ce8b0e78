/*
 * Builds RoomListViewModel instances for Dagger from providers of RoomRepository and
 * FirebaseAnalyticEvents. The factory stores both providers. Each get call resolves them and
 * passes the results to newInstance, which calls the constructor.
 */
package com.dratabex.noma.ui.room;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomListViewModel_Factory implements Factory<RoomListViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public RoomListViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public RoomListViewModel get() {
    // Reads both providers anew on each call, so provider scoping decides whether repositories are
    // shared across view models.
    return newInstance(roomRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  /**
   * Returns a new factory on each call because the providers are captured per instance.
   */
  public static RoomListViewModel_Factory create(Provider<RoomRepository> roomRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new RoomListViewModel_Factory(roomRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Builds a view model straight from ready dependencies. The parameter order matches the
   * constructor.
   */
  public static RoomListViewModel newInstance(RoomRepository roomRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new RoomListViewModel(roomRepository, firebaseAnalyticEvents);
  }
}
