/*
 * Exposes KeyModule.provide as a Dagger Factory for the rename view model key string, and rejects
 * a null result before returning it.
 */
package com.dratabex.noma.ui.device.dualplug;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenameDualPlugDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RenameDualPlugDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared instance, which is built lazily when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RenameDualPlugDeviceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RenameDualPlugDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenameDualPlugDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
