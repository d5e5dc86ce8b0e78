/*
 * Builds ExperiencesDevicesViewModel instances for the injection graph. The constructor or create
 * stores five Providers, one per constructor dependency. Each get call asks every provider for a
 * value and hands the five results to newInstance, which calls the view model's constructor.
 * Callers that already hold the five objects can call newInstance directly and skip the providers.
 * Nothing is cached, so each get builds a new view model.
 */
package com.dratabex.noma.ui.experiences.devices;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.ExperienceRepository;
import com.dratabex.core.repository.GroupDeviceRepository;
import com.dratabex.core.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperiencesDevicesViewModel_Factory implements Factory<ExperiencesDevicesViewModel> {
  /**
   * One provider per view model dependency; the fields are final and set once, so a factory is
   * tied to the providers it was created with.
   */
  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<GroupDeviceRepository> groupDeviceRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<ExperienceRepository> experiencesRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public ExperiencesDevicesViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider,
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.groupDeviceRepositoryProvider = groupDeviceRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.experiencesRepositoryProvider = experiencesRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public ExperiencesDevicesViewModel get() {
    // The providers are resolved here, not in the constructor, so their values are fetched only
    // when a view model is requested. The argument order must match newInstance: room, group
    // device, device info, experience, then analytics.
    return newInstance(roomRepositoryProvider.get(), groupDeviceRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), experiencesRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static ExperiencesDevicesViewModel_Factory create(
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ExperienceRepository> experiencesRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    // No instance is shared: each create call returns a new factory wrapping the given providers.
    return new ExperiencesDevicesViewModel_Factory(roomRepositoryProvider, groupDeviceRepositoryProvider, deviceInfoRepositoryProvider, experiencesRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  public static ExperiencesDevicesViewModel newInstance(RoomRepository roomRepository,
      GroupDeviceRepository groupDeviceRepository, DeviceInfoRepository deviceInfoRepository,
      ExperienceRepository experiencesRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    // No null checks happen here, so any value the providers returned reaches the view model
    // constructor unchanged, in the same positional order.
    return new ExperiencesDevicesViewModel(roomRepository, groupDeviceRepository, deviceInfoRepository, experiencesRepository, firebaseAnalyticEvents);
  }
}
