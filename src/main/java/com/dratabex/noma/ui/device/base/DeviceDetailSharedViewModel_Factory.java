/*
 * Builds DeviceDetailSharedViewModel objects for Dagger. The factory keeps one Provider per
 * constructor dependency. Each get() pulls a value from all three providers and hands them to
 * newInstance, which calls the view model constructor with the same argument order.
 */
package com.dratabex.noma.ui.device.base;

import com.dratabex.core.repository.DeviceInfoRepository;
import com.dratabex.core.repository.DeviceRepository;
import com.dratabex.core.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDetailSharedViewModel_Factory implements Factory<DeviceDetailSharedViewModel> {
  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * repository.
   */
  public DeviceDetailSharedViewModel_Factory(
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public DeviceDetailSharedViewModel get() {
    // Every call asks each provider again, so whether repositories are shared between view models
    // depends on how those providers are scoped, not on this factory.
    return newInstance(deviceInfoRepositoryProvider.get(), roomRepositoryProvider.get(), deviceRepositoryProvider.get());
  }

  /**
   * Static entry point for Dagger's wiring, equivalent to the constructor.
   */
  public static DeviceDetailSharedViewModel_Factory create(
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new DeviceDetailSharedViewModel_Factory(deviceInfoRepositoryProvider, roomRepositoryProvider, deviceRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, passing each one unchanged
   * to the constructor.
   */
  public static DeviceDetailSharedViewModel newInstance(DeviceInfoRepository deviceInfoRepository,
      RoomRepository roomRepository, DeviceRepository deviceRepository) {
    return new DeviceDetailSharedViewModel(deviceInfoRepository, roomRepository, deviceRepository);
  }
}
