/*
 * Supplies the key-set string for DeviceHumidifierViewModel as a Dagger factory. create returns
 * one shared instance, held in a nested class that loads on first use. Both get and provide return
 * KeyModule.provide's value after a non-null check.
 */
package com.dratabex.noma.ui.device.humidifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceHumidifierViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceHumidifierViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceHumidifierViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeviceHumidifierViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceHumidifierViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
