/*
 * Produces SwapRoomViewModel objects for Dagger. The factory stores providers for a room
 * repository and analytics events. On each get() it reads both and forwards them to newInstance,
 * which calls the constructor. create is a static shortcut for building the factory.
 */
package com.dratabex.noma.ui.room.swaproom;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwapRoomViewModel_Factory implements Factory<SwapRoomViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public SwapRoomViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public SwapRoomViewModel get() {
    // The providers are consulted anew on each call, so every get() returns a separate view model.
    // Whether its dependencies are shared depends on how the providers are scoped.
    return newInstance(roomRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static SwapRoomViewModel_Factory create(Provider<RoomRepository> roomRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new SwapRoomViewModel_Factory(roomRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  public static SwapRoomViewModel newInstance(RoomRepository roomRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new SwapRoomViewModel(roomRepository, firebaseAnalyticEvents);
  }
}
