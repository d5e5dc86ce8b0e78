/*
 * Adapts KeyModule's key string into a Factory of String. Both get() and the static provide()
 * return the string after a null check, and create() always returns the same instance.
 */
package com.dratabex.noma.ui.device.growlightgroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrowLightGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GrowLightGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GrowLightGroupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building the instance until first use. JVM class initialization
   * ensures it is created only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final GrowLightGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GrowLightGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
