/*
 * Builds AddEditRoomViewModel objects for Dagger. The factory holds one Provider per constructor
 * argument. Each get() pulls a value from both providers and hands them to newInstance, which
 * calls the constructor. create is a static shortcut for the constructor.
 */
package com.dratabex.noma.ui.room.addeditroom;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditRoomViewModel_Factory implements Factory<AddEditRoomViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public AddEditRoomViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public AddEditRoomViewModel get() {
    // Both providers are queried on every call, so each get() yields a new view model. Whether the
    // repository and analytics objects are shared between calls depends on the providers passed
    // in.
    return newInstance(roomRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static AddEditRoomViewModel_Factory create(
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new AddEditRoomViewModel_Factory(roomRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  public static AddEditRoomViewModel newInstance(RoomRepository roomRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new AddEditRoomViewModel(roomRepository, firebaseAnalyticEvents);
  }
}
