/*
 * Supplies the WifiSetupViewModel key string to Dagger through one shared factory; get() and
 * provide() both return KeyModule.provide() after a null check.
 */
package com.dratabex.noma.ui.adddevice.wifisetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WifiSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WifiSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Lazy singleton: the JVM initializes InstanceHolder on first access, with no locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null, so null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(WifiSetupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WifiSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WifiSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
