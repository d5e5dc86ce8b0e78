/*
 * Exposes KeyModule.provide as a Dagger Factory of String so the ModalViewModel key can join
 * Hilt's key set. The factory holds no state, so create returns one shared instance.
 */
package com.dratabex.noma.ui.home.welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ModalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because this binding is
    // not marked nullable.
    return Preconditions.checkNotNullFromProvides(ModalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ModalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
