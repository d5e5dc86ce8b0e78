/*
 * Adapts KeyModule.provide into a Factory of the NameDeviceViewModel key string. With no state to
 * hold, one shared, lazily built instance serves every create call.
 */
package com.dratabex.noma.ui.adddevice.namedevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NameDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NameDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module throws here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(NameDeviceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NameDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NameDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
