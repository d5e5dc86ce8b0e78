/*
 * Creates SelectDeviceRoomViewModel objects from a RoomRepository provider and a
 * FirebaseAnalyticEvents provider, both set at construction and never changed. get resolves both
 * providers per call and forwards the results to newInstance. newInstance invokes the constructor
 * with the repository first and analytics second.
 */
package com.dratabex.noma.ui.device.settingsdevice;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDeviceRoomViewModel_Factory implements Factory<SelectDeviceRoomViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public SelectDeviceRoomViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public SelectDeviceRoomViewModel get() {
    // Both providers are asked again on every call, so this factory holds no cached ViewModel or
    // dependency.
    return newInstance(roomRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static SelectDeviceRoomViewModel_Factory create(
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new SelectDeviceRoomViewModel_Factory(roomRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  public static SelectDeviceRoomViewModel newInstance(RoomRepository roomRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    return new SelectDeviceRoomViewModel(roomRepository, firebaseAnalyticEvents);
  }
}
