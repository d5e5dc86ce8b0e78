/*
 * Supplies the registration key string from KeyModule.provide through a stateless factory held as
 * one shared instance; get delegates to the static provide.
 */
package com.dratabex.noma.ui.device.dimmergroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DimmerGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DimmerGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, creating the single instance lazily without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DimmerGroupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DimmerGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DimmerGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
