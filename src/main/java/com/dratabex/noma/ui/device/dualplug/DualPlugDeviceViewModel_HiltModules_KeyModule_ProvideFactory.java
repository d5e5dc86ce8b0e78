/*
 * Wraps KeyModule.provide as a Dagger Factory for the dual plug view model key, and rejects a null
 * result.
 */
package com.dratabex.noma.ui.device.dualplug;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DualPlugDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DualPlugDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which is created lazily the first time InstanceHolder is
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DualPlugDeviceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DualPlugDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DualPlugDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
