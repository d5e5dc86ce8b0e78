/*
 * Supplies KeyModule's view model name as a Factory<String>, and create() returns one shared
 * instance. get() and provide() return the name after a non-null check.
 */
package com.dratabex.noma.ui.device.lightsgroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LightsGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LightsGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This check cannot fail here, because KeyModule returns a literal.
    return Preconditions.checkNotNullFromProvides(LightsGroupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final LightsGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LightsGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
