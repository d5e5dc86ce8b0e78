/*
 * Builds RoomDetailViewModel instances for Dagger from three providers: RoomRepository,
 * GroupDeviceRepository and FirebaseAnalyticEvents. The constructor and create only store the
 * providers. Each get call resolves all three and hands them to newInstance, which invokes the
 * view model's constructor.
 */
package com.dratabex.noma.ui.room;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.GroupDeviceRepository;
import com.dratabex.core.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomDetailViewModel_Factory implements Factory<RoomDetailViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<GroupDeviceRepository> groupDeviceRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public RoomDetailViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider,
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.groupDeviceRepositoryProvider = groupDeviceRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public RoomDetailViewModel get() {
    // Resolves the providers on every call, in the order the constructor expects them. If any
    // provider fails, no view model is created.
    return newInstance(roomRepositoryProvider.get(), groupDeviceRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  /**
   * Each call returns a new factory bound to the given providers, since this factory captures
   * state and cannot be shared the way the no-argument factories are.
   */
  public static RoomDetailViewModel_Factory create(Provider<RoomRepository> roomRepositoryProvider,
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new RoomDetailViewModel_Factory(roomRepositoryProvider, groupDeviceRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  /**
   * Lets callers with ready dependencies build a view model directly. Reordering the parameters
   * here without changing the constructor would break compilation.
   */
  public static RoomDetailViewModel newInstance(RoomRepository roomRepository,
      GroupDeviceRepository groupDeviceRepository, FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new RoomDetailViewModel(roomRepository, groupDeviceRepository, firebaseAnalyticEvents);
  }
}
