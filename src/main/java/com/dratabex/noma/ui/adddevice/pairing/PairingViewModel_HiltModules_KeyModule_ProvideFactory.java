/*
 * Supplies the PairingViewModel key string from KeyModule through one shared factory object. get()
 * and the static provide() both return the module's value after a null check on it.
 */
package com.dratabex.noma.ui.adddevice.pairing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PairingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PairingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PairingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() first reads it, and Java class
   * initialization makes that lazy setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final PairingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PairingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
