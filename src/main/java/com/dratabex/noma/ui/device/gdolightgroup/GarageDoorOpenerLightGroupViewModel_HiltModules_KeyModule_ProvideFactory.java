/*
 * Exposes KeyModule's key string as a Dagger Factory. Both get() and the static provide() return
 * KeyModule.provide() after a null check. create() hands out one shared instance, which holds no
 * state.
 */
package com.dratabex.noma.ui.device.gdolightgroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GarageDoorOpenerLightGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GarageDoorOpenerLightGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null, so the failure
    // happens right here.
    return Preconditions.checkNotNullFromProvides(GarageDoorOpenerLightGroupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create() first touches it. JVM
   * class initialization guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final GarageDoorOpenerLightGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GarageDoorOpenerLightGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
