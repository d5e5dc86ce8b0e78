/*
 * Wraps KeyModule.provide() as a Dagger Factory, so the view model's key string is served through
 * one shared instance.
 */
package com.dratabex.noma.ui.device.ceilingfan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceCeilingFanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceCeilingFanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same holder instance every time, because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on null, which cannot happen here because KeyModule returns
    // a constant string.
    return Preconditions.checkNotNullFromProvides(DeviceCeilingFanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class makes the JVM create INSTANCE lazily and thread-safely on the first call to
   * create().
   */
  private static final class InstanceHolder {
    private static final DeviceCeilingFanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceCeilingFanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
