/*
 * Supplies the dimmer switch view model key string as a Dagger Factory. It delegates to
 * KeyModule.provide and rejects a null result.
 */
package com.dratabex.noma.ui.device.dimmerswitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DimmerSwitchDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DimmerSwitchDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller shares one instance, which is created lazily when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DimmerSwitchDeviceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DimmerSwitchDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DimmerSwitchDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
