/*
 * Builds GroupDetailSharedViewModel objects for Dagger from device info, room and group device
 * repositories. The factory keeps one Provider per dependency. Each get() resolves all three
 * providers in order and passes them to newInstance, which calls the view model constructor with
 * the same argument order.
 */
package com.dratabex.noma.ui.device.base;

import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.GroupDeviceRepository;
import com.dratabex.core.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDetailSharedViewModel_Factory implements Factory<GroupDetailSharedViewModel> {
  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<GroupDeviceRepository> groupDeviceRepositoryProvider;

  /**
   * Only assigns the providers, so building the factory resolves no repository.
   */
  public GroupDetailSharedViewModel_Factory(
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider) {
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.groupDeviceRepositoryProvider = groupDeviceRepositoryProvider;
  }

  @Override
  public GroupDetailSharedViewModel get() {
    // Each call asks every provider again, so whether repositories are shared between view models
    // depends on the providers' scoping, not on this factory.
    return newInstance(deviceInfoRepositoryProvider.get(), roomRepositoryProvider.get(), groupDeviceRepositoryProvider.get());
  }

  /**
   * Static entry point for Dagger's wiring, equivalent to the constructor.
   */
  public static GroupDetailSharedViewModel_Factory create(
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<GroupDeviceRepository> groupDeviceRepositoryProvider) {
    return new GroupDetailSharedViewModel_Factory(deviceInfoRepositoryProvider, roomRepositoryProvider, groupDeviceRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, forwarding each one
   * unchanged.
   */
  public static GroupDetailSharedViewModel newInstance(DeviceInfoRepository deviceInfoRepository,
      RoomRepository roomRepository, GroupDeviceRepository groupDeviceRepository) {
    return new GroupDetailSharedViewModel(deviceInfoRepository, roomRepository, groupDeviceRepository);
  }
}
