/*
 * Supplies the key string from KeyModule.provide through Dagger's Factory interface. A single
 * shared instance is returned by create.
 */
package com.dratabex.noma.ui.device.ceilingfangroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CeilingFanMainGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CeilingFanMainGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the provides method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(CeilingFanMainGroupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final CeilingFanMainGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CeilingFanMainGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
