/*
 * Supplies the SecurityPINSetupViewModel key string through one shared factory instance.
 * checkNotNullFromProvides rejects a null result from KeyModule.provide.
 */
package com.dratabex.noma.ui.device.gdo.pin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityPINSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecurityPINSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SecurityPINSetupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays building INSTANCE until create first needs it. JVM class initialization then
   * creates it once.
   */
  private static final class InstanceHolder {
    private static final SecurityPINSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityPINSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
