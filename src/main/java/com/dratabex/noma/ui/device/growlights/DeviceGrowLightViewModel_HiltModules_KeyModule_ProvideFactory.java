/*
 * Supplies the key-set string for DeviceGrowLightViewModel as a Dagger factory. create returns one
 * shared instance, held in a nested class that loads on first use. Both get and provide return
 * KeyModule.provide's value after a non-null check.
 */
package com.dratabex.noma.ui.device.growlights;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceGrowLightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceGrowLightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceGrowLightViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeviceGrowLightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceGrowLightViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
