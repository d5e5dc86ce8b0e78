/*
 * Serves as a Dagger Factory for the String from DeviceViewModel_HiltModules.KeyModule.provide.
 * create always returns the same instance, and both get and provide pass the result through
 * checkNotNullFromProvides, which rejects null.
 */
package com.dratabex.noma.ui.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when this holder is first initialised, that is, on the first call to
   * create.
   */
  private static final class InstanceHolder {
    private static final DeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
