/*
 * Supplies KeyModule's class-name key as a Factory<String>. Both get() and the static provide()
 * return KeyModule.provide() after a non-null check, and create() hands out one shared instance.
 */
package com.dratabex.noma.ui.device.powergroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PowerGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PowerGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PowerGroupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class defers building the single instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final PowerGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PowerGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
