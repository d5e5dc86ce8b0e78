/*
 * Supplies KeyModule's view model name as a Factory<String>, and create() hands out one shared
 * instance. Both get() and provide() return the name after a non-null check.
 */
package com.dratabex.noma.ui.device.humidifiergroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HumidifierGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HumidifierGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This check cannot fail here, because KeyModule returns a string literal.
    return Preconditions.checkNotNullFromProvides(HumidifierGroupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class defers creating the instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final HumidifierGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HumidifierGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
