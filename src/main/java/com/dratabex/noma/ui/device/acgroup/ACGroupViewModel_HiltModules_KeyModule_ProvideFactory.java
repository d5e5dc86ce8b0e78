/*
 * Exposes KeyModule.provide as a Factory<String> with no state. create always returns the same
 * instance, and get delegates to the static provide.
 */
package com.dratabex.noma.ui.device.acgroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ACGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ACGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(ACGroupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created lazily on the first create call, and class initialization keeps that
   * creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ACGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ACGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
