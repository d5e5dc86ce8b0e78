/*
 * Supplies SDKInteractorNew objects, each built around a DeviceInfoRepository that get() obtains
 * from the stored provider and forwards through newInstance.
 */
package com.dratabex.core.util;

import com.dratabex.core.repository.DeviceInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SDKInteractorNew_Factory implements Factory<SDKInteractorNew> {
  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public SDKInteractorNew_Factory(Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  @Override
  public SDKInteractorNew get() {
    // A new SDKInteractorNew is constructed on every call, and whether the repository is shared
    // depends only on what the provider returns.
    return newInstance(deviceInfoRepositoryProvider.get());
  }

  public static SDKInteractorNew_Factory create(
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new SDKInteractorNew_Factory(deviceInfoRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static SDKInteractorNew newInstance(DeviceInfoRepository deviceInfoRepository) {
    return new SDKInteractorNew(deviceInfoRepository);
  }
}
