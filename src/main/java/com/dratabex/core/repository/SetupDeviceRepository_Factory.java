/*
 * Creates SetupDeviceRepository objects by passing a DeviceInfoRepository from the provider to the
 * constructor. Each get call makes a new repository and queries the provider again, so whether
 * repositories share a DeviceInfoRepository depends on that provider's scope.
 */
package com.dratabex.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupDeviceRepository_Factory implements Factory<SetupDeviceRepository> {
  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public SetupDeviceRepository_Factory(
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  @Override
  public SetupDeviceRepository get() {
    return newInstance(deviceInfoRepositoryProvider.get());
  }

  public static SetupDeviceRepository_Factory create(
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new SetupDeviceRepository_Factory(deviceInfoRepositoryProvider);
  }

  /**
   * Direct construction path used by get; no field injection follows it.
   */
  public static SetupDeviceRepository newInstance(DeviceInfoRepository deviceInfoRepository) {
    return new SetupDeviceRepository(deviceInfoRepository);
  }
}
