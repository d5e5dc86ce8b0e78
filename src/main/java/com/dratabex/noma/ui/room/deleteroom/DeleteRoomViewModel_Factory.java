/*
 * Creates DeleteRoomViewModel objects for Dagger from two providers, a room repository and
 * analytics events. get() reads both providers and passes the values to newInstance, which calls
 * the constructor directly. create wraps a pair of providers in a new factory.
 */
package com.dratabex.noma.ui.room.deleteroom;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteRoomViewModel_Factory implements Factory<DeleteRoomViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public DeleteRoomViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public DeleteRoomViewModel get() {
    // Every call reads the providers again and constructs a fresh view model. Any sharing of the
    // repository or analytics object depends on the providers supplied to this factory.
    return newInstance(roomRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static DeleteRoomViewModel_Factory create(Provider<RoomRepository> roomRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new DeleteRoomViewModel_Factory(roomRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  public static DeleteRoomViewModel newInstance(RoomRepository roomRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new DeleteRoomViewModel(roomRepository, firebaseAnalyticEvents);
  }
}
