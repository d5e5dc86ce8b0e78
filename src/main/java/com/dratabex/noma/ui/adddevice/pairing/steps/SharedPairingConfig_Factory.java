/*
 * Produces SharedPairingConfig objects from a single DeviceRepository provider. get() resolves the
 * repository and passes it to newInstance, which calls the constructor, while create is a static
 * shorthand for building the factory.
 */
package com.dratabex.noma.ui.adddevice.pairing.steps;

import com.dratabex.core.repository.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPairingConfig_Factory implements Factory<SharedPairingConfig> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public SharedPairingConfig_Factory(Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public SharedPairingConfig get() {
    // Every call constructs a new SharedPairingConfig. Whether the pairing steps and the view
    // model see one shared config therefore depends on how the wiring that uses this factory
    // scopes it.
    return newInstance(deviceRepositoryProvider.get());
  }

  public static SharedPairingConfig_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new SharedPairingConfig_Factory(deviceRepositoryProvider);
  }

  public static SharedPairingConfig newInstance(DeviceRepository deviceRepository) {
    return new SharedPairingConfig(deviceRepository);
  }
}
