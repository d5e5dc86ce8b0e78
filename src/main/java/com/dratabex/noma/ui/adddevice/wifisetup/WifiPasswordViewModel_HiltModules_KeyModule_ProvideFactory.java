/*
 * Supplies the WifiPasswordViewModel key string to Dagger through one shared factory; get() and
 * provide() both return KeyModule.provide() after a null check.
 */
package com.dratabex.noma.ui.adddevice.wifisetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WifiPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WifiPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized by the JVM on first access, so the singleton is lazy and
    // needs no locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null, keeping null out of the key set.
    return Preconditions.checkNotNullFromProvides(WifiPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WifiPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WifiPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
