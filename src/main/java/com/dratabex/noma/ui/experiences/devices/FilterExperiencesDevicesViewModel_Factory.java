/*
 * Builds FilterExperiencesDevicesViewModel instances for the injection graph. The constructor or
 * create stores four Providers, for room, group device, device info and analytics. There is no
 * experience repository here, unlike the ExperiencesDevicesViewModel factory. Each get call
 * resolves all four and passes them to newInstance, which runs the view model constructor. Callers
 * holding the dependencies can call newInstance directly.
 */
package com.dratabex.noma.ui.experiences.devices;

import com.dratabex.analytics.FirebaseAnalyticEvents;
import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.GroupDeviceRepository;
import com.dratabex.core.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterExperiencesDevicesViewModel_Factory implements Factory<FilterExperiencesDevicesViewModel> {
  /**
   * The providers are final and set once by the constructor, so one factory always draws from the
   * same four sources.
   */
  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<GroupDeviceRepository> groupDeviceRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public FilterExperiencesDevicesViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider,
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.groupDeviceRepositoryProvider = groupDeviceRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  @Override
  public FilterExperiencesDevicesViewModel get() {
    // Every call resolves each provider again and builds a new view model. The argument order must
    // line up with newInstance: room, group device, device info, analytics.
    return newInstance(roomRepositoryProvider.get(), groupDeviceRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), firebaseAnalyticEventsProvider.get());
  }

  public static FilterExperiencesDevicesViewModel_Factory create(
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    // Each create call makes a new factory; nothing is cached between calls.
    return new FilterExperiencesDevicesViewModel_Factory(roomRepositoryProvider, groupDeviceRepositoryProvider, deviceInfoRepositoryProvider, firebaseAnalyticEventsProvider);
  }

  public static FilterExperiencesDevicesViewModel newInstance(RoomRepository roomRepository,
      GroupDeviceRepository groupDeviceRepository, DeviceInfoRepository deviceInfoRepository,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    // The arguments are forwarded positionally without null checks, so a change to the view model
    // constructor's parameters must be mirrored here.
    return new FilterExperiencesDevicesViewModel(roomRepository, groupDeviceRepository, deviceInfoRepository, firebaseAnalyticEvents);
  }
}
