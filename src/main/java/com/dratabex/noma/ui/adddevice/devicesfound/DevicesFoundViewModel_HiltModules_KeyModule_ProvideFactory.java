/*
 * Turns KeyModule.provide into a stateless Factory of the DevicesFoundViewModel key string. create
 * always returns the same lazily initialized instance.
 */
package com.dratabex.noma.ui.adddevice.devicesfound;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevicesFoundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DevicesFoundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the module method produces null.
    return Preconditions.checkNotNullFromProvides(DevicesFoundViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DevicesFoundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevicesFoundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
